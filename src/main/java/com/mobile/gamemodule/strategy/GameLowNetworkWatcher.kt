package com.mobile.gamemodule.strategy

import android.app.Activity
import android.app.AlertDialog
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameLayoutLowNetworkNoticeBinding

/**
 * Watches the ping and packet loss the stream reports while a game plays. When the network stays
 * poor for [BAD_REPORTS_TO_NOTICE] reports in a row, it shows the low-network notice once, unless
 * the user chose not to see it again ([DaoMmkv.isGameNoticeLowNetwork]).
 */
class GameLowNetworkWatcher(private val activity: Activity) {

    companion object {
        const val PING_LIMIT = 150
        const val PACKAGE_LOST_LIMIT = 5f
        const val BAD_REPORTS_TO_NOTICE = 5
    }

    private var started = false
    private var noticed = false
    private var badPingCount = 0
    private var badLostCount = 0
    private var dialog: AlertDialog? = null

    fun start() {
        started = true
    }

    /** Stops watching (the app went to the background) and closes the notice. */
    fun destroy() {
        started = false
        badPingCount = 0
        badLostCount = 0
        dialog?.dismiss()
        dialog = null
    }

    fun updatePing(ping: Int) {
        badPingCount = if (ping > PING_LIMIT) badPingCount + 1 else 0
        check()
    }

    /** [packageLost] in percent. */
    fun updatePackageLost(packageLost: Float) {
        badLostCount = if (packageLost > PACKAGE_LOST_LIMIT) badLostCount + 1 else 0
        check()
    }

    private fun check() {
        if (!started || noticed || !DaoMmkv.isGameNoticeLowNetwork) return
        if (badPingCount < BAD_REPORTS_TO_NOTICE && badLostCount < BAD_REPORTS_TO_NOTICE) return
        if (activity.isFinishing || activity.isDestroyed) return
        noticed = true
        showNotice()
    }

    private fun showNotice() {
        val binding = GameLayoutLowNetworkNoticeBinding.inflate(activity.layoutInflater)
        // The configured low-network tip (CommonConfigManager reads it under getServiceUrl).
        val tip = CommonConfigManager.getInstance().serviceUrl
        binding.gameTvNoticeContent.text = tip.ifEmpty { activity.getString(R.string.game_low_network_notice) }
        val shown = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.gameTvIKnew.setOnClickListener {
            if (binding.gameCbDontShowAgain.isChecked) DaoMmkv.isGameNoticeLowNetwork = false
            shown.dismiss()
        }
        dialog = shown
        shown.show()
    }
}
