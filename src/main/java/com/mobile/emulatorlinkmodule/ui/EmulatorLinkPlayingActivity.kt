/*
 * Runs one emulator-link game session as a full-screen, ARouter-routed screen whose game id and
 * link-play flag arrive as injected extras. init binds the layout, injects the extras, builds the
 * floating menu, danmaku layer and loading state, then registers with the game managers, loads the
 * key layout and asks the presenter for the game config. A successful config opens the game inside
 * the content frame through EmulatorLinkPlayManager. Callbacks from the presenter, the playing
 * subject and the prepare observer then change the screen through updateUi, which switches between
 * Loading, Playing and KeyEditor. Almost every view access goes through the nullable binding,
 * which onDestroy clears, so callbacks that arrive after destruction find nothing to update.
 */
package com.mobile.emulatorlinkmodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import observer.ArchiveListener
import app.archive.ArchiveStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.GameLifeCycleManager
import com.mobile.commonmodule.widget.FloatingCountdownText
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.commonmodule.widget.GameLoadingView
import com.mobile.commonmodule.widget.SideSnapLayout
import com.mobile.emulatorlinkmodule.LinkControllerView
import com.mobile.emulatorlinkmodule.PlayingCallback
import com.mobile.emulatorlinkmodule.R
import com.mobile.emulatorlinkmodule.contract.EmulatorLinkPlayingContract
import com.mobile.emulatorlinkmodule.databinding.EmulatorLinkActivityPlayingBinding
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import com.mobile.emulatorlinkmodule.presenter.EmulatorLinkPlayingPresenter
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager
import com.mobile.emulatorlinkmodule.strategy.UiState
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.interfaces.ZennoRioPlayingObserver
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.widget.GamePadEditView
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Acts as the presenter's View, the playing and prepare observer of the game module and the
 * archive listener, so callbacks from all of these sources arrive on this one object.
 */
