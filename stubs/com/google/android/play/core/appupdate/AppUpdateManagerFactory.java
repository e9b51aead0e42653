// Stand-in for the Play In-App Updates class AppUpdateManagerFactory: there is no Play Store here, so the
// update info task fails (no update) and completeUpdate does nothing.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forException(new IllegalStateException("Play Store not available (stand-in)."));
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forResult(null);
            }
        };
    }
}
