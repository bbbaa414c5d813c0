/*
 * A page of hall message history; Item.type 16 makes isInvite true and 300 makes isMeme true.
 */
package com.mobile.teammodule.entity

class GameHallMessageHistory(
    var scope: String? = null,
    var messages: List<Item>? = null
) {
    class Item(
        var type: Int = 0,
        var content: GameHallMessageInvite? = null
    ) {
        fun isInvite(): Boolean = type == 16

        fun isMeme(): Boolean = type == 300
    }
}
