/*
 * Asks the virtual runtime whether a package is installed, using ABI options taken from the
 * current game info. Packages found installed are recorded in
 * VirtualGameManager.installedPackages.
 */
package com.mobile.virtualmodule.utils

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.pm.api.AppManagerHelper

internal suspend fun isInstallInIO(packageName: String?): Boolean {
    if (TextUtils.isEmpty(packageName)) {
        return false
    }
    
    try {
        VirtualGameManager.queryCount++
        LogUtils.dTag("VirtualGame", "isInstall---查询: ---次数：${VirtualGameManager.queryCount}")
        val options = Bundle()
        // When no ABI is set, 1 is used. That same value is passed to getRecommendBit.
        val cpuAbi = VirtualGameManager.gameInfo.cpuAbi ?: 1
        options.putInt("cpuBit", cpuAbi)
        options.putInt("recommendBit", VirtualGameManager.getRecommendBit(cpuAbi))
        options.putBoolean("copy2Shell", true)
        
        // The isEmpty check above already returned for a null name, so the !! here cannot throw.
        val installState = AppManagerHelper.INSTANCE.isInstall(packageName!!, options)
        // The membership check keeps the list free of duplicates across repeated queries.
        if (installState && packageName !in VirtualGameManager.installedPackages) {
            VirtualGameManager.installedPackages.add(packageName)
        }
        
        LogUtils.dTag("VirtualGame", "isInstall---结果: $installState" + "---次数：${VirtualGameManager.queryCount}")
        return installState
    } catch (e: Exception) {
        e.printStackTrace()
    }
    
    // Exceptions fall through to here, so a failed query counts as not installed.
    return false
}
