/*
 * Provides a BaseAlertDialog with a title, an input box, a close view and left and right buttons,
 * inflated from getLayoutRes. Setup hides the title and the close view and wires the three
 * clickable views. Each click either dismisses the dialog or forwards mDialog to onAlertListener.
 * The setters return this, so calls can be chained before the dialog is shown. The read-only
 * properties pull the current text straight from the views.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import alert.DialogDismisser

/**
 * 带输入框的提示弹窗
 */
class CommonAlertInputDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Each getter reads the live view text on every access. It therefore reflects what the user
     * typed or what a setter last wrote. The title is returned even while its view is hidden.
     */
    val tittle get() = mView.findViewById<TextView>(R.id.common_dialog_input_tv_title).text.toString()
    val inputContent get() = mView.findViewById<RadiusEditText>(R.id.common_dialog_input_edit_content).text.toString()
    val leftText get() = mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left).text.toString()
    val rightText get() = mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right).text.toString()

    /**
     * When this is null, every clickable view simply dismisses the dialog. When it is set, the
     * matching callback receives mDialog and closing is left to it.
     */
    var onAlertListener: DialogDismisser? = null

    /**
     * initView reads mView, so it runs here, after the BaseAlertDialog constructor has completed.
     */
    init {
        initView()
    }


    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_input
    }

    fun initView() {
        // The title starts hidden and appears only after setTittle is called.
        mView.findViewById<TextView>(R.id.common_dialog_input_tv_title).setVisibleReturn(false)
        setShowClose(false)
        // All three views follow the same rule: with no listener the dialog closes itself,
        // otherwise only the matching listener method runs.
        mView.findViewById<View>(R.id.common_dialog_input_v_close).setClickWithDelay {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onClose(mDialog)
            }
        }
        mView.findViewById<View>(R.id.common_dialog_input_tv_left).setClickWithDelay {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onLeft(mDialog)
            }
        }
        mView.findViewById<View>(R.id.common_dialog_input_tv_right).setClickWithDelay {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onRight(mDialog)
            }
        }
    }


    /**
     * 是否显示关闭图标
     */
    fun setShowClose(show: Boolean): CommonAlertInputDialog {
        mView.findViewById<View>(R.id.common_dialog_input_v_close).setVisibleReturn(show)
        return this
    }

    /**
     * 标题
     */
    fun setTittle(title: String): CommonAlertInputDialog {
        // Making the title visible is required here because initView hid it.
        mView.findViewById<View>(R.id.common_dialog_input_tv_title).setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.common_dialog_input_tv_title).text = title
        return this
    }

    /**
     * 输入框的提示内容
     */
    fun setInputHint(hint: String): CommonAlertInputDialog {
        mView.findViewById<RadiusEditText>(R.id.common_dialog_input_edit_content).hint = hint
        return this
    }

    /**
     * 设置输入框的内容
     */
    fun setInputContent(msg: String): CommonAlertInputDialog {
        // setText passes through the filters currently installed, so a maximum length set earlier
        // trims this text.
        mView.findViewById<RadiusEditText>(R.id.common_dialog_input_edit_content).setText(msg)
        return this
    }

    /**
     * 输入框的键盘类型
     */
    fun setEditInputType(type: Int): CommonAlertInputDialog {
        // The type is applied as-is to the edit box, so callers pass InputType flag combinations.
        mView.findViewById<RadiusEditText>(R.id.common_dialog_input_edit_content).inputType = type
        return this
    }

    /**
     * 输入框的最大字数
     */
    fun setInputContentMaxLength(maxLength: Int): CommonAlertInputDialog {
        // This replaces every existing filter with a single length limit. Text already in the box
        // is not shortened; only later input and setText calls are limited.
        mView.findViewById<RadiusEditText>(R.id.common_dialog_input_edit_content).filters =
            arrayOf(InputFilter.LengthFilter(maxLength))
        return this
    }


    /**
     * 只有一个按钮，默认左右两个按钮
     */
    fun setSingle(single: Boolean): CommonAlertInputDialog {
        // Only the left button is hidden, and the right one stays as the single action. A later
        // setLeftText call makes the left button visible again.
        mView.findViewById<View>(R.id.common_dialog_input_tv_left).setVisibleReturn(!single)
        return this
    }

    /**
     * 左边按钮的内容
     */
    fun setLeftText(text: String): CommonAlertInputDialog {
        // Setting the text always shows the button, which undoes setSingle(true) for the left
        // side.
        mView.findViewById<View>(R.id.common_dialog_input_tv_left).setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_left).text =
            text
        return this
    }

    /**
     * 右边按钮的内容
     */
    fun setRightText(text: String): CommonAlertInputDialog {
        // The right button is likewise forced visible whenever its text is set.
        mView.findViewById<View>(R.id.common_dialog_input_tv_right).setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_dialog_input_tv_right).text =
            text
        return this
    }


}
