/*
 * Bottom sheet of actions for one chat list item. onCreate reads the item's top state once and
 * shares that value with the add-top and delete listeners, so both act on the state at the time
 * the sheet opened. Each listener receives this dialog so that it can dismiss it. Every view
 * lookup uses a safe call, so a missing view simply drops that action.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.ChatListItem

class OperateDialog(
    private val activity: MsgIndexActivity,
    private val item: ChatListItem,
    private val isFromTop: Boolean
) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.social_dialog_msg_index_operate_msg
    }

    override fun onCreate() {
        super.onCreate()
        // The value is captured once, so later changes to the item do not update the label or the
        // listeners while the sheet is open.
        val currentIsTop = item.isTop()
        contentView?.run {
            val addTopTv = this.findViewById<TextView>(R.id.common_tv_operate_msg_add_top_title)
            // The label switches between the cancel text and the add-top text according to the
            // captured state.
            addTopTv?.text = StringUtils.getString(
                if (currentIsTop) {
                    R.string.social_msg_index_operate_add_top_title_cancel
                } else {
                    R.string.social_msg_index_operate_add_top_title
                }
            )

            val addTopV = this.findViewById<View>(R.id.common_v_operate_msg_add_top_action)
            addTopV?.setDebouncedClickListener(
                action = AddTopClickListener(
                    activity,
                    item,
                    currentIsTop,
                    isFromTop,
                    this@OperateDialog
                )
            )

            // Delete asks for confirmation only when the captured state is top; see
            // DeleteClickListener.
            val deleteTv = this.findViewById<View>(R.id.common_v_operate_msg_delete_action)
            deleteTv?.setDebouncedClickListener(
                action = DeleteClickListener(
                    currentIsTop,
                    activity,
                    item,
                    isFromTop,
                    this@OperateDialog
                )
            )

            val cancelTv = this.findViewById<TextView>(R.id.common_tv_operate_cancel)
            cancelTv?.setDebouncedClickListener(action = CancelClickListener(this@OperateDialog))
        }
    }
}
