/*
 * Observer for the send-chat-text request; a successful response needs no further action.
 */
package com.mobile.teammodule.strategy

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseEntity

/**
 * 发送聊天室文本消息的订阅者
 */
internal class SendTextMessageObserver : ResponseObserver<CommonBaseEntity>() {
    override fun onSuccess(response: CommonBaseEntity) {
    }
}
