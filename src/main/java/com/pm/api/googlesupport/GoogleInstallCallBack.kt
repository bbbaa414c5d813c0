/*
 * Defines a callback that receives an Activity and a list of file paths to install.
 */
package com.pm.api.googlesupport

import android.app.Activity

interface GoogleInstallCallBack {
    fun install(activity: Activity, filePaths: List<String>)
}
