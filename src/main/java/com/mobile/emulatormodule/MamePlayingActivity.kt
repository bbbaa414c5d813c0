/*
 * Runs one MAME game session on screen, driven by launch extras and by a messenger link to another
 * process. The launch extras are injected in init, and the link is registered there too. When
 * message 128 arrives, afterBindSuccess copies the extras into the shared MamePlayManager run
 * info, starts the game through the presenter and builds the views. The screen shows a loading
 * view until notifyPlaying switches it to the play controls. Menu, dialog and messenger events are
 * passed to MamePlayPresenter, which reports back through the MamePlayContract.View callbacks.
 */
package com.mobile.emulatormodule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.delegate.AutoSizeDelegate
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.emulatormodule.adapter.MameArchiveShowAdapter
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.dialog.GameOperateGuideDialog
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.commonmodule.manager.MessengerClientHelper
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.FloatingCountdownText
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.commonmodule.widget.GameEnteringDialogHelper
import com.mobile.commonmodule.widget.banner.MameOperateView
import com.mobile.emulatormodule.contract.MamePlayContract
import com.mobile.emulatormodule.databinding.EmulatorActivityMamePlayBinding
import com.mobile.emulatormodule.mame.Emulator
import com.mobile.emulatormodule.mame.helpers.MameMainHelper
import com.mobile.emulatormodule.mame.helpers.MamePrefsHelper
import com.mobile.emulatormodule.mame.strategy.MamePlayManager
import com.mobile.emulatormodule.mame.strategy.hasFlag
import com.mobile.emulatormodule.mame.views.MameEmuView
import com.mobile.emulatormodule.presenter.MamePlayPresenter
import com.mobile.gamemodule.widget.GamePadEditView
import app.archive.ArchiveStore
import player.PlayerCallback
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implements PlayerCallback, CustomAdapt and the presenter's view contract. It is also registered
 * as an observer on MamePlayManager's hub under TAG, so it gets calls from both the UI and the
 * engine.
 */
@Route(path = "/emulator/mame_play")
class MamePlayingActivity : BaseActivity(), PlayerCallback, CustomAdapt, MamePlayContract.View {

    @Autowired(name = "mame_game_id")
    @JvmField
    var mGameID: String? = null

    @Autowired(name = "mame_game_icon")
    @JvmField
    var mGameIcon: String? = null

    @Autowired(name = "mame_game_name")
    @JvmField
    var mGameName: String? = null

    @Autowired(name = "mame_game_gameurl")
    @JvmField
    var mGameUrl: String? = null

    @Autowired(name = "mame_game_gamemd5")
    @JvmField
    var mGameMd5: String? = null

    @Autowired(name = "mame_game_sourl")
    @JvmField
    var mSoUrl: String? = null

    @Autowired(name = "mame_game_somd5")
    @JvmField
    var mGameSOmd5: String? = null

    @Autowired(name = "mame_game_operatelist")
    @JvmField
    var operateList: ArrayList<String>? = null

    @Autowired(name = "mame_game_operatelist_title")
    @JvmField
    var mOperateTitle: String? = null

    /**
     * Stays -1 when the extra is absent, and updateQueuePosition hides the queue label for any
     * value of 0 or less.
     */
    @Autowired(name = "mame_game_quequpostion")
    @JvmField
    var mQueuePosition: Int = -1

    @Autowired(name = "loading_ad_time")
    @JvmField
    var adTime: String? = null

    @Autowired(name = "loading_ad_icon")
    @JvmField
    var adIcon: String? = null

    /**
     * Set to null in onDestroy, so every later access goes through ?. and does nothing once the
     * activity is gone.
     */
    var binding: EmulatorActivityMamePlayBinding? = null
    /**
     * Flipped only by notifyUpdateStatus. While it is true, lifecycle pause and resume leave the
     * engine alone, archiving is refused, and exiting stops the game without saving.
     */
    var gameTimeOut: Boolean = false

    /**
     * Created lazily on first use, which is in iniFloatView, after the bind message.
     */
    private val mFloatingView by lazy { FloatingView.create(this) }
    /**
     * Created on the first time-limit message and reused for later ones.
     */
    private var mFloatingCountView: FloatingCountdownText? = null

