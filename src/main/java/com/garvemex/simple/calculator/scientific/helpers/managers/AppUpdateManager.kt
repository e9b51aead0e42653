/*
 * Wraps Play's update manager for one activity: startUpdate fetches the update info asynchronously
 * and, on success, launches Play's flow with the current updateType under request code 1001.
 */
package com.garvemex.simple.calculator.scientific.helpers.managers

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Play in-app updates for the main screen. [updateType] is the Play update type: 1 (immediate)
 * for a forced update, 0 (flexible) otherwise.
 */
class AppUpdateManager(activity: Activity) {

    var updateType = 0

    val playUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Asks Play for the current update info and hands it to Play's own update screen, which does
     * nothing when no update is available.
     */
    fun startUpdate(activity: Activity) {
        // A failed info request is dropped without any callback, so the caller is not told about
        // it.
        playUpdateManager.appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                playUpdateManager.startUpdateFlowForResult(task.result, updateType, activity, 1001)
            }
        }
    }
}
