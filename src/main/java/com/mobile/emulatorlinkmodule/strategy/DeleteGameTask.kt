/*
 * Background task that deletes a game file whose name is appended directly to the roms path. It
 * ignores whether the delete succeeded and always returns an empty string.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.utils.RxJavaUtils
import java.io.File

class DeleteGameTask(private val name : String) : RxJavaUtils.DoTaskCallback<String>(){
    override fun onTaskCompleted(data: String?) {}
    override fun onDoTask(): String {
        FileUtils.delete(File(EmulatorLinkPlayManager.getRomsPath() + name))
        return ""
    }
}
