/*
 * Turns touches on a custom on-screen controller layout into gamepad, keyboard and mouse events
 * sent through GamePadEventDispatcher. After the base class builds the key views in loadData,
 * bindListener gives each view a handler matched to its type. Joysticks, direction pads, wheel
 * panels and switch views get callbacks, button views get a centre-swipe, comovement or
 * repeat-capable touch listener, and any other view gets the full-screen listener that acts as a
 * right stick, mouse pad or touch surface. Held buttons run RxJava interval timers kept in
 * repeatMap, which are disposed on release or detach. The pointer position is shared state: the
 * mouse pad, setMousePosition, setMouseVisible and onMouseLockChanged update lastAxisX/Y and
 * convertedAxisX/Y, and mouse clicks and the arrow image read them.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameVideoSizeType
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.strategy.ComboManager
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GamePlayingActivity
import com.mobile.gamemodule.utils.GamePadEventDispatcher
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**自定义布局显示*/
class GameAdapterControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameControllerView(context, attrs, defStyleAttr) {
    private val TAG = "GameAdapterControllerView"

    /**
     * Receives the x and y movement since the previous event while two fingers drag on a view that
     * uses the full-screen listener. While it is null, such drags are ignored.
     */
    var dragCallback: ((Float, Float) -> Unit)? = null

    @Volatile
    private var mDispatchViewComovement: Boolean = false //是右摇杆联动

    /**
     * The start is a third of the nav-bar and status-bar heights.
     */
    private var lastAxisX = getNavBarHeight() / 3 // 当前鼠标的位置
    private var lastAxisY = getStatusBarHeight() / 3
    /**
     * Pointer position as last sent or reported. In unlocked mode it equals lastAxisX/Y. In lock
     * mode it holds the position returned by sendMouseOffset. Mouse clicks made without explicit
     * coordinates use it.
     */
    private var convertedAxisX = lastAxisX  // 转换后的鼠标位置
    private var convertedAxisY = lastAxisY
    /**
     * Arrow image created in loadData when the mouse pad is on. Its margins also serve as the
     * stored pointer position when the mouse is unlocked or the arrow is shown again.
     */
    private var mMouseView: ImageView? = null                //鼠标图标

    /**
     * Starting point of the centre-swipe listener; each ACTION_DOWN there resets the swipe
     * position to these values.
     */
    private val centContentW: Float by lazy { 0F }
    private val centContentH: Float by lazy { 0F }

    /**
     * Point of the last down or two-finger move. Screen-stick axes are measured from here, and
     * two-finger drag deltas are taken against it.
     */
    private var mLastDownX = 0F
    private var mLastDownY = 0F
    /**
     * Last touch position. It is read by mouse-pad deltas, the touch modes, clicks of key type 7
     * and the pointer mapped from a stick.
     */
    private var lastMoveX = 0F
    private var lastMoveY = 0F
    /**
     * Accumulated centre-swipe pointer position, sent on every event of that listener.
     */
    private var centContentX = 0F
    private var centContentY = 0F
    /**
     * Previous finger position of the centre-swipe gesture, used for per-move deltas.
     */
    private var lastCenterMouseX = 0F
    private var lastCenterMouseY = 0F

    /**
     * Looked up only when vibrator() first needs it.
     */
    private val vibratorService: Vibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Dot shown at the pointer while a stick mapped to the mouse moves; refreshFpsPoint adds it to
     * this layout on first use.
     */
    private val fpsPointView: ImageView by lazy { ImageView(context) }
    private val vibrationStrength: Long = 20L // 震动时长，单位毫秒

    /**
     * Squares the normalised magnitude and keeps the sign, so small moves give fine control and
     * the full range stays ±127. For example, 64 becomes (64/127)²·127 ≈ 32.25, and -127 stays
     * -127.
     */
    private fun addInterpolator(indexX: Double): Double {
        return Math.pow(abs(indexX) / 127.0, 2.0) * 127 * if (indexX < 0) -1 else 1
    }

