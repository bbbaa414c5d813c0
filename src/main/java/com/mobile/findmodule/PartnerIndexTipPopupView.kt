/*
 * Shows a centered tip popup with a title and content from the caller, plus a remind checkbox.
 * Tapping the action button closes the popup and then passes the checkbox state to actionCallback.
 * The binding is kept from onCreate until doAfterDismiss.
 */
package com.mobile.findmodule

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.findmodule.databinding.FindDialogPaernerIndexTipBinding

class PartnerIndexTipPopupView(
    private val ctx: Context,
    private val title: String,
    private val content: String,
    private val actionCallback: (remindCheck: Boolean) -> Unit
) :
    CenterPopupView(ctx) {

    /**
     * Set in onCreate and cleared in doAfterDismiss.
     */
    private var tempbinding: FindDialogPaernerIndexTipBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog_paerner_index_tip
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        tempbinding = null
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FindDialogPaernerIndexTipBinding.bind(contentView)
        tempbinding = binding

        binding.findPartnerIndexTipTitle.text = title
        binding.findPartnerIndexTipContent.text = content
        // The click lambda captures the local binding rather than tempbinding, so the checkbox can
        // still be read after dismiss has been called. The callback gets true when the remind box
        // is checked at tap time.
        binding.findPartnerIndexTipAction.setSingleClickListener {
            dismiss()
            actionCallback(binding.findPartnerIndexTipRemind.isChecked)
        }
    }

}
