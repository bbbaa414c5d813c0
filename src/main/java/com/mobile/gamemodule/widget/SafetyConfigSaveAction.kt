/*
 * Acts on a storage permission result by writing the safety mode config as JSON to a per-game
 * file, then reports the outcome in a toast. It writes only when permission is granted. Any
 * existing file is deleted first, and a toast reports whether the write succeeded.
 */
package com.mobile.gamemodule.widget

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toJson
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import java.io.File

class SafetyConfigSaveAction(
    private val gamePadEditView: GamePadEditView,
    private val config: GameLinkPlaySafetyMode
) : (Boolean, Boolean) -> Unit {

    /**
     * The signature matches a permission result of granted plus never-ask-again. Only the granted
     * flag changes the outcome here.
     */
    override fun invoke(granted: Boolean, neverAskAgain: Boolean) {
        if (granted) {
            val path = Constant.outputSafetyDir
            // The game name is appended directly to the directory string, so a game named X maps
            // to <outputSafetyDir>X_safety.json. The same path is rebuilt on the next line for the
            // write.
            FileUtils.delete(File("${path}${gamePadEditView.getGameName()}_safety.json"))
            val result = FileIOUtils.writeFileFromString(
                File("${path}${gamePadEditView.getGameName()}_safety.json"),
                config.toJson()
            )
            // The write call returns false on failure, and that result alone picks the toast text.
            if (result) {
                ToastHelper.showText("安全模式配置已保存")
            } else {
                ToastHelper.showText("保存失败")
            }
        } else {
            // When permission is denied, nothing is deleted or written and only a reminder toast
            // appears.
            ToastHelper.showText("请授予存储权限!")
        }
    }
}
