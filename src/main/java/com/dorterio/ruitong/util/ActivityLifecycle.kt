/*
 * Forwards each resumed activity to the onResumed lambda and ignores every other lifecycle
 * callback. Once registered on the Application, it runs the lambda whenever any activity of the
 * app is resumed.
 */
package com.dorterio.ruitong.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 只关心 Activity 进入前台的生命周期回调
 */
class ActivityLifecycle(private val onResumed: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) = onResumed(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
