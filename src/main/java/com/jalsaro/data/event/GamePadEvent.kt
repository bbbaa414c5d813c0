/*
 * Holds one input event as parsed by Gson, with nullable top-level fields and nested touch,
 * soft-keyboard, ping and pong payloads, and packs part of it into a binary frame. genByteBuffer
 * reads only event, action, keycode, the two axes and playerIndex, writing zero for any null;
 * data, metaState and the nested objects are not packed. The companion constants give the codes
 * stored in event.
 */
package com.jalsaro.data.event

import com.google.gson.annotations.SerializedName
import java.nio.ByteBuffer

data class GamePadEvent(
        @SerializedName("playerIndex")
        var playerIndex: Int? = null,
        @SerializedName("action")
        var action: Int? = null,
        @SerializedName("axialx")
        var axialx: Float? = null,
        @SerializedName("axialy")
        var axialy: Float? = null,
        @SerializedName("data")
        var data: String? = null,
        @SerializedName("event")
        var event: Int? = null,
        @SerializedName("keycode")
        var keycode: Int? = null,
        @SerializedName("metaState")
        var metaState: Int? = null,
        @SerializedName("touchEvent")
        var touchEvent: GamePadTouchEvent? = null,
        @SerializedName("softInputEvent")
        var softInputEvent: SoftInputEvent? = null) {

    /**
     * Builds a big-endian 19-byte frame: a 1-byte tag, a 1-byte flags value, a 4-byte length of
     * 13, then a 13-byte body of event (1), action (1), keycode (2), axialx (4), axialy (4) and
     * playerIndex (1). Integer fields keep only their low bits, so keycode 70000 is written as the
     * short 4464.
     */
    fun genByteBuffer(): ByteBuffer {
        val byteEvent = ByteBuffer.allocate(19)
        byteEvent.put(0xFF.toByte())  // tag
        byteEvent.put(5.toByte())     // flags
        byteEvent.putInt(13)          // data len
        byteEvent.put((event ?: 0).toByte())
        byteEvent.put((action ?: 0).toByte())
        byteEvent.putShort((keycode ?: 0).toShort())
        byteEvent.putFloat(axialx ?: 0f)
        byteEvent.putFloat(axialy ?: 0f)
        byteEvent.put((playerIndex ?: 0).toByte())
        // Resets the position to 0 so a reader sees all 19 bytes; after the puts the position
        // equals the limit and nothing would remain.
        byteEvent.rewind()
        return byteEvent
    }

    class GamePadTouchEvent {
        @SerializedName("action")
        var action = 0
        @SerializedName("buttonState")
        var buttonState = 0
        @SerializedName("deviceId")
        var deviceId = 0
        @SerializedName("historySize")
        var historySize = 0
        @SerializedName("pointerCount")
        var pointerCount = 0
        @SerializedName("pointers")
        var pointers: List<PointerEvent>? = null

        class PointerEvent {

            @SerializedName("id")
            var id = 0
            @SerializedName("x")
            var x = 0f
            @SerializedName("y")
            var y = 0f
            @SerializedName("toolType")
            var toolType = 1
        }
    }

    class SoftInputEvent {
        @SerializedName("inputType")
        var inputType = 0
        @SerializedName("imeOptions")
        var imeOptions = 0
        @SerializedName("height")
        var height = 0f
        @SerializedName("hideSoftInput")
        var hideSoftInput: Boolean? = null
        @SerializedName("localIMESwitch")
        var localIMESwitch: Boolean? = null
    }

    /**
     * Defaults to event 8, the EVENT_PING_PONG code, with action 1; PingEvent below defaults both
     * to 0.
     */
    class PongEvent {
        @SerializedName("send")
        var send: Long = 0L
        @SerializedName("receive")
        var receive: Long = 0L
        @SerializedName("action")
        var action = 1
        @SerializedName("event")
        var event = 8
    }

    class PingEvent {
        @SerializedName("action")
        var action = 0
        @SerializedName("event")
        var event = 0
        @SerializedName("send")
        var send: Long = 0L
    }

    companion object {
        const val EVENT_KEY = 0 // 按键
        const val EVENT_TEXT = 1 // 文本输入
        const val EVENT_TOUCH = 2 // 触摸
        const val EVENT_TOUCH_PAD = 3 // 触控板
        const val EVENT_JOY_STICK = 4 // 摇杆
        const val EVENT_FOCUS = 5 // 焦点
        const val EVENT_KEY_ANDROID = 6 // android 按键
        const val EVENT_PING_PONG = 8 // 心跳事件
        /**
         * These two codes exceed one byte, so genByteBuffer would write them as 1 and 2.
         */
        const val EVENT_CHANGE_ORIENTATION = 0xff01 // 切换横竖屏
        const val EVENT_SOFT_KEYBOARD = 0xff02 // 本地键盘输入
    }
}
