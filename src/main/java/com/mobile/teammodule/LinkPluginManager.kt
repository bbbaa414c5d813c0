/*
 * Downloads a plugin APK and checks it against the configured MD5. It then unpacks the native
 * libraries for the device ABI and loads the APK through a BaseDexClassLoader whose native path is
 * the unpacked folder. Callers go through runWhenReady, which either runs the action at once or
 * stores it as pendingAction and starts loading or downloading; the stored action runs once the
 * plugin's init callback sets pluginLoaded. Progress and retry prompts appear in dialogs on the
 * top activity, and whether the weakly held download dialog is showing decides if a failure raises
 * a retry alert. initialize runs the same steps without any UI, and loadGmeInterface and
 * loadLiveInterface build plugin classes reflectively from the shared loader.
 */
package com.mobile.teammodule

import alert.DialogDismisser
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.getStringResIdByName
import com.mobile.basemodule.utils.isAbi64
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.dialog.CommonDownloadDialog
import com.mobile.commonmodule.entity.LinkPlayPluginInfo
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.FileSizeFormatter
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.teammodule.live.LivePlayerInterface
import com.mobile.teammodule.strategy.LinkPlayManager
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
import kotlin.jvm.functions.Function2
import kotlin.math.min

/**
 * 云游戏so库加载，包含下载，so库管理，gmeHelper 加载
 */
object LinkPluginManager {
    private const val PLUGIN_TAG = "link_plugin"
    /**
     * Fully qualified names of classes inside the plugin APK; they are resolved only through
     * pluginClassLoader, not the app's own loader.
     */
    private const val GME_AUDIO_CLASS_NAME = "com.mobile.zennorio.audio.GmeAudio"
    private const val LIVE_PLAYER_CLASS_NAME = "com.mobile.linkpluginmodule.live.LivePlayer"
    private const val CTX_LIVE_CLASS_NAME = "com.mobile.linkpluginmodule.live.CTXLive"
    /**
     * Target folder for the unpacked .so files; it is the native library path given to the class
     * loader and sits inside pluginDir, so deleting pluginDir removes it as well.
     */
    private val soPath by lazy {
        Utils.getApp().filesDir.absolutePath + "/linkPlugin/so"
    }
    private val pluginDir by lazy {
        Utils.getApp().filesDir.absolutePath + "/linkPlugin"
    }
    /**
     * Final location of the verified APK; downloads land in linkPlugin.temp in the same folder and
     * are renamed to this path only on completion.
     */
    val pluginPath by lazy {
        "$pluginDir/link_plugin.apk"
    }

    /**
     * Free internal storage needed before a download starts, in bytes (100 MiB).
     */
    private const val REQUIRED_SPACE = 104857600L

    /**
     * Non-null once the loader has been built; together with pluginLoaded it decides
     * isPluginReady.
     */
    private var pluginClassLoader: BaseDexClassLoader? = null
    /**
     * Source of the download URL and the MD5 check; read from CommonConfigManager in initialize,
     * or later in runWhenReady.
     */
    private var pluginInfo: LinkPlayPluginInfo? = null
    // so库加载完成后的下一步操作
    private var pendingAction: (() -> Unit)? = null
    //记录是否是wifi链接后续进行提示操作
    private var isWifi: Boolean = false
    /**
     * Held weakly so this singleton does not keep the dialog's activity alive; whether it is
     * showing decides if a failure raises a retry alert.
     */
    private var downloadDialogRef: WeakReference<CommonDownloadDialog>? = null
    /**
     * Set only by the plugin's init callback, not by creating the loader.
     */
    private var pluginLoaded = false
    /** 云游戏是否正在下载插件 */
    private val isDownloading = AtomicBoolean(false)

