/*
 * A circular wheel view that draws up to ten labelled sectors around a center button and reports
 * each chosen sector's key code to a listener. onLayout derives the outer and inner radii and
 * center from the view size. onDraw draws the sectors only while expandFlag is true, and always
 * draws the center icon. While drawing, each option's label point is stored in optionPositions,
 * and both touch paths pick the option whose point is nearest the finger. dispatchTouchEvent sends
 * events to slide mode (press the center, drag, release to select) or touch mode (tap the center
 * to open, tap a sector to select); expandFlag, currentOption and lastOption are shared between
 * drawing and both paths.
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
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 可以拖拽的圆形轮盘，选择方式为焦点选择
 */
class WheelPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * One paint is shared by every drawing step, so each step sets its own color, style and stroke
     * width before drawing.
     */
    private val mPaint = TextPaint().apply {
        isAntiAlias = true
    }//画笔

    /**
     * Passed unchanged as the first argument of onOptionSelected; the view itself never reads it
     * otherwise.
     */
    var isKeyBoardWheel: Boolean = true
    /**
     * Outer and inner radii are zero until onLayout runs, so drawing and hit tests before layout
     * work on a zero-sized wheel.
     */
    private var maxRadius: Float = 0f//圆盘的最大半径
    private var minRadius: Float = 0f//圆盘的最小半径
    private var currentRadius: Float = minRadius//当前半径
    private var centerX: Float = 0f//x中心点x
    private var centerY: Float = 0f//y中心点y
    /**
     * When true, the sectors are drawn and the center uses the touch drawable; touch mode also
     * only highlights or selects sectors while this is true.
     */
    var expandFlag: Boolean = false//是否展开状态
    /**
     * While true, every touch goes to the normal View dispatch, so no option is highlighted or
     * reported.
     */
    var isEditStatus: Boolean = false//标记是否为编辑模式
    var wheelPanelListener: OnWheelPanelListener? = null//结果回调

    companion object {
        const val WHEEL_TYPE_SIDE = 1 //滑动选择类型
        const val WHEEL_TYPE_TOUCH = 2 //点击选择类型
    }

    private val bgColor = Color.parseColor("#88000000")//中心灰色背景颜色
    private val strokeColor = Color.parseColor("#FFFFFF")//外部白色圈颜色
    private val borderStrokeColor = Color.parseColor("#4dFFFFFF")//内部边框圆颜色
    private val selectColor = Color.parseColor("#999CEFB0")//选中状态背景颜色
    private val miniCircle = resources.getDrawable(R.mipmap.game_ic_wheel_circle)//中心块
    private var miniCircleTouch = resources.getDrawable(R.mipmap.game_ic_wheel_circle_touch)//选中状态中心

    private val strokeWidth = dpIntToPxFloat(2)//外部线宽
    private val borderStrokeWidth = dpFloatToPx(0.5f)//内部边框圆线宽
    private val strokeSpace = dpIntToPxFloat(5)//边框与内部点的距离
    private var textSize = dpIntToPxFloat(12)//默认字体大小
    /**
     * Each entry is (option id, (key code, label)): the id keys optionPositions and is what
     * currentOption and lastOption hold, the key code goes to the listener, and the label is
     * drawn.
     */
    private val options = mutableListOf<Pair<Int, Pair<Int, String>>>()//轮盘的选项
    /**
     * Filled only by drawButtons, which runs only while expanded, and cleared whenever options
     * change, so the nearest-option search finds nothing until the next expanded draw.
     */
    private val optionPositions = HashMap<Int, PointF>()
    /**
     * -1 means no option; in slide mode it is the option that gets onOptionUnselected when the
     * finger leaves it or the gesture is cancelled.
     */
    private var lastOption: Int = -1//之前选择的选项id
    /**
     * The option id drawn with the highlight fill; -1 means none.
     */
    private var currentOption: Int = -1//当前手指正选择的选项
    /**
     * Chooses which touch path dispatchTouchEvent uses; changed only through setTouchStyle.
     */
    private var type: Int = WHEEL_TYPE_SIDE

    /**
     * 插入一个
     */
    fun addOption(id: Int, keyCode: Int, name: String) {
        // The check runs before adding, so the list never grows past 10.
        if (options.size >= 10) return
        options.add(Pair(id, Pair(keyCode, name)))
        optionPositions.clear()
        invalidate()
    }

    /**
     * 插入一组
     */
    fun addOptions(options: MutableList<Pair<Int, Pair<Int, String>>>) {
        // A list of more than 10 is ignored entirely and the current options stay; otherwise the
        // given list replaces, not extends, the current ones.
        if (options.size > 10) return
        this.options.clear()
        this.options.addAll(options)
        optionPositions.clear()
        invalidate()
    }

    /**
     * Edit mode bypasses both selection paths; otherwise the mode in type decides between slide
     * and touch handling.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (isEditStatus) return super.dispatchTouchEvent(event)
        if (type == WHEEL_TYPE_SIDE) return slideDispatchTouchEvent(event)
        return touchDispatchTouchEvent(event)
    }

    /**
     * Compares squared distances to avoid a square root; a null event is treated as the point (0,
     * 0).
     */
    private fun checkIsInCircle(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        return (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) <= maxRadius * maxRadius
    }

    /**
     * 点击事件确认选择
     */
    private fun doSelect(selectOption: Int) {
        // Looks the option up by id and reports its key code; an id not in options reports
        // nothing.
        options.firstOrNull { it.first == selectOption }
            ?.let {
                wheelPanelListener?.onOptionSelected(isKeyBoardWheel, it.second.first)
            }
    }

    private fun doUnselect(unselectOption: Int) {
        options.firstOrNull { it.first == unselectOption }
            ?.let { wheelPanelListener?.onOptionUnselected(it.second.first) }
    }

    /**
     * 画轮盘选项
     */
    private fun drawButtons(canvas: Canvas) {
        //绘制阴影
        mPaint.color = bgColor
        mPaint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, maxRadius, mPaint)
        //绘制选项
        val perDegree = 360f / options.size
        // Labels sit midway across the ring, e.g. maxRadius 100 and minRadius 40 give 70.
        val radius = (maxRadius - minRadius) / 2 + minRadius
        options.forEachIndexed { index, it ->
            val currDegree = (index + 1) * perDegree + 0 - (perDegree / 2)
            var posX: Float
            var posY: Float
            // Axis angles get exact coordinates; other angles use sin for x and minus cos for y
            // because screen y grows downward, e.g. 45 degrees at radius 70 gives (centerX + 49.5,
            // centerY - 49.5).
            when (currDegree) {
                0f -> {
                    posX = centerX
                    posY = centerY - radius
                }

                90f -> {
                    posX = centerX + radius
                    posY = centerY
                }

                180f -> {
                    posX = centerX
                    posY = centerY + radius
                }

                270f -> {
                    posX = centerX - radius
                    posY = centerY
                }

                else -> {
                    val tempAngle = currDegree.toDouble()
                    posX =
                        centerX + (radius * sin(Math.toRadians(tempAngle))).toFloat()
                    posY =
                        centerY - (radius * cos(Math.toRadians(tempAngle))).toFloat()
                }
            }
            // The existing PointF is reused and overwritten each draw, so positions always follow
            // the latest layout.
            val getList = optionPositions[it.first] ?: PointF()
            getList.x = posX
            getList.y = posY
            optionPositions[it.first] = getList
            //画圆弧
            val realStartDegree = 0 + index * perDegree - 90
            // The save is paired with the restore below so the inner-circle clip only affects this
            // sector's border and fill, not the label, outer rings or center icon drawn later.
            canvas.save()
            val value = Path()
            //裁掉中心圆区域
            value.addCircle(centerX, centerY, minRadius, Path.Direction.CCW)
            canvas.clipPath(value, Region.Op.DIFFERENCE)//裁剪显示相交之外的一部分
            //画选项区域的边框
            mPaint.color = borderStrokeColor
            mPaint.strokeWidth = borderStrokeWidth / 2f
            mPaint.style = Paint.Style.STROKE
            // useCenter draws the wedge sides toward the center, but the clip hides the part
            // inside minRadius, leaving only the ring segment.
            canvas.drawArc(
                centerX - maxRadius + strokeSpace,
                centerY - maxRadius + strokeSpace,
                centerX + maxRadius - strokeSpace,
                centerY + maxRadius - strokeSpace,
                realStartDegree.toFloat(),
                perDegree.toFloat(),
                true, mPaint
            )
            // Highlight follows currentOption, which holds an option id, not an index.
            if (currentOption == it.first) {
                //画选中的填充背景
                mPaint.color = selectColor
                mPaint.style = Paint.Style.FILL
                canvas.drawArc(
                    centerX - maxRadius + strokeSpace,
                    centerY - maxRadius + strokeSpace,
                    centerX + maxRadius - strokeSpace,
                    centerY + maxRadius - strokeSpace,
                    realStartDegree.toFloat(),
                    perDegree.toFloat(),
                    true, mPaint
                )
            }
            canvas.restore()
            // Stroke width is reset so the label uses the plain fill settings.
            mPaint.strokeWidth = 0f
            val text = it.second.second
            mPaint.color = Color.WHITE
            mPaint.textSize = textSize
            mPaint.style = Paint.Style.FILL
            // x centers the label on its measured width; ascent is negative, so subtracting half
            // of descent plus ascent moves the baseline down, e.g. ascent -11 and descent 3 shift
            // it by 4 to center the text on posY.
            canvas.drawText(
                text,
                posX - (mPaint.measureText(text) / 2),
                posY - (mPaint.descent() / 2 + mPaint.ascent() / 2),
                mPaint
            )
        }
        //画外圈
        mPaint.color = strokeColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth
        // Inset by half the stroke width so the stroke lies fully inside maxRadius and is not cut
        // at the view edge.
        canvas.drawCircle(centerX, centerY, (maxRadius - strokeWidth / 2), mPaint)
        //绘制边框圆
        mPaint.color = borderStrokeColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = borderStrokeWidth.toFloat()
        canvas.drawCircle(centerX, centerY, maxRadius - strokeSpace, mPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            if (expandFlag) drawButtons(this)
            drawIcon(this)
        }
    }

    /**
     * 画中心圆圈
     */
    private fun drawIcon(canvas: Canvas) {
        //中心圆
        val circleDrawable = if (expandFlag) miniCircleTouch else miniCircle
        circleDrawable.setBounds(
            (centerX - minRadius).toInt(),
            (centerY - minRadius).toInt(),
            (centerX + minRadius).toInt(),
            (centerY + minRadius).toInt()
        )
        circleDrawable.draw(canvas)
        //轮盘文字
        val showText = if (expandFlag) "收起" else "展开"
        mPaint.color = Color.WHITE
        mPaint.textSize = textSize
        mPaint.style = Paint.Style.FILL
        // The fixed title has its baseline 2dp above center; the second line sits one text height
        // below center plus 2dp, so the two lines stack around the middle.
        canvas.drawText(
            "轮盘",
            centerX - (mPaint.measureText("轮盘") / 2),
            centerY - dpIntToPx(2),
            mPaint
        )
        canvas.drawText(
            showText,
            centerX - (mPaint.measureText(showText) / 2),
            centerY - (mPaint.descent() + mPaint.ascent()) + dpIntToPx(2),
            mPaint
        )
    }

    /**
     * The wheel fits the smaller side; minRadius is two fifths of maxRadius, e.g. a 200x300 view
     * gives maxRadius 100, minRadius 40 and center (100, 150) in view coordinates.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val realW = right - left
        val realH = bottom - top
        val minValue = if (realW < realH) {
            realW
        } else {
            realH
        }
        maxRadius = (minValue / 2f).toFloat()
        minRadius = (maxRadius / 5f * 2f).toFloat()
        currentRadius = minRadius
        centerX = (realW / 2f).toFloat()
        centerY = (realH / 2f).toFloat()
        super.onLayout(changed, left, top, right, bottom)
    }

    fun getTextSize(): Float {
        return textSize
    }

    /**
     * Takes dp and converts, while getTextSize returns the stored pixel value.
     */
    fun setTextSize(value: Float) {
        textSize = dpFloatToPxFloat(value)
        invalidate()
    }

    /**
     * true selects touch mode, false slide mode; expandFlag and the current selection are not
     * reset.
     */
    fun setTouchStyle(temp: Boolean) {
        type = if (temp) {
            WHEEL_TYPE_TOUCH
        } else {
            WHEEL_TYPE_SIDE
        }
        invalidate()
    }

    /**
     * Tests the square bounding the inner circle, so points near its corners but outside the
     * circle also count as center.
     */
    private fun isInCenter(x: Float, y: Float): Boolean {
        return x <= centerX + minRadius && centerX - minRadius <= x && y <= centerY + minRadius && centerY - minRadius <= y
    }

    /**
     * 通过点击的动作，计算当前应该是选择的哪个选项。
     */
    fun slideDispatchTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        when (event?.action) {
            // Release reports the highlighted option, then closes the wheel and clears both option
            // ids.
            MotionEvent.ACTION_UP -> {
                if (currentOption != -1) {
                    doSelect(currentOption)
                    vibration()
                }
                expandFlag = false
                currentOption = -1
                lastOption = -1
                invalidate()
            }

            // A cancelled gesture only withdraws the last option and never reports a selection.
            MotionEvent.ACTION_CANCEL -> {
                if (lastOption != -1) doUnselect(lastOption)
                expandFlag = false
                currentOption = -1
                lastOption = -1
                invalidate()
            }

            // Only a press in the center opens the wheel and consumes the event; elsewhere
            // expandFlag becomes false and the event falls through to super.
            MotionEvent.ACTION_DOWN -> {
                val value = isInCenter(x, y)
                expandFlag = value
                if (value) {
                    lastOption = -1
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val isInCenter = isInCenter(x, y)
                // Returning to the center clears the highlight and withdraws the previously
                // reached option.
                if (isInCenter) {
                    currentOption = -1
                    if (lastOption != -1) {
                        // lastOption holds the option id (it.first); doUnselect passes the
                        // matching key code from the pair.
                        doUnselect(lastOption)
                        lastOption = -1
                        vibration()
                        invalidate()
                    }
                } else {
                    // Any point outside the center picks the option with the nearest label point,
                    // even beyond the outer circle.
                    var temp = -1
                    var getDistance: Double = Double.MAX_VALUE
                    optionPositions.forEach {
                        val value =
                            sqrt(
                                (x - it.value.x).absoluteValue.toDouble()
                                    .pow(2) + (y - it.value.y).absoluteValue.toDouble()
                                    .pow(2)
                            )
                        // Only a strictly smaller distance wins, so with no positions temp stays
                        // -1.
                        if (value < getDistance) {
                            temp = it.key
                            getDistance = value
                        }
                    }
                    if (temp != -1) {
                        // Feedback and withdrawal of the previous option happen only when the
                        // nearest option changes, not on every move.
                        if (temp != lastOption) {
                            vibration()
                            if (lastOption != -1) doUnselect(lastOption)
                            lastOption = temp
                            invalidate()
                        }
                        currentOption = temp
                    }
                }
            }
        }
        // Events handled above that did not return still go through the normal View dispatch.
        return super.dispatchTouchEvent(event)
    }

    fun touchDispatchTouchEvent(event: MotionEvent?): Boolean {
        // A touch outside the outer circle clears the highlight but leaves the wheel open or
        // closed as it was.
        if (!checkIsInCircle(event)) {
            currentOption = -1
            lastOption = -1
            invalidate()
            return super.dispatchTouchEvent(event)
        }
        val x = event?.x ?: 0f
        val y = event?.y ?: 0f
        val action = event?.action ?: return super.dispatchTouchEvent(event)
        when (action) {
            // Press or move in the center clears the highlight and consumes the event; outside the
            // center, options are tracked only while expanded, otherwise the event falls through.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                val isInCenter = isInCenter(x, y)
                if (isInCenter) {
                    lastOption = -1
                    currentOption = -1
                    invalidate()
                    return true
                } else {
                    if (expandFlag) {
                        var temp = -1
                        var getDistance: Double = Double.MAX_VALUE
                        optionPositions.forEach {
                            val value =
                                sqrt(
                                    (x - it.value.x).absoluteValue.toDouble()
                                        .pow(2) + (y - it.value.y).absoluteValue.toDouble()
                                        .pow(2)
                                )
                            if (value < getDistance) {
                                temp = it.key
                                getDistance = value
                            }
                        }
                        if (temp != -1) {
                            // Feedback only when the highlighted option changes.
                            if (temp != currentOption) vibration()
                            currentOption = temp
                            invalidate()
                        }
                        return true
                    }
                }
            }

            // A release in the center toggles the wheel; a release on a sector while open reports
            // the nearest option and keeps the wheel open; touch mode never calls
            // onOptionUnselected.
            MotionEvent.ACTION_UP -> {
                val isInCenter = isInCenter(x, y)
                if (!expandFlag && isInCenter) {
                    currentOption = -1
                    lastOption = -1
                    expandFlag = true
                    invalidate()
                    vibration()
                } else if (expandFlag && isInCenter) {
                    currentOption = -1
                    lastOption = -1
                    expandFlag = false
                    invalidate()
                } else if (expandFlag && !isInCenter) {
                    var temp = -1
                    var getDistance: Double = Double.MAX_VALUE
                    optionPositions.forEach {
                        val value =
                            sqrt(
                                (x - it.value.x).absoluteValue.toDouble()
                                    .pow(2) + (y - it.value.y).absoluteValue.toDouble()
                                    .pow(2)
                            )
                        if (value < getDistance) {
                            temp = it.key
                            getDistance = value
                        }
                    }
                    if (temp != -1) {
                        // The highlight is cleared on selection, so the chosen sector is not left
                        // filled.
                        currentOption = -1
                        doSelect(temp)
                        lastOption = temp
                        invalidate()
                        vibration()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun vibration() {
        // Feedback depends on the stored setting, and the flag makes it ignore the system-wide
        // haptic setting.
        if (DaoMmkv.isGameMenuKeyShock) performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    /**
     * Both callbacks receive the option's key code, not its id.
     */
    interface OnWheelPanelListener {
        fun onOptionSelected(isKeyBoardWheel: Boolean, keyCode: Int)

        fun onOptionUnselected(keyCode: Int)
    }
}
