/*
 * Shows the game_lv_live_play view full-screen under a transparent status bar with light icons,
 * and forwards the activity's pause, resume and destroy callbacks to it after the base class has
 * handled each one.
 */
package com.mobile.gamemodule.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.gamemodule.R
import kotlinx.android.synthetic.main.activity_game_live.*

@Route(path = "/game/live")
class GameLiveActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_game_live
    }
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false)
    }
    override fun init(savedInstanceState: Bundle?) {
        game_lv_live_play.setPortraitParentRoot(contaner_1)
    }
    override fun onBackPressed() {
        // In landscape, the back press only asks the view to change orientation and the activity
        // stays open; any other orientation gets the default back handling.
        if(requestedOrientation==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            game_lv_live_play.changOrientation()
            return
        }
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        game_lv_live_play.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        game_lv_live_play.onPause()
    }
    override fun onResume() {
        super.onResume()
        game_lv_live_play.onResume()
    }

}
