package com.mobile.commonmodule.dialog

import android.content.Context
import android.widget.CheckBox
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.R

/**
 * An alert with a "don't tell me again" box, whose state the caller reads when the user answers.
 */
class CommonCheckBoxDialog(context: Context) : CommonAlertDialog(context) {

    override fun getLayoutRes() = R.layout.common_dialog_check_box

    val checkBoxStatus: Boolean
        get() = mView.findViewById<CheckBox>(R.id.common_dialog_cb_check).isChecked
}
