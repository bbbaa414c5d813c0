package com.mobile.gamemodule.widget

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.dialog.GameHideFloatViewTimeDialog

/** 手游菜单的隐藏浮窗时间：确定时保存改动的时间并通知浮窗 */
class GameMenuMobileBasicSettingHideListener(
    private val dialog: GameHideFloatViewTimeDialog,
    private val view: GameMenuMobileBasicSettingView
) : DialogDismisser() {
    override fun onRight(alertDialog: Dialog?) {
        val curTime = dialog.getNumber()
        if (DaoMmkv.gameMenuHideFloatviewTime != curTime) {
            DaoMmkv.gameMenuHideFloatviewTime = curTime
            view.mExtraSettingAdapter.notifyDataSetChanged()
            view.mGameMenuSubject.notifyHideFloatView(DaoMmkv.isGameMenuHideFloatview)
        }
        dialog.dismiss()
    }
}
