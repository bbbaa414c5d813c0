package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialSearchFriendItemEntity

/** A found user; the action opens the friend's home or sends a friend request. */
class SocialAddFriendSearchAdapter : BaseAdapter<SocialSearchFriendItemEntity>(R.layout.social_item_add_friend_search_result) {

    override fun convert(helper: ViewHolder, item: SocialSearchFriendItemEntity) {
        helper.getView<CommonAvatarView>(R.id.social_cav_add_friend_search_avatar)?.let {
            it.loadIcon(item.avatar)
            it.loadIconBox(item.box)
        }
        helper.setText(R.id.social_tv_add_friend_search_title, item.nickname)
        helper.setText(R.id.social_tv_add_friend_search_subtitle, item.sign)
        helper.setText(
            R.id.social_tv_add_friend_search_status,
            if (item.isFriend) R.string.social_add_friend_search_friend else R.string.social_add_friend_search_add
        )
        helper.addOnClickListener(R.id.social_tv_add_friend_search_status_stroke)
    }
}
