/*
 * Hosts a cloud-game session. init binds the game frame and registers this activity, under its
 * toString key, with the game-menu subject and the play observer dispatcher. It then settles which
 * game is shown, creates the presenter, starts the stream into the frame, lets the presenter start
 * the game and places the key layer. Menu notifications arrive through GameMenuObserver and are
 * mostly forwarded to the presenter, the menu popup, DaoMmkv settings or ZennoRioHelper, while key
 * editing uses the pad editor (created on first open), the key overlay above the game frame and
 * the component-gallery fragment.
 */
package com.mobile.gamemodule.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseIntOr
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.cgsdkplugin.CZennoRioVideoQualityInfo
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.TouchCallbackFrameLayout
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.contract.GamePlayingContract
import com.mobile.gamemodule.databinding.ActivityPlaygameLayoutBinding
import com.mobile.gamemodule.contract.MacroUploadContract
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.interfaces.GameMenuObserver
import com.mobile.gamemodule.interfaces.ZennoRioPlayingObserver
import com.mobile.gamemodule.presenter.GamePlayingPresenter
import com.mobile.gamemodule.presenter.MacroUploadPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.utils.GamePadEventDispatcher
import com.mobile.gamemodule.widget.GameAdapterControllerView
import com.mobile.gamemodule.widget.GameLackTimeView
import com.mobile.gamemodule.widget.GamePadEditView
import com.mobile.gamemodule.widget.KeyBoardView
import com.mobile.gamemodule.widget.TouchPointView

/**
 * 云游戏的游戏页：排到后由启动流程打开。把云游戏的画面放进页面、记录这次开始，
 * 剩余时长、会员与待机时间到来时更新时长提示与菜单。
 */
@Route(path = RouteConstants.GAME_PLAY)
open class GamePlayingActivity : BaseGamePlayingActivity(), GamePlayingContract.View, GameMenuObserver, ZennoRioPlayingObserver {

    /** 云游戏画面的容器 */
    private var gameContentView: FrameLayout? = null

    /** 剩余时长提示 */
    private var lackTimeView: GameLackTimeView? = null

    /** 手游竖屏放进画面 */
    protected open val isMobile = false

    /** 当前的界面模式（键位编辑等），见 [changeUIMode] */
    var uiMode = 0
        /**
         * Only changeUIMode writes it; other classes can only read it.
         */
        private set

    /**
     * A subclass that changes the layout must also override bindContent so that the binding
     * matches it.
     */
    override fun getLayoutId() = R.layout.activity_playgame_layout

    /** 绑定布局，交出画面容器与剩余时长提示 */
    protected open fun bindContent(): Pair<FrameLayout, GameLackTimeView> =
        ActivityPlaygameLayoutBinding.bind(contentView).let { it.fraController to it.viewLackTime }

