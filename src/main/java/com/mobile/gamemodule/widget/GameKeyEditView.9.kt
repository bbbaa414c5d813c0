package com.mobile.gamemodule.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.commonmodule.widget.jostick.JoystickView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo

class GameKeyEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    TextWatcher {

    companion object {
        private const val STATE_NEW = 2
        private const val STATE_OLD = 1
        private const val SLIDE_TYPE = 0
        private const val TYPE_MEDIUM = 2
    }

    private var displayView: View? = null
    private var state = STATE_NEW
    private var info: GameKeyAdapterInfo? = null
    private var currentDirection = 0
    private var mIdCount = 0
    private var mComponentGalleryMode = false
    private var keyboardMode = false

    init {
        inflate(context, R.layout.view_game_key_edit, this)
        setBackgroundColor(gColor(R.color.app_color_white))
        initListener()
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.openInterruptTouchMode()
        (findViewById<View>(R.id.keyboard_edit)!! as KeyBoardShowView).setData(false)
    }

    fun show(keyAdapterInfo: GameKeyAdapterInfo?, type: Int) {
        // State and direction are reset on every call, so nothing carries over from the last
        // component shown.
        state = STATE_NEW
        currentDirection = 0
        // Type 8 has no hide option. Types 8 and 11 have no player binding.
        findViewById<CheckBox>(R.id.cb_hide_enable)?.setVisibleReturn(type != 8)
        findViewById<RadioGroup>(R.id.rg_bind_player)?.setVisibleReturn(type != 8 && type != 11)
        if (keyAdapterInfo == null) {
            // A new component: fill in the default key settings for its type
            val newInfo = GameKeyAdapterInfo()
            newInfo.keyType = type
            val keyInfo = KeyInfo()
            when (newInfo.keyType) {
                // Every new component takes the TYPE_MEDIUM entry of each size table.
                0, 4, 13, 14 -> {
                    keyInfo.textSize = GameKeyAdapterConfig.textSize[TYPE_MEDIUM]
                    keyInfo.code =
                        if (newInfo.keyType != 0 && newInfo.keyType != 13) 131 else 99
                    keyInfo.icon = 1
                    keyInfo.size = GameKeyAdapterConfig.BUTTON_SIZE[TYPE_MEDIUM]
                }

                1 -> {
                    keyInfo.size = GameKeyAdapterConfig.JOYSTICK_SIZE[TYPE_MEDIUM]
                    keyInfo.code = CGGamePadInputEvent.cgGamepadLeftStick

                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        repeat(4) {
                            add(BaseKeyInfo().apply { code = 131 })
                        }
                    }
                    keyInfo.circleSize = GameKeyAdapterConfig.joystickCircleSize[TYPE_MEDIUM]
                }

                2, 5 -> {
                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        repeat(4) {
                            add(BaseKeyInfo().apply {
                                textSize = GameKeyAdapterConfig.textSize[TYPE_MEDIUM]
                                code = if (newInfo.keyType == 2) 99 else 131
                            })
                        }
                    }
                    keyInfo.size = GameKeyAdapterConfig.DIRECTION_SIZE[TYPE_MEDIUM]
                }

                6, 7 -> {
                    keyInfo.size = GameKeyAdapterConfig.BUTTON_SIZE[TYPE_MEDIUM]
                    keyInfo.leftMouse = true
                    keyInfo.code = 8194
                }

                8 -> {
                    keyInfo.size = GameKeyAdapterConfig.SWITCH_SIZE[TYPE_MEDIUM]
                    keyInfo.switchOn = true
                }

                9 -> {
                    keyInfo.size = GameKeyAdapterConfig.BOTH_WAY_SIZE[TYPE_MEDIUM]
                    keyInfo.directionKeyList = ArrayList<BaseKeyInfo>().apply {
                        add(BaseKeyInfo().apply {
                            code = 29
                        })
                        add(BaseKeyInfo().apply {
                            code = 32
                        })
                    }
                }

                10 -> {
                    keyInfo.size = GameKeyAdapterConfig.BUTTON_SIZE[TYPE_MEDIUM]
                    keyInfo.mouseWheelType = 0
                    keyInfo.code = 8197
                }

                11, 12 -> {
                    keyInfo.size = GameKeyAdapterConfig.SWITCH_SIZE[TYPE_MEDIUM]
                }

                // Types 98 and 99 start in slide mode and hidden.
                98, 99 -> {
                    keyInfo.size = GameKeyAdapterConfig.DIRECTION_SIZE[TYPE_MEDIUM]
                    keyInfo.isSlideType = true
                    newInfo.enableHide = true
                }
            }
            // The id is generated from the count before the increment, so each new component made
            // by this view gets a different count.
            keyInfo.generateId(mIdCount)
            newInfo.keyInfo = keyInfo
            this.info = newInfo
            mIdCount++
        } else {
            state = STATE_OLD
            // Edits go to the result of deepCopy, not to the object passed in. STATE_OLD enables
            // delete and copy below.
            this.info = keyAdapterInfo.deepCopy()
        }
        // This is worked out after both branches, so it holds for new and existing components
        // alike.
        this.keyboardMode =
            this.info?.keyType == 4 || this.info?.keyType == 5 || this.info?.keyType == 14 || this.info?.keyType == 98
        // Delete and copy are only offered for an existing component when not in gallery mode.
        findViewById<RadiusTextView>(R.id.tv_game_key_edit_delete)?.setVisibleReturn(
            state == STATE_OLD && !mComponentGalleryMode
        )
        findViewById<RadiusTextView>(R.id.tv_copy)?.setVisibleReturn(
            state == STATE_OLD && !mComponentGalleryMode
        )
        findViewById<CheckBox>(R.id.cb_hide_enable)?.isChecked = this.info?.enableHide ?: false
        findViewById<CheckBox>(R.id.cb_delete_enable)?.isChecked =
            this.info?.keyInfo?.forbidDelete ?: false
        // bindPlayerType is used as a child index. If there is no child at that index, the check
        // falls back to id 0.
        findViewById<RadioGroup>(R.id.rg_bind_player)?.check(
            findViewById<RadioGroup>(
                R.id.rg_bind_player
            )?.getChildAt(this.info?.bindPlayerType ?: 0)?.id
                ?: 0
        )
        findViewById<RadioGroup>(R.id.rg_wheelpanel)?.setVisibleReturn(type == 99 || type == 98)
        // The first option stands for slide mode, the second for the plain wheel panel
        findViewById<RadioGroup>(R.id.rg_wheelpanel)?.check(
            findViewById<RadioGroup>(
                R.id.rg_wheelpanel
            )?.getChildAt(if (this.info?.keyInfo?.isSlideType == true) SLIDE_TYPE else 1)?.id
                ?: 0
        )
        // The old display view is removed and the field cleared before initUI and initData run.
        // That way they never see the view from the previous show call.
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.removeAllViews()
        displayView = null
        initUI()
        initData()
        displayView = this.info?.createKeyView(context)
        when (val view = displayView) {
            is JoystickView -> {
                view.enableShowPointer((view.tag as? GameKeyAdapterInfo)?.keyInfo?.showPointer ?: false, true)
            }

            is JoyStickDirectionKeyView -> {
                // Padding is one-thirtieth of the key size in pixels. For example, size 90 dp at
                // density 2 gives 180 px, so the padding is 6 px.
                view.setKeyPadding((this.info?.keyInfo?.size ?: 0).dpIntToPx() / 30)
            }

            is WheelPanelView -> {
                view.expandFlag = true
            }
        }
        // These types size themselves horizontally; the others take the key size
        val fullContainer = !arrayOf(0, 4, 13, 14, 8, 11, 12).contains(this.info?.keyType)
        // Types outside the list get a square of key size by key size. Listed types wrap their
        // width. Type 9 always wraps its height.
        findViewById<RadiusFrameLayout>(R.id.fra_display)?.addView(
            displayView,
            FrameLayout.LayoutParams(
                if (fullContainer) (this.info?.keyInfo?.size ?: 0).dpIntToPx() else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (this.info?.keyType == 9) ViewGroup.LayoutParams.WRAP_CONTENT else (this.info?.keyInfo?.size
                    ?: 0).dpIntToPx()
            ).apply { gravity = Gravity.CENTER })
        if (!mComponentGalleryMode) {
            // info was set in both branches above, so the non-null assertion holds here.
            updateGalleryBtnState(this.info!!)
        }
        setVisibleReturn(true)
    }

    /**
     * Type 14 records the code as a combo step held for 50 ms. Type 98 adds it to the wheel panel.
     * Every other type adds it as an extra code.
     */
    private fun addKeyButton(eventCode: Int) {
        if (info?.keyType == 14) {
            addCombo(ComboItemInfo().apply {
                tag = 14
                code = eventCode
                duration = 50L
            })
        } else if (info?.keyType == 98) {
            addWheelPanelKey(eventCode)
        } else {
            addExtraCode(eventCode)
        }
    }

}
