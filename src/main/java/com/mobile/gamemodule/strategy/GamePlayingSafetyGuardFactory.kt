package com.mobile.gamemodule.strategy

/**
 * 创建联机相关的 GamePlaySafetyGuard。
 */
internal object GamePlayingSafetyGuardFactory : () -> GamePlaySafetyGuard {
    /**
     * Each call returns a new GamePlaySafetyGuard; no instance is shared.
     */
    override fun invoke(): GamePlaySafetyGuard = GamePlaySafetyGuard()
}
