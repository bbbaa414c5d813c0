/*
 * Room-entry message payload; effect is an entry effect to show, or null.
 */
package com.mobile.teammodule.entity

class MessageEnter : MessageContent() {
    var effect: TeamEntryEffectItemEntity? = null
}
