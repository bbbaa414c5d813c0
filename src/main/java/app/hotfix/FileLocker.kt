/*
 * Serializes work on a file or directory across processes by holding an exclusive lock on a file.
 * Call lock() first and then unlock(), because the fields are only set by lock(). Calling unlock()
 * before lock() throws an uninitialized-property error, which the IOException catch does not
 * handle.
 */
package app.hotfix

import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

/**
 * 基于文件的锁. 实现多进程对指定目录操作时上锁.
 *
 * @param lockFile 需要锁的文件或目录. 当为目录时将会在目录下创建名为[".lock"]的文件. 当为文件时将会直接锁定.
 *
 */
class FileLocker(private val lockFile: File) {

    private lateinit var randomAccessFile: RandomAccessFile
    private lateinit var fileChannel: FileChannel
    private lateinit var fileLock: FileLock

    fun lock() {
        // A path that does not exist yet is not a directory, so it is locked as a plain file at
        // that path.
        if (lockFile.isDirectory) {
            lockFile.mkdirs()
            randomAccessFile = RandomAccessFile(File(lockFile, ".lock"), "rw")
        } else {
            lockFile.parentFile?.mkdirs()
            randomAccessFile = RandomAccessFile(lockFile, "rw")
        }
        fileChannel = randomAccessFile.channel
        // This blocks until no other process holds the lock.
        fileLock = fileChannel.lock()
    }

    fun unlock() {
        try {
            fileLock.close()
            fileChannel.close()
            randomAccessFile.close()
        } catch (e: IOException) {
            Log.w("MultiDex", "Failed to close resource", e)
        }
    }
}
