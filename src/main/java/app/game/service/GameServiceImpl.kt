/*
 * Answers other modules' questions about the cloud game from GamePlayingManager's controller and
 * game state and from the top activity. It acts by stopping the stream, resetting state,
 * dispatching to observers or opening game detail pages through the navigator. The H5 game flag is
 * the only state kept here: setH5GameState writes it and ish5Gaming reads it back.
 */
package app.game.service

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.IGameService
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.BaseGamePlayingActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.utils.GameHelp

/**
 * 游戏模块对其他模块提供的服务：当前云游戏的状态、退出游戏、运营位跳转与打开游戏详情
 */
class GameServiceImpl : IGameService {

    private var h5Gaming = false

    override fun isGaming() = GamePlayingManager.playController.isActive()

    override fun ish5Gaming() = h5Gaming

    override fun setH5GameState(playing: Boolean) {
        h5Gaming = playing
    }

    /**
     * 退出云游戏：停止串流并清空会话与排队
     */
    override fun closeGame(remoteLogin: Boolean) {
        // The stream is stopped first, through a manager that may be null, and then the session
        // and queue are cleared; remoteLogin is not read.
        ZennoRioHelper.zennoRioManager?.stopGame()
        GamePlayingManager.exitGame()
    }

    override fun clearCloudState() {
        GamePlayingManager.reset()
    }

    override fun isGameQueueing() = GamePlayingManager.gameState.isQueueing

    override fun notityDismissQueueDialog() {
        GamePlayingManager.observerDispatcher.dispatchDismissQueueDialog()
    }

    override fun isLinkPlay() = GamePlayingManager.gameState.isLinkPlay

    /**
     * includeCollectionGame is not read, so both overloads give the gid of the current game
     * detail, or null when no detail is set.
     */
    override fun getGameId(includeCollectionGame: Boolean): String? = getGameId()

    override fun getGameId(): String? = GamePlayingManager.gameState.gameDetail?.gid

    override fun getGameType(): String? = GamePlayingManager.gameState.gameDetail?.game_type

    override fun getDetailGid(): String? =
        (ActivityUtils.getTopActivity() as? GameDetailActivity)?.mEntity?.gid

    override fun curGidDetailIsTop(gid: String?) = gid != null && gid == getDetailGid()

    override fun detailIsTop() = ActivityUtils.getTopActivity() is GameDetailActivity

    override fun isGameActivity() = ActivityUtils.getTopActivity() is BaseGamePlayingActivity

    override fun isGameActivity(context: Context) = context is BaseGamePlayingActivity

    override fun commonAction(type: String, param: String) {
        // A type that is not a number, such as "abc", becomes action 0.
        GameHelp.gameItemAction(type.toIntOrNull() ?: 0, param)
    }

    override fun openGameDetail(gameId: String, autoStart: Boolean) {
        Navigator.getInstance().getGameNavigator().openGameDetail(gameId, autoStart)
    }

    override fun playGame(id: String) {
        openGameDetail(id, true)
    }

}
