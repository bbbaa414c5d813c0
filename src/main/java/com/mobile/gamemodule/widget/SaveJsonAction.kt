/*
 * Writes the generated layout JSON to a file and then passes the same string to the edit view's
 * callback. The target file is the path from the editor callback when one is supplied. Otherwise
 * it is a default per-game file in the adapter directory, whose name depends on link play.
 */
package com.mobile.gamemodule.widget

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.gamemodule.strategy.GamePlayingManager
import java.io.File

class SaveJsonAction(
    private val gamePadEditView: GamePadEditView
) : (String) -> Unit {

    override fun invoke(jsonString: String) {
        // When editorCallback or its save path is null, file stays null and the default path below
        // is used.
        var file = gamePadEditView.editorCallback?.getSavePath()?.let { File(it) }
        if (file == null) {
            val path = Constant.outputAdapterDir
            // The suffix keeps link play layouts apart: in link play, a game named abc is saved as
            // <outputAdapterDir>abc_link_adapter.json instead of abc_adapter.json.
            val suffix = if (GamePlayingManager.gameState.isLinkPlay) {
                "_link_adapter.json"
            } else {
                "_adapter.json"
            }
            // Only this game's gid-named layout goes, since it is read before the one saved here.
            FileUtils.delete("${path}${GamePlayingManager.gameState.gameDetail?.gid}$suffix")
            file = File("${path}${gamePadEditView.gameName}$suffix")
        }
        // A custom save path skips the deletion above, so only the default path removes the
        // gid-named file.
        FileIOUtils.writeFileFromString(file, jsonString)
        // The callback receives the exact string that was written, so listeners see the same JSON
        // that went to the file.
        gamePadEditView.callback?.invoke(jsonString)
    }
}
