/*
 * Builds a route atlas from ARouter's generated roots for commonmodule and minemodule. Each root
 * fills a map of group names to group classes, and each group, created by reflection, adds its
 * path-to-RouteMeta entries. With the backend answering from the resource folder and MainActivity
 * running, the test navigates every activity route from the main screen. The started component
 * must be that route's destination class.
 */
package com.mobile.commonmodule

import backend.BackendStandIn
import backend.startScreen
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$commonmodule`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$minemodule`
import com.mobile.cloudgames.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Each screen of commonmodule's and minemodule's route tables opens by its path from the running main screen. */
@RunWith(RobolectricTestRunner::class)
class CommonRoutesTest {

    @Test
    fun eachScreenOpensByItsPath() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$commonmodule`().loadInto(groups)
        `ARouter$$Root$$minemodule`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups.values.forEach { it.getDeclaredConstructor().newInstance().loadInto(atlas) }
        // The keys form the failure message. If the roots load nothing, the test fails here
        // instead of passing with an empty loop.
        assertTrue(atlas.keys.toString(), atlas.isNotEmpty())

        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = startScreen(MainActivity::class.java).get()
            // A screen that the manifest doesn't declare fails to start, as on a device.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
            // Dropping the starts recorded so far leaves the queue holding only the starts made by
            // the routes below.
            shadowOf(activity).clearNextStartedActivities()
            for ((path, route) in atlas.filterValues { it.type == RouteType.ACTIVITY }) {
                ARouter.getInstance().build(path).navigation(activity)
                // nextStartedActivity takes one intent per route, with the path as the failure
                // message; a navigation that started nothing fails on its null component. A route
                // that started two screens would shift every later comparison by one.
                assertEquals(path, route.destination.name, shadowOf(activity).nextStartedActivity?.component?.className)
            }
        }
    }
}
