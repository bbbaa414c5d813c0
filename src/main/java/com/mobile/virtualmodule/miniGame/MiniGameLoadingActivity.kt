/*
 * Shows a full-screen loading page while a mini game starts, reached through the router path on
 * the class. It closes when the close button is tapped, when the
 * "event_virtual_game_minigame_oncreate" broadcast arrives, whenever it is paused, or on resume
 * once more than 10 seconds have passed since init. The receiver registered in init is
 * unregistered in onDestroy, so those two calls must stay paired.
 */
package com.mobile.virtualmodule.miniGame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.databinding.MiniActivityLoadingBinding

@Route(path = "/mini/game_loading")
class MiniGameLoadingActivity : BaseActivity() {

    var binding: MiniActivityLoadingBinding? = null

    /**
     * Set in init and compared against the clock in onResume.
     */
    private var mCreateMillis : Long = 0

    /**
     * Ignores the intent contents, so any broadcast that matches the filter in init finishes the
     * page.
     */
    var mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.mini_activity_loading
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MiniActivityLoadingBinding.bind(contentView)

        mCreateMillis = System.currentTimeMillis()
        binding?.close?.setDebouncedClick {
            finish()
        }
        // Close once the mini game reports that it has been created
        registerReceiver(mReceiver, IntentFilter("event_virtual_game_minigame_oncreate"))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }

    /**
     * Finishing here means the page is not kept once another screen comes to the front.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Do not keep showing the loading screen for more than 10 seconds
        if (System.currentTimeMillis() - mCreateMillis > 10000) {
            finish()
        }
    }
}
