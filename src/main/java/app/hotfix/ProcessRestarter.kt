/*
 * Restarts the app's processes after the app stays in the background. Constructing it registers
 * Activity lifecycle callbacks and starts a dedicated HandlerThread. Each pause posts
 * BackgroundTask after 2 seconds, which in turn posts RestartTask after RESTART_DELAY_SECONDS, and
 * any resume cancels both. RestartTask aborts if the main process is in the foreground and
 * reschedules itself while a plugin process is in the foreground. Otherwise it kills the processes
 * accepted by isQuHeProcess and then its own process.
 */
package app.hotfix

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import app.hotfix.AppEnv.TAG
import com.m4399.hotfix.utils.ProcessUtils

class ProcessRestarter(context: Context) : Application.ActivityLifecycleCallbacks {
    private val handler: Handler
    private val backgroundTask: BackgroundTask
    private val restartTask: RestartTask
    /**
     * The cast requires applicationContext to be an Application; otherwise construction throws.
     */
    private val application: Application = context.applicationContext as Application

    init {
        application.registerActivityLifecycleCallbacks(this)
        Logger.debug(TAG, "注册Activity生命周期监听")
        // Both tasks are posted to this thread's looper, so the scheduling and the kill decisions
        // run off the main thread.
        val thread = HandlerThread("重启线程")
        thread.start()
        handler = Handler(thread.looper)
        restartTask = RestartTask(this)
        backgroundTask = BackgroundTask(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // hasCallbacks exists only from API 29, so only the log line is gated; the removals below
        // run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && handler.hasCallbacks(restartTask)) {
            Logger.debug(TAG, "移除重启回调")
        }
        // Removing both covers either stage: within the first 2 seconds only BackgroundTask is
        // pending, and after that only RestartTask is.
        handler.removeCallbacks(backgroundTask)
        handler.removeCallbacks(restartTask)
    }

    override fun onActivityPaused(activity: Activity) {
        // One shared BackgroundTask keeps only the last paused activity's class name. A repeated
        // pause posts it again without removing the earlier post.
        backgroundTask.foregroundProcess = activity.javaClass.simpleName
        handler.postDelayed(backgroundTask, 2000)
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }

    class BackgroundTask(private val owner: ProcessRestarter) : Runnable {
        var foregroundProcess = ""

        override fun run() {
            Logger.debug(TAG, "进程处于后台:$foregroundProcess, $RESTART_DELAY_SECONDS 秒后尝试重启")
            // From pause to the first restart attempt is 2 s plus 180 s, that is 182 seconds.
            owner.handler.postDelayed(owner.restartTask, RESTART_DELAY_SECONDS * 1000L)
        }
    }

    class RestartTask(private val owner: ProcessRestarter) : Runnable {
        override fun run() {
            val packageName: String = owner.application.packageName
            val manager = owner.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val infos = manager.runningAppProcesses
            if (infos == null) {
                return
            }
            val processes: MutableList<ActivityManager.RunningAppProcessInfo> = ArrayList()
            for (info in infos) {
                val processName = info.processName
                if (processName.startsWith(packageName)) {
                    // Importance values below IMPORTANCE_SERVICE, such as foreground, visible or
                    // perceptible, count as foreground.
                    val foreground = info.importance < RunningAppProcessInfo.IMPORTANCE_SERVICE
                    //是否在前台
                    if (foreground && processName == packageName) {
                        Logger.warn(TAG, "前台主进程:$processName, importance:${info.importance}, 忽略重启动作")
                        // Returns without rescheduling, so only a later pause starts the countdown
                        // again.
                        return
                    }
                    if (ProcessUtils.isPluginProcess(processName) && foreground) {
                        Logger.warn(TAG, "前台游戏进程:$processName, 忽略重启动作, $RESTART_DELAY_SECONDS 秒后重试")
                        // Retries after another 180 seconds instead of killing while a plugin
                        // process is visible.
                        owner.handler.postDelayed(owner.restartTask, RESTART_DELAY_SECONDS * 1000L)
                        return
                    }
                    if (ProcessUtils.isQuHeProcess(processName)) {
                        processes.add(info)
                    }
                }
            }
            // The calling process is appended last, using an info built from its own pid, so the
            // other matched processes are killed before it.
            processes.add(RunningAppProcessInfo(packageName, Process.myPid(), null))
            Logger.info(TAG, "$RESTART_DELAY_SECONDS 秒后进程仍处于后台, 重启进程")
            for (info in processes) {
                Logger.info(TAG, "重启进程: ${info.processName} ${info.pid} ${info.importance}")
                Process.killProcess(info.pid)
            }
        }
    }

    /**
     * Delay in seconds, used both before the first restart attempt and between retries while a
     * plugin process is in the foreground.
     */
    companion object {
        //进程重启间隔
        const val RESTART_DELAY_SECONDS = 180
    }
}
