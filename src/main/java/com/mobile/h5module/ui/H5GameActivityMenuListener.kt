/*
 * Copies settings dialog choices onto the activity: the hide time is multiplied by 1000 as a Long,
 * so 5 becomes 5000.
 */
package com.mobile.h5module.ui

import com.mobile.h5module.dialog.H5FloatViewSettingsDialog

class H5GameActivityMenuListener(private val activity: H5GameActivity)
    : H5FloatViewSettingsDialog.OnListener {

    override fun onHideFloatViewTimeChange(hideFloatViewTime: Int) {
        activity.mShowFloatIn = hideFloatViewTime * 1000L
    }

    override fun onIsHideFloatView(isChecked: Boolean) {
        activity.mHideFloatWhenOperate = isChecked
    }
}