    override fun init(savedInstanceState: Bundle?) {
        // Runs first, so route extras are injected before mGameInfo is checked below.
        ARouter.getInstance().inject(this)
        bindContent().let { (content, lackTime) ->
            gameContentView = content
            // The frame must be a TouchCallbackFrameLayout; the cast below throws
            // ClassCastException otherwise.
            lackTimeView = lackTime
            // 画面上的操作告诉 presenter（操作时隐藏悬浮窗）
            (content as TouchCallbackFrameLayout).setOnTouchCallback { mPresenter.onUserOperate() }
        }
        // 触摸点按菜单存下的开关显示
        notifyTouchPointDisplay(DaoMmkv.isGameMenuTouchPointDisplay)
        // 悬浮图标上的菜单按钮打开游戏菜单
        mFloatingView.setFixedMenu(R.mipmap.game_ic_game_detail_menu)
        // Floating-icon events go to GamePlayingFloatingListener, which receives this activity.
        mFloatingView.setFloatingViewListener(GamePlayingFloatingListener(this))
        // 游戏菜单的通知在页面存在时交给它
        GameMenuManager.instance.getSubject().addObserver(toString(), this)
        // 云游戏上报的延时、丢包与维护通知
        GamePlayingManager.observerDispatcher.addObserver(toString(), this)
        // The route hands the game as "param"; the session plays it when no start set one.
        if (mGameInfo == null) mGameInfo = GamePlayingManager.gameState.gameDetail
        else if (GamePlayingManager.gameState.gameDetail == null) GamePlayingManager.gameState.gameDetail = mGameInfo
        // The presenter is built only after mGameInfo is settled, because isAliGame is read from
        // it; a null game counts as false.
        mPresenter = GamePlayingPresenter(mGameInfo?.isAliGame() == true)
        mPresenter.init(this)
        // The stream starts into the frame before the presenter's startGame runs; isMobile tells
        // the helper whether this is the phone layout, and the last argument is passed as null.
        ZennoRioHelper.startGame(this, getGameContentView(), isMobile, null)
        // Link play is read from the shared game state, not from the intent.
        mPresenter.startGame(GamePlayingManager.gameState.isLinkPlay)
        // 游戏开始后放上键位
        initGameControllerView(true)
        // Applies the saved net-status settings when the screen opens.
        showNetStatus()
    }

