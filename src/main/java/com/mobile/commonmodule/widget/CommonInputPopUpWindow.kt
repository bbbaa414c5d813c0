/*
 * Shows a popup with an input field and a send button, and hands the trimmed text to an
 * InputListener when the button is tapped. Text given to setText is stored and is applied once the
 * views exist in onCreate. The optional create callback then runs. The caller calls
 * sendMsgComplete to clear the field and close the popup.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.commonmodule.R

class CommonInputPopUpWindow : BasePopupView {

    private var mTvSend: TextView? = null

    /**
     * Set this through setListener before the send button can be tapped, because the click handler
     * reads it.
     */
    private lateinit var mInputListener: InputListener

    var mEtInput: EditText? = null

    private var mHintText: String = ""
    private var mButtonText: String = ""

    constructor(context: Context) : super(context)


    private var mOnCreateCallback: (() -> Unit)? = null
    override fun getPopupLayoutId(): Int {
        return R.layout.common_input_layout
    }

    override fun onCreate() {
        super.onCreate()
        mEtInput = findViewById(R.id.edt_input)
        mTvSend = findViewById(R.id.tv_send)
        mTvSend?.setClickWithDelay {
            mInputListener.sendMsg(mEtInput?.text.toString().trim())
        }
        // Applies any hint or button text that setText stored before the views existed.
        initTextStr()
        mOnCreateCallback?.invoke()
    }


    private fun initTextStr() {
        if (mHintText.isNotEmpty()) {
            mEtInput?.hint = mHintText
        }
        if (mButtonText.isNotEmpty()) {
            mTvSend?.text = mButtonText
        }
    }

    /**
     * 发送消息重置输入框内容
     */
    fun sendMsgComplete() {
        mEtInput?.setText("")
        dismiss()
    }

    fun setListener(listener: InputListener) {
        mInputListener = listener
    }

    fun setOnCreateCallBack(callback: () -> Unit) {
        mOnCreateCallback = callback
    }


    fun setText(hintText: String, buttonText: String) {
        mHintText = hintText
        mButtonText = buttonText
        initTextStr()
    }

    interface InputListener {
        fun sendMsg(msg: String)
        fun completeInput(msg:String){}
        fun onDismiss(){}
    }
}
