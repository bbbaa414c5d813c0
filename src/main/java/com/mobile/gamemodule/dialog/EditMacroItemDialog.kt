/*
 * Lets the user edit one combo item's start delay and duration, and writes the parsed values
 * straight back into the passed item before reporting the result. The fields are filled from the
 * item when the dialog is built. Close only dismisses. Delete dismisses and calls callback with
 * true. Save copies both fields into the item, dismisses and calls callback with false.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.View
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.parseLongOrDefault
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.ComboItemInfo

/**
 * 编辑宏按键 dialog
 * @param callback 回调，第一个参数 true 为删除，false 为保存
 */
class EditMacroItemDialog(
    context: Context,
    val item: ComboItemInfo,
    val callback: ((Boolean) -> Unit)
) :
    BaseAlertDialog(context) {

    init {
        // Not cancelable, so the dialog is left only through the close, delete or save controls.
        this.setCancelable(false)
        initView()
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_edit_macro_key

    private fun initView() {
        mView?.findViewById<RadiusTextView>(R.id.game_iv_edit_macro_key_title)?.text = item.showText
        // A null start delay or duration is shown as "0".
        mView?.findViewById<RadiusEditText>(R.id.game_et_edit_macro_key_start)
            ?.setText(item.startDelay?.toString() ?: "0")
        mView?.findViewById<RadiusEditText>(R.id.game_et_edit_macro_key_duration)
            ?.setText(item.duration?.toString() ?: "0")
        mView?.findViewById<View>(R.id.game_iv_edit_macro_key_close_marker)?.setDebouncedClick {
            dismiss()
        }
        mView?.findViewById<RadiusTextView>(R.id.game_et_edit_macro_key_delete)
            ?.setDebouncedClick {
                dismiss()
                callback.invoke(true)
            }
        mView?.findViewById<RadiusTextView>(R.id.game_et_edit_macro_key_save)?.apply {
            setDebouncedClick {
                // The text goes through parseLongOrDefault and is stored on the item in place, so
                // the caller sees the new values on the same object while receiving only the false
                // flag.
                item.startDelay =
                    mView?.findViewById<RadiusEditText>(R.id.game_et_edit_macro_key_start)?.text.toString()
                        .parseLongOrDefault()
                item.duration =
                    mView?.findViewById<RadiusEditText>(R.id.game_et_edit_macro_key_duration)?.text.toString()
                        .parseLongOrDefault()
                dismiss()
                callback.invoke(false)
            }
        }
    }
}
