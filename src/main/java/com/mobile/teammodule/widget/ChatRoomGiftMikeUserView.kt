/*
 * Selectable avatar tile for one mic position, with a label taken from the position index. A click
 * flips the avatar's selected state and passes the new state to the listener. setAvatarSelected
 * keeps the label's selected flag as the opposite of the avatar's.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.getResColor
import com.mobile.commonmodule.utils.loadAvatar
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MikePositionInfo
import kotlinx.android.synthetic.main.view_include_gift_mike_user.view.*

class ChatRoomGiftMikeUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var mMikeUser: MikePositionInfo? = null

    // Indexed by MikePositionInfo.position: 0 is the room owner and 1 to 8 are the mic seats, so
    // position 3 shows "三麦".
    private val names = arrayOf("房主", "一麦", "二麦", "三麦", "四麦", "五麦", "六麦", "七麦", "八麦")

    init {
        View.inflate(context, R.layout.view_include_gift_mike_user, this)

        // The state is flipped first, so the listener receives the new selection.
        setOnClickListener {
            setAvatarSelected(!isAvatarSelected())
            selectListener?.invoke(isAvatarSelected())
        }
    }

    private var selectListener: ((Boolean) -> Unit)? = null

    fun setSelectListener(listener: (Boolean) -> Unit) {
        this.selectListener = listener
    }

    fun isAvatarSelected() = img_avatar.isSelected

    fun bindMikeUser(mikeUser: MikePositionInfo) {
        img_avatar.loadAvatar(mikeUser.userInfo?.avatar, dp2px(3.5F), getResColor(R.color.color_120F18))
        // The position must be 0 to 8, or the array lookup throws.
        tv_tip.text = names[mikeUser.position]
    }

    fun setAvatarSelected(select: Boolean) {
        img_avatar.isSelected = select
        tv_tip.isSelected = !select
    }


}
