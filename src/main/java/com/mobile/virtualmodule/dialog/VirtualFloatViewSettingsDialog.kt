/*
 * Builds a settings dialog for the floating view, with a checkbox that hides it and a seek bar for
 * the hide delay in seconds. Both controls are read from and written back to ZennoRioPrefs. Every
 * view is looked up by resource name at runtime, so a name that does not resolve gives 0 and that
 * control is skipped rather than failing. initView runs from init and seeds the controls from the
 * stored values. It then installs listeners that save each change and report it to mListener.
 */
package com.mobile.virtualmodule.dialog

import com.blankj.utilcode.util.ResourceUtils
import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.getLayoutResId
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.ZennoRioPrefs

class VirtualFloatViewSettingsDialog(context: Context): BaseAlertDialog(context) {

    override fun getLayoutRes(): Int {
        return "h5_dialog_float_view_settings".getLayoutResId(context)
    }

    init {
        initView()
    }

    var mListener: OnListener? = null
    private fun initView() {
        val mSubTitle = ResourceUtils.getIdByName("h5_dialog_tv_title").takeIf { it != 0 }?.let { mView.findViewById<View>(it) }
        mSubTitle?.setVisibleReturn(true)

        setShowClose(true)
        // 隐藏浮窗
        val cbToggleShowFloatView = ResourceUtils.getIdByName("h5_dialog_ctv_hide_floatview").takeIf { it != 0 }?.let { mView.findViewById<CheckedTextView>(it) }
        // 没有开启隐藏浮窗 就隐藏时间设置的控件
        val cl_float_view_hide_time = ResourceUtils.getIdByName("h5_dialog_cl_float_view_hide_time").takeIf { it != 0 }?.let { mView.findViewById<View>(it) }

        val isHideFloatView = ZennoRioPrefs.isGameMenuFloatViewHidden()

        // The checkbox and the visibility of the delay section both start from the same stored
        // flag, so they agree when the dialog opens.
        cbToggleShowFloatView?.isChecked = isHideFloatView
        cl_float_view_hide_time?.setVisibleReturn(isHideFloatView)
        // CheckedTextView does not flip its own state on click, so toggle() is called by hand. The
        // new state then shows or hides the delay section, is saved and is passed to mListener.
        cbToggleShowFloatView?.setOnClickListener {
            cbToggleShowFloatView.toggle()
            val checked = cbToggleShowFloatView.isChecked
            cl_float_view_hide_time?.setVisibleReturn(checked)
            ZennoRioPrefs.setGameMenuHideFloatView(checked)
            mListener?.onIsHideFloatView(checked)
        }
        ResourceUtils.getIdByName("h5_dialog_v_close").takeIf { it != 0 }?.let { mView.findViewById<View>(it) }?.setClickListener {
            dismiss()
        }

        // 设置延迟时间
        val hideFloatViewTime = ZennoRioPrefs.getGameMenuHideFloatViewTime()
        val hide_float_view_time_count =
            ResourceUtils.getIdByName("h5_dialog_bar_hide_float_view_time_count").takeIf { it != 0 }?.let { mView.findViewById<TextView>(it) }
        hide_float_view_time_count?.text = "${hideFloatViewTime}秒"
        val hide_float_view_time = ResourceUtils.getIdByName("h5_dialog_bar_hide_float_view_time").takeIf { it != 0 }?.let { mView.findViewById<SeekBar>(it) }
        // Progress is set before the change listener is attached, so seeding it does not call
        // onProgressChanged. For a stored value of 5 the bar starts at 5 and the label reads 5秒.
        hide_float_view_time?.progress = hideFloatViewTime
        hide_float_view_time?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows every progress step while dragging, but nothing is saved here.
                hide_float_view_time_count?.text = "${progress}秒"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only the value at release is saved and reported, so dragging from 5 to 12 writes 12
            // once.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                ZennoRioPrefs.setGameMenuHideFloatViewTime(progress)
                mListener?.onHideFloatViewTimeChange(progress)
            }
        })
    }

    override fun onCreateView(): View {
        // When the layout name does not resolve, an empty FrameLayout is used, which holds none of
        // the named views.
        return getLayoutRes().takeIf { it != 0 }?.let {
            View.inflate(context, it, null)
        } ?: FrameLayout(context)
    }

    /**
     * show only takes effect when common_ic_close resolves; if that icon id is 0 the button is
     * hidden even when show is true. Returns this for chaining.
     */
    fun setShowClose(show: Boolean): VirtualFloatViewSettingsDialog {
        val close = ResourceUtils.getIdByName("h5_dialog_v_close").takeIf { it != 0 }?.let { mView.findViewById<ImageView>(it) }
        if (close != null) {
            // the close button is only shown when its icon could be resolved
            val visible = ResourceUtils.getMipmapIdByName("common_ic_close").takeIf { it != 0 }?.let { iconResId ->
                close.setImageResource(iconResId)
                show
            } ?: false
            close.setVisibleReturn(visible)
        }
        return this
    }

    interface OnListener {
        fun onIsHideFloatView(isChecked: Boolean)
        fun onHideFloatViewTimeChange(hideFloatViewTime: Int)
    }
}