    /** 网页登录（或支付页）回到游戏时带回的登录结果，交给 presenter 登录游戏 */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is stored on the presenter first and then consumed.
        mPresenter.loginResult = intent
        mPresenter.consumeLoginResult()
    }

    override fun onDestroy() {
        // Removal uses the same toString key as init, so that key must stay the same for the
        // activity's whole life; the views are cleared afterwards and super.onDestroy runs last.
        GameMenuManager.instance.getSubject().removeObserver(toString())
        GamePlayingManager.observerDispatcher.removeObserver(toString())
        gameContentView = null
        lackTimeView = null
        super.onDestroy()
    }

    /**
     * The route's game comes first; the session's game is the fallback.
     */
    override fun getGameInfo(): GameDetailRespEntity? = mGameInfo ?: GamePlayingManager.gameState.gameDetail

    override fun getContext(): Context = this

    /**
     * Throws NullPointerException if called before init binds the frame or after onDestroy clears
     * it.
     */
    override fun getGameContentView(): FrameLayout = gameContentView!!

    override fun resetGameContentView() {
        // Removes every child of the frame, including the stream's views.
        getGameContentView().removeAllViews()
    }

    override fun moveTaskToBack() {
        // Passing true moves the whole task to the back even when this activity is not the task's
        // root.
        moveTaskToBack(true)
    }

    override fun onRemainTime(response: GameRecordEntity) {
        updateRemainTime(lackTimeView, response)
    }

    override fun getAddTimeCardSuccess(item: GameAddTimeRespEntity) {
        // Setting the tip on the menu also refreshes its remaining-time row.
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
        // Stored on the menu without a refresh.
        mMenuDialog.setStandbyList(data)
    }

    override fun onFloatingViewState(show: Boolean) = mFloatingView.visible(show)

    override fun notifyPing(ping: String) {
        // parseIntOr turns the ping text into an Int for onPing; the label then shows mCurrentPing
        // with an "ms" suffix, not the raw string.
        onPing(ping.parseIntOr())
        setNetIcon(findViewById<TextView>(R.id.game_tv_net_status).apply { text = "${mCurrentPing}ms" })
    }

    override fun notifyPackageLost(packageLost: String) {
        onPackageLost(packageLost)
        // The raw packet-loss text goes both to the base handler and to the label.
        setPackageLostInfo(findViewById(R.id.game_tv_pkg_lost), packageLost)
    }

    override fun notifyMaintenance(count: Int, msg: String) = notifyMaintain(count, msg)

    override fun changeUIMode(mode: Int) {
        uiMode = mode
    }

    /** 键位编辑，首次打开时放进页面 */
    var padEditView: GamePadEditView? = null
        private set

    /** 组件库，拉到组件库数据后建起 */
    private var galleryFragment: GameAdaptiveComponentGalleryFragment? = null

    /** 键位编辑里宏的上传；结果回到键位编辑 */
    val macroUploadPresenter by lazy {
        MacroUploadPresenter().also {
            it.init(object : MacroUploadContract.View {
                override fun showLoading() = this@GamePlayingActivity.showLoading()
                override fun dismissLoading() = this@GamePlayingActivity.dismissLoading()
                override fun uploadUpdateSensitiveWordList(macroName: String, keyName: String, list: List<String>?) {
                    padEditView?.updateMacroSensitiveWordList(list)
                }
                override fun uploadMacroSuccess(isInLib: Boolean, state: Int, info: GameKeyAdapterInfo) {
                    padEditView?.getViewAndUpdateComponentView(info)
                }
            })
        }
    }

    /** 打开键位编辑：当前键位、保存与宏上传的回调、组件库 */
    fun openPadEditor() {
        // The editor is built only once; later calls reuse it, make it visible and reload the
        // keys.
        val editor = padEditView ?: GamePadEditView(this).also { editor ->
            padEditView = editor
            // It is added full-size to the extra container, so it covers the game.
            findViewById<ViewGroup>(R.id.layout_extra_container).addView(
                editor, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            editor.setGameName(getGameInfo()?.title)
            editor.setCallback(GamePadEditStringListener(this))
            editor.setMacroUploadCallback(GamePadEditKeyListener(this))
            // Reuses the gallery fragment if one exists; otherwise it asks the presenter for
            // gallery data, and initAdaptiveGallery later hands the new fragment to the editor.
            galleryFragment?.let { editor.setGameAdaptiveGalleryController(it) } ?: mPresenter.requestAdaptiveGalleryData()
        }
        editor.visibility = View.VISIBLE
        // Reloading on every open means loadAdaptiveView also refreshes the editor's copy of the
        // keys.
        initGameControllerView(true)
    }

    /** 游戏的键位（按键、摇杆、触控板），在游戏画面之上 */
    var gameControllerView: GameAdapterControllerView? = null
        private set

    /** 放上键位；reload 时重新载入键位（编辑中的、游戏的或默认的配置） */
    fun initGameControllerView(reload: Boolean) {
        // The overlay is created only on the first call.
        if (gameControllerView == null) {
            val content = getGameContentView()
            val parent = content.parent as ViewGroup
            gameControllerView = GameAdapterControllerView(this).also {
                // Starts hidden if the hide-key setting is saved for this game's gid; an empty id
                // is used when there is no game.
                it.setVisibleReturn(!DaoMmkv.isGameMenuHideKey(GamePlayingManager.gameState.gameDetail?.gid ?: ""))
                // Inserted just above the game frame in the same parent, so the keys draw over the
                // stream.
                parent.addView(it, parent.indexOfChild(content) + 1,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        // With reload false, the call only makes sure the overlay exists.
        if (reload) mPresenter.loadAdaptiveView()
    }

    /** 键位上的鼠标（锁定时触控板移动云端的指针）：箭头移到指针的新位置 */
    fun onMouseDeviceEvent(event: MotionEvent, x: Int, y: Int) {
        // Nothing happens before the overlay exists.
        gameControllerView?.setMousePosition(x, y)
    }

    /** 游戏的手柄模式：上次的或游戏默认的 */
    override fun getControllerMode() = mPresenter.generateDefaultControllerMode()

    override fun clearAdaptiveView() {
        // Removes the key views but keeps the overlay itself in place.
        gameControllerView?.removeAllViews()
    }

    override fun loadAdaptiveView(data: List<GameKeyAdapterInfo>) {
        // The overlay and the editor get the same keys; the editor gets a mutable copy of the
        // list.
        gameControllerView?.loadData(data)
        padEditView?.loadData(data.toMutableList(), null, null, false)
    }

    /** 键位编辑要更多适配方案 */
    fun obtainGameControllerInfo() {
        // A missing or non-numeric gid becomes 0.
        mPresenter.getGameAdaptiveInfoList(getGameInfo()?.gid?.toIntOrNull() ?: 0)
    }

    override fun onGameAdaptiveInfoObtain(info: List<GameAdaptiveInfo>?) {
        // The result goes to both the editor and the menu's settings page.
        padEditView?.refreshObtainControllerInfoState(info)
        mMenuDialog.refreshObtainControllerInfoState(info)
    }

    /** 组件库的同步：不用缓存，重新拉取 */
    fun syncGalleryLayout() {
        // Passing true asks the presenter to skip its cached gallery.
        mPresenter.requestAdaptiveGalleryData(true)
    }

    override fun initAdaptiveGallery(galleryData: ArrayList<GameAdaptiveComponentGallery>?) {
        // Later data refreshes the existing fragment instead of replacing it.
        galleryFragment?.let {
            it.refreshGallery(galleryData)
            return
        }
        val fragment = GameAdaptiveComponentGalleryFragment.newInstance(galleryData)
        galleryFragment = fragment
        // The container stays hidden until openAdaptiveGallery shows it.
        findViewById<View>(R.id.fra_adaptive_component_gallery).visibility = View.GONE
        // commitNow attaches the fragment before it is handed to the editor, and allowing state
        // loss means the commit does not throw after the activity's state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.fra_adaptive_component_gallery, fragment).commitNowAllowingStateLoss()
        padEditView?.setGameAdaptiveGalleryController(fragment)
    }

    override fun openAdaptiveGallery() {
        findViewById<View>(R.id.fra_adaptive_component_gallery).visibility = View.VISIBLE
    }

    /** 关上组件库；选中的组件加到键位编辑上 */
    override fun closeAdaptiveGallery(list: ArrayList<GameKeyAdapterInfo>?) {
        // A null list is passed on to the editor unchanged.
        findViewById<View>(R.id.fra_adaptive_component_gallery).visibility = View.GONE
        padEditView?.addComponentViews(list)
    }

    override fun notifyOpenMenu() = mMenuDialog.show()

    override fun notifyAdaptive() = openPadEditor()

    override fun notifyGameControllerInfoObtain() = obtainGameControllerInfo()

    override fun addTime() = goAddTime()

    override fun buyVip() = mPresenter.checkCloseNavigator(1, BuyVipAction)

    /** 菜单里的游戏（基础设置的关联游戏）：过了悬浮窗权限的检查再打开它的详情 */
    override fun notifyOpenGameDetail(id: String, autoStart: Boolean) = mPresenter.checkCloseNavigator(1, OpenGameDetailAction(id, autoStart))

    /** 菜单切换指令传输方式：单指令为键盘的操作方式 */
    override fun notifyUpdateCommandConfig(single: Boolean) = updateCommandConfig(single)

    /** 设置页的本地输入开关：关上菜单 */
    override fun notifyDismissSettingDialog() = mMenuDialog.dismiss()

    /** 键位编辑里点了宏键：先查宏是否在宏库里，结果见 [checkMacroInLibSuccess] */
    override fun notifyCheckMacro(info: GameKeyAdapterInfo, type: Int, state: Int) =
        mPresenter.checkMacroInLib(getGameInfo()?.gid ?: "", info, type, state)

    /** 宏库的结果：键位编辑打开宏编辑 */
    override fun checkMacroInLibSuccess(inLib: Boolean, info: GameKeyAdapterInfo, type: Int, state: Int) {
        padEditView?.showMacroEditView(info, type, state, inLib)
    }

    /** 使用我的或推荐的宏：打开键位编辑，把宏加进去 */
    override fun notifyAddMacroFromServer(info: GameKeyAdapterInfo) {
        // openPadEditor runs first, so padEditView exists before the macro is added.
        openPadEditor()
        padEditView?.addMacroFromServer(info)
    }

    /** 编辑我的宏库里的宏：打开键位编辑，以宏库的编辑打开宏编辑 */
    override fun notifyEditMacroFromServer(info: GameKeyAdapterInfo, isInUse: Boolean) {
        openPadEditor()
        padEditView?.showMacroEditView(info, info.keyType, 4, true, isInUse)
    }

    /** 菜单的新建宏：打开键位编辑，像它的添加宏按钮一样选类型后打开宏编辑 */
    override fun notifyCreateKeyMacro() {
        openPadEditor()
        // Clicking the editor's own add-macro button runs the same type picker; nothing happens if
        // that view is missing.
        padEditView?.findViewById<View>(R.id.tv_pad_add_macro)?.performClick()
    }

    /**
     * 菜单的修复：发 F5（135）的按下与抬起。强制重启的游戏外面还包着 113 的按下与抬起，
     * 但游戏详情里没有强制重启的标记。
     */
    override fun notifyFix() {
        GamePadEventDispatcher.sendKeyboard(135, 0)
        GamePadEventDispatcher.sendKeyboard(135, 1)
    }

    /** 悬浮窗的关闭：退出游戏的流程 */
    override fun notifyClose() = mPresenter.checkCloseNavigator(0)

    /** 重新开始游戏：重启页重启云端的游戏，好了再打开游戏页 */
    override fun restart() {
        // The restart route opens first and then this screen finishes, and onDestroy removes its
        // observers.
        ARouter.getInstance().build(RouteConstants.GAME_RESTART).navigation()
        finish()
    }

    override fun getGameTimeDetail() = mPresenter.getGameTimeDetail()

    override fun notifyOperateGuide() = mOperateGuide.show()

    override fun notifyMyKeyMacro() = showMyKeyMacrosFragment(findViewById<View>(R.id.game_in_game_play_key_macro))

    override fun notifyRecommendKeyMacro() = showRecommendKeyMacrosFragment(findViewById<View>(R.id.game_in_game_play_key_macro))

    override fun notifyWeakNetQuality(type: Int) = updateWeakNetQuality(type)

    override fun notifyWeakNetQualityTip(msg: String) = showWeakNetQualityTip(msg)

    override fun notifyFrameRate() = updateFrameRate()

    /** 菜单切换手柄模式：记为这局游戏的模式（[getControllerMode] 读它），按它重新载入键位 */
    override fun notifyGamePadMode(mode: Int) {
        // The mode is saved under game_id (empty when there is no game) before the keys reload, so
        // the presenter reads the new mode.
        DaoMmkv.setGameLastControllerMode(mode, GamePlayingManager.gameState.gameDetail?.game_id ?: "")
        initGameControllerView(true)
    }

    /** 菜单选了更多方案里的一个：键位换成它的布局 */
    override fun notifyGamePadMode(info: GameAdaptiveInfo, index: Int) = mPresenter.loadAdaptiveView(info)

    /** 菜单的隐藏按键开关 */
    override fun notifyHideKeys(show: Boolean) {
        gameControllerView?.setVisibleReturn(show)
    }

    /** 页面上的触摸点（手机版布局也有） */
    private val touchPointView by lazy { findViewById<TouchPointView?>(R.id.touch_point_view) }

    /** 菜单的显示触摸点开关 */
    override fun notifyTouchPointDisplay(isShowTouchPoint: Boolean) {
        // Nothing happens when the layout has no touch-point view; init's first call resolves the
        // lazy lookup.
        touchPointView?.setVisibleReturn(isShowTouchPoint)
    }

    /** 页面上的每个触摸先交给触摸点，显示时画出手指的位置 */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch reaches the touch-point view before normal dispatch, whether the view is
        // shown or not, and its handling does not change what dispatch returns.
        touchPointView?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** 菜单的打开键盘：页面上的虚拟键盘 */
    override fun notifyOpenKeyboard() {
        // Nothing happens if the layout has no keyboard view.
        findViewById<KeyBoardView>(R.id.keyboard_pad)?.show()
    }

    /** 菜单拖动按键透明度；松手时保存 */
    override fun notifyKeysTransparent(transparent: Float) {
        gameControllerView?.onUpdateAlpha(transparent, true)
    }

    override fun notifyKeysTransparentDone() {
        gameControllerView?.onSaveAlpha()
    }

    /** 菜单选了待机时长（分钟）：无操作这么久后提示退出 */
    override fun notifyStandbyTime(standbyTime: Int) = mPresenter.setNoActionMaxTime(standbyTime)

    /** 菜单选了画面比例（GameVideoSizeType） */
    override fun notifyVideoSize(mode: Int) = ZennoRioHelper.setScreenRatio(this, mode)

    /** 菜单选了画质：画质的 id 即菜单的档位 */
    override fun notifyVideoQuality(type: Int) {
        // Does nothing while zennoRioManager is null.
        ZennoRioHelper.zennoRioManager?.setVideoQuality(CZennoRioVideoQualityInfo(type))
    }

    /** 菜单的显示网络状态开关：开关存下后按它显示或隐藏网络状态 */
    override fun notifyShowSpeed(show: Boolean) {
        // Posted instead of run at once, so it runs on a later pass of the main loop and reads
        // DaoMmkv at that point.
        contentView.post { showNetStatus() }
    }

    /** 网络状态：开关打开时，极速样式显示简洁的一行，详细样式显示延时与丢包 */
    private fun showNetStatus() {
        // The simple line is handled by the base helper; the detailed row shows only when speed
        // display is on and quick mode is off.
        checkShowSimpleNetWorkStatus(findViewById(R.id.game_tv_net_simple_status))
        findViewById<View>(R.id.game_item_net_status).setVisibleReturn(DaoMmkv.gameMenuSpeed && !DaoMmkv.gameMenuSpeedMode)
    }

    /** 菜单的网络状态设置：确定时存下所选的样式与位置，按样式显示 */
    override fun notifyShowNetStatusSetting() = showNetStatusSettingDialog { open, quickMode, gear ->
        if (open) {
            // Saved only when open is true; otherwise nothing is stored and the display stays as
            // it is.
            DaoMmkv.gameMenuSpeedMode = quickMode
            DaoMmkv.setGameMenuSpeedModeDetailSelect(gear)
            showNetStatus()
        }
    }

    /** 菜单的操作时隐藏悬浮窗开关与隐藏时长 */
    override fun notifyHideFloatView(isHideFloatView: Boolean) {
        mPresenter.hideFloatViewWhenOperate = isHideFloatView
        // The stored value is in seconds and is converted to milliseconds; for example, 5 becomes
        // 5000.
        mPresenter.showFloatViewIn = DaoMmkv.gameMenuHideFloatviewTime * 1000L
    }

    /** 菜单的分享：用详情页交给游戏的分享内容 */
    override fun Share() {
        // No dialog opens when there is no game or the game has no share entity.
        getGameInfo()?.shareEntity?.let { mPresenter.showShareDialog(it) }
    }

    // 以下菜单通知游戏页没有对应的功能，不做处理
    override fun notifyOpenChat() {}
    override fun notifyMouseSensitivity(sensitivity: Int) {}
    override fun notifyShowHall(show: Boolean) {}
    /** 菜单反馈页要图：菜单打开选图页，结果经 onActivityResult 交回反馈页 */
    override fun notifyFeedBackSelectPic(isCamera: Boolean, isSingle: Boolean, num: Int) = mMenuDialog.selectFeedbackPic(isCamera, isSingle, num)
    override fun notifyGuide() {}
    override fun notifyPhysAdaptive() {}
    override fun notifyShockKeys(shock: Boolean) {}
    override fun notifyFeedbackSuccess() {}
    override fun notifyZoom(zoom: Boolean) {}
    override fun notifyZoomDIY() {}
    override fun onMenuDismiss() {}
}
