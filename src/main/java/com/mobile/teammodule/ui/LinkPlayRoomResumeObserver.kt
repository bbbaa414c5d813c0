/*
 * Lifecycle observer that asks LinkPlayManager's message handler to check pending control requests
 * each time its owner reaches ON_RESUME.
 */
package com.mobile.teammodule.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 页面恢复时检查控制请求
 */
class LinkPlayRoomResumeObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        LinkPlayManager.mMessageHandler.checkControlRequest()
    }
}
