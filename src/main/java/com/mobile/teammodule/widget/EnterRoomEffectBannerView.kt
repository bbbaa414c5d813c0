/*
 * Shows entry-effect banners one at a time. enqueue adds an entry to a bounded FIFO queue and
 * starts playback if nothing is running. playNext binds the next entry's icon, avatar and colored
 * text, and startAnim then runs slide-in, hold and fade-out in sequence. When that sequence ends,
 * the capsule is reset and playNext runs again, so the queue drains itself until it is empty, and
 * then the view hides. isPlaying stops a second chain from starting, and currentAnimator lets
 * release cancel the running sequence when the view detaches.
 */
package com.mobile.teammodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamEntryEffectItemEntity
import java.util.ArrayDeque

/**
 * @klass :入场特效
 */
class EnterRoomEffectBannerView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Only the capsule slides and fades; the view itself only switches between VISIBLE and GONE.
     */
    private val clCapsule   :View
    private val cavAvatar   :CommonAvatarView
    private val sdvEffect   :SimpleDraweeView
    private val tvContent   :TextView

    /**
     * Queue entry; either field may be null, and then the icon is hidden and an empty nickname and
     * avatar are used.
     */
    class EnterRoomEffectInfo {
        var effect: TeamEntryEffectItemEntity? = null
        var userInfo : LoginUserInfoEntity? = null
    }

    /**
     * Pending entries in arrival order; enqueue caps the count at MAX_QUEUE_SIZE.
     */
    private val queue = ArrayDeque<EnterRoomEffectInfo>()
    /**
     * Set when playNext takes an entry and cleared when it finds the queue empty or when release
     * runs; enqueue starts playback only while it is false.
     */
    private var isPlaying = false

    /**
     * Latest AnimatorSet, kept so that startAnim and release can cancel it.
     */
    private var currentAnimator: Animator? = null

    companion object {
        // 动画参数：平滑慢入 -> 停留 -> 淡出
        const val SLIDE_IN_DURATION = 1000L     // 滑入耗时（越大越慢）
        const val STAY_DURATION = 2000L         // 停留时间（保持不动）
        const val FADE_OUT_DURATION = 500L      // 淡出耗时
        /**
         * When the queue is full, the oldest waiting entry is dropped to admit the new one.
         */
        const val MAX_QUEUE_SIZE = 50
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.tean_layout_room_entry_effect, this, true)
        clCapsule  = findViewById(R.id.team_cl_entry_effect_capsule)
        cavAvatar  = findViewById(R.id.team_sdv_entry_effect_banner_info_avatar)
        sdvEffect  = findViewById(R.id.team_sdv_entry_effect_banner_info_icon)
        tvContent  = findViewById(R.id.team_tv_entry_effect_banner_info_nick)

        // Unclipped so the capsule can still be drawn while it is translated past the view's
        // bounds during slide-in.
        clipChildren = false
        clipToPadding = false
        // Hidden until the first entry plays.
        visibility = GONE
    }

    /**
     * Takes the head of the queue, binds it and schedules the animation; an empty queue ends
     * playback and hides the view.
     */
    private fun playNext() {
        val info = queue.poll()
        if (info == null) { isPlaying = false; visibility = GONE; return }
        isPlaying = true
        val iconUrl = info.effect?.icon.orEmpty()
        if (iconUrl.isNotEmpty()) {
            ImageLoadHelp.Builder().loadWebp(sdvEffect, iconUrl, true)
            sdvEffect.setVisibleReturn(true)
        } else {
            sdvEffect.setVisibleReturn(false)
        }
        val userInfo = info.userInfo
        val nick = userInfo?.nickname?.wrapTextForBidi().orEmpty()
        val avatar = userInfo?.avatar.orEmpty()
        // Text is the nickname shortened by ellipsize(5), followed by the join string resource.
        val content = nick.ellipsize(5).plus(StringUtils.getString(R.string.game_menu_chat_join))
        val textColor = info.effect?.textColor.orEmpty()
        // textColor goes through getParseColor with a fixed hex default.
        tvContent.setColoredText(content, textColor.getParseColor("#162229"))
        cavAvatar.loadIcon(avatar)
        clCapsule.alpha = 1f
        // Parks the capsule one screen width to the right before showing, so it does not appear at
        // its resting place before the posted block runs.
        clCapsule.translationX = resources.displayMetrics.widthPixels.toFloat()
        visibility = VISIBLE
        // 等布局完成后再取宽度作为起始位置
        post {
            // Falls back to screen width if the view is not measured yet; for example, a
            // 1080px-wide view starts the capsule at translationX 1080 and slides it to 0.
            val w = if (width > 0) width.toFloat() else resources.displayMetrics.widthPixels.toFloat()
            clCapsule.translationX = w
            startAnim(w)
        }
    }

    private fun startAnim(startX: Float) {
        currentAnimator?.cancel()
        val slideIn = ObjectAnimator.ofFloat(clCapsule, "translationX", startX, 0f).apply { duration = SLIDE_IN_DURATION; interpolator = DecelerateInterpolator() }
        // Alpha from 1 to 1 changes nothing on screen; it only holds the capsule still for
        // STAY_DURATION within the sequence.
        val stay = ObjectAnimator.ofFloat(clCapsule, "alpha", 1f, 1f).apply { duration = STAY_DURATION }
        val exit = ObjectAnimator.ofFloat(clCapsule, "alpha", 1f, 0f).apply { duration = FADE_OUT_DURATION; interpolator = AccelerateInterpolator() }

        AnimatorSet().apply {
            // One entry takes 1000 + 2000 + 500 = 3500 ms.
            playSequentially(slideIn, stay, exit)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Restores the resting position and opacity before the next entry; playNext
                    // sets its own start offset.
                    clCapsule.translationX = 0f
                    clCapsule.alpha = 1f
                    playNext()
                }
            })
            start()
            currentAnimator = this
        }
    }

    fun enqueue(msg: EnterRoomEffectInfo) {
        // Drops from the head, so with 50 queued, the 51st entry evicts the first.
        if (queue.size >= MAX_QUEUE_SIZE) queue.pollFirst()
        queue.offer(msg)
        // While a chain runs, the new entry waits until onAnimationEnd pulls it.
        if (!isPlaying) playNext()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the running sequence and discards pending entries when the view leaves the window.
        release()
    }

    /**
     * Can also be called directly; it does not change visibility.
     */
    fun release() {
        currentAnimator?.cancel()
        currentAnimator = null
        queue.clear()
        isPlaying = false
    }
}
