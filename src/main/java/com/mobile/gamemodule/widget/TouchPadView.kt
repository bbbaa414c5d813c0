/*
 * Emulates a mouse on a touch surface. A drag area moves a cursor, and two image buttons send left
 * and right presses through GamePadEventDispatcher. One-finger drags are scaled by a sensitivity
 * read from DaoMmkv, while two-finger drags go unscaled to mDragCallback. Mouse lock applies when
 * the game detail enables it and the play config reports it locked. Without lock, the cursor
 * position is clamped, drawn as img_mouse margins and sent as absolute coordinates; with lock,
 * relative deltas are sent instead. lastAxis holds the tracked cursor and convertedAxis the point
 * attached to button presses, and setMousePosition and setMouseVisible resync both from outside.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GamePadEventDispatcher

import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class TouchPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Event codes passed as the first argument to GamePadEventDispatcher. The two button codes are
     * also stored as view tags in init, so one shared listener can tell the buttons apart.
     */
    companion object {

        const val AXIS_RT = 0x2010

        const val AXIS_LT = 0x2009
        const val MOUSE_LBUTTON = 0x2002
        const val MOUSE_RBUTTON = 0x2003
        const val MOUSE_MBUTTON = 0x2004
        const val MOUSE_MWHEELUP = 0x2005
        const val MOUSE_MWHEELDOWN = 0x2006
    }


    /**
     * The cursor starts at a third of the values later used as its clamping bounds. For example, a
     * getNavBarHeight of 120 gives a start X of 40.
     */
    private var lastAxisX = getNavBarHeight() / 3
    private var lastAxisY = getStatusBarHeight() / 3


    // 保存最终转换坐标
    private var convertedAxisX = lastAxisX
    /**
     * The point sent with button presses. It starts equal to lastAxis and is updated only after a
     * move has been sent.
     */
    private var convertedAxisY = lastAxisY

    /**
     * Finger position of the last processed event. It changes only on DOWN or on a move that
     * passes the threshold, so small moves build up until they cross it.
     */
    private var lastX = 0f
    private var lastY = 0f

    // 声明回调接口
    var mDragCallback: ((Float, Float) -> Unit)? = null

    /**
     * Only DOWN, UP and CANCEL send anything: DOWN sends 0, the others send 1, at the
     * convertedAxis point. The tag must be an Int, as init sets it. Returning true keeps the rest
     * of the gesture coming to this button.
     */
    private val onButtonTouchListener = OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN ||
            event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_CANCEL
        ) {
            GamePadEventDispatcher.sendMouse(
                v.tag as Int,
                if (event.action == MotionEvent.ACTION_DOWN) 0 else 1,
                convertedAxisX.toFloat(),
                convertedAxisY.toFloat()
            )

            LogUtils.dTag(
                "GameAdapterControllerView",
                "customMouseEvent ${v.tag as Int}  ${event.action} xy:$convertedAxisX $convertedAxisY"
            )
            v.isPressed = event.action == MotionEvent.ACTION_DOWN
        }

        true
    }


    private val onMoveTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            // Anchors later deltas at the touch-down point.
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // With two fingers, the raw change in the first pointer's position is forwarded
                // with no threshold or gain.
                if (event.pointerCount == 2) {
                    // 处理双指逻辑
                    mDragCallback?.invoke(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                } else {
                    // 单指模式：移动光标
                    val dx = (event.x - lastX)
                    val dy = (event.y - lastY)
                    // 灵敏度配置
                    val mouseSpeedGain = (DaoMmkv.gameMenuMouseSensitivityNew + 1) * 0.3
                    val minMovement = 5 + 20.0 / (DaoMmkv.gameMenuMouseSensitivityNew + 1)

                    // 仅当移动超过最小阈值时处理
                    if (abs(dx) > minMovement || abs(dy) > minMovement) {
                        // 计算缩放后的鼠标位移
                        val deltaX = (dx * mouseSpeedGain).toInt()
                        val deltaY = (dy * mouseSpeedGain).toInt()
                        lastAxisX += deltaX
                        lastAxisY += deltaY
                        val gameDetailRespEntity = GamePlayingManager.gameState.gameDetail
                        // Re-read on every move, so a lock change takes effect at once. Cursor
                        // visibility is only set in init and setMouseVisible.
                        val lockStatus = gameDetailRespEntity?.enableMouseLock() == true && GamePlayingManager.playConfig.isMouseLocked()
                        if (lockStatus) {
                            // 坐标接近溢出时归零
                            lastAxisX = if (lastAxisX < Int.MIN_VALUE + 1000 || lastAxisX > Int.MAX_VALUE - 1000) {
                                0
                            } else {
                                lastAxisX
                            }
                            lastAxisY = if (lastAxisY < Int.MIN_VALUE + 1000 || lastAxisY > Int.MAX_VALUE - 1000) {
                                0
                            } else {
                                lastAxisY
                            }
                        } else {
                            // 处理坐标边界
                            lastAxisX = when {
                                lastAxisX < 0 -> 0
                                lastAxisX > getNavBarHeight() -> getNavBarHeight()
                                else -> lastAxisX
                            }
                            lastAxisY = when {
                                lastAxisY < 0 -> 0
                                lastAxisY > getStatusBarHeight() -> getStatusBarHeight()
                                else -> lastAxisY
                            }
                            // The cursor image's top-left margins mirror the clamped position.
                            val layoutParams =
                                findViewById<ImageView>(R.id.img_mouse).layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.setMargins(lastAxisX, lastAxisY, 0, 0)
                            // 更新视图位置
                            findViewById<ImageView>(R.id.img_mouse).layoutParams = layoutParams
                        }

                        // 触发鼠标事件
                        if (lockStatus) {
                            // Locked mode sends relative deltas. If sendMouseOffset returns null,
                            // the previous converted position is kept for button presses.
                            GamePadEventDispatcher.sendMouseOffset(
                                MOUSE_LBUTTON,
                                event.action,
                                deltaX,
                                deltaY
                            )?.let { res ->
                                this.convertedAxisX = res[0]
                                // The result is read as x at index 0 and y at index 1.
                                this.convertedAxisY = res[1]
                            }
                        } else {
                            // Sends the clamped absolute position with the raw action, here MOVE.
                            // Copying it into convertedAxis makes the next button press land under
                            // the drawn cursor.
                            GamePadEventDispatcher.sendMouse(
                                MOUSE_LBUTTON,
                                event.action,
                                lastAxisX.toFloat(),
                                lastAxisY.toFloat()
                            )
                            this.convertedAxisX = lastAxisX
                            this.convertedAxisY = lastAxisY
                        }

                        LogUtils.dTag(
                            "GameAdapterControllerView",
                            "customMouseEvent $MOUSE_LBUTTON  ${event.action} xy:$lastAxisX $lastAxisY"
                        )


                        // 更新最后坐标
                        lastX = event.x
                        lastY = event.y
                    }
                }
            }
        }
        // Always consumed, so this view keeps getting the whole gesture.
        true
    }

    init {

        inflate(context, R.layout.view_touch_pad, this)
        // onButtonTouchListener reads these tags back as button codes.
        findViewById<ImageView>(R.id.img_left).tag = MOUSE_LBUTTON
        findViewById<ImageView>(R.id.img_right).tag = MOUSE_RBUTTON

        findViewById<ImageView>(R.id.img_left).setOnTouchListener(onButtonTouchListener)
        findViewById<ImageView>(R.id.img_right).setOnTouchListener(onButtonTouchListener)

        findViewById<RadiusTextView>(R.id.view_touch).setOnTouchListener(onMoveTouchListener)
        // 初始化位置与默认位置一致
        findViewById<ImageView>(R.id.img_mouse).apply {
            // Places the cursor at the starting lastAxis values.
            layoutParams =
                (layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(
                        lastAxisX,
                        lastAxisY,
                        0,
                        0
                    )
                }
        }
        // The cursor is hidden in lock mode, checked only at construction.
        val gameDetailRespEntity = GamePlayingManager.gameState.gameDetail
        val lockStatus = gameDetailRespEntity?.enableMouseLock() == true && GamePlayingManager.playConfig.isMouseLocked()
        findViewById<View>(R.id.img_mouse).setVisibleReturn(!lockStatus)
    }

    // 更新鼠标位置
    fun setMousePosition(x: Int, y: Int) {
        // Resets both the tracked and the sent position and moves the cursor. It does no clamping
        // and sends no event.
        convertedAxisX = x
        convertedAxisY = y
        lastAxisX = x
        lastAxisY = y
        findViewById<ImageView>(R.id.img_mouse).layoutParams =
            (findViewById<ImageView>(R.id.img_mouse).layoutParams as ConstraintLayout.LayoutParams)
                .also {
                    it.setMargins(
                        convertedAxisX,
                        convertedAxisY,
                        0,
                        0
                    )
                }
    }

    fun setMouseVisible(visible: Boolean) {
        findViewById<View>(R.id.img_mouse).setVisibleReturn(visible)
        // When the cursor is shown, both positions are read back from its margins, so the next
        // drag continues from where it is drawn. Any position built up in lock mode is dropped.
        // Hiding keeps the coordinates.
        if (visible) {
            (findViewById<ImageView>(R.id.img_mouse).layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                convertedAxisX = it.leftMargin
                lastAxisX = convertedAxisX
                convertedAxisY = it.topMargin
                lastAxisY = convertedAxisY
            }
        }
    }
}
