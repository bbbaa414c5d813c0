/*
 * Suspending GameStartManager extension that asks the virtual service for the game's package
 * status. It then passes that result, with the load flag and the link-play host uid, to the popup
 * info check presenter.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.CheckGameStatusEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailVirtualInfo
import kotlin.jvm.internal.Ref

internal suspend fun GameStartManager.startPlayCheck(
    info: GameDetailVirtualInfo,
    gameInfo: GameDetailRespEntity,
    loadfinish: Ref.ObjectRef<String>
) {
    // A null package name or md5 becomes an empty string, and a result of any other type is cast
    // to null.
    val checkGameStatusEntity =
        ServiceRegistry.mVirtualService.checkGameStatus(
            info.package_name ?: "",
            gameInfo.gid,
            info.md5_str ?: "",
            gameInfo.totalSize,
            info.versioncode
        ) as? CheckGameStatusEntity
    // Sets the shared load flag to "1" only for a download or upgrade. Otherwise the caller's
    // value is kept.
    if (checkGameStatusEntity?.isDownLoadOrUpgrade == true) {
        loadfinish.element = "1"
    }
    mPopInfoCheckPresenter.check(
        "2",
        gameInfo.gid,
        loadfinish.element,
        "0",
        if (isLinkPlay) ServiceRegistry.mTeamService.getHostUid() else null,
        true,
        activity,
        checkGameStatusEntity?.isDownComplete == true
    )
}
