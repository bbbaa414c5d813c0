/*
 * Derives FLV, HLS, RTMP and WebRTC play addresses from one stored url, returning it unchanged
 * when it already has the matching form and rebuilding it otherwise.
 */
package com.mobile.commonmodule.cgsdkplugin

import android.net.Uri

class CZennoRioLiveUrl {
    var url = ""

    private fun toUrl(schema: String, suffix: String): String {
        val uri = Uri.parse(url)
        val query = uri.query ?: return url
        val realUrl = "$schema${uri.host}${uri.path}$suffix"
        return "$realUrl$query"
    }

    val flvUrl
        get() = if (url.startsWith("http", true) && url.contains(".flv")) {
            url
        } else {
            toUrl("http://", ".flv?")
        }

    val hlsUrl
        get() = if (url.startsWith("http", true) && url.contains(".m3u8")) {
            url
        } else {
            toUrl("http://", ".m3u8?")
        }

    val rtmpUrl
        get() = if (url.startsWith("rtmp://", true)) {
            url
        } else {
            toUrl("rtmp://", "?")
        }

    val webRtcUrl
        get() = if (url.startsWith("webrtc://", true)) {
            url
        } else {
            toUrl("webrtc://", "?")
        }
}
