/*
 * Draws two single-line texts stacked vertically, and scrolls both together horizontally in a loop
 * when the wider one overflows the padded content width: it waits, scrolls at constant speed,
 * holds at the end, then jumps back to the start. Each line's pixel width is measured through a
 * StaticLayout. Baselines and scroll eligibility are recomputed whenever text, text size, typeface
 * or view size changes. The animation has no animator: while autoScrolling is set, onDraw advances
 * the shared offset and posts the next frame itself. A touch drag stops the loop and moves the
 * same offset, and auto-scrolling resumes 30 seconds after release; onViewAttached/onViewDetached
 * let the host restart or stop the loop.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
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
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, including the (Context,
 * AttributeSet) form used by XML inflation.
 */
class LoopMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // ===== 画笔与文本 =====
    private val topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // These are defaults only; obtainAttrs replaces color and size whenever an AttributeSet is
        // supplied.
        color = ColorUtils.getColor(R.color.color_656b70)
        textSize = dpFloatToPxFloat(10f)
    }
    private val bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.color_656b70)
        textSize = dpFloatToPxFloat(10f)
    }
    private var topText: String = ""
    private var bottomText: String = ""
    /**
     * Widths in pixels, rounded up, from measureSingleLineWidth; every overflow and clamp
     * calculation reads these cached values, so they must be refreshed after any text or paint
     * change.
     */
    private var topTextWidth = 0f
    private var bottomTextWidth = 0f

    // ===== 布局与滚动 =====
    private var lineSpacing = dpFloatToPxFloat(2f)
    /**
     * Zero until recalcBaselines first runs from onSizeChanged or a metrics change.
     */
    private var topBaselineY = 0f
    private var bottomBaselineY = 0f

    /**
     * At the default 120 px/s, a 240 px overflow takes two seconds to scroll through.
     */
    private var speedPxPerSec = 120f
    private val startDelayMs = 500L
    private val endPauseMs = 5000L
    private val autoResumeDelayMs = 30_000L

    /**
     * Pixels the text is shifted left; dragging keeps it within 0..(maxTextWidth - contentWidth)
     * via clampOffset, and the auto loop caps it at that same maximum.
     */
    private var offset = 0f
    /**
     * System.nanoTime of the previous animated frame; 0 means no time base yet, so the first frame
     * after startAuto moves nothing.
     */
    private var lastFrameTime = 0L
    private var autoScrolling = false
    /**
     * Wall-clock deadline in ms; until it passes, frames keep running but offset does not advance.
     */
    private var loopPauseUntil = 0L
    private var downX = 0f
    private var lastTouchX = 0f
    /**
     * dragging is set on every down; isDragConfirmed becomes true only after the finger passes
     * touchSlop, and only then does movement shift the text.
     */
    private var isDragConfirmed = false
    private var dragging = false
    private val resumeRunnable = Runnable { startAuto() }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // ===== 滚动检测（两个独立能力） =====
    // 手动：允许用户手势滚动（手动模式）
    private var manualScrollable = false
    // 自动：允许绘制前的自动滚动/循环
    private var autoScrollable = false
    /**
     * Manual scrolling needs overflow above 0.5 px; auto scrolling needs overflow above
     * scrollThresholdExtra + 0.5 px, so small overflows can be dragged but do not loop.
     */
    private val scrollThresholdEpsilon = 0.5f
    private var scrollThresholdExtra = 0f

    private var align: Align = Align.START

    /**
     * Example: text 300 px, content 200 px gives max 100; offset -5 becomes 0 and offset 130
     * becomes 100.
     */
    private fun clampOffset() {
        val max = (maxTextWidth() - contentWidth()).coerceAtLeast(0f)
        if (offset < 0f) offset = 0f
        if (offset > max) offset = max
    }

    private fun contentWidth(): Int =
        (width - paddingLeft - paddingRight).coerceAtLeast(0)

    private fun maxTextWidth(): Float = max(topTextWidth, bottomTextWidth)

    /**
     * Lays the text out at a 10000 px width with one line and reads that line's width, rounded up
     * to a whole pixel; empty text short-circuits to 0.
     */
    private fun measureSingleLineWidth(text: String, paint: Paint): Float {
        if (text.isEmpty()) return 0f
        val tp = TextPaint(paint)
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, tp, 10_000)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setLineSpacing(0f, 1f)
                .setMaxLines(1)
                .build()
        } else {
            StaticLayout(
                text, tp, 10_000,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )
        }
        return ceil(layout.getLineWidth(0)).toFloat()
    }

    /**
     * Widths must be updated before recomputeScrollable, which compares them with the content
     * width; requestLayout is needed because the measured size depends on widths and font metrics.
     */
    private fun onTextMetricsChanged() {
        updateTextWidths()
        recalcBaselines()
        recomputeScrollable()
        requestLayout()
        invalidate()
    }

    /**
     * Centres the two-line block inside the padded height. Example: available height 40, line
     * heights 12 and 12, spacing 2 gives totalH 26 and startTop 7. The top baseline then sits at 7
     * minus ascent. If the block is taller than the space, startTop drops above paddingTop.
     */
    private fun recalcBaselines() {
        val top = paddingTop.toFloat()
        val fmTop = topPaint.fontMetrics
        val fmBottom = bottomPaint.fontMetrics
        val topH = fmTop.descent - fmTop.ascent
        val bottomH = fmBottom.descent - fmBottom.ascent
        val totalH = topH + lineSpacing + bottomH

        val availH = height - paddingTop - paddingBottom
        val startTop = top + (availH - totalH) / 2f

        topBaselineY = startTop - fmTop.ascent
        bottomBaselineY = startTop + topH + lineSpacing - fmBottom.ascent
    }

    /**
     * Example: content 200, widest text 205, extra 10: manual is true (5 > 0.5) and auto is false
     * (-5). Both branches reset offset to 0, and the auto branch restarts the loop after
     * startDelayMs.
     */
    private fun recomputeScrollable() {
        val cw = contentWidth()
        val maxText = maxTextWidth()
        val overflow = cw > 0 && (maxText - cw) > scrollThresholdEpsilon

        manualScrollable = overflow
        autoScrollable = cw > 0 && (maxText - cw - scrollThresholdExtra) > scrollThresholdEpsilon

        removeCallbacks(resumeRunnable)
        if (autoScrollable) {
            offset = 0f
            loopPauseUntil = System.currentTimeMillis() + startDelayMs
            startAuto()
        } else {
            stopAuto()
            offset = 0f
            invalidate()
        }
    }

    private fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        )

    /**
     * Only the first call after stopAuto resets the time base and kicks off the frame chain; later
     * calls just cancel a pending delayed resume.
     */
    private fun startAuto() {
        if (!autoScrollable) return
        removeCallbacks(resumeRunnable)
        if (!autoScrolling) {
            autoScrolling = true
            lastFrameTime = 0L
            postInvalidateOnAnimation()
        }
    }

    /**
     * Example for CENTER: padding 8, content 200, text 120 gives x = 8 + 40 = 48.
     */
    private fun startXNoScroll(textWidth: Float): Float {
        val originLeft = paddingLeft.toFloat()
        val cw = contentWidth().toFloat()
        return when (align) {
            Align.START -> originLeft
            Align.CENTER -> originLeft + (cw - textWidth) / 2f
            Align.END -> originLeft + (cw - textWidth)
        }
    }

    /**
     * Clearing the flag is enough to stop the loop, because onDraw returns before posting another
     * frame once autoScrolling is false.
     */
    private fun stopAuto() {
        autoScrolling = false
    }

    private fun updateTextWidths() {
        topTextWidth = measureSingleLineWidth(topText, topPaint)
        bottomTextWidth = measureSingleLineWidth(bottomText, bottomPaint)
    }

    enum class Align { START, CENTER, END }

    fun getLineSpacingPx(): Float = lineSpacing
    fun getScrollThresholdExtraPx(): Float = scrollThresholdExtra

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAuto()
        removeCallbacks(resumeRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || (topText.isEmpty() && bottomText.isEmpty())) return

        // 可自动滚动、正在被手动滚动或已偏移 => 按左对齐绘制
        val scrollingForDraw = autoScrollable || dragging || offset > 0f

        if (!scrollingForDraw) {
            // 不滚动且未偏移：按对齐绘制（左/中/右）
            if (topText.isNotEmpty()) {
                canvas.drawText(topText, startXNoScroll(topTextWidth), topBaselineY, topPaint)
            }
            if (bottomText.isNotEmpty()) {
                canvas.drawText(bottomText, startXNoScroll(bottomTextWidth), bottomBaselineY, bottomPaint)
            }
            return
        }

        // 左对齐起绘，根据当前 offset 向左移动
        val startX = paddingLeft - offset
        if (topText.isNotEmpty()) {
            canvas.drawText(topText, startX, topBaselineY, topPaint)
        }
        if (bottomText.isNotEmpty()) {
            canvas.drawText(bottomText, startX, bottomBaselineY, bottomPaint)
        }

        // 手动拖动或不可自动滚 => 不做自动动画
        if (!autoScrolling || dragging || !autoScrollable) return

        // nanoTime measures frame deltas, while currentTimeMillis is compared with the
        // loopPauseUntil deadlines.
        val now = System.nanoTime()
        val tMs = System.currentTimeMillis()
        // While paused, the time base is refreshed every frame so the paused interval is not later
        // turned into movement.
        if (tMs < loopPauseUntil) {
            lastFrameTime = now
            postInvalidateOnAnimation()
            return
        }

        // After the end hold expires, the next frame lands here and jumps back to 0; no new start
        // delay is set, so scrolling resumes on the following frame.
        val max = (maxTextWidth() - contentWidth()).coerceAtLeast(0f)
        if (offset >= max && max > 0f) {
            offset = 0f
            lastFrameTime = now
            postInvalidateOnAnimation()
            return
        }

        // Example: a 16 ms frame at 120 px/s adds about 1.92 px.
        if (lastFrameTime != 0L) {
            val dt = (now - lastFrameTime) / 1_000_000_000f
            offset += speedPxPerSec * dt
            // On reaching the end, offset is pinned to max and the 5-second hold begins.
            if (offset >= max) {
                offset = max
                loopPauseUntil = tMs + endPauseMs
            }
        }
        lastFrameTime = now
        postInvalidateOnAnimation()
    }

    /**
     * Widths are refreshed here too, because measurement can run before any setter has updated
     * them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateTextWidths()

        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        var wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        var hSize = MeasureSpec.getSize(heightMeasureSpec)

        // Under AT_MOST, the width is capped by the parent, so text wider than the cap is exactly
        // what triggers scrolling.
        val desiredW =
            (maxTextWidth() + paddingLeft + paddingRight).toInt().coerceAtLeast(suggestedMinimumWidth)

        wSize = when (wMode) {
            MeasureSpec.AT_MOST -> desiredW.coerceAtMost(wSize)
            MeasureSpec.EXACTLY -> wSize
            else -> desiredW
        }

        val fmTop = topPaint.fontMetrics
        val fmBottom = bottomPaint.fontMetrics
        // Desired height is both line heights plus spacing and padding, truncated by toInt.
        val h =
            (fmTop.descent - fmTop.ascent) +
                    lineSpacing + (fmBottom.descent - fmBottom.ascent) +
                    paddingTop + paddingBottom
        val desiredH =
            h.toInt().coerceAtLeast(suggestedMinimumHeight)

        hSize = when (hMode) {
            MeasureSpec.AT_MOST -> desiredH.coerceAtMost(hSize)
            MeasureSpec.EXACTLY -> hSize
            else -> desiredH
        }

        setMeasuredDimension(wSize, hSize)
    }

    /**
     * A size change re-centres the lines and re-evaluates overflow, which also resets offset and
     * restarts the loop.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recalcBaselines()
        recomputeScrollable()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when nothing overflows lets the touch fall through to the parent.
        if (!manualScrollable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastTouchX = event.x
                isDragConfirmed = false
                dragging = true
                stopAuto()
                removeCallbacks(resumeRunnable)
                // Keeps ancestor scroll containers from intercepting the horizontal drag until the
                // finger lifts.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // dx is measured from the previous event, so movement before slop is crossed is
                // discarded rather than applied all at once.
                val dx = event.x - lastTouchX
                if (!isDragConfirmed && abs(event.x - downX) > touchSlop) {
                    isDragConfirmed = true
                }
                if (isDragConfirmed) {
                    // Moving the finger left (negative dx) increases offset and pulls the text
                    // left.
                    offset -= dx
                    clampOffset()
                    invalidate()
                }
                lastTouchX = event.x
                return true
            }
            // Offset stays where the drag left it; resumeRunnable later calls startAuto, which
            // continues the loop from that position.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                removeCallbacks(resumeRunnable)
                if (autoScrollable) {
                    postDelayed(resumeRunnable, autoResumeDelayMs)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Restarts the loop with the start delay but keeps the current offset; a drag in progress
     * blocks it.
     */
    fun onViewAttached() {
        if (autoScrollable && !dragging) {
            loopPauseUntil = System.currentTimeMillis() + startDelayMs
            startAuto()
        }
    }

    fun onViewDetached() {
        stopAuto()
        removeCallbacks(resumeRunnable)
    }

    /**
     * With attributes present, line spacing defaults to 8dp instead of the field's 2dp.
     * Scrollability is not evaluated here; that waits for onSizeChanged, since width is still 0.
     */
    private fun obtainAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoopMarqueeTextView)

        // 顶部文本样式
        topPaint.color = a.getColor(
            R.styleable.LoopMarqueeTextView_lmtvTopTextColor,
            ColorUtils.getColor(R.color.color_656b70)
        )
        topPaint.textSize = a.getDimension(
            R.styleable.LoopMarqueeTextView_lmtvTopTextSize,
            dpFloatToPxFloat(10f)
        )
        val topInit = a.getString(R.styleable.LoopMarqueeTextView_lmtvTopText)

        // 底部文本样式
        bottomPaint.color = a.getColor(
            R.styleable.LoopMarqueeTextView_lmtvBottomTextColor,
            ColorUtils.getColor(R.color.color_656b70)
        )
        bottomPaint.textSize = a.getDimension(
            R.styleable.LoopMarqueeTextView_lmtvBottomTextSize,
            dpFloatToPxFloat(10f)
        )
        val bottomInit = a.getString(R.styleable.LoopMarqueeTextView_lmtvBottomText)

        // 其他
        speedPxPerSec = a.getFloat(R.styleable.LoopMarqueeTextView_lmtvSpeed, 120f)
        lineSpacing = a.getDimension(
            R.styleable.LoopMarqueeTextView_lmtvLineSpacing,
            dpFloatToPxFloat(8f)
        )
        scrollThresholdExtra = a.getDimension(
            R.styleable.LoopMarqueeTextView_lmtvScrollThresholdExtra,
            dpFloatToPxFloat(10f)
        ).coerceAtLeast(0f)

        a.recycle()

        // Only non-empty attribute strings replace the empty defaults.
        if (!topInit.isNullOrEmpty()) this.topText = topInit
        if (!bottomInit.isNullOrEmpty()) this.bottomText = bottomInit
        updateTextWidths()
    }

    /**
     * requestLayout is needed because the wrap-content width follows the text; recomputeScrollable
     * restarts the loop from the beginning.
     */
    fun setBottomText(bottomText: String) {
        if (this.bottomText == bottomText) return
        this.bottomText = bottomText
        updateTextWidths()
        offset = 0f
        recomputeScrollable()
        requestLayout()
        invalidate()
    }

    /**
     * Color changes need a redraw only, with no remeasure.
     */
    fun setBottomTextColor(color: Int) {
        if (bottomPaint.color != color) {
            bottomPaint.color = color
            invalidate()
        }
    }

    fun setBottomTextColorRes(@ColorRes res: Int) {
        setBottomTextColor(ContextCompat.getColor(context, res))
    }

    fun setBottomTextSizePx(px: Float) {
        if (bottomPaint.textSize != px) {
            bottomPaint.textSize = px
            onTextMetricsChanged()
        }
    }

    fun setBottomTextSizeSp(sp: Float) {
        setBottomTextSizePx(spToPx(sp))
    }

    /**
     * There is no equality check, so any call triggers a full remeasure and scroll reset.
     */
    fun setBottomTypeface(tf: Typeface?) {
        bottomPaint.typeface = tf
        onTextMetricsChanged()
    }

    fun setLineSpacingDp(dp: Float) {
        setLineSpacingPx(dpToPx(dp))
    }

    /**
     * Spacing affects only vertical layout, so overflow and scrolling are not re-evaluated.
     */
    fun setLineSpacingPx(px: Float) {
        if (lineSpacing != px) {
            lineSpacing = px
            recalcBaselines()
            requestLayout()
            invalidate()
        }
    }

    fun setScrollThresholdExtraDp(dp: Float) {
        setScrollThresholdExtraPx(dpToPx(dp))
    }

    fun setScrollThresholdExtraPx(px: Float) {
        // Negative values are clamped to 0, so the auto threshold never drops below the manual
        // one.
        val v = px.coerceAtLeast(0f)
        if (scrollThresholdExtra != v) {
            scrollThresholdExtra = v
            recomputeScrollable()
            invalidate()
        }
    }

    private fun dpToPx(dp: Float): Float = dpFloatToPxFloat(dp)

    /**
     * Changes both lines with one remeasure and one scroll reset, instead of two resets from
     * calling each setter.
     */
    fun setTexts(top: String, bottom: String) {
        val changed = (top != topText) || (bottom != bottomText)
        if (!changed) return
        topText = top
        bottomText = bottom
        updateTextWidths()
        offset = 0f
        recomputeScrollable()
        requestLayout()
        invalidate()
    }

    fun setTopText(topText: String) {
        if (this.topText == topText) return
        this.topText = topText
        updateTextWidths()
        offset = 0f
        recomputeScrollable()
        requestLayout()
        invalidate()
    }

    fun setTopTextColor(color: Int) {
        if (topPaint.color != color) {
            topPaint.color = color
            invalidate()
        }
    }

    fun setTopTextColorRes(@ColorRes res: Int) {
        setTopTextColor(ContextCompat.getColor(context, res))
    }

    fun setTopTextSizePx(px: Float) {
        if (topPaint.textSize != px) {
            topPaint.textSize = px
            onTextMetricsChanged()
        }
    }

    fun setTopTextSizeSp(sp: Float) {
        setTopTextSizePx(spToPx(sp))
    }

    fun setTopTypeface(tf: Typeface?) {
        topPaint.typeface = tf
        onTextMetricsChanged()
    }

    /**
     * Alignment affects only the non-scrolling draw path.
     */
    fun setAlign(align: Align) {
        if (this.align != align) {
            this.align = align
            invalidate()
        }
    }

    /**
     * The init block is last in the class, so every property initializer, such as the paints and
     * touchSlop, has run before attributes are read.
     */
    init {
        obtainAttrs(attrs)
    }
}
