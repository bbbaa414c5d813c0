/*
 * Box variant of the base; its constructor takes type before item.
 */
package com.mobile.minemodule.entity

class MineMallDressBoxEntity(type: String, item: MineMallDressCommonEntity) :
    MineMallDressBaseEntity(item, type)
