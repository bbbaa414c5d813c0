package com.mobile.teammodule.strategy

import com.google.gson.Gson
import com.mobile.commonmodule.entity.CommonChatMemeInfo
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.teammodule.entity.Message

/**
 * Builds the JSON of the messages the client sends on a room socket: the same envelope the server
 * sends ([Message]: type, data, id), with the type codes the receivers read.
 */
object SendMessageFactory {

    const val TYPE_TEXT = 0
    const val TYPE_MIKE_POSITION = 6
    const val TYPE_INVITE = 15
    const val TYPE_MEME = 300
    const val TYPE_ACK = 99

    private val gson = Gson()

    private fun build(type: Int, data: Any? = null, id: String? = null): String =
        gson.toJson(Message(type, data, id))

    /** Acknowledges the received message with this id. */
    fun createAck(id: String): String = build(TYPE_ACK, id = id)

    fun createAckMessage(id: String): String = createAck(id)

    fun createText(text: String): String = build(TYPE_TEXT, mapOf("msg" to text))

    fun createTextMessage(msg: String): String = createText(msg)

    fun buildRoomMessage(msg: String, gid: String): String = build(TYPE_TEXT, mapOf("msg" to msg, "gid" to gid))

    /** A meme goes as the extra of its message, in the form the receivers read back. */
    fun createMemeMessage(meme: CommonMemeItemEntity): String {
        val info = CommonChatMemeInfo().apply {
            id = meme.id
            name = meme.name
            img = meme.url
        }
        return build(TYPE_MEME, mapOf("extra" to gson.toJson(info)))
    }

    fun buildMemeMessage(meme: CommonMemeItemEntity): String = createMemeMessage(meme)

    /** Sets a seat of a link-play room to a state (LinkPlayState.ControlOptState). */
    fun buildMikePositionMessage(position: Int, state: Int, rid: String, huid: String, gid: String): String =
        build(TYPE_MIKE_POSITION, mapOf("position" to position, "state" to state, "rid" to rid, "huid" to huid, "gid" to gid))

    /** An operation (MikePositionOperation) on a mic seat of a chat room. */
    fun createMikeOperateMessage(position: Int, operation: Int, rid: String): String =
        build(TYPE_MIKE_POSITION, mapOf("position" to position, "operation" to operation, "rid" to rid))

    /** Invites the room's followers; the room type decides the invitation text. */
    fun createInviteMessage(roomType: Int): String = build(TYPE_INVITE, mapOf("type" to roomType))
}
