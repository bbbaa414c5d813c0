/*
 * Chat observer receiving team mike-position state changes and requests to show a user's name and
 * number.
 */
package hall.listener

import observer.ChatObserver
import com.mobile.teammodule.entity.MikePositionInfo

interface TeamMikeListener : ChatObserver {
    fun showUserInfo(name: String?, num: String?)
    fun notifyMikePositionState(mikeUser: MikePositionInfo)
}
