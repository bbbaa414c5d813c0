package com.mobile.gamemodule.strategy

/**
 * 创建时长统计用的 LaunchWaitTimer。
 */
internal object GamePlayingTimeAnalysisFactory : () -> LaunchWaitTimer {
    /**
     * Function object that builds a new LaunchWaitTimer on every call.
     */
    override fun invoke(): LaunchWaitTimer = LaunchWaitTimer()
}
