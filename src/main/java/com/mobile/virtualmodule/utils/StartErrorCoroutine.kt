/*
 * Shows the start-error toast, without switching coroutine context itself.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.utils.ToastHelper
import com.mobile.virtualmodule.R

internal suspend fun showStartError() {
    ToastHelper.show(R.string.virtual_game_start_error)
}
