/*
 * Binds one member row in a link-play room's user list. The name, VIP and lifelong labels and the
 * avatar come straight from the item. The rest reads shared state in LinkPlayManager: mInfo
 * decides whether the remove button shows, and mLinkPlayRoom's isRelayRoom picks whether tags show
 * siteLinkPlay or stateString. Host rows get a fixed host tag plus a secondary label, while other
 * rows get one tag whose colors depend on the room type.
 */
package com.mobile.teammodule.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.LinkPlayManager

class LinkPlayRoomUserAdapter : ItemViewDelegate<LoginUserInfoEntity>() {

    override fun getItemViewType() = R.layout.team_item_link_play_room_user

    override fun convert(helper: ViewHolder, item: LoginUserInfoEntity) {
        // The nickname is wrapped for bidirectional text so mixed-direction names display in
        // order.
        helper.setText(R.id.team_tv_room_user_nickname, item.nickname?.wrapTextForBidi())
        (helper.itemView.findViewById(R.id.team_iv_room_user_vip_status) as? UserIDLabelView)?.checkShow(item.vipIcon)
        (helper.itemView.findViewById(R.id.team_iv_room_user_lifelong_status) as? UserIDLabelLifelongView)?.checkShow(item.isLifelong())
        (helper.itemView.findViewById(R.id.team_iv_room_user_avatar) as? CommonAvatarView)?.apply {
            // The avatar image and its frame are loaded separately from avatar and avatar_box.
            loadIcon(item.avatar)
            loadIconBox(item.avatar_box)
        }
        // The out button shows only when the current user is host and the row is not their own.
        // For example, a host viewing their own row hides it, a host viewing a guest shows it, and
        // a guest never sees it.
        if (LinkPlayManager.mInfo.isHost()) {
            helper.itemView.findViewById<View>(R.id.team_tv_room_user_out).setVisibleReturn(!LinkPlayManager.mInfo.isSelf(item.uid))
        } else {
            helper.itemView.findViewById<View>(R.id.team_tv_room_user_out).setVisibleReturn(false)
        }
        // The out button is registered on every row, even when it is hidden.
        helper.addOnClickListener(R.id.team_tv_room_user_out)
        val mTag = helper.getView<TextView>(R.id.team_tv_room_user_tag)
        val llTag = helper.getView<RadiusLinearLayout>(R.id.team_ll_room_user_tag)
        if (item.isHostLinkPlay()) {
            // 房主标签
            mTag.text = StringUtils.getString(R.string.team_link_play_room_user_list_tag_host)
            mTag.setTextColor(ColorUtils.getColor(R.color.color_ffb816))
            llTag.delegate.backgroundColor = (ColorUtils.getColor(R.color.color_fff6dc))
            // The host tag is passed true unconditionally, while the secondary label and separator
            // below are passed true only when their text is non-empty.
            helper.setGone(R.id.team_ll_room_user_tag, true)
            // A null room counts as a relay room, so the host's secondary label then uses
            // stateString.
            val isRelayRoom = LinkPlayManager.mLinkPlayRoom?.isRelayRoom ?: true
            if (!isRelayRoom) {
                // In a non-relay room the host's secondary label shows siteLinkPlay. For example,
                // null or "" passes false to both setGone calls, and any non-empty text passes
                // true.
                helper.setText(R.id.team_tv_room_user_tag_p, item.siteLinkPlay)
                helper.setGone(R.id.team_tv_room_user_tag_p, !item.siteLinkPlay.isNullOrEmpty())
                helper.setGone(R.id.team_view_room_user_tag, !item.siteLinkPlay.isNullOrEmpty())
            } else {
                helper.setText(R.id.team_tv_room_user_tag_p, item.stateString)
                helper.setGone(R.id.team_tv_room_user_tag_p, !item.stateString.isNullOrEmpty())
                helper.setGone(R.id.team_view_room_user_tag, !item.stateString.isNullOrEmpty())
            }
        } else {
            // 标签
            helper.setGone(R.id.team_view_room_user_tag, false)
            helper.setGone(R.id.team_tv_room_user_tag_p, false)
            // The same default applies here: with no room, the relay branch runs.
            val isRelayRoom = LinkPlayManager.mLinkPlayRoom?.isRelayRoom ?: true
            if (!isRelayRoom) {
                // 联机房间
                mTag.setTextColor(ColorUtils.getColor(R.color.color_656b70))
                llTag.delegate.backgroundColor = (ColorUtils.getColor(R.color.color_eff0f4))
                mTag.text = item.siteLinkPlay
                // The tag is passed true only when siteLinkPlay is non-empty.
                helper.setGone(R.id.team_ll_room_user_tag, item.siteLinkPlay.isNullOrEmpty().not())
            } else {
                // 接力房间
                mTag.setTextColor(ColorUtils.getColor(R.color.color_ffb816))
                llTag.delegate.backgroundColor = (ColorUtils.getColor(R.color.color_fff6dc))
                mTag.text = item.stateString
                // In relay rooms the tag uses the same colors as the host tag, but its text is
                // stateString.
                helper.setGone(R.id.team_ll_room_user_tag, item.stateString.isNullOrEmpty().not())
            }
        }
    }
}