    /**
     * Builds the loader once and calls the plugin's static LivePlayer.init with the live URL, the
     * key and a callback. The callback marks the plugin as loaded and runs pendingAction. This
     * method shares the object's lock with runPendingAction, extractAndVerifyLibs and
     * runWhenReady.
     */
    @Synchronized
    private fun loadPlugin() {
        if(pluginClassLoader == null) {
            try {   //异步，在onLicenceLoaded回调执行pendingAction
                // pluginDir is the optimized directory and soPath the native library path; the
                // app's class loader is the parent, so classes the app already has are resolved
                // from it first.
                pluginClassLoader = BaseDexClassLoader(pluginPath, File(pluginDir), soPath, Utils.getApp().classLoader)
                LogUtils.dTag(PLUGIN_TAG, "pluginClassLoader : $pluginClassLoader")
                // getDeclaredMethod needs the exact parameter types, so the Kotlin lambda is
                // matched as Function2; invoking with a null receiver works only for a static
                // init.
                pluginClassLoader?.loadClass(LIVE_PLAYER_CLASS_NAME)?.let {
                    it.getDeclaredMethod("init", Context::class.java, String::class.java, String::class.java, Function2::class.java)
                }?.invoke(null, Utils.getApp(), Constant.liveUrl, Constant.liveKey,
                        { result:Int, desc:String ->
                            pluginLoaded = true
                            LogUtils.dTag(PLUGIN_TAG, "onLicenceLoaded : $result , $desc")
                            runPendingAction()
                            result
                        })
            } catch (tr: Throwable) {
                // Reflection wraps exceptions thrown inside init in InvocationTargetException, so
                // the inner exception's trace is logged instead.
                val msg = if(tr is InvocationTargetException){
                    Log.getStackTraceString(tr.targetException)
                }else{
                    Log.getStackTraceString(tr)
                }
                // Reports type 2 with the exception message, or with the first 300 characters of
                // the trace when there is no message.
                AnalyticEventUploadUtils.uploadLinkPluginError("2",
                        tr.message ?: msg.substring(0, min(300, msg.length)))
                //加载so库失败，重试下载
                pluginClassLoader = null
                // Resetting both fields lets the next call build a fresh loader.
                pluginLoaded = false
                LogUtils.dTag(PLUGIN_TAG, msg)
                // The retry prompt appears only when someone is waiting, shown by a visible
                // download dialog or a stored action; a failed silent initialize stays quiet.
                if(downloadDialogRef?.get()?.isShowing() == true || pendingAction != null){
                    showAlertDialog(null, StringUtils.getString(R.string.team_link_play_download_plugin_error_tip)) {
                        startDownload()
                    }
                }
            }
        }
        // Covers a loader that already existed with init finished, so a newly stored action runs
        // without waiting for a callback; while init is still pending this does nothing.
        if(isPluginReady()) runPendingAction()
    }

    /**
     * A loader exists as soon as it is built, but pluginLoaded waits for the init callback, so
     * both conditions are needed.
     */
    private fun isPluginReady() = pluginClassLoader != null && pluginLoaded

    private fun updateDownloadProgress(progress: Int, text: String) {
        LogUtils.dTag(PLUGIN_TAG, "download progress:$progress,$text")
        // Progress can come from a download or extraction thread, so the dialog update is posted
        // to LinkPlayManager.mHandler; nothing happens when no dialog is held.
        downloadDialogRef?.get()?.let { dialog ->
            LinkPlayManager.mHandler.post {
                setDialogProgress(dialog, progress, text)
            }
        }
    }

    private fun setDialogProgress(dialog: CommonDownloadDialog, progress: Int, text: String) {
        dialog.setProgress(progress, text)
    }

    private fun showDownloadingDialog() {
        // Does nothing when there is no top activity.
        ActivityUtils.getTopActivity()?.let { activity ->
            activity.runOnUiThread {
                showDownloadingDialogOnUi(activity)
            }
        }
    }

    private fun showDownloadingDialogOnUi(activity: Activity) {
        // Only one download dialog is kept; an older one is dismissed first.
        downloadDialogRef?.get()?.dismiss()
        val dialog = CommonDownloadDialog(activity)
        // Cancelling drops the waiting action and, if a download is active, clears the flag and
        // cancels the task.
        dialog.cancelCallback = {
            pendingAction = null
            downloadDialogRef = null
            if (isDownloading.get()) {
                isDownloading.set(false)
                FileDownloadManager.cancelDownload(PLUGIN_TAG)
            }
        }
        dialog.setMessage(StringUtils.getString(R.string.team_link_play_downloading_plugin_tip))
        dialog.show()
        // Stored after show so updateDownloadProgress and the isShowing checks find it.
        downloadDialogRef = WeakReference(dialog)
    }

