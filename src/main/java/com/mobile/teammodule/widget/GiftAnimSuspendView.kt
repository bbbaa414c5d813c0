/*
 * Shows gifts one at a time as cards that slide in from the right, rest, and slide out to the
 * left, folding repeats into a running count. addGift adds a repeat to a visible card or a queued
 * entry, or else queues the gift and hands SVGA gifts to a shared player in the chat room
 * activity. A 100 ms main-thread interval started in init shows the next queued gift while idle
 * and expires resting cards while busy. Each card's MessageGift sits in its tag, and animStates
 * goes 1 (entering), 2 (resting), 3 (leaving).
 */
package com.mobile.teammodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.mobile.commonmodule.utils.findActivity
import com.mobile.commonmodule.utils.removeFromParent
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.ui.TeamChatRoomActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 礼物悬浮展示 View：礼物依次滑入，停留后滑出
 */
class GiftAnimSuspendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // 待展示的礼物队列
    private val pendingGifts = LinkedList<MessageGift>()

    // 是否正在执行入场动画
    @Volatile
    private var isAnimating = false

    /**
     * While true, addGift ignores every gift.
     */
    @Volatile
    private var isStopped =false

    // 轮询 Disposable
    private lateinit var mPollingDisposable: Disposable

    /**
     * The SVGA player lives in the activity's container, not in this layout.
     */
    private var svgaViewRef: WeakReference<SVGAView>? = null
    private var entryAnimator: ObjectAnimator? = null
    private var exitAnimator: ObjectAnimator? = null

    // 单条礼物展示时长
    private val displayDuration: Long = 2000L

    init {
        startPolling()
    }

    /**
     * 定期移除过期（展示完毕的）礼物
     */
    private fun removeExpiredGifts() {
        // Example: a card stamped at 10000 stays at 11400 and is sent out on the first tick after
        // 11500.
        for (i in 0 until childCount) {
            val giftView = getChildAt(i) as GiftSuspendView
            val giftInfo = giftView.tag as MessageGift
            // 状态 2 为已展示，停留超过 1500ms 就标记为 3 并执行退出动画
            if (giftInfo.animStates == 2
                && System.currentTimeMillis() - giftInfo.updateTime > 1500
            ) {
                giftInfo.animStates = 3
                animateOutAndRemove(giftView)
            }
        }
    }

    /**
     * 执行单个礼物 View 的退出动画并移除
     */
    private fun animateOutAndRemove(view: View) {
        // Clearing isAnimating here rather than when the slide-out ends lets the next tick bring
        // in a card while this one is still leaving.
        isAnimating = false
        val exitAnimator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            0f,
            -width.toFloat()
        ).apply {
            duration = displayDuration / 2
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(view)
                    }
                }
            )
        }
        exitAnimator.start()
        this.exitAnimator = exitAnimator
    }

    /**
     * 查找待展示队列中是否已有相同礼物
     */
    private fun findPendingGiftIndex(giftInfo: MessageGift): Int {
        // lastOrNull compares the new gift with the newest waiting entry of the same kind.
        return pendingGifts.withIndex()
            .lastOrNull { isSameGift(it.value, giftInfo) }
            ?.index ?: -1
    }

    /**
     * 获取或创建 SVGA 播放 View
     */
    private fun getOrCreateSvgaView(context: Activity): SVGAView? {
        // A new player is added full-size to fra_chatroom_svga_content, which needs the activity
        // to be a TeamChatRoomActivity for the cast to pass.
        return svgaViewRef?.get() ?: SVGAView(context).also { svga ->
            (context as TeamChatRoomActivity).findViewById<FrameLayout>(R.id.fra_chatroom_svga_content)
                .addView(
                    svga,
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                )
            svgaViewRef = WeakReference(svga)
        }.let { svgaViewRef?.get() }
    }

    /**
     * 查找正在展示或即将展示的同一类型礼物 View
     */
    private fun findDisplayedGiftView(giftInfo: MessageGift): GiftSuspendView? {
        // Cards in state 3 are skipped, so a repeat arriving during a slide-out goes through the
        // queue checks instead.
        return (0 until childCount)
            .map { getChildAt(it) as GiftSuspendView }
            .find { view ->
                val gift = view.tag as MessageGift
                // 2：已展示，1：入场中
                isSameGift(gift, giftInfo) && (gift.animStates == 2 || gift.animStates == 1)
            }
    }

    /**
     * 创建一个新的礼物展示 View
     */
    private fun createGiftView(giftInfo: MessageGift?) = GiftSuspendView(context).apply {
        giftInfo?.let { bindGift(it) }
    }


    /**
     * Sender, receiver and gift must match; number and times are ignored.
     */
    private fun isSameGift(gift1: MessageGift, gift2: MessageGift): Boolean {
        return gift1.sendUser == gift2.sendUser
                && gift1.targetUser == gift2.targetUser
                && gift1.gift == gift2.gift
    }

    /**
     * 从队列中取出下一个礼物，依次执行滑入动画展示
     */
    private fun showNextGift() {
        // isAnimating stays true until removeExpiredGifts sends this card out.
        pendingGifts.pollFirst()?.let { giftInfo ->
            isAnimating = true
            val giftView = createGiftView(giftInfo).apply {
                tag = giftInfo
                this@GiftAnimSuspendView.addView(
                    this,
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.START
                    )
                )
            }
            // updateTime is stamped when the slide-in ends, so the 1500 ms rest counts from when
            // the card stops.
            val entryAnimator = ObjectAnimator.ofFloat(
                giftView,
                View.TRANSLATION_X,
                width.toFloat(),
                0f
            ).apply {
                duration = displayDuration
                interpolator = DecelerateInterpolator()
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            giftInfo.updateTime = System.currentTimeMillis()
                            giftInfo.animStates = 2
                        }

                        override fun onAnimationStart(animation: Animator) {
                            giftInfo.animStates = 1
                        }
                    }
                )
            }
            entryAnimator.start()
            this.entryAnimator = entryAnimator
        }
    }

    /**
     * 开启轮询，定期检查是否有待展示礼物
     */
    @SuppressLint("CheckResult")
    private fun startPolling() {
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mPollingDisposable = it }
            .subscribe {
                // Each card thus takes 2000 ms in and at least 1500 ms at rest before its 1000 ms
                // exit frees the next.
                if (!isAnimating && isAttachedToWindow) {
                    // 空闲时展示下一个礼物
                    if (pendingGifts.isNotEmpty()) {
                        showNextGift()
                    }
                } else if (isAnimating) {
                    // 动画期间清理过期礼物
                    removeExpiredGifts()
                }
            }
    }

    /**
     * 外部接口：添加一个新的礼物显示请求
     * 可能是合并到已有的礼物 View，也可能添加到待展示队列
     */
    fun addGift(giftInfo: MessageGift) {
        if (isStopped) return
        // 如果已经有同类型礼物正在展示，则合并数量
        findDisplayedGiftView(giftInfo)?.let { view ->
            (view.tag as MessageGift).apply {
                // Refreshing updateTime restarts the rest period, so steady repeats keep the card
                // up.
                number += giftInfo.number
                updateTime = System.currentTimeMillis()
            }.let { view.updateGiftCount(it.number) }
            return
        }
        // 如果队列中已有相同礼物且发送时间相差不超过 1500ms，则更新数量
        findPendingGiftIndex(giftInfo).takeIf { it != -1 }?.let { index ->
            val sameAnim =  (giftInfo.sentTime - pendingGifts[index].sentTime) <= 1500
            if (sameAnim){
                pendingGifts[index].number += giftInfo.number
                pendingGifts[index].sentTime = giftInfo.sentTime
                return
            }
        }
        // 否则添加到待展示队列
        pendingGifts.add(giftInfo)
        // SVGA 礼物同时交给 SVGA 播放 View
        if (giftInfo.gift?.hasSvga() == true) {
            findActivity()?.let {
                getOrCreateSvgaView(it)?.addGift(giftInfo)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnStop(true)
        mPollingDisposable.dispose()
    }

    /**
     * False only clears isStopped; true also empties the queue, cancels the stored animators,
     * removes all cards, releases and detaches the SVGA player, and resets isAnimating.
     */
    fun setOnStop(onStop: Boolean) {
        isStopped = onStop
        if (isStopped) {
            pendingGifts.clear()
            entryAnimator?.cancel()
            exitAnimator?.cancel()
            removeAllViews()

            // 释放 SVGA 播放 View
            svgaViewRef?.get()?.release()
            svgaViewRef?.get().removeFromParent()
            svgaViewRef?.clear()
            svgaViewRef = null

            isAnimating = false
        }
    }
}
