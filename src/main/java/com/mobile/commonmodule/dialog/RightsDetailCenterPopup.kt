/*
 * The centered variant of the rights-detail popup, with its own layout. onCreate passes the
 * inflated content view and the popup to the shared binder, so one binding serves both variants.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.commonmodule.R

class RightsDetailCenterPopup(
    private val ctx: Context,
    private val bindView: (View, BasePopupView) -> Unit
) :
    CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_rights_show_center
    }

    override fun onCreate() {
        super.onCreate()
        bindView(popupImplView, this)
    }
}
