/*
 * Shows a centered publish-finished popup. Its action button first calls dismiss and then runs
 * actionCallback, so the caller acts while the popup is closing.
 */
package com.mobile.findmodule

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setSingleClickListener

class PublishFinishTipPopupView(
    private val ctx: Context,
    private val actionCallback: () -> Unit
) :
    CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog_publish_finish
    }

    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<View>(R.id.find_publish_finish_action).setSingleClickListener {
            dismiss()
            actionCallback()
        }
    }

}