    private fun showAlertDialog(title: String?, msg: String, gravity:Int = Gravity.CENTER, action: () -> Unit) {
        ActivityUtils.getTopActivity()?.let { activity ->
            activity.runOnUiThread {
                showAlertDialogOnUi(activity, title, gravity, msg, action)
            }
        }
    }

    private fun showAlertDialogOnUi(
        activity: Activity,
        title: String?,
        gravity: Int,
        msg: String,
        action: () -> Unit
    ) {
        // The alert replaces the download dialog and clears its reference, so later isShowing
        // checks are false until showDownloadingDialog runs again.
        downloadDialogRef?.get()?.dismiss()
        downloadDialogRef = null
        val dialog = CommonAlertDialog(activity)
        if(title!=null)dialog.setTittle(title)
        dialog.setContentGravity(gravity)
        dialog.setMessage(msg)
        // The back key does not close the alert. Only the right 重试 button runs action; the left 取消
        // button gets DialogDismisser's default handling.
        dialog.setCancelable(false)
        dialog.setLeftText("取消")
        dialog.setRightText("重试")
        dialog.setOnAlertListener(object : DialogDismisser() {
            override fun onRight(alertDialog: Dialog?) {
                super.onRight(alertDialog)
                action()
            }
        })
        dialog.show()
    }

    /**
     * Starts or resumes the download into linkPlugin.temp, using the temp file's current length as
     * the start byte.
     */
    @SuppressLint("CheckResult")
    private fun startDownload() {
        LogUtils.dTag(PLUGIN_TAG, "startDownload")
        isDownloading.set(true)
        // On mobile data only a toast warns the user; the download still starts.
        isWifi = !NetworkUtils.isMobileData()
        if (!isWifi) {
            ToastHelper.show(R.string.forum_posts_list_no_wifi_msg)
        }
        val targetFile = File("$pluginDir/linkPlugin.temp")
        // Resume point: a 20 MB leftover temp file makes the request start at byte 20 MB, and the
        // same 20 MB is added back into the progress figures.
        val tempSize = if (targetFile.exists()) targetFile.length() else 0L
        val dir = File(pluginDir)
        if(!dir.exists()) dir.mkdirs()
        FileDownloadManager.startDownload(PLUGIN_TAG, pluginDir, "linkPlugin.temp", pluginInfo?.url ?: "", startByte = tempSize)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe({ status ->
                    onDownloadProgress(tempSize, status)  //限制下载进度为0.95
                }, { error ->
                    onDownloadError(error)
                }, {
                    onDownloadComplete()
                })
    }

    /**
     * Adds the resumed part back so the bar covers the whole file. With tempSize 20, downloadSize
     * 30 and totalSize 50 (MB), progress is 50 of 70, and 100 × 50 / 70 × 0.95 = 67.9 is shown as
     * 67. The 0.95 leaves the last 5 percent for checking and unpacking, which start at 95.
     */
    private fun onDownloadProgress(tempSize: Long, status: DownloadStatusInfo) {
        val progress = status.downloadSize + tempSize
        val total = status.totalSize + tempSize
        val context = Utils.getApp()
        val percent = (100F * progress / total * 0.95F).toInt()
        val progressText = "${FileSizeFormatter.formatSize(context, progress)}/${FileSizeFormatter.formatSize(context, total)}"
        updateDownloadProgress(percent, progressText)
    }

    /**
     * Reports type 4, clears the flag and cancels the task so a later startDownload can run. The
     * retry alert appears only while the download dialog is showing, and its retry reopens that
     * dialog before restarting.
     */
    private fun onDownloadError(error: Throwable) {
        LogUtils.dTag(PLUGIN_TAG, "download error:$error")
        AnalyticEventUploadUtils.uploadLinkPluginError("4", error.message ?: error.toString())
        isDownloading.set(false)
        FileDownloadManager.cancelDownload(PLUGIN_TAG)
        if (downloadDialogRef?.get()?.isShowing() == true) {
            ToastHelper.show(R.string.connect_error)
            showAlertDialog(null, StringUtils.getString(R.string.team_link_play_download_plugin_error_tip)) {
                showDownloadingDialog()
                startDownload()
            }
        }
    }

