/*
 * Wraps an MD5 check of one file as an RxJavaUtils task: onDoTask raises the manager's
 * file-checking flag and computes the result, and onTaskCompleted clears the flag and hands the
 * result to the callback.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.utils.RxJavaUtils

class CheckFileStatusTask : RxJavaUtils.DoTaskCallback<Boolean> {
    private val filePath: String
    private val md5: String?
    private val callback: (Boolean) -> Unit

    constructor(filePath: String, md5: String?, callback: (Boolean) -> Unit) : super() {
        this.filePath = filePath
        this.md5 = md5
        this.callback = callback
    }


    override fun onDoTask(): Boolean {
        VirtualGameManager.setFileChecking(true)
        // The result is false when the file is missing or no MD5 is given, and the hash is
        // computed only when both exist; the hash comparison ignores case.
        return FileUtils.isFileExists(filePath) && !md5.isNullOrEmpty() && FileUtils.getFileMD5ToString(filePath)
            .equals(md5, ignoreCase = true)
    }

    override fun onTaskCompleted(result: Boolean) {
        VirtualGameManager.setFileChecking(false)
        callback.invoke(result)
    }
}
