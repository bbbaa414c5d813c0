package runtime

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.blankj.utilcode.util.Utils
import com.m4399.hotfix.utils.ProcessUtils

/** The processes of the runtime. */
object ProcessInfo {

    /** The pid of the manager (server) process; this process when none runs apart (the server is here). */
    fun serverPid(): Int {
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses
            ?.firstOrNull { ProcessUtils.isManagerProcess(it.processName) }?.pid
            ?: Process.myPid()
    }
}
