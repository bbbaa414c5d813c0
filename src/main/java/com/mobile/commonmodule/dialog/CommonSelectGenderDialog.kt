/*
 * Opens a two-entry bottom menu for choosing a gender and reports the pick through the listener.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.R

object CommonSelectGenderDialog {
    fun show(ctx: Context, listener: GenderSelectListener) {
        val dialog = CommonBottomMenuDialog(ctx)
        // Index 0 is the male label and 1 the female label, matching the setMenu order below;
        // other indices fire nothing.
        dialog.setCallback { which, _ ->
            if (which == 0) {
                listener.onMale()
            } else if (which == 1) {
                listener.onFemale()
            }
        }
        dialog.setMenu(
                StringUtils.getString(R.string.common_male),
                StringUtils.getString(R.string.common_female)
        )
        dialog.show()
    }
}
