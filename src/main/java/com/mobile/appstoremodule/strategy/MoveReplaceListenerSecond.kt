/*
 * Answers every FileUtils replace prompt with true, so conflicting destination files are
 * overwritten.
 */
package com.mobile.appstoremodule.strategy

import com.blankj.utilcode.util.FileUtils

import java.io.File

class MoveReplaceListenerSecond : FileUtils.OnReplaceListener {
    override fun onReplace(srcFile: File?, destFile: File?): Boolean {
        return true // 强制替换
    }
}
