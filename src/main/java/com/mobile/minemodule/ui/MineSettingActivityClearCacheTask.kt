/*
 * Clears the app cache as an RxJavaUtils task and then syncs the config list. When the task
 * completes, it shows a success toast only if clearing finished, and it always calls
 * activity.setCache().
 */
package com.mobile.minemodule.ui

import com.mobile.basemodule.utils.RxJavaUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.utils.CacheCleaner
import com.mobile.commonmodule.utils.ConfigStore
import com.mobile.minemodule.R

class MineSettingActivityClearCacheTask(private val activity: MineSettingActivity) :
    RxJavaUtils.DoTaskCallback<String>() {
    private var cleared = false

    override fun onDoTask(): String? {
        try {
            CacheCleaner.clearCache(activity)
            // This is set right after clearCache returns, so a failure in syncConfigList still
            // counts as cleared, while a failure in clearCache leaves it false.
            cleared = true
            ConfigStore.syncConfigList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onTaskCompleted(aVoid: String) {
        if (cleared) {
            ToastHelper.showText(activity.getString(R.string.mine_setting_clear_cash_success))
        }
        activity.setCache()
    }
}
