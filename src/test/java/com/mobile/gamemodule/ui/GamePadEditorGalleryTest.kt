/*
 * Checks that a component picked in the gallery ends up on the pad being edited. A cached gallery
 * file for game 7 is written before the playing screen starts. The test then opens the pad editor,
 * waits for its gallery button, and opens the gallery. It picks the first entry and presses add.
 * Finally it checks that the gallery is gone and that one of the pad's children carries the
 * gallery key's id in its tag.
 */
package com.mobile.gamemodule.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.blankj.utilcode.util.FileIOUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.widget.EditableGameControllerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The pad editor of the playing screen opens the component gallery, and a component picked there
 * is added to the pad being edited.
 */
@RunWith(RobolectricTestRunner::class)
class GamePadEditorGalleryTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * Runs both before and after each test, so an adapter file from one run cannot feed the next.
     */
    @Before
    @After
    fun clearAdapters() {
        // Deleting a folder that does not exist is harmless here; the result is ignored.
        File(Constant.outputAdapterDir).deleteRecursively()
    }

    @Test
    fun galleryComponentIsAddedToThePad() {
        // The game's cached gallery: one tab with one button.
        FileIOUtils.writeFileFromString(
            File(Constant.outputAdapterDir + "7_gallery.json"),
            """[{"title":"默认","list":[{"keyType":0,"keyInfo":{"id":"gallery-key","name":"A"}}]}]"""
        )
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            // Only the controller is taken from the returned pair; the start failure is not
            // checked in this test.
            val (controller) = startPlayingScreen()
            // runCatching lets a lifecycle step fail partway without ending the test; the activity
            // is still read afterwards.
            runCatching { controller.start().resume().visible() }
            val activity = controller.get()

            // The current keys are decrypted with the same native key: the editor opens, then stops there.
            val failure = runCatching { activity.openPadEditor() }.exceptionOrNull()
            // The accepted outcomes are no failure or a native-loading error. Any other throwable
            // fails the test, with its text as the message.
            assertTrue(failure.toString(), failure == null || failure is ExceptionInInitializerError || failure is UnsatisfiedLinkError || failure is NoClassDefFoundError)
            // The editor view must exist even when opening stopped early.
            val editor = activity.padEditView!!
            val galleryOpen = editor.findViewById<View>(R.id.tv_gallery_open)
            // waitUntil keeps polling until the open button becomes visible.
            waitUntil { galleryOpen.visibility == View.VISIBLE }
            galleryOpen.performClick()
            val gallery = activity.findViewById<View>(R.id.fra_adaptive_component_gallery)
            assertEquals(View.VISIBLE, gallery.visibility)

            val list = gallery.findViewById<RecyclerView>(R.id.rcv_component_gallery)
            // The first child is only clicked once the list has laid out at least two children.
            waitUntil { list.childCount > 1 }
            list.getChildAt(0).performClick()
            // Pressing add should both close the gallery and place the picked component.
            gallery.findViewById<View>(R.id.tv_add).performClick()

            assertEquals(View.GONE, gallery.visibility)
            val pad = editor.findViewById<EditableGameControllerView>(R.id.edit_content)
            // A child whose tag is not a GameKeyAdapterInfo maps to null instead of throwing.
            val added = (0 until pad.childCount).map { pad.getChildAt(it).tag as? GameKeyAdapterInfo }
            // On failure, the message lists every tag found, which shows what the pad held
            // instead.
            assertTrue(added.toString(), added.any { it?.keyInfo?.id == "gallery-key" })
        }
    }
}
