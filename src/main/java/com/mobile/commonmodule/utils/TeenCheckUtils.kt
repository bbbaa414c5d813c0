/*
 * Gates an action on teen mode: when ZennoRioUtils.isFlagOn() is false the callback runs with
 * true; otherwise a reminder toast shows and the callback never runs.
 */
package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R

class TeenCheckUtils {
    companion object {
        fun checkTeen(callback: ((Boolean) -> Unit) = {}) {
            if (!ZennoRioUtils.isFlagOn()) callback.invoke(true)
            else ToastHelper.showText(StringUtils.getString(R.string.common_teen_mode_action_remind))
        }
    }


}
