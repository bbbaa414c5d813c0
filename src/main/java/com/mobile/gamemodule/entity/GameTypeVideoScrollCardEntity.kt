/*
 * Wraps a common item as a base entity, adding nothing further.
 */
package com.mobile.gamemodule.entity

class GameTypeVideoScrollCardEntity(
        item: GameTypeCommonItem
): GameTypeBaseEntity(item)
