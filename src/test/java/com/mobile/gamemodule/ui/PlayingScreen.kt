package com.mobile.gamemodule.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.startScreenUntilFailure
import backend.waitUntil
import com.blankj.utilcode.util.FileIOUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.gamemodule.R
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

/** The playing screen, shown. */
internal fun showPlayingScreen(): GamePlayingActivity {
    val (controller) = startPlayingScreen()
    runCatching { controller.start().resume().visible() }
    return controller.get()
}

/** The playing screen, shown, with its menu open. */
internal fun showMenu(): GamePlayingActivity = showPlayingScreen().also { it.mMenuDialog.show() }

/** Taps the switch of the extra-settings row titled [title] on the menu's settings [page]. */
internal fun tapSwitchOfRow(page: View, title: Int) {
    val rows = page.findViewById<RecyclerView>(R.id.game_menu_extra_settings)
    fun row() = rows.children.firstOrNull {
        it.findViewById<TextView>(R.id.game_tv_game_extra_menu_name).text.toString() == page.context.getString(title)
    }
    waitUntil { row() != null }
    row()!!.findViewById<View>(R.id.game_ctv_game_extra_menu_check).performClick()
}

/** Runs [block] while the game (id 7) has a saved custom key [layout], by default one button, "pad-key". */
internal fun withSavedCustomLayout(layout: String = """[{"keyType":0,"keyInfo":{"id":"pad-key","word":"A"}}]""", block: () -> Unit) {
    val file = File(Constant.outputAdapterDir + "7_adapter.json")
    FileIOUtils.writeFileFromString(file, layout)
    try {
        block()
    } finally {
        file.delete()
    }
}
