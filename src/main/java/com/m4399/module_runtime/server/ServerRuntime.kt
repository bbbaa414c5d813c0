/*
 * Sets up the server side of the runtime in a fixed order. It first runs either the host or the
 * client initializer, chosen by package name, and then the hook factory, logging how long each
 * step takes. Next it registers a process callback that logs a killed process record and uploads
 * crash info. Last, on Android P and later, or a P preview build on API 27, it turns on the hidden
 * API bypass.
 */
package com.m4399.module_runtime.server

import core.HiddenApiBypass
import core.ClientInitializer
import core.Logger
import core.HostInitializer
import core.HookFactory
import core.HostRuntime
import core.LogBuilderFactory

import android.content.Context
import android.os.Build
import android.os.IBinder

import com.m4399.module_runtime.runtime.Runtime
import com.m4399.module_runtime.server.process.IProcessCallback
import com.m4399.module_runtime.server.process.ProcessManagerService
import com.m4399.module_runtime.server.process.ProcessRecord
import com.pm.api.bugly.BuglyUtil

object ServerRuntime: HostRuntime() {
    override fun realInit(context: Context) {
        var m = 0L;
        m = System.nanoTime();

        // The 64-bit host package gets the host initializer, and every other package is set up as
        // a client.
        if (context.packageName == Runtime.hostPkg64) {
            HostInitializer.initForServer(context);
        } else {
            ClientInitializer.initForServer(context);
        }

        Logger.d(LogBuilderFactory.formatElapsed(System.nanoTime() - m, 1e6, StringBuilder().append("SystemServiceManager.initForServer ").append(" consume time "), "ms"), tag = "TimeConsumed")
        // m is reset here so the next timing covers only the hook factory.
        m = System.nanoTime();
        HookFactory.initForServer(context)
        Logger.d(LogBuilderFactory.formatElapsed(System.nanoTime() - m, 1e6, StringBuilder().append("HookFactory.initForServer ").append(" consume time "), "ms"), tag = "TimeConsumed")
        val processCallBack: IProcessCallback = object : IProcessCallback {
            override fun kill(pr: ProcessRecord?) {
                Logger.log(LogBuilderFactory.newBuilder("killed pr: ").append(pr).toString())
                BuglyUtil.uploadCrashInfo()
            }

            // Returns null, so no binder backs this callback.
            override fun asBinder(): IBinder? {
                return null
            }
        }
        ProcessManagerService.registerProcessCallback(processCallBack)

        // Android P and later, or the P preview running on API 27
        if ((Build.VERSION.SDK_INT > 27) || (Build.VERSION.SDK_INT == 27 && (if (Build.VERSION.SDK_INT >= 23) (try {
                Build.VERSION.PREVIEW_SDK_INT
            } catch (ignore: Throwable) {
                //报错绕过
                0
            }) else 0) > 0)) {
            HiddenApiBypass.setEnabled(true);
        }
    }
}
