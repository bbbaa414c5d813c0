/*
 * Custom card showing a member's VIP status in three areas: a tip strip with static text or a
 * countdown, an open/renew action label, and a growth panel with level, progress bar and
 * shortcuts. setData is the entry point and fills all three. updateInfo refreshes only the tip
 * strip from the current elapsed-realtime clock, and the view schedules no ticks itself, so a live
 * countdown needs repeated calls. The growth panel's expand state is shared by doChangePoint and
 * toggleArrow through view visibility and is written to DaoMmkv on each change. Child views are
 * looked up by id on every access, never cached.
 */
package com.mobile.minemodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Layer
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.createSizedDrawable
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setGradientText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.VipActivityAnimationView
import com.mobile.minemodule.R
import java.util.Locale

/**
 * Class description:会员特权
 */
open class MineVipPrerogativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadiusConstraintLayout(context, attrs) {
    /**
     * Set by setData and read later by the growth background click, which forwards its
     * growthEntity jump target.
     */
    var info: MineVipRespEntity? = null
    /**
     * Inflation must run first, because initView and initListener reach child views through
     * findViewById getters that would find nothing before the layout exists.
     */
    init {
        inflate(context, R.layout.mine_view_vip_prerogative, this)
        initView()
        initListener()
    }

    /**
     * 90 degrees is the collapsed end rotation used by doChangePoint, so the arrow starts in the
     * collapsed pose.
     */
    fun initView() {
        mine_iv_index_vip_prerogative_growth_level_point.rotation = 90f
    }

    /**
     * The background click does nothing while info or its growthEntity is null; null jump fields
     * are sent as empty strings.
     */
    fun initListener() {
        mine_tv_index_vip_prerogative_growth_level_action.setDebounceClick {
            toggleArrow()
        }
        mine_tv_index_vip_prerogative_growth_bg.setDebounceClick {
            info?.growthEntity?.apply {
                ServiceRegistry.mGameService.commonAction2(jump_type ?: "", jump_url ?: "")
            }
        }
    }

