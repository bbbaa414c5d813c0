/*
 * Shows queued "user entered" notices one at a time as rounded text labels that rise from the
 * bottom edge of this layout. enqueueUser appends finished strings to pendingUsers. A 100 ms
 * main-thread interval started in init calls showNextMessage whenever nothing is animating, the
 * view is attached and the queue is not empty. Each new label slides up and fades in while the
 * previous one, held in currentView, lifts further and fades out.
 */
package com.mobile.teammodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.getResColor
import com.mobile.commonmodule.utils.setBottomMargin
import com.mobile.teammodule.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class EnterAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    // 存储等待展示的用户消息
    private val pendingUsers = LinkedList<String>()

    // 当前正在动画的消息 View
    private var currentView: RadiusTextView? = null
    // 当前正在运行的动画
    private var currentAnimator: AnimatorSet? = null
    // 是否正在展示消息
    @Volatile
    private var isAnimating = false
    // 轮询的 Disposable
    private lateinit var mPollingDisposable: Disposable

    // 每条消息展示多久（ms）
    private val displayDuration: Long = 3000L

    /**
     * Polling starts at construction, and doOnSubscribe assigns mPollingDisposable during that
     * subscribe call, so stop can dispose it later.
     */
    init {
        startPolling()
    }

    /**
     * 创建单条 “用户进入” 消息 View
     */
    private fun createTextView(text: String) = RadiusTextView(context).apply {
        setText(text)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(getResColor(R.color.app_color_white))
        delegate.apply {
            setIsRadiusAdjustBounds(true)
            setBackgroundColor(getResColor(R.color.app_color_black))
        }
        setPadding(dp2px(10), dp2px(6), dp2px(10), dp2px(5))
    }

    /**
     * 展示队列中的下一条消息
     */
    private fun showNextMessage() {
        // The view is marked busy before the queue is read; an empty queue resets the flag and
        // adds nothing.
        isAnimating = true
        val userName = pendingUsers.pollFirst() ?: run {
            isAnimating = false
            return
        }
        val newView = createTextView(userName)
        // 放到最底部，留边距
        addView(
            newView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply { setMargins(0, 0, 0, dp2px(-24)) }
        )
        // 创建动画：新消息位移并渐显，当前消息位移并渐隐
        val enterAnimator1 = ValueAnimator.ofInt(dp2px(-24), 0,0).apply {
            duration = displayDuration
            addUpdateListener { newView.setBottomMargin(it.animatedValue as Int) }
        }

        val enterAnimator2 = ValueAnimator.ofFloat(0f, 1f,1f).apply {
            duration = displayDuration
            addUpdateListener { newView.alpha = it.animatedValue as Float }
        }
        // The exit animators read currentView on every frame, so they move the previous label; for
        // the first message currentView is null and they do nothing.
        val exitAnimator1 = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = displayDuration / 2
            addUpdateListener {
                currentView?.alpha = it.animatedValue as Float
            }
        }
        val exitAnimator2 = ValueAnimator.ofInt(0, dp2px(24)).apply {
            duration = displayDuration / 2
            addUpdateListener {
                currentView?.apply { setBottomMargin(it.animatedValue as Int) }
            }
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(enterAnimator1, enterAnimator2, exitAnimator1,exitAnimator2)
            addListener(
                object : AnimatorListenerAdapter() {
                    // This runs after the full 3000 ms: the faded old label is dropped and the new
                    // one becomes the label the next message will push out.
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(currentView)
                        currentView = newView
                        // With nothing queued, the exit animators are replayed; since they read
                        // currentView, they now lift and fade the label just shown, and
                        // isAnimating clears only after its removal.
                        if (pendingUsers.isEmpty()) {
                            val endAnimator = AnimatorSet().apply {
                                playTogether(exitAnimator1, exitAnimator2)
                                addListener(
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            removeView(currentView)
                                            isAnimating = false
                                        }
                                    }
                                )
                            }
                            endAnimator.start()
                        } else {
                            // The label stays up, and the next poll tick starts the following
                            // message, which animates this one out.
                            isAnimating = false
                        }
                    }

                })


        }

        animatorSet.start()
        currentAnimator = animatorSet
    }

    /**
     * 每100ms轮询，检查是否有新消息，并展示
     */
    @SuppressLint("CheckResult")
    private fun startPolling() {
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mPollingDisposable = it }
            .subscribe {
                if (!isAnimating && isAttachedToWindow && pendingUsers.isNotEmpty()) {
                    showNextMessage()
                }
            }
    }

    /**
     * 外部调用：加入新的 “用户进入” 提示
     * @param userName 用户名称
     */
    fun enqueueUser(userName: String) {
        pendingUsers.add("$userName ${resources.getString(R.string.team_enter_room)}")
    }

    /**
     * 停止动画，清理所有状态
     */
    fun stop() {
        // Nothing here subscribes again, so after stop this instance shows no more messages.
        setOnStop(true)
        mPollingDisposable.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Only true has an effect: it empties the queue, cancels the running set and removes every
     * label, but leaves polling alive.
     */
    fun setOnStop(onStop: Boolean) {
        if (onStop){
            pendingUsers.clear()
            currentAnimator?.cancel()
            removeAllViews()
        }
    }
}
