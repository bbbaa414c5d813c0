/*
 * Extension on GameStartManager that puts a preload dialog before checkData. If the virtual
 * service already reports downloaded bytes for this game, it goes straight to checkData. Otherwise
 * it shows the dialog, which continues only on a false result.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity

suspend fun GameStartManager.showPreLoad(data: InfoPopPreLoadEntity, isDownComplete: Boolean) {
    if (ServiceRegistry.mVirtualService.getDownloadedSize(mGameInfo?.gid,mGameInfo?.virtual?.md5_str,mGameInfo?.obbFiles) > 0) {
        checkData(isDownComplete)
        return
    }
    CommonUseDialog.showPreLoadDialog(activity, data) {
        if (!it) {
            checkData(isDownComplete)
        }
    }
}
