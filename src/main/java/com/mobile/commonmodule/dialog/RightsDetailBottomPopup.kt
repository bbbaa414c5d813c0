/*
 * A bottom-sheet popup that inflates the rights-show layout. After super.onCreate sets up the
 * view, it hands its content view and itself to the injected binder.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.commonmodule.R

class RightsDetailBottomPopup(
    private val ctx: Context,
    private val bindView: (View, BasePopupView) -> Unit
) :
    BottomPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_rights_show
    }

    override fun onCreate() {
        super.onCreate()
        bindView(popupImplView, this)
    }
}
