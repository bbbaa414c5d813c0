/*
 * Shows a dialog with a checked toggle that controls whether the float view is hidden and a seek
 * bar that sets a hide time, both read from and saved to DaoMmkv. initView runs from the init
 * block, so every instance shows the stored values and has its listeners wired as soon as it is
 * built. The toggle saves on every click, while the seek bar only refreshes its label during a
 * drag and saves and notifies mListener when the touch ends. The close view dismisses the dialog
 * directly unless onAlertListener is set, in which case it hands the dialog to that listener.
 */
package com.mobile.h5module.dialog

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.SeekBar
import android.widget.TextView
import alert.DialogDismisser
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.h5module.R

/**
 * 游戏中漂浮窗弹窗
 */
class H5FloatViewSettingsDialog(mContext: Context) : BaseAlertDialog(mContext) {

    /**
     * Told of each change after it has been written to DaoMmkv; when null, changes are still
     * saved.
     */
    var mListener: OnListener? = null

    var onAlertListener: DialogDismisser? = null

    /**
     * Because this runs at construction, setters called afterwards override the stored values
     * shown here.
     */
    init {
        initView()
    }

    companion object {
        fun create(context: Context) = H5FloatViewSettingsDialog(context)
    }

    override fun getLayoutRes(): Int = R.layout.h5_dialog_float_view_settings

    fun getTittle(): String = mView.findViewById<TextView>(R.id.h5_dialog_tv_title).text.toString()

    /**
     * Reads the progress as displayed, which setNumber can change without saving it.
     */
    fun getNumber(): Int = mView.findViewById<SeekBar>(R.id.h5_dialog_bar_hide_float_view_time).progress

    fun initView() {
        mView.findViewById<View>(R.id.h5_dialog_tv_title).setVisibleReturn(true)
        setShowClose(true)

        val daoMmkv = DaoMmkv.instance
        val isHideFloatView = daoMmkv.isGameMenuHideFloatview
        mView.findViewById<CheckedTextView>(R.id.h5_dialog_ctv_hide_floatview).isChecked = isHideFloatView
        // The hide-time row is visible only while hiding is enabled, here and on every toggle
        // below.
        mView.findViewById<View>(R.id.h5_dialog_cl_float_view_hide_time).setVisibleReturn(isHideFloatView)
        // No seek bar listener is attached yet, so setting progress fires no callback; setNumber
        // therefore writes the label itself.
        setNumber(daoMmkv.gameMenuHideFloatviewTime)

        mView.findViewById<CheckedTextView>(R.id.h5_dialog_ctv_hide_floatview).setOnClickListener {
            // toggle flips the state first, so isChecked read next is the new value, which is
            // saved before mListener hears of it.
            mView.findViewById<CheckedTextView>(R.id.h5_dialog_ctv_hide_floatview).toggle()
            val isChecked = mView.findViewById<CheckedTextView>(R.id.h5_dialog_ctv_hide_floatview).isChecked
            mView.findViewById<View>(R.id.h5_dialog_cl_float_view_hide_time).setVisibleReturn(isChecked)
            DaoMmkv.instance.setGameMenuHideFloatview(isChecked)
            mListener?.onIsHideFloatView(isChecked)
        }
        mView.findViewById<View>(R.id.h5_dialog_v_close).setClickWithDelay {
            if (null == onAlertListener) {
                dismiss()
            } else {
                onAlertListener?.onClose(mDialog)
            }
        }
        mView.findViewById<SeekBar>(R.id.h5_dialog_bar_hide_float_view_time).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
                // Fires for drags and for programmatic changes alike, and fromUser is ignored, so
                // only the label is refreshed here.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    mView.findViewById<TextView>(R.id.h5_dialog_bar_hide_float_view_time_count)
                        .text = StringUtils.getString(R.string.game_menu_basic_hide_float_view_time, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // Saving only at touch end writes once per drag: dragging from 3 to 7 saves 7 and
                // calls onHideFloatViewTimeChange once.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val progress = seekBar.progress
                    DaoMmkv.instance.gameMenuHideFloatviewTime = progress
                    mListener?.onHideFloatViewTimeChange(progress)
                }
            })
    }

    fun setShowClose(show: Boolean): H5FloatViewSettingsDialog {
        mView.findViewById<View>(R.id.h5_dialog_v_close).setVisibleReturn(show)
        return this
    }

    fun setTittle(title: String): H5FloatViewSettingsDialog {
        mView.findViewById<View>(R.id.h5_dialog_tv_title).setVisibleReturn(true).also {
            mView.findViewById<TextView>(R.id.h5_dialog_tv_title).text = title
        }
        return this
    }

    /**
     * Neither saves to DaoMmkv nor calls mListener; once initView has run, the change still
     * refreshes the label through onProgressChanged.
     */
    fun setNumber(number: Int): H5FloatViewSettingsDialog {
        mView.findViewById<SeekBar>(R.id.h5_dialog_bar_hide_float_view_time).progress = number
        mView.findViewById<TextView>(R.id.h5_dialog_bar_hide_float_view_time_count)
            .text = StringUtils.getString(R.string.game_menu_basic_hide_float_view_time, number)
        return this
    }

    interface OnListener {
        fun onIsHideFloatView(isChecked: Boolean)
        fun onHideFloatViewTimeChange(hideFloatViewTime: Int)
    }

}
