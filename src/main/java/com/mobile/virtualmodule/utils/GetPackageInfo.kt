/*
 * Looks up PackageInfo through AppManagerHelper and increments the shared queryCount on each
 * lookup. It returns null when the name is empty or null, or when the lookup throws.
 */
package com.mobile.virtualmodule.utils

import android.content.pm.PackageInfo
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.pm.api.AppManagerHelper

/**
 * 获取包信息
 */
internal suspend fun getPackageInfo(packageName: String?): PackageInfo? {
    // TextUtils.isEmpty is also true for null, so a null name returns here before any query.
    if (TextUtils.isEmpty(packageName)) {
        return null
    }
    try {
        VirtualGameManager.queryCount++
        LogUtils.dTag("VirtualGame", "getPackageInfo---查询: ---次数：" + VirtualGameManager.queryCount)
        val installedPackageInfo = AppManagerHelper.INSTANCE.getPackageInfo(packageName ?: "")
        LogUtils.dTag("VirtualGame", "getPackageInfo---结果: ---次数：" + VirtualGameManager.queryCount)
        return installedPackageInfo
    } catch (e: Exception) {
        // The exception is only printed; control falls through to return null.
        e.printStackTrace()
    }
    return null
}
