/*
 * A dialog-button handler for the hide-float-view time. The right button reads the dialog's number
 * and writes it to DaoMmkv only if it changed; it then refreshes the extra-setting list and
 * notifies the menu subject. The dialog is dismissed in every case.
 */
package com.mobile.gamemodule.widget

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.adapter.GameMenuExtraSettingAdapter
import com.mobile.gamemodule.dialog.GameHideFloatViewTimeDialog
import com.mobile.gamemodule.utils.GameMenuManager

/** 菜单的隐藏浮窗时间（手游与端游的设置页）：确定时保存改动的时间并通知浮窗 */
class GameMenuMobileBasicSettingHideListener(
    private val dialog: GameHideFloatViewTimeDialog,
    private val extraSettingAdapter: GameMenuExtraSettingAdapter
) : DialogDismisser() {
    /**
     * Takes the adapter from the settings view.
     */
    constructor(dialog: GameHideFloatViewTimeDialog, view: GameMenuMobileBasicSettingView) : this(dialog, view.mExtraSettingAdapter)

    override fun onRight(alertDialog: Dialog?) {
        val curTime = dialog.getNumber()
        if (DaoMmkv.gameMenuHideFloatviewTime != curTime) {
            DaoMmkv.gameMenuHideFloatviewTime = curTime
            extraSettingAdapter.notifyDataSetChanged()
            GameMenuManager.instance.getSubject().notifyHideFloatView(DaoMmkv.isGameMenuHideFloatview)
        }
        dialog.dismiss()
    }
}