    val mainHelper: MameMainHelper by lazy {
        MameMainHelper(this)
    }
    val prefsHelper: MamePrefsHelper by lazy {
        MamePrefsHelper(this)
    }

    var emuView: View? = null
        protected set

    var archiveAdapter: MameArchiveShowAdapter = MameArchiveShowAdapter()

    var mMamePresenter: MamePlayPresenter = MamePlayPresenter()

    /**
     * Lazy because it reads the run info, which initData fills. Its first use is in
     * showOperateDialog, which runs only after initData.
     */
    private val mOperateGuide: GameOperateGuideDialog by lazy {
        GameOperateGuideDialog(
            this,
            MamePlayManager.instance.runInfo().gameId.orEmpty(), MamePlayManager.instance.runInfo().operateTitle.orEmpty(),
            MamePlayManager.instance.runInfo().operateList
        ).apply {
            setCloseWarn(false)
        }
    }
    /**
     * Becomes true only when message 128 arrives. Until then onStart and onStop send nothing over
     * the link.
     */
    private var onBinded = false
    private val mMessengerHelper: MessengerClientHelper by lazy { MessengerClientHelper() }

    /**
     * Handles results from the entering dialog. 0 autosaves and replies with the save result. 1
     * hides the queue label and replies false. 2 sets a flag so that the next onResume autosaves
     * and replies true.
     */
    private val mEnteringDialogCallback: (Int) -> Unit = {
        when (it) {
            0 -> {
                doArchive(autoSaveCallback = {
                    mMamePresenter.replyEnteringGameEvent(it)
                })
            }

            1 -> {
                binding?.mameOperateMenu?.hideQueque()
                mMamePresenter.replyEnteringGameEvent(false)
            }

            2 -> {
                showEnteringTimeOutDialogStatus = true
            }
        }
    }
    private val mEnteringDialogHelper: GameEnteringDialogHelper by lazy {
        GameEnteringDialogHelper(this, mEnteringDialogCallback)
    }
    /**
     * Tracks whether the activity is resumed, and is passed to the entering dialog when message 2
     * shows it.
     */
    private var onResume = false
    private var showEnteringTimeOutDialogStatus = false

    /**
     * Starts at 1, but initView sets it to 2 (loading), and notifyPlaying's callback sets it back
     * to 1 (playing).
     */
    private var mInterfaceMode = 1
    /**
     * The loading view is shown when the mode has flag 2, while the control view and floating ball
     * follow flag 1. Only a mode of exactly 1 also runs the guide, the key map and the
     * floating-ball limits, so this work happens on each switch to playing.
     */
    private fun changeUIMode(mode: Int) {
        mInterfaceMode = mode
        binding?.mameLvLoangding?.setVisibleReturn(mode.hasFlag(2))
        binding?.mameCvControll?.setVisibleReturn(mInterfaceMode.hasFlag(1))
        mFloatingView.visible(mInterfaceMode.hasFlag(1))
        if (mInterfaceMode == 1) {
            showOperateDialog()
            initKeyMap()
            this.mFloatingView.setRestrictedView(binding?.mameOperateMenu!!)
            // 重新设置高度
            this.mFloatingView.mIcon.layoutParams?.height = 44.dpIntToPx()
        }
    }

    /**
     * The per-game key layout file. The pad editor saves to this path through getSavePath, and
     * mameKeyInfo reads from it.
     */
    private val ketAdaptivePath by lazy {
        Constant.outputAdapterDir + "mame_${mGameID}_adapter.json"
    }

    /**
     * Read once, on first use. If the file is missing or empty, the string becomes null and the
     * bundled default asset is used instead, or "" if the asset cannot be read. Later edits reach
     * the controls through the editor callback, not through this value.
     */
    private val mameKeyInfo by lazy {
        // 解析数据
        var str: String? = FileIOUtils.readFile2String(File(ketAdaptivePath)) ?: ""
        if (str.isNullOrEmpty()) {
            str = null
        }
        str ?: ResourceUtils.readAssets2String("mame_def_adapter.json") ?: ""
    }

