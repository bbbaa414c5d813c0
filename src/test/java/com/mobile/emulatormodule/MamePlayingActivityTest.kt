/*
 * Checks the MAME playing screen end to end. It covers the screen's ARouter route, its start
 * through GameStartManager.openEmulatorGame with game info parsed from JSON, the run info
 * MamePlayManager takes from that game, and the operate guide dialog. It also makes a save from
 * the archive menu, which the archive list then shows. MessengerService is bound in process and
 * storage permissions are granted before the start, and a backend on port 8765 answers the
 * emulator data request. runUntil, archiveList and find poll the looper and search the view tree
 * for the views the screen adds over time.
 */
package com.mobile.emulatormodule

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$emulatorModule`
import com.google.gson.Gson
import com.mobile.cloudgames.service.MessengerService
import com.mobile.commonmodule.adapter.MameArchiveShowAdapter
import com.mobile.commonmodule.dialog.ArchiveListDialog
import com.mobile.emulatormodule.mame.strategy.MamePlayManager
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An emulator game opened as the start flow opens it, on the MAME stand-in, reaches its playing
 * screen with the ROM, core and operate guide of its game info; the archive menu's save writes the
 * emulator's state as an archive, which the menu then lists.
 */
@RunWith(RobolectricTestRunner::class)
class MamePlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * Polls up to 600 times; each round moves the looper's clock 50 ms, up to 30 s in all, and
     * sleeps 10 ms of real time for work on other threads. It returns as soon as the condition
     * holds and otherwise just ends, leaving the caller's assertion to fail.
     */
    private fun runUntil(condition: () -> Boolean) {
        // The loading view holds the screen for its shortest time on the looper's clock.
        for (i in 0 until 600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Looks among the decor view's direct children and returns the last ArchiveListDialog added,
     * or null when there is none.
     */
    private fun archiveList(activity: MamePlayingActivity): ArchiveListDialog? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ArchiveListDialog>().lastOrNull()
    }

    /**
     * Depth first, root included: returns the first view that matches, or null.
     */
    private fun find(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        return null
    }

    @Test
    fun opensThePlayingScreenThenSavesAndListsAnArchive() {
        // Loads the module's route groups and then the emulator group's routes, to check that the
        // path leads to this activity.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$emulatorModule`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["emulator"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        assertEquals(MamePlayingActivity::class.java, atlas["/emulator/mame_play"]!!.destination)

        val application = RuntimeEnvironment.getApplication()
        // Granted up front; the save and list steps below write and read files under
        // MamePlayManager.saveRoot.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val service = Robolectric.buildService(MessengerService::class.java).create().get()
        // A bind to MessengerService returns this created service's binder, so the screen's bind
        // succeeds without a separate process.
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, MessengerService::class.java), service.onBind(Intent()))
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=package&ac=getSimulatorData&v=2.0.0", "{}")
            // the start flow opens an emulator game with what the served game info holds for it
            val game = Gson().fromJson(
                """{"gid":"31","game_id":"kof97","title":"King of Fighters 97","game_type":"2",
                   "emulator":{"file_path":"http://127.0.0.1:8765/rom/kof97.zip","md5_str":"a1","so_file_path":"http://127.0.0.1:8765/core/mame.so","so_md5_str":"b2","file_name":"kof97"},
                   "guide_list":{"title":"Arcade controls","show_state":1,"list":["http://127.0.0.1:8765/guide/1.png"]}}""",
                GameDetailRespEntity::class.java)
            // The host screen gives GameStartManager a context; the activity it starts is taken
            // from the shadow's record and built here instead of being launched.
            val host = startScreen(HostActivity::class.java).get()
            GameStartManager(host).openEmulatorGame(game)
            val intent = shadowOf(host).nextStartedActivity
            val controller = Robolectric.buildActivity(MamePlayingActivity::class.java, intent)
            // The theme is set before setup, so the screen is created with an AppCompat theme.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()

            // Playing means the controller is visible and the loading view is not; both must hold.
            val playing = { activity.binding?.mameCvControll?.visibility == View.VISIBLE && activity.binding?.mameLvLoangding?.visibility != View.VISIBLE }
            runUntil(playing)
            assertTrue(playing())
            // runInfo holds what the manager took from the game's emulator entry: ROM URL, ROM
            // md5, core md5 and file name.
            val run = MamePlayManager.instance.runInfo()
            // (the core's own URL comes from the emulator's configuration, served above)
            assertEquals(listOf("http://127.0.0.1:8765/rom/kof97.zip", "a1", "b2", "kof97"), listOf(run.gameUrl, run.gameMd5, run.gameSoMd5, run.gameName))
            // playing, the game's operate guide shows
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Arcade controls"))

            // Opens the archive menu; idling the looper lets the dialog attach before it is
            // searched.
            activity.notifyArchive()
            shadowOf(Looper.getMainLooper()).idle()
            find(archiveList(activity)!!) { it.id == com.mobile.commonmodule.R.id.mame_tv_archive_show_save }!!.performClick()
            // Saves go to a folder named after the game's file_name under saveRoot; the save may
            // finish later, so the folder is polled.
            val saves = File(MamePlayManager.saveRoot, "kof97")
            runUntil { saves.listFiles().orEmpty().isNotEmpty() }
            // single requires exactly one file, so one tap must write one archive.
            val saved = saves.listFiles().orEmpty().single()
            assertTrue(saved.length() > 0)

            // The menu is opened again to get a new list, which fills in later, so the wait lasts
            // until a RecyclerView is in it.
            activity.notifyArchive()
            runUntil { archiveList(activity)?.let { find(it) { v -> v is RecyclerView } } != null }
            val list = find(archiveList(activity)!!) { it is RecyclerView } as RecyclerView
            // The list's only entry must be the file just saved, matched by realName.
            assertEquals(listOf(saved.name), (list.adapter as MameArchiveShowAdapter).data.map { it.realName })
        }
    }
}
