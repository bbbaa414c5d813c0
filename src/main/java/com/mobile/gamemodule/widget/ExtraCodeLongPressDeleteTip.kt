/*
 * Click handler that ignores the clicked view and shows a fixed long-press-to-delete toast.
 */
package com.mobile.gamemodule.widget

import android.view.View
import com.mobile.basemodule.utils.ToastHelper

internal object ExtraCodeLongPressDeleteTip : (View) -> Unit {
    override fun invoke(p1: View) {
        ToastHelper.showText("长按删除")
    }
}