    /**
     * Renames the temp file to pluginPath, shows 95 percent and checks the MD5; a failed check
     * deletes every plugin file, so a retry starts from byte 0.
     */
    private fun onDownloadComplete() {
        val targetFile = File("$pluginDir/linkPlugin.temp")
        if(targetFile.exists()){
            targetFile.renameTo(File(pluginPath))
        }
        LogUtils.dTag(PLUGIN_TAG, "download complete")
        isDownloading.set(false)
        FileDownloadManager.cancelDownload(PLUGIN_TAG)
        updateDownloadProgress(95, "组件处理中")
        if (isPluginFileValid()) {
            // Unpacking and loading run on a separate thread.
            Thread { loadPluginIfReady() }.start()
        } else if (downloadDialogRef?.get()?.isShowing() == true) {
            showAlertDialog(null, StringUtils.getString(R.string.team_link_play_download_plugin_error_tip)) {
                startDownload()
            }
        }
    }

    /**
     * Unpacks the libraries and then loads the plugin. On failure the retry goes through
     * downloadPlugin, which checks the MD5 again before deciding whether to download.
     */
    private fun loadPluginIfReady() {
        if(extractAndVerifyLibs()) {
            loadPlugin()
        } else if(downloadDialogRef?.get()?.isShowing() == true || pendingAction != null) {
            showAlertDialog(null, StringUtils.getString(R.string.team_link_play_download_plugin_error_tip)) {
                downloadPlugin(false)
            }
        }
    }

    /**
     * 解压云平台so插件
     */
    private fun unzipPlugin(zipFile: File, filter: (ZipEntry) -> String?) {
        if (zipFile.exists() && !zipFile.isDirectory) {
            ZipFile(zipFile).use { zf ->
                val entries = zf.entries()
                var entry: ZipEntry
                var entryName: String
                while (entries.hasMoreElements()) {
                    entry = entries.nextElement() as ZipEntry
                    entryName = entry.name
                    // The filter returns the folder to write into, or null to skip the entry; here
                    // it decides both which ABI is kept and which libraries are already current.
                    val dir = filter(entry)
                    if(dir == null) continue
                    // Entry paths are flattened to the file name, so lib/arm64-v8a/libx.so is
                    // written as dir/libx.so.
                    val fileName = entryName.substring(entryName.lastIndexOf("/") + 1)
                    val fileFullName = dir + "/" + fileName
                    LogUtils.dTag(PLUGIN_TAG, "unzip $entryName to $fileFullName")
                    // 1 MiB copy buffer, allocated again for each extracted entry.
                    val temp = ByteArray(1048576)
                    var len: Int
                    BufferedInputStream(zf.getInputStream(entry)).use { bis ->
                        BufferedOutputStream(FileOutputStream(fileFullName)).use { fos ->
                            while ((bis.read(temp).also { len = it }) > 0) {
                                fos.write(temp, 0, len)
                            }
                        }
                    }
                }
            }
        } else {
            // A missing path or a directory only logs and writes nothing.
            LogUtils.dTag(PLUGIN_TAG, "unzip error:file not exists or is directory - ${zipFile.absolutePath}")
        }
    }

    /**
     * Dismisses the download dialog and posts the stored action to LinkPlayManager.mHandler when
     * the plugin is ready. pendingAction is cleared in every case, so an action is posted at most
     * once.
     */
    @Synchronized
    private fun runPendingAction() {
        downloadDialogRef?.get()?.dismiss()
        downloadDialogRef = null
        pendingAction?.let {
            if(isPluginReady()){
                LinkPlayManager.mHandler.post { it.invoke() }
            }
        }
        pendingAction = null
    }

