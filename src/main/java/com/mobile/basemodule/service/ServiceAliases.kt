package com.mobile.basemodule.service

import android.content.Context

/* Other names callers give ServiceRegistry and its services; each reads the registry's field at each use. */

typealias VirtualService = IVirtualService

object ServiceManager {
    val gameService: IGameService get() = ServiceRegistry.mGameService

    val mGameService: IGameService get() = ServiceRegistry.mGameService
}

/**
 * The chat-room version's name for the registry. Its room, time-limit, dialog, overlay and float members belong to
 * that version's files (README), which no file of the program holds.
 */
object ServiceHub {
    val gameService: IGameService get() = ServiceRegistry.mGameService

    val mineService: IMineService get() = ServiceRegistry.mMineService

    fun appContext(): Context = ServiceRegistry.mAppService.applicationContext
}

object ServiceFactory {
    val gameService: IGameService get() = ServiceRegistry.mGameService
}

object ServiceLocator {
    val virtualService: IVirtualService get() = ServiceRegistry.mVirtualService

    val appStoreService: IAppstoreService get() = ServiceRegistry.mAppStoreService
}

object AppServiceLocator {
    val virtualService: IVirtualService get() = ServiceRegistry.mVirtualService

    /** The app store service, which installs and lists the downloaded games. */
    val appInstallService: IAppstoreService get() = ServiceRegistry.mAppStoreService
}

class BaseServiceManager private constructor() {
    companion object {
        @JvmStatic
        val instance = BaseServiceManager()
    }

    fun getContext(): Context = ServiceRegistry.mAppService.applicationContext
}
