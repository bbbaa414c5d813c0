/*
 * Callback contract for chat-room messages; every method has an empty default body, so
 * implementers override only what they need.
 */
package com.mobile.teammodule.interfaces

import com.mobile.teammodule.entity.MessageContent
import observer.ChatObserver

interface ChatRoomMessageObserver : ChatObserver {
    fun notifyPublicMessage(message: MessageContent) {}

    fun notifyPublicMessage(messages: List<MessageContent>) {}

    fun notifyLinkPlayClose() {}

}
