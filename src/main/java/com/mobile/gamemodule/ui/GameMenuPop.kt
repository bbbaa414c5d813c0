/*
 * Keeps the in-game menu's data outside its popup view and pushes it into the view when it
 * changes. show builds a centered XPopup around GameMenuCenterPopupView and passes it this object.
 * The internal methods (setMenuContentView, initMenuView, initMenuListener and the getters) are
 * the hooks for that view. setVip and setNbGameTimeTip store their value and then refresh the
 * remaining-time row, which does nothing until a content view has been set. The game and the
 * remaining-time text are read from GamePlayingManager.gameState at each refresh.
 */
package com.mobile.gamemodule.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.NbGameTimeTipEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMenuTabAdapter
import com.mobile.gamemodule.databinding.GameDialogGameMenuBinding
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameMenuTabItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.widget.GameMenuBasicSettingView
import com.mobile.gamemodule.widget.GameMenuFeedbackView

/**
 * 游戏中的菜单：居中弹出，显示游戏名与剩余时长、时长特权提示、开通（续费）会员和加时长入口。
 * 游戏页持有一个，收到时长记录、会员状态与待机时间时更新它。
 */
class GameMenuPop(private val activity: BaseGamePlayingActivity) {

    /**
     * Set by setMenuContentView. refreshMenu, refreshObtainControllerInfoState and
     * onActivityResult look up views in it and do nothing while it is null.
     */
    private var contentView: View? = null
    private var popupView: BasePopupView? = null
    /**
     * Picks the renew or open label in refreshMenu.
     */
    private var isVip = false
    private var nbGameTimeTip: NbGameTimeTipEntity? = null
    /**
     * Stored without a refresh; in this class only hasStandbyList reads it.
     */
    private var standbyList: GameStandbyTimeEntity? = null

    fun show() {
        // Each call builds a new popup and replaces the reference, so dismiss and isShowing see
        // only the latest one.
        popupView = XPopup.Builder(activity).asCustom(GameMenuCenterPopupView(this, activity)).show()
    }

    fun dismiss() {
        popupView?.dismiss()
    }

    /**
     * False when the popup was never shown, because a null popup does not compare equal to true.
     */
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
        initMenuTab(GameDialogGameMenuBinding.bind(view))
    }

    /**
     * 页签：基础设置（手游或端游的）、画面、按键说明、帮助、反馈；选中一个页签只显示它的页面
     */
    private fun initMenuTab(binding: GameDialogGameMenuBinding) {
        // A null game or a mobile game gets the mobile basic-settings page; only isMobileGame ==
        // false gets the other one.
        val setting = if (getGameData()?.isMobileGame != false) binding.gameFlGameMenuSettingMobile else binding.gameFlGameMenuSetting
        val tabs = listOf(
            R.string.game_menu_tab_setting to setting,
            R.string.game_menu_tab_vision to binding.gameFlGameMenuSettingVision,
            R.string.game_menu_tab_key_introduce to binding.gameFlGameMenuIntroduceView,
            R.string.game_menu_tab_help to binding.gameFlGameMenuHelp,
            R.string.game_menu_tab_feedback to binding.gameFlGameMenuFeedback
        )
        // Both basic-settings frames are listed, so the one not used by tab 0 is always hidden
        // along with the other pages.
        val pages = listOf(binding.gameFlGameMenuSetting, binding.gameFlGameMenuSettingMobile) + tabs.drop(1).map { it.second }
        val adapter = GameMenuTabAdapter()
        fun select(position: Int) {
            // Exactly one tab ends up selected: the one at position.
            adapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
            adapter.notifyDataSetChanged()
            // Each page is compared with the selected tab's frame, so every other page, including
            // the unused settings frame, is set to GONE.
            pages.forEach { it.visibility = if (it == tabs[position].second) View.VISIBLE else View.GONE }
        }
        adapter.setNewData(tabs.map { (title, _) -> GameMenuTabItem().apply { this.title = activity.getString(title) } })
        adapter.setOnItemClickListener { _, _, position -> select(position) }
        binding.gameRcvGameMenuTab.layoutManager = LinearLayoutManager(activity)
        binding.gameRcvGameMenuTab.adapter = adapter
        // The basic-settings tab starts selected.
        select(0)
    }

    /** 获取更多手柄方案的结果交给基础设置页 */
    fun refreshObtainControllerInfoState(info: List<GameAdaptiveInfo>?) {
        // Nothing happens before the content view is set or when the layout lacks this view.
        contentView?.findViewById<GameMenuBasicSettingView>(R.id.game_fl_game_menu_setting)?.refreshObtainControllerInfoState(info)
    }

    /** 反馈页要的图片：游戏页打开选图页，拍照或从相册选（最多 num 张），结果回到 [onActivityResult] */
    fun selectFeedbackPic(isCamera: Boolean, isSingle: Boolean, num: Int) {
        val navigator = Navigator.getInstance().getCommonNavigator()
        if (isCamera) navigator.openCamera(activity, isSingle, num, REQUEST_FEEDBACK_PIC)
        else navigator.openAlbum(activity, isSingle, num, REQUEST_FEEDBACK_PIC)
    }

    /** 游戏页收到的选图结果交给反馈页 */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for this popup's request code that come back with RESULT_OK reach the
        // feedback page; cancelled picks are dropped.
        if (requestCode != REQUEST_FEEDBACK_PIC || resultCode != Activity.RESULT_OK) return
        // Picks for which PicturePathUtil returns null are left out of the added images.
        contentView?.findViewById<GameMenuFeedbackView>(R.id.game_fl_game_menu_feedback)
            ?.addImgs(PictureSelector.obtainMultipleResult(data).mapNotNull { PicturePathUtil.getPath(it) })
    }

    internal fun initMenuListener(view: View) {
        view.findViewById<View>(R.id.game_tv_game_menu_close)?.setDebouncedClick { dismiss() }
        view.findViewById<View>(R.id.game_tv_game_menu_gotoadd)?.setDebouncedClick {
            // The popup is dismissed before the add-time flow or the VIP page opens.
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
        // Reads the tip, the game and the remaining-time text fresh each time, so later changes to
        // gameState appear on the next setVip or setNbGameTimeTip.
        refreshMenu(getMenuConfig(), getGameData(), getPlayingInfo())
    }

    private companion object {
        /**
         * The request code the picker is opened with, which onActivityResult matches.
         */
        const val REQUEST_FEEDBACK_PIC = 188
    }
}
