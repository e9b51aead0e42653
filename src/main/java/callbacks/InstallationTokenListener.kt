/*
 * Logs the finished token task under the Installations tag, with kind in the message and the
 * task's exception on failure; the token value itself is never read.
 */
package callbacks

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult

/**
 * Receives the Firebase Installations token requested at start-up (kind 5). The app keeps
 * nothing from it; the outcome is only logged.
 */
class InstallationTokenListener(private val kind: Int) : OnCompleteListener<InstallationTokenResult> {
    override fun onComplete(task: Task<InstallationTokenResult>) {
        if (task.isSuccessful) Log.d("Installations", "token received ($kind)")
        else Log.d("Installations", "token failed ($kind)", task.exception)
    }
}
