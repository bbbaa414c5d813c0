/*
 * Shows a non-cancelable dialog that announces offline gifts from friends. It offers one button
 * that opens the gift list and one that only closes the dialog.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.commonmodule.entity.CommonOfflineGiftEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R

class OfflineGiftDialog(context: Context,
                        val gift: CommonOfflineGiftEntity,
) : BaseAlertDialog(context) {

    init {
        setCancelable(false)
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.game_dialog_offline_gift
    }

    private fun initView() {
        val count = gift.userNames.size
        // The last name in userNames is shown, so the list must be non-empty; an empty list makes
        // the index -1.
        val userNames = gift.userNames[count - 1]
        // A single sender is shown by name. With names a, b and c, the tip uses "c" followed by a
        // suffix that carries the count 3.
        mView.findViewById<TextView>(R.id.game_tv_offline_gift_tip).text =
            if (count == 1) StringUtils.getString(
                R.string.game_offline_gift_tip,
                userNames
            ) else StringUtils.getString(
                R.string.game_offline_gift_tip,
                userNames + "等" + count + "位好友"
            )
        // The dialog is dismissed before the gift list opens, with 1 passed to showGiftList.
        mView.findViewById<View>(R.id.game_btn_check_offline_gift).setSingleClickListener {
            dismiss()
            Navigator.instance.getGiftNavigator().showGiftList(1)
        }
        mView.findViewById<View>(R.id.game_iv_close).setSingleClickListener {
            dismiss()
        }
    }
}
