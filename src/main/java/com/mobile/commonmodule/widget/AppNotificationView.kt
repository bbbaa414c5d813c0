package com.mobile.commonmodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.bumptech.glide.Glide
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class AppNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 是否使用回复样式
     */
    private var repliedStyle: Boolean = false

    init {
        addView(inflate(context, R.layout.common_layout_notification, null))
        initListener()
    }

    /**
     * 显示在Activity的decorView中
     */
    private var isShowInActivity: Boolean = false

    interface OnNotificationItemCallback {

        fun openChat(msg: AppNotificationEntity)

        fun onAccept(msg: AppNotificationEntity)

        fun onRefuse(msg: AppNotificationEntity)

        fun onExpendRemainMsg(msg: AppNotificationEntity)

        fun onSendMsg(msg: AppNotificationEntity, text: String)
    }

    var mCallback: OnNotificationItemCallback? = null

    internal var dismissCallback: ((needOpen: Boolean) -> Unit)? = null
    private var mMsg: AppNotificationEntity? = null

    // 消息1：自动隐藏
    private val mHandler by lazy {
        // Runs on the main looper, so dismiss() touches the view on the UI thread whatever thread
        // posts. Only what == 1 is handled.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    dismiss()
                }
            }
        }
    }
    private val autoDismissMillis = 3000L
    /**
     * The resting offset from the top. The drag thresholds in dispatchTouchEvent are measured
     * against it.
     */
    internal val defMarginTop = dpIntToPx(20)

    private val lastTouchPoint by lazy { PointF() }
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var isMove = false

    private fun initListener() {
        setThrottledClick(this, callBack = {
            mMsg?.let {
                mCallback?.openChat(it)
            }
        })
        setThrottledClick(findViewById(R.id.common_iv_notification_avatar), callBack = {
            mMsg?.let {
                mCallback?.openChat(it)
            }
        })
        setThrottledClick(findViewById(R.id.common_tv_notification_nickname), callBack = {
            mMsg?.let {
                mCallback?.openChat(it)
            }
        })
        setThrottledClick(findViewById(R.id.common_btn_notification_refuse), callBack = {
            mMsg?.let {
                // A timed-out invite is not forwarded. setData redraws the card from the entity's
                // current status.
                if (it.isTimeout()) {
                    //邀请超时了
                    ToastHelper.show(R.string.social_invite_msg_timeout)
                    setData(it)
                } else {
                    mCallback?.onRefuse(it)
                }
            }
        })
        setThrottledClick(findViewById(R.id.common_btn_notification_accept), callBack = {
            mMsg?.let {
                if (it.isTimeout()) {
                    //邀请超时了
                    ToastHelper.show(R.string.social_invite_msg_timeout)
                    setData(it)
                } else {
                    mCallback?.onAccept(it)
                }
            }
        })
        setThrottledClick(findViewById(R.id.common_tv_notification_quick_reply), callBack = { })
        // Sends only when getCoverUrl() returns a non-empty string. replyText is stored before
        // setData, so outside repliedStyle the card switches to the replied branch and shows the
        // sent text.
        setThrottledClick(findViewById(R.id.common_btn_notification_send), callBack = {
            mMsg?.let { msg ->
                CommonConfigManager.instance.inviteQuickReply?.ifEmpty { null }?.let { text ->
                    msg.replyText = text
                    mCallback?.onSendMsg(msg, text)
                    setData(msg)
                }
            }
        })
        setThrottledClick(findViewById(R.id.common_item_more_msg), callBack = {
            mMsg?.let {
                mCallback?.onExpendRemainMsg(it)
            }
        })
    }

    /**
     * 跳转用户界面
     */
    private fun openUserProfile() {
        mMsg?.user?.let {
            Navigator.getInstance().getMineNavigator().openHomepage(it.uid ?: "")
        }
    }

    /**
     * The margin changes through layoutParams on every frame. This needs MarginLayoutParams, which
     * the params from showInActivity provide.
     */
    internal fun showAnim(startValue: Int, endValue: Int, completeCallback: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofInt(startValue, endValue)
        //数值更新监听器
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            (layoutParams as MarginLayoutParams).topMargin = value
            requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also fires when the animator is cancelled. The animator is not
                // kept here, though, so it always runs to the end.
                completeCallback?.invoke()
            }
        })
        animator.start()
    }

    fun dismiss() {
        // Drops a pending countdown so a manual dismiss and the timer do not both start an exit
        // animation.
        mHandler.removeMessages(1)
        // Ending at -height puts the bottom edge at the top of the parent, so the card leaves the
        // screen completely.
        showAnim(
            (layoutParams as LayoutParams).topMargin,
            -height
        ) {
            removeFromParent(this)
            dismissCallback?.invoke(false)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Outside the decorView there is no drag handling and no countdown.
        if (!isShowInActivity) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev?.action) {
            // Touching the card stops the auto-dismiss countdown. Every UP or CANCEL path below
            // either removes the card or posts the countdown again.
            MotionEvent.ACTION_DOWN -> {
                lastTouchPoint.set(ev.rawX, ev.rawY)
                isMove = false
                mHandler.removeMessages(1)
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = ev.rawX
                val rawY = ev.rawY
                if (isMove) {
                    // The offset is measured from the down point, not the previous move. A
                    // downward drag is damped by integer division, e.g. 83 px down gives 20 px; an
                    // upward drag moves one to one.
                    var offsetY = (rawY - lastTouchPoint.y).toInt()
                    if (offsetY > 0) {
                        //往下移动缩小4倍
                        offsetY /= 4
                    }
                    (layoutParams as LayoutParams).topMargin = defMarginTop + offsetY
                    requestLayout()
                    return true
                }
                // Straight-line distance from the down point, e.g. dx 6 px and dy 8 px give 10 px,
                // which counts as a drag once touchSlop is 10 or less. This is only evaluated
                // until isMove turns true, because the branch above returns early from then on.
                val judgePoint = sqrt(abs(lastTouchPoint.x - rawX).toDouble().pow(2.toDouble()) + abs(lastTouchPoint.y - rawY).toDouble().pow(2.toDouble()))
                isMove = judgePoint >= touchSlop
                if (isMove) {
                    //移动超过touchSlop，手动发送cancel事件给子View
                    ev.action = MotionEvent.ACTION_CANCEL
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isMove) {
                    showAnim((layoutParams as LayoutParams).topMargin, defMarginTop)
                    mHandler.removeMessages(1)
                    mHandler.sendEmptyMessageDelayed(1, autoDismissMillis)
                } else {
                    mHandler.removeMessages(1)
                    mHandler.sendEmptyMessageDelayed(1, autoDismissMillis)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isMove) {
                    //滑动了
                    val topMargin = (layoutParams as LayoutParams).topMargin
                    // A negative margin means the card was dragged up more than defMarginTop. It
                    // slides out and reports needOpen = false.
                    if (topMargin < 0) {
                        //往上滑
                        mHandler.removeMessages(1)
                        showAnim(
                            topMargin,
                            -height
                        ) {
                            removeFromParent(this)
                            dismissCallback?.invoke(false)
                        }
                    } else if (topMargin > defMarginTop * 2) {
                        //往下滑
                        removeFromParent(this)
                        dismissCallback?.invoke(true)
                    } else {
                        showAnim(topMargin, defMarginTop)
                        mHandler.removeMessages(1)
                        mHandler.sendEmptyMessageDelayed(1, autoDismissMillis)
                    }
                } else {
                    //点击了
                    mHandler.removeMessages(1)
                    mHandler.sendEmptyMessageDelayed(1, autoDismissMillis)
                }
            }
        }
        // Always returns true, so this view keeps getting the whole gesture even when no child
        // consumes ACTION_DOWN.
        super.dispatchTouchEvent(ev)
        return true
    }

    fun setData(msg: AppNotificationEntity) {
        mMsg = msg
        findViewById<TextView>(R.id.common_tv_notification_quick_reply).text = CommonConfigManager.instance.inviteQuickReply
        // A null remain counts as 0. The more-messages row is then hidden, and 12 dp of bottom
        // padding takes its place.
        val num = msg.remain?.size ?: 0
        val showMore = num > 0
        findViewById<View>(R.id.common_item_more_msg).setVisibleReturn(showMore)
        findViewById<TextView>(R.id.common_tv_app_notification_remain_num)
            .text = resources.getString(R.string.common_more_msg_remain, num)
        findViewById<View>(R.id.common_layout_notification).setPadding(0, 0, 0, if (showMore) 0 else dpIntToPx(12))

        // A radiusType outside these four keeps the corners and bottom line from the previous
        // call. TOP and MIDDLE show the bottom line, which divides them from the card below.
        when (msg.radiusType) {
            AppNotificationEntity.TYPE_NONE -> { // 单独固定
                findViewById<RadiusConstraintLayout>(R.id.common_layout_notification)
                    .delegate.setRadius(dpIntToPx(10))
                findViewById<View>(R.id.common_notification_bottom_line).setVisibleReturn(false)
            }

            AppNotificationEntity.TYPE_TOP -> {
                findViewById<RadiusConstraintLayout>(R.id.common_layout_notification)
                    .delegate.apply {
                        setTopLeftRadius(dpIntToPx(10))
                        setTopRightRadius(dpIntToPx(10))
                        setBottomLeftRadius(0)
                        setBottomRightRadius(0)
                    }
                findViewById<View>(R.id.common_notification_bottom_line).setVisibleReturn(true)
            }

            AppNotificationEntity.TYPE_MIDDLE -> {
                findViewById<RadiusConstraintLayout>(R.id.common_layout_notification)
                    .delegate.setRadius(0)
                findViewById<View>(R.id.common_notification_bottom_line).setVisibleReturn(true)
            }

            AppNotificationEntity.TYPE_BOTTOM -> {
                findViewById<RadiusConstraintLayout>(R.id.common_layout_notification)
                    .delegate.apply {
                        setTopLeftRadius(0)
                        setTopRightRadius(0)
                        setBottomLeftRadius(dpIntToPx(10))
                        setBottomRightRadius(dpIntToPx(10))
                    }
                findViewById<View>(R.id.common_notification_bottom_line).setVisibleReturn(false)
            }
        }
        // Order of precedence: repliedStyle, then a non-empty replyText, then the default invite
        // text.
        if (repliedStyle) {
            findViewById<View>(R.id.common_item_quick_reply).setVisibleReturn(false)
            findViewById<View>(R.id.common_notification_opts).setVisibleReturn(true)
            findViewById<View>(R.id.common_tv_notification_time).setVisibleReturn(false)
            findViewById<TextView>(R.id.common_tv_notification_msg).text = "邀请你一起玩${msg.game}"
        } else if (msg.replyText.isNullOrEmpty().not()) {
            // In the replied branch the time shows only for an invite result; otherwise the accept
            // and refuse buttons show.
            if (msg.isInviteResult) {
                findViewById<View>(R.id.common_notification_opts).setVisibleReturn(false)
                findViewById<View>(R.id.common_tv_notification_time).setVisibleReturn(true)
            } else {
                findViewById<View>(R.id.common_notification_opts).setVisibleReturn(true)
                findViewById<View>(R.id.common_tv_notification_time).setVisibleReturn(false)
            }
            findViewById<View>(R.id.common_item_quick_reply).setVisibleReturn(false)
            findViewById<TextView>(R.id.common_tv_notification_time).text = msg.getTime()
            findViewById<TextView>(R.id.common_tv_notification_msg).text = msg.replyText
        } else {
            // Quick reply shows only when getCoverUrl() is non-empty.
            findViewById<View>(R.id.common_item_quick_reply).setVisibleReturn(CommonConfigManager.instance.inviteQuickReply.isNullOrEmpty().not())
            findViewById<View>(R.id.common_notification_opts).setVisibleReturn(true)
            findViewById<View>(R.id.common_tv_notification_time).setVisibleReturn(false)
            findViewById<TextView>(R.id.common_tv_notification_msg).text = "邀请你一起玩${msg.game}"
        }
        // Reads the quick-reply visibility set by the branches above: 12 dp when it is visible, 64
        // dp when it is not.
        ViewUtils.setMarginStart(
            findViewById<View>(R.id.common_notification_bottom_line),
            dpIntToPx(if (findViewById<View>(R.id.common_item_quick_reply).visibility == View.VISIBLE) 12 else 64)
        )
        // A status outside these four leaves the buttons and status text as they were.
        when (msg.status) {
            AppNotificationEntity.STATUS_NONE -> {//未接受邀请
                findViewById<View>(R.id.common_btn_notification_refuse).setVisibleReturn(true)
                findViewById<View>(R.id.common_btn_notification_accept).setVisibleReturn(true)
                findViewById<View>(R.id.common_tv_notification_status).setVisibleReturn(false)
            }

            AppNotificationEntity.STATUS_TIME_OUT -> {
                findViewById<View>(R.id.common_btn_notification_refuse).setVisibleReturn(false)
                findViewById<View>(R.id.common_btn_notification_accept).setVisibleReturn(false)
                findViewById<View>(R.id.common_tv_notification_status).setVisibleReturn(true)
                findViewById<View>(R.id.common_item_quick_reply).setVisibleReturn(false)
                findViewById<TextView>(R.id.common_tv_notification_status).text = resources.getString(R.string.social_apply_friend_timeout)
            }

            AppNotificationEntity.STATUS_ACCEPTED -> {
                findViewById<View>(R.id.common_btn_notification_refuse).setVisibleReturn(false)
                findViewById<View>(R.id.common_btn_notification_accept).setVisibleReturn(false)
                findViewById<View>(R.id.common_tv_notification_status).setVisibleReturn(true)
                findViewById<TextView>(R.id.common_tv_notification_status).text = resources.getString(
                    if (this.repliedStyle) {
                        R.string.common_joined
                    } else {
                        R.string.social_apply_friend_agreed
                    }
                )
            }

            AppNotificationEntity.STATUS_REFUSED -> {
                findViewById<View>(R.id.common_btn_notification_refuse).setVisibleReturn(false)
                findViewById<View>(R.id.common_btn_notification_accept).setVisibleReturn(false)
                findViewById<View>(R.id.common_tv_notification_status).setVisibleReturn(true)
                findViewById<TextView>(R.id.common_tv_notification_status).text = resources.getString(
                    if (this.repliedStyle) {
                        R.string.common_canceled
                    } else {
                        R.string.social_apply_friend_refused
                    }
                )
            }
        }
        // A null user keeps the avatar and nickname from the previous call.
        msg.user?.let {
            findViewById<ImageView>(R.id.common_iv_notification_avatar).let { iv ->
                iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                Glide.with(iv).load(it.avatar).into(iv)
            }
            findViewById<TextView>(R.id.common_tv_notification_nickname).text = it.nickname?.wrapTextForBidi()
        }
    }

    /**
     * Returns early when the background already has the target color. Only the background is
     * compared, so the other colors are assumed to have been set in the same call.
     */
    fun setGameStyle(gameStyle: Boolean) {
        if (gameStyle) {
            if (findViewById<RadiusConstraintLayout>(R.id.common_layout_notification).delegate.getBackgroundColor() == Color.parseColor("#80000000")) {
                return
            }
        } else if (findViewById<RadiusConstraintLayout>(R.id.common_layout_notification).delegate.getBackgroundColor() == Color.WHITE) {
            return
        }
        findViewById<RadiusConstraintLayout>(R.id.common_layout_notification).delegate.setBackgroundColor(
            if (gameStyle) Color.parseColor("#80000000") else Color.WHITE
        )

        findViewById<TextView>(R.id.common_tv_notification_nickname)
            .setTextColor(
                if (gameStyle) {
                    Color.WHITE
                } else {
                    Color.parseColor("#162229")
                }
            )
        findViewById<TextView>(R.id.common_tv_notification_msg)
            .setTextColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#99FFFFFF"
                    } else {
                        "#9EA9B0"
                    }
                )
            )

        findViewById<View>(R.id.common_notification_bottom_line)
            .setBackgroundColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#26FFFFFF"
                    } else {
                        "#EFF0F4"
                    }
                )
            )
        findViewById<View>(R.id.common_notification_more_line)
            .setBackgroundColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#26FFFFFF"
                    } else {
                        "#EFF0F4"
                    }
                )
            )
        findViewById<TextView>(R.id.common_tv_app_notification_remain_num)
            .setTextColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#FFFFFF"
                    } else {
                        "#4B75AC"
                    }
                )
            )
        findViewById<TextView>(R.id.common_tv_notification_time)
            .setTextColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#99FFFFFF"
                    } else {
                        "#9EA9B0"
                    }
                )
            )
        findViewById<RadiusTextView>(R.id.common_btn_notification_refuse).apply {
            delegate.setStrokeColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#26FFFFFF"
                    } else {
                        "#EFF0F4"
                    }
                )
            )
            setTextColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#99FFFFFF"
                    } else {
                        "#9EA9B0"
                    }
                )
            )
        }

        findViewById<RadiusFrameLayout>(R.id.common_item_quick_reply)
            .delegate.setBackgroundColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#1AFFFFFF"
                    } else {
                        "#F7F8FA"
                    }
                )
            )
        findViewById<TextView>(R.id.common_tv_notification_quick_reply)
            .setTextColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#CCFFFFFF"
                    } else {
                        "#656B70"
                    }
                )
            )
        findViewById<RadiusTextView>(R.id.common_btn_notification_send)
            .delegate.setBackgroundColor(
                Color.parseColor(
                    if (gameStyle) {
                        "#1A2AC975"
                    } else {
                        "#1A00DF69"
                    }
                )
            )
    }

    /**
     * One way: nothing resets repliedStyle. Call it before setData, which reads the flag.
     */
    fun setRepliedStyle() {
        repliedStyle = true
        findViewById<RadiusTextView>(R.id.common_btn_notification_refuse).apply {
            setText(R.string.common_cancel)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            val params = layoutParams
            params.width = dpIntToPx(48)
            params.height = dpIntToPx(25)
            // A 12.5 dp radius on a 25 dp tall button makes fully rounded ends.
            delegate.setRadius(dpFloatToPx(12.5f))
        }
        findViewById<RadiusTextView>(R.id.common_btn_notification_accept).apply {
            setText(R.string.common_join)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            val params = layoutParams
            params.width = dpIntToPx(48)
            params.height = dpIntToPx(25)
            delegate.setRadius(dpFloatToPx(12.5f))
        }
        (findViewById<TextView>(R.id.common_tv_notification_msg).layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = dpIntToPx(4)
        }
    }

    fun showInActivity(activity: Activity, dismissCallback: (needOpen: Boolean) -> Unit) {
        isShowInActivity = true
        this.dismissCallback = dismissCallback
        // Invisible rather than gone, so the card is still measured and height is known inside
        // post.
        setVisibleOrInvisible(false)
        // The cast requires the decorView to be a FrameLayout. The card is 336 dp wide and
        // centered horizontally.
        val rootView = activity.window.decorView as FrameLayout
        val params = LayoutParams(
            dpIntToPx(336),
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        rootView.addView(this, params)
        // Runs after the first layout pass, so -height is the measured height and the card slides
        // in from just above the top.
        post {
            setVisibleReturn(true)
            showAnim(-height, defMarginTop)
        }
        // The 3000 ms countdown starts when the card is added, so it includes the entry animation.
        mHandler.sendEmptyMessageDelayed(1, autoDismissMillis)
    }
}
