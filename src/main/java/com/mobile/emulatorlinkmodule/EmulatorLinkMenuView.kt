/*
 * A collapsible floating control panel that docks at the left or right edge and offers coin, start
 * and pause/continue actions plus a queue position. Each updateStyle pass re-anchors the inflated
 * layout through a ConstraintSet. The same pass shows or hides the content panel, swaps the toggle
 * icon, sets padding, refreshes labels from the shared Config and measures the content height
 * after layout. Callers change Config only through updateConfig, which reapplies the current side
 * and expand state, and taps are forwarded to a PlayingCallback set with setActionListener.
 */
package com.mobile.emulatorlinkmodule

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView

/**
 * Extends RadiusConstraintLayout so updateStyle can clone a ConstraintSet from this view and apply
 * it back to the same view.
 */
class EmulatorLinkMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RadiusConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Height of the expanded content, measured after layout. It stays 0 until the first measured
     * pass while expanded and is reused while collapsed, so the toggle keeps the expanded panel's
     * height.
     */
    var contentHeight: Int = 0

    /**
     * Docking side, stored by updateStyle so the toggle click and updateConfig can reapply the
     * same side.
     */
    var isLeft = false

    /**
     * True while the content panel is shown; the toggle click passes its inverse back to
     * updateStyle.
     */
    var isExpand = true

    /**
     * Toggle width in pixels, 30dp unless the collapsedWidth attribute overrides it in
     * initFromAttributes.
     */
    var collapsedWidth = dpIntToPxFloat(30)

    /**
     * Because this view is passed as the parent, inflate attaches the layout to it and returns
     * this view itself.
     */
    private lateinit var mView: View

    /**
     * The single Config instance that updateStyle reads; updateConfig mutates it in place.
     */
    private val config = Config()

    /*** 投币加载中的帧动画*/
    private var animationDrawable: AnimationDrawable? = null

    /**
     * Null until setActionListener is called; every callback goes through ?., so events before
     * then are dropped.
     */
    private var actionListener: PlayingCallback? = null

    /**
     * Order matters: collapsedWidth must be read from attributes before initView sizes the toggle,
     * and the first updateStyle runs before any listener exists.
     */
    init {
        mView = LayoutInflater.from(context).inflate(R.layout.emulator_link_view_menu, this)
        initFromAttributes(attrs)
        initView()
        initData()
        initListener()
    }

    /**
     * Replaces any previous listener and does not replay expandCallback for the current state.
     */
    fun setActionListener(l: PlayingCallback) {
        actionListener = l
    }

    private fun initData() {

    }

    /**
     * The dimension must be read before recycle releases the TypedArray.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        val b =
            context.obtainStyledAttributes(attrs, R.styleable.EmulatorLinkMenuView)
        collapsedWidth =
            b.getDimension(R.styleable.EmulatorLinkMenuView_collapsedWidth, dpIntToPxFloat(30))
        b.recycle()
    }

    /**
     * The toggle flips isExpand and keeps the current side; the three action labels only forward
     * to the listener.
     */
    private fun initListener() {
        findViewById<RadiusTextView>(R.id.emulator_link_menu_point).setDelayedClick {
            updateStyle(isLeft, !isExpand)
        }

        findViewById<TextView>(R.id.emulator_link_tv_menu_select).setDelayedClick {
            actionListener?.menuSelectCallback()
        }
        findViewById<TextView>(R.id.emulator_link_tv_menu_continue).setDelayedClick {
            actionListener?.menuPauseCallback()
        }
        findViewById<TextView>(R.id.emulator_link_tv_menu_start).setDelayedClick {
            actionListener?.menuStartCallback()
        }
    }

    /**
     * Sets the background and toggle width, then lays out right-docked and expanded; its
     * expandCallback reaches no listener yet.
     */
    private fun initView() {
        getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.color_162229_90))
        ViewUtils.setViewWidth(findViewById<View>(R.id.emulator_link_menu_point), collapsedWidth.toInt())
        updateStyle(isLeft = false, isExpand = true)
    }

    /**
     * Left docking: left holder at parent start, center space after it, toggle after the center
     * space. The id 0 is ConstraintSet.PARENT_ID.
     */
    private fun leftStyle(cs: ConstraintSet) {
        cs.connect(R.id.emulator_link_menu_left_holder, ConstraintSet.START, 0, ConstraintSet.START)
        cs.connect(
            R.id.emulator_link_menu_left_holder,
            ConstraintSet.END,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.START
        )
        cs.connect(R.id.emulator_link_menu_left_holder, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_menu_point,
            ConstraintSet.START,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_menu_point, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_v_menu_line,
            ConstraintSet.END,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_v_menu_line, ConstraintSet.TOP, 0, ConstraintSet.TOP)
    }

    /**
     * Right docking: toggle pinned to parent end, right holder just before it, and the center
     * space chained between the left and right holders.
     */
    private fun rightStyle(cs: ConstraintSet) {

        cs.connect(
            R.id.emulator_link_menu_point,
            ConstraintSet.END,
            0,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_menu_point, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_menu_right_holder,
            ConstraintSet.END,
            R.id.emulator_link_menu_point,
            ConstraintSet.START
        )
        cs.connect(
            R.id.emulator_link_menu_right_holder,
            ConstraintSet.START,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_menu_right_holder, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_menu_center_space,
            ConstraintSet.END,
            R.id.emulator_link_menu_right_holder,
            ConstraintSet.START
        )
        cs.connect(
            R.id.emulator_link_menu_center_space,
            ConstraintSet.START,
            R.id.emulator_link_menu_left_holder,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_menu_center_space, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_menu_left_holder,
            ConstraintSet.END,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.START
        )
        cs.connect(R.id.emulator_link_menu_left_holder, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        cs.connect(
            R.id.emulator_link_v_menu_line,
            ConstraintSet.END,
            R.id.emulator_link_menu_center_space,
            ConstraintSet.END
        )
        cs.connect(R.id.emulator_link_v_menu_line, ConstraintSet.TOP, 0, ConstraintSet.TOP)
    }

    /**
     * Animates the center space width from its current measured width. For example, with a width
     * of 200 px and an animated value of 0.5, the width becomes 100 px. Visibility changes at
     * once, before the 100 ms animation runs.
     */
    fun animator(isExpand: Boolean) {
        val layoutParams: ViewGroup.LayoutParams =
            findViewById<Space>(R.id.emulator_link_menu_center_space).layoutParams
        val width = findViewById<Space>(R.id.emulator_link_menu_center_space).width
        if (isExpand) {
            findViewById<Space>(R.id.emulator_link_menu_center_space).visibility = View.VISIBLE
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 100
            animator.start()
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                layoutParams.width = (value * width).toInt()
                layoutParams.height = ConstraintSet.WRAP_CONTENT
                findViewById<Space>(R.id.emulator_link_menu_center_space).layoutParams = layoutParams
            }
        } else {
            findViewById<Space>(R.id.emulator_link_menu_center_space).visibility = View.GONE
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 100
            animator.start()
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                layoutParams.width = (value * width).toInt()
                layoutParams.height = ConstraintSet.WRAP_CONTENT
                findViewById<Space>(R.id.emulator_link_menu_center_space).layoutParams = layoutParams
            }
        }
    }

    /**
     * True while the coin action is in its loading state.
     */
    fun isSelecting() = config.coinLoading

    /**
     * The block mutates config in place. Reapplying the stored side and expand state shows the
     * change at once, and it also fires expandCallback.
     */
    fun updateConfig(block: Config.() -> Unit) {
        block.invoke(config)
        updateStyle(isLeft, isExpand)
    }

    fun updateStyle(isLeft: Boolean, isExpand: Boolean) {
        this.isLeft = isLeft
        this.isExpand = isExpand
        // Hides the whole view when Config.hideAll is true; the remaining steps still run.
        this.setVisibleReturn(!config.hideAll())

        val set = ConstraintSet()
        // Cloning keeps every existing connection, so only those set by leftStyle or rightStyle
        // change.
        set.clone(this)
        if (isLeft) {
            leftStyle(set)
        } else {
            rightStyle(set)
        }

        set.applyTo(this)

        findViewById<View>(R.id.emulator_link_l_menu_content).setVisibleReturn(isExpand)

        // These defaults are overwritten, because the four branches below cover every side and
        // expand combination. Left expanded pads 15dp on all sides, left collapsed pads only top
        // and bottom, and right pads only start and end in both states.
        var pl = if (isLeft) 0 else dpIntToPx(15)
        var pt = if (isLeft) dpIntToPx(15) else 0
        var pr = if (isLeft) 0 else dpIntToPx(15)
        var pb = if (isLeft) dpIntToPx(15) else 0
        var operateIcon = R.mipmap.ic_mame_operate_left
        val pointView = findViewById<RadiusTextView>(R.id.emulator_link_menu_point)
        if (isLeft && isExpand) {
            pl = dpIntToPx(15)
            pt = dpIntToPx(15)
            pr = dpIntToPx(15)
            pb = dpIntToPx(15)
            operateIcon = R.mipmap.ic_mame_operate_left
        } else if (isLeft && !isExpand) {
            pl = 0
            pt = dpIntToPx(15)
            pr = 0
            pb = dpIntToPx(15)
            operateIcon = R.mipmap.ic_mame_operate_right
        } else if (!isLeft && isExpand) {
            pl = dpIntToPx(15)
            pt = 0
            pr = dpIntToPx(15)
            pb = 0
            operateIcon = R.mipmap.ic_mame_operate_right
        } else if (!isLeft && !isExpand) {
            pl = dpIntToPx(15)
            pt = 0
            pr = dpIntToPx(15)
            pb = 0
            operateIcon = R.mipmap.ic_mame_operate_left
        }
        ViewUtils.setLeftDrawable(pointView.context, pointView, operateIcon, 0)

        // Relative padding: in right-to-left layouts pl and pr apply to the opposite physical
        // sides.
        setPaddingRelative(pl, pt, pr, pb)
        // Row visibility is only refreshed while expanded; when collapsed the rows keep their last
        // expanded state.
        if (isExpand) {
            if (config.showCoin) {
                findViewById<ImageView>(R.id.emulator_link_menu_select_icon).setVisibleReturn(true)
                findViewById<TextView>(R.id.emulator_link_tv_menu_select).setVisibleReturn(true)
            } else {
                findViewById<ImageView>(R.id.emulator_link_menu_select_icon).setVisibleReturn(false)
                findViewById<TextView>(R.id.emulator_link_tv_menu_select).setVisibleReturn(false)
            }
            findViewById<TextView>(R.id.emulator_link_tv_menu_start).setVisibleReturn(config.showStart)
            findViewById<TextView>(R.id.emulator_link_tv_menu_continue).setVisibleReturn(config.showContinue)
            // The lookup uses ?. so layouts without a queue label are tolerated. The label shows
            // only when queueIndex, parsed with default 0, is above 0: "3" shows it, while "" or
            // "0" hides it.
            findViewById<TextView>(R.id.emulator_link_tv_menu_queue)
                ?.setVisibleReturn(config.queueIndex.parseIntOrDefault(0) > 0)
        }
        // Stops the previous frame animation before the icon background is replaced.
        animationDrawable?.stop()
        // The loading drawable is started only when it is an AnimationDrawable, which is kept so
        // the next pass can stop it.
        if (config.coinLoading) {
            findViewById<ImageView>(R.id.emulator_link_menu_select_icon).background =
                ContextCompat.getDrawable(context, R.drawable.select_loading)
            // 判断是否是帧动画，获取AnimationDrawable
            val isAnimFrame =
                findViewById<ImageView>(R.id.emulator_link_menu_select_icon).background as? AnimationDrawable
            isAnimFrame?.let {
                // 保存
                animationDrawable = isAnimFrame
            }
            animationDrawable?.start()
        } else {
            findViewById<ImageView>(R.id.emulator_link_menu_select_icon)
                .setBackgroundResource(R.mipmap.ic_mame_operate_gold)
        }
        // Labels are rewritten on every pass, including while collapsed.
        findViewById<TextView>(R.id.emulator_link_tv_menu_select).text = config.coinCount
        findViewById<TextView>(R.id.emulator_link_tv_menu_queue)?.text =
            StringUtils.getString(R.string.mame_queuepostion_format_other, config.queueIndex)
        findViewById<TextView>(R.id.emulator_link_tv_menu_continue).text = config.continueText
        // Deferred until after layout so the holders' positions reflect the new constraints and
        // padding. For example, top holder top 15 and bottom holder bottom 215 give a
        // contentHeight of 200, which becomes the toggle height.
        post {
            val y = findViewById<Space>(R.id.emulator_link_menu_top_holder).top
            val top = findViewById<Space>(R.id.emulator_link_menu_bottom_holder).bottom
            if (isExpand) {
                contentHeight = top - y
            }
            ViewUtils.setViewHeight(findViewById<View>(R.id.emulator_link_menu_point), contentHeight)
        }
        // Fires on every pass, including config-only updates, not just when the expand state
        // changes.
        actionListener?.expandCallback(isExpand)
    }

    /**
     * Mutable UI state; coinCount, continueText and queueIndex are shown as text without change,
     * apart from queueIndex being placed in the format string.
     */
    data class Config(
        /*** 是否显示投币*/
        var showCoin: Boolean = true,
        /*** 是否显示开始*/
        var showStart: Boolean = true,
        /*** 是否显示继续*/
        var showContinue: Boolean = true,
        /*** 投币数量*/
        var coinCount: String = "",
        /*** 投币是否加载中*/
        var coinLoading: Boolean = false,
        /**游戏暂停或者继续*/
        var continueText: String = "暂停",
        /**队列索引*/
        var queueIndex: String = "",
    ) {
        /**
         * True only when coin, start and continue are all off and there is no positive queue
         * index. For example, all three off with queueIndex "2" keeps the view visible.
         */
        fun hideAll() =
            !showCoin && !showStart && !showContinue && queueIndex.parseIntOrDefault(0) <= 0
    }

}
