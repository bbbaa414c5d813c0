/*
 * Lists link-play rooms. Full binds and partial refreshes both go through updateLoadingStyle,
 * which restyles the whole row from the LinkPlayRoom. The action button's colour and text depend
 * on whether the room can be joined and whether it is the room LinkPlayManager holds as current.
 */
package com.mobile.teammodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.marginStart
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager

class TeamLinkPlayRoomAdapter : BaseAdapter<LinkPlayRoom>(R.layout.team_item_link_play_room_list) {
    /**
     * Only String payloads equal to LOCAL_REFRESH_UPDATE cause a rebind; other payloads, or an
     * empty list, leave the row unchanged.
     */
    override fun bindPayload(helper: ViewHolder, item: LinkPlayRoom, payloads: MutableList<Any>) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            for (payload in payloads) {
                if (payload is String) {
                    when (payload) {
                        LOCAL_REFRESH_UPDATE -> {
                            updateLoadingStyle(helper, item)
                        }
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: LinkPlayRoom) {
        updateLoadingStyle(helper, item)
    }

    private fun updateLoadingStyle(
        helper: ViewHolder,
        item: LinkPlayRoom
    ) {
        // Every branch sets both states explicitly, so a recycled row never keeps official styling
        // from an earlier room.
        if (item.isOfficialRoom) {
            helper.itemView.setBackgroundResource(R.drawable.common_bg_room_official)
            helper.setGone(R.id.team_iv_room_official_tag, true)
            helper.setGone(R.id.team_iv_room_icon_stroke, true)
        } else {
            helper.itemView.setBackgroundResource(R.color.white)
            helper.setGone(R.id.team_iv_room_official_tag, false)
            helper.setGone(R.id.team_iv_room_icon_stroke, false)
        }
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .isAnimate(false)
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .setError(ImageLoadHelp.errorRes)
            .setHolder(R.drawable.ic_default_square_loading)
            .load(item.avatar, helper.itemView.findViewById(R.id.team_iv_room_icon))
        helper.setText(R.id.tv_link_play_room_list_title, item.title)
        helper.setText(R.id.tv_link_play_room_list_link_num, item.online)
        val tvRoomTip: RadiusTextView = helper.getView(R.id.tv_link_play_room_list_tip)
        tvRoomTip.text = item.roomTip
        // Missing or unreadable tip colours fall back to the fixed hex values passed as the second
        // argument.
        val tipBackgroundColor = StringFormatUtils.getParseColor(item.roomTipColor, "#E5FCF0")
        tvRoomTip.delegate.setBackgroundColor(tipBackgroundColor)
        val tipTextColor = StringFormatUtils.getParseColor(item.roomTipTextColor, "#00DF69")
        tvRoomTip.delegate.setTextColor(tipTextColor)
        helper.setGone(R.id.iv_link_play_room_list_pwd_status, item.needPwd())
        helper.itemView.findViewById<UserIDLabelView>(R.id.iv_link_play_room_list_vip_status)
                .checkShow(item.vipIcon)
        helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.iv_link_play_room_list_lifelong_status)
                .checkShow(item.lifelong.isPositiveInt(), true)

        val title = helper.getView<TextView>(R.id.tv_link_play_room_list_ptitle)
        title.text = item.ptitle
        // The subtitle shows only when ptitle is non-empty, and the online count's start margin
        // tracks it: 2dp next to a subtitle, 9dp when ptitle is null or "" and the subtitle is
        // gone.
        title.visibility = if (!TextUtils.isEmpty(item.ptitle)) View.VISIBLE else View.GONE

        helper.itemView.findViewById<View>(R.id.tv_link_play_room_list_link_num).marginStart(
            if (!TextUtils.isEmpty(item.ptitle)) dpIntToPx(2) else dpIntToPx(9)
        )

        val tvAction = helper.getView<RadiusTextView>(R.id.tv_link_play_room_item_action)
        // A null uid counts as not the user's own room, because the null-safe let gives null and
        // null == true is false.
        val isSelfRoom = item.uid?.let {
            LinkPlayManager.mInfo.isCurrentRoom(it)
        } == true
        // Grey styling is used only when the room cannot be joined and is not the user's own room;
        // the user's own room stays green even if canJoinRoom() is false.
        if (!item.canJoinRoom() && !isSelfRoom
        ) {
            tvAction.delegate.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_b1bdc5)
            )
            tvAction.delegate.setStrokeColor(
                ContextCompat.getColor(mContext, R.color.color_eff0f4)
            )
        } else {
            tvAction.delegate.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_2AC975)
            )
            tvAction.delegate.setStrokeColor(
                ContextCompat.getColor(mContext, R.color.color_2AC975)
            )
        }
        // Returning to the user's own room uses the fixed back label; other rooms show the item's
        // tagValue.
        if (isSelfRoom) {
            helper.setText(R.id.tv_link_play_room_item_action, R.string.team_room_item_back)
        } else {
            helper.setText(R.id.tv_link_play_room_item_action, item.tagValue)
        }
    }

    companion object {
        /**
         * The payload key that callers pass with a partial notify to restyle a row without a full
         * convert.
         */
        const val LOCAL_REFRESH_UPDATE = "local_refresh_update"
    }
}
