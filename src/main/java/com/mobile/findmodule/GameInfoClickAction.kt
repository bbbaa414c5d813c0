/*
 * Click handler for the game info popup: it passes the jump type and URL (empty when null) to the
 * game service's commonAction2, then dismisses the dialog.
 */
package com.mobile.findmodule

import android.view.View
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity

class GameInfoClickAction(private var info: FindGameDialogInfoRespEntity, private var dialog: GameInfoPopupView):
        ((View) -> Unit) {
    override fun invoke(it: View) {
        ServiceRegistry.mGameService.commonAction2(info.jumpType?:"",info.jumpUrl?:"")
        dialog.dismiss()
    }



}
