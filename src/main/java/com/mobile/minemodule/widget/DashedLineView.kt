/*
 * Draws a single straight line across the middle of the view, either solid, dashed or dotted, in
 * either orientation. The constructor reads color, dash sizes, thickness, cap, pattern,
 * orientation and end margins from XML and applies them to the paint. The line's path is built in
 * onSizeChanged from the current size, and onDraw only strokes that path. Setters update both the
 * stored field and the paint.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.minemodule.R

/**
 * 可绘制实线、虚线或点线的分割线 View，支持水平和垂直方向
 */
class DashedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 定义虚线/点线样式常量
    companion object {
        // 实线
        const val PATTERN_SOLID = 0

        // 虚线
        const val PATTERN_DASHED = 1

        // 点线
        const val PATTERN_DOTTED = 2

        // 水平方向
        const val ORIENTATION_HORIZONTAL = 0

        // 垂直方向
        const val ORIENTATION_VERTICAL = 1
    }

    // 默认配置
    // 默认黑色
    private var dashColor = Color.BLACK
    // 默认4dp
    private var dashWidth = dpIntToPxFloat(4)

    // 默认4dp
    private var dashGap = dpIntToPxFloat(4)

    // 默认2dp
    private var lineThickness = dpIntToPxFloat(2)

    // 默认平头端点
    private var capStyle = Paint.Cap.BUTT

    // 默认虚线样式
    private var dashPattern = 1

    /**
     * Shared by every draw. setupPaint and the setters keep its color, width, cap and path effect
     * in step with the fields above.
     */
    private val paint: Paint
    private val path: Path

    /**
     * 0 is horizontal and 1 is vertical, the same values as the ORIENTATION constants.
     */
    private var orientation = 0 // 默认水平方向

    private var startMargin = 0f
    private var endMargin = 0f

    init {
        // 初始化画笔
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // 初始化路径
        path = Path()

        // 从XML属性中读取配置
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DashedLineView, defStyleAttr, 0
        )
        try {
            dashColor = typedArray.getColor(
                R.styleable.DashedLineView_dashColor, Color.BLACK
            )
            dashWidth = typedArray.getDimension(
                R.styleable.DashedLineView_dashWidth, dpIntToPxFloat(4)
            )
            dashGap = typedArray.getDimension(
                R.styleable.DashedLineView_dashGap, dpIntToPxFloat(4)
            )
            lineThickness = typedArray.getDimension(
                R.styleable.DashedLineView_lineThickness, dpIntToPxFloat(2)
            )

            orientation = typedArray.getInt(R.styleable.DashedLineView_orientation, 0)

            // 1 maps to ROUND and 2 to SQUARE. Any other value, including the default 0, maps to
            // BUTT.
            val cap = typedArray.getInt(R.styleable.DashedLineView_capStyle, 0)
            capStyle = when (cap) {
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }

            dashPattern = typedArray.getInt(
                R.styleable.DashedLineView_dashPattern, PATTERN_DASHED
            )
            startMargin = typedArray.getDimension(
                R.styleable.DashedLineView_startMargin, 0f
            )
            endMargin = typedArray.getDimension(R.styleable.DashedLineView_endMargin, 0f)
        } finally {
            typedArray.recycle()
        }

        // Runs after all attributes are read, since it turns them into paint settings.
        setupPaint()
    }

    private fun setupPaint() {
        paint.color = dashColor
        paint.strokeWidth = lineThickness
        paint.strokeCap = capStyle

        // 设置虚线效果
        when (dashPattern) {
            PATTERN_DASHED -> {
                paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
            }

            // The dash length equals the line thickness, so each dash is as long as it is wide. At
            // 2 dp thickness and a 4 dp gap the intervals are [2 dp, 4 dp], and with BUTT caps
            // each dash is a square dot.
            PATTERN_DOTTED -> {
                // 点线效果通过短虚线 + 间隙实现
                paint.pathEffect = DashPathEffect(
                    floatArrayOf(lineThickness, dashGap), 0f
                )
            }

            PATTERN_SOLID -> {
                paint.pathEffect = null // 实线，不设置路径效果
            }
        }
    }

    private fun updatePath() {
        path.reset()

        when (orientation) {
            ORIENTATION_HORIZONTAL -> {
                // The stroke is centered on height/2, so a line as thick as the view's height
                // fills it exactly. Start and end margins shorten the line from each end: width
                // 300 with margins 10 and 20 gives a line from x = 10 to x = 280.
                val startY = height / 2f + 0f
                val startX = startMargin
                val endX = width - endMargin
                path.moveTo(startX, startY)
                path.lineTo(endX, startY)
            }

            ORIENTATION_VERTICAL -> {
                val startX = width / 2f
                val startY = startMargin
                val endY = height - endMargin
                path.moveTo(startX, startY)
                path.lineTo(startX, endY)
            }
        }
    }

    /**
     * Same pattern switch as setupPaint, used by setters that change dash sizes or thickness after
     * construction. A pattern value outside the three constants leaves the current effect
     * unchanged.
     */
    private fun updatePattern() {
        when (dashPattern) {
            PATTERN_DASHED -> {
                paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
            }

            PATTERN_DOTTED -> {
                paint.pathEffect = DashPathEffect(
                    floatArrayOf(lineThickness, dashGap), 0f
                )
            }

            PATTERN_SOLID -> {
                paint.pathEffect = null // 实线，移除路径效果
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制虚线
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置默认尺寸
        val desiredWidth = lineThickness.toInt().coerceAtLeast(1)
        // The cross-axis size defaults to the line thickness, at least 1 px. For example, 2 dp at
        // density 3 is 6 px, which resolveSize keeps under wrap_content unless the parent allows
        // less.
        val desiredHeight = lineThickness.toInt().coerceAtLeast(1)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        when (orientation) {
            ORIENTATION_HORIZONTAL -> {
                // 水平方向 - 宽度自适应，高度固定
                val finalHeight = resolveSize(desiredHeight, heightMeasureSpec)

                // 宽度由父容器约束决定，未指定时使用默认最小宽度
                val finalWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

                // The length axis takes the parent's size for exact or at-most specs and falls
                // back to the suggested minimum only when the spec is unspecified.
                setMeasuredDimension(finalWidth, finalHeight)
            }

            ORIENTATION_VERTICAL -> {
                // 垂直方向 - 高度自适应，宽度固定
                val finalWidth = resolveSize(desiredWidth, widthMeasureSpec)

                // 高度由父容器约束决定，未指定时使用默认最小高度
                val finalHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

                setMeasuredDimension(finalWidth, finalHeight)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on width and height, so it is rebuilt whenever the size changes. Before
        // the first size change it is empty and nothing is drawn.
        updatePath()
    }

    // 暴露修改属性的方法
    /**
     * 设置虚线样式
     * @param pattern 样式类型：PATTERN_SOLID(实线)、PATTERN_DASHED(虚线)、PATTERN_DOTTED(点线)
     * @param patternWidth  虚线线段长度 (px)
     * @param gap  间距 (px)
     */
    fun setDashStyle(patternWidth: Float, gap: Float, pattern: Int = PATTERN_DASHED) {
        this.dashWidth = patternWidth
        this.dashGap = gap
        this.dashPattern = pattern
        // Only the path effect is rebuilt. The color, cap and thickness on the paint stay as they
        // were.
        updatePattern()
        invalidate()
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        // Rebuilds the path from the current width and height.
        updatePath()
        invalidate()
    }

    fun setDashColor(@ColorInt color: Int) {
        dashColor = color
        paint.color = color
        invalidate()
    }

    fun setCapStyle(style: Paint.Cap) {
        capStyle = style
        paint.strokeCap = style
        invalidate()
    }

    fun setLineThickness(dp: Float) {
        lineThickness = dp
        paint.strokeWidth = dp
        // The argument goes straight to the stroke width with no unit conversion. updatePattern
        // runs again because the dotted intervals use lineThickness.
        updatePattern()
        invalidate()
    }

}
