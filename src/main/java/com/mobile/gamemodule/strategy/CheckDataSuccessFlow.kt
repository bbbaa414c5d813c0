package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity

/**
 * Shows the pre-start dialogs one after another, then goes on to start the game.
 */
suspend fun GameStartManager.checkDataSuccessFlow(
    response: GameDetailCheckDataRespEntity, isDownComplete: Boolean
) {

    CommonUseDialog.checkPickUpTime(response.getTimeSuccess)

    GameDialogFactory.showStartDialog(activity, mGameInfo, response)

    // Kept before the dialogs below that read mGameInfo.
    updateGameInfo(response)

    // Passes the negation of isType3OrType1 for the current game type, read after updateGameInfo
    // ran.
    GameDialogFactory.showUpdateDialog(!mGameInfo?.game_type.isType3OrType1, activity, response)

    // The bulletin is only shown when the check result is 1
    if (GameDialogFactory.showCheckResult(activity, response, mGameInfo, isLinkPlay) == 1) {
        GameDialogFactory.showBulletinDialog(activity, response.gameBulletin)
    }

    GameDialogFactory.showNightTimeTipDialog(activity, mGameInfo, response.nightTimeTip)

    // Each of the following dialogs may update the line tag passed on to the start
    var lineTag = ""
    lineTag = GameDialogFactory.showLinePopDialog(activity, lineTag, response.line_pop)

    lineTag = GameDialogFactory.showFreeTimeOutDialog(activity, lineTag, response.highGameFreeTimeOut)

    // When checkJam fails, the tag from the free-time dialog is kept.
    if (checkJam(response)) lineTag =
        GameDialogFactory.showJamDialog(activity, lineTag, response.highGameJam)

    GameDialogFactory.showCanPlayDialog(
        response.highGameCanPlay, mGameInfo?.isHighConfigGame ?: false,activity
    )

    // Receives the tag left after all dialogs above.
    checkFinishGoStartGame(response, isDownComplete, lineTag)
}
