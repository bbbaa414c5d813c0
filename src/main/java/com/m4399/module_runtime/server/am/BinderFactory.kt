/*
 * Resolves the remote IProcessManager on demand. It looks up the named binder from the service
 * manager and converts it through the generated Stub.asInterface, which is called reflectively.
 */
package com.m4399.module_runtime.server.am

import support.Fetcher

import android.os.IBinder

import com.m4399.module_runtime.os.ServiceManagerBase
import com.m4399.module_runtime.server.process.IProcessManager

class BinderFactory(private val manager: ServiceManagerBase, private val name: String) : Fetcher<IProcessManager> {
    /**
     * The nested class is loaded by its binary name ending in "$Stub", and asInterface is static,
     * hence the null receiver.
     */
    override fun fetch(): IProcessManager =
            Class.forName("${IProcessManager::class.java.name}\$Stub")
                    .getMethod(
                            "asInterface",
                            IBinder::class.java
                    ).invoke(
                            null,
                            manager.getService(name)
                    ) as IProcessManager
}
