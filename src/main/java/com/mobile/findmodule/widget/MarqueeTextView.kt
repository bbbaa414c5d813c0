/*
 * Draws one line of text that, when wider than the view, is repeated every textWidth + gap pixels
 * and shifted left by offset, which grows each animation frame at speedPxPerSec. The scrollable
 * flag is recomputed whenever the text or the size changes, and it gates everything else: when
 * false, the text sits still at the left padding and touches are refused. A touch down pauses auto
 * scrolling and, once past the touch slop, moves offset directly. Up or cancel schedules
 * resumeRunnable to restart auto scrolling after 30 seconds. The frame loop itself lives in
 * onDraw, so clearing autoScrolling ends it at the next frame.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.findmodule.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 单行跑马灯（自动匀速）+ 手动拖拽浏览
 * - 自动：无限向左匀速平移
 * - 手动：按下后拖拽，抬手/取消后 30 秒自动恢复
 * - 文字不足一屏宽时：静止、不自动滚动、不响应拖拽
 *
 * 使用方式一般在 attach-to-window 时调用 [onViewAttached] 开启滚动，
 * detach 时调用 [onViewDetached] 释放动画回调，避免在列表复用场景重复启动造成重影。
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // region paints & text
    private var text: String = ""
    /**
     * These are only defaults of grey and 10dp; XML attributes read in init replace them.
     */
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_656b70)
        textSize = dpToPx(10f)
    }

    /**
     * textWidth caches measureText for the current text and paint. baselineY is the y that centres
     * the glyph box vertically, derived from font metrics and the current height.
     */
    private var textWidth = 0f
    private var baselineY = 0f
    // endregion

    // region marquee params
    /** 无限滚动时两段文字之间的间距（px）；默认 100px */
    private var gap: Float = 100f

    /** 自动滚动速度（px/s） */
    private var speedPxPerSec: Float = 120f

    /** 滚动偏移（像素坐标轴：值越大向左看越远） */
    private var offset: Float = 0f
    // endregion

    // region auto scroll
    private val resumeDelayMs = 30_000L
    /**
     * This runs 30 seconds after a drag ends. startAuto returns early if the text has since become
     * unscrollable.
     */
    private val resumeRunnable = Runnable {
        startAuto()
    }

    /** 是否开启自动匀速滚动 */
    private var autoScrolling = false

    // 帧时间
    private var lastFrameTime = 0L
    // endregion

    // region touch interaction
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * This is true from ACTION_DOWN until up or cancel, even before the slop is crossed. It stops
     * onDraw from advancing offset.
     */
    private var dragging = false
    private var downX = 0f
    private var lastTouchX = 0f
    /**
     * This becomes true once the finger has moved more than touchSlop from downX. Only then do
     * moves change offset, so a plain tap does not nudge the text.
     */
    private var isDragConfirmed = false
    // endregion

    /** 是否可滚动：文字宽度大于控件可用宽度才可滚动，否则保持静止不响应 */
    private var scrollable = false

    /**
     * Attributes are read only when attrs is non-null. Note that the XML gap falls back to 3dp,
     * whereas the field starts at 100px.
     */
    init {
        // 从 XML 读取可选属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.MarqueeTextView)
            textPaint.color =
                ta.getColor(R.styleable.MarqueeTextView_mtvTextColor, ColorUtils.getColor(R.color.color_656b70))
            textPaint.textSize =
                ta.getDimension(R.styleable.MarqueeTextView_mtvTextSize, dpFloatToPxFloat(10f))
            speedPxPerSec = ta.getFloat(R.styleable.MarqueeTextView_mtvSpeed, 120f)
            gap = ta.getDimension(R.styleable.MarqueeTextView_mtvGap, dpFloatToPxFloat(3f))
            val initText = ta.getString(R.styleable.MarqueeTextView_mtvText)
            ta.recycle()
            // The width is measured here, but scrollable stays false until onSizeChanged supplies
            // a real width.
            if (!initText.isNullOrEmpty()) {
                text = initText
                textWidth = textPaint.measureText(text)
            }
        }
    }

    // region helpers
    private fun dpToPx(dp: Float): Float = dpFloatToPxFloat(dp)

    private fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    /**
     * This keeps offset inside one period, so the tiling loop in onDraw starts at most one period
     * left of the edge. For example, textWidth 300 and gap 100 give a period of 400. An offset of
     * 950 becomes 150, and -30 (after dragging right) becomes 370.
     */
    private fun normalizeOffset() {
        val period = textWidth + gap
        // With a zero period, the float remainder would be NaN, so offset is left untouched.
        if (period <= 0f) return
        // 把 offset 归一到 [0, period)
        offset %= period
        if (offset < 0) offset += period
    }

    /**
     * This handles text size or typeface changes. It uses the current height for the baseline,
     * which onSizeChanged recomputes after any new layout.
     */
    private fun onTextMetricsChanged() {
        textWidth = textPaint.measureText(text)
        val fm = textPaint.fontMetrics
        // ascent is negative and descent positive. With height 40, ascent -10 and descent 3, the
        // result is 20 - (-7)/2 = 23.5.
        baselineY = height / 2f - (fm.ascent + fm.descent) / 2f
        // 文字或字号变化后重新评估是否可滚动
        recomputeScrollable()
        requestLayout()
        invalidate()
    }

    private fun recomputeScrollable() {
        val availableW = width
        // The full width is used, not the width minus padding. A zero width (before layout) always
        // yields false. For example, width 200 with textWidth 250 makes the text scrollable.
        scrollable = availableW > 0 && textWidth > availableW
        // Any pending resume is dropped, because the scrollable case restarts immediately.
        removeCallbacks(resumeRunnable)
        if (scrollable) {
            // 若可滚动，默认启动自动滚动（受生命周期控制）
            startAuto()
        } else {
            // offset is reset so that, if the text later becomes scrollable, scrolling starts from
            // the left edge.
            autoScrolling = false
            dragging = false
            offset = 0f
        }
    }
    // endregion

    // region lifecycle controls
    private fun startAuto() {
        if (!scrollable) return
        removeCallbacks(resumeRunnable)
        // This guard prevents a second chain of frame callbacks. Zeroing lastFrameTime makes the
        // first frame only record the time, so paused time is not added as a jump.
        if (!autoScrolling) {
            autoScrolling = true
            lastFrameTime = 0L
            postInvalidateOnAnimation()
        }
    }

    private fun stopAuto() {
        // Only the flag is cleared. The loop stops because onDraw then posts no further frame.
        autoScrolling = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAuto()
        removeCallbacks(resumeRunnable)
    }
    // endregion

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for empty text or before the first layout.
        if (text.isEmpty() || width == 0) return

        if (!scrollable) {
            // 不可滚动：静止绘制（左起）
            canvas.drawText(text, paddingLeft.toFloat(), baselineY, textPaint)
            return
        }

        // Copies are drawn from -offset every period until past the right edge. With width 200,
        // period 400 and offset 150, one copy is drawn at -150, and the next start of 250 exceeds
        // the width.
        val period = textWidth + gap
        var startX = -offset
        // 无限平铺
        while (startX < width) {
            canvas.drawText(text, startX, baselineY, textPaint)
            startX += period
        }

        // 自动滚动：每帧累加位移
        if (autoScrolling && !dragging) {
            val now = System.nanoTime()
            if (lastFrameTime != 0L) {
                // Nanoseconds are converted to seconds. One 16.7 ms frame at 120 px/s advances
                // about 2 px.
                val dt = (now - lastFrameTime) / 1_000_000_000f
                offset += speedPxPerSec * dt
                normalizeOffset()
            }
            lastFrameTime = now
            // Reposting here keeps the loop alive. While dragging, no frame is posted, and redraws
            // come from invalidate in ACTION_MOVE.
            postInvalidateOnAnimation()
        }
    }

    // region measure & layout
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 确保包含最小宽度（默认背景最小宽度）
        val desiredWidth = maxOf(ceil(textPaint.measureText(text) + paddingLeft + paddingRight).toInt(), suggestedMinimumWidth)
        // Under AT_MOST, wrap_content is clamped to the parent, which is how a long text ends up
        // wider than the view and scrollable.
        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val fm = textPaint.fontMetrics
        val textHeight = fm.descent - fm.ascent
        // 确保包含最小高度
        val desiredHeight = maxOf((textHeight + paddingTop + paddingBottom).toInt(), suggestedMinimumHeight)
        // The height follows the font box plus vertical padding, unless the parent fixes or caps
        // it.
        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val fm = textPaint.fontMetrics
        // This is the first point where a real width is known, so scrolling usually starts from
        // the recompute below.
        baselineY = h / 2f - (fm.ascent + fm.descent) / 2f
        // 控件尺寸可用宽度变化会影响是否可滚动
        recomputeScrollable()
    }
    // endregion

    // region touch
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 不可滚动时不响应拖拽
        if (!scrollable) return false
        when (event.actionMasked) {
            // Touches are claimed even before the slop is crossed, and any pending resume is
            // cancelled.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastTouchX = event.x
                isDragConfirmed = false
                dragging = true
                stopAuto()
                removeCallbacks(resumeRunnable)
                // 积极接管事件（与滑动容器冲突时优先自身）
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // dx is measured from the previous event. Subtracting it means a rightward finger
                // move lowers offset, so the text follows the finger.
                val dx = event.x - lastTouchX
                // The slop is checked against the total distance from the down position, not the
                // per-event step.
                if (!isDragConfirmed && abs(event.x - downX) > touchSlop) {
                    isDragConfirmed = true
                }
                if (isDragConfirmed) {
                    // 拖动即时改变偏移
                    offset -= dx
                    normalizeOffset()
                    invalidate()
                }
                lastTouchX = event.x
                return true
            }

            // The text stays where it was released. autoScrolling remains false until
            // resumeRunnable fires.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                // 松手后启动 30s 延时再自动滚动
                removeCallbacks(resumeRunnable)
                postDelayed(resumeRunnable, resumeDelayMs)
                return true
            }
        }
        // Other actions, such as a second pointer, get View's default handling.
        return super.onTouchEvent(event)
    }
    // endregion

    // region public lifecycle hooks
    /**
     * 在宿主 View attach 时调用，按需启动滚动
     */
    fun onViewAttached() {
        // This does nothing while a finger is down; the resume is then left to the up or cancel
        // path.
        if (scrollable && !dragging) startAuto()
    }

    /**
     * 在宿主 View detach 时调用，避免列表复用造成重影与性能开销
     */
    fun onViewDetached() {
        // Besides stopping the frame loop, this drops the pending 30 second resume.
        stopAuto()
        removeCallbacks(resumeRunnable)
    }
    // endregion

    // region public APIs
    fun setText(str: String) {
        // Rebinding the same string returns early, so its scroll position is not reset.
        if (text == str) return
        text = str
        textWidth = textPaint.measureText(text)
        offset = 0f
        // 文本变化需要重新决定是否可滚动
        recomputeScrollable()
        // The wrap_content width depends on the text. A size change then reaches onSizeChanged and
        // re-decides scrolling.
        requestLayout()
        invalidate()
    }

    fun setTextColor(color: Int) {
        // Color does not affect metrics, so only a redraw is needed.
        if (textPaint.color != color) {
            textPaint.color = color
            invalidate()
        }
    }

    fun setTextColorRes(@ColorRes resId: Int) {
        setTextColor(ContextCompat.getColor(context, resId))
    }

    fun setTextSizePx(sizePx: Float) {
        if (textPaint.textSize != sizePx) {
            textPaint.textSize = sizePx
            onTextMetricsChanged()
        }
    }

    fun setTextSizeSp(sizeSp: Float) {
        val px = spToPx(sizeSp)
        if (textPaint.textSize != px) {
            textPaint.textSize = px
            onTextMetricsChanged()
        }
    }

    /**
     * There is no equality check, so the text is always remeasured.
     */
    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        onTextMetricsChanged()
    }
    // endregion

}
