package com.mobile.commonmodule.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils

/**
 * Whether the apps that pages hand over to (WeChat) are installed. The answer is kept from the
 * start's check and renewed when the package receiver sees that app change.
 */
object AppInstallChecker {

    private const val WX_PACKAGE = "com.tencent.mm"

    @Volatile
    private var wxInstalled: Boolean? = null

    /** Called as the main screen starts. */
    @JvmStatic
    fun check(context: Context) {
        wxInstalled = AppUtils.isAppInstalled(WX_PACKAGE)
    }

    @JvmStatic
    fun isWxInstalled(context: Context): Boolean = wxInstalled ?: run {
        check(context)
        wxInstalled == true
    }

    @JvmStatic
    fun isWeixinInstalled(context: Context): Boolean = isWxInstalled(context)

    fun onPackageChanged(packageName: String) {
        if (packageName == WX_PACKAGE) wxInstalled = null
    }
}
