package com.mobile.basemodule.service

import android.app.Activity
import android.content.Context
import app.urlconfig.UrlConfig

/**
 * Every member here has a no-op or constant default except getVersionCode, applicationContext,
 * getNetworkType and getActivityStack, which each implementation must supply.
 */
interface IAppService {

    /**
     * 更新用户信息
     */
    fun updateUserInfo(){

    }

    fun handlerDeepLink(activity: Activity) {

    }
    fun isLogBuildType():Boolean = false

    fun isFxBuildType():Boolean = false
    fun isDataRangersBuildType():Boolean = false
    fun isRobotBuildType():Boolean = false

    fun isManagerBuildType():Boolean = false

    /** A debuggable build: custom pad layouts stay open and a failed gallery request clears the gallery. */
    fun isDebug(): Boolean = false

    /** 当前用户是否为员工：没有员工身份的数据时不是 */
    fun isStaff(): Boolean = false

    /** The user's queue level, as the game-time and recording requests send it ("" when unknown). */
    fun getUserLevel(): String = ""

    /** Back in a game screen: the user's data (time, VIP level) may have changed meanwhile. */
    fun refreshApp() = updateUserInfo()

    /**
     * The float window that stands for the running game when its screen is left: [show] readies it,
     * else it goes; [controllerMode] is the pad mode the game reopens with.
     */
    fun updateFloatWindow(controllerMode: Int?, show: Boolean) {}

    /** Whether sending a captcha is held back for now. */
    fun isRestricted(): Boolean = false

    /**
     * 获取APP版本号
     */
    fun getVersionCode(): Int

    val applicationContext: Context

    /**
     * 初始化第三方SDK
     */
    fun initSdk() {}

    fun checkForceKilled(){

    }

    fun closeAllGame(remoteLogin: Boolean){}

    /**
     * 获取最后停止的activity名称
     */
    fun getLastStoppedActivity(): String? {
        return null
    }
    fun resumeFloatWindow(){ }
    fun pauseFloatWindow(){

    }
    fun startZennoRio(){

    }
    fun giveUpZennoRio(){

    }
    /**
     * 设置最后停止的activity名称
     * @param activityName activity类名
     */
    fun setLastStoppedActivity(activityName: String?, pauseOnce: Boolean) {

    }

    /**
     * 获取是否强制退出标志*/
    fun isForceKilled(): Boolean {
        return false
    }

    /**
     * Unlike the other flag checks, this defaults to true, so an implementation that does not
     * override it reports every process as the emulator process.
     */
    fun isEmulatorProcess(): Boolean {
        return true
    }

    fun isCrashSpecialDevice(): Boolean {
        return false
    }

    /**
     * 请求登录信息
     */
    fun requestH5LoginInfo(){

    }
    /**
     * 获取网络类型
     */
    fun getNetworkType(): Int

    fun isForegroundApp() :Boolean {
        return false
    }

    fun getActivityStack(): List<UrlConfig>

    /**
     * 服务器环境配置列表
     */
    fun getUrlConfigList(): List<UrlConfig> = getActivityStack()

    fun showFloatWindow(showChat: Boolean = true)  {

    }

    fun hideFloatWindow() {

    }
    fun isFloatWindowShowing() :Boolean {
        return false
    }

    /* Other names callers use for the members above */
    fun isAppForeground(): Boolean = isForegroundApp()

    fun logout() = hideFloatWindow()

    fun releaseResources() = giveUpZennoRio()

    fun isDebugMode(): Boolean = isDebug()

    fun onMainActivityCreate() = checkForceKilled()

    /** The games tab has its data: the deep link that started the app may open now. */
    fun onIndexDataLoaded(activity: Activity) = handlerDeepLink(activity)

    /** A game screen went to the background while its game keeps running. */
    fun notifyAppBackground() = showFloatWindow()

    fun onLogin() {}

    fun clearUserCache() {}

    /** Room management (muting members): the manager build's right. */
    fun hasManagePermission(): Boolean = isManagerBuildType()

    fun isManager(): Boolean = isManagerBuildType()

    /** Room administration (taking every member off the mic): the manager build's right. */
    fun isAdmin(): Boolean = isManagerBuildType()

    /** Devices that crash this app keep the open page, to come back to it after a restart. */
    fun shouldSaveRestartPage(): Boolean = isCrashSpecialDevice()

    fun isActive(): Boolean = isForegroundApp()

    /** A game's start finished preparing while the link-play room is in front (or the app is not). */
    fun onGamePrepared() {}

    /** Before a screen's super.onCreate: a process that was force-killed marks its restart. */
    fun prepare() = checkForceKilled()

    fun prepareActivity() = checkForceKilled()

    /** Overlay permission is missing: the float window can't stay. */
    fun onUnauthorized() = hideFloatWindow()

    /** The game that is running (or queued) is opened again: its own screen or dialog replaces the float window. */
    fun onCurrentGameReopen() = hideFloatWindow()

    /** Partner cards show their match degree in the A/B-test (DataRangers) build. */
    fun isMatchDegreeEnabled(): Boolean = isDataRangersBuildType()

    /** The mine tab's welfare row shows even when none of its cards does. */
    fun forceShowWelfare(): Boolean = false
}
