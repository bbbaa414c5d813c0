/*
 * Launches a mini-game app inside the container behind AppManagerHelper, and first downloads and
 * installs its APK when the app is missing or its installed versionCode is older than the one
 * requested. miniGameLauncher merges the caller's parameters into the shared startParams map and
 * then either starts the game or calls downLoadApk. downLoadApk installs an already valid APK
 * straight away. Otherwise it runs a resumable download with a progress dialog, retries once from
 * the spare URL on error, and re-enters miniGameLauncher when the download completes. startParams,
 * lastLaunchTime and downloadDisposable are shared by every call, so startParams must be filled
 * before any file name or MD5 check reads it.
 */
package com.mobile.virtualmodule.miniGame

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.parseLongOrDefault
import com.mobile.commonmodule.dialog.CommonDownloadDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.navigator.getVirtualNavigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.FileSizeFormatter
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.miniGame.strategy.MiniGameSubject
import com.mobile.virtualmodule.miniGame.strategy.MiniSubjectManager
import com.pm.api.AppManagerHelper
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 迷你模式接口
 */
object MiniGameManager {

    val tag = "MiniGameManager"

    /**
     * Merged launch parameters, seeded with a default package. Callers' maps are added with
     * putAll, so their values override earlier ones. Nothing in this object removes a key, so keys
     * from earlier launches stay. The file name, the checks and the game extras are all read from
     * here.
     */
    private val startParams =
        ConcurrentHashMap<String, String>().apply {
            put(
                "package",
                "com.mobile.cloudgames.minigame"
            )
        }
    /**
     * Time of the last launch request, used for debouncing. It is also updated when a request is
     * rejected, so taps less than 2 seconds apart keep being rejected.
     */
    var lastLaunchTime: Long = 0
    /**
     * Handle of the running download subscription, set in doOnSubscribe. A non-null value is what
     * lets cancelDownload act.
     */
    var downloadDisposable: Disposable? = null
    /**
     * Every download here uses this same key, so cancelling by key reaches whichever minigame
     * download the manager is tracking.
     */
    private const val DOWNLOAD_TASK_KEY = "minigame_apk_download"

    /**
     * Internal files directory with a trailing slash, so a file name can be appended directly. It
     * is lazy because it needs the application context on first use.
     */
    private val APK_PATH: String by lazy {
        ServiceRegistry.mAppService.applicationContext.filesDir.absolutePath + "/apks/miniGame/"
    }

    val mSubject: MiniGameSubject by lazy {
        MiniSubjectManager.getSubject()
    }

    /**
     * Derived from the MD5 parameter: MD5 "AB12" gives "AB12.apk". It is null when no MD5 is set,
     * so callers test it for emptiness before use.
     */
    private val apkFileName: String?
        get() {
            val md5 = startParams["MD5"]
            return if (TextUtils.isEmpty(md5)) {
                null
            } else (md5 + ".apk")
        }

    /**
     * Acts only while a subscription exists. It cancels the task by key, disposes the handle and
     * clears it, so a second call does nothing.
     */
    fun cancelDownload() {
        if (downloadDisposable != null) {
            FileDownloadManager.cancelDownload(DOWNLOAD_TASK_KEY)
            downloadDisposable?.dispose()
            downloadDisposable = null
        }
    }

    /**
     * 启动接口
     */
    suspend fun miniGameLauncher(paramMap: ConcurrentHashMap<String, String>, check: Boolean = true) {
        withContext(Dispatchers.IO) {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce for check=true. With the last launch at 10000 and now 11500, the gap of
            // 1500 ms drops the call and stores 11500. The download completion passes check=false
            // to skip this.
            if (currentTimeMillis - lastLaunchTime < 2000 && check) {
                lastLaunchTime = currentTimeMillis
                return@withContext
            }
            lastLaunchTime = currentTimeMillis
            // Merged before anything reads startParams, so the package, versionCode and MD5 checks
            // below use this caller's values.
            startParams.putAll(paramMap)
            val isInstalled = isInstall(startParams["package"].orEmpty())
            // 未安装
            if (!isInstalled) {
                // 先检查旧的apk文件
                checkOldFile()
                // 下载
                downLoadApk(
                    startParams["gameDownUrl"].orEmpty(),
                    false,
                    paramMap
                )
                // Returns while the download is still running. The launch continues in the
                // download's completion callback, which calls this method again.
                return@withContext
            }

            // 已安装，更新下载并安装
            val isUpdateByVersionCode = isUpdateByVersioncode(
                startParams["package"], startParams[
                    "versionCode"
                ]
            )
            // True only when the installed versionCode is lower than the requested one. A missing
            // package or versionCode gives false, which leads to start().
            if (isUpdateByVersionCode) {
                checkOldFile()
                downLoadApk(
                    startParams["gameDownUrl"].orEmpty(),
                    true,
                    paramMap
                )
                return@withContext
            } else {
                //新包，启动
                start()
            }
        }
    }

