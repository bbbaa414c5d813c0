package com.mobile.basemodule.utils

import android.os.Bundle
import org.simple.eventbus.EventBus

/**
 * 按 tag 发送 EventBus 事件; 订阅方用 @Subscriber(tag = ...) 接收
 */
object EventBusUtils {

    /** 只发 tag, 事件体为空 Bundle */
    @JvmStatic
    fun postEvent(tag: String) {
        EventBus.getDefault().post(Bundle(), tag)
    }

    @JvmStatic
    fun postEventWithData(tag: String, data: Any) {
        EventBus.getDefault().post(data, tag)
    }

    @JvmStatic
    fun postEventWithBundle(tag: String, bundle: Bundle) = postEventWithData(tag, bundle)
}
