package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.TagGroup
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import app.game.gallery.GalleryController

class GameKeyEditView : ConstraintLayout, View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextWatcher {

    private var currentDirection = 0
    private var displayView: View? = null
    internal var info: GameKeyAdapterInfo? = null
    private var keyboardMode = false
    internal var mGalleryController: GalleryController? = null

    private fun refreshButton() {
        val keyType = info?.keyType
        // Only the gamepad types 99, 0, 13 and 2 rebuild tg_button. Any other type returns before
        // removeAllViews, so that group keeps its old tags.
        if (keyType != 99 && keyType != 0 && keyType != 13 && keyType != 2) return
        val tagGroupCode: TagGroup = findViewById(R.id.tg_button)
        tagGroupCode.removeAllViews()
        val keyInfo = info
        when (keyInfo?.keyType) {
            0 -> {
                tagGroupCode.appendTag(
                    GameKeyAdapterConfig.getKeyCode()[keyInfo?.keyInfo?.code ?: KeyEvent.KEYCODE_BUTTON_X],
                    null
                )
                // Extra tags carry their code as tag data, while the primary tag carries null.
                keyInfo?.keyInfo?.extraCode?.forEach {
                    val code = it.toInt()
                    tagGroupCode.appendTag(
                        GameKeyAdapterConfig.getKeyCode()[code],
                        code
                    )
                }
                // The primary key plus extra codes are capped at four tags. For example, one
                // primary and three extras leave no "+" tag, so no further code can be added.
                if (tagGroupCode.childCount < 4) {
                    tagGroupCode.appendTag("+", null)
                }
            }
            13 -> {
                keyInfo?.keyInfo?.combo?.forEach {
                    if (it.code != CGGamePadInputEvent.getCgGamepadLeftStick()) {
                        tagGroupCode.appendTag(
                            GameKeyAdapterConfig.getKeyCode()[it.code ?: KeyEvent.KEYCODE_BUTTON_X],
                            it
                        )
                    } else {
                        // A left-stick combo entry without a tag is skipped entirely, not shown
                        // with a default.
                        val tag = it.tag ?: return@forEach
                        // The tag text is parsed as an index into the joystick direction table, so
                        // it must be numeric and in range.
                        tagGroupCode.appendTag(GameKeyAdapterConfig.getJoystickDirectionCode()[tag.toInt()], it)
                    }
                }
                tagGroupCode.appendTag("+", null)
            }
            99 -> {
                for (info in keyInfo?.keyInfo?.wheelPanelKeyList.orEmpty()) {
                    tagGroupCode.appendTag("${KeyEvent.keyCodeToString(info.code ?: KeyEvent.KEYCODE_F1)}(${info.word})", info)
                }
                val keyCount = keyInfo?.keyInfo?.wheelPanelKeyList?.size ?: 0
                // Wheel panels accept at most ten entries. The "+" tag disappears once ten exist.
                if (keyCount < 10) {
                    tagGroupCode.appendTag("+", null)
                }
                updateWheelPanelView()
            }
            else -> {
                // Shows the key for the currently selected direction. A null list falls back to
                // BUTTON_X, but an index past its end throws.
                val directionKey = keyInfo?.keyInfo?.directionKeyList?.get(currentDirection)
                tagGroupCode.appendTag(
                    GameKeyAdapterConfig.getKeyCode()[directionKey?.code ?: KeyEvent.KEYCODE_BUTTON_X],
                    null
                )
            }
        }
    }

