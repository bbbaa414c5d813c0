/*
 * Checks whether a codec name equals "hevc", case-sensitively; initialize does nothing.
 */
package com.mobile.commonmodule.utils

object CodecSupport {
    fun initialize() {
    }

    fun isHevc(codec: String) = codec == "hevc"
}
