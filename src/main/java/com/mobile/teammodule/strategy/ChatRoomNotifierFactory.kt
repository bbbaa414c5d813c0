/*
 * Returns a new ChatRoomNotifier on each call, so no instance is shared.
 */
package com.mobile.teammodule.strategy

import app.chatroom.ChatRoomNotifier

internal object ChatRoomNotifierFactory : () -> ChatRoomNotifier {
    override fun invoke(): ChatRoomNotifier {
        return ChatRoomNotifier()
    }
}
