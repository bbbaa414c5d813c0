/*
 * Parses one gift JSON with Gson through the MessageGiftType token and checks its number, target
 * name and time.
 */
package com.mobile.teammodule.entity

import com.google.gson.Gson
import com.mobile.teammodule.strategy.MessageGiftType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A gift message of the room socket (type 3), as ChatRoomManager parses it.
 */
class MessageGiftTest {

    @Test
    fun giftMessageParsesWithItsTime() {
        val json = """{"type":3,"id":"9","content":{"send_user":{"uid":"1","nickname":"A"},""" +
            """"target_user":[{"uid":"2","nickname":"B"}],"number":4,"time":1700000000000}}"""

        val gift = Gson().fromJson<Message<MessageGift>>(json, MessageGiftType().type).content()!!

        assertEquals(4, gift.number)
        // With one target_user, targetName is that user's nickname.
        assertEquals("B", gift.targetName)
        // 1700000000000 exceeds Int range, so time must be read as a Long.
        assertEquals(1700000000000L, gift.time)
    }
}
