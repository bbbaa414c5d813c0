/*
 * Implements the app-wide service interface by forwarding to the application singleton, the float
 * window, preference storage, the playing-game manager and other registered services. It reads
 * shared state such as the current game detail and the last stopped activity. It writes preference
 * flags such as the last controller mode and a crash-restart marker. Network calls for user info
 * and H5 accounts run only for a logged-in user and store their results on success. closeAllGame
 * and giveUpZennoRio tear down running games in a fixed order.
 */
package com.mobile.cloudgames.service

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.cloudgames.ZennoRioApp
import com.mobile.cloudgames.MainActivity
import com.mobile.cloudgames.widget.ZennoRioFloatWindow
import com.mobile.commonmodule.entity.GetAccountListRespEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.presenter.UserLevelProvider
import com.mobile.gamemodule.strategy.GamePlayingManager
import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder
import app.config.HostConfig
import app.urlconfig.UrlConfig
import java.util.Locale

class AppService: IAppService {
    override fun isForegroundApp(): Boolean {
        return ZennoRioApp.getInstance().isForeground
    }

    override fun isCrashSpecialDevice(): Boolean {
        // Lowercasing with a fixed English locale keeps the match independent of the device locale
        // (a Turkish default would change "i"), so it compares correctly with the lowercase list.
        val deviceModel = DeviceUtils.getModel().lowercase(Locale.ENGLISH)
        return when (deviceModel){
            "v1981a", "pfvm10", "pd2036f_ex","pdym20","pd2162"->true
            else -> false
        }
    }

    override fun isDataRangersBuildType(): Boolean {
        return if ("release" == "datarangers") true else false
    }

    override fun resumeFloatWindow() {
        ZennoRioFloatWindow.resume()
    }

    override fun updateUserInfo() {
        if (!ZennoRioUtils.isLoggedIn()) {
            return
        }

        // Requests user info with two empty arguments and on success saves the response, even when
        // it is null; onFail only defers to the base class.
        CommonApiProvider.getApiService().getUserInfo("", "").compose(RxUtil.rxSchedulerHelper()).subscribe(object : ResponseObserver<LoginUserInfoEntity?>() {
            override fun onFail(message: String?) {
                super.onFail(message)
            }

            override fun onSuccess(response: LoginUserInfoEntity?) {
                ZennoRioUtils.saveUserInfo(response)
            }
        })
    }

    override fun isDebug(): Boolean = AppUtils.isAppDebug()

    override fun getUserLevel(): String = UserLevelProvider()

    override fun updateFloatWindow(controllerMode: Int?, show: Boolean) {
        val gameId = GamePlayingManager.gameState.gameDetail?.game_id
        // When the game id or controllerMode is null the mode is not stored, but the window is
        // still shown or hidden.
        if (controllerMode != null && gameId != null) {
            DaoMmkv.setGameLastControllerMode(controllerMode, gameId)
        }
        // Showing always passes showChat = true.
        if (show) showFloatWindow(true) else hideFloatWindow()
    }

    override fun isManagerBuildType(): Boolean {
        return "manager" == "release"
    }

    override fun isFloatWindowShowing(): Boolean {
        return ZennoRioFloatWindow.isShowing()
    }

    override val applicationContext: Context
        get() = ZennoRioApp.getInstance()

    override fun pauseFloatWindow() {
        ZennoRioFloatWindow.pause()
    }

    override fun getActivityStack(): MutableList<UrlConfig> {
        return HostConfig.getEnvironments()
    }

    override fun isFxBuildType(): Boolean {
        return ("fx" == "release")
    }

    override fun getVersionCode(): Int {
        return ZennoRioApp.getInstance().getResumeCount()
    }

    override fun hideFloatWindow() {
        ZennoRioFloatWindow.hide()
    }

    override fun getNetworkType(): Int {
        return ZennoRioApp.getInstance().getStartCount()
    }

    override fun isForceKilled(): Boolean {
        // True only when the application-level flag is set and this is not the emulator process.
        return ZennoRioApp.isForceKilled && !ZennoRioApp.getInstance().isEmulatorProcess
    }


