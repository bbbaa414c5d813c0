/*
 * Binds one restricted-user row in the link-play room, showing avatar, frame, name, restriction
 * text and labels, and exposes the action button to the adapter's child-click handling.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserItemEntity

class TeamLinkPlayLimitUserPresenter :
    ItemViewDelegate<TeamLinkPlayLimitUserItemEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.team_item_link_play_room_limit_user
    }

    override fun convert(
        holder: ViewHolder,
        item: TeamLinkPlayLimitUserItemEntity
    ) {
        // The null-safe calls here and below skip any view that this layout lacks instead of
        // crashing.
        val ivAvatar = holder.itemView.findViewById<CommonAvatarView>(R.id.team_iv_room_limit_user_avatar)
        ivAvatar?.apply {
            loadIcon(item.avatar)
            loadIconBox(item.avatar_box)
        }
        holder.setText(R.id.team_tv_room_limit_user_title, item.nickname)
        holder.setText(R.id.team_tv_room_limit_user_subtitle, item.stint_string)
        // Only the action view is registered, so the rest of the row does not raise a child click.
        holder.addOnClickListener(R.id.team_tv_room_limit_user_action)
        holder.itemView.findViewById<UserIDLabelView>(R.id.team_iv_room_limit_user_vip_status)?.checkShow(item.vipIcon, false)
        // Shown only when lifelong is a positive int.
        holder.itemView.findViewById<UserIDLabelLifelongView>(R.id.team_iv_room_limit_user_lifelong_status)?.checkShow(item.lifelong.isPositiveInt())
    }
}
