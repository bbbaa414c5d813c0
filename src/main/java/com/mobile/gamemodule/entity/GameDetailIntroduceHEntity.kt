/*
 * Passes a GameIntroduceModeCommonItem unchanged to GameDetailIntroduceBaseEntity's constructor.
 */
package com.mobile.gamemodule.entity

class GameDetailIntroduceHEntity(item: GameIntroduceModeCommonItem) : GameDetailIntroduceBaseEntity(item)
