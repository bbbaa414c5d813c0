package com.mobile.gamemodule.strategy

/**
 * 创建 ZennoRioObserverDispatcher
 */
internal object GamePlayingSubjectFactory : () -> ZennoRioObserverDispatcher {
    /**
     * Each call returns a new ZennoRioObserverDispatcher; none is shared.
     */
    override fun invoke(): ZennoRioObserverDispatcher = ZennoRioObserverDispatcher()
}
