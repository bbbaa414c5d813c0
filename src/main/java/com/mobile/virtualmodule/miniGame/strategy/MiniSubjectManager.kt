/*
 * Holds one process-wide MiniGameSubject, created lazily on first access and returned to every
 * caller.
 */
package com.mobile.virtualmodule.miniGame.strategy

/**
 * Function: 小游戏被观察者
 */
object MiniSubjectManager {

    private val mSubject by lazy {
        MiniGameSubject()
    }

    fun clearObservers() {
        mSubject.clear()
    }

    fun getSubject() = mSubject

}
