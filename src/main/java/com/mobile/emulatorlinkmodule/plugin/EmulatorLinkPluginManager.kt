/*
 * Gets a plugin APK onto local storage, checks it against the MD5 in the plugin info, extracts the
 * native libraries for the device ABI, and loads the APK through a BaseDexClassLoader so a manager
 * class can be created from it. The usual path runs checkDownload (file exists and MD5 matches),
 * then checkPlugin (extract .so files), then installPlugin (build the loader), then callNext (run
 * the pending action on the UI thread). When the APK is missing or invalid, downloadPlugin checks
 * free space, shows a progress dialog and calls startDownload. startDownload resumes a temp file
 * and, once the download completes, runs the same checks on a worker thread. All methods share one
 * set of mutable fields: the plugin info, the loader, the pending action, the weakly held dialog
 * and the download flag. mPluginInfo must be set before checkDownload can succeed.
 */
package com.mobile.emulatorlinkmodule.plugin

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.isAbi64
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.dialog.CommonDownloadDialog
import com.mobile.commonmodule.entity.EmulatorLinkPluginInfo
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.FileSizeFormatter
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.emulatorlinkmodule.R
import dalvik.system.BaseDexClassLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object EmulatorLinkPluginManager {
    private const val TAG = "emulator_link_plugin"

    /**
     * 100 MiB, or 104,857,600 bytes; downloadPlugin compares this with the free internal storage
     * before it starts a download.
     */
    private const val REQUEST_SPACE = (1024 * 1024 * 100).toLong() //下载所需空间100M

    /**
     * Stays null until checkPluginState or initPlugin reads it from the config manager; while it
     * is null, checkDownload returns false and startDownload uses an empty URL.
     */
    private var mPluginInfo: EmulatorLinkPluginInfo? = null //插件信息

    /**
     * Extracted native libraries go here; installPlugin passes this directory to the class loader
     * as its native library search path, and it lies inside PLUGIN_DIR.
     */
    private val SO_PATH by lazy { Utils.getApp().filesDir.absolutePath + "/emulatorLinkPlugin/so" }
    private val PLUGIN_DIR by lazy { Utils.getApp().filesDir.absolutePath + "/emulatorLinkPlugin" }
    val PLUGIN_PATH by lazy { "$PLUGIN_DIR/emulator_link_plugin.apk" }

    /**
     * Non-null means the plugin is loaded; set by installPlugin, and cleared by a failed load or
     * by removeGmePlugin.
     */
    private var mPluginClassLoader: BaseDexClassLoader? = null //插件加载器
    /**
     * Fully qualified class name that loadGameEmulatorLinkManager loads from the plugin by
     * reflection.
     */
    private const val EMULATOR_MANAGER = "com.mobile.emulatorlinkpluginmodule.CEmulatorGameManager"

    /**
     * Written by startDownload; true whenever the device is not on mobile data.
     */
    private var isWifi: Boolean = false
    /**
     * Set true when startDownload begins, and false on download error, on completion, or when the
     * dialog is cancelled; downloadPlugin and initPlugin read it so they never start a second
     * download.
     */
    internal val isDownloading = AtomicBoolean(false)//是否正在下载

    /**
     * Holds a single pending action, so a later checkPluginState call replaces an earlier one;
     * callNext and a dialog cancel clear it.
     */
    private var pluginLoadedNext: (() -> Unit)? = null//插件成功后的操作


    /**
     * 判断插件是否加载成功[mPluginClassLoader]是否存在
     */
    private fun isPluginLoaded(): Boolean = mPluginClassLoader != null

    /**
     * Held weakly so this singleton does not keep a dialog or its activity alive; each
     * showDownloadingDialog call replaces it, and callNext and showErrorDialog dismiss it and null
     * it.
     */
    internal var mDownloadingDialog: WeakReference<CommonDownloadDialog>? = null //loading对话框管理类

    /**
     * 执行下一步
     */
    private fun callNext() {
        //关闭下载对话框
        mDownloadingDialog?.get()?.dismiss()
        mDownloadingDialog = null

        //执行下一步
        val next = pluginLoadedNext
        // The pending action runs only when the loader exists, and it is posted to the top
        // activity's UI thread; with no top activity the action is dropped, because the field is
        // cleared below either way.
        if (next != null && isPluginLoaded()) {
            val activity = ActivityUtils.getTopActivity()
            activity?.runOnUiThread {
                next.invoke()
            }
        }
        pluginLoadedNext = null
    }

    /**
     * 检查是否已经下载好了
     */
    private fun checkDownload(): Boolean {
        //判断文件是否存在
        val file = File(PLUGIN_PATH)
        // Returns true only for an existing APK whose MD5 matches mPluginInfo; a mismatch reports
        // an error and removePlugin-style cleanup (removeGmePlugin) deletes the plugin directory
        // and drops the loader, so the next attempt downloads from scratch.
        if (file.exists()) {
            //插件信息未获取到时无法校验，保留已有文件
            if (mPluginInfo == null) return false
            //校验md5
            return if (mPluginInfo?.checkMd5(PLUGIN_PATH) == true) true. apply {
            } else  false. apply {
                AnalyticEventUploadUtils.reportErrorType1100("4", "MD5校验失败")
                removeGmePlugin()
            }
        }
        return false
    }

    /**
     * 插件是否准备就绪
     */
    @Synchronized
    private fun checkPlugin(): Boolean {
        //判断文件是否存在
        val pluginFile = File(PLUGIN_PATH)
        // Synchronized because it runs on caller threads and also on the worker thread started
        // after a download completes, and both write into SO_PATH.
        if (!pluginFile.exists()) return false

        var errorMsg = ""
        //解压apk到so目录
        val SOFile = File(SO_PATH)
        if (!SOFile.exists()) {
            SOFile.mkdirs()
        }
        // 获取当前设备的CPU指令集架构
        val is64 = isAbi64()
        try {
            // Progress continues from 95, where the download share ends, and rises 0.5 for each
            // library extracted; three extractions show 95, 96 and 96, since 95.5, 96.0 and 96.5
            // are truncated.
            var start = 95f
            // The filter returns SO_PATH only for .so entries of the device ABI whose extracted
            // copy differs in size from the zip entry, so unchanged libraries are not rewritten;
            // for example, a 2048-byte lib/arm64-v8a/libx.so is skipped when SO_PATH/libx.so
            // already holds 2048 bytes.
            unzip(pluginFile, filter = {
                val fileName = it.name
                when {
                    //64位设备使用64位so、32位设备则使用32位so
                    is64 && fileName.contains("arm64-v8a") && fileName.endsWith(".so")->fileName
                    !is64 && fileName.contains("armeabi-v7a") && fileName.endsWith(".so") ->fileName
                    else -> null
                }?.run {
                    //检查文件大小是不是对的
                    val file = File("$SO_PATH/${substring(lastIndexOf("/") + 1)}")
                    // A missing file has length 0, so any library that is absent and non-empty in
                    // the APK gets extracted.
                    if (file.length() == it.size){
                        LogUtils.dTag(TAG, "checkPlugin:$this exists")
                        null
                    }else{
                        start+=0.5f
                        postDownloadProgress(start.toInt(),"组件处理中")
                        SO_PATH
                    }
                }
            })
        } catch (e: Exception) {
            // An extraction failure is not rethrown; it only goes into the error report, and
            // readiness is decided by the directory listing below.
            errorMsg = e.message ?: e.toString()
            LogUtils.dTag(TAG, "unzip error:$e")
        }

        //检查so文件的情况
        val soFiles = SOFile.list()
        // Readiness only requires that SO_PATH lists at least one entry; it does not compare that
        // list with the libraries in the APK.
        val isReady = pluginFile.exists() && soFiles?.isNotEmpty() == true
        if (isReady){
            postDownloadProgress(100,"组件处理中")
        }else{
            AnalyticEventUploadUtils.reportErrorType1100(
                "1","is plugin exists:${pluginFile.exists()},so list:${soFiles?.toJson()},unzipError:$errorMsg"
            )
        }
        LogUtils.dTag(TAG, "isPluginReady:${isReady}")
        return isReady
    }

    /**
     * [silence] 是否静默安装 true:不做任何其他操作，无感知安装
     */
    internal fun downloadPlugin(silence: Boolean) {
        // A verified APK only needs extraction and loading; when that fails and the call is not
        // silent, the retry button calls this method again.
        if (checkDownload()) {
            val isReady = checkPlugin()
            //直接安装
            if (isReady) {
                installPlugin()
            } else if (!silence) {
                val msg = StringUtils.getString(R.string.emulator_link_play_download_plugin_error_tip)
                showErrorDialog(null, msg) { downloadPlugin(silence) }
            }
        } else {
            //没有下载,开始下载
            val isOnDownload = isDownloading.get()
            LogUtils.dTag(TAG, "downloadPlugin, isDownloading:$isOnDownload")
            if (!isOnDownload) {
                //检查内存是否够用
                val totalMemory = SDCardUtils.getInternalAvailableSize()
                LogUtils.dTag(
                    TAG,
                    "可用空间：${FileSizeFormatter.formatSize(
                        Utils.getApp(),
                        totalMemory
                    )}($totalMemory)，所需：${FileSizeFormatter.formatSize(Utils.getApp(), REQUEST_SPACE)}($REQUEST_SPACE)"
                )
                // When free space falls short, nothing is downloaded, even in silent mode; only a
                // non-silent call shows the dialog.
                if (totalMemory < REQUEST_SPACE) {
                    // For example, 60 MiB free gives 100 − 60 = 40 MiB, and that shortfall is
                    // shown in the message.
                    val needMemorySize = REQUEST_SPACE - totalMemory
                    if (!silence) {
                        val title = StringUtils.getString(ResourceUtils.getStringIdByName("memory_not_enough_dialog_title"))
                        val msg = StringUtils.getString(
                            R.string.emulator_link_play_download_plugin_tip,
                            FileSizeFormatter.formatSize(Utils.getApp(), needMemorySize)
                        )
                        showErrorDialog(title, msg, Gravity.START) { downloadPlugin(silence) }
                    }
                    return
                }
                //显示loading对话框
                if (!silence) {
                    showDownloadingDialog()
                }
                //开始下载
                startDownload()
            } else if (!silence) {//正在下载
                //显示loading对话框
                showDownloadingDialog()
            }
        }
    }


    /**
     * 安装插件
     */
    private fun installPlugin() {
        //加载组件的classloader
        if (mPluginClassLoader == null) {
            // Arguments are the dex path, the optimized directory, the native library path, and
            // the app's class loader as parent, so the plugin can resolve host types such as
            // EmulatorLinkPluginInterface.
            try {
                mPluginClassLoader = BaseDexClassLoader(
                    PLUGIN_PATH,
                    File(PLUGIN_DIR),
                    SO_PATH,
                    Utils.getApp().classLoader
                )
                LogUtils.dTag(TAG, "pluginClassLoader : $mPluginClassLoader")
            } catch (throwable: Throwable) {
                // An InvocationTargetException is unwrapped so the log shows the underlying cause;
                // when the throwable has no message, the report uses the stack trace cut to at
                // most 300 characters.
                var msg = if (throwable is InvocationTargetException) {
                    val targetException = throwable.targetException
                    Log.getStackTraceString(targetException)
                } else {
                    Log.getStackTraceString(throwable)
                }
                AnalyticEventUploadUtils.reportErrorType1100(
                    "2",
                    throwable.message ?: msg.substring(0, Math.min(300,msg.length))
                )
                //加载失败
                mPluginClassLoader = null
                LogUtils.dTag(TAG, msg)
                //下载框正在显示或有待执行的操作时，显示加载失败的提示
                val isShowDownloading = mDownloadingDialog?.get()?.isShowing() == true
                // The failure dialog appears only while a user is waiting, either with the
                // progress dialog shown or with an action pending; its retry downloads the APK
                // again.
                if (isShowDownloading || pluginLoadedNext != null) {
                    val msg = StringUtils.getString(R.string.emulator_link_play_download_plugin_error_tip)
                    showErrorDialog(null, msg) { startDownload() }
                }
            }
        }//其他不做处理

        // This also runs when the loader already existed, so every call to installPlugin runs any
        // pending action.
        if (isPluginLoaded()) {
            callNext()
        }
    }

    /**
     * 显示loading弹框
     */
    internal fun showDownloadingDialog() {
        // Does nothing when there is no top activity; otherwise it replaces any earlier dialog on
        // the UI thread.
        ActivityUtils.getTopActivity()?.let { act ->
            act.runOnUiThread {
                //显示loading对话框
                mDownloadingDialog?.get()?.dismiss()
                mDownloadingDialog = WeakReference(CommonDownloadDialog(act).apply {
                    // Cancelling drops the pending action and, if a download is active, clears the
                    // flag and cancels the transfer registered under TAG.
                    cancelCallback = {
                        pluginLoadedNext = null
                        mDownloadingDialog = null
                        if (isDownloading.get()) {
                            isDownloading.set(false)
                            FileDownloadManager.cancelDownload(TAG)
                        }
                    }
                    val msg = StringUtils.getString(R.string.emulator_link_play_downloading_plugin_tip)
                    setMessage(msg)
                }.also { it.show() })
            }
        }
    }

    /**
     * Always logs, but updates the dialog only while it is still referenced; the update is posted
     * to the UI thread because checkPlugin calls this from a worker thread.
     */
    internal fun postDownloadProgress(progress: Int, text: String) {
        LogUtils.dTag(TAG, "download progress:$progress,$text")
        mDownloadingDialog?.get()?.let { downloadDialog ->
            ActivityUtils.getTopActivity()?.runOnUiThread {
                downloadDialog.setProgress(progress, text)
            }
        }
    }

    /**
     * 显示错误提示框
     * [title]标题
     * [msg]提示信息
     * [gravity]提示信息对齐方式，居中、偏左
     */
    private fun showErrorDialog(title: String? = null, msg: String, gravity: Int = Gravity.CENTER, action: () -> Unit) {
        // Dismisses the progress dialog first, so later isShowing checks on it return false. A
        // null or empty title selects modeTwo, otherwise modeOne with that title, and only the
        // right button runs the action.
        ActivityUtils.getTopActivity()?.let { act ->
            act.runOnUiThread {
                //关闭下载对话框
                mDownloadingDialog?.get()?.dismiss()
                mDownloadingDialog = null

                AlertPopFactory.Builder().apply {
                    if (TextUtils.isEmpty(title)) {
                        modeTwo()
                    } else {
                        modeOne()
                        setTitleString(title)
                    }
                    setContentString(msg).setContentGravity(gravity)
                    setRightString("重试")
                    setLeftString("取消")
                    setOnTouchOutside(false)
                }.setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        action()
                    }
                }).show(act)
            }
        }
    }

    /**
     * 直接开始下载
     */
    @SuppressLint("CheckResult")
    internal fun startDownload() {
        // The flag is set here without being checked; callers such as downloadPlugin and the error
        // retry decide whether a download may start.
        LogUtils.dTag(TAG, "startDownload")
        isDownloading.set(true)

        val tempName = "emulatorlinkPlugin.temp"
        // The network state only decides whether to show a toast about mobile data.
        isWifi = !NetworkUtils.isMobileData()

        if (!isWifi) {
            ToastHelper.show(R.string.forum_posts_list_no_wifi_msg)
        }

        //判断是否有过下载记录，计算续传的起始位置
        var startLocation: Long = 0
        val tempFile = File("$PLUGIN_DIR/${tempName}")
        if (tempFile.exists()) {
            // A temp file left by an earlier attempt makes the download resume from its length;
            // for example, 30 MB already on disk gives startByte 30 MB.
            startLocation = tempFile.length()
        }

        val apkDir = File(PLUGIN_DIR)
        if (!apkDir.exists()) {
            apkDir.mkdirs()
        }
        FileDownloadManager.startDownload(TAG, PLUGIN_DIR, tempName, mPluginInfo?.url ?: "", startByte = startLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe({ info ->
                val loadedSize = info.downloadSize + startLocation
                val totalSize = info.totalSize + startLocation
                postDownloadProgress((loadedSize * 100f / totalSize * 0.95f).toInt(), "${FileSizeFormatter.formatSize(Utils.getApp(), loadedSize)}/${FileSizeFormatter.formatSize(Utils.getApp(), totalSize)}")
            }, {
                LogUtils.dTag(TAG, "download error:$it")
                AnalyticEventUploadUtils.reportErrorType1100("4", it.message ?: it.toString())
                // Clearing the flag lets a later downloadPlugin or startDownload begin again; the
                // dialog appears only if the user is watching the progress.
                isDownloading.set(false)
                FileDownloadManager.cancelDownload(TAG)
                //显示错误提示框
                if (mDownloadingDialog?.get()?.isShowing() == true) {
                    ToastHelper.show(R.string.connect_error)
                    val msg = StringUtils.getString(R.string.emulator_link_play_download_plugin_error_tip)
                    showErrorDialog(null, msg) {
                        showDownloadingDialog()
                        startDownload()
                    }
                }
            }, {
                // The finished temp file becomes PLUGIN_PATH, and checkDownload below verifies its
                // MD5.
                val renameFile = File("$PLUGIN_DIR/${tempName}")
                if (renameFile.exists()) {
                    renameFile.renameTo(File(PLUGIN_PATH))
                }
                LogUtils.dTag(TAG, "download complete")
                isDownloading.set(false)
                FileDownloadManager.cancelDownload(TAG)
                //下载完成，安装插件
                postDownloadProgress(95, "组件处理中")
                //检查下载包是否完整
                if (checkDownload()) {
                    // Extraction runs on a new thread because it is file I/O; installPlugin then
                    // also runs there, and callNext posts the pending action back to the UI
                    // thread.
                    Thread {
                        if (checkPlugin()) {
                            installPlugin()
                        } else if (mDownloadingDialog?.get()?.isShowing() == true || pluginLoadedNext != null) {
                            val msg = StringUtils.getString(R.string.emulator_link_play_download_plugin_error_tip)
                            showErrorDialog(null, msg) { downloadPlugin(false) }
                        }
                    }.start()
                } else if (mDownloadingDialog?.get()?.isShowing() == true) {
                    // Here checkDownload has failed; if the MD5 did not match, it has already
                    // deleted the plugin directory, so the retry downloads from byte zero.
                    val msg = StringUtils.getString(R.string.emulator_link_play_download_plugin_error_tip)
                    showErrorDialog(null, msg) {
                        startDownload()//重新下载
                    }
                }
            })
    }

    /**
     * 解压apk
     */
    private fun unzip(zipFile: File, filter: (ZipEntry) -> String?) {
        // A missing path or a directory is logged and ignored, without an exception.
        if (!zipFile.exists() || zipFile.isDirectory){
            LogUtils.dTag(TAG,"unzip error:file not exists or is directory - " + zipFile.absolutePath)
            return
        }
        ZipFile(zipFile).use { zip ->
            zip.entries().iterator().forEach {
                val name = it.name
                val targetPath = filter(it)
                if (targetPath != null){
                    // Entry paths are flattened: only the part after the last slash is kept, so
                    // the file lands directly in the target directory and overwrites any file with
                    // the same name.
                    val fileName = name.substring(name.lastIndexOf("/") + 1)
                    val saveFilePath = "$targetPath/$fileName"
                    LogUtils.dTag(TAG,"unzip $name to $saveFilePath")
                    val buffer = 1024 * 1024
                    val bytes = ByteArray(buffer)
                    BufferedInputStream(zip.getInputStream(it)).use { inputSteam ->
                        BufferedOutputStream(FileOutputStream(saveFilePath)).use { outputStream ->
                            do{
                                // read returns -1 at end of stream; the loop also stops on 0.
                                val len = inputSteam.read(bytes)
                                if (len > 0){
                                    outputStream.write(bytes,0,len)
                                }else{
                                    break
                                }
                            }while (true)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the plugin is loaded, next runs at once on the caller's thread; otherwise it is stored
     * and runs after a local verify and extract succeeds or after a download finishes.
     */
    fun checkPluginState(next: () -> Unit) {
        val isLoaded = isPluginLoaded()
        if (isLoaded) {
            next()
            pluginLoadedNext = null
        } else {
            //保存nextAction，下载完成执行
            pluginLoadedNext = next
            //获取插件信息
            if (mPluginInfo == null) {
                mPluginInfo = CommonConfigManager.getInstance().emulatorPluginInfo
            }
            //检测插件是否准备就绪
            if (checkDownload() && checkPlugin()) {
                installPlugin()
            } else { //准备加载插件 || 没有加载到插件信息，再获取一次
                //获取插件信息
                if (mPluginInfo == null) {
                    mPluginInfo = CommonConfigManager.getInstance().emulatorPluginInfo
                }
                // With no plugin info or URL, this gives up with a toast, but the pending action
                // stays stored, so a later successful initPlugin would still run it.
                if (mPluginInfo == null || TextUtils.isEmpty(mPluginInfo?.url)) {
                    AnalyticEventUploadUtils.reportErrorType1100("4", "组件信息获取失败")
                    ToastHelper.show(R.string.emulator_link_play_get_plugin_url_error)
                    return
                }
                //开始下载
                downloadPlugin(false)
            }
        }
    }

    /**
     * 从assets中复制插件到本地
     * [assetPath] plugin模块路径
     * [destinationPath] 目标绝对路径
     * [overwrite] 是否覆盖已存在的文件
     */
    fun copyAssetFile(assetPath: String = "emulatorlinkpluginmodule-release.apk", destinationPath: String = PLUGIN_PATH, overwrite: Boolean = true): Boolean {
        // Returns true without copying when the target exists and overwrite is false; any
        // exception returns false.
        try {
            val destinationFile = File(destinationPath)
            if (destinationFile.exists() && !overwrite) return true
            destinationFile.parentFile?.mkdirs()
            val assetManager = ServiceRegistry.mAppService.applicationContext.assets
            assetManager.open(assetPath).use { input ->
                FileOutputStream(destinationFile).use { output ->
                    input.copyTo(output)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 加载插件
     */
    fun initPlugin() {
        // Skipped while a download runs; otherwise it rereads the plugin info each time.
        if (!isDownloading.get()) {//是否在下载
            LogUtils.dTag(TAG, "开始 initPlugin")
            //获取插件信息
            mPluginInfo = CommonConfigManager.getInstance().emulatorPluginInfo
            //检测模拟器插件
            checkDownload()
            //检测插件是否加载
            val isLoaded = checkPlugin()
            if (isLoaded) {
                installPlugin()
                //如果没有找到插件则开启静默下载
            } else {
                //开始下载
                downloadPlugin(true)
            }
        } else {
            LogUtils.dTag(TAG, "initPlugin中")
        }
    }

    /**
     * Creates a new instance through the no-argument constructor on each call; returns null when
     * the plugin is not loaded, when loading throws an Exception, or when the instance does not
     * implement the interface.
     */
    fun loadGameEmulatorLinkManager(): EmulatorLinkPluginInterface? {
        try {
            // 通过插件加载器加载管理类
            val linkTypeManager = mPluginClassLoader?.loadClass(EMULATOR_MANAGER)?.newInstance()
            return if (linkTypeManager is EmulatorLinkPluginInterface) {
                linkTypeManager
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.dTag(TAG, "loadGmeInterface error:${e.message}")
        }
        return null
    }

    /**
     * Dropping the loader makes isPluginLoaded false; SO_PATH and PLUGIN_PATH lie inside
     * PLUGIN_DIR, so deleting the directory already covers them.
     */
    fun removeGmePlugin() {
        LogUtils.dTag(TAG, "removeGmePlugin")
        mPluginClassLoader = null
        //删除安装包
        FileUtils.delete(PLUGIN_DIR)
        FileUtils.delete(SO_PATH)
        FileUtils.delete(PLUGIN_PATH)
    }

    /**
     * Replaces the plugin with the APK bundled in assets and loads it if extraction yields
     * libraries; no MD5 check takes place on this path.
     */
    fun testInitPlugin() {
        //测试
        removeGmePlugin()
        val copied = copyAssetFile()
        ToastHelper.showText(if (copied) "复制成功" else "复制失败")
        LogUtils.dTag("temp", if (copied) "复制成功" else "复制失败")
        //检测插件是否加载
        val isLoaded = checkPlugin()
        if (isLoaded) {
            installPlugin()
        }
    }

}
