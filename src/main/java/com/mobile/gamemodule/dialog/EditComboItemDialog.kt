/*
 * Shows a dialog for editing one combo step. The title comes from the item's tag and code. The
 * start-delay and duration fields are prefilled from the item. Save parses both fields back into
 * the same item object, closes the dialog, then calls the callback with false. Delete opens a
 * confirmation dialog, and only when it is confirmed does it close both dialogs and call the
 * callback with true. The callback's flag therefore separates an edit (false) from a delete
 * request (true).
 */
package com.mobile.gamemodule.dialog

import alert.DialogDismisser
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.clickWithDelay
import com.mobile.basemodule.utils.parseLongOrDefault
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.CGGamePadInputEvent
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig

class EditComboItemDialog(
    context: Context,
    val item: ComboItemInfo,
    val callback: (Boolean) -> Unit
) : BaseAlertDialog(context) {

    init {
        // Back and outside taps cannot close the dialog, so in the code here it closes only
        // through save or a confirmed delete.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        // Tag 14 marks a keyboard key; otherwise the code is a gamepad key or the joystick marker
        val title = when {
            item.tag == 14 -> {
                // A keyboard item with a null code is titled with the F1 key's name.
                KeyEvent.keyCodeToString(item.code ?: KeyEvent.KEYCODE_F1)
            }
            item.code == CGGamePadInputEvent.getCgGamepadLeftStick() -> {
                // A missing tag, or a tag with no direction entry, gives an empty title.
                item.tag?.let { GameKeyAdapterConfig.getJoystickDirectionCode()[it] ?: "" } ?: ""
            }
            else -> {
                // A null code falls back to the X button's name.
                GameKeyAdapterConfig.getKeyCode()[item.code ?: KeyEvent.KEYCODE_BUTTON_X]
            }
        }
        mView.findViewById<TextView>(R.id.tv_title)?.text = title
        // Null values are shown as 0 rather than left blank.
        mView.findViewById<RadiusEditText>(R.id.et_start)?.setText("${item.startDelay ?: 0}")
        mView.findViewById<RadiusEditText>(R.id.et_duration)?.setText("${item.duration ?: 0}")

        mView.findViewById<RadiusTextView>(R.id.tv_save)?.clickWithDelay {
            // The item is changed in place before dismissal, so the callback already sees the new
            // values.
            item.startDelay = mView.findViewById<RadiusEditText>(R.id.et_start)?.text.toString().parseLongOrDefault()
            item.duration = mView.findViewById<RadiusEditText>(R.id.et_duration)?.text.toString().parseLongOrDefault()
            dismiss()
            callback.invoke(false)
        }
        mView.findViewById<RadiusTextView>(R.id.tv_delete)?.clickWithDelay {
            val alertDialog = CommonAlertDialog(context)
            // The confirmation text includes the same title shown at the top of this dialog.
            alertDialog.setMessage("确定要上【$title】吗？")
            alertDialog.setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    alertDialog.dismiss()
                    this@EditComboItemDialog.dismiss()
                    // Both dialogs are dismissed here. Removing the item is left to the
                    // callback.
                    callback.invoke(true)
                }
            })
            alertDialog.show()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_edit_combo_item
    }
}
