/*
 * Runs the game-start flow for emulator link games on behalf of a shared GameStartManager.
 * Building the operator detaches that manager from its activity's lifecycle and clears it.
 * startGame stores the link-play flag that readyToStart reads later, then asks the manager to
 * check pop info for the game's gid. readyToStart looks at the team service's link-play room state
 * and either opens the game at once or first shows a popup whose buttons decide. The game opens
 * only through the local runGame helper, which waits for the plugin state check.
 */
package com.mobile.gamemodule.strategy.gamestart

import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameStartManager

internal class EmulatorLinkGameStartOperator(
    override var mManager: GameStartManager,
    override var mGameInfo: GameDetailRespEntity? = null,
    override var mVipInfo: MineVipRespEntity? = null
) : IGameStartOperator {

    /**
     * Written on each startGame call and read by readyToStart's guards and the playing-screen
     * call, so it stays false if readyToStart runs before startGame.
     */
    var linkPlay = false

    init {
        // Runs at construction, so creating this operator changes the shared manager: it is
        // removed as an observer and cleared before any other method is called.
        mManager.activity.lifecycle.removeObserver(mManager)
        mManager.clear()
    }

    override fun startGame(isAuto: Boolean, checkNode: Boolean, linkPlay: Boolean) {
        this.linkPlay = linkPlay
        // A missing game or gid becomes an empty string rather than null.
        val gid = mGameInfo?.gid ?: ""
        mManager.checkPopInfo(gid)
    }

    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?): Boolean {
        mManager.checkData(false)
        mManager.startTimeLimit(mGameInfo?.gid ?: "", limitData)

        // Returns false, unlike the interface default of true, after starting the data check and
        // time limit itself.
        return false
    }

    override fun readyToStart(isChangeGame: Boolean): Boolean {
        // Waits for the emulator link plugin, then hands over the game and opens it
        fun runGame() {
            // Game info is handed over and the playing screen opens only inside the plugin check
            // callback. With no game info, only the playing screen opens, with an empty gid.
            ServiceRegistry.mEmulatorLinkService.checkEmulatorLinkPluginState {
                mGameInfo?.let {
                    ServiceRegistry.mEmulatorLinkService.notifyGameInfo(it)
                }
                Navigator.getInstance().getGameNavigator().openEmulatorLinkPlaying(mGameInfo?.gid ?: "", linkPlay)
            }
        }

        // A missing link-play game, or one that is not a GameDetailRespEntity, gives null on the
        // left, so with no game info or a null gid (null == null) this still counts as the same
        // game.
        val isSameGame =
            (ServiceRegistry.mTeamService.getLinkPlayGame() as? GameDetailRespEntity)?.gid == mGameInfo?.gid

        // Checked first, so when both this and the host-playing case would match, this popup wins.
        // Each popup path returns false and leaves starting to the button callbacks.
        if (isSameGame
            && ServiceRegistry.mTeamService.isHostTransferControl()
            && ServiceRegistry.mTeamService.isLinkPlayArchiveDeletable()
            && !linkPlay
        ) {
            AlertPopFactory.Builder()
                .modeTwo()
                .setShowClose(true)
                .setContentGravity(Gravity.START)
                .setContentString(StringUtils.getString(R.string.team_emulator_link_tip_other))
                .setLeftString(StringUtils.getString(R.string.team_close_link_play_room))
                .setRightString(StringUtils.getString(R.string.team_go_back_to_link_play_room))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        // The room is left before runGame, so the game opens outside the link-play
                        // room.
                        ServiceRegistry.mTeamService.exitRoom()
                        runGame()
                    }

                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        // Only goes back to the room; the game is not started on this path.
                        Navigator.getInstance().teamNavigator.openLinkPlayRoom(null)
                    }
                })
                .show(mManager.activity)
            return false
        }

        if (isSameGame
            && ServiceRegistry.mTeamService.isHostPlaying()
            && ServiceRegistry.mTeamService.isLinkPlayArchiveDeletable()
            && !linkPlay
        ) {
            // Only the right button is handled here, so any other dismissal leaves the game
            // unstarted.
            AlertPopFactory.Builder()
                .modeTwo()
                .setContentGravity(Gravity.START)
                .setContentString(StringUtils.getString(R.string.team_emulator_link_tip))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        ServiceRegistry.mTeamService.giveUpControl()
                        runGame()
                    }
                })
                .show(mManager.activity)
            return false
        }

        // Reached only when neither popup applied; outside a room the game opens with no prompt.
        if (!ServiceRegistry.mTeamService.isInLinkPlayRoom()) {
            runGame()
            return false
        }

        AlertPopFactory.Builder()
            .modeOne()
            .setContentGravity(Gravity.CENTER)
            .setTitleString(StringUtils.getString(R.string.team_confirm_change_game))
            .setOnTouchOutside(false)
            .setContentString(
                StringUtils.getString(
                    R.string.team_start_game_and_give_up_control_relay,
                    mGameInfo?.title ?: "",
                    (ServiceRegistry.mTeamService.getLinkPlayGame() as? GameDetailRespEntity)?.title ?: "当前"
                )
            )
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    val effectInfo = GamePlayingManager.gameState
                    // The shared game state is marked as not link-play before any exit or join
                    // happens.
                    effectInfo.isLinkPlay = false
                    (ServiceRegistry.mTeamService.getLinkPlayGame() as? GameDetailRespEntity)?.otherId?.let {
                        GamePlayingManager.exitGame()
                        ServiceRegistry.mTeamService.getHostUid()
                            ?.let { roomName -> mManager.mPresenter?.jointOtherGame(roomName) }
                        ServiceRegistry.mTeamService.stopLive()
                    }
                    // Runs whether or not the otherId block ran.
                    runGame()
                }
            })
            .show(mManager.activity)
        return false
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    override fun clear() {}
}
