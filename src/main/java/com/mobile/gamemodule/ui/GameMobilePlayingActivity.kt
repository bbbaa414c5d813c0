/*
 * The phone-game version of the playing screen. It turns on isMobile, which the parent passes to
 * ZennoRioHelper.startGame, and supplies its own layout, from which the parent's init takes the
 * content frame and the lack-time view.
 */
package com.mobile.gamemodule.ui

import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.ActivityMobilePlaygameLayoutBinding
import com.mobile.gamemodule.widget.GameLackTimeView

/**
 * 手游（云手机）的游戏页：竖屏放进云游戏画面，其余同 [GamePlayingActivity]。
 */
@Route(path = RouteConstants.GAME_MOBILE_PLAY)
class GameMobilePlayingActivity : GamePlayingActivity() {

    override val isMobile = true

    override fun getLayoutId() = R.layout.activity_mobile_playgame_layout

    override fun bindContent(): Pair<FrameLayout, GameLackTimeView> =
        ActivityMobilePlaygameLayoutBinding.bind(contentView).let { it.fraContent to it.viewLackTime }
}
