/*
 * Declares a list item delegate for recalled messages that supplies its layout resource as the
 * view type but binds no data into the row.
 */
package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialRecallMsg

class RecalledMsgAdapter : ItemViewDelegate<SocialRecallMsg>() {
    override fun getItemViewType(): Int = R.layout.social_item_recallled_msg

    override fun convert(holder: ViewHolder?, item: SocialRecallMsg?) {

    }
}
