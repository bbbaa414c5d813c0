/*
 * Forwards app visibility changes to MamePlayManager: onForeground sets the foreground flag to
 * true and onBackground sets it to false, logging each change.
 */
package com.mobile.emulatormodule.mame.strategy

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class RunMame4droidListener internal constructor() : Utils.OnAppStatusChangedListener {

    override fun onForeground(activity: Activity?) {
        LogUtils.d("fuck mame onForeground-》")
        MamePlayManager.setForeground(true)
    }

    override fun onBackground(activity: Activity?) {
        LogUtils.d("fuck mame onBackground-》")
        MamePlayManager.setForeground(false)
    }
}