    fun setData(entity: MineVipRespEntity) {
        this.info = entity
        // The tip strip is shown when there is at least one vipTip entry or any countdown, even if
        // vipTip is empty.
        val vipTipVisible = !entity.vipTip.isNullOrEmpty() || entity.countdownEntity != null
        mine_g_vip_prerogative_tip_group.setVisibleReturn(vipTipVisible)
        if (vipTipVisible) {
            val countdownVisible = entity.countdownEntity != null
            mine_iv_vip_prerogative_tip_star?.setVisibleReturn(countdownVisible)
            mine_g_vip_prerogative_countdown_group.setVisibleReturn(countdownVisible)
            // Without a countdown the first two vipTip entries become title and subtitle;
            // getOrNull gives null for a missing one, so a one-element list leaves the subtitle
            // empty. With a countdown, updateInfo picks among static text, timer or hidden.
            if (!countdownVisible) {
                normalVipInfo(entity.vipTip?.getOrNull(0), entity.vipTip?.getOrNull(1))
            } else {
                updateInfo(entity)
            }
            // The tip animation is started only when the strip is visible.
            mine_v_prerogative_tip_animation.start()
        }
        mine_tv_index_vip_prerogative_subtitle.text = entity.subtitle
        mine_tv_vip_prerogative_action.text = StringUtils.getString(if (entity.isVip()) R.string.mine_index_vip_renew else R.string.mine_index_vip_open)
        // Stays null only when growthEntity is null, because the apply block below always assigns
        // it; the check after the block uses that to hide the growth level area.
        var isShow: Boolean? = null
        entity.growthEntity?.apply {
            val color563B31 = ColorUtils.getColor(R.color.color_563B31)
            SpanUtils.with(mine_tv_index_vip_prerogative_growth_level)
                .append(StringUtils.getString(R.string.mine_my_grade_title))
                .setForegroundColor(color563B31).setFontSize(dpIntToPx(10), false)
                .append("V${currentLevel}")
                .setForegroundColor(color563B31).setFontSize(dpIntToPx(11), false)
                .setBold().create()
            mine_tv_index_vip_prerogative_growth_left_level.text = leftLevel
            mine_tv_index_vip_prerogative_growth_right_level.text = rightLevel
            // The progress value is clamped into 0..end, e.g. start 150 with end 100 shows 100,
            // and start -5 shows 0.
            val end = level_end.parseIntOr()
            val start = level_start.parseIntOr()
            val coerceProgress = start.coerceIn(0,end)
            mine_pb_index_vip_prerogative_growth_progress.let {
                it.max = end//该进条最大等级
                it.progress = coerceProgress
            }

            val colorSub = ColorUtils.getColor(R.color.color_563B31_80)
            // One tinted arrow serves all three spans, each getting its own 4x6 dp sized copy from
            // createSizedDrawable.
            val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right).tint(colorSub)
            val arrowWidth = dpIntToPx(4)
            val arrowHeight = dpIntToPx(6)
            //成长值
            SpanUtils.with(mine_tv_index_vip_prerogative_growth_value)
                .append(currentValue.orEmpty())
                .setFontSize(dpIntToPx(14), false)
                .setBold()
                .setForegroundColor(color563B31)
                .appendSpace(dpIntToPx(2))
                .append("成长值")
                .setFontSize(dpIntToPx(10), false)
                .setForegroundColor(colorSub)
                .appendSpace(dpIntToPx(2))
                .appendImage(createSizedDrawable(context, drawable, arrowWidth, arrowHeight), 1)
                .create()

            //vip成长权益
            SpanUtils.with(mine_tv_index_vip_prerogative_growth_count)
                .append(rightsCount.orEmpty())
                .setFontSize(dpIntToPx(14), false)
                .setBold()
                .setForegroundColor(color563B31)
                .appendSpace(dpIntToPx(2))
                .append("VIP成长权益")
                .setFontSize(dpIntToPx(10), false)
                .setForegroundColor(colorSub)
                .appendSpace(dpIntToPx(2))
                .appendImage(createSizedDrawable(context, drawable, arrowWidth, arrowHeight), 1)
                .create()

            //签到领取
            SpanUtils.with(mine_tv_index_vip_prerogative_growth_sign)
                .append("签到领成长值")
                .setFontSize(dpIntToPx(10), false)
                .setForegroundColor(colorSub)
                .appendSpace(dpIntToPx(2))
                .appendImage(createSizedDrawable(context, drawable, arrowWidth, arrowHeight), 1)
                .create()
            // Applies the server's initial expand state, collapsed when unspecified; doChangePoint
            // skips the call if the panel already matches.
            doChangePoint(entity.growthEntity?.defaultExpanded?:false)
            isShow = mine_l_index_vip_prerogative_growth_level_lay.setVisibleReturn(true).isVisible
        }
        // No growth data: collapse the panel and hide the level row.
        if (isShow == null){
            doChangePoint(false)
            mine_l_index_vip_prerogative_growth_level_lay.setVisibleReturn(false)
        }
    }

    /**
     * Recomputes the tip strip from the countdown each call. The entity's standTime must come from
     * the elapsedRealtime clock, since it is subtracted from that clock's current value.
     */
    fun updateInfo(entity: MineVipRespEntity){
        val countdown = entity.countdownEntity
        if (countdown == null) {
            if (!entity.vipTip.isNullOrEmpty()) {
                normalVipInfo(entity.vipTip?.getOrNull(0), entity.vipTip?.getOrNull(1))
            }
            return
        }
        val standTime = SystemClock.elapsedRealtime()
        // Remaining seconds are the countdown minus whole seconds elapsed since standTime, e.g.
        // countdown "7200" with standTime taken 30,000 ms ago gives 7170.
        val remainingSeconds = countdown.countdown.parseLongOr(0L) - (standTime - countdown.standTime) / 1000
        // While remaining time exceeds the limitTime window in hours, static text is shown instead
        // of a timer, e.g. limitTime "24" is 86,400 s, so 100,000 s remaining shows the
        // countdown's title and subtitle.
        if (remainingSeconds - countdown.limitTime.parseLongOr(0L) * 60 * 60 > 0) {
            mine_g_vip_prerogative_tip_group.setVisibleReturn(true)
            mine_g_vip_prerogative_countdown_group.setVisibleReturn(false)
            mine_iv_vip_prerogative_tip_star?.setVisibleReturn(true)
            normalVipInfo(countdown.title, countdown.subtitle)
            return
        }
        // Once expired, the whole tip strip is hidden, including the star.
        if (remainingSeconds <= 0) {
            mine_g_vip_prerogative_tip_group.setVisibleReturn(false)
            mine_g_vip_prerogative_countdown_group.setVisibleReturn(false)
            mine_iv_vip_prerogative_tip_star?.setVisibleReturn(false)
            return
        }
        mine_g_vip_prerogative_tip_group.setVisibleReturn(true)
        mine_g_vip_prerogative_countdown_group.setVisibleReturn(true)
        mine_iv_vip_prerogative_tip_star?.setVisibleReturn(true)
        // 倒计时逻辑
        val hours = remainingSeconds / 3600
        // e.g. 7170 s splits into 1 h, 59 min, 30 s, shown as "01", "59", "30"; %02d only pads, so
        // 100 hours shows "100".
        val minutes = (remainingSeconds % 3600) / 60
        val seconds = remainingSeconds % 60
        // 转换为两位数的字符串格式
        val hoursStr = String.format(Locale.getDefault(), "%02d", hours)
        val minutesStr = String.format(Locale.getDefault(), "%02d", minutes)
        val secondsStr = String.format(Locale.getDefault(), "%02d", seconds)
        mine_s_vip_prerogative_tip_countdown_h.text = hoursStr
        mine_s_vip_prerogative_tip_countdown_m.text = minutesStr
        mine_s_vip_prerogative_tip_countdown_s.text = secondsStr
        // In timer mode only the title is shown; the subtitle is cleared to null.
        normalVipInfo(countdown.title, null)
    }

    /**
     * The gradient is applied after the text is set on the title.
     */
    private fun normalVipInfo(title:String?, subTitle:String?){
        mine_s_vip_prerogative_tip_title?.let {
            it.text = title
            it.setGradientText(ColorUtils.getColor(R.color.color_FFE0CA), ColorUtils.getColor(R.color.color_FAC1A1))
        }
        mine_s_vip_prerogative_tip_subtitle.text =  subTitle
    }

    /**
     * The open state is read from the growth background's visibility; each collapse from the open
     * state increments a persisted counter before the panel changes.
     */
    private fun toggleArrow() {
        val lastIsOpened = mine_tv_index_vip_prerogative_growth_bg.isVisible
        if (lastIsOpened) {
            DaoMmkv.addCollapseStatusCount()
        }
        doChangePoint(!lastIsOpened)
    }

    /**
     * Returns early when the panel already matches the request, so repeated calls neither rerun
     * the animation nor rewrite the stored state. Expanding rotates the arrow from 90 to -90
     * degrees over 250 ms, and collapsing reverses it.
     */
    private fun doChangePoint(expand: Boolean) {
        if (expand && mine_l_index_vip_prerogative_growth_lay.isVisible) return
        if (!expand && !mine_l_index_vip_prerogative_growth_lay.isVisible) return
        val fromRotation = if (expand) 90f else -90f
        val toRotation = if (expand) -90f else 90f
        ObjectAnimator.ofFloat(
            mine_iv_index_vip_prerogative_growth_level_point,
            "rotation",
            fromRotation,
            toRotation
        ).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            start()
        }
        mine_l_index_vip_prerogative_growth_lay.setVisibleReturn(expand)
        DaoMmkv.collapseStatusLast = expand
    }

    /**
     * Each getter calls findViewById on every access; the star and title are used with safe calls
     * elsewhere.
     */
    private val mine_v_prerogative_tip_animation get() = findViewById<VipActivityAnimationView>(R.id.mine_v_prerogative_tip_animation)
    private val mine_iv_vip_prerogative_tip_star get() = findViewById<ImageView>(R.id.mine_iv_vip_prerogative_tip_star)

    private val mine_s_vip_prerogative_tip_title get() = findViewById<TextView>(R.id.mine_s_vip_prerogative_tip_title)
    private val mine_s_vip_prerogative_tip_subtitle get() = findViewById<TextView>(R.id.mine_s_vip_prerogative_tip_subtitle)
    private val mine_s_vip_prerogative_tip_countdown_h get() = findViewById<RadiusTextView>(R.id.mine_s_vip_prerogative_tip_countdown_h)
    private val mine_s_vip_prerogative_tip_countdown_m get() = findViewById<RadiusTextView>(R.id.mine_s_vip_prerogative_tip_countdown_m)
    private val mine_s_vip_prerogative_tip_countdown_s get() = findViewById<RadiusTextView>(R.id.mine_s_vip_prerogative_tip_countdown_s)

    private val mine_g_vip_prerogative_tip_group get() = findViewById<Layer>(R.id.mine_g_vip_prerogative_tip_group)
    private val mine_g_vip_prerogative_countdown_group get() = findViewById<Layer>(R.id.mine_g_vip_prerogative_countdown_group)

    private val mine_tv_index_vip_prerogative_subtitle get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_subtitle)
    private val mine_tv_vip_prerogative_action get() = findViewById<RadiusTextView>(R.id.mine_tv_vip_prerogative_action)
    private val mine_l_index_vip_prerogative_growth_lay get() = findViewById<Layer>(R.id.mine_l_index_vip_prerogative_growth_lay)
    private val mine_tv_index_vip_prerogative_growth_level get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_level)
    private val mine_l_index_vip_prerogative_growth_level_lay get() = findViewById<Layer>(R.id.mine_l_index_vip_prerogative_growth_level_lay)

    private val mine_iv_index_vip_prerogative_growth_level_point get() = findViewById<AppCompatImageView>(R.id.mine_iv_index_vip_prerogative_growth_level_point)
    private val mine_tv_index_vip_prerogative_growth_level_action get() = findViewById<View>(R.id.mine_tv_index_vip_prerogative_growth_level_action)
    //右边的等级展示view
    private val mine_tv_index_vip_prerogative_growth_right_level get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_right_level)
    private val mine_tv_index_vip_prerogative_growth_left_level get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_left_level)
    private val mine_pb_index_vip_prerogative_growth_progress get() = findViewById<ProgressBar>(R.id.mine_pb_index_vip_prerogative_growth_progress)
    //成长值
    private val mine_tv_index_vip_prerogative_growth_value get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_value)
    //成长权益
    private val mine_tv_index_vip_prerogative_growth_count get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_count)
    //签到领取
    private val mine_tv_index_vip_prerogative_growth_sign get() = findViewById<TextView>(R.id.mine_tv_index_vip_prerogative_growth_sign)
    private val mine_tv_index_vip_prerogative_growth_bg get() = findViewById<RadiusTextView>(R.id.mine_tv_index_vip_prerogative_growth_bg)
}
