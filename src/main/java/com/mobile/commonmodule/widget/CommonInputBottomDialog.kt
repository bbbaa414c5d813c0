package com.mobile.commonmodule.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.commonmodule.R

/**
 * A text box at the bottom of the screen with a send button: the text goes to the listener's
 * completeInput on send, or sendMsg when the keyboard's action key sends it.
 */
class CommonInputBottomDialog(context: Context, private val listener: InputListener) : BottomPopupView(context) {

    interface InputListener {
        fun onDismiss() {}
        fun completeInput(msg: String)
        fun sendMsg(msg: String)
    }

    private var hint: String? = null
    private var buttonText: String? = null
    private var singleLine = false

    override fun getImplLayoutId() = R.layout.common_dialog_input_bottom

    /** The box's hint and the send button's word; set before the dialog first shows. */
    fun setText(hint: String, buttonText: String) {
        this.hint = hint
        this.buttonText = buttonText
        applyTexts()
    }

    fun setSingleLine() {
        singleLine = true
        findViewById<EditText>(R.id.common_et_input_bottom_content)?.isSingleLine = true
    }

    /** Empties the box once its text is sent. */
    fun sendMsgComplete() {
        findViewById<EditText>(R.id.common_et_input_bottom_content)?.setText("")
    }

    private fun applyTexts() {
        findViewById<EditText>(R.id.common_et_input_bottom_content)?.hint = hint
        buttonText?.let { findViewById<TextView>(R.id.common_tv_input_bottom_send)?.text = it }
    }

    override fun onCreate() {
        super.onCreate()
        val edit = findViewById<EditText>(R.id.common_et_input_bottom_content)
        edit.isSingleLine = singleLine
        applyTexts()
        findViewById<TextView>(R.id.common_tv_input_bottom_send).setOnClickListener {
            listener.completeInput(edit.text.toString())
        }
        edit.setOnEditorActionListener { _, _, _ ->
            listener.sendMsg(edit.text.toString())
            true
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener.onDismiss()
    }
}
