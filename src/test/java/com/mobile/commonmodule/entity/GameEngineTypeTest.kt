/*
 * Checks which engine types count as type 3 or 1, 7 and 8, and that a String's isType1 needs an
 * exact code: a leading space or null gives false.
 */
package com.mobile.commonmodule.entity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameEngineTypeTest {

    @Test
    fun cloudGamesAreAliOrSelfAndCodesMatchExactly() {
        assertTrue(GameEngineType.ALI.isType3OrType1)
        assertTrue(GameEngineType.SELF.isType3OrType1)
        assertFalse(GameEngineType.EMULATOR.isType3OrType1)
        assertTrue(GameEngineType.MINI_GAME.isType7)
        assertTrue(GameEngineType.WX_MINI_PROGRAM.isType8)
        assertFalse(" 1".isType1)
        assertFalse((null as String?).isType1)
    }
}
