/*
 * Holds the state of one emulator-link game session in a singleton and drives it through the
 * loaded plugin. openGame resets the session and loads the plugin, then launches one coroutine
 * that runs these steps in order: storage permission, downloads for single-player only, plugin
 * init, then game prepare. Each suspend helper wraps one plugin or file callback in a
 * SafeContinuation. A failure carries a code as its message and the text as its cause's message,
 * which getErrorMessage maps to a configured tip. Archives are copied from the plugin's save
 * output into a per-game cache folder, listed from there and sent to the subject. releaseSession
 * tears the session down and resets every field except plugin and gameVersion.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.annotation.SuppressLint
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.RxJavaUtils
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.emulatorlinkmodule.R
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkInitExtraConfig
import com.mobile.emulatorlinkmodule.plugin.CEmuGameInitialConfig
import com.mobile.emulatorlinkmodule.plugin.CEmulatorGameConfig
import com.mobile.emulatorlinkmodule.plugin.COnEmuGamePrepareListener
import com.mobile.emulatorlinkmodule.plugin.COnLoadArchiveListener
import com.mobile.emulatorlinkmodule.plugin.COnSaveArchiveListener
import com.mobile.emulatorlinkmodule.plugin.EmulatorLinkPluginInterface
import com.mobile.emulatorlinkmodule.plugin.EmulatorLinkPluginManager
import com.mobile.emulatorlinkmodule.ui.EmulatorLinkPlayingActivity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Emulator-link 会话与狀態管理中心（单例）
 */
object EmulatorLinkPlayManager {
    /**
     * Returns the object itself, so callers using instance and direct callers share the same
     * state.
     */
    val instance get() = this

    //插件接口实现
    internal var plugin: EmulatorLinkPluginInterface? = null

    /**
     * Set by openGame and cleared by releaseSession. Read for error tips, MD5 checks and the rom
     * path given to init.
     */
    internal var gameConfigInfo: EmulatorLinkGameConfigInfoRespEntity? = null
    /**
     * True for a netplay session. It skips downloads, changes what canPlayNow returns and adds the
     * team and room teardown in releaseSession.
     */
    private var linkPlay = false
    /**
     * Reset to false by openGame and releaseSession; in this object only setReady sets it to true.
     */
    internal var isReady = false
    /**
     * Cancelled before openGame launches a new sequence and again in releaseSession, so only one
     * open sequence runs at a time.
     */
    private var openGameJob: Job? = null
    /**
     * Source of emulatorLinkPrepareInfo for gamePrepare; it is set from outside through
     * setGameDetail.
     */
    internal var gameDetail: GameDetailRespEntity? = null
    /**
     * Set by gamePrepare just before the plugin call, which reads it with !!, and cleared by
     * releaseSession.
     */
    private var prepareListener: COnEmuGamePrepareListener? = null
    //游戏界面
    internal var playingActivity: EmulatorLinkPlayingActivity? = null

    //本地游戏存储目录
    private val romsPath: String =
        Environment.getExternalStorageDirectory().canonicalPath + "/Android/data/" + AppUtils.getAppPackageName() + "/roms/"

    //临时本地缓存目录
    private val cachePath = Constant.outputDir + "emulator_link_sta_cache/"

    //so文件路径
    val soPath: String by lazy { Environment.getExternalStorageDirectory().canonicalPath + "/Android/data/" + AppUtils.getAppPackageName() + "/kernels/" }

    /**
     * Kernel file name; soPath + gameVersion is the core file path used by isSoReady,
     * checkDownload and init.
     */
    internal var gameVersion = ""

    /**
     * Used as the temp name of every auto save, so each auto save replaces the last one; listed
     * files whose names contain it get type 1.
     */
    val autoSaveFileName = "auto_save_filename"

    // 观察者订阅
    val subject by lazy { ArchiveObserverManager() }

    /**
     * Names the archive subfolder under cachePath, is sent to the plugin in extraConfig and stops
     * game timing on release.
     */
    private var gameId = ""

    // 游戏状态
    internal var status = 1

    //权限提示
    private val storagePermissionWarn: String
        get() = StringUtils.getString(R.string.common_storage_permission_warn)

    fun getStoragePermissionWarnText() = storagePermissionWarn

    fun getRomsPath() = romsPath

    fun getGameVersion() = gameVersion

    fun getCachePath() = cachePath

    fun getGameDetail() = gameDetail

