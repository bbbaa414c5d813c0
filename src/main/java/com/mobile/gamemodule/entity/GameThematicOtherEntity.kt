/*
 * Wraps a GameTypeCommonItem through GameTypeBaseEntity, adding no members.
 */
package com.mobile.gamemodule.entity

class GameThematicOtherEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item) {

}
