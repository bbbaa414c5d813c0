package com.mobile.basemodule.service

import android.app.Activity
import android.content.Context
import android.os.Parcelable

/**
 * Every member has a default body. Booleans default to false, except gameStateChecked and
 * hasZennoRioActivity, and nullable results default to null.
 */
interface IGameService {

    fun clearCloudState() {}

    fun isGaming() : Boolean { return false }

    fun notifyZennoRioTimeLimitDialog(msg: String?){}

    /**
     * 是否是H5游戏
     */
    fun ish5Gaming() : Boolean { return false }

    /**
     * 是否是模拟器游戏
     */
    fun isEmulatorLinking(): Boolean {
        return false
    }

    fun notifyEmulatorGameTimeLimitDialog(msg: String?) {}

    /**
     * 初始化
     */
    fun init() {}

    /**
     * 退出游戏
     */
    fun closeGame(remoteLogin: Boolean = false) {}

    fun checkGameState(){ }

    /**
     * Unlike the other checks this returns true, so without an override the state counts as
     * already checked.
     */
    fun gameStateChecked(): Boolean {
        return true
    }


    fun getVipLevel(): String? {
        return null
    }

    fun getDetailGid(): String? {
        return null
    }

    fun curGidDetailIsTop(gid: String?): Boolean {
        return false
    }

    fun giveUpRestoreGame(){}

    /**
     * 是否是小游戏
     */
    fun isAliGame() : Boolean  {
        return false
    }

    /**
     * 是否是联机游戏
     */
    fun isLinkPlay(): Boolean {
        return false
    }

    fun isLinkPlayEnabled(): Boolean = isLinkPlay()

    fun isMameGaming(): Boolean {
        return false
    }

    fun commonActionNeedLoginCheck(type: Int): Boolean {
        return false
    }

    fun isContinue(gameId: String): Boolean {
        return false
    }

    fun commonAction(type: String, param: String) {}

    /** The jump action of a server item (its type and url); a null part is read as empty. */
    fun commonAction2(type: String?, url: String?) {
        commonAction(type.orEmpty(), url.orEmpty())
    }

    fun showGiftTip(activity: Activity, gift: Any) {}


    fun getGamingInfo(): Parcelable? {
        return null
    }

    fun playGame(id: String) {}

    fun openGameDetail(gameId: String, autoStart: Boolean) {}

    fun isGameQueueing(): Boolean { return false }

    fun notityDismissQueueDialog() {}

    /**
     * Without an override, both getGameId overloads return null whatever the flag.
     */
    fun getGameId(includeCollectionGame: Boolean): String? {
        return null
    }

    fun getGameId(): String?{
        return null
    }

    /**
     * H5游戏状态管理
     */
    fun setH5GameState(playing: Boolean) {}

    fun setInGame(inGame: Boolean) = setH5GameState(inGame)

    /**
     * The default body never calls dismissCallback, so a caller chaining work on dismissal gets no
     * call unless this is overridden.
     */
    fun checkShowLuckyBagDialog(
        context: Context,
        id: String,
        type: String,
        isResult: Boolean,
        inGame: Boolean,
        dismissCallback: (() -> Unit)? = null,
    ) {
    }


    fun detailIsTop(): Boolean {
        return false
    }

    fun isGameActivity(): Boolean {
        return false
    }

    fun isGameActivity(context: Context): Boolean {
        return false
    }

    /**
     * 云游戏-> 检查云游戏插件下载状态
     */
    fun checkCGPluginDown(): Boolean {
        return false
    }

    /**
     * 获取游戏loading页Tip
     */
    fun getGameLoadingText(): String {
        return ""
    }

    /**
     * mame游戏下线
     */
    fun notityMameDestroy() {}

    /**
     * 在游戏中显示通知
     */
    fun setShowBannerNotificationInGame(show: Boolean) {}

    fun checkChangeAisleType(): Boolean {
        return false
    }

    /**
     * Defaults to true, so callers assume a cloud game activity exists unless an implementation
     * says otherwise.
     */
    fun hasZennoRioActivity(): Boolean {
        return true
    }

    /**
     * 查询Banner是否在游戏中
     */
    fun showBannerNotificationInGame(): Boolean {
        return false
    }

    fun inGameEnteringNotice(): Boolean {
        return false
    }

    fun getGameType(): String? {
        return null
    }

    /**
     * 云游戏-> 云游戏线路切换
     */
    fun changeAisleType(text : String, countdown: Int, type: Int) {}

    /***
     * 小游戏-> 进入小游戏
     */
    fun startMiniGame(gid: String, bundle: Map<String, String>) {}

    /***
     * 模拟器-> 虚拟机
     */
    fun isVirtualGaming(callback: (Boolean) -> Unit = {}) {}

    fun removeAccount(uid: String) {}

    fun setEmulatorLinkGameState(playing: Boolean) {}

    fun onLogin() {}

    /** Whether a running game's menu is open. */
    fun isMenuShowing(): Boolean = false

    /* Other names callers use for the members above */
    fun isPlaying(): Boolean = isGaming()

    fun isGamePlaying(): Boolean = isGaming()

    /** The game being played (its detail), for a screen that leads back to it. */
    fun getGameInfo(): Parcelable? = getGamingInfo()

    /** What backToGame takes beside the game: whether it is an Ali game. */
    fun getGameParams(): Boolean = isAliGame()
}
