/*
 * Checks that DownloadSubjectInitializer delivers pending and transfer-complete notices only to
 * the observers still registered under their names, in the order the notices were sent.
 */
package com.mobile.appstoremodule.strategy

import android.os.Parcelable
import com.mobile.basemodule.interfaces.AppstoreObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadEventSubjectTest {

    /**
     * Records just the pending and transfer-complete callbacks, as "kind:gameID" strings. The
     * other callbacks stay empty because the test sends none of them.
     */
    private class RecordingObserver : AppstoreObserver {
        val events = mutableListOf<String>()
        override fun onDownLoadPending(gameID: String?) { events.add("pending:$gameID") }
        override fun onAppstoreTransferComplete(gameID: String?) { events.add("complete:$gameID") }
        override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) {}
        override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {}
        override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {}
        override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {}
    }

    @Test
    fun pendingAndTransferCompleteReachOnlyRegisteredObservers() {
        val subject = DownloadSubjectInitializer()
        val kept = RecordingObserver()
        val dropped = RecordingObserver()
        subject.register("list", kept)
        subject.register("detail", dropped)
        // Unregistering by name drops the "detail" observer before any notice is sent.
        subject.unregister("detail")

        subject.notifyPending("g1")
        subject.notifyComplete("g1")

        assertEquals(listOf("pending:g1", "complete:g1"), kept.events)
        // The dropped observer received nothing, not even the pending notice.
        assertEquals(emptyList<String>(), dropped.events)
    }
}
