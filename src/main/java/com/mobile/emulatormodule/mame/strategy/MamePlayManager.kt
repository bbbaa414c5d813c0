/*
 * Runs one MAME game at a time through a single lazily made instance. launchGame asks for storage
 * permission, then prepares the helper, resumes the native emulator and tells the observer hub
 * that play began. stopGame disposes pending archive work, pauses the emulator and finishes the
 * playing screen. Most of the shared state lives in the companion: the weakly held screen, the
 * offline flag, the status listener and two archive disposables. Every archive call asks for
 * storage permission first and answers through a ResponseCallback, using per-game folders under
 * the app's external mame directory.
 */
package com.mobile.emulatormodule.mame.strategy

import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.emulatormodule.R
import com.mobile.emulatormodule.mame.Emulator
import com.mobile.emulatormodule.mame.helpers.MameMainHelper
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MamePlayManager private constructor() {

    private val runInfo: MameRunInfo by lazy(InfoHelperProvider)

    private val observerHub: MameObserverHub by lazy(SubjectProvider)

    fun runInfo() = runInfo

    fun observerHub() = observerHub

    /**
     * Archive streams are disposed and the emulator is paused before the screen is finished. If
     * the weak reference is already empty, nothing is finished. The offline flag is left
     * unchanged.
     */
    fun stopGame() {
        resetRunState()
        Emulator.pause()
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        playingActivity?.get()?.finish()
        playingActivity = null
        runInfo.clear()
    }

    companion object {
        /**
         * Only the compile-time type changes: generics are erased, so the same callback object is
         * passed on without any check.
         */
        @Suppress("UNCHECKED_CAST")
        private fun ResponseCallback<Boolean?>?.nonNullResult() = this as ResponseCallback<Boolean>?

        @JvmStatic
        val instance: MamePlayManager by lazy { MamePlayManager() }

        //本地游戏存储目录
        private val mameRoot: String =
            Environment.getExternalStorageDirectory().canonicalPath + "/Android/data/" + AppUtils.getAppPackageName() + "/mame"

        // 模拟器即时存档目录
        val archiveRoot = "$mameRoot/sta"

        // 用户存档目录
        val saveRoot = "$mameRoot/save"

        /**
         * Games sit here as <name>.zip, which is the path removeGame deletes.
         */
        val romsRoot = "$mameRoot/roms"

        const val archiveTag = "auto_save"

        // 存档轮询次数上限，每次100ms
        const val archiveTimeout = 50L

        const val padData = 1

        /**
         * This is the same object as instance.runInfo(), and reading it creates the instance if it
         * does not exist yet.
         */
        val runInfo: MameRunInfo
            get() = instance.runInfo()

        val viewPositionHelper by lazy(ViewPositionHelperProvider)

        var doArchiveDisposable: Disposable? = null

        var readArchiveDisposable: Disposable? = null

        /**
         * Held weakly so that a finished screen can still be collected. launchGame sets it and
         * stopGame clears it.
         */
        private var playingActivity: WeakReference<BaseActivity>? = null

        private var isOffLine = false

        /**
         * Only one listener object exists, so the one launchGame registers is the same one
         * stopGame unregisters.
         */
        private val appStatusListener by lazy { RunMame4droidListener() }

        fun errorMessage(): String = StringUtils.getString(R.string.common_storage_permission_warn)

        /**
         * For example, a call at millisecond 1234 gives auto_save_1234.
         */
        fun getDefaultFileName() = "${archiveTag}_${System.currentTimeMillis()}"

        fun launchGame(mainHelper: MameMainHelper, activity: BaseActivity, gameId: String?) {
            // This is stored before the permission answer arrives, so it stays set even when
            // permission is denied.
            playingActivity = WeakReference(activity)
            PermissionsUtils.requestStoragePermission(activity) { granted, _ ->
                if (!granted) {
                    // On denial only the error message is sent, and the emulator is left
                    // untouched.
                    instance.observerHub().notifyErrorCode(errorMessage())
                    return@requestStoragePermission
                }
                isOffLine = false
                runInfo.gameName = gameId
                AppUtils.registerAppStatusChangedListener(appStatusListener)
                // The helper is prepared before the emulator resumes.
                mainHelper.prepare()
                Emulator.resume()
                instance.observerHub().notifyPlaying()
            }
        }

        fun startGame() {
            Emulator.resume()
        }

        fun beginPlay() {
            instance.observerHub().notifyUpdateStatus()
        }

        fun pauseGame() {
            Emulator.pause()
        }

        fun resumeGame() {
            Emulator.resume()
        }

        fun setForeground(foreground: Boolean) {
            if (foreground) resumeGame() else pauseGame()
        }

        fun setOffLine(offLine: Boolean) {
            // The flag is set before stopping. stopGame does not reset it, so it stays true until
            // the next granted launchGame sets it back to false.
            isOffLine = offLine
            instance.stopGame()
        }

        fun removeGame(name: String) {
            // For example, the name abc deletes <romsRoot>/abc.zip.
            FileUtils.delete("$romsRoot/$name.zip")
        }

        fun resetRunState() {
            // Both references are kept after disposal, and RxJava allows dispose to be called
            // again on them.
            doArchiveDisposable?.dispose()
            readArchiveDisposable?.dispose()
            viewPositionHelper.setSuspended(false)
        }

        fun doArchive(activity: BaseActivity, gameName: String, fileName: String, callback: ResponseCallback<Boolean?>?) {
            // These holders are handed to the action object, which runs when the permission answer
            // arrives. With gameName g and fileName f, the source folder is <archiveRoot>/g and
            // the target is <saveRoot>/g/f.
            val fileParent = Ref.ObjectRef<String>().apply { element = "$archiveRoot/$gameName" }
            val targetName = Ref.ObjectRef<String>().apply { element = "$saveRoot/$gameName/$fileName" }
            // The save folder is created before permission is asked. The long holder starts at 0
            // and the string holder starts empty.
            FileUtils.createOrExistsDir("$saveRoot/$gameName")
            val action = DoArchiveAction(callback.nonNullResult(), fileParent, Ref.LongRef(), Ref.ObjectRef<String>().apply { element = "" }, targetName)
            PermissionsUtils.requestStoragePermission(activity) { granted, other -> action(granted, other) }
        }

        fun readArchive(activity: BaseActivity, gameName: String, fileName: String, callback: ResponseCallback<Boolean?>?) {
            val action = ReadArchiveAction(gameName, fileName, callback.nonNullResult(), Ref.LongRef())
            PermissionsUtils.requestStoragePermission(activity) { granted, other -> action(granted, other) }
        }

        fun getArchiveList(activity: BaseActivity, gameName: String, callback: ResponseCallback<MutableList<ArchiveEntity>>) {
            // The action receives this list empty, wrapped in a holder.
            val list = Ref.ObjectRef<MutableList<ArchiveEntity>>().apply { element = mutableListOf() }
            val action = GetArchiveListAction(gameName, callback, list)
            PermissionsUtils.requestStoragePermission(activity) { granted, other -> action(granted, other) }
        }

        fun deleteArchive(activity: BaseActivity, gameName: String, fileName: String, callback: ResponseCallback<Boolean?>?) {
            PermissionsUtils.requestStoragePermission(activity) { granted, _ ->
                if (granted) {
                    // success carries FileUtils.delete's boolean, so a failed delete is reported
                    // as success(false), not as error.
                    callback?.success(FileUtils.delete("$saveRoot/$gameName/$fileName"))
                } else {
                    callback?.error(errorMessage())
                }
            }
        }
    }
}
