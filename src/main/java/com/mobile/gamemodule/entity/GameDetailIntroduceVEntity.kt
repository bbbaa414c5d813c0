/*
 * Wraps one common introduce item for the v layout and adds no members of its own.
 */
package com.mobile.gamemodule.entity

class GameDetailIntroduceVEntity(item: GameIntroduceModeCommonItem): GameDetailIntroduceBaseEntity(item)