    fun getGameConfigInfo() = gameConfigInfo

    fun isLinkPlay() = linkPlay

    fun isReady(): Boolean = isReady

    fun getOpenGameJob() = openGameJob

    /**
     * Netplay sessions get the player index from the team service; single-player sessions always
     * get 0.
     */
    fun getTeamControlState(): Int {
        return if (linkPlay) ServiceRegistry.mTeamService.getPlayerIndex() else 0
    }

    fun getPrepareListener() = prepareListener

    fun getPlugin(): EmulatorLinkPluginInterface? = plugin

    /**
     * Builds a failure with message "-1" and msg as the cause's message. openGame's handler passes
     * these to getErrorMessage as code and fallback.
     */
    fun NewCoroutineUtils.SafeContinuation<*>.setErrorResult(msg: String) {
        tryResumeWithException(Throwable("-1", Throwable(msg)))
    }

    /** Ends a waiting step with msg as its failure. */
    fun <T> resumeWithError(continuation: NewCoroutineUtils.SafeContinuation<T>, msg: String) =
        continuation.tryResumeWithException(Throwable(msg))

    /**
     * Returns the msg of the first tip with a non-empty code equal to errorCode and a non-empty
     * msg. With no config or no match it returns errorMsg. Example: code "2" with tip {"2", "X"}
     * gives "X"; code "-1" with no "-1" tip gives errorMsg.
     */
    fun getErrorMessage(errorCode: String, errorMsg: String): String {
        val errorTips = gameConfigInfo?.errorTip ?: return errorMsg
        val tip = errorTips.firstOrNull {
            !TextUtils.isEmpty(it.errorCode) && !TextUtils.isEmpty(it.msg) && errorCode == it.errorCode
        } ?: return errorMsg
        return tip.msg ?: ""
    }

