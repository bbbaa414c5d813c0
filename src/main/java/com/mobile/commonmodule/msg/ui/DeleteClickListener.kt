/*
 * Click handler for the delete option of OperateDialog, which removes the item directly or after a
 * confirmation popup.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.ChatListItem

class DeleteClickListener(
    private val currentIsTop: Boolean,
    private val activity: MsgIndexActivity,
    private val item: ChatListItem,
    private val isFromTop: Boolean,
    private val dialog: OperateDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A top item shows a confirmation popup, and the removal then happens in
        // DeleteConfirmListener; any other item is removed by the presenter at once.
        if (currentIsTop) {
            AlertPopFactory.Builder()
                .setContentString(activity.getString(R.string.social_msg_index_operate_tip))
                .setCommonAlertListener(DeleteConfirmListener(activity, item, isFromTop))
                .show(activity)
        } else {
            activity.mPresenter.removeMsg(item, isFromTop)
        }
        // This runs on both branches, so the bottom sheet closes before the confirmation is
        // answered.
        dialog.dismiss()
    }
}
