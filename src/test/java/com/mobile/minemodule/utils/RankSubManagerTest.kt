/*
 * Registers one listener under the key "rank" on the shared RankSubManager instance and dispatches
 * two results. It then unregisters that key and dispatches once more, and expects only the first
 * two results to be recorded, in order.
 */
package com.mobile.minemodule.utils

import app.listener.RefreshFinishListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rank tab registers itself here so that a sub page's finished load ends its pull-to-refresh.
 */
class RankSubManagerTest {

    private class Tab : RefreshFinishListener {
        val results = mutableListOf<Boolean>()
        override fun notifyRefreshFinish(success: Boolean) {
            results.add(success)
        }
    }

    /**
     * The instance is shared, so clearing its observers keeps one test's registration from
     * receiving another test's dispatches.
     */
    @After
    fun tearDown() {
        RankSubManager.instance.clearObservers()
    }

    @Test
    fun subPageResultReachesTheRegisteredTabUntilItLeaves() {
        val tab = Tab()
        RankSubManager.instance.registerObserver("rank", tab)

        RankSubManager.instance.dispatchRefreshFinish(true)
        RankSubManager.instance.dispatchRefreshFinish(false)
        RankSubManager.instance.unregisterObserver("rank")
        // Sent after unregistering, so this true must not reach the tab.
        RankSubManager.instance.dispatchRefreshFinish(true)

        assertEquals(listOf(true, false), tab.results)
    }
}
