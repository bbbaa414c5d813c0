package com.mobile.gamemodule.strategy

/**
 * 创建联机相关的 GamePlayingSafetyGuard。
 */
internal object GamePlayingSafetyGuardFactory : () -> GamePlayingSafetyGuard {
    /**
     * Each call returns a new GamePlayingSafetyGuard; no instance is shared.
     */
    override fun invoke(): GamePlayingSafetyGuard = GamePlayingSafetyGuard()
}
