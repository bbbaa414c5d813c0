/*
 * Binds friend-list rows. Each row gets a title, subtitle, avatar, VIP and lifelong badges, online
 * state, a linked-room section and one action button. `isShowRemove()` switches the row between
 * remove mode and private-message mode, changing both the subtitle source and the button's text
 * and colors. Clicks on the room background and the action button are not handled here.
 * `addOnClickListener` forwards them to the adapter's child-click handling, which must tell them
 * apart by view id.
 */
package com.mobile.socialmodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialFriendItemEntity

class SocialMyFriendsAdapter : BaseAdapter<SocialFriendItemEntity>(R.layout.social_item_my_friend) {

    override fun convert(holder: ViewHolder, item: SocialFriendItemEntity) {
        holder.setText(R.id.social_tv_my_friend_title, item.title?.wrapTextForBidi())
        // The title's enabled state is the inverse of `isFriend()`, so the layout's
        // state-dependent styling differs for friends and non-friends.
        holder.setEnable(R.id.social_tv_my_friend_title, !item.isFriend())
        // Remove mode shows other in place of the subtitle.
        if (item.isShowRemove()) {
            holder.setText(R.id.social_tv_my_friend_subtitle, item.other)
        } else {
            holder.setText(R.id.social_tv_my_friend_subtitle, item.subtitle)
        }
        holder.itemView.findViewById<CommonAvatarView>(R.id.social_cav_my_friend_avatar).apply {
            loadIcon(item.avatar)
            loadIconBox(item.box)
        }
        // The safe-call lookups skip the badges when the layout has no such view.
        holder.itemView.findViewById<UserIDLabelView>(R.id.social_iv_my_friend_vip_status)?.apply {
            checkShow(item.vipIcon)
        }
        holder.itemView.findViewById<UserIDLabelLifelongView>(R.id.social_iv_my_friend_lifelong_status)?.apply {
            // The lifelong badge shows only when lifelong is a positive int.
            checkShow(item.lifelong.isPositiveInt())
        }
        holder.setText(
            R.id.social_tv_my_friend_online_status_msg,
            StringUtils.getString(if (item.isOnline()) R.string.social_my_friend_online else R.string.social_my_friend_offline)
        )
        // The status text and the indicator's enabled state both follow `isOnline()`.
        holder.setEnable(R.id.social_tv_my_friend_online_status, item.isOnline())

        // The room group is toggled on whether linkRoomInfo exists.
        holder.setGone(R.id.social_g_my_friend_room_info_group, item.linkRoomInfo != null)
        holder.setText(
            R.id.social_tv_my_friend_room_info_title,
            item.linkRoomInfo?.title
        )
        // The host string is shown only when `isOwner` is exactly true. A null `linkRoomInfo` or
        // null `isOwner` falls back to the gamer string.
        holder.setText(
            R.id.social_tv_my_friend_room_info_role,
            StringUtils.getString(if (item.linkRoomInfo?.isOwner == true) R.string.social_my_friend_host else R.string.social_my_friend_gamer)
        )

        // Remove mode gives the remove text, a grey stroke, a light fill and white text. Otherwise
        // the button shows the private-message text with a green stroke, a translucent green fill
        // and green text. A null `delegate` leaves the colors unchanged.
        holder.itemView.findViewById<RadiusTextView>(R.id.social_tv_my_friend_action)?.apply {
            text = StringUtils.getString(if (item.isShowRemove()) R.string.social_my_friend_remove else R.string.mine_homepage_private_messages)
            delegate?.apply {
                setStrokeColor(ColorUtils.getColor(if (item.isShowRemove()) R.color.color_9EA9B0 else R.color.color_2AC975))
                setSolidColor(ColorUtils.getColor(if (item.isShowRemove()) R.color.color_eff0f4 else R.color.color_00df69_10))
                setTextColor(ColorUtils.getColor(if (item.isShowRemove()) R.color.color_ffffff else R.color.color_2AC975))
            }
        }

        // Listeners are registered on every bind; both ids reach the same adapter child-click
        // callback.
        holder.addOnClickListener(R.id.social_tv_my_friend_room_info_bg, R.id.social_tv_my_friend_action)
    }

}
