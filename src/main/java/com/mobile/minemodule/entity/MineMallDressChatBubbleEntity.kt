/*
 * Chat bubble variant of the base, which also takes type before item.
 */
package com.mobile.minemodule.entity

class MineMallDressChatBubbleEntity(type: String, item: MineMallDressCommonEntity) :
    MineMallDressBaseEntity(item, type)