    /**
     * 启动
     */
    private suspend fun start(wait: Boolean = false) {
        // Silently returns, showing no UI, unless package, miniGameID, loginSig, nickName and
        // account are all non-empty.
        withContext(Dispatchers.IO) {
            if (TextUtils.isEmpty(startParams["package"]) ||
                TextUtils.isEmpty(startParams["miniGameID"]) ||
                TextUtils.isEmpty(startParams["loginSig"]) ||
                TextUtils.isEmpty(startParams["nickName"]) ||
                TextUtils.isEmpty(startParams["account"])
            ) {
                return@withContext
            }

            // The loading screen opens before the launch. The catch block below finishes
            // MiniGameLoadingActivity if the launch throws.
            Navigator.getInstance().getVirtualNavigator().openMiniGameLoading()
            try {
                val launchOptions = Bundle()
                launchOptions.putBoolean("isPreview", false)
                launchOptions.putBoolean("moveTaskToFront", false)
                launchOptions.putBoolean("noAffinity", true)
                launchOptions.putBoolean("noTaskName", true)
                val extras = Bundle()
                // Copies every startParams entry into gameBundle, including keys left over from
                // earlier calls.
                startParams.keys().iterator()
                    .forEach { options ->
                        extras.putString(
                            options,
                            startParams[options]
                        )
                    }
                launchOptions.putBundle("gameBundle", extras)

                // install() passes wait=true, so there is a 500 ms pause between install and
                // start.
                if (wait) Thread.sleep(500)
                AppManagerHelper.INSTANCE
                    .start(startParams["package"].orEmpty(), launchOptions)
            } catch (e: Exception) {
                ActivityUtils.finishActivity(MiniGameLoadingActivity::class.java)
                AnalyticEventUploadUtils.reportMiniGameErrorType1(
                    startParams["gid"].orEmpty(),
                    e.message.orEmpty(),
                    startParams["miniGameName"] ?: ""
                )
            }

        }
    }

    /**
     * 检查apk的状态
     *
     * @return true 则按通过校验，触发安装流程
     */
    private suspend fun checkApkStatus(): Boolean =
        withContext(Dispatchers.IO) {
            // True only when the file for the current MD5 exists and its computed MD5 matches the
            // parameter ignoring case. For example, a parameter of "ab12…" matches a file hash of
            // "AB12…" after uppercasing.
            val md5 = startParams["MD5"]
            val apkFile = APK_PATH + apkFileName
            FileUtils.isFileExists(apkFile) && !(md5.isNullOrEmpty()) && FileUtils.getFileMD5ToString(
                apkFile
            ).uppercase(Locale.getDefault()) == md5?.uppercase(
                Locale.getDefault()
            )
        }

    /**
     * 检查空间是否充足
     */
    private fun hasEnoughStorage(): Boolean {
        // The free external space must exceed 2.5 times the declared size. A size of 100000000
        // needs more than 250000000 bytes available.
        return SDCardUtils.getExternalAvailableSize() > startParams["size"].parseLongOr() * 2.5
    }

    private suspend fun checkOldFile() {
        withContext(Dispatchers.IO) {
            // Deletes every file except the one named for the current MD5. A partial download of
            // the same APK is kept for resuming, and other versions are removed.
            FileUtils.listFilesInDir(APK_PATH).forEach {
                if (it.name != apkFileName) {
                    FileUtils.delete(it)
                }
            }
        }
    }

