/*
 * Holds the chat web socket address read from JSON key chat_socket_url.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class SocialSocketRespEntity {

    @SerializedName("chat_socket_url")
    var chatSocketUrl: String? = null
}
