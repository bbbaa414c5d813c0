/*
 * Recovers the server connection after a failed call on the IAppManager retry proxy. It resets the
 * service held by every cached retry proxy, clears the binder cache and reconnects. From the
 * second attempt on, it kills and relaunches the server process if its pid has not changed.
 */
package com.m4399.module_runtime.impl

import android.os.Process
import com.m4399.library_utils.Log
import com.m4399.module_runtime.server.pm.IAppManager
import com.m4399.module_runtime.server.retry.ServerActivity
import runtime.BinderProvider
import runtime.BinderRegistry
import runtime.ProcessInfo
import runtime.Proxy
import runtime.ReflectUtils
import runtime.RetryInvocationHandler

internal class AppManagerRetryProxyHandler(
    private val registry: BinderRegistry,
    private val provider: BinderProvider,
    clazz: Class<IAppManager>,
    retryProvider: BinderProvider
) : RetryInvocationHandler<IAppManager>(clazz, retryProvider) {
    override fun onRetry(times: Int) {
        super.onRetry(times)
        // Read before taking the lock, so a server restart that happens while this thread waits is
        // seen below as a changed pid.
        val oldPid = ProcessInfo.serverPid()

        // All three retry handlers lock this same class object, so only one recovery runs at a
        // time. Every cached proxy is reset, not just this one.
        synchronized(BinderRegistry::class.java) {
            // 1. 清除所有Server代理和本地缓存
            registry.retryBinderCache.values.forEach {
                ((ReflectUtils.wrap(Proxy::class.java, it) as Proxy).handler() as RetryInvocationHandler<*>).updateService(null)
            }

            registry.binderCache.clear()

            // 2. 检查是否需要主动杀掉IPC进程
            if (times > 1) {
                // 2.1）相同Pid，需要主动杀死
                val newPid = ProcessInfo.serverPid()
                // For example, oldPid 1234 and newPid 1234 on the second attempt means the server
                // was not restarted, so it is killed and relaunched. On the first attempt only the
                // reconnect runs.
                if (oldPid == newPid) {
                    Log.w("主动杀掉进程 pid: ${ProcessInfo.serverPid()}")
                    Process.killProcess(ProcessInfo.serverPid())

                    // 2.2）尝试通过ServerActivity拉起来Server进程
                    Log.w("通过Activity尝试拉起Server进程")
                    ServerActivity.start()

                    // Waits 200 ms while still holding the lock, so other handlers' recovery also
                    // waits before the reconnect.
                    Thread.sleep(200)
                }
            }

            // 3. 重新初始化连接
            registry.connection.reconnect()
        }
    }
}
