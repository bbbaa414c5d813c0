package com.mobile.gamemodule.widget

import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import annotations2.Nullable2
import app.game.gallery.GalleryController
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

/**
 * Editor panel for one on-screen key. Edits are written into info and mirrored on displayView, and
 * nothing changes when either is null.
 */
class GameKeyEditView : ConstraintLayout, View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {


    @Nullable2
    private var displayView: View? = null

    @Nullable2
    private var info: GameKeyAdapterInfo? = null


    @Nullable2
    private var mGalleryController: GalleryController? = null


    /**
     * Selects which part of a direction or two-way key the edits apply to. For key type 9, 0 means
     * the left code and any other value the right code.
     */
    private var currentDirection: Int = 0


    /**
     * 将多功能开关各档位的文字写入按键信息并刷新显示
     */
    private fun updateExtendInfo() {
        if (info?.keyType == 11) {
            val extendWord = info?.keyInfo?.extendWord ?: mutableListOf()
            // The list is rebuilt every time, so it always holds on, off, then the visible third
            // and fourth texts in that order.
            extendWord.clear()
            extendWord.add(findViewById<RadiusEditText>(R.id.edt_switch_on)?.text.toString())
            extendWord.add(findViewById<RadiusEditText>(R.id.edt_switch_off)?.text.toString())
            if (findViewById<RadiusEditText>(R.id.edt_3p)?.visibility == VISIBLE) {
                extendWord.add(findViewById<RadiusEditText>(R.id.edt_3p)?.text.toString())
            }
            if (findViewById<RadiusEditText>(R.id.edt_4p)?.visibility == VISIBLE) {
                extendWord.add(findViewById<RadiusEditText>(R.id.edt_4p)?.text.toString())
            }
            // The list index is the switch position on the view, so the order above must match the
            // view's positions.
            extendWord.forEachIndexed { index, s ->
                (displayView as? MultiControllerSwitchView)?.setText(
                    index,
                    s
                )
            }
            info?.keyInfo?.extendWord = extendWord
        }
    }

    internal fun updateGalleryBtnState(info: GameKeyAdapterInfo?) {
        mGalleryController?.checkComponentState(info)
            ?.let { (state, _) ->
                val text = if (state == 0) "移至组件库" else "更新组件库"
                findViewById<RadiusTextView>(R.id.tv_gallery_process)?.let { setVisibleReturn(it, true) }
                findViewById<RadiusTextView>(R.id.tv_gallery_process)?.text = text
            }
    }

    private fun updateKeyboardCode(name: String, code: Int) {
        // Throws if keyboard_edit is not in the inflated layout.
        findViewById<KeyBoardShowView>(R.id.keyboard_edit)!!.hide()
        // For example, code 29 is shown as "KEYCODE_A".
        val keyStr = KeyEvent.keyCodeToString(code)
        if (info?.keyType == 1) {
            findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text = keyStr
        } else if (info?.keyType == 9) {
            if (currentDirection == 0) {
                findViewById<TextView>(R.id.tv_bothway_left_code)?.text = keyStr
            } else {
                findViewById<TextView>(R.id.tv_bothway_right_code)?.text = keyStr
            }
        }
        // The code is stored for every key type; types 1 and 9 also update a label.
        updateCode(code)
    }

    private fun updateMouseSize(progress: Int) {
        // progress is used directly as an array index, so the seek bar maximum must not exceed the
        // last index of buttonSize.
        val size = GameKeyAdapterConfig.buttonSize[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        info?.keyInfo?.size = size
    }

    private fun updateRotationSize(progress: Int) {
        // Keep this set in sync with updateSize and with the first branch of updateTextSize.
        val keyTypes = arrayOf(6, 7, 10, 0, 4, 13, 14)
        if (keyTypes.contains(info?.keyType)) {
            info?.keyInfo?.rotation = progress
            (displayView as? JoyStickButtonView)?.rotation = progress.toFloat()
        }
    }

    private fun updateSize(progress: Int) {
        val keyTypes = arrayOf(7, 6, 10, 0, 4, 13, 14)
        val enabled = keyTypes.contains(info?.keyType)
        val size =
            if (enabled) {
                GameKeyAdapterConfig.buttonSize[progress]
            } else {
                GameKeyAdapterConfig.directionSize[progress]
            }
        info?.keyInfo?.size = size
        displayView?.apply {
            // Button types keep a wrap-content width. Type 9 wraps its height. All other types
            // become a square of the chosen size.
            layoutParams = FrameLayout.LayoutParams(
                if (enabled) WRAP_CONTENT else dpIntToPx(size),
                if (info?.keyType == 9) WRAP_CONTENT else dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        // Padding is one thirtieth of the pixel size, using integer division: 90px gives 3px.
        if (displayView is JoyStickDirectionKeyView) {
            (displayView as? JoyStickDirectionKeyView)?.setKeyPadding(dpIntToPx(size) / 30)
        }
    }

    private fun updateStickCircleSize(progress: Int) {
        val size = GameKeyAdapterConfig.joystickCircleSize[progress]
        info?.keyInfo?.circleSize = size
        (displayView as? JoystickView)?.setCircleSize(dpIntToPx(size))
    }

    private fun updateStickSize(progress: Int) {
        val size = GameKeyAdapterConfig.joystickSize[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                dpIntToPx(size),
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        info?.keyInfo?.size = size
        (displayView as? JoystickView)?.enableShowPointer(
            info?.keyInfo?.showPointer ?: false,
            true
        )
    }

    private fun updateSwitchSize(progress: Int) {
        val size = GameKeyAdapterConfig.switchSize[progress]
        displayView?.apply {
            layoutParams = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                dpIntToPx(size)
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        if (info?.keyType == 8) {
            (displayView as? GamePadSwitchView)?.refreshThumb()
        }
        info?.keyInfo?.size = size
    }

    private fun updateTextBias(progress: Int) {
        // The bias goes to the key of currentDirection. If that key is null, only the view
        // changes.
        val keyInfo = getDirectionKey()
        keyInfo?.bias = progress
        (displayView as? JoyStickDirectionKeyView)?.setTextBias(
            progress,
            currentDirection
        )
    }

    private fun updateTextSize(progress: Int) {
        val size = GameKeyAdapterConfig.textSize[progress]
        // Key types not listed here leave both the view and info unchanged.
        when (info?.keyType) {
            0,
            4,
            7,
            6,
            10,
            13,
            14 -> {
                (displayView as? JoyStickButtonView)?.setTextSize(size)
                info?.keyInfo?.textSize = size
            }
            2,
            5 -> {
                (displayView as? JoyStickDirectionKeyView)?.setTextSize(size, currentDirection)
                getDirectionKey()?.textSize = size
            }
            11 -> {
                (displayView as? MultiControllerSwitchView)?.setTextSize(size)
                info?.keyInfo?.textSize = size
            }
            8 -> {
                (displayView as? GamePadSwitchView)?.setTextSize(size)
                info?.keyInfo?.textSize = size
            }
        }
    }


    private fun updateWheelPanelView() {
        (displayView as? WheelPanelView)?.let { view ->
            val data = mutableListOf<Pair<Int, Pair<Int, String?>>>()
            info?.keyInfo?.wheelPanelKeyList?.forEachIndexed { index, segmentKey ->
                data.add(
                    Pair(
                        index,
                        Pair(
                            segmentKey.code ?: 96,
                            segmentKey.word.orEmpty()
                        )
                    )
                )
            }
            // Runs even when wheelPanelKeyList is null, passing an empty list.
            view.addOptions(data)
        }
    }

}
