/*
 * Writes two archive files into a game folder under MamePlayManager.saveRoot, lists them with
 * getArchiveList and deletes one with deleteArchive. Results are read through a callback that
 * keeps the last success value or failure message.
 */
package com.mobile.emulatormodule.mame.strategy

import backend.HostActivity
import android.Manifest
import backend.startScreen
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.ArchiveEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MamePlayManagerTest {

    /**
     * Keeps only the last value received; fail and error both land in failure, which the test does
     * not check.
     */
    private class Result<T> : ResponseCallback<T> {
        var value: T? = null
        var failure: String? = null
        override fun success(response: T?) { value = response }
        override fun fail(message: String?) { failure = message }
        override fun error(error: String?) { failure = error }
    }

    @Test
    fun savedArchivesAreListedWithTheAutoSaveMarkedAndOneIsDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = startScreen(HostActivity::class.java).get()
        // The folder name sf2 is the game key passed to both calls.
        val dir = File(MamePlayManager.saveRoot, "sf2").apply { mkdirs() }
        // A name made of archiveTag and _1 is the form this test expects to be marked as the auto
        // save; the other file is a plain save.
        File(dir, "${MamePlayManager.archiveTag}_1").writeText("state")
        File(dir, "mine").writeText("state")

        val listed = Result<MutableList<ArchiveEntity>>()
        // The assertions follow right away, so the callback must have run before getArchiveList
        // returns.
        MamePlayManager.getArchiveList(activity, "sf2", listed)
        val byName = listed.value.orEmpty().associateBy { it.realName }
        assertEquals(setOf("${MamePlayManager.archiveTag}_1", "mine"), byName.keys)
        // Type 1 marks the archiveTag file and -1 the plain one.
        assertEquals(1, byName.getValue("${MamePlayManager.archiveTag}_1").type)
        assertEquals(-1, byName.getValue("mine").type)

        val deleted = Result<Boolean?>()
        MamePlayManager.deleteArchive(activity, "sf2", "mine", deleted)
        assertEquals(true, deleted.value)
        // Deleting removes the file itself, not only its list entry.
        assertFalse(File(dir, "mine").exists())
    }
}
