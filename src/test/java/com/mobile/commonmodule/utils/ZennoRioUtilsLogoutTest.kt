/*
 * Checks that ZennoRioUtils.logout, called with a user logged in and a game detail set, calls
 * stopGame exactly once on the manager installed by useZennoRioManager and clears
 * GamePlayingManager's game detail. The app service in ServiceRegistry is replaced for the test
 * and restored after it.
 */
package com.mobile.commonmodule.utils

import backend.BackendStandIn
import backend.logIn
import backend.useZennoRioManager
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.cloudgames.service.AppService
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out closes the games: the cloud game's stream stops and no game stays in play. */
@RunWith(RobolectricTestRunner::class)
class ZennoRioUtilsLogoutTest {

    /**
     * Read when the test instance is built, before the test body replaces the service, so tearDown
     * can put it back.
     */
    private val previousApp = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        ServiceRegistry.mAppService = previousApp
    }

    @Test
    fun loggingOutClosesTheRunningGame() {
        val calls = mutableListOf<String>()
        // Every method called on the manager is recorded by name; methods with a primitive boolean
        // result get false, which such a result can hold where null can't, and all others get
        // null.
        useZennoRioManager { method, _ ->
            calls += method.name
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        ServiceRegistry.mAppService = AppService()
        BackendStandIn.start(8765).use {
            logIn()
            GamePlayingManager.gameState.gameDetail = GameDetailRespEntity().apply { gid = "7" }

            ZennoRioUtils.logout()

            // Only stopGame calls are kept, so other manager calls made during logout don't
            // matter, but a second stopGame would fail this check.
            assertEquals(listOf("stopGame"), calls.filter { it == "stopGame" })
            assertNull(GamePlayingManager.gameState.gameDetail)
        }
    }
}
