/*
 * Extends GameListener with notifications that all carry empty default bodies, so an implementer
 * overrides only the events it needs.
 */
package com.mobile.gamemodule.interfaces

import android.view.MotionEvent
import app.game.gallery.GameListener
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import org.json.JSONException

interface ZennoRioPlayingObserver: GameListener {
    fun notifyPing(ping:String){}
    fun notifyErrorCode(code: String?){}
    fun notifyPackageLost(packageLost: String){}
    fun notifyBitrate(bitrate: String){}
    fun notifyLoadingStep(step:Int, total:Int){}
    fun notifyEditFocus(text:String){}
    fun notifyShowDanmaku(content:String,user: LoginUserInfoEntity?,tag: String){}
    fun notifyLinkPlayControlChange(){}
    fun notifyLinkPlayMessage(show:Boolean){}
    fun notifyLinkPlaySettingChange(setting:TeamRoomSettingsEntity){}
    fun notifyHideLinkPlay(){}
    /**
     * The annotation declares the checked JSONException for Java callers. The default body throws
     * nothing, but overrides may.
     */
    @Throws(JSONException::class)
    fun notifyDataReceive(msg:String){}
    fun notifyMouseDeviceEvent(event: MotionEvent, x: Int, y: Int){}
    fun notifyMouseLockStatus(isLock: Boolean){}
    fun notifyMaintenance(count: Int, msg: String){}
    fun notifyReconnected(){}
    /**
     * ZennoRioPrepareObserver declares the same method with a default body. A Kotlin class
     * implementing both interfaces must override it explicitly.
     */
    fun notifyTimeLimitDialog(msg:String?){}
}
