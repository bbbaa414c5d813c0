package com.mobile.gamemodule.strategy

/**
 * 创建 GamePlayingOperator。
 */
internal object GamePlayingOperatorFactory : () -> GamePlayingOperator {
    /**
     * Function object that builds a new GamePlayingOperator on every call.
     */
    override fun invoke(): GamePlayingOperator = GamePlayingOperator()
}
