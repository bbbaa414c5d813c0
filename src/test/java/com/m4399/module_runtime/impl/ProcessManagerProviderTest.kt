/*
 * Checks that ProcessManagerProvider, finding the process server through the binder cache in
 * RuntimeHolder, asks the server again when a call fails with a dead binder, and returns the
 * answer of that second attempt. It also checks that calling ProcessManagerProvider() again gives
 * back the same object.
 */
package com.m4399.module_runtime.impl

import android.os.DeadObjectException
import com.m4399.module_runtime.server.process.IProcessCallback
import com.m4399.module_runtime.server.process.IProcessManager
import com.m4399.module_runtime.server.process.ProcessRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.RuntimeHolder

@RunWith(RobolectricTestRunner::class)
class ProcessManagerProviderTest {

    /** The server's process table, whose binder dies on the first call. */
    private class ProcessManager : IProcessManager.Stub() {
        var calls = 0
        override fun isRunning(pkg: String, processName: String): Boolean {
            // The first call throws DeadObjectException, as a dead binder would. Every later call
            // answers true only for com.example.game.
            if (calls++ == 0) throw DeadObjectException()
            return pkg == "com.example.game"
        }
        override fun attachApp(stubProcessName: String, pkg: String, processName: String) {}
        override fun attachProcess(pid: Int, stubProcessName: String, callback: IProcessCallback) {}
        override fun getCachedProcess(pkg: String, processName: String): ProcessRecord? = null
        override fun registerProcessCallback(callback: IProcessCallback) {}
        override fun startProcess(pkg: String?) {}
    }

    @Test
    fun aCallThatLosesTheServerIsTriedAgainOnAFreshLookup() {
        val server = ProcessManager()
        // The provider looks up the stub under the IProcessManager key in the binder cache, where
        // it would otherwise find a real server.
        RuntimeHolder.binderRegistry.binderCache["IProcessManager"] = server

        val manager = ProcessManagerProvider()

        assertTrue(manager.isRunning("com.example.game", "com.example.game"))
        // The count is 2: the call that failed and the one retry. A count of 1 would mean no retry
        // was made.
        assertEquals(2, server.calls)
        // A second call to ProcessManagerProvider() yields the very same object, so the provider
        // is shared.
        assertTrue(manager === ProcessManagerProvider())
    }
}
