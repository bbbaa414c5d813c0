/*
 * Decides, before a game starts, whether it can launch directly or whether a running session
 * blocks it and the user must confirm switching games. checkShouldChangeGame branches on game_type
 * and on state read from GamePlayingManager's status helper. It then either calls one start method
 * on ChangeGameCheckCallback, opens a screen through Navigator, or hands off to showChangeGame.
 * showChangeGame keeps at most one confirm popup in currentPopup; on confirm it stops the virtual,
 * link and ZennoRio sessions before calling the matching start method with true. Most branches
 * decide inside checkVirtualGamePlaying callbacks, so the outcome can arrive after the call
 * returns.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.utils.ZennoRioUtils
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.ui.GameCollectionWebActivity

object GameStartCheckHelper {

    /**
     * The confirm popup currently shown by showChangeGame. It is cleared on cancel, on confirm and
     * on detach, so that it refers only to a popup that is still on screen.
     */
    private var currentPopup: BasePopupView? = null

    /**
     * Some paths end without any callback call: an unmatched game_type, a ZennoRio status other
     * than 0, 1 or 2, or the collection branch of status 1.
     */
    fun checkShouldChangeGame(context: Context, gameInfo: GameDetailRespEntity, callback: ChangeGameCheckCallback) {
        // Read once and used only in status 1, so the collection page is not reopened from inside
        // itself.
        val isCollectionWebPage = context is GameCollectionWebActivity
        // Read before the asynchronous checks, so every lambda below sees this snapshot of the
        // link state rather than a fresh value.
        val inEmulatorLinkPlaying = GamePlayingManager.getStatusHelper().isEmulatorLinkPlaying()
        if(gameInfo.game_type.isType3OrType1) {
            when (GamePlayingManager.getStatusHelper().getZennoRioStatus()) {
                0 -> {
                    // Status 0 starts directly only when neither a virtual game nor the emulator
                    // link is playing.
                    GamePlayingManager.getStatusHelper().checkVirtualGamePlaying {
                        if(it || inEmulatorLinkPlaying) {
                            showChangeGame(context, gameInfo, callback)
                        } else {
                            callback.startZennoRio()
                        }
                    }
                }
                1 -> {
                    // For the same game, the app service is told that the game is reopened, and no
                    // change prompt is shown.
                    if(GamePlayingManager.getStatusHelper().isCurrentZennoRio(gameInfo)) {
                        ServiceRegistry.mAppService.onCurrentGameReopen()
                        // The collection page opens only for a collection game, outside
                        // GameCollectionWebActivity, when the collection is not playing or is
                        // already finished; if getCollectionGame returns null, nothing happens.
                        if(gameInfo.isCollectionGame && !isCollectionWebPage && (!GamePlayingManager.getStatusHelper().isCollectionPlaying() || GamePlayingManager.getStatusHelper().isCollectionFinished())) {
                            GamePlayingManager.getStatusHelper().getCollectionGame()?.let { topicGameItem ->
                                Navigator.instance.getGameNavigator().openCollectionGame(topicGameItem, DaoMmkv.gameLastWebCmdParam,GamePlayingManager.getStatusHelper().getPlayingGame()?.gid ?: "",GamePlayingManager.getStatusHelper().isCollectionPlaying())
                            }
                        } else {
                            callback.showQueueDialog()
                        }
                    } else {
                        showChangeGame(context, gameInfo, callback)
                    }
                }
                2 -> {
                    // Status 2 with the same game goes straight to the ZennoRio screen and
                    // bypasses the callback.
                    if(GamePlayingManager.getStatusHelper().isCurrentZennoRio(gameInfo)) {
                        Navigator.instance.getGameNavigator().openZennoRio(gameInfo, gameInfo.isAliGame())
                    } else {
                        showChangeGame(context, gameInfo, callback)
                    }
                }
            }
        } else if(gameInfo.game_type.isType2) {
            GamePlayingManager.getStatusHelper().checkVirtualGamePlaying {
                // Here a running ZennoRio session, a running virtual game or the active link each
                // block the start.
                if(GamePlayingManager.getStatusHelper().isZennoRioRunning() || it || inEmulatorLinkPlaying) {
                    showChangeGame(context, gameInfo, callback)
                } else {
                    callback.startEmulatorGame()
                }
            }
        } else if(gameInfo.game_type.isType10) {
            GamePlayingManager.getStatusHelper().checkVirtualGamePlaying {
                if(GamePlayingManager.getStatusHelper().isZennoRioRunning() || it || inEmulatorLinkPlaying) {
                    showChangeGame(context, gameInfo, callback)
                } else {
                    callback.startEmulatorLinkGame()
                }
            }
        } else if(gameInfo.game_type.isType7 || gameInfo.game_type.isType4) {
            GamePlayingManager.getStatusHelper().checkVirtualGamePlaying {
                // Unlike other types, a running virtual game blocks only if its id differs from
                // gid, so relaunching the same virtual game calls startVirtualGame without a
                // prompt.
                if(GamePlayingManager.getStatusHelper().isZennoRioRunning() || inEmulatorLinkPlaying || (it && gameInfo.gid != ServiceRegistry.mVirtualService.getRunningGameId())) {
                    showChangeGame(context, gameInfo, callback)
                } else {
                    callback.startVirtualGame()
                }
            }
        } else if(gameInfo.game_type.isType5) {
            GamePlayingManager.getStatusHelper().checkVirtualGamePlaying {
                if(GamePlayingManager.getStatusHelper().isZennoRioRunning() || inEmulatorLinkPlaying || it) {
                    showChangeGame(context, gameInfo, callback)
                } else {
                    callback.startH5Game()
                }
            }
        } else if(gameInfo.game_type.isType6) {
            // Type 6 and type 8 skip every running-session check.
            callback.startAppStoreGame()
        } else if(gameInfo.game_type.isType8) {
            callback.startWxMiniGame()
        }
    }

    /**
     * Builds the change-game confirm popup; its text depends on load state and on which session is
     * running.
     */
    private fun showChangeGame(context: Context, gameInfo: GameDetailRespEntity, callback: ChangeGameCheckCallback) {
        // 先释放之前的弹窗
        currentPopup?.dismiss()
        // Computed only for type 4: true when the target package is not yet loaded in the virtual
        // service.
        var needLoad = false
        if(gameInfo.game_type.isType4) {
            needLoad = !ServiceRegistry.mVirtualService.isGameLoaded(gameInfo.virtual?.package_name)
        }
        // Shared by the title and the content; inside GameCollectionWebActivity, the loaded
        // variant gets an empty argument instead of the word used elsewhere.
        var loadText = if (needLoad) context.getString(R.string.game_detail_change_vitual_game_in_loading) else context.getString(R.string.game_detail_change_vitual_game_in_loaded, if (context is GameCollectionWebActivity) "" else "游戏")
        // The text depends on whether a virtual game runs, so the popup is built inside this
        // callback.
        GamePlayingManager.getStatusHelper().checkVirtualGamePlaying { isVirtual ->
            val builder = AlertPopFactory.Builder()
                .setTitleString(context.getString(R.string.game_detail_title_change_game, loadText))
            val content = if(gameInfo.isZennoRio) {
                context.getString(R.string.game_detail_change_game, loadText, gameInfo.title)
            } else {
                // When a virtual game runs, its name from the service is used; otherwise the
                // playing game's title is used; each falls back to a fixed label when null.
                var currentGameName: String? = ServiceRegistry.mVirtualService.getRunningGameName()
                if(isVirtual) {
                    currentGameName = currentGameName ?: "当前游戏"
                } else {
                    currentGameName = GamePlayingManager.getStatusHelper().getPlayingGame()?.title ?: "当前游戏"
                }
                context.getString(R.string.game_detail_change_emulator_game, loadText, gameInfo.title, currentGameName)
            }
            // Stored so that the next showChangeGame call can dismiss this popup first.
            currentPopup = AlertPopFactory.showPopup(context, builder.setContentString(content)
                .setRightString(context.getString(R.string.common_confirm))
                .setLeftString(context.getString(R.string.common_cancel))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    // Cancel only drops the reference; the running session is left untouched.
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        currentPopup = null
                    }

                    // Teardown runs before the restart: stop and clear the virtual game, exit the
                    // link, and close the game if either the target or the current session is
                    // ZennoRio; then start the target with isChangeGame set to true.
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        currentPopup = null
                        pop.dismiss()
                        resetVirtualService()
                        ServiceRegistry.mEmulatorLinkService.exitLink(true)
                        if(gameInfo.isZennoRio || GamePlayingManager.getStatusHelper().isZennoRioRunning()) {
                            GamePlayingManager.getStatusHelper().setGameRunning(false)
                            ServiceRegistry.mGameService.closeGame()
                        }
                        if(gameInfo.game_type.isType3OrType1) {
                            callback.startZennoRio(true)
                        } else if(gameInfo.game_type.isType2) {
                            callback.startEmulatorGame(true)
                        } else if(gameInfo.game_type.isType10) {
                            callback.startEmulatorLinkGame(true)
                        } else if(gameInfo.game_type.isType5) {
                            callback.startH5Game(true)
                        } else if(gameInfo.game_type.isType7 || gameInfo.game_type.isType4) {
                            callback.startVirtualGame(true)
                        } else if(gameInfo.game_type.isType6) {
                            callback.startAppStoreGame(true)
                        } else if(gameInfo.game_type.isType8) {
                            callback.startWxMiniGame()
                        }
                    }
                }))
            // The listener removes itself and clears currentPopup only if it still holds this
            // view, so a newer popup stored in the meantime is not lost.
            currentPopup?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    if (currentPopup === v) currentPopup = null
                }
            })
        }
    }

    /**
     * 是否订阅云游戏
     */
    fun isSubscribedZennoRio(gameInfo: GameDetailRespEntity): Boolean {
        // True only when all three hold: subscription status, ZennoRio login and a type 3 or type
        // 1 game.
        return gameInfo.subscribeStatus() && ZennoRioUtils.isLoggedIn() && gameInfo.game_type.isType3OrType1
    }

    /**
     * Each start method takes isChangeGame, which defaults to false for a direct start; the
     * confirm path passes true.
     */
    interface ChangeGameCheckCallback {
        fun startZennoRio(isChangeGame: Boolean = false)
        fun startEmulatorGame(isChangeGame: Boolean = false)
        fun startEmulatorLinkGame(isChangeGame: Boolean = false)
        fun startVirtualGame(isChangeGame: Boolean = false)
        fun startH5Game(isChangeGame: Boolean = false)
        fun startAppStoreGame(isChangeGame: Boolean = false)
        fun startWxMiniGame(isChangeGame: Boolean = false)
        /**
         * Called only from status 1 when the same game is reopened outside the collection branch.
         */
        fun showQueueDialog()
    }

    /**
     * Stops the virtual game first, then clears it; also called on confirm before the new game
     * starts.
     */
    fun resetVirtualService() {
        ServiceRegistry.mVirtualService.stopGame()
        ServiceRegistry.mVirtualService.clearGame()
    }
}
