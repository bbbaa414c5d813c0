/*
 * Turns a circular stick control into either analog axis values or direction-pad press and release
 * events. The inflated `StickView` reports raw hat offsets to an inner listener, which maps them
 * to a 0..255 axis centred on 128 and to a compass angle. Before `bindEventCode` is called, the
 * axes go to `callBack`. After it, `checkDirectionEvent` reduces the angle to a bitmask state and
 * compares it with `lastState`, so `sendDirectionEvent` sends matching up and down actions through
 * `directionCallBack` with the key codes held in `eventArray`. Flags set by the public setters
 * decide whether the rotating pointer shows, whether diagonals count as corners and whether
 * touches reach the stick.
 */
package com.mobile.commonmodule.widget.jostick

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.StickView
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class JoystickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Analog output: gets the mapped x and y axes with `vibratorIf` false, or null positions with
     * `vibratorIf` true when the stick asks for vibration.
     */
    var callBack: ((view: View, vibratorIf: Boolean, fromUser: Boolean, x: Int?, y: Int?) -> Unit)? =
        null
    /**
     * Direction-pad output: `xPad` carries the key code of the horizontal or single direction, and
     * `yPad` carries a corner's second code or null. `action` is a `MotionEvent` action, and
     * `state` is the bitmask being pressed or released.
     */
    var directionCallBack: ((view: View, xPad: Int, yPad: Int?, action: Int, vibratorIf: Boolean, state: Int) -> Unit)? =
        null

    private var mForceShowPointer = false
    private var mShowPointer = false
    private var closeStickTouch = false
    private var mEnableDirectionPad = false
    private var needCorner = false

    /**
     * Key codes indexed by `DIRECTION` ordinal and filled by `bindEventCode`; every entry stays 0
     * until then.
     */
    private val eventArray = IntArray(4) { 0 }
    /**
     * Bitmask currently held down. A value of 1 means nothing is pressed, so the first press
     * shares no bits with it.
     */
    private var lastState = 1


    init {
        inflate(context, R.layout.view_joy_stick, this)
        findViewById<StickView>(R.id.stickview).setStickEventListener(StickEventListener())
    }

    private fun updatePointer() {
        val cs = ConstraintSet()
        cs.clone(cs)
        cs.constrainWidth(R.id.img_pointer, 0)
        cs.constrainHeight(R.id.img_pointer, 0)
        cs.constrainPercentWidth(R.id.img_pointer, 0.756f)
        cs.setDimensionRatio(R.id.img_pointer, "1.596")
        // Places the pointer on a circle around the stick, with radius half its own measured
        // height. That height is non-zero only after measuring, and `onUpdateAxis` later moves the
        // angle on each update.
        cs.constrainCircle(
            R.id.img_pointer,
            R.id.stickview,
            findViewById<ImageView>(R.id.img_pointer).measuredHeight / 2,
            0f
        )
        cs.setVisibility(
            R.id.img_pointer,
            if (!mShowPointer || !mForceShowPointer) ConstraintSet.INVISIBLE else ConstraintSet.VISIBLE
        )
        cs.applyTo(this)
    }

    inner class StickEventListener : StickView.IRcStickEventListener {
        override fun onUpdateAxis(view: View?, hatX: Int, hatY: Int, fromUser: Boolean) {
            // Maps hat offsets of ±1000 onto 0..255 with a dead zone: below 5 snaps to 128, 500
            // gives 255*1.5/2 = 191, and -1000 gives 0.
            val x = if (abs(hatX) < 5) 128 else (255 * (1 + hatX / 1000f) / 2).toInt()
            val y = if (abs(hatY) < 5) 128 else (255 * (1 + hatY / 1000f) / 2).toInt()
            // At the centre, (128,128) gives 0/0 = NaN, later read as released. With x at 128 and
            // y off centre, the result is ±Infinity, which atan turns into ±90 degrees.
            val tanA = (y - 128) * 1.0f / (x - 128)
            // 0 degrees points up and the angle grows clockwise. For example, x 128 with y 0 gives
            // atan(-Inf) = -90, plus 90 = 0 (top). x 255 with y 128 gives 90 (right), y 255 gives
            // 180 (bottom), and x 0 with y 128 gives -0 + 270 = 270 (left).
            val angle = Math.atan(tanA.toDouble()).toFloat() * 180 / PI.toFloat() + if (x >= 128) {
                90f
            } else {
                270f
            }
            val sendStickEvent = mEnableDirectionPad
            // Dead-zone radius in hat units: 300 in pad mode, so small moves press nothing, and 15
            // in analog mode. `beyondCenter` is true when either axis passes it.
            val centerOfWheel: Int = if (sendStickEvent) {
                300
            } else {
                15
            }
            val beyondCenter =
                abs(hatX) > centerOfWheel || abs(hatY) > centerOfWheel
            LogUtils.dTag("GameAdapterControllerView", "angle: $angle   hatX:$hatX($x)  hatY:$hatY($y)")
            if (sendStickEvent) {
                // Inside the radius the pad counts as released, which lets go of any held
                // direction.
                checkDirectionEvent(angle, !beyondCenter)
            } else {
                var xPad = x
                if (x != 128) {
                    xPad = deceleratorConvert(x)
                }
                var yPad = y
                if (y != 128) {
                    yPad = deceleratorConvert(y, false)
                }
                callBack?.invoke(this@JoystickView, false, fromUser, xPad, yPad)
            }
            if (mShowPointer) {
                val imgPointer = findViewById<ImageView>(R.id.img_pointer)
                // The pointer shows only off-centre with a defined angle, and it both rotates and
                // orbits to face that angle.
                imgPointer.setVisibleOrInvisible(!angle.isNaN() && beyondCenter)
                if (!angle.isNaN()) {
                    imgPointer.rotation = angle
                    // Assigning the layout params again makes the `ConstraintLayout` re-place the
                    // pointer at the new circle angle.
                    imgPointer.setLayoutParams((imgPointer.layoutParams as LayoutParams).apply {
                        circleAngle = angle
                    })
                }
            }
        }

        override fun vibrateIf() {
            // Fires both outputs so whichever one is bound hears of the vibration. The pad call
            // passes state 1 with no positions.
            callBack?.invoke(this@JoystickView, true, true, null, null)
            directionCallBack?.invoke(this@JoystickView, 0, null, 0, true, 1)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once `closeStickTouch` is set, the layout takes each gesture before `StickView` sees it,
        // and `onTouchEvent` swallows it. Nothing in this class clears the flag.
        return if (closeStickTouch) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    private fun deceleratorConvert(value: Int, horizontal: Boolean = true): Int {
        return value
    }

    private fun easeInCirc(srcRate: Double): Double = 1 - sqrt(1 - srcRate.pow(2.0))
    private fun easeInQuad(srcRate: Double): Double = srcRate.pow(2.0)

    /**
     * State bits: 1 released, 2 top, 4 right, 8 bottom, 16 left;
     * corners combine two bits (6 right-top, 12 right-bottom, 24 left-bottom, 18 left-top).
     *
     * @param angle 角度
     * @param inCenter 是否在中点
     */
    private fun checkDirectionEvent(angle: Float, inCenter: Boolean = false) {
        // Stays released for NaN angles and inside the dead zone.
        var state = 1
        if (!angle.isNaN() && !inCenter) {
            // Each sector is 45 degrees centred on an axis or a diagonal. Top wraps past 0, so
            // both 350 and 10 give 2.
            if ((angle > 360 - 22.5f) || (angle <= 22.5f)) {
                state = 2
            } else if (angle > 90 - 22.5f && angle <= 90 + 22.5f) {
                state = 4
            } else if (angle > 180 - 22.5f && angle <= 180 + 22.5f) {
                state = 8
            } else if (angle > 270 - 22.5f && angle <= 270 + 22.5f) {
                state = 16
            } else if (angle > 22.5f && angle <= 90 - 22.5f) {
                // A diagonal sector gives the corner mask only when `needCorner` is set. Otherwise
                // it splits at its middle, so 30 gives top (2) and 50 gives right (4).
                state = if (needCorner) 6 else if (angle < 45f) 2 else 4
            } else if (angle > 90 + 22.5f && angle <= 180 - 22.5f) {
                state = if (needCorner) 12 else if (angle < 90f + 45f) 4 else 8
            } else if (angle > 180 + 22.5f && angle <= 270 - 22.5f) {
                state = if (needCorner) 24 else if (angle < 90f + 90f + 45f) 8 else 16
            } else if (angle > 270 + 22.5f && angle <= 360 - 22.5f) {
                state = if (needCorner) 18 else if (angle < 270f + 45f) 16 else 2
            }
        }
        // Comparing with `lastState` sends only what changed, so a held key is never pressed
        // twice.
        if (state != lastState) {
            val changedState = lastState xor state
            when {
                // The new state is a subset of the old one. For example, 6 to 4 gives
                // `changedState` 2, so only top is released.
                lastState and state == state -> {
                    sendDirectionEvent(changedState, MotionEvent.ACTION_UP)
                    lastState = state
                }
                // Release: the whole previous state goes up in one call, so 12 releases as one
                // corner.
                state == 1 -> {
                    sendDirectionEvent(lastState, MotionEvent.ACTION_UP)
                    lastState = state
                }
                // The states share no bits, so the old one is released before the new one is
                // pressed, e.g. 2 to 8. Starting from 1, `sendDirectionEvent(1)` matches no
                // branch, so only the press goes out.
                lastState and state == 0 -> {
                    sendDirectionEvent(lastState, MotionEvent.ACTION_UP)
                    lastState = state
                    sendDirectionEvent(state, MotionEvent.ACTION_DOWN)
                }
                else -> {
                    // Power-of-two test for a single added bit. For example, 4 to 6 gives 2, which
                    // is pressed alone while 4 stays held.
                    if ((changedState - 1) and changedState == 0) {
                        sendDirectionEvent(changedState, MotionEvent.ACTION_DOWN)
                    } else {
                        // The states overlap in part. For example, 6 to 12 keeps 4 held, releases
                        // 2 and presses 8.
                        val same = lastState and state
                        sendDirectionEvent(lastState xor same, MotionEvent.ACTION_UP)
                        sendDirectionEvent(same xor state, MotionEvent.ACTION_DOWN)
                    }
                    lastState = state
                }
            }
        }
    }

    /**
     * Only the eight masks listed send a callback; any other value, such as 1, is ignored. Corner
     * masks send both codes in one call, horizontal first.
     */
    private fun sendDirectionEvent(state: Int, actionDown: Int) {
        when (state) {
            4 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.RIGHT.ordinal],
                    null,
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: rightArea  $actionDown")
            }
            12 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.RIGHT.ordinal],
                    eventArray[DIRECTION.BOTTOM.ordinal],
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: rightBottomArea  $actionDown")
            }
            6 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.RIGHT.ordinal],
                    eventArray[DIRECTION.TOP.ordinal],
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: rightTopArea  $actionDown")
            }
            8 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.BOTTOM.ordinal],
                    null,
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: bottomArea  $actionDown")
            }
            2 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.TOP.ordinal],
                    null,
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: topArea  $actionDown")
            }
            16 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.LEFT.ordinal],
                    null,
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: leftArea  $actionDown")
            }
            24 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.LEFT.ordinal],
                    eventArray[DIRECTION.BOTTOM.ordinal],
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: leftBottomArea  $actionDown")
            }
            18 -> {
                directionCallBack?.invoke(
                    this,
                    eventArray[DIRECTION.LEFT.ordinal],
                    eventArray[DIRECTION.TOP.ordinal],
                    actionDown,
                    false,
                    state
                )
                LogUtils.d("DirectionEvent: leftTopArea  $actionDown")
            }
        }
    }

    /**
     * In each Pair, `first` is the label shown on that side and `second` is the key code. Calling
     * this moves `onUpdateAxis` from `callBack` to the pad path, and nothing in this class moves
     * it back.
     */
    fun bindEventCode(
        top: Pair<String, Int>,
        left: Pair<String, Int>,
        bottom: Pair<String, Int>,
        right: Pair<String, Int>,
    ) {
        mEnableDirectionPad = true
        eventArray[DIRECTION.TOP.ordinal] = top.second
        eventArray[DIRECTION.LEFT.ordinal] = left.second
        eventArray[DIRECTION.BOTTOM.ordinal] = bottom.second
        eventArray[DIRECTION.RIGHT.ordinal] = right.second
        findViewById<TextView>(R.id.tv_top).text = top.first
        findViewById<TextView>(R.id.tv_left).text = left.first
        findViewById<TextView>(R.id.tv_bottom).text = bottom.first
        findViewById<TextView>(R.id.tv_right).text = right.first
    }

    fun closeStickTouch() {
        closeStickTouch = true
    }

    fun enableCornerTouch(enable: Boolean) {
        // Only changes how `checkDirectionEvent` handles diagonal sectors.
        needCorner = enable;
    }


    /**
     * 是否显示偏转指针
     *
     * @param show
     * @param forceShow 是否强制显示箭头（默认沿着轨迹旋转，可强制显示）
     */
    fun enableShowPointer(show: Boolean, forceShow: Boolean = false) {
        mShowPointer = show
        mForceShowPointer = forceShow
        // Deferred with `post` so that `updatePointer` reads the pointer's `measuredHeight` after
        // layout, not during setup.
        findViewById<ImageView>(R.id.img_pointer).post {
            updatePointer()
        }
    }

    /**
     * 设置圆大小
     * @param size
     */
    fun setCircleSize(size: Int) {
        val stickview = findViewById<StickView>(R.id.stickview)
        // The wheel radius is half the diameter, and the text size shrinks with label length; for
        // example, size 120 with "A" gives 120/2 = 60 px.
        stickview.setWheelR(size / 2)
        stickview.getChildAt(0)?.let {
            (it as? TextView)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat() / (text.length + 1))
            }
            it.layoutParams.run {
                width = size
                height = size
            }
            // Assigning the same params object again asks for a new layout, so the new size takes
            // effect.
            it.layoutParams = it.layoutParams
            invalidate()
        }
    }

    fun setCircleText(text: String) {
        findViewById<StickView>(R.id.stickview).getChildAt(0)?.let {
            (it as? TextView)?.apply {
                setText(text)
                // Sizes text from the child's current layout width; for example, 120 px with "AB"
                // gives 40 px.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.layoutParams.width.toFloat() / (this.text.length + 1)
                )
            }
        }
    }

    fun setText(text: String, direction: Int) {
        getText(direction).text = text
    }

    /**
     * Any direction other than TOP, LEFT or BOTTOM, including an out-of-range value, picks the
     * right label.
     */
    private fun getText(direction: Int): TextView {
        return if (direction == DIRECTION.TOP.ordinal) {
            findViewById(R.id.tv_top)
        } else if (direction == DIRECTION.LEFT.ordinal) {
            findViewById(R.id.tv_left)
        } else if (direction == DIRECTION.BOTTOM.ordinal) {
            findViewById(R.id.tv_bottom)
        } else {
            findViewById(R.id.tv_right)
        }
    }

}
