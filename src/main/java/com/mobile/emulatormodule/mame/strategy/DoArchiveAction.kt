/*
 * Saves the running game's state once invoked with a granted flag. It suspends the view helper,
 * signals the emulator and taps the stored pad input. It then polls every 100 ms on an IO thread
 * until the 1.sta file under fileParent stops changing size, and copies that file to targetName.
 * The Ref parameters are state shared with the caller and across ticks: fileSize holds the
 * previous tick's length and targetFileMD5 holds the copied file's checksum. Results reach the
 * callback on the main thread: success(true) when the copy is done, success(false) after
 * archiveTimeout ticks, or error when not granted.
 */
package com.mobile.emulatormodule.mame.strategy

import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.emulatormodule.mame.Emulator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class DoArchiveAction(
    private val callback: ResponseCallback<Boolean>?,
    private val fileParent: Ref.ObjectRef<String>,
    private val fileSize: Ref.LongRef,
    private val targetFileMD5: Ref.ObjectRef<String>,
    private val targetName: Ref.ObjectRef<String>
) : (Boolean, Boolean) -> Unit {

    /**
     * p2 is never read; only granted chooses between starting the save stream and reporting an
     * error.
     */
    override fun invoke(granted: Boolean, p2: Boolean) {
        if (granted) {
            MamePlayManager.viewPositionHelper.setSuspended(true)
            // Only one save stream runs at a time, so any earlier one is cancelled before its
            // disposable is replaced.
            MamePlayManager.doArchiveDisposable?.dispose()
            Emulator.setValue(17, 1)
            val ob = Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Pad 0 is held at MamePlayManager.padData for 100 ms and then released before
                    // the emulator resumes; the interval then ticks from 0.
                    Emulator.setPadData(0, MamePlayManager.padData)
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                    }
                    Emulator.setPadData(0, 0)
                    Emulator.resume()
                    Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                }
                .observeOn(Schedulers.io())
            ob.map {
                val fileFullPath = "${fileParent.element}/1.sta"
                val targetFile = File(fileFullPath)
                // Example: ticks reading lengths 0, 4096 and 4096 store 0 and then 4096, and the
                // third tick matches, so it records the MD5 and copies the file.
                val tempFileSize = targetFile.length()
                // The save file is complete once its size stops changing
                if (FileUtils.isFileExists(targetFile) && tempFileSize != 0L && tempFileSize == fileSize.element) {
                    targetFileMD5.element = FileUtils.getFileMD5ToString(targetFile)
                    FileUtils.copy(File(fileFullPath), File(targetName.element))
                    return@map -1L
                } else {
                    fileSize.element = targetFile.length()
                }
                it
            }.map {
                // A -1 from the first map stays -1 here; a tick also turns into -1 when targetName
                // already holds a file whose checksum equals targetFileMD5.
                val targetFile = File(targetName.element)
                val tmpSum = FileUtils.getFileMD5ToString(targetFile)
                if (FileUtils.isFileExists(targetFile)
                ) {
                    if (tmpSum.isNotEmpty() && tmpSum == targetFileMD5.element
                    ) return@map -1L
                }
                it
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // -1 marks a finished copy, any other value is the elapsed tick count
                        if (it != -1L) {
                            // Ticks are 100 ms apart, so a timeout of 30 means about 3 seconds of
                            // polling before false is reported.
                            if (it >= MamePlayManager.archiveTimeout) {
                                MamePlayManager.viewPositionHelper.setSuspended(false)
                                MamePlayManager.doArchiveDisposable?.dispose()
                                callback?.success(false)
                            }
                            return@subscribe
                        }
                        MamePlayManager.viewPositionHelper.setSuspended(false)
                        MamePlayManager.doArchiveDisposable?.dispose()
                        callback?.success(true)
                    },
                    {

                    })
                .also { MamePlayManager.doArchiveDisposable = it }
        } else {
            callback?.error(MamePlayManager.errorMessage())
        }
    }
}
