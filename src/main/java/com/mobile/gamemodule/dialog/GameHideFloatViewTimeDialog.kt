/*
 * A dialog for choosing the hide-float-view time: a SeekBar sets a number, and a TextView shows
 * that number through a format string. Every change of the bar's progress rewrites the label, and
 * setNumber sets the bar and the label together so they also match when the value does not change.
 * The left and right buttons go to an optional DialogDismisser, or close the dialog when none is
 * set. The setters return the dialog so calls can be chained after create.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R

import alert.DialogDismisser

/**
 * 隐藏浮标弹窗
 */
class GameHideFloatViewTimeDialog(context: Context) : BaseAlertDialog(context) {

    companion object {
        fun create(context: Context): GameHideFloatViewTimeDialog {
            return GameHideFloatViewTimeDialog(context)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.game_dialog_hide_float_view_time
    }

    /**
     * This block runs before the onAlertListener initializer below, because Kotlin runs
     * initializers in declaration order. That is harmless here, since the click lambdas read
     * onAlertListener only when a button is clicked.
     */
    init {
        initView()
    }

    /**
     * When this is null, both buttons just close the dialog. Once it is set, closing is left to
     * its onLeft or onRight.
     */
    private var onAlertListener: DialogDismisser? = null

    fun getOnAlertListener(): DialogDismisser? {
        return onAlertListener
    }

    fun setOnAlertListener(onAlertListener: DialogDismisser?) {
        this.onAlertListener = onAlertListener
    }

    fun initView() {
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left)
            ?.setDelayedClickListener {
                // The listener gets mDialog rather than this wrapper, so it decides for itself
                // whether and how to close.
                if (onAlertListener == null) {
                    dismiss()
                } else {
                    onAlertListener?.onLeft(mDialog)
                }
            }
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right)
            ?.setDelayedClickListener {
                if (onAlertListener == null) {
                    dismiss()
                } else {
                    onAlertListener?.onRight(mDialog)
                }
            }
        mView.findViewById<SeekBar>(R.id.game_bar_hide_float_view_time)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // This fires for user drags and for programmatic changes alike, because fromUser
                // is ignored. For example, progress 5 is written into the string resource as 5.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    mView.findViewById<TextView>(R.id.game_bar_hide_float_view_time_count)
                        ?.text = StringUtils.getString(R.string.game_menu_basic_hide_float_view_time, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
    }

    /**
     * Passes !single to setVisibleReturn for the left button. A later setLeftText passes true
     * again, so the call order decides the final state.
     */
    fun setSingle(single: Boolean): GameHideFloatViewTimeDialog {
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left)
            ?.setVisibleReturn(!single)
        return this
    }

    /**
     * 设置左侧按钮文案
     */
    fun setLeftText(text: String): GameHideFloatViewTimeDialog {
        // Passes true to setVisibleReturn before setting the text, so a label set here undoes an
        // earlier setSingle(true).
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left)
            ?.setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left)
            ?.text = text
        return this
    }

    /**
     * 设置右侧按钮文案
     */
    fun setRightText(text: String): GameHideFloatViewTimeDialog {
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right)
            ?.setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right)
            ?.text = text
        return this
    }

    /**
     * If the view is not found, toString on the null text gives the string "null", not an empty
     * string.
     */
    fun getRightText(): String {
        return mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right)?.text.toString()
    }

    fun getLeftText(): String {
        return mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left)?.text.toString()
    }

    fun setNumber(number: Int): GameHideFloatViewTimeDialog {
        // SeekBar keeps progress within its own range. A value outside that range is stored
        // clamped, while the label below still shows the raw number.
        mView.findViewById<SeekBar>(R.id.game_bar_hide_float_view_time)?.progress = number
        // The label is set here as well, because the change listener does not fire when number
        // already equals the current progress.
        mView.findViewById<TextView>(R.id.game_bar_hide_float_view_time_count)
            ?.text = StringUtils.getString(R.string.game_menu_basic_hide_float_view_time, number)
        return this
    }

    fun getNumber(): Int {
        // Returns 0 when the SeekBar is not found, which cannot be told apart from a real 0.
        return mView.findViewById<SeekBar>(R.id.game_bar_hide_float_view_time)?.progress ?: 0
    }

}
