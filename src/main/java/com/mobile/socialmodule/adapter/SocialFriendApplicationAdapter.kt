/*
 * Binds each friend application row: avatar and frame, title and message, then either the action
 * buttons or a status label. The three clickable views are registered with the adapter, so the
 * host's child-click handler, not this class, answers agree, refuse and avatar taps by view id.
 */
package com.mobile.socialmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialFriendApplicationItemEntity

/**
 * An application to be friends: while it waits (status 1) it offers agree and refuse, afterwards it
 * shows what became of it.
 */
class SocialFriendApplicationAdapter : BaseAdapter<SocialFriendApplicationItemEntity>(R.layout.social_item_friend_application) {

    override fun convert(helper: ViewHolder, item: SocialFriendApplicationItemEntity) {
        helper.getView<CommonAvatarView>(R.id.social_cav_friend_application_avatar)?.let {
            it.loadIcon(item.avatar)
            it.loadIconBox(item.box)
        }
        helper.setText(R.id.social_tv_friend_application_title, item.title)
        helper.setText(R.id.social_tv_friend_application_subtitle, item.msg)
        val waiting = item.isStatusOn()
        // The two buttons and the status label get opposite flags, so only one of the two groups
        // shows for a given item.
        helper.setGone(R.id.social_tv_friend_application_agree, waiting)
        helper.setGone(R.id.social_tv_friend_application_refuse, waiting)
        helper.setGone(R.id.social_tv_friend_application_status, !waiting)
        // "2" reads as agreed and "3" as refused; any other status, null included, reads as timed
        // out. The text is set even while the label is hidden.
        helper.setText(
            R.id.social_tv_friend_application_status,
            when (item.status) {
                "2" -> R.string.social_apply_friend_agreed
                "3" -> R.string.social_apply_friend_refused
                else -> R.string.social_apply_friend_timeout
            }
        )
        helper.addOnClickListener(
            R.id.social_tv_friend_application_agree,
            R.id.social_tv_friend_application_refuse,
            R.id.social_cav_friend_application_avatar
        )
    }
}
