package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialBlackItemEntity

class SocialBlackListAdapter : BaseAdapter<SocialBlackItemEntity>(R.layout.social_item_black_list) {

    override fun convert(helper: ViewHolder, item: SocialBlackItemEntity) {
        helper.getView<CommonAvatarView>(R.id.social_cav_black_list_avatar)?.let {
            it.loadIcon(item.avatar)
            it.loadIconBox(item.box)
        }
        helper.setText(R.id.social_tv_black_list_title, item.nickname)
        helper.addOnClickListener(R.id.social_tv_black_list_remove)
    }
}
