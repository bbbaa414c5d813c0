/*
 * Declares the voice-room contract: setup with app ID, key, user ID and an int result callback, an
 * event callback taking a type and an Intent, room entry and exit, mic and speaker control and
 * queries, and teardown.
 */
package com.mobile.teammodule

import android.content.Context
import android.content.Intent

interface GmeInterface {
  fun getSdkVersion(): String

  fun init(
      context: Context,
      appId: String,
      appKey: String,
      uid: String,
      initCallback: (Int) -> Unit
  )

  fun setEventCallback(eventCallback: (eventType: Int, event: Intent) -> Unit)

  fun unInit()

  fun isInRoom(): Boolean

  fun enterRoom(roomId: String)

  fun setLogLevel(levelWrite: Int, levelPrint: Int)

  fun exitRoom()

  fun setMic(enable: Boolean)

  fun getMicState(): Int

  fun setSpeaker(enable: Boolean)

  fun setSpeakerVolume(volume: Int)

  fun getSpeakerState(): Int

  fun getSpeakerVolume(): Int

  fun destroy()

  fun getQualityTips(): String

  fun checkMicPermission(): Int

}
