/*
 * Right-button handler of the delete confirmation popup. After the adapter's default handling, it
 * asks the activity's presenter to remove the item and passes isFromTop through.
 */
package com.mobile.commonmodule.msg.ui

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.msg.ChatListItem

class DeleteConfirmListener(
    private val activity: MsgIndexActivity,
    private val item: ChatListItem,
    private val isFromTop: Boolean
) : AlertPopListenerAdapter() {

    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        activity.mPresenter.removeMsg(item, isFromTop)
    }
}
