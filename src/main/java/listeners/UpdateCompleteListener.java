/*
 * Turns the completion of an update-info request into the force-update callback.
 */
package listeners;

import com.garvemex.simple.calculator.scientific.helpers.managers.AppUpdateManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Result of the home screen's update check (kind 4). A failed request (no Play Store) means no
 * update; otherwise a forced update type starts the update at once.
 */
public final class UpdateCompleteListener implements OnCompleteListener<AppUpdateInfo> {

    public final int kind;
    public final AppUpdateManager manager;
    public final Function0<Unit> onForceUpdate;

    public UpdateCompleteListener(int kind, AppUpdateManager manager, Function0<Unit> onForceUpdate) {
        this.kind = kind;
        this.manager = manager;
        this.onForceUpdate = onForceUpdate;
    }

    @Override
    public final void onComplete(Task<AppUpdateInfo> task) {
        // The task's AppUpdateInfo is not read; the decision uses the manager's update type, so
        // that type must already be set when the task completes. A failed task, or any type other
        // than 1, does nothing.
        if (task.isSuccessful() && this.manager.getUpdateType() == 1) {
            this.onForceUpdate.invoke();
        }
    }
}
