package com.mobile.emulatormodule

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$emulatorModule`
import com.mobile.cloudgames.service.MessengerService
import com.mobile.commonmodule.adapter.MameArchiveShowAdapter
import com.mobile.commonmodule.dialog.ArchiveListDialog
import com.mobile.emulatormodule.mame.strategy.MamePlayManager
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

/**
 * An emulator game opened by its route on the MAME stand-in reaches its playing screen; the
 * archive menu's save writes the emulator's state as an archive, which the menu then lists.
 */
@RunWith(RobolectricTestRunner::class)
class MamePlayingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    private fun runUntil(condition: () -> Boolean) {
        // The loading view holds the screen for its shortest time on the looper's clock.
        for (i in 0 until 600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun archiveList(activity: MamePlayingActivity): ArchiveListDialog? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ArchiveListDialog>().lastOrNull()
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        return null
    }

    @Test
    fun opensThePlayingScreenThenSavesAndListsAnArchive() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$emulatorModule`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups["emulator"]!!.getDeclaredConstructor().newInstance().loadInto(atlas)
        assertEquals(MamePlayingActivity::class.java, atlas["/emulator/mame_play"]!!.destination)

        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val service = Robolectric.buildService(MessengerService::class.java).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, MessengerService::class.java), service.onBind(Intent()))
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=package&ac=getSimulatorData&v=2.0.0", "{}")
            val intent = Intent(application, MamePlayingActivity::class.java)
                .putExtra("mame_game_id", "kof97")
                .putExtra("mame_game_name", "King of Fighters 97")
            val controller = Robolectric.buildActivity(MamePlayingActivity::class.java, intent)
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            val activity = controller.setup().get()

            val playing = { activity.binding?.mameCvControll?.visibility == View.VISIBLE && activity.binding?.mameLvLoangding?.visibility != View.VISIBLE }
            runUntil(playing)
            assertTrue(playing())

            activity.notifyArchive()
            shadowOf(Looper.getMainLooper()).idle()
            find(archiveList(activity)!!) { it.id == com.mobile.commonmodule.R.id.mame_tv_archive_show_save }!!.performClick()
            val saves = File(MamePlayManager.saveRoot, "kof97")
            runUntil { saves.listFiles().orEmpty().isNotEmpty() }
            val saved = saves.listFiles().orEmpty().single()
            assertTrue(saved.length() > 0)

            activity.notifyArchive()
            runUntil { archiveList(activity)?.let { find(it) { v -> v is RecyclerView } } != null }
            val list = find(archiveList(activity)!!) { it is RecyclerView } as RecyclerView
            assertEquals(listOf(saved.name), (list.adapter as MameArchiveShowAdapter).data.map { it.realName })
        }
    }
}
