/*
 * Shows a centered popup from the partner accept-invite layout. Its single action button only
 * closes the popup and reports nothing back to the caller.
 */
package com.mobile.findmodule

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setSingleClickListener

class PartnerAcceptInviteFinishPopupView(
    private val ctx: Context,
) :
    CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog_partner_accept_invite
    }

    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<View>(R.id.find_partner_accept_invite_action).setSingleClickListener {
            dismiss()
        }
    }

}
