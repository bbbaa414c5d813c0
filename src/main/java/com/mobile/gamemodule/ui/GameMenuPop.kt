package com.mobile.gamemodule.ui

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.NbGameTimeTipEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 游戏中的菜单：居中弹出，显示游戏名与剩余时长、时长特权提示、开通（续费）会员和加时长入口。
 * 游戏页持有一个，收到时长记录、会员状态与待机时间时更新它。
 */
class GameMenuPop(private val activity: BaseGamePlayingActivity) {

    private var contentView: View? = null
    private var popupView: BasePopupView? = null
    private var isVip = false
    private var nbGameTimeTip: NbGameTimeTipEntity? = null
    private var standbyList: GameStandbyTimeEntity? = null

    fun show() {
        popupView = XPopup.Builder(activity).asCustom(GameMenuCenterPopupView(this, activity)).show()
    }

    fun dismiss() {
        popupView?.dismiss()
    }

    fun isShowing() = popupView?.isShow == true

    fun setVip(vip: Boolean) {
        isVip = vip
        refresh()
    }

    fun setNbGameTimeTip(tip: NbGameTimeTipEntity?) {
        nbGameTimeTip = tip
        refresh()
    }

    fun setStandbyList(list: GameStandbyTimeEntity) {
        standbyList = list
    }

    fun hasStandbyList() = standbyList != null

    internal fun setMenuContentView(view: View) {
        contentView = view
    }

    internal fun initMenuView(view: View) {
        view.findViewById<TextView>(R.id.game_tv_game_menu_title)?.text = getGameData()?.title
    }

    internal fun initMenuListener(view: View) {
        view.findViewById<View>(R.id.game_tv_game_menu_close)?.setDebouncedClick { dismiss() }
        view.findViewById<View>(R.id.game_tv_game_menu_gotoadd)?.setDebouncedClick {
            dismiss()
            activity.goAddTime()
        }
        view.findViewById<View>(R.id.game_tv_game_menu_open_vip)?.setDebouncedClick {
            dismiss()
            Navigator.getInstance().getCommonNavigator().openVip()
        }
    }

    internal fun getMenuConfig() = nbGameTimeTip

    internal fun getGameData(): GameDetailRespEntity? = GamePlayingManager.gameState.gameDetail

    internal fun getPlayingInfo() = GamePlayingManager.gameState.remainTimeText

    /**
     * 剩余时长一行：时长特权提示的前后两段夹着剩余时长；会员看到续费，其他人看到开通
     */
    internal fun refreshMenu(tip: NbGameTimeTipEntity?, game: GameDetailRespEntity?, remainTime: String) {
        val view = contentView ?: return
        view.findViewById<TextView>(R.id.game_tv_game_menu_title)?.text = game?.title
        view.findViewById<TextView>(R.id.game_tv_game_menu_time)?.text =
            if (tip == null) remainTime else "${tip.head.orEmpty()}$remainTime${tip.foot.orEmpty()}"
        view.findViewById<TextView>(R.id.game_tv_game_menu_open_vip)?.text = activity.getString(
            if (isVip) R.string.game_menu_basic_renewal_vip else R.string.game_menu_basic_open_vip
        )
    }

    internal fun afterMenuCreated() {}

    private fun refresh() {
        refreshMenu(getMenuConfig(), getGameData(), getPlayingInfo())
    }
}
