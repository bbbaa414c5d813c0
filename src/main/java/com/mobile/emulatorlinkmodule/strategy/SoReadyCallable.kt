/*
 * Wraps EmulatorLinkPlayManager.isSoReady as a Callable that returns the readiness flag.
 */
package com.mobile.emulatorlinkmodule.strategy

import java.util.concurrent.Callable

//返回so文件是否可用
internal object SoReadyCallable : Callable<Boolean?>{
    override fun call(): Boolean = EmulatorLinkPlayManager.isSoReady()
}
