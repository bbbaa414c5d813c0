/*
 * Edits the text label of one wheel-panel key and lets the user delete that key after confirming.
 * Save changes the item's word in place and calls callback with false. A confirmed delete calls
 * callback with true. Only the confirmation's right button closes this edit dialog and reports a
 * delete.
 */
package com.mobile.gamemodule.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.KeyEvent
import android.widget.TextView
import alert.DialogDismisser
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.MaxLengthInputFilter
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.BaseKeyInfo

class EditWheelPanelItemDialog(context: Context, val item: BaseKeyInfo, val callback: (isDelete: Boolean) -> Unit) : BaseAlertDialog(context) {

    init {
        initView()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_edit_wheelpanel_item

    private fun initView() {
        // A null code falls back to KEYCODE_F1, so the title then reads "KEYCODE_F1". The same
        // name is reused in the delete prompt.
        val keyName = KeyEvent.keyCodeToString(item.code ?: KeyEvent.KEYCODE_F1)
        mView?.findViewById<TextView>(R.id.tv_title)?.text = keyName
        // The filter is installed before setText, so the preloaded word also passes through
        // MaxLengthInputFilter(4).
        mView?.findViewById<RadiusEditText>(R.id.et_start)?.filters = arrayOf<InputFilter>(MaxLengthInputFilter(4))
        mView?.findViewById<RadiusEditText>(R.id.et_start)?.setText(item.word)
        mView?.findViewById<RadiusTextView>(R.id.tv_save)?.setDebouncedClick {
            item.word = mView?.findViewById<RadiusEditText>(R.id.et_start)?.text.toString()
            dismiss()
            callback.invoke(false)
        }
        mView?.findViewById<RadiusTextView>(R.id.tv_delete)?.setDebouncedClick {
            CommonAlertDialog(context)
                .apply {
                    setMessage("是否删除按键【$keyName】吗？")
                    setOnAlertListener(object : DialogDismisser() {
                        override fun onRight(dialog: Dialog?) {
                            // The super call runs first. The outer edit dialog is then closed
                            // through the qualified this before the delete is reported.
                            super.onRight(dialog)
                            this@EditWheelPanelItemDialog.dismiss()
                            callback.invoke(true)
                        }
                    })
                    show()
                }
        }
    }
}
