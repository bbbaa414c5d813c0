/*
 * Inserts two download rows, then asks the registered mine service to delete the local entry for
 * com.example.one, and waits until only g2 remains. Each DAO call is subscribed on the io
 * scheduler and blocked on, so it finishes before the next step.
 */
package com.mobile.minemodule.service

import backend.StandInAppRule
import backend.waitUntil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.model.AppDataBase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A game installed from its download (the install receiver, the restart page) leaves my games' download list. */
@RunWith(RobolectricTestRunner::class)
class MineServiceTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun anInstalledGameLeavesTheDownloadList() {
        val downloads = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).downloadDao()
        // Only gid and package name vary; every other column is fixed.
        fun row(gid: String, packageName: String) =
            DownloadTable(gid, packageName, "Game $gid", "md5", "", "", "", 1, "10", "1", "1.0", 0L)
        downloads.insert(row("g1", "com.example.one")).subscribeOn(Schedulers.io()).blockingGet()
        downloads.insert(row("g2", "com.example.two")).subscribeOn(Schedulers.io()).blockingGet()
        // orEmpty turns a null result into an empty list, so the comparison below cannot fail on
        // null.
        val left = { downloads.getAll().subscribeOn(Schedulers.io()).blockingGet().orEmpty().map { it.gid } }

        ServiceRegistry.mMineService.deleteLocalByPackageName("com.example.one")

        // The deletion is waited for by polling.
        waitUntil { left() == listOf("g2") }
        assertEquals(listOf("g2"), left())
    }
}
