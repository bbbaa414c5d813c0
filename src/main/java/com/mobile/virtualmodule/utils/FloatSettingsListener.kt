/*
 * Copies choices from the float view settings dialog into the shared manager's settings.
 */
package com.mobile.virtualmodule.utils

import com.mobile.virtualmodule.dialog.VirtualFloatViewSettingsDialog

class FloatSettingsListener: VirtualFloatViewSettingsDialog.OnListener {

    override fun onHideFloatViewTimeChange(hideFloatViewTime: Int) {
        // Converts seconds to milliseconds, so 3 becomes 3000.
        VirtualFloatingManager.showFloatDelay = hideFloatViewTime * 1000L
    }

    override fun onIsHideFloatView(isChecked: Boolean) {
        VirtualFloatingManager.hideFloatWhenOperate = isChecked
    }

}