@Route(path = "/emulator_link/play")
class EmulatorLinkPlayingActivity : BaseActivity(), EmulatorLinkPlayingContract.View,ZennoRioPlayingObserver,
    ArchiveListener, ZennoRioPrepareObserver {
    /**
     * Filled by ARouter from the "id" extra during init and null until then; each use below
     * replaces null with "".
     */
    @Autowired(name = "id")
    @JvmField
    var mGameID: String? = null
    /**
     * Bound at the start of init and set to null in onDestroy. The few `!!` accesses below expect
     * it to still be bound.
     */
    var binding: EmulatorLinkActivityPlayingBinding? = null
    /**
     * The presenter is given this view in initData before any request is made, and each request
     * passes this activity back in for its result.
     */
    var mPresenter = EmulatorLinkPlayingPresenter()
    /**
     * This is null when the team service has no room fragment, so every later use checks for
     * null.
     */
    private val mLinkFragment: BaseFragment? by lazy { linkFragmentFactory() }
    /**
     * Created on the first time-limit notice and reused afterwards; onStop dismisses it only when
     * the activity is finishing.
     */
    private var mFloatingCountView: FloatingCountdownText? = null
    /**
     * The per-game file that the key editor saves to and keyInfo reads from. For example, game id
     * "42" gives outputAdapterDir + "key_42_adapter.json". Being lazy, it is first built in
     * initKeyMap, after the id has been injected.
     */
    private val ketAdaptivePath by lazy {
        Constant.outputAdapterDir + "key_" + mGameID + "_adapter.json"
    }
    /**
     * Uses the saved layout when the file has text and otherwise the bundled default asset. When
     * both are missing the result is "", which Gson parses to null, so initKeyMap then loads no
     * keys.
     */
    private val keyInfo by lazy {
        var json = FileIOUtils.readFile2String(File(ketAdaptivePath)) ?: ""
        if (json.isEmpty()) {
            json = ResourceUtils.readAssets2String("key_def_adapter.json") ?: ""
        }
        json
    }
    /**
     * Holds the last UiState given to updateUi, which is the only place it is written.
     */
    private var state: UiState? = null
    /**
     * Created on first access, which happens in iniFloatView while initView runs.
     */
    private val mFloatingView: FloatingView by lazy {
        FloatingView.create(this)
    }

    var netErrorPop: BasePopupView? = null

    /**
     * Filled from the "type" extra and false by default. It decides whether the room fragment,
     * room id, room menu item and danmaku are used, who may save archives, and which exit warning
     * is shown.
     */
    @JvmField
    @Autowired(name = "type")
    var linkPlay: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.emulator_link_activity_playing
    }

    /**
     * Hides the status bar, draws edge to edge and makes the navigation bar black so the game can
     * fill the screen.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().showStatusBar(false).setFitsSystemWindows(false).isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)
    }

    /**
     * The order matters. The extras must be injected before initView and initData, because the
     * floating menu reads linkPlay and the key path reads mGameID. Listeners are attached last,
     * once the views they drive have been set up.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = EmulatorLinkActivityPlayingBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    /**
     * The screen starts in Loading. The controller's vibration is set from the stored preference,
     * the same value that iniFloatView uses to select menu item 12, so the two agree.
     */
    private fun initView() {
        iniFloatView()
        initDanmaView()
        updateUi(UiState.Loading)
        // 设置默认震动开关状态
        updateControllerVibratorStatus(
            DaoMmkv.instance.isMameShockStatus
        )

    }

    private fun initData() {
        mPresenter.init(this)
        // The room fragment is attached before the game starts, and it is attached only in link
        // play.
        initLinkPlay()
        ServiceRegistry.mGameService.setEmulatorLinkGameState(true)
        // Only link play asks the team service for a room; solo play sends 0, which is passed on
        // as "0".
        val roomId =
            if (linkPlay) ServiceRegistry.mTeamService.getRoomId() else 0
        val emulatorLinkPlayManager = EmulatorLinkPlayManager.instance
        // Reports the game start, sending the user level from the prepared game detail or "" when
        // no detail is cached.
        GameLifeCycleManager.instance.startGame(
            mGameID ?: "",
            "10",
            emulatorLinkPlayManager.gameDetail?.emulatorLinkPrepareInfo?.user_level?:"",
            "-1",
            linkPlay,
            roomId.toString(),
            this
        )
        // Attaches this activity to the manager's subject under TAG, so playing events such as
        // loading steps, errors and danmaku call back into this screen.
        emulatorLinkPlayManager.subject.attachObserver(TAG, this)

        // The matching removal is in onDestroy.
        GamePlayingManager.addPrepareObserver(this, this)

        // The keys are loaded before the config request, so the controller already has a layout
        // when the game opens.
        initKeyMap()

        //获取游戏配置列表
        val gameId = emulatorLinkPlayManager.gameDetail?.game_id ?: ""
        // Missing detail fields are sent as "". The answer comes back through
        // getGameConfigInfoSuccess or getGameConfigInfoFail.
        val gid = emulatorLinkPlayManager.gameDetail?.gid ?: ""
        mPresenter.getGameConfigInfo(gameId, gid,this)

        binding?.emulatorlinkLvLoangding?.setLoadingText("")
    }

    /**
     * Malformed JSON is caught and treated as no layout. In that case neither the editor nor the
     * controller is loaded, and the default-layout step still runs.
     */
    private fun initKeyMap() {
        val adapter: List<GameKeyAdapterInfo>? = try {
            Gson().fromJson<List<GameKeyAdapterInfo>>(
                keyInfo,
                object : TypeToken<List<GameKeyAdapterInfo>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
        if (adapter != null) {
            // The editor gets its own mutable copy, while the controller gets the parsed list
            // itself.
            binding?.emulatorlinkPadEditor?.loadData(adapter.toMutableList(), null, null, false)
            binding?.emulatorlinkCvController?.loadData(adapter)
        }
        //游戏默认按键配置
        val defConfig = ResourceUtils.readAssets2String("key_def_adapter.json")
        if (defConfig != null) {
            val adapters: List<GameKeyAdapterInfo?>? = try {
                Gson().fromJson<List<GameKeyAdapterInfo>>(
                    defConfig,
                    object : TypeToken<List<GameKeyAdapterInfo>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
            if (adapters != null) {
                binding?.emulatorlinkPadEditor?.setDefault(adapters.filterNotNull().toMutableList())
            }
        }

        binding?.emulatorlinkPadEditor?.setSimpleStyle(true)
    }

    //加载连机房间
    private fun initLinkPlay() {
        if (!linkPlay) return
        if (mLinkFragment == null) return
        val ll: ViewGroup? = binding?.emulatorlinkFlGameRoomParent
        // The room panel is 420dp wide and as tall as its parent.
        ViewUtils.setViewSize(ll, dpIntToPx(420), ViewGroup.LayoutParams.MATCH_PARENT)

        val transaction = this.supportFragmentManager.beginTransaction()
        // Adding only when the fragment is not yet added keeps a repeat call from adding it to the
        // container twice; show and commit still run every time.
        if (!mLinkFragment!!.isAdded) {
            transaction.add(
                R.id.emulatorlink_fl_game_room_link_room_content,
                mLinkFragment!!,
                "LinkPlayRoom"
            )
        }
        transaction.show(mLinkFragment!!)
        transaction.commit()
    }

    /**
     * The danmaku surface keeps the screen on, has a transparent pixel format and is put in the
     * top z-order, so the text is drawn over the game surface.
     */
    private fun initDanmaView() {
        binding?.emulatorlinkCdkvContent?.danmaView?.apply {
            holder.setKeepScreenOn(true)
            holder.setFormat(PixelFormat.TRANSPARENT)
            setZOrderMediaOverlay(true)
            setZOrderOnTop(true)
        }

    }

    private fun initListener() {
        // 未重写的回调交给空实现的代理
        binding?.emulatorlinkOperateMenuRoot?.setOnDragSnapListener(object :
            SideSnapLayout.OnDragSnapListener by (Proxy.newProxyInstance(
                SideSnapLayout.OnDragSnapListener::class.java.classLoader,
                arrayOf(SideSnapLayout.OnDragSnapListener::class.java),
                ProxyHandlerFactory.noOpHandler()
            ) as SideSnapLayout.OnDragSnapListener) {
            // When the menu snaps to an edge, its style is reapplied for the left or right side
            // and its current expanded state is kept.
            override fun onSnapComplete(view: SideSnapLayout, edge: SideSnapLayout.SnapEdge) {
                binding?.emulatorlinkOperateMenu?.updateStyle(
                    edge == SideSnapLayout.SnapEdge.LEFT,
                    binding?.emulatorlinkOperateMenu?.isExpand!!
                )
            }
        })

        binding?.emulatorlinkOperateMenu?.setActionListener(object : PlayingCallback {
            override fun expandCallback(isSpread: Boolean) {
                // The position is read before the expanded state changes, so a collapsed menu
                // keeps its old y and only its x moves to the edge.
                val pos = binding?.emulatorlinkOperateMenuRoot?.getPosition()
                binding?.emulatorlinkOperateMenuRoot?.apply {
                    isExpanded = isSpread
                    updateDragBounds()
                    if (!isSpread) {
                        // When collapsing on the left edge, x is 0. On the right edge it is
                        // ScreenUtils.getScreenWidth() minus the collapsed width. For example, 1080 − 120 gives x =
                        // 960, so the collapsed menu stays flush with that edge.
                        val x = if (getCurrentSnapEdge() == SideSnapLayout.SnapEdge.LEFT) 0f else (ScreenUtils.getScreenWidth() - binding?.emulatorlinkOperateMenu?.collapsedWidth!!) * 1.0f
                        setPosition(x, pos!!.second)//切换需要重新计算位置
                    }
                }
            }

            override fun menuStartCallback() {
                EmulatorLinkPlayManager.instance.menuStart(this@EmulatorLinkPlayingActivity)
            }

            // The menu is refreshed right after the toggle so its controls show the new pause
            // state.
            override fun menuPauseCallback() {
                EmulatorLinkPlayManager.instance.togglePlayPause()
                updateMenuGameStatus()
            }

            // A second press while a select is in progress is ignored, and a select while the game
            // is running is refused with a toast. Otherwise the menu switches to its selecting
            // config and the presenter answers through doSelectSuccess, doSelectFail or
            // doSelectWarn.
            override fun menuSelectCallback() {
                binding?.emulatorlinkOperateMenu?.apply {
                    if (isSelecting()) return
                    if (EmulatorLinkPlayManager.instance.isGameRunning()) {
                        toast((getString(R.string.select_pause_status_tip)))
                        return
                    }
                    updateConfig(menuSelectConfigUpdate)
                    mPresenter.doSelect(mGameID ?: "", this@EmulatorLinkPlayingActivity)
                }
            }

        })

        // Controller presses are passed to the manager as ACTION_DOWN and ACTION_UP events with
        // the controller's key code.
        binding?.emulatorlinkCvController?.setActionCallback(object : LinkControllerView.ZennoRioCallback {

            override fun notifySetKeyDown(key: Int) {
                EmulatorLinkPlayManager.instance.sendKeyEvent(KeyEvent.ACTION_DOWN, key)
            }

            override fun notifySetKeyUp(key: Int) {
                EmulatorLinkPlayManager.instance.sendKeyEvent(KeyEvent.ACTION_UP, key)
            }

        })

        mFloatingView.setFloatingViewListener(object :
            FloatingView.OnFloatingViewListener by (Proxy.newProxyInstance(
                FloatingView.OnFloatingViewListener::class.java.classLoader,
                arrayOf(FloatingView.OnFloatingViewListener::class.java),
                ProxyHandlerFactory.noOpHandler()
            ) as FloatingView.OnFloatingViewListener) {
            override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
                // Every item except vibration (12) closes the menu before it acts; vibration
                // toggles in place and leaves the menu open.
                when (menu.menuId) {
                    0 -> {//退出
                        mFloatingView.showMenu(false)
                        notifyExit()
                    }

                    11 -> {//存档
                        mFloatingView.showMenu(false)
                        notifyArchive()
                    }

                    8 -> {//连机房间
                        mFloatingView.showMenu(false)
                        // Opening the room also clears its unread red point, which
                        // notifyLinkPlayMessage sets.
                        mFloatingView.setShowRedPoint(8, false)
                        showLinkPlay()
                    }

                    12 -> {//震动
                        // The item's selected state is the current setting. It is flipped, stored
                        // and applied to the controller, so all three stay in step.
                        val status = v.isSelected
                        v.isSelected = !status
                        DaoMmkv.instance.isMameShockStatus = !status
                        updateControllerVibratorStatus(!status)
                    }

                    13 -> {//按键布局
                        mFloatingView.showMenu(false)
                        updateUi(UiState.KeyEditor)
                    }
                }
            }
        })
        // The editor reports here when it closes, and the screen always returns to Playing first.
        // An empty result reloads the editor with the controller's current keys, so the next edit
        // starts from the live layout. Otherwise the JSON is parsed and applied to the controller;
        // if parsing fails, the controller keeps its old layout.
        binding?.emulatorlinkPadEditor?.setCallback { it ->
            updateUi(UiState.Playing)
            if (TextUtils.isEmpty(it)) {//显示原布局
                val keyInfos = binding?.emulatorlinkCvController?.keyInfo ?: return@setCallback
                binding?.emulatorlinkPadEditor?.loadData(keyInfos.toMutableList(), null, null, false)
            } else {//更新布局
                val adapter = try {
                    Gson().fromJson<List<GameKeyAdapterInfo?>>(
                        it,
                        object : TypeToken<List<GameKeyAdapterInfo?>>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                    null
                } ?: return@setCallback
                binding?.emulatorlinkCvController?.loadData(adapter)
            }
        }
        binding?.emulatorlinkPadEditor?.setEditorCallback(object :
            GamePadEditView.GamePadEditorCallback {
            // The editor writes to the same file that keyInfo reads from, so a saved layout is
            // loaded the next time this activity is created.
            override fun getSavePath(): String {
                return ketAdaptivePath
            }
        })
    }

    fun notifyClose() {
        // Closing goes through the play manager rather than finishing here; error paths call
        // notifyErrorCodeClose instead.
        EmulatorLinkPlayManager.instance.destroy()
    }

    override fun notifyArchive() {
        // The manager fetches the list and answers through notifyGetArchiveListSuccess.
        EmulatorLinkPlayManager.instance.getArchiveList(this)
    }
    override fun notifyDoArchiveSuccess(msg: String, autoSave: Boolean) {
        // Automatic saves finish silently, and only manual saves show the message.
        if (!autoSave) toast(msg)
    }

    override fun notifyLoadArchiveSuccess() {
        toast(StringUtils.getString(R.string.mame_load_success))
    }
    override fun notifyGetArchiveListSuccess(list: List<ArchiveEntity>, showSave: Boolean) {
        CommonUseDialog.showUseArchiveDialog(this, list, showSave, object : ArchiveStore {
            override fun load(item: ArchiveEntity?) {
                // In link play, loading is refused once the manager's status is above 1.
                if (EmulatorLinkPlayManager.instance.status > 1&&linkPlay) {
                    toast(getString(R.string.emulator_link_play_load_archive_tip))
                    return
                }
                // Entries without a path do nothing. Loading always goes through a confirm dialog.
                if (!TextUtils.isEmpty(item?.path)) {
                    AlertPopFactory.Builder().modeTwo()
                        .setContentString(StringUtils.getString(R.string.mame_load_warn))
                        .setCommonAlertListener(loadArchivePopListener(this@EmulatorLinkPlayingActivity, item))
                        .show(this@EmulatorLinkPlayingActivity)
                }
            }

            // Delete and cover do nothing for a null entry, and both act only after a two-button
            // confirmation.
            override fun delete(item: ArchiveEntity?) {
                if (item == null) return
                AlertPopFactory.Builder().modeTwo().setContentString(StringUtils.getString(R.string.mame_delete_warn))
                    .setCommonAlertListener(deleteArchivePopListener(item, this@EmulatorLinkPlayingActivity))
                    .show(this@EmulatorLinkPlayingActivity)
            }

            override fun save() {
                // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // while saving.
                lifecycleScope.launch {
                    saveArchive(this@EmulatorLinkPlayingActivity)
                }

            }

            override fun cover(item: ArchiveEntity?) {
                if (item == null) return
                AlertPopFactory.Builder().modeTwo().setContentString(StringUtils.getString(R.string.mame_cover_warn))
                    .setCommonAlertListener(coverArchivePopListener(item, this@EmulatorLinkPlayingActivity))
                    .show(this@EmulatorLinkPlayingActivity)
            }
        })
    }

    /**
     * Only iniFloatView reads this, once, so a later change of host does not add or remove the
     * archive item.
     */
    private fun checkArchiveEnable(): Boolean {
        return !linkPlay ||
                linkPlay && ServiceRegistry.mTeamService.isHost()// 连机模式下仅房主可存档
    }

    /**
     * The menu order is exit, archive (when allowed), key layout and vibration, with the room item
     * added at the end only in link play.
     */
    private fun iniFloatView() {
        val shockStatus = DaoMmkv.instance.isMameShockStatus
        val menus = ArrayList<FloatingView.MenuItem>()
        menus.add(FloatingView.MenuItem(R.mipmap.ic_mame_back, "退出", 0))
        if (checkArchiveEnable()) {
            menus.add(
                FloatingView.MenuItem(
                    R.mipmap.ic_mame_archive,
                    "存档",
                    11
                )
            )
        }
        menus.add(FloatingView.MenuItem(R.mipmap.ic_mame_key_map, "按键布局", 13))
        menus.add(FloatingView.MenuItem(R.drawable.ic_vibrate, "震动", 12))
        mFloatingView.setMenu(menus)

        if (linkPlay) {
            mFloatingView.addMenu(
                FloatingView.MenuItem(
                    com.mobile.gamemodule.R.mipmap.game_ic_floating_link_play,
                    getString(com.mobile.gamemodule.R.string.game_playing_float_menu_room),
                    8
                )
            )
        }
        // The vibration item starts selected when the stored setting is on.
        mFloatingView.getMenuView(12)?.isSelected = shockStatus
        mFloatingView.loadIcon(EmulatorLinkPlayManager.instance.gameDetail?.gameIcon)
        mFloatingView.setIconMarginTop(dpIntToPx(10))
    }

    /**
     * Full screen is reapplied on each ACTION_DOWN, and the event is still passed on so touches
     * reach the views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN
        ) {
            refreshFullScreen()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets and at once clears FLAG_NOT_FOCUSABLE on the window before applying full screen through
     * ViewUtils.
     */
    private fun refreshFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        ViewUtils.setFullScreen(window)
    }

    /**
     * 收到退出游戏的通知
     */
    override fun notifyExit() {
        exitGameDialog()
    }
    /**
     * The warning depends on whether this is link play and whether the player is the host. Only
     * the right button closes the game; any other dismissal leaves it running.
     */
    private fun exitGameDialog(){
        var str = ""
        if (linkPlay) {
            if (ServiceRegistry.mTeamService.isHost()) {
                str = StringUtils.getString(R.string.exit_warn_linkplay_host)
            } else if (!ServiceRegistry.mTeamService.isHost()) {
                str = StringUtils.getString(R.string.exit_warn_linkplay_no_host)
            }
        } else {
            str = StringUtils.getString(R.string.exit_warn)
        }
        AlertPopFactory.Builder().setContentString(str).setCommonAlertListener(object :
            AlertPopListenerAdapter() {
            override fun onRight(pop: BasePopupView) {
                super.onRight(pop)
                notifyClose()
            }
        }).show(this)
    }
    /**
     * 收到返回键通知，按退出游戏处理
     */
    override fun onBackPressed() {
        // super is never called, so the back key alone never finishes the activity; the player
        // must confirm the dialog.
        exitGameDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The danmaku view is destroyed while the binding can still reach it, and only then is the
        // binding cleared.
        binding?.emulatorlinkCdkvContent?.onDestroy()
        binding = null
        GamePlayingManager.removePrepareObserver(this)
    }


    override fun getGameConfigInfoSuccess(info: EmulatorLinkGameConfigInfoRespEntity) {
        // The game is rendered into the content frame; this fails with an exception if the binding
        // was already cleared.
        EmulatorLinkPlayManager.instance.openGame(
            this@EmulatorLinkPlayingActivity,
            binding?.emulatorLinkFraContent!!,
            info,
            linkPlay,
            mGameID ?: ""
        )

        // The continue button is shown only in solo play, and start and coin both follow the start
        // switch. The queue position appears only while queueing, so queueIndex 3 shows "3" and
        // otherwise "". The coin text falls back to "".
        binding?.emulatorlinkOperateMenu?.updateConfig {
            showContinue = !linkPlay
            showStart = info.isStartSwitchOn()
            showCoin = info.isStartSwitchOn()
            queueIndex = if (GamePlayingManager.gameState.isQueueing) GamePlayingManager.gameState.queueIndex
                .toString() else ""
            coinCount = (info.coinInfo?.getCoinDescription() ?: "")
        }
    }

    override fun getGameConfigInfoFail() {
        // The download-error text is passed as the code, which takes the branch of notifyErrorCode
        // that closes the game.
        notifyErrorCode(getString(R.string.common_download_error))
    }

    private fun hideLinkRoom() {
        hideFragment(
            binding?.emulatorlinkFlGameRoomLinkRoomContent!!,
        ) {
        }
    }

    /**
     * Returns early when the container or an ancestor is not shown, so a repeat call does not play
     * the animation again.
     */
    private fun hideFragment(fragContainer: View, endCallback: () -> Unit) {
        if (!fragContainer.isShown) {//避免重复
            return
        }
        // Slides the panel left by its measured width over 200 ms. The container and its parent
        // are hidden only after the slide ends, so the whole slide stays visible.
        ObjectAnimator.ofFloat(fragContainer, "translationX", 0f, -fragContainer.measuredWidth.toFloat()).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setVisibleReturn(fragContainer, false)
                    val parent = fragContainer.getParentGroup()
                    if (parent != null)
                        setVisibleReturn(parent, false)
                    endCallback()
                }
            })
        }.start()
    }

    /**
     * The container and its parent are made visible before the slide, so the panel moves in from
     * its width off the left edge to 0 in 200 ms. The callback runs once the slide has finished.
     */
    private fun showFragment(fragContainer: View, endCallBack: () -> Unit) {
        setVisibleReturn(fragContainer, true)
        val parent = fragContainer.getParentGroup()
        if (parent != null)
            setVisibleReturn(parent, true)
        ObjectAnimator.ofFloat(
            fragContainer,
            "translationX",
            -fragContainer.measuredWidth.toFloat(),
            0f
        ).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endCallBack()
                }
            })
        }.start()
    }

    /**
     * Each call toggles the panel by its visibility. After it opens, the fragment is sent
     * "onShow".
     */
    private fun showLinkPlay() {
        if (binding?.emulatorlinkFlGameRoomLinkRoomContent?.visibility == View.VISIBLE) {
            //收起
            hideLinkRoom()
        } else {//显示
            showFragment(binding?.emulatorlinkFlGameRoomLinkRoomContent!!, endCallBack = {
                mLinkFragment?.setData("onShow")
            })
        }
    }

    override fun onPause() {
        binding?.emulatorlinkCdkvContent?.apply {
            // The danmaku view is hidden before super.onPause, and onResume shows it again.
            setVisibleReturn(this, false)
        }
        super.onPause()
        // When finishing, the link-game state that initData turned on is turned off; otherwise the
        // immersive bar is reapplied for the return.
        if (isFinishing) {
            ServiceRegistry.mGameService.setEmulatorLinkGameState(false)
        } else {
            initImmerbar()
        }
    }


    private fun timeLimitDialog(msg: String) {
        if (mFloatingCountView == null) mFloatingCountView =
            FloatingCountdownText.create(this@EmulatorLinkPlayingActivity)
        // Counts down from 60 and dismisses the text when it reaches zero. The callback is set
        // again on every call, and the view is reused.
        mFloatingCountView?.start(msg, 60)
        mFloatingCountView?.setCountdownCallback(object : FloatingCountdownText.FloatingCountdownCallback {
            override fun onCountDone() {
                mFloatingCountView?.dismiss(true)
            }
        })
    }

    override fun notifyTimeLimitDialog(msg: String?) {
        timeLimitDialog(msg ?: "")
    }

    override fun onResume() {
        // The danmaku view is shown again and the immersive bar reapplied before super.onResume.
        binding?.emulatorlinkCdkvContent?.apply {
            setVisibleReturn(this, true)
        }
        initImmerbar()
        super.onResume()
    }

    override fun onStop() {
        if (isFinishing) {
            // The countdown text is removed only when the activity is finishing, not when it is
            // merely stopped.
            mFloatingCountView?.dismiss(true)
        }
        super.onStop()
    }


    override fun notifyLoadingStep(step: Int) {
        // Negative steps are ignored; steps of 0 and above go to the loading view.
        if (step >= 0) {
            binding?.emulatorlinkLvLoangding?.onGameActualLoading(step)
        }
    }

    override fun notifyPlaying() {
        // Runs on the main thread. The loading view's callback is set before checkMimiTime, so
        // NotifyPlayingAction runs when that callback fires.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.emulatorlinkLvLoangding?.callBack = {
                NotifyPlayingAction(this@EmulatorLinkPlayingActivity).run()
            }
            binding?.emulatorlinkLvLoangding?.checkMimiTime()
        }
    }

    private fun notifyErrorCodeClose(activity: EmulatorLinkPlayingActivity) {
        // Passes true to the manager's destroy and then finishes this activity.
        EmulatorLinkPlayManager.instance.destroy(true)
        activity.finish()
    }

    override fun notifyErrorCode(code: String?, msg: String?) {
        when (code) {
            "1002" -> {
                // The game is closed first, and the timeout alert is then shown on whichever
                // activity is on top, or not at all if there is none. The alert has one button and
                // cannot be dismissed by tapping outside.
                notifyErrorCodeClose(this)
                val activity = ActivityUtils.getTopActivity()
                if (activity == null) {
                    return
                }
                AlertPopFactory.Builder().modeTwo().setContentGravity(Gravity.START)
                    .setOnTouchOutside(false)
                    .setContentString(getString(R.string.emulator_link_play_net_timeout)).setSingle(
                        true
                    ).show(activity)
            }

            else -> {
                // All other codes show msg as a toast and close the game.
                ToastHelper.showTextWithDuration(msg, true)
                notifyErrorCodeClose(this)
            }
        }
    }

    /**
     * 提示语（非弹窗类）
     */
    override fun notifyTip(msg: String?) {
        toast(msg)
    }

    override fun notifyLinkPlaySettingChange(setting: TeamRoomSettingsEntity) {
        // Settings reach the room fragment only once it is added. The danmaku view follows the
        // setting: when shown, its transparency and full-screen area are applied.
        if (mLinkFragment?.isAdded == true) {
            mLinkFragment?.setData(setting)
        }

        if (setting.showDanmaku) {

            binding?.emulatorlinkCdkvContent?.show()
            binding?.emulatorlinkCdkvContent?.setDanmakuTransparency(setting.danmakuTransparency)
            binding?.emulatorlinkCdkvContent?.setDanmakuArea(setting.danmakuFullShow)
        } else {
            binding?.emulatorlinkCdkvContent?.hide()
        }

    }

    override fun notifyQueueInfo(current: Int, total: Int, showAd: Boolean) {
        LogUtils.dTag("temp notifyQueueInfo", current)
        // Only the current position is passed to the menu config.
        binding?.emulatorlinkOperateMenu?.updateConfig(NotifyQueueInfoAction(current)::invoke)
    }


    /**
     * 是否显示加载弹窗
     */
    override fun notifyShowLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun notifyStartFormSdk() {
        // Runs the interface's default handling, then updates the menu through
        // NotifyStartFormSdkAction.
        super<ZennoRioPrepareObserver>.notifyStartFormSdk()
        LogUtils.dTag("temp notifyQueueInfo", "notifyStartFormSdk")
        binding?.emulatorlinkOperateMenu?.updateConfig(NotifyStartFormSdkAction::invoke)
    }

    override fun notifyLinkPlayControlChange() {
        super<ZennoRioPlayingObserver>.notifyLinkPlayControlChange()
        LogUtils.dTag("notifyLinkPlayControlChange", EmulatorLinkPlayManager.instance.getTeamControlState())
        // The control state reported by the team is passed back to the manager as this player's
        // index.
        EmulatorLinkPlayManager.instance.setPlayerIndex(EmulatorLinkPlayManager.instance.getTeamControlState())
    }

    override fun notifyShowDanmaku(content: String, user: LoginUserInfoEntity?, tag: String) {

        // Danmaku is drawn only in link play, while the danmaku view is shown and danmaku is
        // enabled in the common config. The second argument is true when the sender's uid equals
        // ZennoRioUtils.uid2.
        if (!linkPlay || !binding?.emulatorlinkCdkvContent!!.isShow()) return
        if (!CommonConfigManager.getInstance().danmakuEnable()) {
            return
        }

        binding?.emulatorlinkCdkvContent?.addDanmaku(
            content,
            user?.uid==ZennoRioUtils.getUid() ,

            tag
        )
    }

    override fun notifyHideLinkPlay() {
        // Hides the room panel only if the fragment was ever added.
        if (mLinkFragment?.isAdded == true) {
            hideLinkRoom()
        }
    }

    override fun notifyLinkPlayMessage(show: Boolean) {
        // A new message blinks the floating icon and marks the room item (8) only while the room
        // panel is not visible; a hide request clears the mark.
        if (show) {
            if (binding?.emulatorlinkFlGameRoomLinkRoomContent?.visibility != View.VISIBLE) {//没展示的情况下，显示闪烁消息
                mFloatingView.blinkNotice()
                mFloatingView.setShowRedPoint(8, true)
            }
        } else {
            mFloatingView.setShowRedPoint(8, false)
        }
    }

    override fun notifyOnInfo(code: Int, msg: String?) {
        // Runs on the main thread so NotifyOnInfoAction can change views.
        lifecycleScope.launch(Dispatchers.Main) {
            LogUtils.dTag("notifyOnInfo", code, msg)
            NotifyOnInfoAction(this@EmulatorLinkPlayingActivity, code, msg).run()
        }

    }

    internal fun updateMenuGameStatus() {
        binding?.emulatorlinkOperateMenu?.updateConfig(UpdateMenuGameStatusAction::invoke)
    }

    /**
     * After the menu config is updated, the coin animation is placed at the menu root's screen
     * position and centred on its top edge. For example, a top at y 500 and a height of 80 give y
     * 460, and x is the root's x plus 5dp. A running animation is cancelled first so each select
     * plays from the start. The manager is then told to select.
     */
    override fun doSelectSuccess(data: MameSelectRespEntity) {
        binding?.emulatorlinkOperateMenu?.updateConfig(doSelectSuccessConfigUpdate(data))
        val loc = IntArray(2)
        binding?.emulatorlinkOperateMenuRoot?.getLocationOnScreen(loc)
        val y = loc[1]
        binding?.emulatorlinkLavSelectCoin?.y = y - (binding?.emulatorlinkLavSelectCoin?.height!! * 0.5f)
        binding?.emulatorlinkLavSelectCoin?.x = (loc[0] + dpIntToPx(5)).toFloat()
        if (binding?.emulatorlinkLavSelectCoin?.isAnimating == true) {
            binding?.emulatorlinkLavSelectCoin?.cancelAnimation()//确保每次都是新的
        }
        binding?.emulatorlinkLavSelectCoin?.visibility = View.VISIBLE
        binding?.emulatorlinkLavSelectCoin?.playAnimation()
        EmulatorLinkPlayManager.instance.menuSelect(this)
    }

    override fun doSelectFail() {
        binding?.emulatorlinkOperateMenu?.updateConfig(doSelectFailConfigUpdate)
    }

    override fun doSelectWarn(response: MameSelectRespEntity) {
        // The warning dialog shows the server message, and only its right button confirms through
        // the presenter with this response. Closing the dialog leaves the menu in its warned
        // config.
        binding?.emulatorlinkOperateMenu?.updateConfig(doSelectWarnConfigUpdate)
        AlertPopFactory.Builder().modeTwo().setContentString(response.msg).setShowClose(true).setSingle(true).setRightString(StringUtils.getString(R.string.mame_coin_by_shell)).setTitleString(StringUtils.getString(R.string.mame_coin_use_up_title)).setCommonAlertListener(object : AlertPopListenerAdapter() {
            override fun onRight(pop: BasePopupView) {
                super.onRight(pop)
                mPresenter.selectConfirm(this@EmulatorLinkPlayingActivity)
                binding?.emulatorlinkOperateMenu?.updateConfig(doSelectWarnConfirmConfigUpdate(response))
            }
        }).show(this)
    }


    /**
     * Passes the on or off switch to the controller view, which starts from the stored preference
     * in initView and follows vibration toggles from the menu.
     */
    fun updateControllerVibratorStatus(status: Boolean) {
        binding?.emulatorlinkCvController?.setVibratorStatus(status)
    }

    /**
     * Records the state, then sets which layers are visible. Loading shows only the loading view
     * and sets the floating icon's height to 44dp once it has been laid out. Playing shows the
     * controller and the operate menu, makes the menu and the floating icon restrict each other
     * and snaps the menu to an edge. KeyEditor shows only the pad editor.
     */
    internal fun updateUi(status: UiState) {
        state = status
        when (status) {
            UiState.Loading -> {
                binding?.emulatorlinkLvLoangding?.apply {
                    setVisibleReturn(this, true)
                }
                mFloatingView.visible(false)
                binding?.emulatorlinkCvController?.apply {
                    setVisibleOrInvisible(this@apply, false)
                }
                binding?.emulatorlinkPadEditor?.apply {
                    setVisibleOrInvisible(this@apply, false)
                }
                binding?.emulatorlinkOperateMenuRoot?.apply {
                    setVisibleOrInvisible(this@apply, false)
                }
                mFloatingView.mIcon.post {
                    mFloatingView.mIcon.layoutParams?.height = dpIntToPx(44)
                }
            }

            UiState.Playing -> {
                binding?.emulatorlinkLvLoangding?.apply {
                    setVisibleReturn(this, false)
                }
                mFloatingView.visible(true)
                binding?.emulatorlinkCvController?.apply {
                    setVisibleOrInvisible(this@apply, true)
                }
                binding?.emulatorlinkPadEditor?.apply {
                    setVisibleOrInvisible(this@apply, false)
                }
                binding?.emulatorlinkOperateMenuRoot?.apply {
                    setVisibleOrInvisible(this@apply, true)
                }

                mFloatingView.setRestrictedView(binding?.emulatorlinkOperateMenuRoot!!)
                binding?.emulatorlinkOperateMenuRoot?.restrictedView = mFloatingView.mIcon

                // 重新布局后触发贴边动画
                binding?.emulatorlinkOperateMenuRoot?.snapToNearestEdge()
            }

            UiState.KeyEditor -> {
                binding?.emulatorlinkLvLoangding?.apply {
                    setVisibleReturn(this, false)
                }
                mFloatingView.visible(false)
                binding?.emulatorlinkCvController?.apply {
                    setVisibleReturn(this, false)
                }
                binding?.emulatorlinkPadEditor?.apply {
                    setVisibleReturn(this, true)
                }
                binding?.emulatorlinkOperateMenuRoot?.apply {
                    setVisibleOrInvisible(this@apply, false)
                }
            }
        }
    }

}