    /**
     * 下载APK
     *
     * @param downLoadUrl 下载链接
     * @param isUpdate    是否是更新 true 代表更新，false代表首次安装
     */
    private suspend fun downLoadApk(
        downLoadUrl: String,
        isUpdate: Boolean,
        startParams: ConcurrentHashMap<String, String>
    ) {
        // Runs on Main because it creates the dialog and shows toasts. checkApkStatus and install
        // switch to IO themselves.
        withContext(Dispatchers.Main) {
            // 下载前先检查一遍状态
            if (checkApkStatus()) {
                install()
            } else {
                // Qualified with MiniGameManager because the startParams parameter shadows the
                // shared map. The parameter is only forwarded on the retry and completion paths.
                val gameDownUrl = MiniGameManager.startParams["gameDownUrl"]
                val spareUrl = MiniGameManager.startParams["sparegameDownUrl"]
                val md5 = MiniGameManager.startParams["MD5"]
                val fileName = apkFileName
                // Downloading needs a URL, an MD5 and a file name. If any is missing the method
                // shows an error toast and stops.
                if (TextUtils.isEmpty(downLoadUrl) || TextUtils.isEmpty(md5) || TextUtils.isEmpty(
                        fileName
                    )
                ) {
                    ToastHelper.showText(StringUtils.getString(R.string.download_game_error_msg))
                    LogUtils.d("fuck1", downLoadUrl, md5, fileName)
                    return@withContext
                }
                if (hasEnoughStorage()) {
                    // The dialog exists only if there is a top activity. Without one, the download
                    // still runs with no progress UI.
                    val downloadDialog = ActivityUtils.getTopActivity()?.let {
                        CommonDownloadDialog(it).apply {
                            cancelCallback = { this@MiniGameManager.cancelDownload() }
                            val message = StringUtils.getString(
                                if (isUpdate) R.string.virtual_mini_game_tool_updating else R.string.virtual_mini_game_tool_downloading
                            )
                            setMessage(message)
                        }
                    }
                    val appFile = APK_PATH + fileName
                    // The length of an existing partial file becomes startByte, so the download
                    // resumes from there.
                    val total = if (FileUtils.isFileExists(appFile)) {
                        FileUtils.getLength(appFile)
                    } else {
                        0L
                    }
                    // A partial file larger than the declared size cannot be resumed. For a size
                    // of 5000 and a file of 6000, the file is deleted and the user gets an error
                    // toast.
                    if (total > MiniGameManager.startParams["size"].parseLongOr()) {
                        FileUtils.delete(appFile)
                        LogUtils.d("fuck2", total, MiniGameManager.startParams["size"].parseLongOr())
                        ToastHelper.showText(StringUtils.getString(R.string.download_game_error_msg))
                        return@withContext
                    }
                    // Disposes any earlier subscription before a new download replaces the handle.
                    downloadDisposable?.dispose()
                    FileDownloadManager.startDownload(
                        DOWNLOAD_TASK_KEY,
                        APK_PATH,
                        fileName.orEmpty(),
                        downLoadUrl,
                        startByte = total,
                        auth_token = MiniGameManager.startParams["authToken"]
                    )
                        .compose(RxUtil.rxSchedulerHelper(false))
                        .doOnSubscribe {
                            downloadDisposable = it
                        }
                        .subscribe(
                            { downloadInfo ->
                                val progress = downloadInfo.downloadSize * 100f / downloadInfo.totalSize
                                downloadDialog?.run {
                                    if (!isShowing())
                                        show()
                                    setProgress(
                                        progress.toInt(),
                                        "${
                                            FileSizeFormatter.formatSize(
                                                context,
                                                downloadInfo.downloadSize
                                            )
                                        }/${
                                            FileSizeFormatter.formatSize(
                                                context,
                                                downloadInfo.totalSize
                                            )
                                        }"
                                    )
                                }
                            },
                            {
                                // On error the method reports type 2, clears the download handle
                                // and closes the dialog before deciding whether to retry.
                                AnalyticEventUploadUtils.reportMiniGameErrorType2(
                                    MiniGameManager.startParams["gid"].orEmpty(),
                                    it.message.orEmpty(),
                                    MiniGameManager.startParams["miniGameName"].orEmpty()
                                )
                                cancelDownload()
                                downloadDialog?.dismiss()
                                // Retries only when the spare URL is non-empty, differs from the
                                // primary URL and differs from the URL that just failed. Primary A
                                // failing with spare B retries with B. B then failing matches
                                // downLoadUrl, so it ends with a toast and no loop.
                                if (spareUrl != gameDownUrl && downLoadUrl != spareUrl && !TextUtils.isEmpty(
                                        spareUrl
                                    )
                                ) {
                                    // Launched on IO; downLoadApk switches back to Main itself.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        // 切换下载源
                                        downLoadApk(spareUrl.orEmpty(), isUpdate, startParams)
                                    }
                                } else {
                                    ToastHelper.showText(
                                        StringUtils.getString(
                                            com.mobile.commonmodule.R.string.common_lab_down_error,
                                            it.message
                                        )
                                    )
                                }
                            },
                            {
                                // Re-checks the MD5 and calls miniGameLauncher without the
                                // debounce. On that second pass checkOldFile keeps the finished
                                // file, and downLoadApk finds it valid and installs it.
                                GlobalScope.launch(Dispatchers.IO) {
                                    // 下载完成后接着检查并安装
                                    downloadDialog?.dismiss()
                                    if (checkApkStatus()) {
                                        miniGameLauncher(startParams, false)
                                    } else {
                                        LogUtils.d("fuck3")
                                        ToastHelper.showText(StringUtils.getString(com.mobile.commonmodule.R.string.common_download_error))
                                    }
                                }

                                // Runs as soon as the completion callback is reached, clearing the
                                // handle while the coroutine above continues.
                                cancelDownload()
                            })
                } else {
                    // Shown when hasEnoughStorage fails; no download starts.
                    ToastHelper.showText(StringUtils.getString(R.string.mini_download_storage_error))
                }
            }
        }
    }


    /**
     * 获取应用包信息
     */
    private suspend fun getPackageInfo(packageName: String): PackageInfo? =
        withContext(Dispatchers.IO) {
            // Returns null for an empty name or when the container lookup throws.
            // isUpdateByVersioncode treats null as "no update".
            if (TextUtils.isEmpty(packageName)) return@withContext null
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = AppManagerHelper.INSTANCE.getPackageInfo(packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            packageInfo
        }

    /**
     * 安装
     */
    private suspend fun install() {
        withContext(Dispatchers.IO) {
            // Installing needs the package, the MD5 and the derived file name. If any is empty the
            // method returns with no UI.
            val fileName = apkFileName
            if (TextUtils.isEmpty(startParams["package"]) ||
                TextUtils.isEmpty(startParams["MD5"]) ||
                TextUtils.isEmpty(fileName)
            ) {
                return@withContext
            }

            Navigator.getInstance().getVirtualNavigator().openMiniGameLoading()
            val apkFilePath = APK_PATH + fileName
            val option = Bundle()
            // These option values are passed to the container install as they are.
            option.putInt("cpuBit", 3)
            option.putInt("recommendBit", 2)
            option.putBoolean("copy2Shell", true)
            try {
                Thread.sleep(500)
                AppManagerHelper.INSTANCE
                    .install(startParams["package"].orEmpty(), apkFilePath, option)
            } catch (e: Exception) {
                ActivityUtils.finishActivity(MiniGameLoadingActivity::class.java)
                AnalyticEventUploadUtils.reportMiniGameErrorType4(
                    startParams["gid"].orEmpty(),
                    e.message.orEmpty(),
                    startParams["miniGameName"].orEmpty()
                )
                // After an install failure the loading screen is closed and type 4 is reported.
                // start(true) is not called.
                return@withContext
            }
            // start(true) follows only when install did not throw.
            start(true)
        }
    }

    /**
     * 是否安装了应用
     */
    private suspend fun isInstall(packageName: String): Boolean =
        withContext(Dispatchers.IO) {
            // Returns false for an empty name or when the container check throws, which sends
            // miniGameLauncher down the download path.
            if (TextUtils.isEmpty(packageName)) return@withContext false
            var isInstalled = false
            try {
                isInstalled = AppManagerHelper.INSTANCE.isInstall(packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isInstalled
        }

    /**
     * 根据版本 versionCode 来判断是否为可更新
     */
    private suspend fun isUpdateByVersioncode(packageName: String?, versioncode: String?): Boolean {
        if (packageName.isNullOrEmpty() || versioncode.isNullOrEmpty()) {
            return false
        }
        val localPackage = getPackageInfo(packageName) ?: return false
        // Uses longVersionCode on API 28 and above and the int versionCode below it. An installed
        // 12 against a requested "15" gives true. A requested "12" gives false, which leads to
        // start().
        val currentCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            localPackage.longVersionCode
        } else {
            localPackage.versionCode.toLong()
        }
        val newestCode: Long = parseLongOrDefault(versioncode, 0)
        return currentCode < newestCode
    }

}
