/*
 * Returns the running app's package name, read from the application context on each call.
 */
package com.zennorio.paas.service

import android.content.Context
import com.zennorio.paas.AppUtils

object PackageNameGetter : () -> String {
    override fun invoke(): String {
        val context: Context = AppUtils.getApp()
        return context.packageName
    }
}
