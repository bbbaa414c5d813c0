package com.mobile.commonmodule.utils

import com.mobile.basemodule.utils.KvStore

/**
 * What the user set and earned in chat rooms, kept per user: speaker and mike on or off, and the
 * free gifts the room's timer granted and how far it ran.
 */
object CoinUtils {

    fun setVolumeOpen(open: Boolean) = KvStore.encodeValue("chat_room_speaker_open", open, true)

    fun isMikeOpen(): Boolean = KvStore.decodeBool("chat_room_mike_open", false, true)

    fun setMikeOpen(open: Boolean) = KvStore.encodeValue("chat_room_mike_open", open, true)

    fun getGiftCount(): Int = KvStore.decodeInt("chat_room_gift_count", 0, true)

    fun setGiftCount(count: Int) = KvStore.encodeValue("chat_room_gift_count", count, true)

    /** Seconds the free-gift timer had run. */
    fun getGiftElapsed(): Int = KvStore.decodeInt("chat_room_gift_elapsed", 0, true)

    fun setGiftElapsed(seconds: Int) = KvStore.encodeValue("chat_room_gift_elapsed", seconds, true)

}
