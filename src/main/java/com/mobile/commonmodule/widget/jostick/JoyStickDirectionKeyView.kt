/*
 * Turns touches on a square, eight-way direction pad into key events. After layout, polygons for
 * four straight and four diagonal areas are built from the view's measured width and the top
 * button's drawable width. Each touch point is then classified into a bit-set state with a
 * ray-casting test. Down, move and up events compare the new state with lastMoveState to decide
 * which codes from eventArray go up or down through onTouchCallback, while onRawAreaCallback gets
 * the raw state and the children's pressed flags follow it. Corner hit areas depend on needCorner,
 * but the corner views are shown only when needCorner and needCornerUi are both true.
 */
package com.mobile.commonmodule.widget.jostick

import android.annotation.SuppressLint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.marginEnd
import com.mobile.basemodule.utils.marginStart
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import android.content.Context

/**
 * Expects the inflated layout to hold the four JoyStickButtonView ids and the four corner view ids
 * used below. Each lookup calls findViewById again rather than caching the view.
 */
class JoyStickDirectionKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives this view, a first key code, a second key code or null, and a KeyEvent action.
     * Straight directions pass their own code and null. Diagonals pass the horizontal code (left
     * or right) first and the vertical code (top or bottom) second.
     */
    var onTouchCallback: ((View, Int?, Int?, Int) -> Unit)? = null

    /**
     * Turns on hit-testing of the four diagonal areas in getAreaState; when false, touches in the
     * corners classify as no state. The initializer sets the backing field without running this
     * setter, so updateCornerSHow first runs from initParams.
     */
    var needCorner = false
        set(value) {
            field = value
            updateCornerSHow(value, needCornerUi)
        }

    /**
     * Only affects whether the corner views are visible; it does not change which areas are
     * hit-tested.
     */
    var needCornerUi = false
        set(value) {
            field = value
            updateCornerSHow(needCorner, value)
        }

    /**
     * Receives the raw area state (a bit set from the companion constants) and
     * KeyEvent.ACTION_DOWN or ACTION_UP. On move it is called with ACTION_DOWN for every state
     * change, including a change to no state.
     */
    var onRawAreaCallback: ((View, Int, Int) -> Unit)? = null

    /**
     * 上下左右键绑定的事件码
     */
    var eventArray = IntArray(4)

    /**
     * Polygons in this view's local coordinates, filled once in initParams after layout. Until
     * then they are empty, so every point tests as outside and every touch classifies as no state.
     */
    private val topArea = ArrayList<PointF>()

    private val rightArea = ArrayList<PointF>()

    private val bottomArea = ArrayList<PointF>()

    private val leftArea = ArrayList<PointF>()

    private val rightTopArea = ArrayList<PointF>()

    private val rightBottomArea = ArrayList<PointF>()

    private val leftBottomArea = ArrayList<PointF>()

    private val leftTopArea = ArrayList<PointF>()

    private var lastDownState = -1

    /**
     * State whose keys were last reported down. Move events diff the new state against it, and up
     * or cancel events release it.
     */
    private var lastMoveState = -1

    init {
        // Inflation must come before initParams, which looks up the child views by id.
        inflate(context, R.layout.view_joystick_direction_key, this)
        initParams()
    }

    private fun addPoint(aList: ArrayList<PointF>, pX: Float, pY: Float) {
        aList.add(PointF(pX, pY))
    }

    /**
     * Returns the first area that contains the point, so a point on a border shared by two
     * polygons goes to the earlier check, and straight directions win over diagonals.
     */
    private fun getAreaState(curPoint: PointF): Int {
        return when {
            isPointInPolygon(curPoint, topArea) -> KEY_TOP_STATE
            isPointInPolygon(curPoint, rightArea) -> KEY_RIGHT_STATE
            isPointInPolygon(curPoint, bottomArea) -> KEY_BOTTOM_STATE
            isPointInPolygon(curPoint, leftArea) -> KEY_LEFT_STATE
            //以下4种是斜向组合，只在needCorner开启时判断
            needCorner && isPointInPolygon(curPoint, leftTopArea) -> KEY_TOP_LEFT_STATE
            needCorner && isPointInPolygon(curPoint, leftBottomArea) -> KEY_BOTTOM_LEFT_STATE
            needCorner && isPointInPolygon(curPoint, rightBottomArea) -> KEY_BOTTOM_RIGHT_STATE
            needCorner && isPointInPolygon(curPoint, rightTopArea) -> KEY_TOP_RIGHT_STATE
            else -> KEY_NONE_STATE
        }
    }


    /**
     * Any value other than the TOP, LEFT or BOTTOM ordinals, including out-of-range ones, returns
     * the right button.
     */
    private fun getButton(direction: Int): JoyStickButtonView {
        return when (direction) {
            DIRECTION.TOP.ordinal -> {
                findViewById(R.id.img_direction_key_top)
            }
            DIRECTION.LEFT.ordinal -> {
                findViewById(R.id.img_direction_key_left)
            }
            DIRECTION.BOTTOM.ordinal -> {
                findViewById(R.id.img_direction_key_bottom)
            }
            else -> {
                findViewById(R.id.img_direction_key_right)
            }
        }
    }

    private fun initParams() {
        updateCornerSHow(needCorner, needCornerUi)

        findViewById<JoyStickButtonView>(R.id.img_direction_key_top).apply {
            // Posting defers the calculation until after layout, when measuredWidth holds the real
            // size instead of zero.
            post {
                val draW = getDrawableWidth()//获取到drawable的宽
                val draH = getDrawableWidth()//drawable的高取与宽相同
                // Only measuredWidth is used for both axes, so the geometry assumes a square view.
                // With measuredWidth 300 and a drawable width of 100, edge is 100, the center is
                // (150,150) and the far edge is 300. Each corner then becomes a 100x100 square,
                // and the middle square is split into four triangles that meet at the center, each
                // joined to its outer strip.
                val edgeVerticalDistance = (this@JoyStickDirectionKeyView.measuredWidth - draW) / 2.0f//view的测量宽度与drawable宽度差值的一半
                val edgeHorizontalDistance = edgeVerticalDistance//与竖直方向的距离相同
                val midX = this@JoyStickDirectionKeyView.measuredWidth / 2.0f//获取view的测量宽的中点
                val midY = this@JoyStickDirectionKeyView.measuredWidth / 2.0f//获取view的测量宽的中点
                val rightX = this@JoyStickDirectionKeyView.measuredWidth.toFloat()
                val bottomY = this@JoyStickDirectionKeyView.measuredWidth.toFloat()

                leftTopArea.apply {
                    addPoint(this, 0F, 0F)
                    addPoint(this, edgeVerticalDistance, 0F)
                    addPoint(this, edgeVerticalDistance, edgeHorizontalDistance)
                    addPoint(this, 0F, edgeHorizontalDistance)
                }

                // With the numbers above this is (100,0),(200,0),(200,100),(150,150),(100,100):
                // the top strip plus the triangle down to the center.
                topArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, edgeVerticalDistance, 0F)
                    addPoint(this, draW + edgeVerticalDistance, 0F)
                    addPoint(this, draW + edgeVerticalDistance, edgeHorizontalDistance)
                    addPoint(this, midX, midY)
                    addPoint(this, edgeVerticalDistance, edgeHorizontalDistance)
                }

                rightTopArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, draW + edgeVerticalDistance, 0F)
                    addPoint(this, rightX, 0F)
                    addPoint(this, rightX, edgeHorizontalDistance)
                    addPoint(this, draW + edgeVerticalDistance, edgeHorizontalDistance)
                }

                // With the same numbers: (200,100),(300,100),(300,200),(200,200),(150,150). All
                // four pentagons share the center point and their diagonal edges.
                rightArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, draW + edgeVerticalDistance, edgeHorizontalDistance)
                    addPoint(this, rightX, edgeHorizontalDistance)
                    addPoint(this, rightX, draH + edgeHorizontalDistance)
                    addPoint(this, draW + edgeVerticalDistance, draH + edgeHorizontalDistance)
                    addPoint(this, midX, midY)
                }

                rightBottomArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, draW + edgeVerticalDistance, draH + edgeHorizontalDistance)
                    addPoint(this, rightX, draH + edgeHorizontalDistance)
                    addPoint(this, rightX, bottomY)
                    addPoint(this, draW + edgeVerticalDistance, bottomY)
                }

                bottomArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, midX, midY)
                    addPoint(this, draW + edgeVerticalDistance, draH + edgeHorizontalDistance)
                    addPoint(this, draW + edgeVerticalDistance, bottomY)
                    addPoint(this, edgeVerticalDistance, bottomY)
                    addPoint(this, edgeVerticalDistance, draH + edgeHorizontalDistance)
                }

                leftBottomArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, 0F, draH + edgeHorizontalDistance)
                    addPoint(this, edgeVerticalDistance, draH + edgeHorizontalDistance)
                    addPoint(this, edgeVerticalDistance, bottomY)
                    addPoint(this, 0F, bottomY)
                }

                leftArea.apply {
                    //这里的touch定义好需要涵盖在具体的点的周围
                    addPoint(this, 0F, edgeHorizontalDistance)
                    addPoint(this, edgeVerticalDistance, edgeHorizontalDistance)
                    addPoint(this, midX, midY)
                    addPoint(this, edgeVerticalDistance, draH + edgeHorizontalDistance)
                    addPoint(this, 0F, draH + edgeHorizontalDistance)
                }
            }
        }
    }

    /**
     * 射线法判断点是否在多边形内（不考虑存在相重叠的边的特殊情况）
     */
    private fun isPointInPolygon(curPoint: PointF, polygonPoints: List<PointF>): Boolean {
        // Casts a horizontal ray from the point toward larger x and flips the flag for each edge
        // it crosses, so an odd count means inside. An empty list skips the loop and returns
        // false.
        var isInPolygon = false
        var i = 0
        var j = polygonPoints.size - 1
        val polygonPointSize = polygonPoints.size
        while (i < polygonPointSize) {
            var startPoint = polygonPoints[i]
            var endPoint = polygonPoints[j]
            // The edge must straddle the point's y, with one end strictly below it and the other
            // at or above it. A vertex on the ray therefore counts for only one of its two edges,
            // horizontal edges never count, and the divisor below is never zero.
            if (startPoint.y < curPoint.y && endPoint.y >= curPoint.y ||
                startPoint.y >= curPoint.y && endPoint.y < curPoint.y
            ) {
                // Computes the x where the edge meets the ray's line and counts the crossing when
                // it lies at or right of the point. Example: edge (200,100) to (150,150) and point
                // (180,120) give x = 200 + 20*(-50)/50 = 180, and 180 <= 180 toggles the flag.
                if (curPoint.x <= startPoint.x + (curPoint.y - startPoint.y) * (endPoint.x - startPoint.x) / (endPoint.y - startPoint.y)) {
                    isInPolygon = !isInPolygon
                }
            }
            // j takes the old i before i increments, so each pass pairs a vertex with its
            // predecessor. The first pass closes the polygon from the last vertex back to the
            // first.
            j = i++
        }
        return isInPolygon
    }

    private fun isStatusEnabled(status: Int, state: Int): Boolean {
        // Parsed as (status and state) != 0, because infix calls bind tighter than comparison. It
        // is true when any bit of state is set.
        return status and state != 0
    }

    /**
     * Direction buttons test their own bit, so a diagonal state also presses both of its straight
     * buttons, while corner views need an exact match. Example: 0x06 presses top, right and the
     * top-right corner view.
     */
    private fun refreshPressState(curState: Int) {
        findViewById<JoyStickButtonView>(R.id.img_direction_key_top).apply {
            isPressed = isStatusEnabled(curState, KEY_TOP_STATE)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_right).apply {
            isPressed = isStatusEnabled(curState, KEY_RIGHT_STATE)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_bottom).apply {
            isPressed = isStatusEnabled(curState, KEY_BOTTOM_STATE)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_left).apply {
            isPressed = isStatusEnabled(curState, KEY_LEFT_STATE)
        }
        findViewById<View>(R.id.img_direction_key_top_left).apply {
            isPressed = curState == KEY_TOP_LEFT_STATE
        }
        findViewById<View>(R.id.img_direction_key_top_right).apply {
            isPressed = curState == KEY_TOP_RIGHT_STATE
        }
        findViewById<View>(R.id.img_direction_key_bottom_right).apply {
            isPressed = curState == KEY_BOTTOM_RIGHT_STATE
        }
        findViewById<View>(R.id.img_direction_key_bottom_left).apply {
            isPressed = curState == KEY_BOTTOM_LEFT_STATE
        }
    }

    /**
     * 把状态码转换成对应方向键的事件码并回调给外部
     * @param curState 当前的状态码
     */
    private fun sendPadEvent(curState: Int, motionAction: Int) {
        // States without a case, such as 0 or top plus bottom (0x0A), send nothing.
        when (curState) {
            KEY_TOP_STATE -> onTouchCallback?.invoke(
                this, eventArray[DIRECTION.TOP.ordinal], null, motionAction
            )
            KEY_RIGHT_STATE -> onTouchCallback?.invoke(
                this, eventArray[DIRECTION.RIGHT.ordinal], null, motionAction
            )
            KEY_BOTTOM_STATE -> onTouchCallback?.invoke(
                this, eventArray[DIRECTION.BOTTOM.ordinal], null, motionAction
            )
            KEY_LEFT_STATE -> onTouchCallback?.invoke(
                this, eventArray[DIRECTION.LEFT.ordinal], null, motionAction
            )
            KEY_TOP_LEFT_STATE -> {
                onTouchCallback?.invoke(
                    this,
                    eventArray[DIRECTION.LEFT.ordinal],
                    eventArray[DIRECTION.TOP.ordinal],
                    motionAction
                )
            }
            KEY_BOTTOM_LEFT_STATE -> {
                onTouchCallback?.invoke(
                    this,
                    eventArray[DIRECTION.LEFT.ordinal],
                    eventArray[DIRECTION.BOTTOM.ordinal],
                    motionAction
                )
            }
            KEY_BOTTOM_RIGHT_STATE -> {
                onTouchCallback?.invoke(
                    this,
                    eventArray[DIRECTION.RIGHT.ordinal],
                    eventArray[DIRECTION.BOTTOM.ordinal],
                    motionAction
                )
            }
            KEY_TOP_RIGHT_STATE -> {
                onTouchCallback?.invoke(
                    this,
                    eventArray[DIRECTION.RIGHT.ordinal],
                    eventArray[DIRECTION.TOP.ordinal],
                    motionAction
                )
            }
        }
    }

    /**
     * Fills eventArray by DIRECTION ordinal and leaves the button text as it is, unlike the Pair
     * overload below.
     */
    fun bindEventCode(top: Int, left: Int, bottom: Int, right: Int) {
        eventArray[DIRECTION.TOP.ordinal] = top
        eventArray[DIRECTION.LEFT.ordinal] = left
        eventArray[DIRECTION.BOTTOM.ordinal] = bottom
        eventArray[DIRECTION.RIGHT.ordinal] = right
    }

    /**
     * Applies the same padding on all four sides of each direction button.
     */
    fun setKeyPadding(padding: Int) {
        findViewById<JoyStickButtonView>(R.id.img_direction_key_top).apply {
            setPadding(padding, padding, padding, padding)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_left).apply {
            setPadding(padding, padding, padding, padding)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_bottom).apply {
            setPadding(padding, padding, padding, padding)
        }
        findViewById<JoyStickButtonView>(R.id.img_direction_key_right).apply {
            setPadding(padding, padding, padding, padding)
        }

        //四个角的按键用外边距代替内边距
        findViewById<View>(R.id.img_direction_key_top_left).apply {
            marginTop(padding)
            marginStart(padding)
        }
        findViewById<View>(R.id.img_direction_key_top_right).apply {
            marginTop(padding)
            marginEnd(padding)
        }
        findViewById<View>(R.id.img_direction_key_bottom_left).apply {
            marginBottom(padding)
            marginStart(padding)
        }
        findViewById<View>(R.id.img_direction_key_bottom_right).apply {
            marginBottom(padding)
            marginEnd(padding)
        }
    }

    /**
     * Changes only the four direction buttons; the corner views are untouched.
     */
    fun setAllTextSize(size: Float) {
        findViewById<JoyStickButtonView>(R.id.img_direction_key_top).setTextSize(size)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_bottom).setTextSize(size)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_left).setTextSize(size)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_right).setTextSize(size)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Computed for every action, including up and cancel, where it is only passed to
        // onRawAreaCallback.
        val curState = getAreaState(PointF(event.x, event.y))
        // event.action is compared unmasked, so any other action, such as a secondary pointer
        // going down, matches no branch and still returns true.
        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //抬起上次的状态，并清除所有按键的按下效果
                sendPadEvent(lastMoveState, KeyEvent.ACTION_UP)
                // Reports the area under the finger when it lifts, which can differ from the
                // lastMoveState that was just released.
                onRawAreaCallback?.invoke(this, curState, KeyEvent.ACTION_UP)
                // Clears the pressed flag on every child directly rather than through
                // refreshPressState.
                for (i in 0 until childCount) {
                    getChildAt(i).isPressed = false

                }
            }
            MotionEvent.ACTION_DOWN -> {
                // Returning false for a down outside every area declines the gesture. Android then
                // stops sending this view the rest of that gesture, and no key is pressed.
                if (curState == KEY_NONE_STATE) return false
                refreshPressState(curState)

                lastDownState = curState
                // Seeding lastMoveState here lets the first move diff against the keys just
                // pressed.
                lastMoveState = curState
                sendPadEvent(curState, KeyEvent.ACTION_DOWN)
                onRawAreaCallback?.invoke(this, curState, KeyEvent.ACTION_DOWN)

            }
            MotionEvent.ACTION_MOVE -> {
                // Pressed flags are refreshed on every move, even when the state has not changed.
                refreshPressState(curState)
                // The old and new states are bit sets, so they are compared by their bits. If the
                // new state is a subset of the old, only the extra bits are released: TOP_RIGHT
                // 0x06 to RIGHT 0x04 gives 0x06 xor 0x04 = 0x02, so TOP goes up. If the states
                // share no bits, the whole old state goes up and the new one goes down. Otherwise
                // the removed bits go up and the added bits go down: RIGHT 0x04 to TOP_RIGHT 0x06
                // presses TOP. Leaving
                // every area gives curState 0, which takes the subset branch and releases
                // everything. Re-entering from 0 takes the no-overlap branch, where the UP for 0
                // sends nothing.
                if (curState != lastMoveState) {
                    //按新旧状态位的包含关系决定抬起或按下哪些方向键
                    if (curState and lastMoveState == curState) {
                        //↗️变成➡️，抬起⬆️键
                        sendPadEvent(lastMoveState xor curState, KeyEvent.ACTION_UP)
                        lastMoveState = curState
                    } else if (curState and lastMoveState == NO_STATE) {
                        //没有交集，先全部抬起
                        sendPadEvent(lastMoveState, KeyEvent.ACTION_UP)
                        lastMoveState = curState
                        //再按下
                        sendPadEvent(curState, KeyEvent.ACTION_DOWN)
                    } else {
                        //➡️变成↗️，按下⬆️键
                        sendPadEvent(lastMoveState and curState.inv(), KeyEvent.ACTION_UP)
                        // Example: TOP_LEFT 0x12 to TOP_RIGHT 0x06 share TOP. The line above
                        // releases 0x12 and not 0x06 = 0x10 (LEFT), and this line presses 0x06 and
                        // not 0x12 = 0x04 (RIGHT).
                        sendPadEvent(curState and lastMoveState.inv(), KeyEvent.ACTION_DOWN)
                        lastMoveState = curState
                    }
                    // Reported as ACTION_DOWN for every change, including a drift to no state.
                    onRawAreaCallback?.invoke(this, curState, KeyEvent.ACTION_DOWN)
                }
            }
        }
        return true
    }

    fun updateCornerSHow(needCorner: Boolean, needCornerUi: Boolean) {
        // Corner views are shown only when both flags are true, and all four get the same boolean.
        val isNeedShowCorner = needCorner && needCornerUi
        findViewById<View>(R.id.img_direction_key_top_left).setVisibleReturn(isNeedShowCorner)
        findViewById<View>(R.id.img_direction_key_top_right).setVisibleReturn(isNeedShowCorner)
        findViewById<View>(R.id.img_direction_key_bottom_right).setVisibleReturn(isNeedShowCorner)
        findViewById<View>(R.id.img_direction_key_bottom_left).setVisibleReturn(isNeedShowCorner)
    }

    companion object {
        const val KEY_PADDING_RATIO = 30

        /**
         * Each straight direction is one bit, so the diagonals below are ORs of two bits, and the
         * move logic can add and remove directions with and, xor and inv. NO_STATE and
         * KEY_NONE_STATE are both 0.
         */
        const val NO_STATE = 0x00                  // 00000000
        const val KEY_TOP_STATE = 0x02               // 00000010
        const val KEY_RIGHT_STATE = 0x04             // 00000100
        const val KEY_BOTTOM_STATE = 0x08            // 00001000
        const val KEY_LEFT_STATE = 0x10              // 00010000

        const val KEY_NONE_STATE = 0x00
        const val KEY_TOP_LEFT_STATE = KEY_TOP_STATE or KEY_LEFT_STATE
        const val KEY_BOTTOM_LEFT_STATE = KEY_BOTTOM_STATE or KEY_LEFT_STATE
        const val KEY_BOTTOM_RIGHT_STATE = KEY_BOTTOM_STATE or KEY_RIGHT_STATE
        const val KEY_TOP_RIGHT_STATE = KEY_TOP_STATE or KEY_RIGHT_STATE
    }

    /**
     * Works like the Int overload, but also sets each direction button's text from the pair's
     * first value. The pair's second value is the event code.
     */
    fun bindEventCode(
        top: Pair<String, Int>,
        left: Pair<String, Int>,
        bottom: Pair<String, Int>,
        right: Pair<String, Int>
    ) {
        eventArray[DIRECTION.TOP.ordinal] = top.second
        eventArray[DIRECTION.LEFT.ordinal] = left.second
        eventArray[DIRECTION.BOTTOM.ordinal] = bottom.second
        eventArray[DIRECTION.RIGHT.ordinal] = right.second
        findViewById<JoyStickButtonView>(R.id.img_direction_key_top).setText(top.first)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_left).setText(left.first)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_bottom).setText(bottom.first)
        findViewById<JoyStickButtonView>(R.id.img_direction_key_right).setText(right.first)
    }

    /**
     * direction is a DIRECTION ordinal; getButton sends any unmatched value to the right button.
     */
    fun setText(text: String, direction: Int) {
       getButton(direction).setText(text)
    }

    fun setTextBias(bias: Int, direction: Int) {
        getButton(direction).setTextBias(bias)
    }

    fun setTextSize(size: Float, direction: Int) {
        getButton(direction).setTextSize(size)
    }
}
