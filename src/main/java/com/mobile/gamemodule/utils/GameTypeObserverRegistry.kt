/*
 * Keeps a string-keyed map of observers and passes tab events to them: background color, refresh
 * finished, back-to-top visibility and style updates. Registering a key stores that observer, and
 * unregistering or clearing removes entries. Each dispatch method walks the whole map and calls
 * only entries that are GameTypeObserver instances.
 */
package com.mobile.gamemodule.utils

import com.mobile.gamemodule.interfaces.GameTypeObserver
import observer.BaseObserver

/**
 * 游戏 tab 观察者管理者
 */
class GameTypeObserverRegistry {

    private val observers:HashMap<String,BaseObserver> = HashMap()

    private inline fun <reified T : BaseObserver> forEachObserver(call: T.() -> Unit){
        observers.forEach { (_, observer) ->
            call.invoke(observer as T)
        }
    }

    /**
     * 注册 观察者
     */
    fun registerObserver(key:String,observer:BaseObserver){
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
     * 分发刷新 bg 颜色
     */
    fun dispatchRefreshBgColor(tabId: String, color: Int) {
        // The safe cast skips registered observers that are not GameTypeObserver, so a mixed map
        // never throws here.
        observers.forEach {
            (it.value as? GameTypeObserver)?.notifyRefrehBgColor(tabId, color)
        }
    }

    /**
     * 分发刷新完成
     */
    fun dispatchRefreshFinish(success: Boolean) {
        observers.forEach {
            (it.value as? GameTypeObserver)?.notifyRefreshFinish(success)
        }
    }

    /**
     * 分发显示 top 按钮
     */
    fun dispatchShowBackTop(show: Boolean) {
        observers.forEach {
            (it.value as? GameTypeObserver)?.notifyShowBackTop(show)
        }
    }

    /**
     * 分发更新样式
     */
    fun dispatchUpdateStyle(tabId: String, color: Int, whiteIndicatorStartColor: Boolean) {
        observers.forEach {
            (it.value as? GameTypeObserver)?.notifyUpdateStyle(tabId, color, whiteIndicatorStartColor)
        }
    }


}
