/*
 * Builds, once at construction, a map from each camera id to the ids it may run alongside, taken
 * from the device's concurrent-camera id sets. It then answers which of a camera's partners
 * appears among the cameras listed in cameraInfos. Only the constructor fills the map, and
 * findAvailablePairedCamera reads it together with cameraInfos, so cameraInfos must hold the
 * candidate cameras before that call.
 */
package app.camera.concurrent;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.t_2;

import camera2.Camera2CameraInfo;

import checks.Preconditions;

import compat.CameraDeviceProvider;

import coordination.CameraCoordinator;

import core.CameraInfoProvider;
import core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Camera2ConcurrentCoordinator implements CameraCoordinator {
    public int coordinatedCount;
    public final HashMap pairedCameraIds;
    public Set<Set<String>> concurrentCameraIdSets;
    public final ArrayList cameraList;
    public final ArrayList cameraInfos;

    public Camera2ConcurrentCoordinator(final CameraDeviceProvider cameraDeviceProvider) {
        this.coordinatedCount = 0;
        this.pairedCameraIds = new HashMap();
        // Empty default, so if the query below throws, the loop runs zero times and no pairs are
        // recorded.
        this.concurrentCameraIdSets = new HashSet();
        this.cameraList = new ArrayList();
        this.cameraInfos = new ArrayList();
        try {
            this.concurrentCameraIdSets = cameraDeviceProvider.manager.getConcurrentCameraIds();
        } catch (final CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            Logger.error("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }
        // Record the first two ids of each concurrent set as partners of each other.
        for (final Set<String> set : this.concurrentCameraIdSets) {
            // Copied to a list for indexing; which two ids count as first depends on the set's
            // iteration order.
            final ArrayList<String> ids = new ArrayList<String>(set);
            // A set with one id has no partner to record.
            if (ids.size() < 2) {
                continue;
            }
            final String firstId = ids.get(0);
            final String secondId = ids.get(1);
            // An id that occurs in several sets gathers one partner per set: sets {0,1} and {0,2}
            // give "0" the list [1,2], and a pair repeated across sets is added twice.
            if (!this.pairedCameraIds.containsKey(firstId)) {
                this.pairedCameraIds.put(firstId, new ArrayList());
            }
            if (!this.pairedCameraIds.containsKey(secondId)) {
                this.pairedCameraIds.put(secondId, new ArrayList());
            }
            ((List<String>) this.pairedCameraIds.get(firstId)).add(ids.get(1));
            ((List<String>) this.pairedCameraIds.get(secondId)).add(ids.get(0));
        }
    }

    /**
     * Returns the first partner of cameraId that matches a camera in cameraInfos, or null if
     * cameraId has no partner or none matches. With set {"0","1"}, cameraId "0" gives "1" when
     * camera "1" is listed.
     */
    public final String findAvailablePairedCamera(final String cameraId) {
        if (!this.pairedCameraIds.containsKey(cameraId)) {
            return null;
        }
        // Partners are tried in the order they were added, and the first that matches a listed
        // camera wins.
        for (final String partnerId : (List<String>) this.pairedCameraIds.get(cameraId)) {
            final Iterator<CameraInfoProvider> iterator = this.cameraInfos.iterator();
            while (iterator.hasNext()) {
                final t_2 cameraInfo = ((t_2) iterator.next()).d();
                // Each listed info must be a Camera2CameraInfo, since only that type exposes the
                // characteristics whose camera id is compared below.
                Preconditions.checkArgument(cameraInfo instanceof Camera2CameraInfo, "CameraInfo doesn't contain Camera2 implementation.");
                final Camera2CameraInfo camera2CameraInfo = (Camera2CameraInfo) cameraInfo;
                if (!partnerId.equals(camera2CameraInfo.characteristics.camera.cameraId)) {
                    continue;
                }
                return partnerId;
            }
        }
        return null;
    }
}