    override fun isEmulatorProcess(): Boolean {
        return ZennoRioApp.getInstance().isEmulatorProcess
    }

    override fun setLastStoppedActivity(activityName: String?, pauseOnce: Boolean) {
        // Both values are stored on the application object; getLastStoppedActivity reads the name
        // back.
        ZennoRioApp.getInstance().lastStoppedActivity = activityName
        ZennoRioApp.getInstance().stoppedActivityRecordPause = pauseOnce

    }

    override fun checkForceKilled() {
        // Asks whichever IAppService is registered rather than this instance; a true result stores
        // the crash-restart flag.
        if (ServiceRegistry.mAppService.isForceKilled()) {
            DaoMmkv.setAppCrashRestart(true)
        }
    }

    override fun closeAllGame(remoteLogin: Boolean) {
        // Dismisses the queue dialog and closes the game, then destroys the notified game, H5,
        // virtual and emulator-link runtimes; remoteLogin reaches only closeGame.
        ServiceRegistry.mGameService.notityDismissQueueDialog()
        ServiceRegistry.mGameService.closeGame(remoteLogin)
        ServiceRegistry.mGameService.notityMameDestroy()
        ServiceRegistry.mH5GameService.destroy()
        ServiceRegistry.mVirtualService.stopAll()
        ServiceRegistry.mEmulatorLinkService.destroy()
    }

    override fun giveUpZennoRio() {
        val manager = GamePlayingManager
        val gameDetail = manager.gameState.gameDetail
        val game_id = gameDetail?.game_id
        // finishGame runs only when a game id exists, using the account id and the game state's
        // user id.
        if (game_id != null) {
            manager.playController.finishGame(
                game_id,
                ZennoRioUtils.getAccountId(),
                manager.gameState.userId
            )
        }
        val stateHolder = manager.gameState
        // Keep-alive is cleared before exitGame whether or not a game id was present.
        stateHolder.isKeepAlive = false
        manager.exitGame();
    }

    override fun initSdk() {
        val gameDetail = GamePlayingManager.gameState.gameDetail
        if (gameDetail != null) {
            // Navigates only when a game detail is held, passing its isAliGame() flag.
            Navigator.instance.getRouter().navigateToGame(gameDetail, gameDetail.isAliGame())
        }
    }

    override fun isRobotBuildType(): Boolean {
        return "robot" == "release"
    }

    override fun getLastStoppedActivity(): String? {
        return ZennoRioApp.getInstance().lastStoppedActivity
    }

    override fun handlerDeepLink(activity: Activity) {
        // Only a MainActivity is handled, and its config flag is set to true before
        // handlerDeepLink runs; other activities are ignored.
        val mainActivity = if ((activity is MainActivity)) activity as MainActivity else null
        if (mainActivity != null) {
            mainActivity.isGetConfigSuccess = true
            mainActivity.handlerDeepLink()
        }

    }

    override fun isLogBuildType(): Boolean {
        return "log" == "release"
    }

    override fun showFloatWindow(showChat: Boolean) {
        ZennoRioFloatWindow.show(ZennoRioApp.getInstance(), showChat)
    }

    override fun requestH5LoginInfo() {
        if (!ZennoRioUtils.isLoggedIn()) {
            return
        }
        val loginInfoList = DaoMmkv.h5LoginInfo
        // Fetches the account list only when stored H5 login info is null or empty; otherwise
        // nothing is requested.
        if (loginInfoList == null || loginInfoList.isEmpty()) {
            ApiServiceHolder.getApiService().getAccountList().compose(RxUtil.rxSchedulerHelper(false)).subscribe(object : ResponseObserver<GetAccountListRespEntity>(false) {
                override fun onSuccess(response: GetAccountListRespEntity?) {
                    if (response != null) {
                        val accountList = response.accountList
                        if (accountList != null) {
                            // A non-null account list is copied to a mutable list and merged into
                            // storage; a null response or list leaves storage unchanged.
                            DaoMmkv.mergeH5LoginInfo(accountList.toMutableList())
                        }

                    }

                }
            })
        }
    }


}
