/*
 * Index tag with id, type code, text and icon; with no SerializedName annotations, JSON keys must
 * match the property names exactly.
 */
package com.mobile.findmodule.entity

data class FindPartnersIndexTagEntity(
    var id: String? = null,
    var type: String? = null, // 0：标签 1：游戏类型标签
    var text: String? = null,
    var icon: String? = null,
) {

    companion object {
        const val TYPE_GAME_TAG = "0"
        const val TYPE_GAME_TYPE_TAG = "1"
    }

    fun isGameTag(): Boolean {
        // A null type gives false rather than matching either code.
        return type?.let { it == TYPE_GAME_TAG } ?: false
    }

    fun isGameTypeTag(): Boolean {
        return type?.let { it == TYPE_GAME_TYPE_TAG } ?: false
    }
}
