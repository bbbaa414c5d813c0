/*
 * Adapter for notice setting rows. Each row's checked text view shows the item's enabled and open
 * state, and a single click toggles it, writes the new state into the item and reports it to
 * actionCallback along with the item's type.
 */
package com.mobile.minemodule.adapter

import android.widget.CheckedTextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineIndexMsgNoticeSettingEntity

class MineMsgNoticeSettingAdapter : BaseAdapter<MineIndexMsgNoticeSettingEntity>(R.layout.mine_item_msg_notice_setting) {

    /**
     * Gets the new open state and the item's type; while it is null, a click only updates the
     * item.
     */
    var actionCallback: ((Boolean, Int) -> Unit)? = null

    override fun convert(helper: ViewHolder, item: MineIndexMsgNoticeSettingEntity) {
        val checkView = helper.getView<CheckedTextView>(R.id.mine_ctv_msg_notice_setting_mode)
        checkView.isEnabled = item.enable
        checkView.isChecked = item.isOpen
        checkView.text = item.title
        helper.setText(R.id.mine_tv_msg_notice_setting_subtitle, item.subTitle)
        checkView.onSingleClick {
            checkView.toggle()
            // Writing the state back keeps the item in step, so a later rebind shows the toggled
            // state.
            item.isOpen = checkView.isChecked
            actionCallback?.invoke(item.isOpen, item.type)
        }

    }
}
