/*
 * Wraps a nullable list of award items, read from the JSON key list.
 */
package com.mobile.gamemodule.entity

class GameLuckyBagAwardSubItemEntity {
    var list: List<GameLuckyBagAwardItemEntity>? = null
}
