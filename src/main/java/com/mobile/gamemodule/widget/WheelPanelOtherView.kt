/*
 * Draws a round wheel panel: a hub that always shows a label, and, while expanded, a ring of up to
 * eight option sectors around it. The hub and ring sizes come from onLayout. onDraw uses them to
 * paint the wheel, and drawWheel saves each option's label point into optionPositions.
 * dispatchTouchEvent uses those saved points to find the option nearest the finger. A tap on the
 * hub switches between collapsed and expanded. Lifting the finger on the ring reports the nearest
 * option's id to the listener.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import com.zennorio.paas.bw0
import com.mobile.gamemodule.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// 圆形轮盘组件
class WheelPanelOtherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 视图集合
    val viewCache = mutableMapOf<Int, View>()

    // 画笔
    private val textPaint = TextPaint().apply {
        // One paint object is shared by every drawing step, so each step resets the color, style
        // and stroke width it needs before drawing.
        isAntiAlias = true
    }

    // 属性
    private var label = "轮盘"
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var centerRadius = 0f
    private var hubRadius = 0f
    private var pressedIndex = -1
    /**
     * Holds an option id rather than a list position, and -1 when nothing is highlighted;
     * drawWheel fills the sector whose id equals it.
     */
    private var selectedIndex = -1
    /**
     * Controls whether the ring is drawn and whether touches on the ring are handled; only
     * releases on the hub change it.
     */
    private var expanded = false

    private val backgroundColor = Color.parseColor("#88000000")
    private val borderColor = Color.parseColor("#FFFFFF")
    private val dividerColor = Color.parseColor("#4dFFFFFF")
    private val selectedColor = Color.parseColor("#999CEFB0")

    /**
     * Hub background; drawCenter uses the pressed image while the wheel is expanded and the normal
     * one otherwise.
     */
    private val normalDrawable = resources.getDrawable(R.mipmap.game_ic_wheel_circle)
    private val pressedDrawable = resources.getDrawable(R.mipmap.game_ic_wheel_circle_touch)

    /**
     * Option list order sets the sector order, clockwise from the top; each pair is an id and its
     * label.
     */
    private val options = ArrayList<Pair<Int, String>>()

    /**
     * Label centres keyed by option id, written only by drawWheel, so they stay empty until the
     * expanded wheel has been drawn; options that share an id share one entry.
     */
    private val optionPositions = HashMap<Int, PointF>()

    private val borderWidth = bw0.D(2).toFloat()  // 边框宽度
    private val dividerWidth = bw0.C(0.5f)  // 分割线宽度
    private val inset = bw0.D(5).toFloat() // 内间距

    /**
     * Setting it redraws at once, and both the hub label and the option labels use it.
     */
    var textSize: Float = bw0.D(15).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var enableVibration: Boolean = true

    private var listenerHolder: WheelPanelView.WheelPanelListener? = null

    // 获取监听器
    fun getWheelPanelListener(): WheelPanelView.WheelPanelListener? {
        return listenerHolder
    }

    // 设置监听器
    fun setWheelPanelListener(listener: WheelPanelView.WheelPanelListener?) {
        listenerHolder = listener
    }

    // 绘制轮盘1
    private fun drawWheel(canvas: Canvas) {
        // 绘制块
        textPaint.color = backgroundColor
        textPaint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius, textPaint)

        // For example, 4 options give 90 degrees per sector, and label angles of 45, 135, 225 and
        // 315 degrees, measured clockwise from the top.
        val angleStep = 360f / options.size  // 分割角度
        val ringWidth = radius - centerRadius
        val textDistance = centerRadius + ringWidth / 2

        // 对于每个选项，将文本放置在每个区域的中间
        options.forEachIndexed { index, (id, option) ->
            // 计算文本位置
            val angle = (index + 1) * angleStep - angleStep / 2  // 计算角度

            // 计算文本的x、y坐标
            val textX: Float = when (angle) {
                // Exact values for the four axis angles avoid small sine and cosine rounding
                // errors; for example, 2 options land on 90 and 270.
                0f -> centerX
                90f -> centerX + textDistance
                180f -> centerX
                270f -> centerX - textDistance
                else -> centerX + (textDistance * sin(Math.toRadians(angle.toDouble()))).toFloat()
            }

            // 计算文本的x、y坐标
            val textY: Float = when (angle) {
                0f -> centerY - textDistance
                90f -> centerY
                180f -> centerY + textDistance
                270f -> centerY
                else -> centerY - (textDistance * cos(Math.toRadians(angle.toDouble()))).toFloat()
            }

            // 当前位置
            val pointF = optionPositions.getOrPut(id) { PointF() }
            // Reuses the PointF stored for this id so that each redraw does not create a new one.
            pointF.x = textX
            pointF.y = textY
            optionPositions[id] = pointF

            // Canvas arcs start at 3 o'clock, so subtracting 90 makes sector 0 start at the top,
            // matching the label angle. For example, with 4 options, sector 0 sweeps from -90 to 0
            // and its label sits at 45.
            val startAngle = index * angleStep - 90  // 画的起始角度

            // 分割线
            canvas.save()
            val smallCircleClip = Path().apply {
                addCircle(centerX, centerY, this@WheelPanelOtherView.centerRadius, Path.Direction.CCW)
            }
            // Clipping out the hub stops the sector edges and the selection fill at the hub's rim.
            canvas.clipPath(smallCircleClip, Region.Op.DIFFERENCE)

            // 绘制分割线
            textPaint.color = dividerColor
            textPaint.strokeWidth = dividerWidth / 2f
            textPaint.style = Paint.Style.STROKE
            canvas.drawArc(
                centerX - radius + inset,
                centerY - radius + inset,
                centerX + radius - inset,
                centerY + radius - inset,
                startAngle,
                angleStep,
                true,
                textPaint
            )

            if (selectedIndex == id) {
                // 绘制选中
                textPaint.color = selectedColor
                textPaint.style = Paint.Style.FILL
                canvas.drawArc(
                    centerX - radius + inset,
                    centerY - radius + inset,
                    centerX + radius - inset,
                    centerY + radius - inset,
                    startAngle,
                    angleStep,
                    true,
                    textPaint
                )
            }

            // Restoring here drops the hub clip before the label is drawn and before the next
            // sector sets its own clip.
            canvas.restore()
            textPaint.strokeWidth = 0f

            // 绘制文本
            textPaint.color = Color.WHITE
            textPaint.textSize = textSize
            textPaint.style = Paint.Style.FILL
            // Half the sum of descent and ascent centres the text vertically. For example, with
            // ascent -14 and descent 4, the baseline goes 5 pixels below textY.
            canvas.drawText(
                option,
                textX - textPaint.measureText(option) / 2f,
                textY - (textPaint.descent() / 2f + textPaint.ascent() / 2f),
                textPaint
            )

        }

        // 绘制边框
        textPaint.color = borderColor
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = borderWidth
        // Pulling the circle in by half the stroke width keeps the whole border inside the view's
        // bounds.
        canvas.drawCircle(centerX, centerY, radius - borderWidth / 2f, textPaint)

        // 绘制中间分割线

        textPaint.color = dividerColor
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = dividerWidth
        canvas.drawCircle(centerX, centerY, radius - inset, textPaint)

    }

    // 绘制轮盘2
    private fun drawCenter(canvas: Canvas) {
        // 绘制中心的背景
        val currentDrawable: Drawable = if (expanded) pressedDrawable else normalDrawable
        // The hub image is stretched to the square that bounds the hub circle.
        currentDrawable.setBounds((centerX - centerRadius).toInt(), (centerY - centerRadius).toInt(),
            (centerX + centerRadius).toInt(), (centerY + centerRadius).toInt()
        )
        currentDrawable.draw(canvas)

        // 绘制中心文本
        textPaint.color = Color.WHITE
        textPaint.textSize = textSize
        textPaint.style = Paint.Style.FILL
        val textWidth = textPaint.measureText(label)

        val centerTextX = centerX - textWidth / 2f
        val centerTextY = centerY - (textPaint.descent() / 2f + textPaint.ascent() / 2f)
        canvas.drawText(label, centerTextX, centerTextY, textPaint)
    }

    // 是否点击在内部
    private fun isPointInside(x: Float, y: Float): Boolean {
        // Tests the square around the hub, so points in its corners, just outside the circle, also
        // count as hub hits.
        return x in (centerX - centerRadius)..(centerX + centerRadius) &&
                y in (centerY - centerRadius)..(centerY + centerRadius)
    }

    private fun performVibration() {
        if (enableVibration) {
            // FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the system setting turns
            // haptics off; only enableVibration stops it here.
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }

    // 清空缓存
    fun clearViewCache() {
        viewCache.clear()
    }

    // 寻找view
    fun findCachedViewById(id: Int): View? {
        // Lookups that return null are not cached, so a later call searches again.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // 添加选项，最多8个
    fun addOption(id: Int, name: String) {
        // Options past the eighth are dropped without notice.
        if (options.size >= 8) return

        options.add(Pair(id, name))
        // Clearing the saved positions keeps stale points from being hit before the next draw
        // recomputes them.
        optionPositions.clear()
        invalidate()
    }

    // 设置选项，最多取前8个
    fun setOptions(optionArray: ArrayList<Pair<Int, String>>) {
        options.clear()
        if (optionArray.size > 8) {
            options.addAll(optionArray.subList(0, 8))
        } else {
            options.addAll(optionArray)
        }
        optionPositions.clear()
        invalidate()
    }

    // 分发事件
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event turns into an empty action here, so it falls through to super.
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f

        when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Down or move on the hub clears the highlight and returns true, which keeps the
                // rest of the gesture coming to this view.
                if (isPointInside(x, y)) {
                    pressedIndex = -1
                    selectedIndex = -1
                    invalidate()
                    return true
                } else if (expanded) {
                    // Picks the option whose label point is nearest the finger, so any point in
                    // the ring or beyond it still matches some option.
                    var minDistance = Double.MAX_VALUE
                    var value = -1
                    optionPositions.entries.forEach { entry ->
                        val distance = sqrt(abs(x - entry.value.x).toDouble().pow(2.0) + abs(y - entry.value.y).toDouble().pow(2.0))
                        if (distance < minDistance) {
                            minDistance = distance
                            value = entry.key
                        }
                    }

                    // value stays -1 when no positions have been saved yet; vibration fires only
                    // when the highlight moves to a different option.
                    if (value != -1) {
                        if (value != selectedIndex) {
                            performVibration()
                        }

                        selectedIndex = value
                        invalidate()
                    }

                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                val insideCenter = isPointInside(x, y)

                // A release on the hub expands the wheel when it is collapsed and collapses it
                // when it is expanded; only expanding vibrates.
                if (!expanded && insideCenter) {
                    selectedIndex = -1
                    pressedIndex = -1
                    expanded = true
                    invalidate()
                    performVibration()

                } else if (expanded && insideCenter) {
                    selectedIndex = -1
                    pressedIndex = -1
                    expanded = false
                    invalidate()
                } else if (expanded && !insideCenter) {
                    // 在展开状态下检查哪个选项被点击了
                    var minDistance = Double.MAX_VALUE
                    // The same nearest-label search as in the move case picks the option to
                    // report.
                    var value = -1
                    optionPositions.entries.forEach { entry ->
                        val distance = sqrt(abs(x - entry.value.x).toDouble().pow(2.0) + abs(y - entry.value.y).toDouble().pow(2.0))
                        if (distance < minDistance) {
                            minDistance = distance
                            value = entry.key
                        }
                    }

                    if (value != -1) {
                        // The highlight is cleared before the listener is called, and the wheel
                        // stays expanded after a choice.
                        selectedIndex = -1
                        listenerHolder?.onOptionSelected(value)
                        pressedIndex = value
                        invalidate()
                        performVibration()
                    }
                }
            }
        }
        // Events not consumed above, such as a move outside the hub while collapsed, go to the
        // base View.
        return super.dispatchTouchEvent(event)
    }

    // 绘制事件
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        // When collapsed only the hub is painted, so optionPositions keeps whatever the last
        // expanded draw stored.
        if (expanded) {
            drawWheel(canvas)
        }
        drawCenter(canvas)
    }

    // 布局时计算半径和中心点
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        // For example, a 200 by 300 layout gives radius 100, a centre at (100, 150) and a hub
        // radius of 40, so labels sit 70 from the centre.
        radius = min(width, height) / 2f

        hubRadius = radius / 5f * 2
        centerRadius = hubRadius
        centerX = width / 2f
        centerY = height / 2f
        super.onLayout(changed, left, top, right, bottom)
    }
}
