package com.mobile.gamemodule.ui

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.contract.GamePlayingContract
import com.mobile.gamemodule.databinding.ActivityPlaygameLayoutBinding
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.presenter.GamePlayingPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.widget.GameLackTimeView

/**
 * 云游戏的游戏页：排到后由启动流程打开。把云游戏的画面放进页面、记录这次开始，
 * 剩余时长、会员与待机时间到来时更新时长提示与菜单。
 */
@Route(path = RouteConstants.GAME_PLAY)
open class GamePlayingActivity : BaseGamePlayingActivity(), GamePlayingContract.View {

    /** 云游戏画面的容器 */
    private var gameContentView: FrameLayout? = null

    /** 剩余时长提示 */
    private var lackTimeView: GameLackTimeView? = null

    /** 手游竖屏放进画面 */
    protected open val isMobile = false

    /** 当前的界面模式（键位编辑等），见 [changeUIMode] */
    var uiMode = 0
        private set

    override fun getLayoutId() = R.layout.activity_playgame_layout

    /** 绑定布局，交出画面容器与剩余时长提示 */
    protected open fun bindContent(): Pair<FrameLayout, GameLackTimeView> =
        ActivityPlaygameLayoutBinding.bind(contentView).let { it.fraController to it.viewLackTime }

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        bindContent().let { (content, lackTime) ->
            gameContentView = content
            lackTimeView = lackTime
        }
        // 悬浮图标上的菜单按钮打开游戏菜单
        mFloatingView.setFixedMenu(R.mipmap.game_ic_game_detail_menu)
        mFloatingView.setFloatingViewListener(GamePlayingFloatingListener(this))
        // The route hands the game as "param"; the session plays it when no start set one.
        if (mGameInfo == null) mGameInfo = GamePlayingManager.gameState.gameDetail
        else if (GamePlayingManager.gameState.gameDetail == null) GamePlayingManager.gameState.gameDetail = mGameInfo
        mPresenter = GamePlayingPresenter(mGameInfo?.isAliGame() == true)
        mPresenter.init(this)
        ZennoRioHelper.startGame(this, getGameContentView(), isMobile, null)
        mPresenter.startGame(GamePlayingManager.gameState.isLinkPlay)
    }

    override fun onDestroy() {
        gameContentView = null
        lackTimeView = null
        super.onDestroy()
    }

    override fun getGameInfo(): GameDetailRespEntity? = mGameInfo ?: GamePlayingManager.gameState.gameDetail

    override fun getContext(): Context = this

    override fun getGameContentView(): FrameLayout = gameContentView!!

    override fun resetGameContentView() {
        getGameContentView().removeAllViews()
    }

    override fun moveTaskToBack() {
        moveTaskToBack(true)
    }

    override fun onRemainTime(response: GameRecordEntity) {
        updateRemainTime(lackTimeView, response)
    }

    override fun getAddTimeCardSuccess(item: GameAddTimeRespEntity) {
        mMenuDialog.setNbGameTimeTip(item.nbGameTimeTip)
    }

    override fun getGameTimeDetailSuccess(data: MineGameTimeDetailRespEntity) {}

    override fun exchangeTimeCardSuccess(data: String) {
        ToastHelper.show(data)
    }

    override fun exchangeTimeCardFail(data: String?) {
        ToastHelper.show(data)
    }

    override fun updateItemSuccess(item: MineMallPropsTypeItemUpdateEntity) {}

    override fun onGetStandbyListSuccess(data: GameStandbyTimeEntity) {
        mMenuDialog.setStandbyList(data)
    }

    override fun changeUIMode(mode: Int) {
        uiMode = mode
    }
}
