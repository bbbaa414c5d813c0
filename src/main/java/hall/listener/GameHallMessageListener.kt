/*
 * Chat observer for the game hall: receives notices, incoming messages, online-count changes as a
 * string, and connection failures; every payload is nullable.
 */
package hall.listener

import observer.ChatObserver
import com.mobile.teammodule.entity.GameHallMessageContent
import com.mobile.teammodule.entity.GameHallMessageNotice

interface GameHallMessageListener : ChatObserver {
    fun notifyNotice(content: GameHallMessageNotice?)
    fun onConnectFailed()
    fun onMsgReceive(message: GameHallMessageContent?)
    fun onOnlineNumberChanged(peopleNumber: String?)
}
