/*
 * Wraps EmulatorLinkPlayManager.isGameFileReady for one game name as a Callable.
 */
package com.mobile.emulatorlinkmodule.strategy

import java.util.concurrent.Callable

//返回游戏文件是否可用
internal class GameFileCheckCallable(private val gameName : String) : Callable<Boolean?>{
    override fun call(): Boolean = EmulatorLinkPlayManager.isGameFileReady(gameName)
}
