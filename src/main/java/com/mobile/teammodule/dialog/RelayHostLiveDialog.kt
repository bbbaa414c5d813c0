/*
 * Shows the relay host's bottom panel without a dimmed backdrop. Each call to showDialog builds
 * and shows a new Panel and returns the popup, so the caller can dismiss it. The panel sets up its
 * seat view once, when it is created, and asks it to refresh each time the panel is shown. Its
 * close icon dismisses it.
 */
package com.mobile.teammodule.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.teammodule.R
import com.mobile.teammodule.widget.LinkPlayRoomSeatView

/**
 * The relay host's panel over the game: the room's seats and the members' control requests.
 */
class RelayHostLiveDialog {

    fun showDialog(activity: Activity): BasePopupView =
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .asCustom(Panel(activity))
            .show()

    private class Panel(context: Context) : BottomPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.team_dialog_relay_host_live

        override fun onCreate() {
            super.onCreate()
            findViewById<LinkPlayRoomSeatView>(R.id.rv_seat)?.setType(4, true)
            findViewById<View>(R.id.team_iv_relay_close_panel)?.setOnClickListener { dismiss() }
        }

        override fun onShow() {
            super.onShow()
            findViewById<LinkPlayRoomSeatView>(R.id.rv_seat)?.refresh()
        }
    }
}
