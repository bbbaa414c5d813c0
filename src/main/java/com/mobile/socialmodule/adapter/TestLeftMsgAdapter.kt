/*
 * Binds string items into a left-side test message row, loading a fixed remote image into the icon
 * with center crop and prefixing the item into the message text.
 */
package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.socialmodule.R

class TestLeftMsgAdapter : ItemViewDelegate<String>() {
    override fun getItemViewType(): Int = R.layout.social_item_test_msg_left

    override fun convert(holder: ViewHolder, item: String?) {
        holder.loadImageWithCenterCrop(R.id.test_left_icon, "http://img1.example/group1/M00/00/9A/wKgUiGQFVomIdi_TAAE_YNSvx8UAAA3xQDNfZIAAT_E170.jpg")
        // A null item is appended as the text "null".
        holder.setText(R.id.test_left_msg, "左边消息" + item)
    }
}
