/*
 * Shows a short-lived message dialog on whichever activity resumed last. init must run first so
 * that the lifecycle callback fills currentActivity. showAndDismiss then reads it, replaces any
 * earlier dialog and schedules the dismissal.
 */
package com.dorterio.ruitong.util

import android.app.Activity
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LoadingDialog {

    /**
     * Both references are weak, so this object does not keep a finished activity or dialog alive.
     */
    var currentActivity: WeakReference<Activity>? = null
    var currentDialog: WeakReference<LoadingDialogFragment>? = null

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycle(onResumed = {
            // 记录当前的Activity
            currentActivity = WeakReference(it)
        }))
    }

    /**
     * Does nothing if no activity has resumed yet or if that activity is not a FragmentActivity.
     */
    fun showAndDismiss(message: String, delay: Long = 1000) {
        try {
            (currentActivity?.get() as? FragmentActivity)?.run {
                currentDialog?.get()?.dismiss()
                val dialogRef = WeakReference(LoadingDialogFragment(message))
                currentDialog = dialogRef
                // The wait runs in the activity's lifecycle scope, so it stops when that activity
                // is destroyed.
                lifecycleScope.launch {
                    dialogRef.get()?.show(supportFragmentManager, "")
                    delay(delay)
                    dialogRef.get()?.dismissAllowingStateLoss()
                }
            }
        } catch (e: Throwable) {
            currentDialog?.get()?.dismiss()
        }
    }

}
