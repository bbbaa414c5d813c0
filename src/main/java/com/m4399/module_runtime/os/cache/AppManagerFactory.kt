/*
 * Builds an IAppManager client for the named service by reflectively loading the interface's
 * generated Stub class and calling its static asInterface.
 */
package com.m4399.module_runtime.os.cache

import common.Fetcher
import android.os.IBinder
import com.m4399.module_runtime.os.ServiceManagerBase
import com.m4399.module_runtime.server.pm.IAppManager

class AppManagerFactory(private val base: ServiceManagerBase, private val name: String) :
    Fetcher<IAppManager> {
    override fun fetch(): IAppManager {
        return IAppManager::class.java.let {
            val cls = it.classLoader!!.loadClass("${it.name}\$Stub")
            val asInterface = cls.getMethod("asInterface", IBinder::class.java)
            // The binder comes from base.getService(name) on every fetch, so each call yields a
            // new client.
            asInterface.invoke(null, base.getService(name)) as IAppManager
        }
    }
}
