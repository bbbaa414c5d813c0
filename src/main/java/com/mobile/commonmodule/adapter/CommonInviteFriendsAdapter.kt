/*
 * Binds friend rows for an invite list: title, avatar with frame, VIP and lifelong badges, an
 * online dot with a label, and an action button whose look depends on inviteStatus. The callback
 * is asked per row, with the friend's uid, whether that friend already counts as invited, so the
 * host keeps the invite state and the adapter only reflects it. Clicks on the action button are
 * registered for every status, while isEnabled is set false only for statuses "2" and "3".
 */
package com.mobile.commonmodule.adapter

import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.socialmodule.entity.SocialFriendItemEntity

class CommonInviteFriendsAdapter :
    BaseAdapter<SocialFriendItemEntity>(R.layout.common_item_share_friend) {

    //查询队伍是否邀请操作
    var callback: ((String) -> Boolean)? = null

    override fun convert(holder: ViewHolder, item: SocialFriendItemEntity) {
        with(holder) {
            setText(R.id.common_tv_share_friend_title, item.title?.wrapTextForBidi())
            val avatarView = itemView.findViewById<CommonAvatarView>(R.id.common_cav_share_friend_avatar)
            avatarView.loadIcon(item.avatar)
            avatarView.loadIconBox(item.box)
            // Read once and reused for both the dot color and the status text.
            val isOnline = item.isOnline()
            //vip
            itemView.findViewById<UserIDLabelView>(R.id.common_iv_share_friend_vip_status).checkShow(
                item.vipIcon
            )
            //终身会员
            itemView.findViewById<UserIDLabelLifelongView>(R.id.common_iv_share_friend_lifelong_status).checkShow(
                item.lifelong.isPositiveInt()
            )
            val onlineStatus = itemView.findViewById<RadiusTextView>(R.id.common_tv_share_friend_online_status)
            onlineStatus.delegate.setBackgroundColor(
                (if (isOnline) {
                    "#00DF69"
                } else {
                    "#B1BDC5"
                }).toColorInt()
            )
            val onlineStatusTv =
                itemView.findViewById<TextView>(R.id.common_tv_share_friend_online_status_msg)
            // Hard-coded labels rather than string resources, picked by the same isOnline flag.
            onlineStatusTv.text = if (isOnline) {
                "在线"
            } else {
                "离线"
            }
            val online = itemView.findViewById<RadiusTextView>(R.id.common_tv_share_friend_action)
            // Statuses "2" and "3" are final: grey text, no stroke and a disabled button. "1" and
            // any other value, including null, keep the button enabled and consult the callback;
            // those two branches differ only in the base color of text and stroke.
            when (item.inviteStatus) {
                "1" -> {
                    if(callback?.invoke(item.uid ?: "") == true){
                        // The #80 alpha prefix makes the invited text about half transparent and
                        // #33 makes the stroke fainter still, so an invited row stays enabled but
                        // looks muted.
                        online.setColoredText("已邀请", "#802AC975".toColorInt())
                        online.delegate.setStrokeColor("#332AC975".toColorInt())
                    }else {
                        online.setColoredText("邀请", "#2AC975".toColorInt())
                        online.delegate.setStrokeColor("#2AC975".toColorInt())
                    }
                    online.isEnabled = true
                    addOnClickListener(R.id.common_tv_share_friend_action)
                }

                "2" -> {
                    online.setColoredText("已拒绝", "#B1BDC5".toColorInt())
                    // A stroke color of 0 is fully transparent, so the button shows no border.
                    online.delegate.setStrokeColor(0)
                    addOnClickListener(R.id.common_tv_share_friend_action)
                    online.isEnabled = false
                }

                "3" -> {
                    online.setColoredText("已加入", "#B1BDC5".toColorInt())
                    online.delegate.setStrokeColor(0)
                    addOnClickListener(R.id.common_tv_share_friend_action)
                    online.isEnabled = false
                }
                else-> {
                    if(callback?.invoke(item.uid ?: "") == true){
                        online.setColoredText("已邀请", "#8000DF69".toColorInt())
                        online.delegate.setStrokeColor("#3300DF69".toColorInt())
                    }else {
                        online.setColoredText("邀请", "#00DF69".toColorInt())
                        online.delegate.setStrokeColor("#00DF69".toColorInt())
                    }
                    online.isEnabled = true
                    addOnClickListener(R.id.common_tv_share_friend_action)
                }
            }


        }
    }

}
