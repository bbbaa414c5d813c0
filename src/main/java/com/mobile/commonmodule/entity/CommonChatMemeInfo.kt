/*
 * Nullable name, image and id strings for one chat meme item.
 */
package com.mobile.commonmodule.entity

class CommonChatMemeInfo {
    var name: String? = null
    var img: String? = null
    var id: String? = null
}
