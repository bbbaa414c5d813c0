/*
 * Builds an on-screen game controller overlay from a list of GameKeyAdapterInfo entries. loadData
 * creates each key view, sizes it by key type and adds it not visible, then refreshChildLocation
 * waits for a non-zero size before placing and revealing children. Child positions come from the
 * tag's axis values scaled by this view's height, and the tag's area picks the anchor: left edge,
 * horizontal centre or right edge. Whether a key shows depends on shared state: visibleState from
 * the hide switch, inEditMode and bindPlayerType, which changePlayerController and
 * switchHideButton update. Alpha callbacks restyle the children, and onSaveAlpha can write the key
 * list as JSON to a per-game file.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.multiply
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.widget.TouchCallbackFrameLayout
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.strategy.GamePlayingManager
import java.io.File

abstract class BaseGameControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TouchCallbackFrameLayout.AlphaCallback {

    /**
     * These values match positions in the Boolean list returned by loadData; the ninth entry,
     * hideMouseArrow, has no constant here.
     */
    companion object {
        val ENABLE_MOUSE_PAD = 0
        val ENABLE_SCREEN_STICK = 1
        val ENABLE_MOUSE_TOUCH_BUTTON = 2
        val ENABLE_MOUSE_TOUCH = 3
        val HAS_HIDE_SWITCH = 4
        val VISIBLE_STATE = 5
        val HAS_MULTI_CONTROLLER = 6
        val LEFT_TOUCH_MOUSE_MODE = 7
    }

    var keyInfo: List<GameKeyAdapterInfo>? = null
    /**
     * When true, setChildViewLocation shows hideable keys even while visibleState is false.
     */
    protected var inEditMode = false

    var enableMousePad = false
    var screenStick = false
    var enableMouseTouchButton = false
    var enableMouseTouch = false
    var hasHideSwitch = false
    /**
     * Only a type 8 key sets this, and loadData does not reset it.
     */
    var hideSwitchState = false
    var visibleState: Boolean = true
    var bindPlayerType: Int = 1
        get() {
            var type = field
            val linkPlayType = ServiceRegistry.mTeamService.getPlayerIndex()
            if (GamePlayingManager.gameState.isLinkPlay && linkPlayType != -1) {
                type = linkPlayType + 1
            }
            return type
        }

    /**
     * loadData resets this to 8194 and reports at position 7 whether it still equals 8194; nothing
     * in this class assigns another value.
     */
    var currentTouchMouseMode = 8194
    var hasMultiController = false
    var hideMouseArrow = false
    var enableMouseLock = false

    abstract fun bindListener(v: View)

    /**
     * Resets the feature flags first, so each flag reflects only the keys in this list. Every
     * created view is added and sized before any positioning happens.
     */
    open fun loadData(list: List<GameKeyAdapterInfo>): ArrayList<Boolean> {
        keyInfo = list

        // 清空状态
        enableMousePad = false
        screenStick = false
        enableMouseTouchButton = false
        enableMouseTouch = false
        hasHideSwitch = false
        visibleState = true
        bindPlayerType = 1
        hasMultiController = false
        currentTouchMouseMode = 8194
        hideMouseArrow = false
        enableMouseLock = false

        list.forEachIndexed { index, temp ->
            val view = temp.createKeyView(context)

            if (view != null) {
                // Keys start not visible, so none appear at unpositioned coordinates before
                // setChildViewLocation decides what may show.
                setVisibleOrInvisible(view, false)
                bindListener(view)
                temp.keyInfo?.id.let {
                    // A missing or empty id is generated from the list position, so the fourth
                    // entry gets an id built from index 3.
                    if (it.isNullOrEmpty()) {
                        temp.keyInfo?.generateId(index)
                    }
                }
                val params = when (temp.keyType) {
                    // 摇杆
                    1 -> {
                        // Sizes are in dp: either the key's own size or the third element of the
                        // default size array for its type, converted to pixels.
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getJoystickSize()[2]
                        val w = s.dpIntToPx()
                        LayoutParams(w, w)
                    }
                    // 方向键
                    2, 5 -> {
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getDirectionSize()[2]
                        val w = s.dpIntToPx()
                        val lp = LayoutParams(w, w)
                        (view as JoyStickDirectionKeyView).setKeyPadding(w / 30)
                        lp
                    }
                    // 全屏鼠标/摇杆区域
                    3 -> {
                        // A type 3 key covers the whole view and sets the mouse and stick flags.
                        // If several type 3 keys are present, the last one's values win.
                        screenStick = temp.enableScreenStick
                        enableMouseTouch = temp.enableMouseTouch == true
                        enableMouseTouchButton = temp.enableMouseButton == true
                        hideMouseArrow = temp.hideMouseArrow == true
                        enableMouseLock = temp.enableMouseLock == true
                        if (!enableMouseLock) {
                            // If the key does not enable mouse lock, the current game's detail can
                            // still enable it.
                            enableMouseLock = GamePlayingManager.gameState.gameDetail?.enableMouseLock() == true
                        }
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    }
                    6 -> {
                        enableMousePad = true
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                        val w = s.dpIntToPx()
                        LayoutParams(w, w)
                    }
                    7 -> {
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                        val w = s.dpIntToPx()
                        LayoutParams(w, w)
                    }
                    // 隐藏开关
                    8 -> {
                        val height = temp.keyInfo?.size ?: GameKeyAdapterConfig.getSwitchSize()[2]
                        hasHideSwitch = true
                        // A missing switchOn counts as on; it becomes the starting visibleState
                        // that setChildViewLocation checks.
                        visibleState = temp.keyInfo?.switchOn ?: true
                        hideSwitchState = visibleState
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT, height.dpIntToPx()
                        )
                    }
                    // 11: 多手柄切换
                    11, 12 -> {
                        val height = temp.keyInfo?.size ?: GameKeyAdapterConfig.getSwitchSize()[2]
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT, height.dpIntToPx()
                        ).apply {
                            // Types 11 and 12 share the same layout, but only 11 marks the
                            // controller as having multiple players.
                            if (temp.keyType == 11) {
                                hasMultiController = true
                            }
                        }
                    }
                    9 -> {
                        val w = temp.keyInfo?.size ?: GameKeyAdapterConfig.getBothWaySize()[2]
                        LayoutParams(w.dpIntToPx(), LayoutParams.WRAP_CONTENT)
                    }
                    98, 99 -> {
                        val w = temp.keyInfo?.size ?: GameKeyAdapterConfig.getBothWaySize()[2]
                        val dpw = w.dpIntToPx()
                        LayoutParams(dpw, dpw)
                    }
                    100, 101 -> {
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                        val w = s.dpIntToPx()
                        LayoutParams(w, w)
                    }
                    else -> {
                        // Ordinary buttons get a fixed height and wrap their width to the content.
                        val s = temp.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                        val w = s.dpIntToPx()
                        LayoutParams(LayoutParams.WRAP_CONTENT, w)
                    }
                }
                if (temp.area == 1) {
                    // Area 1 keys are centred by gravity; setChildViewLocation only sets their y.
                    params.gravity = Gravity.CENTER_HORIZONTAL
                }
                addView(view, params)
            }
        }

        refreshChildLocation()
        return arrayListOf(
            enableMousePad,
            screenStick,
            enableMouseTouchButton,
            enableMouseTouch,
            hasHideSwitch,
            visibleState,
            hasMultiController,
            currentTouchMouseMode == 8194,
            hideMouseArrow
        )
    }

    open fun afterControllerViewLoaded() {}

    /**
     * Shows keys that are unbound (bindPlayerType null or 0) or bound to playerIndex, and hides
     * the rest; type 8 and type 11 keys keep their visibility. It returns the next player number,
     * wrapping past playerCount: with 2 players and playerIndex 2 it returns 1. Each type 11 child
     * advances the number once; with no such child, playerIndex is returned unchanged.
     */
    fun changePlayerController(playerIndex: Int): Int {
        bindPlayerType = playerIndex
        var autoPlayerTabIndex: Int = playerIndex
        for (i in 0 until this.childCount) {
            val childView = this.getChildAt(i)
            val tag = childView.tag
            if (tag !is GameKeyAdapterInfo) {
                continue
            }
            if(tag.keyType != 8 && tag.keyType != 11){
                if ((tag.bindPlayerType ?: 0) == 0 || tag.bindPlayerType == playerIndex) {
                    childView.setVisibleReturn(true)
                }else{
                    childView.setVisibleReturn(false)
                }
            }

            if(tag.keyType == 11){
                (childView as MultiControllerSwitchView).apply {
                    // index从0开始, playerindex从1开始
                    switchTo(playerIndex - 1)
                    // 下一个序号, 超过玩家数时回到1
                    autoPlayerTabIndex = if (autoPlayerTabIndex + 1 <= playerCount()) autoPlayerTabIndex + 1 else 1
                }
            }
        }
        return autoPlayerTabIndex
    }

    fun refreshChildLocation() {
        // A view that has not been laid out has zero size, so placement waits for the first global
        // layout.
        if (width != 0 && height != 0) {
            setChildViewLocation()
        } else {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so placement runs once per refresh, not on every
                    // later layout.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setChildViewLocation()
                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    private fun setChildViewLocation() {
        // Posting defers placement until after the current layout pass, so area 2 can use the
        // child's measuredWidth.
        post {
            initLocationSuccess = true
            for (i in 0 until this.childCount) {
                val childView = this.getChildAt(i)
                val tag = childView.tag
                if (tag !is GameKeyAdapterInfo) {
                    continue
                }
                when (tag.area) {
                    0 -> {
                        // 以左边为基准
                        val x: Float = multiply(tag.xAxis, height)
                        val y: Float = multiply(tag.yAxis, height)
                        childView.x = x
                        childView.y = y
                    }
                    1 -> childView.y = multiply(tag.yAxis, height)
                    2 -> {
                        childView.y = multiply(tag.yAxis, height)
                        // Mirrors from the right edge: xAxis gives the gap between the key's right
                        // edge and this view's right edge, so the child's own width is subtracted.
                        childView.x =
                            width - multiply(tag.xAxis, height) - childView.measuredWidth
                    }
                }

                // A key bound to a different player always stays hidden. Any other key shows in
                // edit mode, while the hide switch is on, or when it cannot be hidden.
                val canShow = if (tag.bindPlayerType != null && tag.bindPlayerType != 0 && bindPlayerType != tag.bindPlayerType) {
                    false
                } else {
                    inEditMode || visibleState || !tag.enableHide
                }
                childView.setVisibleReturn(canShow)
            }
            // Runs after every child has been positioned, inside the same posted block.
            afterControllerViewLoaded()
        }
    }


    protected fun switchHideButton(switchOn: Boolean) {
        // visibleState is stored even without a hide switch, so a later setChildViewLocation still
        // applies it.
        visibleState = switchOn
        if (hasHideSwitch) {
            for (i in 0 until this.childCount) {
                val childView = this.getChildAt(i)
                val tag = childView.tag
                if (tag !is GameKeyAdapterInfo) {
                    continue
                }
                if (!tag.enableHide) {
                    continue
                }
                // Only hideable keys change. When switched on, a key shows if it is unbound or
                // bound to the current bindPlayerType, which during link play comes from the team
                // index. When switched off, every hideable key hides.
                val canShow = if (switchOn) {
                    var bindPlayerType = true
                    if (tag.bindPlayerType != null
                        && tag.bindPlayerType != 0
                    ) {
                        bindPlayerType =
                            tag.bindPlayerType == this.bindPlayerType
                    }
                    bindPlayerType
                } else {
                    false
                }
                childView.setVisibleReturn(canShow)
            }
        }
    }

    override fun onSaveAlpha() {
        // Nothing is saved unless the top activity is a FragmentActivity with storage permission.
        val temp = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (!PermissionsUtils.hasStoragePermission(temp)) {
            return
        }
        keyInfo?.let { keyInfo ->
            val localStr = keyInfo.toJson()
            localStr?.let {
                val path = Constant.outputAdapterDir
                val suffix = if (GamePlayingManager.gameState.isLinkPlay) "_link_adapter.json" else "_adapter.json"
                // Link play saves to a separate file name. A null game detail turns the id into
                // the text "null". The old file is deleted before the new JSON is written.
                FileUtils.delete(path + GamePlayingManager.gameState.gameDetail?.id.toString() + suffix)
                FileIOUtils.writeFileFromString(
                    File(path + GamePlayingManager.gameState.gameDetail?.id.toString() + suffix),
                    it
                )
            }
        }
    }

    var defAlpha: Float = 1.0f


    /**
     * A user change applies the same alpha to every child and stores it into each tag. A non-user
     * call restores each child's own stored alpha and uses the given value only for tags with
     * none. defAlpha keeps the last value passed in.
     */
    override fun onUpdateAlpha(alpha: Float, fromUser: Boolean) {
        defAlpha = alpha
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val tag = childView.tag as? GameKeyAdapterInfo
            childView.alpha = if (fromUser) {
              alpha
            } else {
              tag?.alpha ?: alpha
            }
            if (fromUser) {
                tag?.alpha = alpha
            }
        }
    }

    /**
     * Set to true when the posted placement in setChildViewLocation starts running.
     */
    var initLocationSuccess: Boolean = false
}
