/*
 * Declares a callback contract on top of MenuObserver, mostly notify methods with no return value.
 * Members written with an empty body are optional no-ops, while every bodiless member must be
 * overridden by each concrete implementer. The interface holds no state and imposes no call order;
 * the implementing class decides what each notification does.
 */
package com.mobile.gamemodule.interfaces

import app.game.gallery.MenuObserver
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

interface GameMenuObserver : MenuObserver {
    fun notifyShowNetStatusSetting()
    fun notifyOpenChat()
    fun notifyOpenKeyboard()
    fun notifyOpenGameDetail(id:String,autoStart:Boolean){}
    fun notifyGamePadMode(mode:Int)
    /**
     * Overload of the Int version above. Unlike that one, it has an empty default body, so
     * implementers may skip it but must still handle the Int form.
     */
    fun notifyGamePadMode(info: GameAdaptiveInfo,index:Int){}
    fun notifyGameControllerInfoObtain(){}
    fun notifyAddMacroFromServer(info: GameKeyAdapterInfo){}
    fun notifyCheckMacro(info: GameKeyAdapterInfo, type: Int, state: Int){}
    fun notifyUpdateCommandConfig(single: Boolean){}
    /**
     * The default returns false, so any observer that does not override it answers false to
     * whoever queries it.
     */
    fun notifyCheckEditMacro():Boolean {return false}
    fun notifyEditMacroFromServer(info: GameKeyAdapterInfo,isInUse: Boolean){}
    fun notifyHideKeys(show:Boolean)
    fun notifyOperateGuide()
    fun notifyMouseSensitivity(sensitivity:Int)
    fun notifyStandbyTime(standbyTime:Int)
    fun notifyVideoSize(mode:Int)
    fun notifyVideoQuality(type:Int)
    fun notifyShowSpeed(show:Boolean)
    fun notifyShowHall(show:Boolean)
    fun notifyWeakNetQuality(type:Int)
    fun notifyWeakNetQualityTip(msg:String)
    fun notifyTouchPointDisplay(isShowTouchPoint:Boolean)
    fun notifyFeedBackSelectPic(isCamera: Boolean, isSingle :Boolean, num:Int)

    fun notifyGuide()
    fun notifyHideFloatView(isHideFloatView:Boolean)
    fun notifyPhysAdaptive()
    fun notifyCreateKeyMacro(){}
    fun notifyRecommendKeyMacro(){}
    fun notifyMyKeyMacro(){}
    fun notifyDismissSettingDialog(){}
    fun Share()
    fun notifyAdaptive()
    fun notifyShockKeys(shock:Boolean)
    fun notifyKeysTransparent(transparent:Float)
    fun notifyKeysTransparentDone()
    fun notifyFeedbackSuccess()
    fun notifyZoom(zoom :Boolean)
    fun notifyZoomDIY()
    fun notifyFix()
    fun notifyOpenMenu()
    fun notifyClose()
    fun buyVip()
    fun restart()
    fun notifyFrameRate()
    fun getGameTimeDetail()
    fun addTime()
    fun onMenuDismiss()
}