    /**
     * Full-screen touch handler. It picks one mode per event from the flags set on the base class.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected val mScreenTouchListener =
        OnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastDownX = motionEvent.x
                    mLastDownY = motionEvent.y
                    // Modes are tried in this order, so screenStick wins over every mouse mode
                    // when more than one flag is set. With no flag set, a down only records
                    // mLastDownX/Y.
                    if (screenStick) {
                        vibrator()
                        // The right stick is held at its centre 127,127 on touch-down; moves then
                        // offset from this centre.
                        sendEvent(
                            CGGamePadInputEvent.getCgGamepadRightStick(),
                            motionEvent.action, 127, 127
                        )
                    } else if (enableMousePad){
                        lastMoveX = motionEvent.x
                        lastMoveY = motionEvent.y
                    } else if (enableMouseTouch){
                        // The raw MotionEvent is forwarded as a touch, so its coordinates are
                        // those of the view this listener is bound to.
                        GamePadEventDispatcher.sendTouch(motionEvent)
                        LogUtils.dTag(TAG,"defaultTouchEvent ${MotionEvent.actionToString(motionEvent.action)}")
                        lastMoveX = motionEvent.x
                        lastMoveY = motionEvent.y
                    }else if (enableMouseTouchButton){
                        lastMoveX = motionEvent.x
                        lastMoveY = motionEvent.y
                        // Presses the current touch mouse mode code at the finger position;
                        // ACTION_UP later releases it at the last moved-to point.
                        sendMouseEvent(currentTouchMouseMode,motionEvent.action, lastMoveX.toInt(), lastMoveY.toInt())
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A second finger turns any move into a drag reported to dragCallback, ahead
                    // of every mode. The first pointer's coordinates are used.
                    if (motionEvent.pointerCount == 2) {
                        dragCallback?.invoke(motionEvent.x - mLastDownX, motionEvent.y - mLastDownY)
                        mLastDownX = motionEvent.x
                        mLastDownY = motionEvent.y
                    } else if (screenStick) {
                        // Pixels become axis units at 1.5 px each, clamped to ±127, then curved
                        // and shifted to 0..254. For example, a 96 px drag right gives 64, which
                        // curves to 32 and is sent as 159.
                        var indexX = ((motionEvent.x - mLastDownX) / 1.5).toInt()
                        if (indexX > 127) {
                            indexX = 127
                        } else if (indexX < -127) {
                            indexX = -127
                        }
                        val axisX = addInterpolator(indexX.toDouble()).toInt()
                        var indexY = ((motionEvent.y - mLastDownY) / 1.5).toInt()
                        if (indexY > 127) {
                            indexY = 127
                        } else if (indexY < -127) {
                            indexY = -127
                        }
                        val axisY = addInterpolator(indexY.toDouble()).toInt()

                        sendEvent(
                            CGGamePadInputEvent.getCgGamepadRightStick(),
                            motionEvent.action, axisX + 127, axisY + 127
                        )
                    } else if (enableMousePad) {
                        val dx = motionEvent.x - lastMoveX
                        val dy = motionEvent.y - lastMoveY
                        // Higher sensitivity settings scale moves up and lower the dead zone. With
                        // the setting at 3, sensitivity is 0.6 and the threshold is 10 px, so a 20
                        // px move shifts the pointer by 12.
                        val sensitivity = (DaoMmkv.gameMenuMouseSensitivityNew + 1) * 0.15F
                        val threshold = 5 + 20.0/(DaoMmkv.gameMenuMouseSensitivityNew + 1)
                        // The threshold is measured from the last accepted point, because
                        // lastMoveX/Y only advance when a move is accepted; slow drags therefore
                        // add up until they pass it. Locked mode skips the threshold.
                        if (abs(dx) > threshold || abs(dy) > threshold || GamePlayingManager.playConfig.isMouseLocked()) {
                            lastAxisX += (dx * sensitivity).toInt()
                            lastAxisY += (dy * sensitivity).toInt()
                            val inLockMode = GamePlayingManager.playConfig.isMouseLocked() && enableMouseLock
                            if (inLockMode) {
                                // In lock mode the pointer is not bounded by the view. Each
                                // coordinate is reset to 0 once it comes within 1000 of an Int
                                // limit, so later additions cannot overflow. The arrow is hidden.
                                lastAxisX = if (lastAxisX in Int.MIN_VALUE + 1000..Int.MAX_VALUE - 1000) lastAxisX else 0
                                lastAxisY = if (lastAxisY in Int.MIN_VALUE + 1000..Int.MAX_VALUE - 1000) lastAxisY else 0
                                mMouseView?.setVisibleReturn(false)
                            } else {
                                // Unlocked, X is clamped to 0..width and Y to 0..height of this
                                // view. The arrow follows unless hideMouseArrow
                                // is set.
                                lastAxisX = if (lastAxisX < 0) 0 else if (lastAxisX > width) width else lastAxisX
                                lastAxisY = if (lastAxisY < 0) 0 else if (lastAxisY > height) height else lastAxisY
                                mMouseView?.let {
                                    if (hideMouseArrow) {
                                        it.setVisibleOrInvisible(false)
                                    } else {
                                        it.setVisibleReturn(true)
                                    }
                                    val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                                    layoutParams.setMargins(lastAxisX, lastAxisY, 0, 0)
                                    it.layoutParams = layoutParams
                                }
                            }
                            if (inLockMode) {
                                // Locked: only the scaled delta is sent. The position the
                                // dispatcher returns, when not null, becomes the pointer position
                                // used by later clicks.
                                val offset = GamePadEventDispatcher.sendMouseOffset(8194, motionEvent.action, (dx * sensitivity).toInt(), (dy * sensitivity).toInt())
                                offset?.let {
                                    convertedAxisX = it[0]
                                    convertedAxisY = it[1]
                                }
                                LogUtils.dTag(TAG,"sendMouseOffset offsetXY:${(dx * sensitivity).toInt()}-${(dy * sensitivity).toInt()}  positionXY:${convertedAxisX}-${convertedAxisY}")
                            } else {
                                // Unlocked: the clamped absolute position is sent and becomes the
                                // click position.
                                GamePadEventDispatcher.sendMouse(8194, motionEvent.action, lastAxisX.toFloat(), lastAxisY.toFloat())
                                convertedAxisX = lastAxisX
                                convertedAxisY = lastAxisY
                            }
                            lastMoveX = motionEvent.x
                            lastMoveY = motionEvent.y
                        }
                    } else if (enableMouseTouch){
                        lastMoveX = motionEvent.x
                        lastMoveY = motionEvent.y
                        GamePadEventDispatcher.sendTouch(motionEvent)
                        LogUtils.dTag(TAG,"defaultTouchEvent ${MotionEvent.actionToString(motionEvent.action)}")
                    }else if (enableMouseTouchButton){
                        lastMoveX = motionEvent.x
                        lastMoveY = motionEvent.y
                        sendMouseEvent(currentTouchMouseMode,motionEvent.action, lastMoveX.toInt(), lastMoveY.toInt())
                    }
                }
                // On release the screen stick is re-centred; the mouse pad sends nothing.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (screenStick) {
                        sendEvent(
                            CGGamePadInputEvent.getCgGamepadRightStick(),
                            MotionEvent.ACTION_UP, 127, 127
                        )
                    } else if (enableMouseTouch){
                        GamePadEventDispatcher.sendTouch(motionEvent)
                        LogUtils.dTag(TAG,"defaultTouchEvent ${MotionEvent.actionToString(motionEvent.action)}")
                    }else if (enableMouseTouchButton){
                        // Released at the last moved-to point, not at the up event's own position.
                        sendMouseEvent(currentTouchMouseMode,MotionEvent.ACTION_UP, lastMoveX.toInt(), lastMoveY.toInt())
                    }
                }
            }
            // Consuming every event keeps the rest of the gesture coming to this listener.
            true
        }

    /**
     * Button handler with combo, touch-lock and repeat behaviour. A touch-lock key latches on its
     * first press and keeps its timer running until a second press clears the latch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val mOnRepeatableTouchListener = OnTouchListener { v, event ->
        val info = v.getGameKeyAdapterInfo()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A combo key hands the whole sequence to ComboManager on down; its release only
                // clears the pressed look.
                if (info?.isCombo() == true) {
                    vibrator()
                    v.isPressed = true
                    ComboManager.instance.handleCombo(info)
                } else if (info?.enableTouchLock == true && info.touchLockState) {
                    if (info.enableTouchLock == true && info.touchLockState) {
                        info.touchLockState = false
                    }
                } else {
                    vibrator()
                    startRepeat(v)
                    v.isPressed = true

                    // touchLockState is also set for keys without enableTouchLock, but ACTION_UP
                    // still releases them, because it checks enableTouchLock first.
                    info?.touchLockState = true
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (info?.isCombo() == true) {
                    v.isPressed = false
                } else if (info?.enableTouchLock != true || !info.touchLockState) {
                    repeatMap[v]?.dispose()
                    sendActionUp(v)
                    v.isPressed = false
                }
            }
        }
        // Up, cancel and all other actions return what the parent class's onTouchEvent gives for
        // this event.
        return@OnTouchListener super.onTouchEvent(event)
    }

    /**
     * Button listener that also drives the mouse or right stick as the finger slides off the press
     * point. bindListener creates one per view, so its reference point and re-centre flag belong
     * to that view alone.
     */
    private class ViewComovementTouchListener(val view: GameAdapterControllerView) :
        OnTouchListener {
        /**
         * Becomes true once a type 0 move has pushed the right stick, so that the release
         * re-centres it.
         */
        private var resetRightJoystick = false // 是否之前把右摇杆按下去了

        /**
         * Finger distance in pixels that maps to full right-stick deflection.
         */
        private val joystickRadius = dpIntToPx(100) // 摇杆半径
        /**
         * For type 0 keys this stays at the down point; for types 4 and 6 it advances on every
         * move, so their deltas are per move.
         */
        private val lastPosition = PointF(0f, 0f)

        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            val info = v.getGameKeyAdapterInfo()
            when (event?.action) {
                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y

                    // Moves are ignored while a right-stick joystick is off-centre, so only that
                    // joystick drives the right stick then. The event is still consumed.
                    if (view.mDispatchViewComovement) return true

                    if (info?.viewComovement == true) {
                        val offsetX = x - lastPosition.x
                        val offsetY = y - lastPosition.y
                        when (info.keyType) {
                            4, 6 -> {
                                // With the mouse unlocked, types 4 and 6 send nothing on move,
                                // though lastPosition still advances. When it is locked, the
                                // factor is twice the mouse pad's: with the setting at 3 it is
                                // 1.2, so a 10 px move sends 12.
                                if (GamePlayingManager.playConfig
                                        .isMouseLocked()
                                ) run { // 操控鼠标指针
                                    val sensitivity = (DaoMmkv.gameMenuMouseSensitivityNew + 1) * 0.3
                                    val offset = GamePadEventDispatcher.sendMouseOffset(
                                        8194,
                                        MotionEvent.ACTION_MOVE,
                                        (offsetX * sensitivity).toInt(),
                                        (offsetY * sensitivity).toInt()
                                    )
                                    // The returned position is passed, together with the event, to
                                    // GamePlayingActivity when the context resolves to one.
                                    offset?.let {
                                        val activity = v.context.getActivity()
                                        (activity as? GamePlayingActivity)?.onMouseDeviceEvent(
                                            event,
                                            it[0],
                                            it[1]
                                        )
                                    }
                                }
                                lastPosition.x = x
                                lastPosition.y = y
                            }
                            0 -> {
                                // The offset from the down point maps linearly onto 0..255 around
                                // 127. For example, half the radius to the right gives 190.5, sent
                                // as 190, and anything beyond one radius clamps to 255 or 0.
                                var indexX = 127f + (offsetX / joystickRadius) * 127f
                                var indexY = 127f + (offsetY / joystickRadius) * 127f
                                if (indexX < 0) {
                                    indexX = 0F
                                }
                                if (indexX > 255) {
                                    indexX = 255F
                                }
                                if (indexY < 0) {
                                    indexY = 0F
                                }
                                if (indexY > 255) {
                                    indexY = 255F
                                }
                                view.sendEvent(
                                    CGGamePadInputEvent.getCgGamepadRightStick(),
                                    MotionEvent.ACTION_MOVE, indexX.toInt(), indexY.toInt()
                                )
                                resetRightJoystick = true
                            }
                        }
                    }
                }
                // Down resets the reference point and the re-centre flag, then applies the same
                // combo, touch-lock and repeat handling as mOnRepeatableTouchListener.
                MotionEvent.ACTION_DOWN -> {
                    lastPosition.x = event.x
                    lastPosition.y = event.y
                    resetRightJoystick = false
                    if (info?.isCombo() == true) {
                        view.vibrator()
                        v.isPressed = true
                        ComboManager.instance.handleCombo(info)
                    } else if (info?.enableTouchLock == true && info.touchLockState) {
                        if (info.enableTouchLock == true && info.touchLockState) {
                            info.touchLockState = false
                        }
                    } else {
                        view.vibrator()
                        view.startRepeat(v)
                        v.isPressed = true
                        info?.touchLockState = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The re-centre is sent as a move to 127,127 before the button's own release.
                    if (resetRightJoystick) {
                        view.sendEvent(
                            CGGamePadInputEvent.getCgGamepadRightStick(),
                            MotionEvent.ACTION_MOVE, 127, 127
                        )
                    }
                    if (info?.isCombo() == true) {
                        v.isPressed = false
                    } else if (info?.enableTouchLock != true || !info.touchLockState) {
                        view.repeatMap[v]?.dispose()
                        view.sendActionUp(v)
                        v.isPressed = false
                    }
                }
            }
            return true
        }
    }

    /**
     * Centre-swipe mouse handler: it presses at the start point, drags by the finger's deltas and
     * releases where the drag ended.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val mOnCenterMouseTouchListener = OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastCenterMouseX = event.x
                lastCenterMouseY = event.y

                centContentX = centContentW
                centContentY = centContentH
                // The key code comes from the view's info, falling back to 8194 when absent.
                GamePadEventDispatcher.sendMouse(
                    v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194,
                    event.action,
                    centContentX,
                    centContentY
                )
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastCenterMouseX
                val dy = event.y - lastCenterMouseY
                lastCenterMouseX = event.x
                lastCenterMouseY = event.y

                centContentX += dx
                centContentY += dy
                GamePadEventDispatcher.sendMouse(
                    v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194,
                    event.action,
                    centContentX,
                    centContentY
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                GamePadEventDispatcher.sendMouse(
                    v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194,
                    MotionEvent.ACTION_UP,
                    centContentX,
                    centContentY
                )
            }
        }
        return@OnTouchListener true
    }

    /**
     * Armed when a joystick touch starts and cleared once the click timer starts, so one touch
     * starts at most one timer.
     */
    private var mStartStickTouchRepeat: Boolean = false
    /**
     * Timer that clicks at the mapped stick point every 100 ms while the stick moves.
     */
    private var mStickTouchDisposable: Disposable? = null

    /**
     * One repeat timer per view. startRepeat disposes a view's old timer before storing a new one;
     * release and detach dispose it.
     */
    private val repeatMap = HashMap<View, Disposable>()
    private fun sendKeyboardEvent(eventCode: Int, motionEvent: Int) {
        GamePadEventDispatcher.sendKeyboard(eventCode,motionEvent)
        LogUtils.dTag(TAG,
            "customKeyboardEvent " + KeyEvent.keyCodeToString(eventCode) + "  " + motionEvent
        )
    }

    /**
     * In link play the team service gives the player index; otherwise it is bindPlayerType - 1, so
     * bindPlayerType 1 sends as player 0. An index of -1 drops the event.
     */
    protected fun sendEvent(keyCode: Int, keyAction: Int, x: Int = 0, y: Int = 0) {
        val playerIndex = if (GamePlayingManager.gameState.isLinkPlay) ServiceRegistry.mTeamService.getPlayerIndex() else bindPlayerType - 1
        if (playerIndex == -1) {
            return
        }
        GamePadEventDispatcher.sendGamepad(playerIndex,keyCode,keyAction,x,y)
        LogUtils.dTag(TAG,
            "customGamepadEvent ,code:" + KeyEvent.keyCodeToString(keyCode) + "  action:" + keyAction + " x:" + x + " y:" + y + " index:" + playerIndex
        )
    }

    /**
     * Defaults are read at each call, so clicks without coordinates land at the current converted
     * pointer position.
     */
    private fun sendMouseEvent(
        keycode: Int,
        keyAction: Int,
        x: Int = convertedAxisX,
        y: Int = convertedAxisY
    ) {
        GamePadEventDispatcher.sendMouse(keycode, keyAction, x.toFloat(), y.toFloat())
        LogUtils.dTag(TAG,
            "customMouseEvent " + keycode + "  " + keyAction + " xy:${x} ${y}"
        )
    }

    /**
     * Sends one press for the view's key type and code plus each extra code. startRepeat calls it
     * once on touch and again on every later timer tick.
     */
    private fun onTouchRepeat(v: View) {
        val keyType = v.getGameKeyAdapterInfo()?.keyType
        if (keyType == 4) {
            val eventCode =
                v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 131
            sendKeyboardEvent(eventCode, MotionEvent.ACTION_DOWN)
            v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                sendKeyboardEvent(it, MotionEvent.ACTION_DOWN)
            }
            // With enableRepeatClick, each call is a full click: the extra codes are released in
            // the order they were pressed, then the main code.
            if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
                v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                    sendKeyboardEvent(it, MotionEvent.ACTION_UP)
                }
                sendKeyboardEvent(eventCode, MotionEvent.ACTION_UP)
            }
        } else if (keyType == 0) {
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: KeyEvent.KEYCODE_BUTTON_A
            sendEvent(eventCode, MotionEvent.ACTION_DOWN)
            v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                sendEvent(it, MotionEvent.ACTION_DOWN)
            }
            if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
                v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                    sendEvent(it, MotionEvent.ACTION_UP)
                }
                sendEvent(v.getGameKeyAdapterInfo()?.keyInfo?.code ?: KeyEvent.KEYCODE_BUTTON_A, MotionEvent.ACTION_UP)
            }
        } else if (keyType == 7) {
            // Type 7 clicks at the finger's last touch position; types 6 and 10 click at the
            // converted pointer position, and type 10 has a different fallback code.
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194
            sendMouseEvent(eventCode, MotionEvent.ACTION_DOWN,lastMoveX.toInt(),lastMoveY.toInt())
            if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
                sendMouseEvent(v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194, MotionEvent.ACTION_UP,lastMoveX.toInt(),lastMoveY.toInt())
            }
        } else if (keyType == 6) {
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194
            sendMouseEvent(eventCode, MotionEvent.ACTION_DOWN)
            if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
                sendMouseEvent(v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194, MotionEvent.ACTION_UP)
            }
        } else if (keyType == 10) {
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8197
            sendMouseEvent(eventCode, MotionEvent.ACTION_DOWN,convertedAxisX ,convertedAxisY)
            if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
                sendMouseEvent(v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8197, MotionEvent.ACTION_UP,convertedAxisX,convertedAxisY)
            }
        }
    }

    /**
     * Repeat-click keys return at once because each repeat already sent its release. Type 10 sends
     * a release only when mouseWheelUp is set.
     */
    private fun sendActionUp(v: View) {
        if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true) {
            return
        }
        val keyType = v.getGameKeyAdapterInfo()?.keyType
        if (keyType == 4) {
            val eventCode =
                v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 131
            sendKeyboardEvent(eventCode, MotionEvent.ACTION_UP)
            v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                sendKeyboardEvent(it, MotionEvent.ACTION_UP)
            }
        } else if (keyType == 0) {
            sendEvent(
                v.getGameKeyAdapterInfo()?.keyInfo?.code ?: KeyEvent.KEYCODE_BUTTON_A,
                MotionEvent.ACTION_UP
            )
            v.getGameKeyAdapterInfo()?.keyInfo?.extraCode?.forEach {
                sendEvent(it, MotionEvent.ACTION_UP)
            }
        } else if (keyType == 7) {
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194
            sendMouseEvent(eventCode, MotionEvent.ACTION_UP,lastMoveX.toInt(),lastMoveY.toInt())
        } else if (keyType == 6) {
            val eventCode = v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8194
            sendMouseEvent(eventCode, MotionEvent.ACTION_UP)
        } else if (keyType == 10) {
            if (v.getGameKeyAdapterInfo()?.mouseWheelUp == true) {
                sendMouseEvent(
                    v.getGameKeyAdapterInfo()?.keyInfo?.code ?: 8197,
                    MotionEvent.ACTION_UP,
                    convertedAxisX,
                    convertedAxisY
                )
            }
        }
    }

    /**
     * Fires one press at once, then starts a 50 ms interval for repeat-click, type 4 and
     * touch-lock keys. Other keys get no timer and are released only by sendActionUp.
     */
    private fun startRepeat(v: View) {
        val dispose = repeatMap[v]
        dispose?.dispose()
        onTouchRepeat(v)
        if (v.getGameKeyAdapterInfo()?.enableRepeatClick == true || v.getGameKeyAdapterInfo()?.keyType == 4 || v.getGameKeyAdapterInfo()?.enableTouchLock == true) {
            val d = Observable.interval(50, 50, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Ticks 0 through 8 are skipped. Tick n arrives at (n+1)·50 ms, so repeats
                    // start at tick 9, 500 ms after the touch, then follow every 50 ms.
                    if (it !in 0..8L) {
                        onTouchRepeat(v)
                    }
                }, {
                })
            repeatMap[v] = d
        }
    }

    /**
     * When key vibration is enabled in settings, it cancels any running vibration and gives a 20
     * ms pulse, using VibrationEffect on API 26 and above.
     */
    private fun vibrator() {
        val isShocked = DaoMmkv.instance.isGameMenuKeyShock
        if (isShocked) {
            vibratorService.cancel()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibratorService.vibrate(
                    VibrationEffect.createOneShot(
                        vibrationStrength,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibratorService.vibrate(vibrationStrength)
            }
        }
    }

    /**
     * Called for each key view. It gives each view the handler matching its type, and anything
     * unmatched receives the full-screen touch listener.
     */
    override fun bindListener(v: View) {
        if (v is JoystickView) {
            v.callBack = joystickViewCallback
            v.directionCallBack = joystickViewDirectionCallback
        } else if (v is JoyStickBothwayButton) {
            v.setCallback(bothWayCallback)
        } else if (v is JoyStickMouseButtonView) {
            // Centre swipe takes precedence over comovement, which takes precedence over the
            // repeat listener.
            if (v.getGameKeyAdapterInfo()?.keyInfo?.enableMouseCenterSwipe == true) {
                v.setOnTouchListener(mOnCenterMouseTouchListener)
            } else if (v.getGameKeyAdapterInfo()?.viewComovement == true) {
                v.setOnTouchListener(ViewComovementTouchListener(this))
            } else {
                v.setOnTouchListener(mOnRepeatableTouchListener)
            }
        } else if (v is JoyStickButtonView) {
            if (v.getGameKeyAdapterInfo()?.viewComovement == true) {
                v.setOnTouchListener(ViewComovementTouchListener(this))
            } else {
                v.setOnTouchListener(mOnRepeatableTouchListener)
            }
        } else if (v is JoyStickDirectionKeyView) {
            v.onTouchCallback = { view, code, code2, action -> if (code != null) onDirectionCallback(view, code, code2, action) }
            v.onRawAreaCallback = onRawAreaCallback
        } else if (v is GamePadSwitchView || v is GameMouseClickModeView) {
            v.setOnClickListener(onClickListener)
        } else if (v is MultiControllerSwitchView) {
            v.setControllerChangeListener(onControllerChangeListener)
        } else if( v is WheelPanelView){
            v.wheelPanelListener = wheelPanelViewActionListener
        } else {
            v.setOnTouchListener(mScreenTouchListener)
        }
    }

    /**
     * The hide switch flips hideSwitchState and applies it to the buttons. The click-mode view
     * toggles currentTouchMouseMode between 8195 (checked) and 8194, which the touch-button mode
     * and the stick click timer use.
     */
    private val onClickListener = OnClickListener { v ->
        if (v is GamePadSwitchView) {
            hideSwitchState = !hideSwitchState
            v.select(hideSwitchState)
            switchHideButton(hideSwitchState)
        } else if (v is GameMouseClickModeView) {
            v.switch()
            currentTouchMouseMode = if (v.checked){
                8195
            }else{
                8194
            }
        }
    }

    private val onControllerChangeListener =
        object : MultiControllerSwitchView.OnControllerChangedListener {
            override fun onControllerChanged(v: MultiControllerSwitchView, index: Int) {
                // Switching the controller is left to the base class.
                changePlayerController(index)
            }
        }

    /**
     * Dynamic proxy implementing the wheel listener, so every method the object below does not
     * override goes to the shared invocation handler.
     */
    private val wheelPanelDelegate =
        Proxy.newProxyInstance(
            WheelPanelView.OnWheelPanelListener::class.java.classLoader,
            arrayOf(WheelPanelView.OnWheelPanelListener::class.java),
            ProxyHandlerFactory.getInvocationHandler()
        ) as WheelPanelView.OnWheelPanelListener

    private val wheelPanelViewActionListener = object : WheelPanelView.OnWheelPanelListener by wheelPanelDelegate {
        override fun onOptionSelected(isKeyBoardWheel: Boolean, keyCode: Int) {
            if (isKeyBoardWheel) {
                GamePadEventDispatcher.sendKeyboard(keyCode, MotionEvent.ACTION_DOWN, false)
                // The release follows 50 ms later on this view's message queue, so each selection
                // becomes a tap.
                postDelayed({
                    GamePadEventDispatcher.sendKeyboard(keyCode, MotionEvent.ACTION_UP, false)
                }, 50)
            } else {
                sendEvent(keyCode, MotionEvent.ACTION_DOWN)
                postDelayed({
                    sendEvent(keyCode, MotionEvent.ACTION_UP)
                }, 50)
            }
        }
    }

    /**
     * Direction pad handler: it vibrates on down, then sends keyboard events for key type 5 and
     * gamepad buttons otherwise, plus the optional second code. Pads set to act as a joystick send
     * nothing here; onRawAreaCallback drives them.
     */
    private val onDirectionCallback: (View, Int, Int?, Int) -> Unit =
        { v, keycode, keycode2, action ->
            if (action == MotionEvent.ACTION_DOWN) {
                vibrator()
            }
            if (v.getGameKeyAdapterInfo()?.enableDirection2Joystick != true) {
                if (v.getGameKeyAdapterInfo()?.keyType == 5) {
                    sendKeyboardEvent(keycode, action)
                    if (keycode2 != null) {
                        sendKeyboardEvent(
                            keycode2,
                            action
                        )
                    }
                } else {
                    sendEvent(keycode, action, 0, 0)
                    if (keycode2 != null) {
                        sendEvent(keycode2, action, 0, 0)
                    }
                }
            }
        }

    /**
     * For pads with enableDirection2Joystick, turns the touched area into left-stick x and y
     * values from GameKeyAdapterConfig.
     */
    private val onRawAreaCallback: (View, Int, Int) -> Unit =
        { v, keycode, action ->
            v.getGameKeyAdapterInfo()?.apply {
                if (enableDirection2Joystick) {
                    val offsetXY = GameKeyAdapterConfig.getJoystickDirectionValue(
                        if (action == MotionEvent.ACTION_UP) {
                            // On release, 1 is looked up instead of the key code.
                            1
                        } else keycode
                    )
                    sendEvent(
                        CGGamePadInputEvent.getCgGamepadLeftStick(),
                        MotionEvent.ACTION_MOVE,
                        offsetXY[0].toInt(),
                        offsetXY[1].toInt()
                    )
                }
            }
        }

    /**
     * Sends the keyboard code of the two-way button as is, vibrating on down; a null code only
     * vibrates.
     */
    private val bothWayCallback: (Int?, Int) -> Unit = { keycode, action ->
        if (action == MotionEvent.ACTION_DOWN) {
            vibrator()
        }
        if (keycode != null) {
            LogUtils.dTag("bothWayCallback", "code:$keycode action:$action")
            sendKeyboardEvent(keycode, action)
        }
    }

    /**
     * Joystick handler. It receives a touch-start flag, whether the stick is moving, and x and y,
     * with 128,128 treated as centre.
     */
    private val joystickViewCallback: (View, Boolean, Boolean, Int?, Int?) -> Unit =
        { v, flag, isMove, x, y ->
            if (flag) {
                mStartStickTouchRepeat = true
                vibrator()
            }
            if (x != null && y != null) {
                v.getGameKeyAdapterInfo()?.apply {
                    if (keyInfo?.enableStickMapMouse == true) {
                        // When snapshot is supported, the pointer moves only while the stick is
                        // moving.
                        if (isMove || keyInfo?.enableStickSupportSnapShot != true) {
                            val viewHeight = this@GameAdapterControllerView.height
                            val viewWidth = this@GameAdapterControllerView.width
                            val border = viewHeight * 0.08f
                            // The stick maps into the video area: its width comes from the screen
                            // ratio, it is centred horizontally with an 8 px inset, and 8% of the
                            // height is left top and bottom. For example, in a 2400×1080 view at
                            // 16:9, x=255 gives 1904+240+8=2152 and y=255 gives 907.2+86.4=993.6.
                            val ww = when(GamePlayingManager.gameState.gameDetail?.screenRatio){
                                GameVideoSizeType.SCREEN_16_9 -> {
                                    (viewHeight / 9f) * 16
                                }
                                GameVideoSizeType.SCREEN_4_3 -> {
                                    (viewHeight / 3f) * 4
                                }
                                else -> {
                                    viewWidth*1f
                                }
                            }
                            lastMoveX = (x.toFloat() / 255 * (ww - 16)) + ((viewWidth - ww) / 2) + 8
                            lastMoveY = (y.toFloat() / 255 * (viewHeight - border * 2)) + border
                            sendMouseEvent(8194, MotionEvent.ACTION_MOVE,lastMoveX.toInt(),lastMoveY.toInt())
                        }
                        // While the stick moves, one timer clicks the current mode at the mapped
                        // point every 100 ms; the timer is started only when the touch-start flag
                        // is armed, and it stops as soon as a call reports no movement.
                        if (keyInfo?.enableStickSupportTouch == true) {
                            if (isMove) {
                                if (mStartStickTouchRepeat) {
                                    mStickTouchDisposable?.dispose()
                                    mStickTouchDisposable = Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                                        .compose(RxUtil.rxSchedulerHelper())
                                        .subscribe({
                                                sendMouseEvent(currentTouchMouseMode, MotionEvent.ACTION_DOWN,lastMoveX.toInt(),lastMoveY.toInt())
                                                sendMouseEvent(currentTouchMouseMode, MotionEvent.ACTION_UP,lastMoveX.toInt(),lastMoveY.toInt())
                                        }, {
                                        })
                                    mStartStickTouchRepeat = false
                                }
                            } else {
                                mStickTouchDisposable?.dispose()
                                mStickTouchDisposable = null
                            }
                        }
                        // The dot hides when the stick stops moving or sits at 128,128.
                        refreshFpsPoint(lastMoveX, lastMoveY, !isMove || (x == 128 && y == 128))
                    } else {
                        // Marks the right stick as busy while off-centre, which pauses
                        // ViewComovementTouchListener moves.
                        if (keyInfo?.code == CGGamePadInputEvent.getCgGamepadRightStick()) {
                            mDispatchViewComovement = !(x == 128 && y == 128)
                        }
                        sendEvent(
                            v.getGameKeyAdapterInfo()?.keyInfo?.code
                                ?: CGGamePadInputEvent.getCgGamepadLeftStick(),
                            MotionEvent.ACTION_MOVE,
                            x,
                            y
                        )
                    }
                }
            }
        }

    /**
     * The first call adds the 20 dp dot to this layout. The dot is then centred on the point using
     * its own width and height.
     */
    private fun refreshFpsPoint(x: Float, y: Float, hide: Boolean) {
        if (fpsPointView.parent == null) {
            addView(
                fpsPointView,
                FrameLayout.LayoutParams(dpIntToPx(20), dpIntToPx(20))
            )
        }
        fpsPointView.apply {
            this.x = x - width / 2
            this.y = y - height / 2
            setVisibleReturn(!hide)
        }
    }

    /**
     * Direction-stick handler: it vibrates when the stick returns to rest and otherwise sends one
     * or two keyboard codes.
     */
    private val joystickViewDirectionCallback: (View, Int, Int?, Int, Boolean, Int) -> Unit =
        { _, keycode, keycode2, action, isStop, _ ->
            if (isStop) {//摇杆回到初始位置
                vibrator()
            } else {
                sendKeyboardEvent(keycode, action)
                if (keycode2 != null) {
                    sendKeyboardEvent(
                        keycode2,
                        action
                    )
                }
            }
        }

    /**
     * After the base class builds the views, it adds the arrow at the converted pointer position
     * when the mouse pad is on, kept invisible if hideMouseArrow is set, or removes an existing
     * arrow otherwise.
     */
    override fun loadData(list: List<GameKeyAdapterInfo>): ArrayList<Boolean> {
        // 生产新控件前
        val ret = super.loadData(list)
        if (enableMousePad) {
            val imageView = ImageView(context)
            if (hideMouseArrow){
                imageView.setVisibleOrInvisible(false)
            }
            imageView.setImageResource(R.mipmap.ic_game_mouse)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(convertedAxisX, convertedAxisY, 0, 0)
            addView(imageView, params)
            mMouseView = imageView
        } else {
            mMouseView?.removeFromParent()
        }
        return ret
    }

    /**
     * Disposes every repeat timer and the stick click timer, so none keep sending after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        repeatMap.forEach { entry ->
            entry.value.dispose()
        }
        mStickTouchDisposable?.dispose()
        mStickTouchDisposable = null
    }

    /**
     * Has an effect only when enableMouseLock is set. The arrow hides while locked, and on unlock
     * the pointer resumes from the arrow's margins instead of the lock-mode totals.
     */
    fun onMouseLockChanged(lock: Boolean) {
        if (enableMouseLock) {
            if (hideMouseArrow) mMouseView?.setVisibleOrInvisible(false) else mMouseView?.setVisibleReturn(!lock)
            if (!lock) {
                (mMouseView?.layoutParams as? MarginLayoutParams)?.let {
                    convertedAxisX = it.leftMargin
                    lastAxisX = convertedAxisX
                    convertedAxisY = it.topMargin
                    lastAxisY = convertedAxisY
                }
            }
        }
    }

    /**
     * After focus returns, latched touch-lock buttons get their pressed look back; this check runs
     * only while repeatMap holds entries.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && repeatMap.isNotEmpty()) {
            for (index in 0 until childCount) {
                getChildAt(index)?.let {
                    if (it is JoyStickButtonView || it is JoyStickMouseButtonView) {
                        val info = it.getGameKeyAdapterInfo()
                        if (info?.enableTouchLock == true && info.touchLockState) {
                            it.isPressed = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the pointer and the arrow to x,y, setting both position pairs so the next mouse-pad
     * move starts from here.
     */
    fun setMousePosition(x: Int, y: Int) {
        this.convertedAxisX = x
        this.convertedAxisY = y
        this.lastAxisX = x
        this.lastAxisY = y
        val imageView = mMouseView
        imageView?.let {
            val params = it.layoutParams as FrameLayout.LayoutParams
            params.setMargins(lastAxisX, lastAxisY, 0, 0)
            it.layoutParams = params
        }
    }

    /**
     * When shown again, the pointer position is reloaded from the arrow's margins. hideMouseArrow
     * keeps the arrow invisible in either case.
     */
    fun setMouseVisible(visible: Boolean) {
        if (hideMouseArrow) {
            mMouseView?.setVisibleOrInvisible(false)
        } else {
            mMouseView?.setVisibleReturn(visible)
        }
        if (visible) {
            (mMouseView?.layoutParams as? MarginLayoutParams)?.let {
                lastAxisX = it.leftMargin
                convertedAxisX = lastAxisX
                lastAxisY = it.topMargin
                convertedAxisY = lastAxisY
            }
        }
    }
}
