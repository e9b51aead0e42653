// Stand-in for the Play In-App Updates interface AppUpdateManager: the members the app's update helper calls.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    Task<Void> completeUpdate();

    /** No Play Store here: no update flow is started. */
    default boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, android.app.Activity activity, int requestCode) {
        return false;
    }
}
