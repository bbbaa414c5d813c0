/*
 * Hooks named for stages of an app's startup, from init and application creation through activity
 * creation to the success or failure report. Every method has an empty default body, so
 * implementers override only the stages they need.
 */
package com.pm.api.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

interface AppCallback {

    fun beforeInit(
        packageName: String,
        processName: String,
        info: ApplicationInfo
    ) {

    }

    fun beforeStartApplication(
        packageName: String,
        processName: String,
        context: Context
    ) {

    }

    fun beforeApplicationCreate(packageName: String, processName: String, application: Application) {

    }

    fun afterApplicationCreate(packageName: String, processName: String, application: Application) {

    }

    fun callActivityOnCreate(activity: Activity) {

    }

    fun appStartSuccess(packageName: String) {

    }

    /**
     * A failure report carries the time as a preformatted string and a numeric crash type; the
     * error type and message may be null.
     */
    fun appStartFailed(
        timeStr: String,
        packageName: String,
        crashType: Int,
        errorType: String?,
        errorMessage: String?
    ) {

    }

}