    /**
     * Asks for confirmation before writing the current state over an existing archive, passing its
     * realName with isCover true.
     */
    private fun coverArchiveDialog(item: ArchiveEntity?) {
        if (null == item) return
        AlertPopFactory.Builder().setContentString(StringUtils.getString(R.string.mame_cover_warn))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    doArchive(item.realName, true)
                }
            }).show(this)
    }

    /**
     * On confirmation, asks the presenter to delete the archive by realName. The result comes back
     * in deleteArchiveSuccess.
     */
    private fun deleteArchiveDialog(item: ArchiveEntity?) {
        if (null == item) return
        AlertPopFactory.Builder().setContentString(StringUtils.getString(R.string.mame_delete_warn))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    mMamePresenter.deleteArchive(item.realName)
                }
            }).show(this)
    }

    /**
     * Shared by the back key and the menu exit item.
     */
    private fun exitGameDialog() {
        AlertPopFactory.Builder().setContentString(StringUtils.getString(R.string.mame_exit_warn))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    // Saves with no file name only while playing and not paused. During loading or
                    // while paused, confirming stops the game straight away.
                    if (mInterfaceMode.hasFlag(1) && !gameTimeOut) {
                        doArchive()
                    } else {
                        MamePlayManager.instance.stopGame()
                    }
                }
            }).show(this)
    }

    private fun getArchiveList() {
        mMamePresenter.getArchiveList()
    }

    /**
     * Fills the floating-ball menu. Its ids (0 exit, 11 archive, 13 key layout, 12 vibration) are
     * the cases matched in initListener's onMenuClicked.
     */
    private fun iniFloatView() {
        // Posted so the root has been laid out and its width is known. The operate menu then gets
        // that width as its limit, and the floating icon as an area it must keep clear of.
        this.binding?.mameFlRoot?.post {
            this.binding?.mameOperateMenu?.apply {
                this.setMaxWidth(
                    this@MamePlayingActivity.binding?.mameFlRoot?.width ?: 0)
                this.setRestrictedView(mFloatingView.mIcon)
            }
            updateQueuePosition(MamePlayManager.instance.runInfo().queuePosition)
        }
        // The vibration item starts selected according to the stored DaoMmkv setting. Clicking it
        // toggles that setting in onMenuClicked.
        val shock = DaoMmkv.instance.isMameShockStatus
        mFloatingView.setMenu(
            arrayListOf(
                FloatingView.MenuItem(R.mipmap.ic_mame_back, "退出", 0),
                FloatingView.MenuItem(
                    R.mipmap.ic_mame_archive,
                    "存档",
                    11
                ),
                FloatingView.MenuItem(
                    R.mipmap.ic_mame_key_map,
                    "按键布局",
                    13
                ),
                FloatingView.MenuItem(
                    R.drawable.ic_vibrate,
                    "震动",
                    12
                )
            )
        )
        mFloatingView.getMenuView(12)?.isSelected = shock
        mFloatingView.loadIcon(MamePlayManager.instance.runInfo().gameIcon)
        mFloatingView.setIconMarginTop(10.dpIntToPx())
    }

    /**
     * Called by EmulatorClient on message 128. The order matters: initData must fill the run info
     * before the views and the lazy guide read it.
     */
    fun afterBindSuccess() {
        initData()
        initView()
        initListener()
    }

    fun closeGame() {
        MamePlayManager.instance.stopGame()
    }

    override fun deleteArchiveSuccess(msg: String?) {
        toast(msg)
    }

    /**
     * Every ACTION_DOWN reapplies full screen before the event is dispatched as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (null != ev) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    refreshFullScreen()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Both file name and callback are optional. A save with no name is what exiting and the
     * entering dialog use, and saves from the archive list pass a timestamp as the name.
     */
    fun doArchive(
        fileName: String? = null,
        isCover: Boolean = false,
        autoSaveCallback: ((Boolean) -> Unit)? = null
    ) {
        mMamePresenter.doArchive(fileName, isCover, autoSaveCallback)
    }

    override fun doArchiveSuccess(msg: String?) {
        toast(msg)
    }

    override fun doSelectFail() {
        binding?.mameOperateMenu?.updateSelectStatus(false)
    }

    /**
     * Updates the coin text, clears the menu's loading state, then plays the coin animation at the
     * menu's reported location. It returns early if the menu gives no location.
     */
    override fun doSelectSuccess(response: MameSelectRespEntity) {
        val coins = response.coin.parseIntOrDefault()
        updateCoinStyle(coins, response.origin)
        binding?.mameOperateMenu?.updateSelectStatus(false)

        // 投币动画
        val location = binding?.mameOperateMenu?.coinAnimationLocation ?: return
        // Centres the animation vertically on the location and shifts it 5dp right. For example,
        // with location [100, 400] and a 60px view, y is 370 and x is 100 plus 5dp.
        if (location.size > 1) {
            binding?.mameLavSelectCoin?.y =
                (location[1] - (binding?.mameLavSelectCoin?.height
                    ?: 0) * 0.5).toFloat()
            binding?.mameLavSelectCoin?.x =
                (location[0] + 5.dpIntToPx()).toFloat()
        }
        // Cancels a running animation first so that playAnimation starts it over.
        if (binding?.mameLavSelectCoin?.isAnimating == true) {
            binding?.mameLavSelectCoin?.cancelAnimation()
        }
        binding?.mameLavSelectCoin?.visibility = View.VISIBLE
        binding?.mameLavSelectCoin?.playAnimation()
    }

    override fun doSelectWarn(response: MameSelectRespEntity) {
        binding?.mameOperateMenu?.updateSelectStatus(false)
        showCoinUseUpDialog(response)
    }

    override fun getArchiveListSuccess(datas: MutableList<ArchiveEntity>?, showSave: Boolean) {
        showArchiveListDialog(datas, showSave)
    }

    override fun getCoinInfoSuccess(response: MameSelectRespEntity) {
        updateCoinStyle(response.coin.parseIntOrDefault(), response.origin)
    }

    override val context: Context
        get() = this

    /**
     * Clears forceBaseOnWidth before handing the layout to the base class, which matches
     * isBaseOnWidth returning false.
     */
    override fun getLayoutId(): Int {
        forceBaseOnWidth = false
        return R.layout.emulator_activity_mame_play
    }

    override val messengerHelper: MessengerClientHelper
        get() = mMessengerHelper

    /**
     * With isBaseOnWidth false, AutoSize treats these 360dp as the design height.
     */
    override fun getSizeInDp(): Float = 360f

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .showStatusBar(false)
            .setFitsSystemWindows(false)
            .isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)

    }

    /**
     * Binds the view, registers the messenger handler, links the engine view, joins the observer
     * hub, then injects the ARouter extras. Everything that reads the extras runs later, when the
     * bind message is handled on the main looper.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = EmulatorActivityMamePlayBinding.bind(getContentView())
        AutoSizeDelegate.instance.applyAutoSize()
        mMessengerHelper.register(this, "emulator", EmulatorClient(this))
        initPrepare()
        MamePlayManager.instance.observerHub().addObserver(this.TAG, this)
        ARouter.getInstance().inject(this)
        mMamePresenter.init(this)
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    fun loadAliQueueInfo(position: Int) {
        updateQueuePosition(position)
    }

    /**
     * Shows the count passed from the other process at once, then asks the presenter for fresh
     * coin info. That answer arrives in getCoinInfoSuccess.
     */
    fun loadSimulatorCoins(coins: Int) {
        updateCoinStyle(coins)
        mMamePresenter.getCoinInfo()
    }

    /**
     * While paused, shows a single-button notice and skips loading the archive list.
     */
    override fun notifyArchive() {
        if (gameTimeOut) {
            val dialog = CommonAlertDialog(this)
            dialog.setSingle(true)
            dialog.setMessage(StringUtils.getString(R.string.mame_archive_unable))
            dialog.show()
            return
        }
        getArchiveList()
    }

    /**
     * Passes the message to the main process to show, then stops the game.
     */
    override fun notifyErrorCode(msg: String?) {
        mMamePresenter.setMainProcessToast(msg.orEmpty())
        MamePlayManager.instance.stopGame()
    }

    override fun notifyExit() {
        exitGameDialog()
    }

    /**
     * Negative steps are ignored, and only 0 or higher reaches the loading view.
     */
    override fun notifyLoadingStep(step: Int) {
        if (step >= 0) {
            binding?.mameLvLoangding?.onGameActualLoading(step)
        }
    }

    /**
     * Does not switch modes directly. It sets the loading view's callback, which switches to
     * playing and records the start, and then lets checkMimiTime decide when that callback runs.
     */
    override fun notifyPlaying() {
        binding?.mameLvLoangding?.callBack = {
            changeUIMode(1)
            mMamePresenter.gameStartRecord(MamePlayManager.instance.runInfo().gameId.orEmpty())
        }
        binding?.mameLvLoangding?.checkMimiTime()
    }

    /**
     * Skips the request while the menu is already waiting for a select, so repeated taps send only
     * one.
     */
    override fun notifySelect() {
        if (binding?.mameOperateMenu?.selectLoadingStatus != true) {
            mMamePresenter.select(MamePlayManager.instance.runInfo().gameId.orEmpty())
            binding?.mameOperateMenu?.updateSelectStatus(true)
        }
    }

    override fun notifyShock(shock: Boolean) {
    }

    override fun notifyShowLoading(show: Boolean) {
        if (show) {
            mViewExpansionDelegate.showProgress()
        } else {
            mViewExpansionDelegate.dismissProgress()
        }
    }

    override fun notifyStart() {
        mMamePresenter.startGame()
    }

    /**
     * Each call toggles the pause state, updates the menu text, and pauses or resumes the engine
     * to match.
     */
    override fun notifyUpdateStatus() {
        LogUtils.d("panda notifyUpdateStatus")
        gameTimeOut = !gameTimeOut
        val timeOut = gameTimeOut
        binding?.mameOperateMenu?.updateStatusMsg(timeOut)
        if (timeOut) {
            mMamePresenter.pauseMameGame()
        } else {
            mMamePresenter.resumeMameGame()
        }
    }

    override fun onBackPressed() {
        exitGameDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        MamePlayManager.instance.observerHub().removeObserver(this.TAG)
        mMessengerHelper.unregister(this)
        Log.d("EMULATOR", "onDestroy $this")
        (emuView as MameEmuView?)?.setMAME4droid(null)
        binding = null
    }

    override fun onPause() {
        Log.d("EMULATOR", "onPause")
        onResume = false
        super.onPause()
        // A game the user paused is already paused, so it is left alone here.
        if (gameTimeOut.not()) {
            mMamePresenter.pauseMameGame()
        }
    }

    /**
     * Resumes the engine unless the user paused it, and rechecks the queue label.
     */
    override fun onResume() {
        onResume = true
        refreshFullScreen()
        super.onResume()
        if (gameTimeOut.not()) {
            mMamePresenter.resumeMameGame()
        }
        binding?.mameOperateMenu?.checkHideQueue()
        // Handles the entering timeout recorded while the activity was in the background. It
        // autosaves, replies true, and resets the helper so the flag does not fire again.
        if (showEnteringTimeOutDialogStatus) {
            showEnteringTimeOutDialogStatus = false
            doArchive(autoSaveCallback = {
                mMamePresenter.replyEnteringGameEvent(true)
            })
            mEnteringDialogHelper.reset()
        }
    }

    /**
     * Adds and then clears FLAG_NOT_FOCUSABLE on the window before reapplying full screen.
     */
    private fun refreshFullScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // 重新设置为全屏
        ViewUtils.setFullScreen(window)
    }

    /**
     * Sends 256 on each start after the link is bound. initData sends the first 256 itself.
     */
    override fun onStart() {
        super.onStart()
        if (onBinded) {
            mMessengerHelper.sendMessage(Message.obtain().apply {
                what = 256
            })
        }
    }

    /**
     * When the activity is finishing, the countdown overlay is removed before the stop. Once
     * bound, 512 is sent on each stop.
     */
    override fun onStop() {
        if (this.isFinishing) {
            mFloatingCountView?.hide(true)
        }
        super.onStop()
        if (onBinded) {
            mMessengerHelper.sendMessage(Message.obtain().apply {
                what = 512
            })
        }
    }

    override fun operateError(msg: String?) {
        toast(msg)
    }

    override fun readArchiveSuccess(msg: String?) {
        toast(msg)
    }

    /**
     * The cover, delete and load actions each open a confirmation dialog first, while save runs at
     * once.
     */
    private fun showArchiveListDialog(datas: List<ArchiveEntity>?, showSave: Boolean) {
        CommonUseDialog.instance.showArchiveList(this, datas, showSave, object : ArchiveStore {
            override fun cover(item: ArchiveEntity?) {
                coverArchiveDialog(item)
            }

            override fun delete(item: ArchiveEntity?) {
                deleteArchiveDialog(item)
            }

            override fun load(item: ArchiveEntity?) {
                loadArchiveDialog(item)
            }

            override fun save() {
                // Uses the current time in milliseconds as the file name, so each save gets a new
                // name and does not overwrite an older one.
                doArchive(System.currentTimeMillis().toString(), false)
            }
        })
    }

    private fun loadArchiveDialog(item: ArchiveEntity?) {
        if (null == item) return
        AlertPopFactory.Builder().setContentString(StringUtils.getString(R.string.mame_load_warn))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    mMamePresenter.readArchive(item.realName)
                }
            }).show(this)
    }

    /**
     * The right button confirms the select through the presenter, then updates the coin text,
     * using response.status as the origin.
     */
    private fun showCoinUseUpDialog(response: MameSelectRespEntity) {
        AlertPopFactory.Builder().setContentString(response.msg).setShowClose(true)
            .setSingle(true).setRightString(StringUtils.getString(R.string.mame_coin_by_shell))
            .setTitleString(StringUtils.getString(R.string.mame_coin_use_up_title))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    mMamePresenter.selectConfirm()
                    // If status is not 1, updateCoinStyle shows the use-other text instead of a
                    // count.
                    updateCoinStyle(response.coin.parseIntOrDefault(), response.status)
                }
            }).show(this)
    }

    /**
     * Copies every injected extra into the shared run info, which later code reads through
     * MamePlayManager. The operate list is copied into a new mutable list.
     */
    private fun initData() {
        MamePlayManager.instance.runInfo().gameSoMd5 = mGameSOmd5
        MamePlayManager.instance.runInfo().soUrl = mSoUrl
        MamePlayManager.instance.runInfo().gameMd5 = mGameMd5
        MamePlayManager.instance.runInfo().gameUrl = mGameUrl
        MamePlayManager.instance.runInfo().gameId = mGameID
        MamePlayManager.instance.runInfo().gameName = mGameName
        MamePlayManager.instance.runInfo().gameIcon = mGameIcon
        MamePlayManager.instance.runInfo().operateTitle = mOperateTitle
        MamePlayManager.instance.runInfo().operateList = operateList?.toMutableList()
        MamePlayManager.instance.runInfo().queuePosition = mQueuePosition

        // 初始化游戏基础信息
        mMamePresenter.openMameGame(mainHelper)
        // 主进程启动
        mMessengerHelper.sendMessage(Message.obtain().apply {
            // Tells the other process the game is starting. It is the same code that onStart
            // sends.
            what = 256
        })
        // Sends 8192 with the game id under "id", or "" if the id is null.
        mMessengerHelper.sendMessage(Message.obtain().apply {
            what = 8192
            data = Bundle().apply {
                putString("id", mGameID.orEmpty())
            }
        })
    }

    /**
     * Starts in loading mode, and shows the current pause state and the loading ad.
     */
    private fun initView() {
        iniFloatView()
        changeUIMode(2)
        binding?.mameOperateMenu?.updateStatusMsg(gameTimeOut)
        binding?.mameLvLoangding?.setLoadingAdInfo(adTime, adIcon)
    }

    /**
     * Gives the activity to both the GL view and Emulator before mainHelper.prepare runs. The !!
     * throws if the layout has no EmulatorViewGL.
     */
    private fun initPrepare() {
        this.emuView = findViewById(R.id.EmulatorViewGL)
        (this.emuView as MameEmuView?)!!.setMAME4droid(this)
        Emulator.setMAME4droid(this)
        mainHelper.prepare()
    }

    // 解析按键布局数据，格式错误时返回 null
    private fun parseKeyInfo(json: String): MutableList<GameKeyAdapterInfo>? {
        // Other exceptions from Gson are not caught and reach the caller.
        return try {
            Gson().fromJson<MutableList<GameKeyAdapterInfo>>(
                json,
                object : TypeToken<MutableList<GameKeyAdapterInfo>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Loads the per-game or default layout into both the editor and the controls. The editor also
     * gets the bundled asset as its reset default.
     */
    private fun initKeyMap() {
        val keyList = parseKeyInfo(mameKeyInfo)
        // loaded is null either when the JSON failed to parse or when the controls' loadData
        // returned null. In both cases the controls fall back to setDefault.
        val loaded = if (null != keyList) {
            binding?.mamePadEditor?.loadData(keyList, null, null, false)
            binding?.mameCvControll?.loadData(keyList)
        } else {
            null
        }
        if (null == loaded) {
            binding?.mameCvControll?.setDefault()
        }
        // Read again rather than taken from mameKeyInfo, because that may hold the saved per-game
        // file.
        val defaultInfo = ResourceUtils.readAssets2String("mame_def_adapter.json")
        if (null != defaultInfo) {
            val defaultList = parseKeyInfo(defaultInfo)
            if (null != defaultList) {
                binding?.mamePadEditor?.setDefault(defaultList)
            }
        }
        binding?.mamePadEditor?.setSimpleStyle(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mFloatingView.setFloatingViewListener(object : FloatingView.OnFloatingViewListener {
            override fun onBack(onlyFinish: Boolean, backTo870: Boolean) {
            }

            override fun onFixedMenuClicked(v: View) {
            }

            // Ids 11, 13 and 0 close the menu before acting. Id 12 leaves it open and only toggles
            // state.
            override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
                when (menu.menuId) {
                    11 -> {
                        mFloatingView.showMenu(false)
                        notifyArchive()
                    }

                    12 -> {
                        // The item's selected state and the stored vibration setting are always
                        // set to the same new value.
                        val selected = v.isSelected
                        v.isSelected = selected.not()
                        DaoMmkv.instance.isMameShockStatus = selected.not()
                    }

                    13 -> {
                        mFloatingView.showMenu(false)
                        showKeyEditor(true)
                    }

                    0 -> {
                        mFloatingView.showMenu(false)
                        notifyExit()
                    }

                    else -> {}
                }
            }

        })

        // Called when the editor closes. A null result or invalid JSON leaves the current controls
        // unchanged.
        binding?.mamePadEditor?.setCallback {
            showKeyEditor(false)
            if (null != it) {
                val data = parseKeyInfo(it)
                if (null != data) {
                    binding?.mameCvControll?.loadData(data)
                }
            }
        }

        // The editor saves to the same path that mameKeyInfo reads.
        binding?.mamePadEditor?.setEditorCallback(object : GamePadEditView.GamePadEditorCallback {
            override fun getSavePath(): String {
                return ketAdaptivePath
            }
        })

        // Sends the menu's button presses to the activity's own handlers.
        binding?.mameOperateMenu?.mOperateListener = object : MameOperateView.MameOperateListener {
            override fun notifySelect() {
                this@MamePlayingActivity.notifySelect()
            }

            override fun notifyStart() {
                this@MamePlayingActivity.notifyStart()
            }

            override fun notifyUpdateStatus() {
                this@MamePlayingActivity.notifyUpdateStatus()
            }
        }
    }

    /**
     * While the editor is shown, the ball, the menu and the controls are hidden, and they come
     * back when it closes.
     */
    private fun showKeyEditor(show: Boolean) {
        mFloatingView.visible(show.not())
        binding?.mameOperateMenu?.setVisibleReturn(show.not())
        binding?.mamePadEditor?.setVisibleReturn(show)
        binding?.mameCvControll?.setVisibleReturn(show.not())
    }

    /**
     * Shows the guide only if the stored flag under the dialog's check key is true (or was never
     * set) and the run info has a non-empty operate list.
     */
    private fun showOperateDialog() {
        // 是否需要提示操作信息
        val shouldShowGuide = KvStore.decodeBool(mOperateGuide.getCheckKey(), defaultValue = true)
        if (shouldShowGuide) {
            // 有操作信息时弹出
            if (MamePlayManager.instance.runInfo().operateList?.isNotEmpty() == true) {
                mOperateGuide.show()
            }
        }
    }

    /**
     * An origin of 1, which is the default, shows the numeric count and sends it to the main
     * process. Any other origin shows only the use-other text.
     */
    private fun updateCoinStyle(coin: Int, origin: Int = 1) {
        if (origin == 1) {
            binding?.mameOperateMenu?.updateSelectMsg(
                StringUtils.getString(
                    R.string.mame_coin_count,
                    coin.toString()
                )
            )
            mMamePresenter.setMainProcessSimulatorCoins(coin)
        } else {
            binding?.mameOperateMenu?.updateSelectMsg(StringUtils.getString(R.string.mame_coin_use_other))
        }
    }

    /**
     * Any position of 1 or more is shown. Zero or less hides the label.
     */
    private fun updateQueuePosition(position: Int) {
        if (position > 0) {
            binding?.mameOperateMenu?.setQueuePostion(position)
        } else {
            binding?.mameOperateMenu?.hideQueque()
        }
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so pending messages do not keep
     * it reachable. Each case does nothing once the activity has been collected.
     */
    private class EmulatorClient(mainActivity: MamePlayingActivity) : Handler(Looper.getMainLooper()) {
        val weakReference: WeakReference<MamePlayingActivity>

        init {
            weakReference = WeakReference(mainActivity)
        }

        /**
         * Each message code maps to one action: 2048 closes the game, 128 marks the link bound and
         * starts setup, 8 passes coins, 1 passes the queue position, 2 shows the entering dialog,
         * and 1024 starts the countdown.
         */
        override fun handleMessage(msg: Message) {
            Log.e("EmulatorClient", msg.toString())
            when (msg.what) {
                2048 -> {
                    (weakReference.get() ?: return).closeGame()
                }
                // onBinded is set before setup so that later onStart and onStop calls send their
                // messages.
                128 -> {
                    weakReference.get()?.onBinded = true
                    weakReference.get()?.afterBindSuccess()
                }
                // A missing "param" gives 0 coins, while for message 1 a missing value gives
                // position 1, which is shown.
                8 -> {
                    val data = msg.data.getInt("param", 0)
                    (weakReference.get() ?: return).loadSimulatorCoins(data)
                }

                1 -> {
                    val data = msg.data.getInt("param", 1)
                    (weakReference.get() ?: return).loadAliQueueInfo(data)
                }

                // Passes whether the activity is resumed along with the text. A missing param uses
                // the given default text.
                2 -> {
                    val data = msg.data.getString("param", "自动选区")
                    val context = weakReference.get()
                    context?.mEnteringDialogHelper?.show(data, context.onResume)
                }

                // A missing param becomes "", and the countdown starts with that text.
                1024 -> {
                    val data = msg.data.getString("param", "")
                    weakReference.get()?.timeLimitDialog(data)
                }
            }
        }
    }

    /**
     * Calling this again restarts the 60-unit countdown on the same overlay. The overlay hides
     * itself when the countdown ends.
     */
    fun timeLimitDialog(msg: String) {
        if (mFloatingCountView == null) {
            mFloatingCountView = FloatingCountdownText.create(this, null, false)
        }
        mFloatingCountView?.start(msg, 60L)
        mFloatingCountView?.setCallback(object : FloatingCountdownText.FloatingCountdownCallback {
            override fun onCountDone() {
                mFloatingCountView?.hide(true)
            }
        })
    }

}
