/*
 * Loads a saved state into the running game. After 100 ms it copies saveRoot/gameName/fileName to
 * the fixed path archiveRoot/gameName/1.sta on an IO thread. It then polls every 100 ms until that
 * copy reaches the source's length. When the copy is complete, it signals the emulator, taps the
 * stored pad input, resumes the emulator and unsuspends the view helper before reporting
 * success(true) on the main thread. fileSize is shared with the caller and holds the source length
 * that the poll compares against.
 */
package com.mobile.emulatormodule.mame.strategy

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.emulatormodule.mame.Emulator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ReadArchiveAction(
    private val gameName: String, private val fileName: String,
    private val callback: ResponseCallback<Boolean>?, private val fileSize: Ref.LongRef
) : (Boolean, Boolean) -> Unit {

    override fun invoke(granted: Boolean, p2: Boolean) {
        if (granted) {
            val srcPath = "${MamePlayManager.saveRoot}/$gameName/$fileName"
            MamePlayManager.viewPositionHelper.setSuspended(true)
            // Only one load stream runs at a time; an earlier one is cancelled before its
            // disposable is replaced.
            MamePlayManager.readArchiveDisposable?.dispose()
            Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .flatMap {
                    // If the source is missing, nothing is copied and fileSize keeps the caller's
                    // value, so polling ends at archiveTimeout unless an existing 1.sta already
                    // has that length.
                    if (FileUtils.isFileExists(srcPath)) {
                        val src = File(srcPath)
                        fileSize.element = src.length()
                        val targetDir = "${MamePlayManager.archiveRoot}/$gameName"
                        FileUtils.createOrExistsDir(targetDir)
                        FileUtils.copy(src, File("$targetDir/1.sta"))
                    }
                    Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                }
                .map {
                    val targetFilePath = "${MamePlayManager.archiveRoot}/$gameName/1.sta"
                    val targetFile = File(targetFilePath)
                    // Example: a 4096-byte source sets fileSize to 4096, and each tick returns its
                    // count until 1.sta reads 4096 bytes, then -1.
                    val tempFileSize = targetFile.length()
                    // The copy is complete once it matches the source size
                    if (FileUtils.isFileExists(targetFilePath) && tempFileSize != 0L && tempFileSize == fileSize.element) {
                        LogUtils.d("fuck--so-->", FileUtils.getFileMD5ToString(targetFile))
                        return@map -1L
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // -1 marks a finished copy, any other value is the elapsed tick count
                        if (it != -1L) {
                            // On timeout the view is unsuspended and false is reported, but the
                            // emulator calls below are skipped.
                            if (it >= MamePlayManager.archiveTimeout) {
                                MamePlayManager.viewPositionHelper.setSuspended(false)
                                MamePlayManager.readArchiveDisposable?.dispose()
                                callback?.success(false)
                            }
                            return@subscribe
                        }
                        // The stream is disposed first so no later tick reaches this branch. The
                        // emulator calls then run on the main thread, with 100 ms pauses between
                        // signalling the emulator, pressing pad 0 and releasing it.
                        MamePlayManager.readArchiveDisposable?.dispose()
                        Emulator.setValue(18, 1)
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                            LogUtils.d(e)
                        }
                        Emulator.setPadData(0, MamePlayManager.padData)
                        try {
                            Thread.sleep(100)
                        } catch (e: InterruptedException) {
                            LogUtils.d(e)
                        }
                        Emulator.setPadData(0, 0)
                        Emulator.resume()
                        // The view is unsuspended only after resume, just before success(true) is
                        // reported.
                        MamePlayManager.viewPositionHelper.setSuspended(false)
                        callback?.success(true)
                    },
                    { LogUtils.d(it) }
                ).also { MamePlayManager.readArchiveDisposable = it }
        } else {
            callback?.error(MamePlayManager.errorMessage())
        }
    }
}
