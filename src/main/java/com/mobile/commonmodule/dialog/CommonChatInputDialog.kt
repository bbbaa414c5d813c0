/*
 * Provides a full-width, bottom-styled chat input dialog. The send button is enabled by a text
 * watcher according to the input length, unless allowEmpty forces it on. A send click passes the
 * text to onSend and dismisses only when that call returns true. Cancelling is forwarded to
 * onCancel through the dialog's own OnCancelListener. Showing can clear the old text and open the
 * keyboard by simulating a tap on the input box.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.clickListener
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.LengthLimitFilter

/**
 * 底部的聊天输入弹窗
 */
class CommonChatInputDialog(context: Context) : BaseAlertDialog(context), DialogInterface.OnCancelListener {

    interface OnChatInputListener {
        /**
         * Returning true lets the dialog dismiss after sending, while false keeps it open with the
         * text intact.
         */
        fun onSend(content: String): Boolean
        fun onCancel()
    }

    /**
     * This is registered as onCancelListener in init, so it reports cancellation, not the dismiss
     * that follows a successful send.
     */
    override fun onCancel(dialog: DialogInterface?) {
        onChatInputListener?.onCancel()
    }

    var onChatInputListener: OnChatInputListener? = null

    var autoClearContent: Boolean = true

    var autoShowKeyboard: Boolean = true

    var content: String
        get() = mView.findViewById<RadiusEditText>(R.id.edt_input).text.toString()
        set(value) {
            mView.findViewById<RadiusEditText>(R.id.edt_input).setText(value)
        }

    /**
     * When true, the text watcher stops toggling the send button and show() enables it. In that
     * case onSend may receive an empty string.
     */
    var allowEmpty: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.common_input_layout
    }

    init {
        onCancelListener = this
        setBottomStyle()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        init()
    }

    /**
     * 输入框的提示内容
     */
    fun setHint(hint: String) {
        mView.findViewById<RadiusEditText>(R.id.edt_input).hint = hint
    }

    /**
     * 输入框的最大字数
     */
    fun setMaxLength(len: Int) {
        mView.findViewById<RadiusEditText>(R.id.edt_input).filters = arrayOf(InputFilter.LengthFilter(len))
    }

    fun setMaxLengthAndToast(len: Int, msg: String) {
        // Unlike setMaxLength, this uses LengthLimitFilter with a message. Both methods replace
        // all existing filters.
        mView.findViewById<RadiusEditText>(R.id.edt_input).filters = arrayOf(LengthLimitFilter(len, msg, false))
    }


    override fun show() {
        super.show()
        // Clearing after super.show() fires the text watcher, which disables send for the empty
        // box when allowEmpty is false.
        if (autoClearContent) {
            clearContent()
        }
        if (autoShowKeyboard) {
            mView.findViewById<RadiusEditText>(R.id.edt_input).setSelection(0)
            // Focus and keyboard come from showKeyboard's delayed synthetic tap rather than from a
            // direct focus request.
            showKeyboard()
        }
        if (allowEmpty) {
            mView.findViewById<TextView>(R.id.tv_send).isEnabled = true
        }
    }


    private fun init() {

       mView.findViewById<RadiusEditText>(R.id.edt_input).textDirection = View.TEXT_DIRECTION_LTR

       mView.findViewById<RadiusEditText>(R.id.edt_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!allowEmpty) {
                    // For example, typing one character gives a length of 1 and enables send, and
                    // deleting it gives 0 and disables send. A null Editable counts as 0.
                    mView.findViewById<TextView>(R.id.tv_send).isEnabled =(s?.length ?: 0) > 0

                }
            }
        })
        mView.findViewById<View>(R.id.tv_send).clickListener {
            onChatInputListener?.let {
                // With no listener, clicking send does nothing.
                if (it.onSend(content)) {
                    dismiss()
                }
            }
        }
    }

    fun clearContent() {
        content = ""
    }

    /**
     * 弹出键盘
     */
    fun showKeyboard() {
        mView.findViewById<RadiusEditText>(R.id.edt_input).let {
            // The 50 ms delay lets the dialog window appear before the simulated tap reaches the
            // input box.
            it.postDelayed({ showKeyboardTouch(it) }, 50)
        }
    }

    /**
     * 模拟一次点击输入框，让其获取焦点并弹出键盘
     */
    private fun showKeyboardTouch(text: RadiusEditText) {
        val now = System.currentTimeMillis()
        // The touch point is the bottom-right pixel, width-1 and height-1, which lies inside the
        // view's bounds, so the EditText treats it as a tap on itself.
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, text.width - 1F, text.height - 1F, 0)
        text.onTouchEvent(event)
        // The same event object is reused as ACTION_UP to complete a down-up pair. It is recycled
        // only after both have been delivered.
        event.action = MotionEvent.ACTION_UP
        text.onTouchEvent(event)
        event.recycle()
    }
}
