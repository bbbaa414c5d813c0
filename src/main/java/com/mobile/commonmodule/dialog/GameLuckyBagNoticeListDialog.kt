/*
 * Builds a non-draggable XPopup around GameLuckyBagNoticeListPopup for the given entity.
 * buildDialog does not call show, so the caller shows the returned BasePopupView.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity

class GameLuckyBagNoticeListDialog {

    fun buildDialog(context: Context, mEntity: GameLuckyBagNoticeEntity): BasePopupView {
        return XPopup.Builder(context)
            .enableDrag(false)
            .asCustom(
                GameLuckyBagNoticeListPopup(
                    popupContext = context,
                    mEntity = mEntity
                )
            )
    }
}
