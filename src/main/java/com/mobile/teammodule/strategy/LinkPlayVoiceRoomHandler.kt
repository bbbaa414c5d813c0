/*
 * For message code 1, matches real-time voice to the current room: it calls enterRoom with the
 * room's rid when the room has more than one member and voice is on, and exitRoom otherwise.
 */
package com.mobile.teammodule.strategy

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager

class LinkPlayVoiceRoomHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Any other what value is ignored.
        if (msg.what == 1) {
            val manager: LinkPlayManager = LinkPlayManager
            // Only voice, live, relay or emulator link rooms use real-time voice
            if (manager.mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true || manager.mLinkPlayRoom?.isEmulatorLinkRoom() == true) {
                // With one member or fewer, voice is exited below.
                if (manager.mInfo.getMemberCount() > 1) {
                    if (manager.mInfo.isVoiceOn()) {
                        val voiceManager: RealTimeVoiceManager = RealTimeVoiceManager
                        val linkPlayRoom: LinkPlayRoom? = manager.mLinkPlayRoom
                        var role: String = ""
                        // A null room or a null rid yields an empty rid string.
                        if (linkPlayRoom != null) {
                            role = linkPlayRoom.rid ?: ""
                        }
                        voiceManager.enterRoom(role)
                        return
                    }
                    RealTimeVoiceManager.exitRoom()
                    return
                }
                // Rooms of other kinds skip both calls, leaving voice state unchanged.
                RealTimeVoiceManager.exitRoom()
            }
        }
    }
}
