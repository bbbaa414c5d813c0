/*
 * Extends GameListener with callbacks, and only notifyQueueInfo lacks a default body, so it is the
 * one member every implementer must write.
 */
package com.mobile.gamemodule.interfaces

import app.game.gallery.GameListener
import com.mobile.gamemodule.entity.LuckyBagStatusEntity

interface ZennoRioPrepareObserver :GameListener{
    fun notifyQueueInfo(current:Int, total:Int, showAd:Boolean)
    /**
     * ZennoRioRestartObserver also defaults this method, so a class implementing both interfaces
     * must override it.
     */
    fun notifyStartFormSdk(){}
    fun notifyError(msg: String?){}
    fun notifyTimeLimitDialog(msg:String?){}
    fun notifyShowQueueDialog(){}
    fun notifyUpdateQueueBaseTime(){}
    fun notifyRefreshLauncherState(){}
    fun notifyLuckyBagStatus(entity: LuckyBagStatusEntity){}
    fun notityMameDestroy(){}
    fun notifyMoveToFront(){}
    fun notifyMoveToBackground(){}
    fun notityDismissQueueDialog(){}
    fun notifyCancelMoveToFront(){}
}
