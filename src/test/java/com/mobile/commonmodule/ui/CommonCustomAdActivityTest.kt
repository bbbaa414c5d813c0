/*
 * Checks that the ARouter path /common/custom_ad leads to CommonCustomAdActivity. It then starts
 * that activity with a welfare task and waits until BackendStandIn has seen a watchAD request
 * naming the task's id.
 */
package com.mobile.commonmodule.ui

import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$commonmodule`
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The custom ad page that the task centre opens by its route: once its show time has run out, it
 * reports the ad of the welfare task watched to the server.
 */
@RunWith(RobolectricTestRunner::class)
class CommonCustomAdActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun reportsTheWatchedAdWhenItsTimeRunsOut() {
        // ARouter's root table for this module maps group names to group classes; the "common"
        // group's table then maps paths to RouteMeta.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$commonmodule`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["common"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        assertEquals(CommonCustomAdActivity::class.java, atlas["/common/custom_ad"]!!.destination)

        BackendStandIn.start(8765).use { backend ->
            val task = MineWelfareTaskItemEntity().apply { id = "42"; source = "2" }
            val intent = Intent(RuntimeEnvironment.getApplication(), CommonCustomAdActivity::class.java)
                .putExtra("type", "1")
                .putExtra("extra", "0")
                .putExtra("param", "http://127.0.0.1:8765/ad.png")
                .putExtra("data", task)
            startScreen(CommonCustomAdActivity::class.java, intent)

            // A lambda is used, so waitUntil and the final assertion each recheck the recorded
            // requests.
            val watched = { backend.requests().any { it.query.contains("ac=watchAD") && it.body.contains("id=42") } }
            waitUntil(watched)
            assertTrue(watched())
        }
    }
}
