/*
 * Holds keyed observers and routes lucky-bag actions from a dialog: award jumps, URL jumps and
 * user jumps. When isInGame is false, each dispatch method acts directly through
 * GameLuckyBagJumper and notifies no observer. When it is true, the action goes only to registered
 * observers that are GameLuckyBagObserver, so with none registered it does nothing.
 */
package com.mobile.gamemodule.utils

import com.mobile.basemodule.dialog.BaseAlertDialog

/**
 *  福袋观察者注册表
 */
class LuckyBagObserverRegistry {

    private val observers:HashMap<String,BaseGameObserver> = HashMap()

    private inline fun <reified T : BaseGameObserver> forEachObserver(call: T.() -> Unit){
        observers.forEach { (_, observer) ->
            call.invoke(observer as T)
        }
    }

    /**
     * 注册 观察者
     */
    fun registerObserver(key:String,observer:BaseGameObserver){
        // Registering an existing key again replaces its earlier observer.
        observers[key] = observer
    }

    /**
     * 销毁列表
     */
    fun clearObservers(){
        observers.clear()
    }

    /**
     * 移除观察者
     */
    fun unregisterObserver(key:String){
        observers.remove(key)
    }

    /**
     * 福袋奖励跳转
     */
    fun dispatchLuckyBagAward(dialog: BaseAlertDialog, isInGame: Boolean, type: String) {
        // The early return means registered observers never see this event outside a game.
        if (!isInGame) {
            GameLuckyBagJumper.jumpAward(dialog, type)
            return
        }
        // Every matching observer receives the same dialog and type, so two registered observers
        // would both act on it.
        observers.forEach {
            (it.value as? GameLuckyBagObserver)?.notifyLuckyBagAwardJump(dialog, type)
        }
    }

    /**
     * 福袋跳转
     */
    fun dispatchLuckyBagJump(
        dialog: BaseAlertDialog,
        isInGame: Boolean,
        url: String,
        type: String
    ) {
        if (!isInGame) {
            GameLuckyBagJumper.jumpUrl(dialog, url, type)
            return
        }
        observers.forEach {
            (it.value as? GameLuckyBagObserver)?.notifyLuckyBagJump(dialog, url, type)
        }
    }

    /**
     * 跳转到指定个人
     */
    fun dispatchLuckyUserJump(dialog: BaseAlertDialog, isInGame: Boolean, id: String) {
        if (!isInGame) {
            GameLuckyBagJumper.jumpUser(dialog, id)
            return
        }
        observers.forEach {
            (it.value as? GameLuckyBagObserver)?.notifyLuckyUserJump(dialog, id)
        }
    }

}