    /**
     * 插件文件是否有效
     */
    private fun isPluginFileValid(): Boolean {
        val exists = File(pluginPath).exists()
        // Without pluginInfo the file can't be checked; it is kept.
        if (pluginInfo == null) return false
        // Valid means the file exists and pluginInfo's MD5 check on it returns true.
        val isPluginFileValid = exists &&
                pluginInfo?.checkFileMd5(pluginPath) == true
        // A file that exists but fails the check is reported and removed together with the
        // unpacked libraries and the loader reference.
        if (exists && !isPluginFileValid) {
            AnalyticEventUploadUtils.uploadLinkPluginError("4", "MD5校验失败")
            removePluginFiles()
        }
        return isPluginFileValid
    }

    /**
     * 插件解压到目标地址，并返回是否成功
     */
    @Synchronized
    private fun extractAndVerifyLibs(): Boolean {
        // Returns false without unpacking when the APK is absent.
        val file = File(pluginPath)
        if(!file.exists()) return false
        // Chooses which ABI folder inside the APK supplies the libraries.
        val curAbi64 = isAbi64()
        // Unpacking continues the bar from 95 and adds 0.5 per extracted library; after three
        // libraries it shows 96 (96.5 truncated).
        var progress = 95F
        val libsDir = File(soPath.also {
            File(it).let { sfd ->
                if (!sfd.exists()) {
                    sfd.mkdirs()
                }
            }
        })
        var unzipError = ""
        try {
            unzipPlugin(file) { zipEntry ->
                val name = zipEntry.name
                if (if (curAbi64) name.contains("arm64-v8a") && name.endsWith(".so")
                    else name.contains("armeabi-v7a") && name.endsWith(".so")) {
                    // A library is copied only when the file on disk differs in length from the
                    // entry. A missing file has length 0, so it is extracted, while a file of the
                    // same size is kept.
                    if (File(soPath + "/" + name.substring(name.lastIndexOf("/") + 1)).length() != zipEntry.size) {
                        progress += 0.5F
                        updateDownloadProgress(progress.toInt(), "组件处理中")
                        soPath
                    } else {
                        LogUtils.dTag(PLUGIN_TAG, "checkPlugin:$name exists")
                        null
                    }
                } else null
            }
        } catch (e: Exception) {
            // An unzip failure is recorded but not rethrown; readiness is then judged from the
            // folder contents.
            unzipError = e.message ?: e.toString()
            LogUtils.dTag(PLUGIN_TAG, "unzip error:$e")
        }
        val list = libsDir.list()
        // Ready means the APK exists and soPath holds at least one file; the files are not counted
        // against the APK's entries.
        val isPluginReady = file.exists() && list != null && list.isNotEmpty()
        // Shows 100 here; otherwise reports type 1 with the APK state, the folder listing and the
        // unzip message.
        if(isPluginReady) updateDownloadProgress(100, "组件处理中")
        else AnalyticEventUploadUtils.uploadLinkPluginError("1",
                "is plugin exists:${file.exists()},so list:${list?.toJson()},unzipError:${unzipError}")
        LogUtils.dTag(PLUGIN_TAG, "isPluginReady:$isPluginReady")
        return isPluginReady
    }

    /**
     * 插件下载
     */
    private fun downloadPlugin(silence: Boolean) {
        // silence suppresses every dialog; initialize uses it to fetch the plugin in the
        // background.
        when {
            // A file that passes the MD5 check is unpacked and loaded without downloading.
            isPluginFileValid() -> {
                if(extractAndVerifyLibs()) {
                    loadPlugin()
                }else if(!silence){
                    showAlertDialog(null, StringUtils.getString(R.string.team_link_play_download_plugin_error_tip)) {
                        downloadPlugin(silence)
                    }
                }
            }
            else -> {
                val downloading = isDownloading.get()
                LogUtils.dTag(PLUGIN_TAG, "downloadPlugin, isDownloading:$downloading")
                // A download that is already running is not restarted; a non-silent call just
                // shows the dialog for it again.
                if (!downloading) {
                    val memFree = SDCardUtils.getInternalAvailableSize()
                    LogUtils.dTag(PLUGIN_TAG, "可用空间：${FileSizeFormatter.formatSize(Utils.getApp(), memFree)}" +
                            "($memFree)，所需：${FileSizeFormatter.formatSize(Utils.getApp(), REQUIRED_SPACE)}(${REQUIRED_SPACE})")
                    // With 60 MiB free, the shortfall is 40 MiB; the alert shows that figure, and
                    // its retry checks the space again.
                    if (memFree < REQUIRED_SPACE) {
                        val needSpace = REQUIRED_SPACE - memFree
                        if(!silence) {
                            showAlertDialog(
                                StringUtils.getString(getStringResIdByName("memory_not_enough_dialog_title")),
                                StringUtils.getString(R.string.team_link_play_download_plugin_tip, FileSizeFormatter.formatSize(Utils.getApp(), needSpace)),
                                Gravity.START
                            ) {
                                downloadPlugin(silence)
                            }
                        }
                        // Silent calls stop here without any prompt when space is short.
                        return
                    }
                    if(!silence) {
                        showDownloadingDialog()
                    }
                    startDownload()
                }else if(!silence){
                    showDownloadingDialog()
                }
            }
        }
    }

