/*
 * Turns one stored live url into WebRTC, HLS, FLV or RTMP form. Each getter returns url as is when
 * it already matches that form; otherwise toUrl rebuilds it from the parsed host, path and query.
 */
package com.zennorio.paas.model

import android.net.Uri

class ZennoRioLiveUrl {

    var url: String = ""

    // Rebuilds the url with the given schema and suffix; without a query the url is returned unchanged
    private fun toUrl(schema: String, suffix: String): String {
        val uri = Uri.parse(url)
        val query = uri.query
        return if (null != query) {
            "$schema${uri.host}${uri.path}${suffix}${query}"
        } else {
            url
        }
    }

    val webRtcUrl: String
        get() {
            return if (url.startsWith("webrtc://", true)) {
                url
            } else {
                toUrl("webrtc://", "?")
            }
        }

    val hlsUrl: String
        get() {
            // The "http" prefix check ignores case and also matches https urls.
            return if (url.startsWith("http", true) && url.contains(".m3u8")) {
                url
            } else {
                toUrl("http://", ".m3u8?")
            }
        }

    val flvUrl: String
        get() {
            return if (url.startsWith("http", true) && url.contains(".flv")) {
                url
            } else {
                toUrl("http://", ".flv?")
            }
        }

    val rtmpUrl: String
        get() {
            return if (url.startsWith("rtmp://", true)) {
                url
            } else {
                toUrl("rtmp://", "?")
            }
        }
}
