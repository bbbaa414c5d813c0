package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.game.gallery.GalleryController
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.widget.jostick.JoyStickButtonView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoyStickMouseButtonView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class GameKeyEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    TextWatcher {

    internal var mComponentGalleryMode = false

    internal var mGalleryController: GalleryController? = null

    var callback: ((GameKeyAdapterInfo?, Int?) -> Unit)? = null
        set(value) {
            field = value
        }

    internal var info: GameKeyAdapterInfo? = null
    private var displayView: View? = null

    private var state: Int = 2

    private var currentDirection = 0

    //复制按键时用于生成新ID
    private var mIdCount = 0

    /**
     * Routes the typed label by keyType. Types 1, 2 and 5 write it to the key for currentDirection
     * instead of keyInfo. Type 11 has no preview view, so only its data and extended info change.
     * Any other type is ignored.
     */
    private fun updateWord(word: String) {
        when (info?.keyType) {
            0, 4, 13, 14 -> {//按钮类按键
                (displayView as? JoyStickButtonView)?.setText(word)
                info?.keyInfo?.setWord(word)
            }
            6, 7, 10 -> {//鼠标按钮类按键
                (displayView as? JoyStickMouseButtonView)?.setText(word)
                info?.keyInfo?.setWord(word)
            }
            2, 5 -> {//方向键类按键
                (displayView as? JoyStickDirectionKeyView)?.setText(word, currentDirection)
                getDirectionKey()?.setWord(word)
            }
            9 -> {//双向按键
                (displayView as? JoyStickBothwayButton)?.setText(word)
                info?.keyInfo?.setWord(word)
            }
            8 -> {//开关按键
                (displayView as? GamePadSwitchView)?.setText(word, true)
                info?.keyInfo?.setWord(word)
            }
            11 -> {//只更新数据与扩展信息
                info?.keyInfo?.setWord(word)
                updateExtendInfo()
            }
            1 -> {//摇杆
                (displayView as? JoystickView)?.setText(word, currentDirection)
                getDirectionKey()?.setWord(word)
            }
        }

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * 隐藏
     */
    fun hide() {
        setVisibleReturn(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_game_key_edit_delete -> {
                callback?.invoke(null, 3)
            }
            R.id.tv_game_key_edit_cancel -> {
                callback?.invoke(null, 0)
            }
            // Save passes the current state (2 by default), while delete and cancel pass 3 and 0
            // with no info.
            R.id.tv_game_key_edit_save -> {//保存
                //轮盘按钮要限制必须存在3个按钮
                val isWheel =
                    info?.keyType == 98 || info?.keyType == 99
                // Wheel keys (types 98 and 99) need at least 3 panel keys. A null list counts as
                // 0. Returning early means the callback never fires, so nothing is saved.
                if (isWheel) {
                    val size = info?.keyInfo?.wheelPanelKeyList?.size ?: 0
                    if (size < 3) {
                        ToastHelper.showText(StringUtils.getString(R.string.game_key_edit_wheel_panel_tip))
                        return
                    }
                }
                callback?.invoke(info, state)
            }
            R.id.tv_copy -> {//复制一个按键在右下角
                // This moves the current info itself by 0.01 on each axis and sends that same
                // object with code 2, so each copy lands slightly down and right of the last.
                info?.apply {
                    xAxis += 0.01F
                    yAxis += 0.01F
                }
                // The count only grows for the life of this view, so each copy passes generateId a
                // new number.
                mIdCount++
                info?.keyInfo?.generateId(mIdCount)
                callback?.invoke(info, 2)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags are applied, so progress set from code never writes back into the key.
        if (!fromUser) {
            return
        }
        when (seekBar.id) {
            R.id.sb_size -> {
                updateSize(progress)
                // Previews show progress + 1, so a bar at 0 reads as 1. Text bias shows the raw
                // progress.
                findViewById<TextView>(R.id.tv_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_text_size -> {
                updateTextSize(progress)
                findViewById<TextView>(R.id.tv_text_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_text_bias -> {
                updateTextBias(progress)
                findViewById<TextView>(R.id.tv_text_bias_preview)?.text =
                    (progress).toString()
            }
            R.id.sb_stick_size -> {
                updateStickSize(progress)
                findViewById<TextView>(R.id.tv_stick_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_stick_circle_size -> {
                updateStickCircleSize(progress)
                findViewById<TextView>(R.id.tv_stick_circle_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_switch_size -> {
                updateSwitchSize(progress)
                findViewById<TextView>(R.id.tv_switch_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_switch_text_size -> {
                // The switch label size goes through the same updateTextSize as sb_text_size.
                updateTextSize(progress)
                findViewById<TextView>(R.id.tv_switch_text_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_rotation_size -> {
                updateRotationSize(progress)
                findViewById<TextView>(R.id.tv_rotation_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_bothway_size -> {
                updateBothWaySize(progress)
                findViewById<TextView>(R.id.tv_bothway_size_preview)?.text =
                    (progress + 1).toString()
            }
            R.id.sb_bothway_text_size -> {
                updateBothWayTextSize(progress)
                findViewById<TextView>(R.id.tv_bothway_text_size_preview)?.text =
                    (progress + 1).toString()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every keystroke, so the preview and data follow the text as it is typed.
        updateWord(s.toString())
    }

    /**
     * 借用游戏适配的画廊控制器
     */
    fun setGameAdaptiveGalleryController(controller: GalleryController) {
        mGalleryController = controller
    }

    fun openComponentGalleryMode() {
        mComponentGalleryMode = true
    }
}