    /**
     * 初始化插件
     */
    fun initialize() {
        // Reads the plugin info and drops a corrupt APK through isPluginFileValid's side effect.
        // It then loads from the unpacked libraries or starts a silent download.
        pluginInfo = CommonConfigManager.getInstance().linkPlayPluginInfo
        // The return value is ignored; the call is made so that a file failing the check is
        // removed.
        isPluginFileValid()
        if(extractAndVerifyLibs()) {
            loadPlugin()
        }else{
            downloadPlugin(true)
        }
    }

    /**
     * 加载GmeAudio接口
     */
    fun loadGmeInterface(): GmeInterface? {
        // Returns null when the loader was never built, or when the class is missing or is not a
        // GmeInterface. It also returns null when reflection throws an Exception. pluginLoaded is
        // not checked.
        return try {
            pluginClassLoader?.loadClass(GME_AUDIO_CLASS_NAME)?.newInstance() as? GmeInterface
        } catch (e: Exception) {
            LogUtils.dTag(PLUGIN_TAG, "loadGmeInterface error:${e.message}")
            null
        }
    }

    /**
     * 加载LivePlayer接口
     */
    fun loadLiveInterface(context: Context): LivePlayerInterface? {
        // Same as loadGmeInterface, but the class is built through its Context constructor.
        return try {
            pluginClassLoader?.loadClass(CTX_LIVE_CLASS_NAME)?.getConstructor(Context::class.java)?.newInstance(context) as? LivePlayerInterface
        } catch (e: Exception) {
            LogUtils.dTag(PLUGIN_TAG, "loadLiveInterface error:${e.message}")
            null
        }
    }

    /**
     * 删除插件
     */
    fun removePluginFiles(){
        // Clearing the loader and the flag makes the next load build a new loader.
        LogUtils.dTag(PLUGIN_TAG, "removeGmePlugin")
        pluginClassLoader = null
        pluginLoaded = false
        FileUtils.delete(pluginDir)
        FileUtils.delete(soPath)
        FileUtils.delete(pluginPath)
    }

    /**
     * 插件就绪后执行操作，未就绪时先加载或下载插件
     */
    @Synchronized
    fun runWhenReady(next: () -> Unit) {
        // When ready, next runs at once on the caller's thread. Otherwise it is stored and later
        // posted to LinkPlayManager.mHandler through runPendingAction.
        when{
            isPluginReady() -> {
                next()
                pendingAction = null
            }
            // Unpacked libraries are enough to try loading; pendingAction is set first so the init
            // callback finds it.
            extractAndVerifyLibs() -> {
                pendingAction = next
                loadPlugin()
            }
            else -> {
                pendingAction = next
                // Plugin info is read here as well when initialize has not set it.
                if (pluginInfo == null) {
                    pluginInfo = CommonConfigManager.getInstance().linkPlayPluginInfo
                }
                // Without info or a URL there is nothing to download: the error is reported and
                // shown as a toast, and next stays stored.
                if (pluginInfo == null || TextUtils.isEmpty(pluginInfo?.url)) {
                    AnalyticEventUploadUtils.uploadLinkPluginError("4", "组件信息获取失败")
                    ToastHelper.show(R.string.team_link_play_get_plugin_url_error)
                } else {
                    // Non-silent download, which shows the progress dialog and any retry alerts.
                    downloadPlugin(false)
                }
            }
        }
    }
}
