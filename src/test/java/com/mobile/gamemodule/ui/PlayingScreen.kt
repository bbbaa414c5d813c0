package com.mobile.gamemodule.ui

import android.content.Intent
import backend.startScreenUntilFailure
import com.blankj.utilcode.util.FileIOUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The playing screen as the playing-screen tests start it, handed the game "Star Racer" (id 7), in
 * the app's theme (backend.startScreenUntilFailure). The start's join report is encrypted with a key from a native library that the
 * JVM can't load (see README): set-up stops there, after the screen and the record; its failure
 * is returned beside the controller.
 */
internal fun startPlayingScreen(): Pair<ActivityController<GamePlayingActivity>, Throwable?> {
    val game = GameDetailRespEntity().apply { id = "7"; gid = "7"; game_id = "p7"; title = "Star Racer"; game_type = "3" }
    val intent = Intent(RuntimeEnvironment.getApplication(), GamePlayingActivity::class.java).putExtra("param", game)
    return startScreenUntilFailure(GamePlayingActivity::class.java, intent)
}

/** Runs [block] while the game (id 7) has a saved custom key layout of one button, "pad-key". */
internal fun withSavedCustomLayout(block: () -> Unit) {
    val layout = File(Constant.outputAdapterDir + "7_adapter.json")
    FileIOUtils.writeFileFromString(layout, """[{"keyType":0,"keyInfo":{"id":"pad-key","word":"A"}}]""")
    try {
        block()
    } finally {
        layout.delete()
    }
}
