package com.mobile.cloudgames

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The program's start: the launcher (SplashActivity) leads to MainActivity with its four tabs, and
 * the games tab shows the categories and games that the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun theLauncherLeadsToTheFourTabsAndTheServedGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val activity = AppStart.launch()
            assertTrue(activity.javaClass.name + texts(activity.window.decorView), activity is MainActivity)
            val decor = activity.window.decorView
            waitUntil { texts(decor).contains("Star Racer") }

            val texts = texts(decor)
            assertTrue(texts.toString(), texts.containsAll(listOf("Game", "Rank", "Find and partner", "Mine")))
            assertTrue(texts.toString(), texts.containsAll(listOf("Recommended", "Hot games", "Star Racer")))
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
