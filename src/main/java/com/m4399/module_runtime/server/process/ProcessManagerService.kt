/*
 * Keeps a pool of stub processes, each a ProcessRecord tied to one of the host's providers whose
 * authority contains INIT_PROVIDER_AUTHORITY. A record moves from idleList (not started) to
 * startedList (started, blank when pkg is empty) to occupiedList (bound to a game package by
 * attachApp), and killProcess returns it to the head of idleList. init must run first, because
 * idleList reads hostContext on first access. Starts go through GameInitProvider.start, and a pid
 * still 0 afterwards is treated as failure. runningApp evicts the oldest package once more than
 * MAX_APP are tracked.
 */
package com.m4399.module_runtime.server.process

import a.FileHelper
import a.Logger
import a.PackageFilter
import a.PluginPackageManager
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import com.m4399.module_runtime.app.GameInitProvider
import java.util.ArrayList
import java.util.LinkedList
import kotlin.concurrent.thread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ProcessManagerService : IProcessManager.Stub(), PluginPackageManager {

    /**
     * Matched as a substring, so any authority containing this text counts as a stub.
     */
    const val INIT_PROVIDER_AUTHORITY = ".pluginGame.GameInitProvider"

    /**
     * Records bound to a package; getStartedProcess searches this list before startedList.
     */
    internal val occupiedList = mutableListOf<ProcessRecord>()
    /**
     * Started records; those with an empty pkg are the blank ones that expendIfNeed counts.
     */
    internal val startedList = mutableListOf<ProcessRecord>()

    /**
     * 限制同时打开的游戏包数量，超过该阈值后，会从[runningApp]列表中移除包名，并关闭该游戏包
     */
    const val MAX_APP = 3

    /**
     * 启动空闲进程数量, 若[startedList]数量小于该值,
     * 则[autoExpend]会通过[startEmptyProcess]进行进行扩容
     *
     * @see [ProcessManagerService.expendIfNeed]
     */
    const val CACHED_SIZE = 1

    /**
     * When false, expendIfNeed returns at once and neither frees nor starts processes.
     */
    var autoExpend = true

    /**
     * 当调用[expendIfNeed]时, 是否自动
     * 扩容为异步执行
     */
    var autoExpendAsync = true

    /**
     * 正在运行的游戏包名列表, 数量超过[MAX_APP]时
     * 关闭最早加入的游戏包
     */
    private val runningApp = ArrayList<String>()

    /**
     * 当启动空闲进程后, 是否自动
     * 清理已启动的游戏进程
     */
    var autoFreeProcess = false
    /**
     * [autoFreeProcess]==true时, 限制空闲进程
     * 清理阀值, [idleList]长度小于等于该值时
     * 清理[occupiedList]进程
     *
     * @see freeProcess
     */
    const val FREE_LIMIT = 3

    /**
     * Must be set by init before idleList is first read, or the lazy initializer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostContext: Context

    /**
     * Process pool.
     */
    internal val idleList: MutableList<ProcessRecord> by lazy {
        // Built once, in the order of the provider array; index 0 is taken first when a process is
        // started.
        LinkedList<ProcessRecord>().apply {
            hostContext.packageManager.getPackageInfo(
                hostContext.packageName, PackageManager.GET_PROVIDERS
            ).providers.forEach { pi ->
                if (isGameInitProviderAuthority(pi.authority)) add(
                    ProcessRecord(
                        provider = pi
                    )
                )
            }

            Logger.instance.info("初始化空闲的进程占位信息: $this")
        }
    }

    /**
     * Death listeners run by killProcess; a listener that throws is removed.
     */
    internal val processListener: MutableSet<(ProcessRecord) -> Unit> = mutableSetOf()

    /**
     * Adds pkg once unless it is excluded, then evicts index 0. For example, with [a, b, c]
     * tracked, attaching d makes the size 4 > 3, so a is removed and all its records are killed.
     * Excluded packages never enter the list, so this never evicts them.
     */
    private fun checkAppSize(pkg: String) {
        if (!runningApp.contains(pkg) && !PackageFilter.instance.isExcluded(pkg)) {
            runningApp.add(pkg)
        }
        if (runningApp.size > MAX_APP) {
            val abandon = runningApp.removeAt(0)
            Logger.instance.warn("runningApp.size:${runningApp.size}, kill $abandon")
            killProcess(abandon)
            logProcessRecord()
        }

    }

    // 当ProcessManagerService初始化后，检测是否存在已经启动的进程信息, 重新进行占位
    private fun detectExistsProcess(context: Context) {
        // Runs on a new thread, so the first lazy build of idleList also happens there.
        thread {
            Logger.instance.info("开始检测是否存在已启动的进程信息")

            // A different size afterwards shows that binding moved records out of the pool.
            var oldSize = idleList.size

            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses?.forEach { app ->
                    idleList.toList().forEach {
                        if (it.providerProcessName == app.processName) {
                            Logger.instance.info("检测到已存在进程: ${app.processName}, 重新进行绑定: ${it.provider.authority}")
                            GameInitProvider.bind(it.provider.authority)
                        }
                    }
                }

            // 若存在已经启动的进程使用, 打印进程信息
            if (oldSize != idleList.size) {
                logProcessRecord()
            }

            // After rebinding, tops up blank processes to CACHED_SIZE.
            expendIfNeed()
        }
    }

    /**
     * Call [startEmptyProcess] to keep [CACHED_SIZE] empty processes started and reduce
     * cost of starting new process.
     */
    internal fun expendIfNeed() {
        if (!autoExpend) return

        // 尝试清理已启动的进程
        freeProcess()

        // Only blank started records count. With CACHED_SIZE 1 and one blank record, diff is 0 and
        // nothing starts. With none, diff is 1 and one process starts.
        val startedSize = startedList.count { it.pkg.isEmpty() }
        Logger.instance.debug("当前剩余已启动空白进程数量:$startedSize, 阈值为:${CACHED_SIZE}")

        var diff = CACHED_SIZE - startedSize
        if (diff <= 0) return

        // The check in the while condition decrements diff even when the body hits continue, so an
        // empty idleList still ends the loop after diff passes.
        val expendTask = {
            while (diff-- > 0) {
                if (idleList.isEmpty()) {
                    Logger.instance.debug("idleList 列表为空, 无法启动新进程")
                    logProcessRecord()
                    continue
                }

                startEmptyProcess()
            }
        }
        // Asynchronous by default, so a caller such as getCachedProcess does not wait for the
        // start.
        if (autoExpendAsync) {
            GlobalScope.launch { expendTask() }
        } else {
            expendTask()
        }
    }


    /**
     * When autoFreeProcess is on and at most FREE_LIMIT idle records remain, kills every record of
     * the package owning occupiedList[0]. Those records then go back to idleList. Example: 2 idle,
     * so the earliest occupied package is freed.
     */
    private fun freeProcess() {
        val idle = idleList.size
        Logger.instance.debug("当前剩余占位进程数量:${idle}")

        // 若空闲进程数量<=[FREE_LIMIT], 则调用killProcess清除最早占用的进程
        if (autoFreeProcess && (idleList.size <= FREE_LIMIT) && occupiedList.size > 0) {
            synchronized(this) {
                killProcess(occupiedList[0].pkg)
            }
        }
    }

    /**
     * 打印进程池信息
     */
    internal fun logProcessRecord() {
        Logger.instance.info("idleList 队列信息: ${idleList.size}")
        idleList.forEach {
            Logger.instance.debug(it.toString())
        }

        Logger.instance.info("startedProcessList 队列信息: ${startedList.size}")
        startedList.forEach {
            Logger.instance.debug(it.toString())
        }

        Logger.instance.info("occupiedProcessMap 队列信息: ${occupiedList.size}")
        occupiedList.forEach {
            Logger.instance.debug(it.toString())
        }
    }

    /**
     * 根据`子进程-插件`之间的`进程名称`, 完善
     * 进程记录信息, 将使用中的进程记录移动到
     * [occupiedList]中
     */
    @Synchronized
    override fun attachApp(stubProcessName: String, pkg: String, processName: String) {
        Logger.instance.info("接收到游戏启动信息: stubProcessName:$stubProcessName, pkg:$pkg, processName:$processName")

        // Takes the matching record out of occupiedList or startedList and re-adds it at the end
        // of occupiedList, so re-attaching an occupied stub moves it to the end.
        val record =
            getStartedProcess { FileHelper.removeFirst(it) { r -> r.providerProcessName == stubProcessName } }

        logProcessRecord()

        if (record == null) {
            Logger.instance.info("无法找到占位进程名称为$stubProcessName 的 GameInitProvider配置,\n", Throwable())
        } else {

            record.pkg = pkg
            record.processName = processName
            occupiedList.add(record)

            // Runs after the record is moved, so an eviction here can kill the package just
            // attached if it sits at index 0.
            checkAppSize(pkg)
        }
    }

    @Synchronized
    override fun attachProcess(pid: Int, stubProcessName: String, callback: IProcessCallback) {
        Logger.instance.info("接收到进程启动信息: pid:$pid, stubProcessName:$stubProcessName")

        // Searches occupied, then started, then idle; whichever list held the record, it ends up
        // in startedList.
        val record =
            getStartedProcess { FileHelper.removeFirst(it) { r -> r.providerProcessName == stubProcessName } }
                ?: FileHelper.removeFirst(idleList) { it.providerProcessName == stubProcessName }

        if (record == null) {
            logProcessRecord()
            Logger.instance.info("无法找到占位进程名称为$stubProcessName 的 GameInitProvider配置,\n", Throwable())
        } else {
            startedList.add(record)

            // 如果当前进程号不等于0，但是pid却不相同则为进程闪退
            if (record.pid > 0 && record.pid != pid) {
                Logger.instance.info("进程记录的pid:${record.pid}与当前pid:$pid 不同, 则为进程闪退重启")
                record.reset()
            }

            record.pid = pid
            record.processCallback = callback
            // On binder death, kills with from -1, so the dead process's callback is not called
            // and the record returns to the pool.
            callback.asBinder().linkToDeath({
                Logger.instance.info("接收到Binder的死亡通知, 进程pid为:${record.pid}")
                killProcess(record, -1)
            }, 0)

            logProcessRecord()
        }
    }

    /**
     * Uses syncStart true, then refills the blank-process cache for the next caller.
     */
    override fun getCachedProcess(pkg: String, processName: String): ProcessRecord? {
        return getCachedProcess(pkg, processName, true).also {
            expendIfNeed()
        }
    }

    override fun getName(): String {
        return FileHelper.nameOf(this)
    }

    /**
     * 从[occupiedList]和[startedList]列表中
     * 使用[filter]进行过滤, 且返回第一个匹配的结果
     */
    @Synchronized
    internal fun getStartedProcess(filter: (List<ProcessRecord>) -> ProcessRecord?): ProcessRecord? {
        // Occupied records win over started ones when both match.
        filter(occupiedList)?.also {
            Logger.instance.debug("occupiedList 已存在进程:$it")
            return it
        }

        filter(startedList)?.also {
            Logger.instance.debug("startedList 已存在进程:$it")
            return it
        }

        Logger.instance.info("不存在符合条件的进程信息")
        return null
    }

    override fun init(context: Context) {
        hostContext = context
        detectExistsProcess(context)
    }

    fun isGameInitProviderAuthority(authority: String): Boolean {
        return authority.contains(INIT_PROVIDER_AUTHORITY)
    }

    /**
     * Only occupied records count, and a record is running only while its callback binder is
     * alive.
     */
    override fun isRunning(pkg: String, processName: String): Boolean {
        val record = occupiedList.firstOrNull { it.pkg == pkg && it.processName == processName }

        return record?.let { isRunning(it) } ?: false
    }

    /**
     * Gathers the matching occupied records first, then kills each with from 0 so the child's
     * callback is asked to kill it.
     */
    @Synchronized
    fun killProcess(pkg: String) {
        Logger.instance.info("清除包名为:$pkg 的进程")
        logProcessRecord()
        val waitOfDeath = FileHelper.filter(occupiedList) { it.pkg == pkg }
        Logger.instance.info("待移除的进程记录:$waitOfDeath")

        waitOfDeath.forEach {
            killProcess(it, 0)
        }
    }

    /**
     * 删除[record]中的进程信息
     */
    @Synchronized
    internal fun killProcess(record: ProcessRecord, from: Int) {
        Logger.instance.info("清除进程记录: $record 对应的进程信息")

        // A pid of 0 is treated as already cleared, so a second kill, for example a death notice
        // after an explicit kill, is only logged.
        if (record.pid != 0) {
            FileHelper.removeFirst(occupiedList) { it == record }
            FileHelper.removeFirst(startedList) { it == record }

            // 0 marks an explicit kill; -1 from the death recipient skips the remote call.
            if (from == 0) {
                try {
                    record.processCallback?.kill(record)
                } catch (e: Exception) {
                    Logger.instance.warn("子进程已经死亡, 忽略processCallback.kill()调用的异常, $e")

                }
            }
            // Iterates a copy so that failing listeners can be removed inside the loop.
            processListener.toList().forEach { action ->
                try {
                    action.invoke(record)
                } catch (e: Exception) {
                    Logger.instance.info("调用进程死亡监听错误:", e)
                    processListener.remove(action)
                }
            }

            record.reset()
            // Put at the head, so the next start reuses this record first.
            idleList.add(0, record)
            logProcessRecord()
        } else {
            Logger.instance.error("$record 对应的进程信息已清除, 忽略")
        }

    }

    @Synchronized
    internal fun registerDeath(callback: (ProcessRecord) -> Unit) {
        processListener.add(callback)
    }

    /**
     * Turns each process death into a kill call on the given remote callback.
     */
    override fun registerProcessCallback(callback: IProcessCallback) {
        registerDeath {
            callback.kill(it)
        }
    }

    /**
     * 启动一个空进程，一般用于预启动一个进程
     */
    internal fun startEmptyProcess(): Boolean {
        // Moves the head idle record to startedList under the lock; the return inside the inline
        // lambda exits the whole function. The start itself runs outside the lock.
        val pr = synchronized(this) {
            if (idleList.isEmpty()) {
                Logger.instance.error("idleList 队列中的节点为空, 无法启动新的空进程")
                logProcessRecord()
                return false
            }

            idleList.removeAt(0)
                .also { startedList.add(it) }
        }

        Logger.instance.info("启动新进程, 使用:$pr 作为新进程的占位")

        // An empty package and process name mark the process as blank.
        GameInitProvider.start(pr.provider.authority, "", "")

        // pid still 0 means attachProcess never registered the process. The record goes back to
        // the tail of idleList, unlike killProcess, which puts records at the head.
        if (pr.pid == 0) {
            synchronized(this) {
                pr.reset()
                startedList.remove(pr)
                idleList.add(pr)
                Logger.instance.error("进程启动失败, 重置进程记录信息:$pr")
            }
            return false
        }

        freeProcess()
        return true
    }

    /**
     * 以[processName]为进程名称启动[pkg], 优先复用已启动的进程,
     * 否则从[idleList]中取出占位进程, 返回是否启动成功
     */
    internal fun startPkgProcess(pkg: String, processName: String = pkg): Boolean {
        Logger.instance.info("启动包名为:$pkg, 进程名为:$processName 的进程")
        var pr: ProcessRecord = synchronized(this) {
            // Reuses a record with the same pkg and processName or any blank one, whichever
            // getStartedProcess finds first. A blank record is then relabeled below.
            getStartedProcess { list ->
                list.firstOrNull {
                    (it.pkg == pkg && it.processName == processName) || it.pkg.isEmpty()
                }
            }?.let {
                Logger.instance.warn("使用已经存在的进程 $it")
                it
            } ?: run {
                Logger.instance.debug("没有找到与:$pkg 相关的进程")

                if (idleList.isEmpty()) {
                    Logger.instance.error("idleList 列表为空无法使用占位进程")
                    logProcessRecord()
                    return false
                }
                idleList.removeAt(0).also { startedList.add(it) }
            }
        }

        val authority = pr.provider.authority
        GameInitProvider.start(authority, pkg, processName)

        if (pr.pid == 0) {
            synchronized(this) {
                pr.reset()
                startedList.remove(pr)
                idleList.add(pr)
                Logger.instance.info("进程启动失败, 重置进程记录信息:$pr")
            }
            return false
        } else {
            pr.pkg = pkg
            pr.processName = processName
            Logger.instance.info("使用:$pr 作为新进程的占位")

            freeProcess()
            return true
        }
    }

    /**
     * Create a new process.
     * If [pkg] is empty, the newly startProcess process becomes the target of preboot.
     * If [pkg] is not empty and it matches the pkg already exists, reuse it.
     */
    override fun startProcess(pkg: String?) {
        // A null or empty pkg starts a blank process; the results are discarded.
        pkg?.takeIf { it.isNotEmpty() }?.also { startPkgProcess(it) } ?: startEmptyProcess()
    }

    /**
     * 从[occupiedList]和[startedList]中获取[ProcessRecord.processName]与[processName]相同
     * 或为空的已启动进程进行使用, 若找不到且[syncStart]为true, 则同步启动一个空进程后重新获取
     *
     * @see expendIfNeed
     */
    private fun getCachedProcess(
        pkg: String, processName: String, syncStart: Boolean = false
    ): ProcessRecord? {
        Logger.instance.debug("pkg:$pkg, processName:$processName, syncStart:$syncStart")

        synchronized(this) {
            // Matches on processName alone, or on an empty one, ignoring pkg; the record found is
            // relabeled with the caller's pkg and processName.
            getStartedProcess { list ->
                list.firstOrNull { it.processName == processName || it.processName.isEmpty() }
            }
        }?.also { pr ->
            pr.pkg = pkg
            pr.processName = processName
            Logger.instance.debug("返回预启动的进程 $pr")
            return pr
        }

        if (!syncStart) {
            Logger.instance.debug("return null")
            return null
        }

        Logger.instance.error("不存在预启动的进程, 同步启动一个空闲进程")
        startEmptyProcess()
        // Retries once with syncStart false, so recursion stops there. It returns null if the
        // start failed or nothing matched.
        return getCachedProcess(pkg, processName, false)
    }

    /**
     * 判断[ProcessRecord.processCallback]binder是否存活
     */
    private fun isRunning(pr: ProcessRecord): Boolean {
        // False when no callback has been attached yet.
        return pr.processCallback?.asBinder()?.isBinderAlive ?: false
    }

}
