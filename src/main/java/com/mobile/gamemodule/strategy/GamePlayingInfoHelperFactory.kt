package com.mobile.gamemodule.strategy

/**
 * 创建 GamePlayingInfoHelper。
 */
internal object GamePlayingInfoHelperFactory : () -> GamePlayingInfoHelper {
    /**
     * Function object that builds a new GamePlayingInfoHelper on every call.
     */
    override fun invoke(): GamePlayingInfoHelper = GamePlayingInfoHelper()
}
