/*
 * Shows a floating gift banner with the sender, the recipient line, the gift icon, the avatar and
 * a count drawn in two stacked text views. bindGift fills every field at once. updateGiftCount
 * then refreshes only the count and plays a scale pulse on both count views. onLayout keeps each
 * count view's pivot at its centre, and detaching cancels the pulse.
 */
package com.mobile.teammodule.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.loadAvatar
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageGift
import kotlinx.android.synthetic.main.team_view_chatroom_gift_suspend.view.*

class GiftSuspendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 礼物连击动效
     */
    var anime: ValueAnimator? = null

    init {
        inflate(context, R.layout.team_view_chatroom_gift_suspend, this)
        setPadding(dp2px(15), 0, 0, 0)
    }

    /**
     * 更新数字
     */
    @SuppressLint("SetTextI18n")
    fun updateGiftCount(count: Int) {
        // Cancelling first stops two animators from writing the same scale values when counts
        // arrive faster than 200 ms.
        anime?.cancel()
        // Both views get the same text, so count 5 shows "x5" followed by three spaces.
        tv_number_effect.text = "x$count${"   "}"
        tv_number.text = "x$count${"   "}"
        // Three linear keyframes over 200 ms, so the scale reaches 2 at about 100 ms and returns
        // to 1.
        anime = ValueAnimator.ofFloat(1f, 2f, 1f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                tv_number_effect.scaleX = value
                tv_number_effect.scaleY = value
                tv_number.scaleX = value
                tv_number.scaleY = value
            }
        }.also { it.start() }
    }

    @SuppressLint("SetTextI18n")
    fun bindGift(gift: MessageGift) {
        tv_from_user.text = gift.sendUser?.nickname
        tv_to_user.text = "送给" + gift.targetName
        ImageLoadHelp.Builder().setCenterLoad().showHolder(false).showError(false)
            .load(gift.gift?.image ?: "", img_icon)
        // 头像
        loadAvatar(
            img_avatar,
            gift.sendUser?.avatar
        )
        tv_number_effect.text = "x${gift.number}${"   "}"
        tv_number.text = "x${gift.number}${"   "}"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running pulse so it no longer updates the count views after detachment.
        anime?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) { // 设置缩放的轴的中心点的坐标
        super.onLayout(changed, left, top, right, bottom)
        // The pivots are set again on every layout because the text width changes with the count,
        // which keeps the pulse centred.
        tv_number.pivotX = tv_number.measuredWidth / 2f
        tv_number.pivotY = tv_number.measuredHeight / 2f
        tv_number_effect.pivotX = tv_number_effect.measuredWidth / 2f
        tv_number_effect.pivotY = tv_number_effect.measuredHeight / 2f
    }
}
