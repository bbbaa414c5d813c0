package com.mobile.gamemodule.strategy

/**
 * 创建 GamePlayingQueueHelper。
 */
internal object GamePlayingQueueHelperFactory : () -> GamePlayingQueueHelper {
    /**
     * Function object that builds a new GamePlayingQueueHelper on every call.
     */
    override fun invoke(): GamePlayingQueueHelper = GamePlayingQueueHelper()
}
