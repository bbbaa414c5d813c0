/*
 * A ConstraintLayout that lets the player choose between two game frame-rate levels, saved in
 * DaoMmkv as 1 (the _30 button) or 2 (the _60 button). A click compares its level with the saved
 * one and does nothing if they match. Otherwise it saves the new level, notifies the game menu
 * subject and checks the matching button. Moving to level 2 may first show a confirmation popup
 * holding the tip text. setdata only sets the checked button and the tip; it saves nothing.
 */
package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.clickWithThrottle
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.stringToInt
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.utils.GameMenuManager

class GameMenuFrameRateSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The subject is fetched from GameMenuManager on first use, which is the first click that
     * actually changes the level.
     */
    private val mGameMenuSubject by lazy {
        GameMenuManager.instance.getSubject()
    }
    init {
        // The layout must be inflated before initListener runs, because the findViewById calls
        // there would otherwise return null and the safe calls would skip attaching the listeners.
        View.inflate(context, R.layout.game_view_game_menu_frame_setting, this)
        initView()
        initListener()
    }

    /**
     * Read when the popup is created, so setdata must be called before the first click for the
     * popup to show any text.
     */
    var tip : String?=null

    private fun initListener() {
        findViewById<RadioButton>(R.id.game_menu_basic_frame_rate_60)?.clickWithThrottle {
            val current = "2".stringToInt()
            // With no saved value the level reads as 0, so the first click on either button is not
            // treated as a repeat.
            val oldRate = DaoMmkv.getGameMenuFrameRate(0)
            if(current == oldRate) return@clickWithThrottle
            val isGameMenuFrameRateChangeTip = DaoMmkv.isGameMenuFrameRateChangeTip
            // Ask for confirmation before switching to the high frame rate while the tip is enabled
            if(isGameMenuFrameRateChangeTip){
                // Back and outside touches are disabled, so only the action button closes the
                // popup, and the level stays unchanged until it is pressed.
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(ScreenUtils.getScreenWidth())
                    .asCustom(object : CenterPopupView(context) {
                        override fun getImplLayoutId(): Int {
                            return R.layout.game_dialog_high_frame_tip
                        }

                        override fun onCreate() {
                            super.onCreate()
                            findViewById<TextView>(R.id.game_tv_high_frame_tip_content)?.text = tip
                            val checkBox = findViewById<CheckBox>(R.id.game_tv_high_frame_tip_select)
                            checkBox?.let {
                                ViewUtils.setLeftDrawableSized(it.context, it, R.drawable.common_bg_ptotocol, 4.dpIntToPx(), 13.dpIntToPx(), 13.dpIntToPx())
                                it.clickWithThrottle {
                                    it.toggle()
                                }
                            }
                            findViewById<RadiusTextView>(R.id.game_tv_high_frame_tip_action)?.clickWithThrottle {
                                // A checked box saves false, which turns the prompt off for later
                                // switches; an unchecked box keeps it on.
                                DaoMmkv.setGameMenuFrameRateChangeTip(!checkBox.isChecked)
                                dismiss()
                                setHighFrame()
                            }
                        }

                    })?.show()
            }else{
                setHighFrame()
            }
        }

        findViewById<RadioButton>(R.id.game_menu_basic_frame_rate_30)?.clickWithThrottle {
            val current = "1".stringToInt()
            val oldRate = DaoMmkv.getGameMenuFrameRate(0)
            if(current == oldRate) return@clickWithThrottle
            // Lowering the level never prompts; it saves, notifies and checks in the same order as
            // setHighFrame.
            DaoMmkv.setGameMenuFrameRate(1)
            mGameMenuSubject.notifyFrameRate()
            findViewById<RadioGroup>(R.id.game_menu_basic_frame_rate_setting)?.check(R.id.game_menu_basic_frame_rate_30)
        }
    }
    /**
     * Used by both the prompted path and the unprompted path to level 2.
     */
    private fun GameMenuFrameRateSettingView.setHighFrame() {
        DaoMmkv.setGameMenuFrameRate(2)
        mGameMenuSubject.notifyFrameRate()
        findViewById<RadioGroup>(R.id.game_menu_basic_frame_rate_setting)?.check(R.id.game_menu_basic_frame_rate_60)
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {

    }

    /**
     * A type of "1" or "2" selects a button; any other value leaves the current selection as it
     * is.
     */
    fun setdata(type: String, tip: String?) {
        this.tip = tip
        if( type =="1"){
            findViewById<RadioGroup>(R.id.game_menu_basic_frame_rate_setting)?.check(R.id.game_menu_basic_frame_rate_30)
        }else if(type == "2"){
            findViewById<RadioGroup>(R.id.game_menu_basic_frame_rate_setting)?.check(R.id.game_menu_basic_frame_rate_60)
        }
    }


}
