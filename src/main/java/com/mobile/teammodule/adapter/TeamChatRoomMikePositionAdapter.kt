/*
 * Binds chat-room microphone-seat rows and drives a talking animation on each row. convert resets
 * the whole row: seat icon from state, name or numbered placeholder, text colour, avatar and mute
 * visibility, and it always stops the animation. setTalking then starts or stops the animation on
 * a row already on screen. updateMikeUser swaps in a new seat object and rebinds only that row.
 */
package com.mobile.teammodule.adapter

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.utils.getResColor
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MikePositionInfo

/**
 * 房间内麦位Adapter
 */
class TeamChatRoomMikePositionAdapter :
    BaseAdapter<MikePositionInfo>(R.layout.team_item_chatroom_mike_position) {

    override fun convert(helper: ViewHolder, item: MikePositionInfo) {
        // State 2 shows the lock icon, 3 the mute icon, and any other value the normal icon. An
        // empty seat is labelled with its index followed by the seat string, so index 3 reads "3"
        // plus that text.
        helper.setImageResource(
            R.id.img_mike_states, when (item.state) {
                2 -> R.mipmap.ic_chatroom_mike_position_lock
                3 -> R.mipmap.ic_chatroom_mike_position_mute
                else -> R.mipmap.ic_chatroom_mike_position_normal
            }
        )?.setText(
            R.id.tv_mike_user_name,
            if (item.hasUser) item.user?.nickname else "${item.index}${mContext.getString(R.string.team_chatroom_mike_position)}"
        )
        helper.setTextColor(
            R.id.tv_mike_user_name,
            getResColor(
                mContext,
                if (item.hasUser) R.color.app_color_white else R.color.transparent_white_20
            )
        )?.setVisible(R.id.avatar_mike_user, item.hasUser)
            ?.setVisible(R.id.img_mike_user_mute, item.hasUser && item.isMute)
        // Rebinding always stops and hides the animation, so a recycled row never keeps an earlier
        // seat's talking state; setTalking turns it back on.
        hideTalkingAnimation(helper.getView(R.id.lav_mike_talking))
        item.user?.let {
            helper.getView<CommonAvatarView>(R.id.avatar_mike_user)?.also { avatarView ->
                avatarView.loadAvatar(it.avatar)
                avatarView.loadAvatarBox(it.avatar_box)
            }
        }
    }

    private fun showTalkingAnimation(lav: LottieAnimationView?) {
        lav ?: return
        // Visibility is set before the isAnimating check, so the view is shown even when playAnimation is skipped.
        lav.visibility = View.VISIBLE
        if (lav.isAnimating) {
            return
        }
        lav.playAnimation()
    }

    private fun hideTalkingAnimation(lav: LottieAnimationView?) {
        lav ?: return
        lav.visibility = View.INVISIBLE
        lav.cancelAnimation()
    }

    fun setTalking(position: Int, enable: Boolean = false) {
        // A null result from getViewByPosition makes the call do nothing.
        val lav = getViewByPosition(position, R.id.lav_mike_talking) as? LottieAnimationView
        if (lav != null) {
            if (enable) {
                if (!lav.isAnimating) {
                    showTalkingAnimation(lav)
                }
            } else {
                hideTalkingAnimation(lav)
            }
        }
    }

    fun updateMikeUser(mikeUser: MikePositionInfo) {
        // The lookup relies on MikePositionInfo equality; a seat not found in the list is ignored.
        val index = data.indexOf(mikeUser)
        if (index != -1) {
            data[index] = mikeUser
            notifyItemChanged(index)
        }
    }
}