    private fun refreshKeyButton() {
        val keyType = info?.keyType
        // Keyboard counterpart of refreshButton. Only types 98, 4, 14 and 5 rebuild tg_key_button.
        // updateCode calls both refresh methods and relies on these early returns.
        if (keyType != 98 && keyType != 4 && keyType != 14 && keyType != 5) return
        val tagGroupCode: TagGroup = findViewById(R.id.tg_key_button)
        tagGroupCode.removeAllViews()
        val keyInfo = info
        when (keyInfo?.keyType) {
            4 -> {
                tagGroupCode.appendTag(KeyEvent.keyCodeToString(keyInfo?.keyInfo?.code ?: KeyEvent.KEYCODE_F1), null)
                keyInfo?.keyInfo?.extraCode?.forEach {
                    val code = it.toInt()
                    tagGroupCode.appendTag(KeyEvent.keyCodeToString(code), code)
                }
                if (tagGroupCode.childCount < 4) {
                    tagGroupCode.appendTag("+", null)
                }
            }
            14 -> {
                keyInfo?.keyInfo?.combo?.forEach {
                    tagGroupCode.appendTag(KeyEvent.keyCodeToString(it.code ?: KeyEvent.KEYCODE_F1), it)
                }
                tagGroupCode.appendTag("+", null)
            }
            98 -> {
                for ((_, info) in keyInfo?.keyInfo?.wheelPanelKeyList.orEmpty().withIndex()) {
                    tagGroupCode.appendTag("${KeyEvent.keyCodeToString(info.code ?: KeyEvent.KEYCODE_F1)}(${info.word})", info)
                }
                val keyCount = keyInfo?.keyInfo?.wheelPanelKeyList?.size ?: 0
                if (keyCount < 10) {
                    tagGroupCode.appendTag("+", null)
                }
                updateWheelPanelView()
            }
            else -> {
                val directionKey = keyInfo?.keyInfo?.directionKeyList?.get(currentDirection)
                tagGroupCode.appendTag(
                    KeyEvent.keyCodeToString(directionKey?.code ?: KeyEvent.KEYCODE_F1),
                    null
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadDirectionKey(topKey: BaseKeyInfo?) {
        if (keyboardMode) {
            refreshKeyButton()
        } else {
            refreshButton()
        }
        // indexOf yields -1 when textSize is null or not in TEXT_SIZE. The bar then defaults to
        // progress 2.
        val index = GameKeyAdapterConfig.TEXT_SIZE.indexOf(topKey?.textSize)
        findViewById<SeekBar>(R.id.sb_text_size)?.progress = if (index == -1) 2 else index
        // The preview is one-based. Progress 2 shows "3", which is also the fallback when the bar
        // is absent.
        findViewById<TextView>(R.id.tv_text_size_preview)?.text = (findViewById<SeekBar>(R.id.sb_text_size)?.progress?.plus(1) ?: 3).toString()
        findViewById<RadiusEditText>(R.id.edt_word)?.setText(topKey?.word ?: "")
    }

    private fun loadStickDirectionKey(topKey: BaseKeyInfo?) {
        findViewById<RadiusTextView>(R.id.tv_stick_direction)?.text = KeyEvent.keyCodeToString(topKey?.code ?: KeyEvent.KEYCODE_F1)
        findViewById<RadiusEditText>(R.id.edt_stick_direction)?.setText(topKey?.word ?: "")
    }

    private fun showChooseGallery(function: (Int) -> Unit) {
        mGalleryController?.let { controller ->
            controller.galleryTitles?.let { titles ->
                if (titles.size == 1) {
                    // A single category is chosen directly without a popup. A null or empty title
                    // list does nothing.
                    function.invoke(0)
                } else if (titles.size > 1) {
                    XPopup.Builder(context)
                        .isDarkTheme(false)
                        .isDestroyOnDismiss(true)
                        .asCenterList(
                            "请选择分类",
                            titles.toTypedArray()
                        ) { position, _ ->
                            function.invoke(position)
                        }
                        .show()
                }
            }
        }
    }

    private fun selectCode(codeName: String) {
        // Reverse lookup from a display name to its key code in getKeyCode().
        val value = GameKeyAdapterConfig.getKeyCode().keyAt(GameKeyAdapterConfig.getKeyCode().indexOfValue(codeName))
        // Type 1 never takes a code from this selection.
        if (info?.keyType != 1) {
            updateCode(value)
        }
    }

    private fun selectStickDirection(position: Int) {
        currentDirection = position
        loadStickDirectionKey(getDirectionKey())
    }

    private fun selectDirection(position: Int) {
        currentDirection = position
        loadDirectionKey(info?.keyInfo?.directionKeyList?.get(currentDirection))
    }

    private fun removeExtraCode(eventCode: Int) {
        when (info?.keyType) {
            0,
            4 -> {
                info?.keyInfo?.extraCode?.remove(eventCode)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 摇杆
    ///////////////////////////////////////////////////////////////////////////

    private fun selectIcon(position: Int) {
        // The stored icon is one-based: list position 0 becomes icon 1.
        info?.keyInfo?.icon = position + 1
        // The is-check also covers a null view, so nothing runs then.
        displayView.let {
            if (it is JoyStickButtonView) {
                it.setIconMode(position + 1)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  双向按键
    ///////////////////////////////////////////////////////////////////////////

    private fun updateBothWayTextSize(progress: Int) {
        // Progress indexes TEXT_SIZE directly and must stay within its bounds.
        val size = GameKeyAdapterConfig.TEXT_SIZE[progress].toInt()
        if (displayView is JoyStickBothwayButton) {
            (displayView as JoyStickBothwayButton).setTextSize(size)
        }
        info?.keyInfo?.textSize = size
    }

    private fun updateBothWaySize(progress: Int) {
        GameKeyAdapterConfig.BOTH_WAY_SIZE[progress].toInt().let {
            displayView?.layoutParams = FrameLayout.LayoutParams(
                dpIntToPx(it),
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            // The size is stored in dp. Only the layout width is converted to pixels.
            info?.keyInfo?.size = it
        }
    }

    private fun updateCode(eventCode: Int) {
        when (info?.keyType) {
            // Types 0, 4, 13 and 14 own a single code. Every other type writes to the entry for
            // the current direction.
            0, 4, 13, 14 -> info?.keyInfo?.code = eventCode
            else -> getDirectionKey()?.code = eventCode
        }
        refreshButton()
        refreshKeyButton()
    }
}
