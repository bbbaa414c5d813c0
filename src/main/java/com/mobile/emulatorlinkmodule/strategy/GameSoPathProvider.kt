/*
 * Builds the so directory path inside the app's internal files directory, ending with a slash.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.Utils

//游戏so路径
internal object GameSoPathProvider : ()->String{
    override fun invoke(): String = Utils.getApp().applicationContext.filesDir.absolutePath + "/android_emulator_Link_lib/"
}
