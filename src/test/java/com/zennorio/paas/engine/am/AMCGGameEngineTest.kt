package com.zennorio.paas.engine.am

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud-phone engine offers the picture qualities its operator knows (the menu's quality list). */
@RunWith(RobolectricTestRunner::class)
class AMCGGameEngineTest {

    @Test
    fun offersItsOperatorsQualities() {
        assertEquals(listOf(0, 1, 2), AMCGGameEngine.getVideoQualityList().map { it.id })
    }
}
