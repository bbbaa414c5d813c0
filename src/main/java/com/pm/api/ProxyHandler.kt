/*
 * Reflection invocation handler that forwards interface calls to the default app manager held by
 * AppManagerHelper, after making sure the hot fix has been initialised. Calls made before
 * attachBaseContext has supplied app get defaultValue(method), and calls that checkProcess refuses
 * get null. Void calls made on the main thread of a host package are queued in delayOperation. A
 * background thread runs HotFixManager.init once, replays the queue under the
 * AppManagerHelper.INSTANCE lock, sets the queue to null and releases hotFixCountDownLatch. Other
 * calls wait up to three seconds on that latch while the queue still holds work, then invoke the
 * target directly.
 */
package com.pm.api

import android.os.Looper
import com.m4399.hotfix.utils.ProcessUtils
import com.pm.api.AppManagerHelper.Companion.app
import com.pm.api.AppManagerHelper.Companion.checkProcess
import com.pm.api.AppManagerHelper.Companion.defaultAppManager
import com.pm.api.AppManagerHelper.Companion.defaultValue
import com.pm.api.AppManagerHelper.Companion.delayOperation
import com.pm.api.AppManagerHelper.Companion.hostPackageName
import com.pm.api.AppManagerHelper.Companion.hostPkgNames
import com.pm.api.AppManagerHelper.Companion.hotFixCountDownLatch
import com.pm.api.AppManagerHelper.Companion.hotFixIniting
import com.pm.api.AppManagerHelper.Companion.shellPackageName
import app.hotfix.AppEnv
import app.hotfix.HotFixManager
import hotfix.Logger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

private const val TAG = "AppManagerHelper"

class ProxyHandler : InvocationHandler {

    /**
     * Called only from invoke while it holds the AppManagerHelper.INSTANCE lock with
     * delayOperation non-null, so the worker's synchronized block cannot drain the queue until
     * that caller releases the lock.
     */
    private fun delayMethodInvoke(method: Method, args: Array<out Any>?) {
        Logger.warn(
            TAG,
            "method ${method.name} call in main thread before HotFixManager.hotFix(), delay"
        )
        delayOperation!!.add(object : Runnable {
            override fun run() {
                callOriginalMethod(method, args)
            }

            // Gives the queued task a readable name for the log lines printed when it runs or
            // fails.
            override fun toString(): String {
                return "Runnable ${method.name}"
            }
        })

        // Only the first deferred call starts the worker thread; later ones just join the queue it
        // will drain.
        if (hotFixIniting){
            return
        }
        hotFixIniting = true
        thread(start = true, name = "FirstHotFix") {
            Logger.warn(TAG, "Start thread for invoking HotFixManager.init()")
            // A failed init is only logged, so the queued calls still run and the latch is still
            // released.
            try {
                HotFixManager.init(app!!, hostPackageName, shellPackageName)
            } catch (e: Throwable) {
                Logger.warn(TAG, "HotFixManager.init() failed: $e")
            }
            synchronized(AppManagerHelper.INSTANCE) {
                Logger.warn(TAG, "Finish hotFix(). Start to execute 'delayOperation:${delayOperation!!.size}' ")
                for (runnable in delayOperation!!) {
                    Logger.warn(TAG, "execute delay task '${runnable}'")
                    try {
                        runnable.run()
                    } catch (e: Throwable) {
                        Logger.warn(TAG, "delay task '${runnable}' failed: $e")
                    }
                }
                // Once the queue is null, later main-thread void calls in invoke skip deferral and
                // run directly.
                delayOperation = null
                Logger.warn(TAG, "set delay null")
            }
            // Counted down after the queue has drained and outside the lock, so threads waiting in
            // invoke continue once the deferred calls have run.
            hotFixCountDownLatch.countDown()
        }
    }

    /**
     * Used both by queued tasks and directly by invoke. It creates the default manager if needed,
     * starts the upgrade check for any method named onCreate, and falls back to defaultValue when
     * no manager exists.
     */
    fun callOriginalMethod(method: Method, args: Array<out Any>?): Any? {
        AppManagerHelper.createDefaultAppManager();
        if (method.name == "onCreate") {
            AppEnv.startUpgradeCheck(app!!)
        }
        if (defaultAppManager != null) {
            var result: Any? = null;
            var exception: Throwable? = null;
            try {
                defaultAppManager!!.getLogger().log(
                    "AppManagerHelper invoke method ${method.name}, args:${args.contentToString()}"
                )
                // A null args array becomes an empty vararg. Exceptions from the target arrive
                // wrapped by reflection and are unwrapped and rethrown after logging.
                result = method.invoke(defaultAppManager, *(args ?: emptyArray()));
                return result;
            } catch (e: Throwable) {
                exception = (e as? InvocationTargetException)?.targetException ?: e;
                throw exception;
            } finally {
                // Runs on success and on failure alike, so every call that reaches a manager logs
                // either its result or the unwrapped exception.
                defaultAppManager!!.getLogger().log(
                    "AppManagerHelper invoke method ${method.name} , " +
                            "result:${result}, exception:${exception}"
                )
            }
        } else {
            return defaultValue(method);
        }
    }

    override fun invoke(
        proxy: Any,
        method: Method,
        args: Array<out Any>?
    ): Any? {
        // Without app no manager can be created, so the call gets defaultValue(method) and reaches
        // no target.
        if (app == null) {
            Logger.warn(
                TAG,
                "Call AppManagerHelper.INSTANCE.attachBaseContext() before invoking any method : $method"
            )
            return defaultValue(method)
        }
        if (!checkProcess(method)) {
            Logger.warn(
                TAG,
                "Ignore method invoke, current process ${com.m4399.hotfix.utils.ProcessUtils.processName}"
            )
            // Calls from processes that checkProcess refuses reach no target at all.
            return null;
        }
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        // void calls on the main thread of a host process are queued until the hot fix has run
        val isVoidReturn: Boolean = method.returnType === Void.TYPE
                && !ProcessUtils.isQuHeProcess
                && hostPkgNames.contains(app!!.packageName)
        // The null check runs under the same lock the worker uses to set delayOperation to null.
        // Once it is null, void calls fall through and run immediately.
        if (isMainThread && isVoidReturn) {
            synchronized(AppManagerHelper.INSTANCE) {
                if (delayOperation != null) {
                    delayMethodInvoke(method, args)
                    return defaultValue(method)
                }
            }
        }
        // Example: a non-void call that arrives while two deferred tasks are queued blocks for at
        // most three seconds, then proceeds whether or not the queue has drained.
        if (delayOperation?.isNotEmpty() ?: false) {
            Logger.warn(
                TAG,
                "Invoke unvoid method:${method.name}, waiting for delayOperation to exec"
            )
            hotFixCountDownLatch.await(3, TimeUnit.SECONDS)
        } else {
            Logger.warn(TAG, "Invoke method ${method.name} directly")
        }

        // Off the main thread, init and the call are serialised with the queue drain by the shared
        // lock. On the main thread they run without taking it.
        if (isMainThread) {
            HotFixManager.init(app!!, hostPackageName, shellPackageName)
            return callOriginalMethod(method, args)
        } else {
            synchronized(AppManagerHelper.INSTANCE) {
                HotFixManager.init(app!!, hostPackageName, shellPackageName)
                return callOriginalMethod(method, args)
            }
        }
    }

}
