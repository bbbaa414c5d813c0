/*
 * Binds integer items into a right-side test message row, loading a fixed remote image with center
 * crop and showing the number after a label.
 */
package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.socialmodule.R

class TestRightMsgAdapter : ItemViewDelegate<Int>() {
    override fun getItemViewType(): Int = R.layout.social_item_test_msg_right
    override fun convert(holder: ViewHolder, item: Int?) {
        holder.loadImageWithCenterCrop(R.id.test_right_icon, "http://img2.example//group1/M00/00/3E/wKg-1F8xHTuAfEp_AAFhpRwul6w302.jpg")
        // A null item is appended as the text "null".
        holder.setText(R.id.test_right_msg, "右边消息" + item)
    }
}