    /**
     * Suspends until the GamePrepareListener built from this continuation resumes it. Missing
     * prepare fields are sent as empty strings. openGame passes canPlayNow(), so single-player and
     * host sessions send an empty host_id.
     */
    internal suspend fun gamePrepare(isHost: Boolean) {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val prepareInfo = gameDetail?.emulatorLinkPrepareInfo
            LogUtils.dTag("temp", "linkPlay", linkPlay, prepareInfo.toString())
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            val hostId = prepareInfo?.host_id
            //游戏准备监听
            setPrepareListener(GamePrepareListener(continuation))
            plugin?.prepareGame(
                CEmulatorGameConfig(
                    account = "",
                    player_id = "",
                    queue_id = "",
                    sign = "",
                    user_level = "",
                    host_id = ""
                ).apply {
                    this.account = prepareInfo?.account ?: ""
                    this.player_id = prepareInfo?.player_id ?: ""
                    this.queue_id = prepareInfo?.queue_id ?: ""
                    this.sign = prepareInfo?.sign ?: ""
                    this.user_level = prepareInfo?.user_level ?: ""
                    //仅非房主填
                    this.host_id = if (isHost) "" else hostId.orEmpty()
                }, prepareListener!!
            )
        }
    }

    /**
     * 加载存档协程扩展函数
     */
    internal suspend fun loadGameArchiveSuspend(archivePath: String) {
        // Resumes when the plugin reports load success; a load failure becomes code "2" with the
        // plugin's message as cause.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            getPlugin()?.loadGameArchive(archivePath, object : COnLoadArchiveListener {
                override fun onLoadFailed(msg: String) {
                    continuation.tryResumeWithException(Throwable("2", Throwable(msg)))
                }

                override fun onLoadSuccess() {
                    continuation.tryResume(Unit)
                }
            })
        }
    }

    /**
     * Returns the path of the file the plugin wrote. A save failure becomes code "2".
     */
    internal suspend fun saveArchive(): String = suspendCancellableCoroutine { cancellableContinuation ->
        val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
        getPlugin()?.saveGameArchive(object : COnSaveArchiveListener {
            override fun onSaveFailed(msg: String) {
                continuation.tryResumeWithException(Throwable("2", Throwable(msg)))
            }

            override fun onSaveSuccess(file: String) {
                continuation.tryResume(file)
                LogUtils.dTag("temp", "存档成功")
            }
        })
    }

    /**
     * The target is cachePath + "/<gameName>/<tempName>.<suffix>", where the suffix comes from
     * FileUtils.getFileExtension(pathOld); gameName receives gameId from doArchive.
     */
    internal suspend fun copyToTempFile(gameName: String, tempName: String, pathOld: String) = withContext(
        Dispatchers.IO) {
        // The body runs directly on the IO thread that withContext picked. An existing target is
        // deleted first, so saving twice under one temp name keeps only the newer copy. Example:
        // gameId "g1", tempName auto_save_filename and source a.sav give cachePath +
        // "/g1/auto_save_filename.sav". A false copy result fails with code "2" and no cause.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            try {
                LogUtils.dTag("temp copy", Thread.currentThread().name)
                val path =
                    getCachePath() + "/${gameName}/${tempName}.${FileUtils.getFileExtension(pathOld)}"
                val file = File(path)
                //临时文件覆写
                if (file.exists()) {
                    file.delete()
                }
                if (FileUtils.copy(File(pathOld), file)) {
                    continuation.tryResume(Unit)
                } else {
                    continuation.tryResumeWithException(Throwable("2"))
                }
            } catch (e: Exception) {
                continuation.tryResumeWithException(Throwable("2", Throwable(e.message)))
            }
        }
    }

    /**
     * Reads cachePath + gameName, the same folder copyToTempFile writes to. A missing folder
     * returns an empty list. Each entry is named by its last-modified time as "yyyy-MM-dd HH:mm",
     * in the order listFilesInDir gives. Any exception becomes code "2".
     */
    internal suspend fun getArchiveListLoad(gameName: String): List<ArchiveEntity> = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<List<ArchiveEntity>> { cancellableContinuation ->
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            try {
                LogUtils.dTag("temp load", Thread.currentThread().name)
                //游戏存档目录
                val path = getCachePath() + gameName
                val list = ArrayList<ArchiveEntity>()
                if (FileUtils.isFileExists(path)) {
                    FileUtils.listFilesInDir(path)?.forEach {
                        val archive = ArchiveEntity()
                        archive.realName = it.name
                        archive.path = it.absolutePath
                        archive.showName = TimeUtils.date2String(
                            Date(FileUtils.getFileLastModified(it.absolutePath)),
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                        // 自动存档为 1，其余为 -1
                        archive.type = if (it.name.contains(autoSaveFileName)) 1 else -1
                        list.add(archive)
                    }
                }
                list.forEach {
                    LogUtils.dTag("temp path", it.path)
                }
                continuation.tryResume(list)
            } catch (e: Exception) {
                continuation.tryResumeWithException(Throwable("2", Throwable(e.message)))
            }
        }
    }

    /**
     * 立即执行一个动作，延迟后再执行另一个动作，协程随 Activity 生命周期取消
     */
    fun executeCancelableDelay(
        activity: BaseActivity,
        immediateAction: () -> Unit,
        delayedAction: () -> Unit,
        delayMillis: Long = 100L
    ): Job {
        // Both actions run in the activity's lifecycleScope, so if the activity is destroyed
        // during the delay, the delayed action never runs.
        return activity.lifecycleScope.launch {
            immediateAction()
            delay(delayMillis)
            delayedAction()
        }
    }

    /**
     * 模拟按下并松开 SELECT 键
     */
    fun menuSelect(activity: BaseActivity) {
        // Sends SELECT down now and SELECT up 100 ms later, using the default delay of
        // executeCancelableDelay.
        executeCancelableDelay(activity, {
            sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT)
        }, {
            sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT)
        })
    }

    /**
     * 模拟按下并松开 START 键
     */
    fun menuStart(activity: BaseActivity) {
        executeCancelableDelay(activity, {
            sendKeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START)
        }, {
            sendKeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_START)
        })
    }

    /**
     * 准备数据并启动游戏
     */
    fun openGame(
        activity: EmulatorLinkPlayingActivity,
        viewGroup: FrameLayout,
        info: EmulatorLinkGameConfigInfoRespEntity,
        linkPlay: Boolean,
        gid: String
    ) {
        // Session fields are reset and set before the name check. An empty game name still leaves
        // the new plugin and config in place when it returns early.
        isReady = false
        status = 1
        playingActivity = activity
        gameId = gid
        this.gameConfigInfo = info
        this.linkPlay = linkPlay
        val gameName = info.info?.gamePkg?.name ?: ""
        val kernelUrl = info.info?.getKernelUrl() ?: ""
        gameVersion = info.info?.getKernelName() ?: ""
        val gameUrl = info.info?.gamePkg?.url ?: ""
        //插件实例化
        plugin = EmulatorLinkPluginManager.loadGameEmulatorLinkManager()
        if (TextUtils.isEmpty(gameName)) {
            subject.dispatchErrorCode(StringUtils.getString(R.string.common_download_error))
            return
        }
        // The old job is cancelled so a previous open sequence can't go on preparing alongside the
        // new one.
        openGameJob?.cancel()
        // Any failure in the steps lands here. The throwable's message is used as the code and its
        // cause's message as the fallback text, then the result goes to subscribers through the
        // subject.
        openGameJob = activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            subject.dispatchErrorCode(getErrorMessage(throwable.message ?: "", throwable.cause?.message ?: ""))
        }) {
            // Each step suspends until its callback resumes it, and a failed step throws, so the
            // steps after it never run.
            checkStoragePermission(activity)
            //单机时校验并下载游戏文件
            if (!linkPlay) {
                checkDownload(activity, kernelUrl, gameUrl, gameName, gid)
            }
            // Runs after downloads, so the core and rom paths given to init already point at
            // checked files in single-player.
            startInitEmulatorLink(linkPlay)
            // canPlayNow() is true for single-player and for the netplay host, which decides
            // whether host_id is filled.
            gamePrepare(canPlayNow())
        }
    }

    /**
     * The caller stays suspended until the inner launch resumes it. That happens after the save
     * and the copy succeed, or with the first exception from either step. Manual saves are named
     * by the current millisecond time, so each one adds a new file.
     */
    suspend fun doArchive(activity: BaseActivity, coverPath: String?, autoSave: Boolean) {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            //开始存档
            LogUtils.dTag("temp", "存档开始")
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                continuation.tryResumeWithException(throwable)
            }) {
                val source = saveArchive()
                val tempName = if (autoSave) autoSaveFileName else System.currentTimeMillis().toString()
                copyToTempFile(gameName = gameId, tempName = tempName, pathOld = source)
                continuation.tryResume(Unit)
            }
        }
    }

    /**
     * Errors are only logged, so subscribers receive nothing when listing fails.
     */
    fun getArchiveList(activity: BaseActivity) {
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtils.dTag("temp getArchiveList", throwable.message)
        }) {
            val list = getArchiveListLoad(gameId)
            subject.dispatchArchiveList(list.toMutableList(), true)
        }
    }

    /**
     * A null plugin counts as not running.
     */
    fun isGameRunning() = plugin?.getGameStatus() == 0

    fun togglePlayPause() {
        // 状态为 0 时恢复游戏，否则暂停
        if (isGameRunning()) {
            resumeGame()
        } else {
            pauseGame()
        }
    }

    fun pauseGame() {
        plugin?.pauseGame()
    }

    fun resumeGame() {
        plugin?.resumeGame()
    }

    /**
     * Without a plugin the event is only logged.
     */
    fun sendKeyEvent(action: Int, keyCode: Int) {
        LogUtils.dTag("temp sendKeyEvent ", action, keyCode)
        plugin?.sendKeyEvent(action, keyCode)
    }

    fun sendMotionEvent(
        source: Int,
        xAxis: Float,
        yAxis: Float
    ) {
        LogUtils.dTag("temp sendMotionEvent ", source, xAxis, yAxis)
        plugin?.sendMotionEvent(source, xAxis, yAxis)
    }

    fun setPlayingActivity(entity: EmulatorLinkPlayingActivity?) {
        playingActivity = entity
    }

    fun setPrepareListener(listener: COnEmuGamePrepareListener?) {
        prepareListener = listener
    }

    fun setPlugin(it: EmulatorLinkPluginInterface?) {
        plugin = it
    }

    fun setGameVersion(s: String) {
        gameVersion = s
    }

    fun setGameDetail(detail: GameDetailRespEntity?) {
        this.gameDetail = detail
    }

    fun setGameConfigInfo(entity: EmulatorLinkGameConfigInfoRespEntity?) {
        gameConfigInfo = entity
    }

    fun setLinkPlay(it: Boolean) {
        linkPlay = it
    }

    fun setReady(it: Boolean) {
        isReady = it
    }

    fun setOpenGameJob(it: Job?) {
        openGameJob = it
    }

    fun setPlayerIndex(index: Int) {
        plugin?.setPlayerIndex(index)
    }

    fun setStatus(it: Int) {
        status = it
    }

    fun getStatus() = status

    fun getPlayingActivity() = playingActivity

    /**
     * 检测so路径下文件是否存在且md5一致
     */
    fun isSoReady(): Boolean {
        // An empty expected MD5 counts as not ready, which sends checkDownload down the download
        // path.
        val localPath = soPath + getGameVersion()
        return FileUtils.isFileExists(localPath) &&
                !TextUtils.isEmpty(gameConfigInfo?.info?.getKernelMd5()) &&
                FileUtils.getFileMD5ToString(localPath).equals(gameConfigInfo?.info?.getKernelMd5(), ignoreCase = true)
    }

    /**
     * 检测roms路径下文件是否存在且md5一致
     */
    fun isGameFileReady(gameName: String): Boolean {
        // Same rule as isSoReady, checked against the rom under getRomsPath() and the package MD5.
        val path = getRomsPath() + gameName
        return FileUtils.isFileExists(path) &&
                !TextUtils.isEmpty(gameConfigInfo?.info?.gamePkg?.md5) &&
                FileUtils.getFileMD5ToString(path).equals(gameConfigInfo?.info?.gamePkg?.md5, ignoreCase = true)
    }

    /**
     * 检测磁盘空间是否足够 （so和游戏数据包都已就绪时无需检测）
     * 200M
     */
    private fun hasEnoughStorage(gameName: String): Boolean {
        // The free-space check is skipped only when both files already match. Otherwise at least
        // 200 * 1024 * 1024 = 209,715,200 bytes must be available.
        return if (isSoReady() && isGameFileReady(gameName)) {
            true
        } else {
            SDCardUtils.getExternalAvailableSize() >= 200 * 1024 * 1024
        }
    }

    /**
     * A denial fails with the storage warning text, via setErrorResult.
     */
    internal suspend fun checkStoragePermission(activity: BaseActivity) {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            PermissionsUtils.requestStoragePermission(activity) { granted ->
                if (granted) {
                    continuation.tryResume(Unit)
                } else {
                    continuation.setErrorResult(storagePermissionWarn)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    internal suspend fun checkDownload(
        activity: BaseActivity,
        soUrl: String,
        gameUrl: String,
        gameName: String,
        gameID: String
    ) {
        // Missing URLs and low storage fail before any download starts. concat runs the kernel
        // download before the rom download, and a file that already matches its MD5 contributes an
        // empty stream. Downloads are queued with an empty md5, so the completion handler checks
        // both files again and fails if either one still mismatches. needDownloadCount is only
        // logged.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val continuation = NewCoroutineUtils.SafeContinuation.create(cancellableContinuation)
            if (TextUtils.isEmpty(soUrl) || TextUtils.isEmpty(gameUrl)) {
                continuation.setErrorResult(StringUtils.getString(R.string.common_download_error))
                return@suspendCancellableCoroutine
            }
            if (!hasEnoughStorage(gameName)) {
                continuation.setErrorResult(StringUtils.getString(R.string.common_download_storage_error))
                return@suspendCancellableCoroutine
            }
            var needDownloadCount = 0
            val soObservable = Observable.fromCallable { isSoReady() }
                .flatMap { matched ->
                    if (matched) Observable.empty() else DownloadManager.instance.enqueue(
                        type = DownloadManager.EMULATOR_LINK_KERNEL,
                        id = gameID,
                        url = soUrl,
                        fileName = soPath + getGameVersion(),
                        md5 = ""
                    )
                }
            val gameObservable = Observable.fromCallable { isGameFileReady(gameName) }
                .flatMap { matched ->
                    if (matched) Observable.empty() else DownloadManager.instance.enqueue(
                        type = DownloadManager.EMULATOR_LINK_GAME,
                        id = gameID,
                        url = gameUrl,
                        fileName = getRomsPath() + gameName,
                        md5 = ""
                    )
                }
            if (!isGameFileReady(gameName)) {
                needDownloadCount++
            }
            if (!isSoReady()) {
                needDownloadCount++
            }
            // Results are observed on the main thread and bound to the activity's DESTROY event.
            Observable
                .concat(soObservable, gameObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe({
                    LogUtils.dTag("temp checkDownload", needDownloadCount, it)
                }, {
                    continuation.setErrorResult(StringUtils.getString(R.string.common_download_error))
                }, {
                    if (isGameFileReady(gameName) && isSoReady()) {
                        continuation.tryResume(Unit)
                    } else {
                        continuation.setErrorResult(StringUtils.getString(R.string.common_download_error))
                    }
                })
        }
    }

    /**
     * 开始so初始化
     * InitConfig
     */
    internal fun startInitEmulatorLink(linkPlay: Boolean) {
        // gameId must already be set, as openGame does, because extraConfig serializes it into
        // JSON for the plugin.
        val apiUrl = ServerConfig.EMULATOR_LINK_URL
        LogUtils.dTag("temp initEmulatorLink sdkversion", plugin?.getSdkVersion(), apiUrl)
        plugin?.init(CEmuGameInitialConfig(
            emuBaseUrl = apiUrl, corePath = soPath + getGameVersion(),
            gameRomPath = getRomsPath() + gameConfigInfo?.info?.gamePkg?.name, initArchivePath = "",
            isNetplay = linkPlay,
            extraConfig = EmulatorLinkInitExtraConfig().apply { gameId = this@EmulatorLinkPlayManager.gameId }.toJson()
        ))
    }

    /**
     * 删除存档文件
     */
    internal suspend fun deleteFile(path: String) {
        withContext(Dispatchers.IO) {
            File(path).delete()
        }
    }

    /**
     * The list is reloaded after deleting, so subscribers receive the list without the removed
     * file.
     */
    fun deleteArchive(activity: BaseActivity, path: String) {
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtils.dTag("temp deleteArchive", throwable.message)
        }) {
            deleteFile(path)
            getArchiveList(activity)
        }
    }

    /**
     * An empty name returns early, so the roms folder itself is never the deletion target.
     */
    fun deleteGame(name: String) {
        if (TextUtils.isEmpty(name)) return
        RxJavaUtils.runInBackground {
            // 删除roms下数据
            File(getRomsPath() + name).delete()
        }
    }

    /**
     * The steps run in order: stop timing, finish the screen, give up control when a player index
     * is held (not -1), then notify and leave the room in netplay. Only after that is the plugin
     * destroyed and the open job cancelled. All session fields are then reset; plugin itself keeps
     * its reference.
     */
    internal fun releaseSession() {
        GameLifeCycleManager.stopGameTiming(gameId)
        playingActivity?.finish()
        if (isLinkPlay() && ServiceRegistry.mTeamService.getPlayerIndex() != -1) {
            ServiceRegistry.mTeamService.giveUpControl(0)
        }
        if (isLinkPlay()) {
            ServiceRegistry.mTeamService.notifyGameState(0, false)
            plugin?.leaveRoom()
        }
        plugin?.destroy()
        openGameJob?.cancel()
        gameConfigInfo = null
        gameId = ""
        gameDetail = null
        linkPlay = false
        isReady = false
        prepareListener = null
        playingActivity = null
        status = 1
        ServiceRegistry.mGameService.setEmulatorLinkGameState(false)
        LogUtils.dTag("temp destroy ", "2")
    }

    /**
     * True for single-player, and in netplay only when the team service reports this device as
     * host.
     */
    internal fun canPlayNow(): Boolean {
        return !isLinkPlay() || (isLinkPlay() && ServiceRegistry.mTeamService.isHost())
    }

    /**
     * Failures are only logged; success sends nothing to the subject.
     */
    fun loadArchive(activity: BaseActivity, path: String) {
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtils.dTag("temp loadArchive", throwable.message)
        }) {
            loadGameArchiveSuspend(path)
        }
    }

    /**
     * With a plugin, the session is released as the comment below describes, and launch errors are
     * only logged. Without a plugin, the top activity is finished and the session released
     * directly.
     */
    fun destroy(isError: Boolean = false) {
        plugin?.let {
            try {
                // When a playing activity with an active scope exists, release runs in its scope;
                // otherwise it runs directly.
                playingActivity?.lifecycleScope?.takeIf { it.isActive }?.launch(CoroutineExceptionHandler { _, throwable ->
                    LogUtils.dTag("temp destroy ", "1" + throwable.message)
                }) {
                    LogUtils.dTag("temp destroy ", isError)
                    releaseSession()
                } ?: run {
                    LogUtils.dTag("temp destroy ", "lifecycleScope 异常")
                    releaseSession()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.dTag("temp destroy ", "3" + e.message)
            }
        } ?: run {
            ActivityUtils.getTopActivity()?.finish()
            releaseSession()
        }
    }

}
