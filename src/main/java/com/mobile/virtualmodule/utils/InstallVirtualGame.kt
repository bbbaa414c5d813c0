/*
 * Shows the transfer_virtual_targetsdk_less_error string resource as a toast.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.utils.ToastHelper
import com.mobile.virtualmodule.R

internal suspend fun showTransferTargetSdkError() {
    ToastHelper.show(R.string.transfer_virtual_targetsdk_less_error)
}
