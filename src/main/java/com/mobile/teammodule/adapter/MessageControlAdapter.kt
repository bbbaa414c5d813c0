/*
 * Binds one incoming control request row: a nickname cut to a length that depends on the
 * full-screen live mode, the message, an avatar, and either the accept/refuse buttons or an
 * expired label. Call setIsInLiveFullScreen before rows bind, since convert reads the flag to pick
 * both the nickname length and the message margin.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageControlRequest

class MessageControlAdapter :
    BaseAdapter<MessageControlRequest>(R.layout.team_item_message_control) {
    /**
     * Only read during binding, so changing it affects rows bound afterwards.
     */
    private var mIsInLiveFullScreen: Boolean = false

    fun setIsInLiveFullScreen(isInLiveFullScreen: Boolean) {
        this.mIsInLiveFullScreen = isInLiveFullScreen
    }

    override fun convert(helper: ViewHolder, item: MessageControlRequest) {
        // Inside a game activity every row is forced to 32dp high.
        if (ServiceRegistry.mGameService.isGameActivity(helper.itemView.context)) {
            helper.itemView.layoutParams?.apply {
                height = 32.dpIntToPx()
            }
        }

        val userInfo = item.userInfo
        // Clearing first keeps a recycled row from showing the previous user's name when this
        // request has no nickname.
        helper.setText(R.id.team_tv_message_control_nickname, "")
        userInfo?.nickname?.let {
            // Bidi wrapping happens before ellipsize, with a limit of 4 in live full screen and 6
            // otherwise.
            val ellipsize = it.wrapTextForBidi().ellipsize(if (mIsInLiveFullScreen) 4 else 6)
            helper.setText(R.id.team_tv_message_control_nickname, ellipsize)
        }
        helper.setText(R.id.team_tv_message_control_msg, item.msg)
        helper.loadImageWithCenterCrop(
            R.id.team_iv_message_control_avatar,
            userInfo?.avatar,
            R.drawable.ic_default_avatar_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        // The button group and the expired label are opposite, so exactly one shows per row
        // depending on valid.
        helper.itemView.findViewById<View>(R.id.team_message_control_group_btn)
            .setVisibleReturn(item.valid)

        helper.itemView.findViewById<View>(R.id.team_tv_message_control_expired)
            .setVisibleReturn(!item.valid)
        helper.setText(R.id.team_tv_message_control_expired, item.getExpiredText())

        // Taps on refuse and accept go to the adapter's child-click listener, not handled here.
        helper.addOnClickListener(R.id.team_tv_message_control_refuse, R.id.team_tv_message_control_accept)

        val msgViews = helper.itemView.findViewById<TextView>(R.id.team_tv_message_control_msg)
        // The message end margin is 7dp in live full screen and 11dp otherwise.
        ViewUtils.setMarginEnd(
            msgViews, (if (mIsInLiveFullScreen) 7 else 11).dpIntToPx()
        )
    }
}
