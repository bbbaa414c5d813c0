/*
 * Binds friend rows for sharing, reusing the invite row layout but hiding its VIP badge and online
 * status views so only title, avatar and the share button remain.
 */
package com.mobile.commonmodule.adapter

import android.view.View
import androidx.core.graphics.toColorInt
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.entity.SocialFriendItemEntity

class CommonShareFriendsAdapter :
    BaseAdapter<SocialFriendItemEntity>(R.layout.common_item_share_friend) {

    override fun convert(holder: ViewHolder, item: SocialFriendItemEntity) {
        with(holder) {
            setText(
                R.id.common_tv_share_friend_title,
                item.title?.wrapTextForBidi()
            )
            itemView.findViewById<CommonAvatarView>(R.id.common_cav_share_friend_avatar).apply {
                loadIcon(item.avatar)
                loadIconBox(item.box)
            }
            val vip = itemView.findViewById<View>(R.id.common_iv_share_friend_vip_status)
            // Hidden on every bind because the shared layout contains these views and nothing else
            // in this adapter turns them off.
            vip.setVisibleReturn(false)
            val onlineStatus = itemView.findViewById<View>(R.id.common_tv_share_friend_online_status)
            onlineStatus.setVisibleReturn(false)
            val onlineStatusTv =
                itemView.findViewById<View>(R.id.common_tv_share_friend_online_status_msg)
            onlineStatusTv.setVisibleReturn(false)
            val online = itemView.findViewById<RadiusTextView>(R.id.common_tv_share_friend_action)
            // Only inviteStatus "1" counts as already shared: text and stroke are muted by the #80
            // and #33 alpha prefixes and the button is disabled. Any other value, including null,
            // shows the enabled share button.
            if (item.inviteStatus == "1") {
                online.setColoredText("已分享", "#8000DF69".toColorInt())
                online.delegate.setStrokeColor("#3300DF69".toColorInt())
                online.isEnabled = false
            } else {
                online.setColoredText("分享", "#00DF69".toColorInt())
                online.delegate.setStrokeColor("#00DF69".toColorInt())
                online.isEnabled = true
            }
            // Registered in both branches; only the enabled flag set above differs between shared
            // rows and shareable ones.
            addOnClickListener(R.id.common_tv_share_friend_action)
        }
    }

}
