package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The room's safety mode: once the game has a safety config and the room opens the mode, a player
 * the room hasn't exempted is held back from the blocked inputs while the game runs (not while keys
 * are being edited); an exempted player and the allowed inputs pass.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlaySafetyGuardTest {

    @After
    fun tearDown() {
        GamePlayingManager.guard.isUidLimitEnabled = false
        GamePlayingManager.guard.applySafetyConfig(null)
        GamePlayingManager.guard.clearUidLimits()
        GamePlayingManager.playingState().isInEdit = false
    }

    @Test
    fun theRoomSafetyModeLimitsPlayers() {
        val guard = GamePlayingManager.guard
        val state = GamePlayingManager.playingState()
        GamePlayingManager.playController.setActive(true)
        assertFalse(state.isSafetyModeSupported())

        guard.applySafetyConfig(GameLinkPlaySafetyMode(touchEnable = false, keyboardEnable = true))
        assertTrue(state.isSafetyModeSupported())
        assertFalse(state.isSafetyModeOpen())
        assertFalse(guard.checkTouchLimit(true))

        guard.isUidLimitEnabled = true
        assertTrue(state.isSafetyModeOpen())
        assertTrue(guard.checkTouchLimit(true))
        assertFalse(guard.checkKeyboardLimit())

        state.isInEdit = true
        assertFalse(guard.checkTouchLimit(true))
        state.isInEdit = false

        guard.setUidLimit(ZennoRioUtils.getUid(), false)
        assertFalse(state.isUidLimited(ZennoRioUtils.getUid()))
        assertFalse(guard.checkTouchLimit(true))
    }
}
