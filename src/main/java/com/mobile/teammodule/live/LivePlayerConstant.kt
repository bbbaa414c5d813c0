/*
 * Holds the value types a live player uses: stream size and URL, render rotation and fill mode,
 * and the pixel format and buffer type of frame callbacks.
 */
package com.mobile.teammodule.live

class LivePlayerConstant {
    class StreamInfo(val width: Int, val height: Int, val url: String)

    enum class Rotation {
        ROTATION_0,

        ROTATION_90,

        ROTATION_180,

        ROTATION_270
    }

    enum class FillMode {
        FILL,

        FIT,

        SCALE_FILL
    }

    enum class PixelFormat {
        Unknown,
        I420,
        Texture2D
    }

    enum class BufferType {
        Unknown,
        ByteBuffer,
        ByteArray,
        Texture
    }
}
