/*
 * Retry action that hides loading, clears the pending mNext step, then calls startGame again with
 * the same flags.
 */
package com.mobile.gamemodule.strategy

class StartGameRetryAction(private val manager: GameStartManager,private val linkPlay: Boolean,private val isAuto:Boolean) :
    () -> Unit {
    override fun invoke() {
        manager.dismissLoading()
        manager.mNext=null
        manager.startGame(linkPlay,isAuto)
    }

}
