/*
 * Shows the virtual_game_install_error string resource as a toast.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.utils.ToastHelper
import com.mobile.virtualmodule.R

internal suspend fun showInstallError() {
    ToastHelper.show(R.string.virtual_game_install_error)
}
