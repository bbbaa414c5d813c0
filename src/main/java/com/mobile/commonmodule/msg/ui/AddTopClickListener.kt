/*
 * Click handler for the add-top option of OperateDialog. It passes the item, its add-top state
 * from when the sheet opened, and isFromTop to the presenter's addTopOperate, then closes the
 * dialog.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.commonmodule.msg.ChatListItem

class AddTopClickListener(
    private val activity: MsgIndexActivity,
    private val item: ChatListItem,
    private val currentIsTop: Boolean,
    private val isFromTop: Boolean,
    private val dialog: OperateDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.mPresenter.addTopOperate(item, currentIsTop, isFromTop)
        dialog.dismiss()
    }
}
