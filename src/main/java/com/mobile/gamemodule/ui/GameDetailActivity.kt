/*
 * Shows one game's detail page for the routed game_item_id and keeps its start button, tabs and
 * side buttons in step with download, install and play state. init binds views, injects route
 * extras and registers with the event bus and the virtual, app-store and game-state registries
 * under attachTag, then initData fires the detail, VIP and share requests. requestSuccess stores
 * mEntity, rebuilds the tabs with setTabView and repaints the button with refreshLauncher.
 * Observer callbacks and bus events re-run refreshLauncher, most of them only when the reported id
 * matches the shown game. Launching goes through the lazy gameStartManager, and onClean undoes the
 * registrations.
 */
package com.mobile.gamemodule.ui

import com.blankj.utilcode.util.BarUtils
import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.dialog.StopLogoutFactory
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.GetShareDataPresenter
import com.mobile.commonmodule.presenter.VipInfoPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailPagerAdapter
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.dialog.GameErrorDialog
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.gamedetailbanner.GameDetailVBannerHelper
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.presenter.GameDetailPresenter
import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.gamemodule.strategy.GameStateObserverRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.jvm.JvmField
import com.google.android.material.appbar.AppBarLayout
import com.mobile.basemodule.utils.intervalClickListener
import com.mobile.basemodule.utils.singleClickListener
import com.mobile.gamemodule.dialog.GameDialogFactory
import android.graphics.Rect
import android.text.TextUtils
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.utils.TeenCheckUtils
import com.shuyu.gsyvideoplayer.GSYVideoADManager
import kotlin.math.abs
import kotlinx.coroutines.cancel
import org.simple.eventbus.EventBus
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.gamemodule.strategy.GamePlayingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alert.DialogDismisser
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.toIntOrZero
import com.mobile.commonmodule.NoOpCommentCheckListener
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.adapter.GameDetailIntroduceBannerAdapter
import com.mobile.gamemodule.entity.GameDetailIntroduceRespEntity
import com.mobile.gamemodule.entity.GameIntroduceBannerItem
import com.mobile.gamemodule.utils.GameHelp
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.formatCount
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.utils.showAtAnchor
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.Banner
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.dialog.GameLuckyBagNoticeListDialog
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.BarHide
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.isWindowVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import android.view.ViewGroup
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.tint
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.gamemodule.strategy.GameStartCheckHelper
import java.util.ArrayList

/**
 * Routed at /game/detail. The activity is its own view for the detail, share and VIP presenters,
 * the observer for virtual, game-state and app-store events, and the fullscreen listener for the
 * video player. It is also a coroutine scope backed by MainScope, so every plain launch here runs
 * on the main thread, and the cancel() in onClean cancels those jobs.
 */
@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View,
    VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver,
    FullscreenListener, CoroutineScope by MainScope() {
    /**
     * Bound in init from contentView and set back to null after super.onDestroy. Callbacks that
     * arrive after that see null, and their ?. chains skip the view updates.
     */
    var binding: GameActivityGameDetailBinding? = null
        private set

    /**
     * Routed game id. It is sent with the detail, extra-info, share, lucky-bag and tip requests,
     * and it is passed to the lazily built introduce, link-play and comment fragments when each is
     * first created.
     */
    @JvmField
    @Autowired(name = "game_item_id")
    var mGameItemID = ""

    /**
     * When true, the next requestSuccess starts the game or switches its queue, then sets this
     * back to false. Later detail reloads, such as the one onResume makes after a VIP change,
     * therefore do not start the game again.
     */
    @JvmField
    @Autowired(name = "action")
    var autoStart = false

    /**
     * With this flag, initGoLinkPlayRoom still selects the link-play tab, but it skips the login
     * check and the step that joins the room.
     */
    @JvmField
    @Autowired(name = "game_auto_go_link")
    var autoGolink = false

    /**
     * A non-empty value makes initView show the dialog that showGameErrorDialog picks. The
     * "cloud_game_time_out" value shows no dialog there; instead it triggers gameTimeOutCheck in
     * requestSuccess once the detail has loaded.
     */
    @JvmField
    @Autowired(name = "param")
    var errorCode: String = ""

    /**
     * Check result passed in by the route. GameStartManager reads its operate_status, and its
     * forum fields decide the forum tab and badge. requestSuccess copies jointStatus and
     * createRoomInfo from the response into it before the tabs are built.
     */
    @JvmField
    @Autowired(name = "game_check_info")
    var checkInfo: GameCheckRespEntity? = null

    /**
     * Room link whose huid and gid query parameters goLinkPlayRoom reads. If it is present,
     * initGoLinkPlayRoom joins that room after the login check on every successful detail load.
     */
    @JvmField
    @Autowired(name = "game_linkplay_room_info")
    var linkPlayRoomInfo: Uri? = null

    @JvmField
    @Autowired(name = "code")
    var startGameId: String = ""

    // 是不是浮窗启动
    @JvmField
    @Autowired(name = "from")
    var fromFloatWindow = false

    // 队列信息
    @JvmField
    @Autowired(name = "extra")
    var queue_type: String? = null

    /**
     * Latest detail response, or null until the first requestSuccess. While it is null,
     * isCurrentGame returns false, so no download or state callback touches the start button.
     * requestSuccess also uses the null state to report the game name only on the first load.
     */
    var mEntity: GameDetailRespEntity? = null
        private set
    /**
     * Filled by getShareDataSuccess. The share and detail requests run side by side, so both
     * getShareDataSuccess and requestSuccess copy it into mEntity.shareEntity, and the copy lands
     * whichever response arrives last.
     */
    private var mShareEntity: CommonShareRespEntity? = null

    /**
     * Read once from the stored user info when the activity is constructed. onResume compares it
     * with the current user info to decide whether to request the details again.
     */
    var isVip = ZennoRioUtils.getUserInfo()?.isVip() ?: false
        private set

    /**
     * mTabTitles and mFragmentList are parallel lists: index i of one describes the page at index
     * i of the other. setTabView and hideLinkPlayTab always change both together before passing
     * them to the pager adapter.
     */
    private var mTabTitles = arrayListOf<String>()
    internal val mFragmentList = arrayListOf<Fragment>()
    /**
     * Built on the first showMenu and reused after that. Each later show only updates which rows
     * are visible.
     */
    private var mMenuPopupWindow: CustomPopupWindow? = null

    /**
     * All three presenters get init(this) in initData, before any request is sent, so their
     * results reach this activity's View callbacks.
     */
    private val mPresenter = GameDetailPresenter()
    private var mVipPresenter = VipInfoPresenter()
    private var mGetShareDataPresenter: GetShareDataPresenter = GetShareDataPresenter()
    /**
     * Extra info from onGetGameExtraInfo. Only its shareSlogan is read here, by the share dialog.
     */
    private var mExtraInfo: GameDetailExtraInfo? = null
    /**
     * Recreated on every setTabView so that it carries the operateUrl and operaIntroduced of the
     * latest response.
     */
    private var mOperaFragment: GameDetailSubFragment? = null
    private var mGameDetailPagerAdapter: GameDetailPagerAdapter? = null

    // 上次选中的fragment位置
    private var lastPagerIndex = 0

    /**
     * Makes the first onResume skip the VIP comparison, because initData has just asked for the
     * details.
     */
    private var isFirstResume = true

    // 是否显示悬浮创建按钮
    var showCreate = false

    /**
     * Game-state registry this activity joins under attachTag in init. Each onStateChange from it
     * redraws the start button whatever the state value is.
     */
    private val mGameStateSubject: GameStateObserverRegistry by lazy { GameStateObserverRegistry() }

    /**
     * Fixed page index for link play. It matches setTabView, which adds the link-play page
     * directly after the introduce page whenever isHasLinkplayTab holds.
     */
    private val mLinkPlayIndex = 1

    /**
     * Dark-font setting that onQuitFullscreen gives back to the status bar.
     */
    private var isBlackStatus = false

    /**
     * Matches fragments by a substring of their class name, so it returns the last fragment whose
     * name contains the text, or -1 when the comment tab is absent, for example in close mode.
     */
    private fun getCommentTabIndex(): Int {
        var index = -1
        mFragmentList.forEachIndexed { i, it ->
            if (it.javaClass.name.contains("GameCommentTabFragment")) {
                index = i
            }
        }
        return index
    }

    /**
     * Returns -1 when checkInfo hides the forum. updateForumTabCount then leaves every badge as it
     * is.
     */
    private fun getForumTabIndex(): Int {
        var index = -1
        mFragmentList.forEachIndexed { i, it ->
            if (it is GameDetailEmptyForumFragment) {
                index = i
            }
        }
        return index
    }

    /**
     * True while the marker view gameVDetailPoint is still inside the app bar's visible area. It
     * drives the white title bar and the status-bar font, and it hides the share and my-game menu
     * rows.
     */
    private var mLocalVisibleRect = true
    /**
     * Lazy, and its first use is in onResume, after init has bound the layout. Touching it before
     * binding would throw on the !! operators.
     */
    private val mBannerDelegate by lazy {
        GameDetailVBannerHelper(
            binding?.gameFlDetailBanner!!, binding?.gameRcvDetailShowList!!,
            this
        )
    }

    // 介绍tab
    private val mIntroducedFragment: GameDetaiIntroduceFragment by lazy {
        // A single instance built with the item id. requestSuccess, onGetGameExtraInfo and the
        // comment callback all push their data into it, whether or not its tab is on screen.
        GameDetaiIntroduceFragment().apply {
            arguments = GameDetaiIntroduceFragment.buildBundle(mGameItemID)
        }
    }


    // 讨论
    private val mForumFrament: GameDetailEmptyForumFragment by lazy {
        // Placeholder page. onPageSelected never lets it stay selected: it switches back and opens
        // the forum instead.
        GameDetailEmptyForumFragment()
    }

    // linkPlay
    internal val mLinkPlayListFragment: BaseListFragment<*>? by lazy {
        // Null when the team service supplies no list, and then setTabView adds no link-play tab.
        // The list callback reports an item count; any count above 0 sets showCreate and shows the
        // floating button if this page is the current one.
        ServiceRegistry.mTeamService.getListFragment(mGameItemID)?.apply {
            mCallback = BaseFragment.CallBack<Int> {
                this@GameDetailActivity.showCreate = it > 0
                visibleFloatingBtn(showCreate)
            }
        }
    }


    // 评论
    private var introduceCommentLoaded: Boolean = false
    /**
     * The callback fires with each comment result and refreshes the tab badge. Only the first
     * callback also gives the introduce tab at most the first three comments;
     * introduceCommentLoaded keeps later pages from replacing them.
     */
    private val mCommentFragment by lazy {
        ServiceRegistry.mCommentService.getGameCommentTabFragment(mGameItemID, 1, false)?.apply {
            mCallback = BaseFragment.CallBack<GameComment> {
                updateCommentTabCount(it.num ?: "0")
                // 首次回调时用前3条评论填充介绍tab
                if (!introduceCommentLoaded) {
                    introduceCommentLoaded = true
                    updateIntroduceCommentInfo(it.commentList?.take(3)?.toMutableList())
                }
            }
        }
    }

    // 游戏启动相关
    internal val gameStartManager by lazy {
        // Built at first use from fromFloatWindow, checkInfo.operate_status and queue_type, so
        // ARouter injection in init must have run first. Its boolean callback turns into style 0
        // (green) or 1 through updateStartPlayAction.
        GameStartManager(this, fromFloatWindow, checkInfo?.operate_status, queue_type).apply {
            setGameStartCallback { isGreen -> updateStartPlayAction(isGreen) }
            gameStartCallback = GameStartCallbackImpl(this@GameDetailActivity)
        }

    }

    /**
     * Closing this dialog finishes the activity.
     */
    private val gameErrorDialog by lazy {
        GameErrorDialog(this, errorCode) { finish() }
    }

    /**
     * Identity hash of this instance, used by every attach and detach call. Each detail page
     * therefore removes only its own observers, even when several are open.
     */
    private val attachTag by lazy { System.identityHashCode(this).toString() }

    // 部分引擎类型需先申请权限再启动游戏
    private fun checkPlayGame(isAuto: Boolean = false) {
        // Cleared before every start. The manager button sets it back to true right after calling
        // this method.
        mEntity?.ignoreSubscribe = false
        // Special status stops here. refreshLauncher has already shown the unavailable button for
        // it.
        if (mEntity?.isSpecialStatus() == true) return
        // Game types 10, 6, 4 and 2 start only from the PermissionsUtils callback. All other types
        // start immediately.
        if (mEntity?.game_type.isType10 || mEntity?.game_type.isType6 ||
            mEntity?.game_type.isType4 || mEntity?.game_type.isType2
        ) {
            PermissionsUtils.checkPermissions(
                this,
                StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
            ) {
                gameStartManager.startGame(isAuto = isAuto)
            }
        } else {
            gameStartManager.startGame(isAuto = isAuto)
        }
    }

    /**
     * Type 1 joins the routed room; any other value creates a new one. Either happens only after
     * both the login check and the StopLogoutFactory check run their callbacks.
     */
    internal fun checkRealName(type: Int) {
        CommonLoginCheckUtils.checkLogin(this) {
            StopLogoutFactory().check(this) {
                if (type == 1) goLinkPlayRoom() else createLinkPlayRoom()
            }
        }
    }

    /**
     * Needs both the loaded detail and checkInfo. If either is null, nothing happens and there is
     * no message.
     */
    internal fun createLinkPlayRoom() {
        mEntity?.let { gameInfo ->
            checkInfo?.let { checkInfoIt ->
                ServiceRegistry.mTeamService.checkPluginState {
                    ServiceRegistry.mTeamService.createLinkPlayRoom(this, gameInfo, checkInfoIt)
                }
            }
        }
    }

    /**
     * True only when this exact instance is the top activity and the game service reports a
     * non-empty current id equal to gameID.
     */
    private fun currentIsTop(gameID: String): Boolean {
        val topActivity = ActivityUtils.getTopActivity()
        if (this != topActivity) return false
        val currentGameID = ServiceRegistry.mGameService.getGameId()
        return !currentGameID.isNullOrEmpty() && currentGameID == gameID
    }

    private fun getVipInfo() {
        mVipPresenter.getVipInfo("1")
    }

    /**
     * Returns at once when no room link was routed. Missing huid or gid parameters are passed on
     * as empty strings.
     */
    internal fun goLinkPlayRoom() {
        val uri = linkPlayRoomInfo ?: return
        val userID = uri.getQueryParameter("huid") ?: ""
        val linkPlayRoomID = uri.getQueryParameter("gid") ?: ""
        ServiceRegistry.mTeamService.openLinkPlayRoom(userID, linkPlayRoomID)
    }

    internal fun goFeedback() {
        if (mEntity != null) Navigator.instance.getMineNavigator().openFeedback(mEntity?.gid ?: "")
    }

    /** The report screen's game report (type 8), about this game. */
    private fun goReport() {
        Navigator.instance.gameNavigator().openGameReport(mEntity?.gid ?: "")
    }

    /**
     * Presenters are attached before the VIP, detail and share requests go out. The results come
     * back through getVipInfoSuccess, requestSuccess or requestFail, and getShareDataSuccess.
     */
    private fun initData() {
        mPresenter.init(this)
        mVipPresenter.init(this)
        mGetShareDataPresenter.init(this)
        getVipInfo()
        mPresenter.requestData(mGameItemID, "", this)
        mGetShareDataPresenter.getGameShareData(mGameItemID, this)
    }

    /**
     * Runs at the end of every requestSuccess, after setTabView. The tab switch is posted with a
     * 500 ms delay and happens only when the link-play page is actually in the list. A user who is
     * not logged in is sent to login with request code 34, and onActivityResult answers that code
     * with checkRealName(1).
     */
    private fun initGoLinkPlayRoom() {
        if (linkPlayRoomInfo != null || autoGolink) {
            if (isHasLinkplayTab() && mFragmentList.contains(mLinkPlayListFragment as? Fragment)) {
                binding?.baseStlBaseCoordinatorSlidingTabLayout?.postDelayed({
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = mLinkPlayIndex
                }, 500L)
            }
            if (!autoGolink) {
                if (ZennoRioUtils.isLoggedIn()) {
                    checkRealName(1)
                } else {
                    Navigator.instance.getMineNavigator().toLogin(activity = this, requestCode = 34)
                }
            }
        }
    }

    private fun selectLinkPlayTab() {
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = mLinkPlayIndex
        binding?.baseVpBaseCoordinatorViewPager?.currentItem = mLinkPlayIndex
    }

    /**
     * Wires every header, title and bottom-bar click. Most handlers go through
     * singleClickListener; the play button alone uses a 1000 ms interval guard.
     */
    private fun initListener() {
        binding?.apply {
            layoutPlay?.singleClickListener {
                // only consumes the click
            }
            titleRoot?.singleClickListener {
                // only consumes the click
            }
            baseAblBaseCoordinatorAppbarLayout?.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    onAppBarOffsetChanged(appBarLayout, verticalOffset)
                }
            )
            gameIvDetailGameChargesTip?.singleClickListener {
                GameDialogFactory.showChargesDialog(this@GameDetailActivity, mEntity?.charges)
            }

            gameTvDetailGameQuestionTitle?.singleClickListener {
                if (mEntity?.canPlay() == true) {
                    showQuestionDialog()
                }
            }
            gameIvDetailTitleBack?.singleClickListener {
                finish()
            }
            gameIvDetailTitleWhiteBack?.singleClickListener {
                finish()
            }
            gameIvDetailTitleMore?.singleClickListener {
                showMenu(it)
            }
            gameIvDetailTitleShare?.singleClickListener {
                share()
            }
            gameIvDetailTitleGameManage?.singleClickListener {
                openGameManage()
            }
            // Repeated taps within 1000 ms are dropped, so one press cannot queue two starts.
            gameTvDetailGamePlay?.intervalClickListener(1000L) {
                checkPlayGame()
            }
            // Same start path as the play button; ignoreSubscribe is set to true after
            // checkPlayGame returns.
            gameTvDetailGamePlayManager?.singleClickListener {
                checkPlayGame()
                mEntity?.ignoreSubscribe = true
            }
            gameIvDetailTitleMenu?.singleClickListener {
                showMenu(it)
            }
            // Opens the login check first. LinkPlayOrCommentAction then acts on whichever tab is
            // showing.
            fabComment?.singleClickListener {
                CommonLoginCheckUtils.checkLogin(this@GameDetailActivity) {
                    LinkPlayOrCommentAction(this@GameDetailActivity)()
                }
            }
            gameBtnPickNode?.singleClickListener {
                gameStartManager.showPickNodeDialog()
            }
            gameIvPickNode?.singleClickListener {
                gameStartManager.showPickNodeDialog()
            }
            gameViewDetailVipAd?.singleClickListener {
                CommonLoginCheckUtils.checkLogin(this@GameDetailActivity, mGameItemID) {
                }
            }
            gameIvXfDownload?.singleClickListener {
                openXFLinkGame()
            }
            gameBtnXfDownload?.singleClickListener {
                openXFLinkGame()
            }
            gameIvArchive?.singleClickListener {
                openArchiveDialog()
            }
            gameBtnArchive?.singleClickListener {
                openArchiveDialog()
            }
            gameIvLuckyBagTip?.singleClickListener {
                showLuckyDialogCheck()
            }
            gameIvLuckyBag?.singleClickListener {
                showLuckyDialogCheck()
            }
            gameBtnLuckyBag?.singleClickListener {
                showLuckyDialogCheck()
            }
        }
    }

    /**
     * Called on every app-bar scroll. It updates visibility of the white title, the status-bar
     * font and the alpha of the dark title bar. When the marker leaves the visible area,
     * mLocalVisibleRect turns false, the white title hides and the status bar switches to dark
     * font.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //检查AppBarLayout相对于至上偏移
        val rect = Rect()
        // The hit rect is only a scratch Rect here; getLocalVisibleRect overwrites it with the
        // marker's visible area.
        binding?.baseAblBaseCoordinatorAppbarLayout?.getHitRect(rect)
        mLocalVisibleRect = binding?.gameVDetailPoint?.getLocalVisibleRect(rect) ?: false
        binding?.gameClGameDetailWhiteTitleRoot?.let { setVisibleReturn(it, mLocalVisibleRect) }
        updateStatusbarStyle(!mLocalVisibleRect)
        val totalScrollRange = appBarLayout.totalScrollRange
        if (verticalOffset != 0) {
            // Header alpha is the collapsed fraction of the app bar. For example, an offset of
            // -150 with a scroll range of 300 gives 0.5. Above 0.95 (such as -290 of 300)
            // GSYVideoADManager.onPause() is called.
            val alpha = (abs(verticalOffset) * 1.0f) / (totalScrollRange * 1.0f)
            binding?.titleRoot?.alpha = alpha
            binding?.titleRoot?.let { setVisibleReturn(it, true) }
            if (alpha > 0.95f) {
                GSYVideoADManager.onPause()
            }
        } else {
            // An offset of 0 means the app bar is fully expanded, so the dark title bar is made
            // transparent and hidden.
            binding?.titleRoot?.alpha = 0f
            binding?.titleRoot?.let { setVisibleReturn(it, false) }
        }
    }

    /**
     * The pager starts with an empty adapter. setTabView fills it once the detail arrives, and its
     * listeners look pages up in mFragmentList by position.
     */
    private fun initTabView() {
        mGameDetailPagerAdapter = GameDetailPagerAdapter(supportFragmentManager)
        binding?.baseVpBaseCoordinatorViewPager?.adapter = mGameDetailPagerAdapter
        binding?.baseVpBaseCoordinatorViewPager?.addOnPageChangeListener(object :
            DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the forum page switches the tab back to lastPagerIndex in a post and
                // opens the forum detail when forumID is non-empty. lastPagerIndex is not updated
                // for this page, so the forum page is never kept as current.
                if (mFragmentList[position] is GameDetailEmptyForumFragment) {
                    //跳转论坛拦截
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.post {
                        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = lastPagerIndex
                        if (!TextUtils.isEmpty(checkInfo?.forumID)) {
                            ServiceRegistry.mForumService.openForumDetail(checkInfo?.forumID ?: "")
                        }
                    }
                    return
                }
                lastPagerIndex = position
                // The floating button shows on the comment page, or on the link-play page once its
                // list has reported items (showCreate). It uses the room-create icon on link play
                // and the publish icon everywhere else.
                binding?.fabComment?.let {
                    setVisibleReturn(
                        it,
                        mCommentFragment == mFragmentList[position]
                                || (mLinkPlayListFragment == mFragmentList[position] && showCreate)
                    )
                }

                val res = if (mLinkPlayListFragment == mFragmentList[position]) {
                    R.mipmap.ic_game_link_play_room_create
                } else {
                    R.mipmap.ic_game_comment_publish
                }
                binding?.fabComment?.setImageResource(res)

                // Opening the link-play page collapses the app bar with animation, so the list
                // gets the full height.
                if (isHasLinkplayTab()) {
                    if (mLinkPlayListFragment == mFragmentList[position]) {
                        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(false, true)
                    }
                }
            }

        })
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.let { slidingTabLayout ->
            slidingTabLayout.setViewPager(binding?.baseVpBaseCoordinatorViewPager)
            slidingTabLayout.setOnTabSelectListener(object : CustomOnTabSelectListener {

                // Re-tapping the link-play tab refreshes the list if it is already scrolled to the
                // top, or scrolls it back to item 0 otherwise. In both cases the app bar
                // collapses.
                override fun onTabReselect(position: Int) {
                    // 点击 连麻 tab 刷新数据...
                    if (mLinkPlayListFragment == mFragmentList[position]) {
                        val fragment = mLinkPlayListFragment as BaseListFragment<*>
                        val recyclerView = fragment.getRecyclerView()
                        if (recyclerView?.canScrollVertically(-1) == false) {
                            fragment.getRefreshLayout().autoRefresh()
                        } else {
                            recyclerView.scrollToPosition(0)
                        }
                        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(false, true)
                    }
                }

            })
        }
    }

    /**
     * The white title's top margin is set after a post, so it sits below the status bar. The tabs
     * are set up before any data exists, and the error dialog shows at once for a routed error
     * code.
     */
    private fun initView() {
        binding?.gameClGameDetailWhiteTitleRoot?.post {
            ViewUtils.setMarginTop(
                binding?.gameClGameDetailWhiteTitleRoot,
                BarUtils.getStatusBarHeight()
            )
        }
        initTabView()
        if (errorCode.isNotEmpty()) {
            showGameErrorDialog()
        }
    }

    /**
     * False for a null or empty id and before the detail has loaded. For example, with mEntity.gid
     * "42", the value "42" returns true and "" returns false.
     */
    private fun isCurrentGame(gameID: String?): Boolean {
        return if (mEntity != null && gameID?.isNotEmpty() == true)
            mEntity!!.gid == gameID
        else false
    }

    //连麻是否下载的这个游戏
    private fun isCurrentLinkGame(gameID: String?): Boolean {
        if (TextUtils.isEmpty(gameID)) return false
        mEntity?.linkGameInfo?.linkDownLoadGameInfo?.let {
            if (it.game_id != null) {
                return gameID == it.game_id
            }
        }
        return false
    }

    //判断是否需要连麻 tab
    internal fun isHasLinkplayTab(): Boolean {
        // The tab is needed when joint status is "1" outside teenager mode, or for a manager on
        // a cloud game.
        return (checkInfo?.jointStatus == "1"
                && BaseDaoMmkv.teenagerMode != "1")
                || (ServiceRegistry.mAppService.isManager() && mEntity?.isZennoRio == true)
    }

    /**
     * Stops the start manager, unregisters from the bus, releases the banner, cancels this scope's
     * coroutines and detaches every observer by attachTag. The IO scope created in
     * restartVirtualGame is a separate scope and is not cancelled here.
     */
    private fun onClean() {
        gameStartManager.clear()
        //注销 EventBus
        EventBus.getDefault().unregister(this)
        mBannerDelegate.release()
        cancel()
        ServiceRegistry.mVirtualService.detachObserver(attachTag)
        ServiceRegistry.mAppStoreService.detachObserver(attachTag)
        mGameStateSubject.removeObserver(attachTag)
    }

    /**
     * Acts only when the detail carries an archive entry. requestSuccess hides both archive
     * buttons otherwise.
     */
    private fun openArchiveDialog() {
        mEntity?.archiveEntity?.let { item ->
            GameDialogFactory.showArchiveDialog(
                this,
                mEntity?.id ?: "",
                item,
                supportFragmentManager
            )
        }
    }

    //region 我的游戏进入管理
    private fun openGameManage() {
        // Runs the teen check first. Only after that comes the login check, whose callback is
        // OpenGameManageAction.
        TeenCheckUtils.checkTeen {
            CommonLoginCheckUtils.checkLogin(this, block = OpenGameManageAction(this))
        }
    }

    /**
     * Repaints the start button from mEntity. Pick-node buttons and lucky-bag state update first
     * on every call. One branch is then chosen: special status (unavailable, style 4), playable,
     * or subscribable (book). If none matches, the button keeps its old look. The playable
     * branches for types 4, 6, 3 and 1 return early, so only the remaining types reach the shared
     * setNormalStyle at the end.
     */
    internal fun refreshLauncher(
        ignoreLoading: Boolean = false,
        speed: String? = null,
        virtualDownloading: Boolean = false
    ) {
        mEntity?.let {
            binding?.gameBtnPickNode?.setVisibleReturn(gameStartManager.canPickNode())
            binding?.gameIvPickNode?.setVisibleReturn(gameStartManager.canPickNode())
            updateLuckyBagStatus()
            if (mEntity?.isSpecialStatus() == true) {
                binding?.gameTvDetailGamePlay?.let { btnStartPlay ->
                    btnStartPlay.clearOther()
                    btnStartPlay.setNormalStyle(getString(R.string.game_start_unavailable))
                }
                updateStartPlayAction(4)
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            } else if (it.canPlay()) {
                // Default icon. Types 3 and 1 switch it to the cloud icon, and later branches may
                // replace it again.
                var imageDrawableId = R.mipmap.game_ic_game_detail_game_type_second
                if (it.game_type.isType3OrType1) {
                    imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud
                }

                val text = when {
                    // Virtual and app-store types: download speed text shows only when
                    // virtualDownloading is true and ignoreLoading is false. For example,
                    // notifyLoadingStep passes (false, null, true) and gets the small text, while
                    // notifyVirtualLoadStart passes ignoreLoading=true and gets the normal play
                    // text.
                    it.game_type.isType4 || it.game_type.isType6 -> {
                        // Virtual and app-store games resolve the button state in a coroutine
                        launch(Dispatchers.Main) {
                            updateStartPlayAction(true)
                            binding?.gameTvDetailGamePlay?.let { btn ->
                                btn.isEnabled = true
                                if (virtualDownloading && !ignoreLoading) {
                                    btn.setSmallText(speed ?: "", 13F)
                                } else {
                                    btn.post {
                                        binding?.gameTvDetailGamePlay?.setIcon(
                                            imageDrawableId,
                                            dpIntToPx(25),
                                            dpIntToPx(25)
                                        )
                                    }
                                    btn.setNormalStyle(getString(R.string.game_start_play))
                                }
                                btn.setVisibleReturn(true)
                            }
                        }
                        return
                    }
                    it.game_type.isType3OrType1 -> {
                        binding?.gameTvDetailGamePlay?.clearOther()
                        // High-config cloud games use brown style 2 and the high icon; the others
                        // use green style 0 and the cloud icon.
                        if (it.isHighConfigGame) {
                            updateStartPlayAction(2)
                            imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud_high
                        } else {
                            imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud
                            updateStartPlayAction(true)
                        }
                        binding?.gameTvDetailGamePlay?.isEnabled = true
                        val manager = GamePlayingManager
                        // Checks the global play state for this gid while no play controller is
                        // active: queueing shows the queuing text, a started game shows continue,
                        // and otherwise the cloud start text with its icon.
                        when {
                            !manager.playController.isActive() && manager.gameState.isQueueing &&
                                    manager.gameState.gameDetail?.gid == mEntity?.gid -> binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.common_game_queuing))
                            !manager.playController.isActive() && manager.gameState.isGameStarted &&
                                    manager.gameState.gameDetail?.gid == mEntity?.gid -> {
                                binding?.gameTvDetailGamePlay?.setSmallText("", 13F)
                                binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.common_continue_game))
                            }
                            else -> {
                                binding?.gameTvDetailGamePlay?.post {
                                    binding?.gameTvDetailGamePlay?.setIcon(
                                        imageDrawableId,
                                        dpIntToPx(25),
                                        dpIntToPx(25)
                                    )
                                }
                                binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.game_start_play_with_cloud))
                            }
                        }
                        binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
                        return
                    }
                    else -> {
                        updateStartPlayAction(true)
                        binding?.gameTvDetailGamePlay?.isEnabled = true
                        var title = ""
                        // Type 8 gets the mini-program icon and text, and types 5, 2 and 10 get
                        // the play text. Any other type keeps the default icon with an empty
                        // title.
                        when {
                            it.game_type.isType8 -> {
                                imageDrawableId = R.mipmap.game_ic_game_detail_game_type_wx
                                title = getString(R.string.game_start_wx_mini_program)
                            }
                            it.game_type.isType5
                                    || it.game_type.isType2
                                    || it.game_type.isType10 -> {
                                imageDrawableId = R.mipmap.game_ic_game_detail_game_type_second
                                title = getString(R.string.game_start_play)
                            }
                        }
                        binding?.gameTvDetailGamePlay?.post {
                            binding?.gameTvDetailGamePlay?.setIcon(
                                imageDrawableId,
                                dpIntToPx(25),
                                dpIntToPx(25)
                            )
                        }
                        title
                    }
                }
                binding?.gameTvDetailGamePlay?.setNormalStyle(text)
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            } else if (it.subscribeStatus()) {
                // The small caption names the platform by type, so 6, then 2/10/4/5, then 8/7 are
                // checked in that order, and anything else falls back to cloud.
                val scene = when {
                    mEntity?.game_type.isType6 -> getString(R.string.game_start_play_title_appstore)
                    mEntity?.game_type.isType2 || mEntity?.game_type.isType10 || mEntity?.game_type.isType4 || mEntity?.game_type.isType5 -> getString(R.string.game_start_play_title_quick_play)
                    mEntity?.game_type.isType8 || mEntity?.game_type.isType7 -> getString(R.string.game_start_book_title_mini_games)
                    else -> getString(R.string.game_start_play_title_cloud)
                }
                binding?.gameTvDetailGamePlay?.apply {
                    clearOther()
                    setSmallText("($scene)", 13F)
                }
                // Styles: a booked game uses grey style 3 whatever its config. An unbooked
                // high-config game uses style 2 and the high book icon, and any other unbooked
                // game uses yellow style 1.
                var icon = R.mipmap.game_ic_game_detail_game_type_book
                if (it.isHighConfigGame) {
                    if (it.isBooked()) {
                        updateStartPlayAction(3)
                    } else {
                        icon = R.mipmap.game_ic_game_detail_game_type_book_high
                        updateStartPlayAction(2)
                    }
                } else {
                    updateStartPlayAction(if (it.isBooked()) 3 else 1)
                }
                updateHighLabel()
                if (it.isBooked()) {
                    binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.game_start_booked))
                } else {
                    binding?.gameTvDetailGamePlay?.let { btn ->
                        btn.setIcon(icon, dpIntToPx(25), dpIntToPx(25))
                        btn.setNormalStyle(getString(R.string.game_start_book_game))
                    }
                }
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            }
        }
    }

    private fun startPlayActionAnimation() {
        binding?.gameTvDetailGamePlayActionAnimation?.start()
    }

    /** 重启游戏 */
    private fun restartVirtualGame() {
        CoroutineScope(Dispatchers.IO).launch {
            mEntity?.virtual?.run {
                ServiceRegistry.mVirtualService.restartGame(this@GameDetailActivity, package_name)
            }
        }
    }

    /**
     * Null data leaves the banner untouched. A null or empty bannerList hides both the banner and
     * its indicator. Loop mode is turned on only for two or more items.
     */
    private fun setBottomBanner(data: GameDetailIntroduceRespEntity?) {
        data?.let { entity ->
            binding?.apply {
                @Suppress("UNCHECKED_CAST")
                val bannerView = binding?.flGameIntroduceBanner as? Banner<GameIntroduceBannerItem, GameDetailIntroduceBannerAdapter>
                    ?: return@apply
                val flGameIntroduceBannerIndicator = binding?.flGameIntroduceBannerIndicator
                val defaultMargin = 16.dpIntToPx()
                val banner = entity.bannerList?.let {
                    if (it.isNotEmpty()) {
                        GameDetailIntroduceBannerAdapter(it)
                    } else null
                }
                banner?.let {
                    bannerView.setVisibleReturn(true)
                    bannerView.setAdapter(it, entity.bannerList!!.size > 1)
                        .addBannerLifecycleObserver(this@GameDetailActivity)
                        .setOnBannerListener { data, _ ->
                            val jumpId = (data as? GameIntroduceBannerItem)
                            jumpId?.let { it1 ->
                                GameHelp.gameItemAction(it1.type, it1.jumpId ?: "")
                            }
                        }

                    // New style uses the gallery effect with no indicator and zero side margins.
                    // The old style uses the indicator view and 16 dp margins on both sides.
                    if (entity.isNewStyle()) {
                        flGameIntroduceBannerIndicator?.setVisibleReturn(false)
                        bannerView.setBannerGalleryEffect(8, 8, 1f)
                        ViewUtils.setMarginEnd(bannerView, 0)
                        ViewUtils.setMarginStart(bannerView, 0)
                    } else {
                        bannerView.setIndicator(flGameIntroduceBannerIndicator, false)
                        flGameIntroduceBannerIndicator?.setVisibleReturn(true)
                        ViewUtils.setMarginEnd(bannerView, defaultMargin)
                        ViewUtils.setMarginStart(bannerView, defaultMargin)
                    }
                } ?: run {
                    bannerView.setVisibleReturn(false)
                    flGameIntroduceBannerIndicator?.setVisibleReturn(false)
                }
            }
        }
    }

    /**
     * App-store games leave the download point out of the red dot; other games show the dot if any
     * of the manage, download or game points is set.
     */
    private fun setGameManagePointState() {
        if (mEntity?.isAppstoreGame == true) {
            binding?.gameVDetailGameManagePoint?.setVisibleOrInvisible(
                GameRedPointHelper.hasManagePoint() || GameRedPointHelper.hasGamePoint()
            )
        } else {
            binding?.gameVDetailGameManagePoint?.setVisibleOrInvisible(
                GameRedPointHelper.hasManagePoint()
                        || GameRedPointHelper.hasDownloadPoint()
                        || GameRedPointHelper.hasGamePoint()
            )
        }
    }

    /**
     * Rebuilds both tab lists from scratch on every detail load. The order is introduce, link play
     * (optional), comment (not in close mode), forum (if shown), then operate intro
     * (operate_status "1"). The link-play page is always at index 1 when present, which matches
     * mLinkPlayIndex.
     */
    private fun setTabView() {
        mTabTitles.clear()
        mFragmentList.clear()
        //运营介绍页
        mOperaFragment = GameDetailSubFragment().apply {
            arguments = GameDetailSubFragment.buildBundle(
                mEntity?.operateUrl,
                mEntity?.operaIntroduced
            )
        }
        CommentConfigUtils.getInstance().dispatchMode(object : NoOpCommentCheckListener() {
            override fun nomalMode() {
                super.nomalMode()
                mTabTitles.add(getString(R.string.game_detail_game_introduced_title))
                mFragmentList.add(mIntroducedFragment)
                if (isHasLinkplayTab()) {
                    mLinkPlayListFragment?.let {
                        mTabTitles.add(getString(R.string.game_detail_game_link_play))
                        mFragmentList.add(it)
                    }
                }
                mTabTitles.add(getString(R.string.game_detail_comment))
                mFragmentList.add(mCommentFragment!!)
                if (checkInfo?.forumIsShow() == true) {
                    mTabTitles.add(getString(R.string.game_detail_forum))
                    mFragmentList.add(mForumFrament)
                }
                if (checkInfo?.operate_status == "1" && mOperaFragment != null) {
                    mTabTitles.add(getString(R.string.game_detail_operate_introduced_title))
                    mFragmentList.add(mOperaFragment!!)
                }
            }

            override fun maintenanceMode() {
                super.maintenanceMode()
                mTabTitles.add(getString(R.string.game_detail_game_introduced_title))
                mFragmentList.add(mIntroducedFragment)
                if (isHasLinkplayTab()) {
                    mLinkPlayListFragment?.let {
                        mFragmentList.add(it)
                        mTabTitles.add(getString(R.string.game_detail_game_link_play))
                    }
                }
                mTabTitles.add(getString(R.string.game_detail_comment))
                mFragmentList.add(mCommentFragment!!)
                if (checkInfo?.forumIsShow() == true) {
                    mTabTitles.add(getString(R.string.game_detail_forum))
                    mFragmentList.add(mForumFrament)
                }
                if (checkInfo?.operate_status == "1" && mOperaFragment != null) {
                    mTabTitles.add(getString(R.string.game_detail_operate_introduced_title))
                    mFragmentList.add(mOperaFragment!!)
                }
            }

            override fun closeMode() {
                super.closeMode()
                mTabTitles.add(getString(R.string.game_detail_game_introduced_title))
                mFragmentList.add(mIntroducedFragment)
                if (isHasLinkplayTab()) {
                    mLinkPlayListFragment?.let {
                        mTabTitles.add(getString(R.string.game_detail_game_link_play))
                        mFragmentList.add(it)
                    }
                }
                if (checkInfo?.forumIsShow() == true) {
                    mTabTitles.add(getString(R.string.game_detail_forum))
                    mFragmentList.add(mForumFrament)
                }
                if (checkInfo?.operate_status == "1" && mOperaFragment != null) {
                    mTabTitles.add(getString(R.string.game_detail_operate_introduced_title))
                    mFragmentList.add(mOperaFragment!!)
                }
            }
        })

        // Three tabs or fewer share the width equally with 20 dp side margins. With four or more,
        // for example introduce, link play, comment and forum, the tabs are padded 15 and scroll.
        val equalTabs = mFragmentList.size <= 3
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.apply {
            setTabPadding(if (equalTabs) 0f else 15f)
            setTabSpaceEqual(equalTabs)
        }

        binding?.baseStlBaseCoordinatorSlidingTabLayout!!.apply {
            if (!equalTabs) {
                ViewUtils.setViewPadding(this, 1.dpIntToPx(), 0, 1.dpIntToPx(), 0)
            } else {
                ViewUtils.setMargins(this, 20.dpIntToPx(), 0, 20.dpIntToPx(), 0)
            }
        }
        // The offscreen limit equals the tab count, so every page stays alive; the badge and tab
        // lookups rely on this.
        binding?.baseVpBaseCoordinatorViewPager?.offscreenPageLimit = mTabTitles.size
        mGameDetailPagerAdapter?.setData(mTabTitles, mFragmentList)
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.notifyDataSetChanged()
    }

    /**
     * Before the SDKs are set up, the user must accept a confirm dialog first. Accepting stores
     * lastSyncTime as the privacy version, sets up the SDKs and then shows the share dialog.
     * Declining does nothing.
     */
    private fun share() {
        if (InitDelegate.instance.isInitialized()) {
            showShareDialog()
        } else {
            CommonUseDialog.showConfirm(this) {
                if (it) {
                    BaseDaoMmkv.instance.setPrivacyVersionCode(
                        CommonConfigManager.getInstance().lastSyncTime.toIntOrZero()
                    )
                    InitDelegate.instance.initSdks()
                    showShareDialog()
                }
            }
        }
    }

    /**
     * Cannot be cancelled; its single confirm button only dismisses it.
     */
    private fun showCommonErrorDialog(msgRes: String) {
        CommonAlertDialog(this).apply {
            setCancelable(false)
            setSingle(true)
            setRightText(getString(R.string.common_confirm))
            setMessage(msgRes)
            setOnAlertListener(DialogDismisser())
            show()
        }
    }

    /**
     * Maps the routed error code to a dialog. The time-out code shows nothing here, and any
     * unknown code shows gameErrorDialog, whose close finishes the page.
     */
    private fun showGameErrorDialog() {
        when(errorCode) {
            "cloud_game_disconnect" -> showCommonErrorDialog(getString(R.string.game_playing_disconnect_timeout_msg))
            "cloud_game_time_out" -> {}
            "cloud_game_no_operate" -> showCommonErrorDialog(getString(R.string.game_playing_no_operate_msg))
            "cloud_game_manual_exit" -> GameDialogFactory.showExitDialog(this)
            else -> gameErrorDialog.show()
        }
    }

    /**
     * Sends the request only after login; the dialog opens later from
     * getLuckyBagNoticeDataSuccess.
     */
    private fun showLuckyDialogCheck() {
        CommonLoginCheckUtils.checkLogin(this) {
            mPresenter.getLuckyBagNoticeData(mGameItemID)
        }
    }

    /**
     * Built on first use. The my-game row's label and icon are chosen from mEntity at that moment
     * and never changed later.
     */
    private fun showMenu(view: View) {

        if (mMenuPopupWindow == null) {
            val contentView = layoutInflater.inflate(R.layout.game_layput_game_detail_title_menu, null)
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_share)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                share()
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.let {
                if (mEntity?.isAppstoreGame == true) {
                    it.text = getString(R.string.game_dialog_btn_download)
                    ViewUtils.setLeftDrawable(this, it, R.mipmap.game_ic_detail_game_download_black, 5)
                } else {
                    it.text = getString(R.string.game_dialog_btn_my_game)
                    ViewUtils.setLeftDrawable(this, it, R.mipmap.game_ic_detail_game_my_game_black, 5)
                }
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_feedback)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                goFeedback()
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_report)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                CommonLoginCheckUtils.checkLogin(this@GameDetailActivity) {
                    goReport()
                }
            }
            contentView.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.setThrottledClickListener {
                mMenuPopupWindow?.dismiss()
                openGameManage()
            }
            mMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(contentView)
                .parentView(view)
                .customListener { }
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }

        // The share and my-game rows show only after the header has scrolled past the marker, that
        // is, when mLocalVisibleRect is false.
        mMenuPopupWindow?.contentView?.findViewById<TextView>(R.id.game_tv_game_title_menu_share)?.let {
            it.setVisibleReturn(!mLocalVisibleRect)
        }

        mMenuPopupWindow?.contentView?.findViewById<TextView>(R.id.game_tv_game_title_menu_my_game)?.let {
            it.setVisibleReturn(!mLocalVisibleRect)
        }

        // The negative y offset raises the popup by 4 dp relative to the anchor.
        mMenuPopupWindow?.showAtAnchor(view, yOffset = -SizeUtils.dp2px(4f))
    }

    /**
     * Opens only for cloud types 3 and 1. The dialog's title and body come from cloud_game_warn,
     * and both are read again when the popup is created.
     */
    private fun showQuestionDialog() {
        val entity = mEntity
        if (entity != null && entity.game_type.isType3OrType1) {
            val dialog = XPopup.Builder(this).asCustom(object : CenterPopupView(this) {
                override fun getImplLayoutId(): Int {
                    return R.layout.game_dialog_cloud_game_question
                }

                override fun onCreate() {
                    super.onCreate()
                    contentView.findViewById<ImageView>(R.id.game_iv_cloud_question_close)?.setOnClickListener {
                        dismiss()
                    }
                    contentView.findViewById<TextView>(R.id.common_tv_update_dialog_content)?.text =
                        mEntity?.cloud_game_warn?.info
                    contentView.findViewById<TextView>(R.id.game_tv_cloud_question_title)?.text =
                        mEntity?.cloud_game_warn?.title
                }
            })
            dialog.show()
        }
    }

    /**
     * Does nothing until share data has arrived. The friends option needs both a logged-in user
     * and a positive social check, and the shared id is the game's gid.
     */
    private fun showShareDialog() {
        mShareEntity?.let {
            ServiceRegistry.mSocialService.checkSocialEnable(false) { it1 ->
                val dialog = SimpleShareFriendsDialog(this)
                dialog.iconUrl = it.img ?: ""
                dialog.content = it.describe ?: ""
                dialog.title = it.title ?: ""
                dialog.source = "2"
                dialog.id = mEntity?.gid ?: ""
                dialog.shareUrl = it.shareUrl ?: ""
                val show = ZennoRioUtils.isLoggedIn() && it1
                dialog.showFriend = show
                mExtraInfo?.shareSlogan?.let { slogan ->
                    dialog.setSlogan(slogan)
                }
                dialog.shareActionCallback = ShareActionCallback(this, it)
                dialog.show()
            }
        }
    }

    /**
     * A null bookCount is formatted as 0.
     */
    internal fun updateBookNum() {
        binding?.gameTvDetailGameQuestionTitle?.text = getString(R.string.game_detail_book_num, NumberFormatUtils.formatWanOrYi(mEntity?.bookCount ?: 0))
    }

    /**
     * Finds the last fragment whose class name matches. If the fragment at that index is not
     * mCommentFragment, it returns. In close mode the scan finds nothing, index stays 0, which
     * points at the introduce page, and no badge is drawn. Only "0" hides the badge; an empty
     * string is formatted and shown.
     */
    private fun updateCommentTabCount(commentCount: String) {

        var index = 0
        mFragmentList.forEachIndexed { i, fragment ->
            if (fragment.javaClass.name.contains("GameCommentTabFragment")) {
                index = i
            }
        }
        if (mCommentFragment != mFragmentList[index]) {
            return
        }
        if (commentCount != "0") {
            val msgView = binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)
            if (msgView != null) {
                msgView.text = formatCount(commentCount)
                msgView.setPadding(5.5f.dpFloatToPx(), 4.dpIntToPx(), 5.5f.dpFloatToPx(), 4.dpIntToPx())
                msgView.setBackgroundColor(gColor(msgView.context, R.color.color_f5f6fa))
                msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            }

            binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)?.visibility = View.VISIBLE
        } else {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.hideMsg(index)
        }
    }

    /**
     * Both "0" and an empty string hide the badge. Any other value is formatted into the same
     * small grey badge the comment tab uses.
     */
    private fun updateForumTabCount(count: String) {
        val index = getForumTabIndex()
        if (index == -1) {
            return
        }
        if (count == "0" || TextUtils.isEmpty(count)) {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.hideMsg(index)
        } else {
            val msgView = binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)
            if (msgView != null) {
                msgView.text = formatCount(count)
                msgView.setPadding(5.5f.dpFloatToPx(), 4.dpIntToPx(), 5.5f.dpFloatToPx(), 4.dpIntToPx())
                msgView.setBackgroundColor(gColor(msgView.context, R.color.color_f5f6fa))
                msgView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            }
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.getMsgView(index)?.visibility = View.VISIBLE
        }
    }

    /**
     * Affects only high-config games: the caption shows the jam text while jam is true and is
     * cleared otherwise.
     */
    internal fun updateHighGameJamStatus(jam: Boolean) {
        mEntity?.let {
            if (it.isHighConfigGame) {
                binding?.gameTvDetailGamePlay?.setSmallText(if (jam) StringUtils.getString(R.string.game_start_jam) else "", 10f)
            }
        }
    }

    /**
     * Stops after destroy or finish, so Glide is not started for a dead activity. The label hides
     * when gameLabel is null, but the load call is made anyway.
     */
    private fun updateHighLabel() {
        if (isDestroyed || isFinishing) {
            return
        }
        binding?.gameTvDetailGamePlayHighLabel?.let {
            it.setVisibleReturn(mEntity?.gameLabel != null)
            Glide.with(this).load(mEntity?.gameLabel).centerCrop().into(it)
        }
    }

    private fun updateIntroduceCommentInfo(list: MutableList<GameComment.CommentContent>?) {
        mIntroducedFragment.addDataFromIntroduce(list)
    }

    /**
     * The tip shows if any open activity can be opened and has a number of at least 1; a null
     * number counts as "1". The icon and button show if any activity is open. For example, a
     * single open, openable entry with number "0" shows the icon and button but no tip.
     */
    private fun updateLuckyBagStatus() {
        var mHasCanReceive = false
        var mHasReceiveComplete = false
        mEntity?.luckyBagStatus?.forEach {
            if (it.activityIsOpen()) {
                if (it.isCanOpen()) {
                    val number = it.number ?: "1"
                    if (number.parseIntOrDefault() >= 1) {
                        mHasCanReceive = true
                    }
                }
            }
            if (it.activityIsOpen()) {
                mHasReceiveComplete = true
            }
        }

        binding?.gameIvLuckyBagTip?.setVisibleReturn(mHasCanReceive)
        binding?.gameIvLuckyBag?.setVisibleReturn(mHasReceiveComplete)
        binding?.gameBtnLuckyBag?.setVisibleReturn(mHasReceiveComplete)
    }

    /**
     * true maps to style 0 and false to style 1 of the Int overload.
     */
    private fun updateStartPlayAction(isGreen: Boolean) {
        updateStartPlayAction(if (isGreen) 0 else 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.game_activity_game_detail
    }

    /**
     * Starts with light status-bar font on a transparent bar. onAppBarOffsetChanged switches the
     * font as the header scrolls.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    /**
     * Updates the status bar font color and the navigation bar style
     */
    private fun updateStatusbarStyle(black: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(black) //状态栏字体是深色，不写默认为亮色
            .navigationBarEnable(false)   //是否使用一个按键导航栏，默认true
            .fitsSystemWindows(false)  //解决状态栏和布局重叠问题,默认为false
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .navigationBarColorInt(Color.WHITE) //导航栏颜色，不写默认黑色
            .init()
    }

    /**
     * Selected and unselected tabs each use one color. The selected color is the high-config color
     * for high-config games and green for all others.
     */
    private fun updateTabStyle() {
        val unsetColor = ColorUtils.getColor(R.color.color_162229)
        val setColor = if (mEntity?.isHighConfigGame == true)
            ColorUtils.getColor(R.color.color_ED9B74)
        else
            ColorUtils.getColor(R.color.color_2AC975)


        binding?.baseStlBaseCoordinatorSlidingTabLayout?.updateTabStyle(
            unsetColor, unsetColor,
            setColor, setColor
        )
    }

    /**
     * Runs in a coroutine on this activity's scope, so onClean cancels it. The button shows the
     * download text unless one of these holds, checked in order: download running or pending
     * (downloading text), upgrade available, app can launch, or a file on disk at least as large
     * as the declared size. The last three show the local-play text.
     */
    private fun updateXFlinkStatus() {
        launch {

            val linkGameData = mEntity?.linkGameInfo?.linkDownLoadGameInfo
            if (linkGameData == null) {
                binding?.gameIvXfDownload?.setVisibleReturn(false)
                binding?.gameBtnXfDownload?.setVisibleReturn(false)
            } else {
                val appStoreAny = ServiceRegistry.mAppStoreService
                binding?.gameIvXfDownload?.setVisibleReturn(true)
                binding?.gameBtnXfDownload?.setVisibleReturn(true)
                val fileSize = appStoreAny.fetchGameFileSize(linkGameData.game_id, linkGameData.md5) ?: 0L
                val isStartingDownload =
                    appStoreAny.isDownloadPending(linkGameData.game_id)
                val isDownloading = appStoreAny.isGameDownloading(
                    linkGameData.game_id
                )
                val canUpgrade = appStoreAny.isUpgradeAvailable(
                    linkGameData.packageName ?: "",
                    linkGameData.versioncode ?: ""
                )
                val canPlay = appStoreAny.canLaunchApp(linkGameData.packageName ?: "")
                val playTag =
                    if (isDownloading || isStartingDownload) getString(R.string.game_detail_xf_downing)
                    else if (canUpgrade) getString(R.string.game_detail_xf_local_play)
                    else if (!canUpgrade && canPlay) getString(R.string.game_detail_xf_local_play)
                    else if (fileSize > 0 && fileSize >= linkGameData.size.parseLongOr()) getString(
                        R.string.game_detail_xf_local_play
                    )
                    else getString(R.string.game_detail_xf_down)
                binding?.gameBtnXfDownload?.text = playTag
            }
        }
    }

    /**
     * Changes the floating button only while the link-play page is the current pager item.
     */
    private fun visibleFloatingBtn(visible: Boolean) {
        if (mFragmentList[binding?.baseVpBaseCoordinatorViewPager?.currentItem!!] == mLinkPlayListFragment) {
            binding?.fabComment?.setVisibleReturn(visible)
        }
    }

    override fun getTipDataSuccess(respon: GameDetailTipInfo?) {
        binding?.gameTpvDetailTip?.setData(respon)
    }

    override fun getLuckyBagNoticeDataSuccess(data: GameLuckyBagNoticeEntity) {
        GameLuckyBagNoticeListDialog().buildDialog(this, data).show()
    }

    /**
     * ignoreLoading keeps the button on its play text instead of a speed caption when loading
     * starts.
     */
    override fun notifyVirtualLoadStart(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(true, virtualDownloading = true)
        }
    }

    override fun notifyLoadingStep(gameID: String?, step: Int) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(virtualDownloading = true)
        }
    }

    /**
     * The toast shows for any game; the button refreshes only for the game on this page.
     */
    override fun notifyErrorCode(gameID: String?, msg: String?) {
        toast(msg)
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

    /**
     * Errors for the linked download game refresh its own button rather than the start button.
     */
    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

    override fun notifyAppstoreTransfering(gameID: String?, msg: String?) {
        toast(msg)
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

    override fun notifyAppstoreLoadingStep(
        gameID: String?,
        gameMD5: String?,
        step: Int,
        speed: String,
        appstoreInfo: Parcelable?
    ) {
        // Each progress step repaints the button. The top-activity check passes for any detail
        // page instance, not only this one.
        if (isCurrentGame(gameID)) {
            refreshLauncher(speed = speed)
            // Pause the download when the game detail page on top shows a different package than the one reported
            if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is GameDetailActivity) {
                if (mEntity?.appStoreGame?.md5Str != gameMD5) {
                    ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
                }
            }
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

    /**
     * Stored for the share dialog and copied into the detail when that has already arrived.
     */
    override fun getShareDataSuccess(entity: CommonShareRespEntity) {
        mShareEntity = entity
        mEntity?.shareEntity = entity
    }

    override fun getVipInfoSuccess(entity: MineVipRespEntity) {
        gameStartManager.initVipInfo(entity)
    }

    /**
     * Shows the message in a single-button popup, then fetches the VIP info again so the start
     * manager gets the new state.
     */
    override fun getExperienceVipSuccess(msg: String) {
        AlertPopFactory.Builder().setContentString(msg)
            .setSingle(true)
            .show(this)
        getVipInfo()
    }

    /**
     * Removes the link-play page from both lists at the same index. The tabs are always reset to
     * page 0 and the app bar expanded, even when no link-play page was present.
     */
    fun hideLinkPlayTab() {
        mFragmentList.firstOrNull { it == mLinkPlayListFragment }?.let {
            val tabIndex = mFragmentList.indexOf(it)
            mTabTitles.removeAt(tabIndex)
            mFragmentList.removeAt(tabIndex)
        }
        binding?.baseVpBaseCoordinatorViewPager?.offscreenPageLimit = mTabTitles.size
        mGameDetailPagerAdapter?.setData(mTabTitles, mFragmentList)
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.notifyDataSetChanged()
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = 0
        binding?.baseVpBaseCoordinatorViewPager?.currentItem = 0
        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(true, true)
    }

    /**
     * Order matters. The binding must exist before any view access. ARouter injection must run
     * before the lazy manager and fragments read route fields. Observers are attached before the
     * requests in initData can produce callbacks.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = GameActivityGameDetailBinding.bind(contentView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        forceBaseOnWidth = true
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        ServiceRegistry.mVirtualService.attachObserver(attachTag, this)
        ServiceRegistry.mAppStoreService.attachObserver(attachTag, this)
        mGameStateSubject.addObserver(attachTag, this)

        initView()
        initData()
        initListener()
    }

    /**
     * Calling this builds gameStartManager if it was not yet created.
     */
    fun isQueueDialogShowing(): Boolean {
        return gameStartManager.isQueueDialogShowing()
    }

    override fun dismissLoading() {
        mViewExpansionDelegate.dismissProgress()
    }

    /**
     * onClean runs right after finish. If onPause then runs while finishing, it calls onClean
     * again.
     */
    override fun finish() {
        super.finish()
        onClean()
    }

/**
 * Results without data are ignored, including a login return with no intent. The comment fragment
 * receives every result before this switch. Code 8 selects the comment tab, 18 and 33 go to the
 * start manager, and 34 joins the routed room after login.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        mCommentFragment?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8 -> {
                val commentTabIndex = getCommentTabIndex()
                if (commentTabIndex != -1) {
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.setCurrentTab(commentTabIndex, true)
                }
            }
            18 -> {
                gameStartManager.onActivityResult(data)
            }
            33 -> {
                gameStartManager.onActivityResultAssistant(data)
            }
            34 -> {
                checkRealName(1)
            }
        }
    }

    /**
     * Only type 1 events for this page's app-store package refresh the button.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_APP_INSTALL")
    fun onAppInstallReceiver(bundle: Bundle) {
        val pkgName = bundle.getString("package_Name", "")
        val type = bundle.getInt("type", 0)
        if (type == 1) {
            if (pkgName == mEntity?.appStoreGame?.packageName) {
                refreshLauncher()
            }
        }
    }

/**
 * Auto-starts only for this game, while no floating window is visible and no game is running.
 */
override fun onAppstoreDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean,
        appstoreInfo: Parcelable?
    ) {
        if (isCurrentGame(gameID) && !isWindowVisible() && !GamePlayingManager.gameState.isGameStarted) {
            gameStartManager.checkPlayAppStoreGame(isDownComplete)
        }
    }

override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

override fun onAppstoreTransferComplete(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

/**
 * A fullscreen video is closed first; only otherwise does back leave the page.
 */
override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

override fun onCancelDownLoad(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.dTag("VirtualGame", TAG + "---onCreate---" + mGameItemID)
        // A force-killed app is noted before super.onCreate runs.
        ServiceRegistry.mAppService.checkForceKilled()
        super.onCreate(savedInstanceState)
    }

/**
 * Clears the restart record saved in requestSuccess or onSaveInstanceState. When the page is
 * finishing, onClean has already run from finish or onPause, so it is skipped here. The binding is
 * nulled after super.
 */
override fun onDestroy() {
        LogUtils.dTag("VirtualGame", TAG + "---onDestroy---" + mGameItemID)
        DaoMmkv.setGameRestartPageInfo(null)
        if (!isFinishing) {
            onClean()
        }
        super.onDestroy()
        binding = null
    }

override fun onDownLoadPending(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

override fun onDownLoadStart(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }

/**
 * Starts the downloaded virtual game only when this page is on top for the current game id and no
 * floating window is visible.
 */
override fun onDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean) {
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "") && !isWindowVisible()) {
            gameStartManager.checkPlayVirtualGame(isDownComplete)
        }
    }

    /**
     * Hides both bars for the video; onQuitFullscreen shows them again.
     */
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).fullScreen(true)
            .navigationBarColorInt(Color.WHITE).init()
    }

/**
 * The showdown flag comes from mEntity, so it is false if the extra info arrives before any
 * detail.
 */
override fun onGetGameExtraInfo(info: GameDetailExtraInfo) {
        mExtraInfo = info
        mIntroducedFragment.setShowdownMsg(mEntity?.isShowDown == true, info.maintainTip)
    }

    /**
     * 收到游戏预约列表变化通知
     */
    @Subscriber(tag = "has_new_game_book_list")
    fun onHasNewBookList(show: Boolean) {
        // Refreshes only for a loaded non-app-store game; with a null detail the comparison with
        // false fails.
        if (mEntity?.isAppstoreGame == false) {
            setGameManagePointState()
        }
    }

    /**
     * 收到游戏更新列表变化通知
     */
    @Subscriber(tag = "has_new_game_update_list")
    fun onHasNewUpdateList(show: Boolean) {
        setGameManagePointState()
    }

    @Subscriber(tag = "network_state_changed")
    fun onNetWorkChanged(state: NetworkUtils.NetworkType) {
        // Pauses the banner video on mobile data; nothing here resumes it when the network changes
        // back.
        if (NetworkChangedManager.isMobileNetwork()) {
            mBannerDelegate.pause()
        }
    }

    /**
     * The banner pauses before super.onPause. If the activity is finishing, cleanup runs here as
     * well.
     */
    override fun onPause() {
        mBannerDelegate.pause()
        super.onPause()
        if (isFinishing) {
            onClean()
        }
    }

override fun onPauseDownLoad(gameID: String?) {
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        ImmersionBar.with(this).statusBarDarkFont(isBlackStatus).hideBar(BarHide.FLAG_SHOW_BAR)
            .navigationBarEnable(false).fitsSystemWindows(false).transparentStatusBar()
            .navigationBarColorInt(Color.WHITE).init()
    }

    override fun onResume() {
        mBannerDelegate.resume()
        super.onResume()
        // A later resume reloads the detail when the user is logged out or the VIP flag differs
        // from the value captured at construction.
        if (!this.isFirstResume) {
            val isVip = this.isVip
            val userInfo = ZennoRioUtils.getUserInfo()
            if (userInfo == null || isVip != userInfo.isVip()) {
                mPresenter.requestData(mGameItemID, "", this)
            }
        }
        this.isFirstResume = false
        ServiceRegistry.mAppStoreService.checkInstallOnResume()
        AppNotificationManager.checkInviteInGame(this)
    }

/**
 * Saves a "gm" record with the id and app-store package data. onDestroy clears it again, so it
 * remains only if onDestroy does not run afterwards.
 */
override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val entity = RestartPageInfoEntity("gm", mGameItemID)
        entity.gameType = mEntity?.game_type
        entity.md5 = mEntity?.appStoreGame?.md5Str ?: ""
        entity.packageName = mEntity?.appStoreGame?.packageName ?: ""
        entity.versionCode = mEntity?.appStoreGame?.versionCode
        DaoMmkv.setGameRestartPageInfo(entity)
    }

    @Subscriber(tag = "new_game_manage_warn")
    fun onShowGameManageRed(show: Boolean) {
        setGameManagePointState()
    }

    /**
     * Binds this activity to the virtual service on every start.
     */
    override fun onStart() {
        super.onStart()
        ServiceRegistry.mVirtualService.bindActivity(this)
    }

/**
 * Ignores the state value and just repaints the button.
 */
override fun onStateChange(state: Int) {
        refreshLauncher()
    }

    /**
     * Selects the comment tab and passes the index to the comment fragment. If no comment tab
     * exists, the event is ignored.
     */
    @Subscriber(tag = "game_comment_tab")
    fun onTabChanged(index: Int) {
        val commentTabIndex = getCommentTabIndex()
        if (commentTabIndex != -1) {
            binding?.baseStlBaseCoordinatorSlidingTabLayout?.setCurrentTab(commentTabIndex, true)
            mCommentFragment?.setData(index)
        }
    }

/**
 * Starts the game again only for the current game, and only while this page is on top.
 */
override fun onTransferReloadGame(gameID: String?) {
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "")) {
            checkPlayGame()
        }
    }

/**
 * Same guards as onTransferReloadGame; the start runs in a coroutine on the main dispatcher.
 */
override fun onTransferStartGame(gameID: String?, gameMD5: String?, apkSize: Long) {
        if (isCurrentGame(gameID) && currentIsTop(gameID ?: "")) {
            launch(Dispatchers.Main) {
                transferStartGame(gameID ?: "", gameMD5 ?: "", apkSize)
            }
        }
    }

    /**
     * 抽红包开奖成功后
     * 修改页面按钮显示状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "lucky_bag_open_success")
    fun openLuckBagSuccess(bundle: Bundle) {
        // The opened bag's status becomes "3" in both the queue result and the matching detail
        // entry, and updateLuckyBagStatus then recomputes the buttons.
        val type = bundle.getString("type")
        //更新排队结果中的红包状态
        GamePlayingManager.queueState.result?.luckyBag?.let {
            it.status = "3"
        }
        //刷新状态
        mEntity?.luckyBagStatus?.let { list ->
            list.find { type == it.type }?.let {
                it.status = "3"
            }
        }
        updateLuckyBagStatus()
    }

    /**
     * VIP区域抽红包开奖成功后
     * 修改页面按钮显示状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_lucky_bag_open_success")
    fun openVipLuckBagSuccess(bundle: Bundle) {
        // Lowers the matching entry's number by one, so "1" becomes "0", and then the tip no
        // longer shows because it needs at least 1.
        val type = bundle.getString("type")
        //刷新状态 剩余次数-1
        mEntity?.luckyBagStatus?.let { list ->
            list.find { type == it.type }?.let {
                it.number = (it.number.parseIntOrDefault(0) - 1).toString()
            }
        }
        updateLuckyBagStatus()
    }

    /**
     * 打开关联的下载游戏
     */
    fun openXFLinkGame() {
        mEntity?.linkGameInfo?.linkDownLoadGameInfo?.let {
            Navigator.getInstance().getGameNavigator().navigateToGame(it.game_id ?: "")
        }
    }

    override fun requestFail(msg: String?) {
        toast(msg)
    }

    /**
     * Applies a detail response to the whole page. mEntity is set early because almost every later
     * step reads it. Start-manager setup comes before refreshLauncher, and the tabs are rebuilt
     * before their badges.
     */
    override fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        // Analytics are reported only on the first load, while mEntity is still null.
        if (mEntity == null) {
            AnalyticEventUploadUtils.reportGameName(data.gid ?: "", data.game_type ?: "", data.title ?: "")
        }

        if (data.game_type.isType10) {
            ServiceRegistry.mEmulatorLinkService.initEmulatorLinkPlugin()
        }

        mEntity = data

        // Extra info is requested again after every detail load and arrives in onGetGameExtraInfo.
        mPresenter.getGameExtraInfo(mGameItemID)

        GameRedPointHelper.refreshRedPoint()
        binding?.gameTvDetailGamePlayManager?.setVisibleReturn(GameStartCheckHelper.isSubscribedZennoRio(data))
        // The restart record is written only for logged-in users.
        if (ZennoRioUtils.isLoggedIn()) {
            DaoMmkv.setGameRestartPageInfo(
                RestartPageInfoEntity(
                    "gm",
                    mGameItemID
                ).apply {
                    gameType = mEntity?.game_type
                    md5 = mEntity?.appStoreGame?.md5Str ?: ""
                    packageName = mEntity?.appStoreGame?.packageName ?: ""
                    versionCode = mEntity?.appStoreGame?.versionCode
                }
            )
        }
        checkInfo?.let {
            mEntity?.checkInfo = it
        }

        // Must come before refreshLauncher and the auto-start below, both of which use the start
        // manager.
        gameStartManager.initGameInfo(data)

        if (!TextUtils.isEmpty(errorCode) && errorCode == "cloud_game_time_out") {
            gameStartManager.gameTimeOutCheck()
        }

        // jointStatus is copied into checkInfo before setTabView, because isHasLinkplayTab reads
        // it from checkInfo.
        mEntity?.let {
            checkInfo?.jointStatus = it.jointStatus
            checkInfo?.createRoomInfo = it.createRoomInfo
            setTabView()
        }

        // Type 6 attaches the app-store observer again under the same tag and switches the title
        // icon to download.
        if (data.game_type.isType6) {
            ServiceRegistry.mAppStoreService.attachObserver(attachTag, this)
            binding?.gameIvDetailTitleGameManage?.setImageResource(R.mipmap.game_ic_detail_download_white)
        } else {
            binding?.gameIvDetailTitleGameManage?.setImageResource(R.mipmap.game_ic_white_game_manage)
        }

        updateTabStyle()

        // Type 4 uses a 480 dp banner.
        if (data.game_type.isType4) {
            ViewUtils.setViewHeight(binding?.gameFlDetailBanner!!, dpIntToPx(480))
        }

        // Types 5, 4, 6 and 8 shrink the show list to 5 dp and make it invisible; other types wrap
        // its content.
        if (data.game_type.isType5 || data.game_type.isType4 || data.game_type.isType6 || data.game_type.isType8) {
            ViewUtils.setViewHeight(binding?.gameRcvDetailShowList!!, dpIntToPx(5))
            binding?.gameRcvDetailShowList?.setVisibleOrInvisible(false)
        } else {
            ViewUtils.setViewHeight(binding?.gameRcvDetailShowList!!, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding?.gameRcvDetailShowList?.setVisibleOrInvisible(true)
        }

        var titleColor = ColorUtils.getColor(R.color.color_162229)
        var contentColor = ColorUtils.getColor(R.color.color_656b70)
        var questionColor = ColorUtils.getColor(R.color.color_656b70)

        // Only high-config cloud games (types 3 and 1) switch the three header texts to the brown
        // palette.
        if (data.game_type.isType3OrType1 && data.isHighConfigGame) {
            titleColor = ColorUtils.getColor(R.color.color_563B31)
            contentColor = ColorUtils.getColor(R.color.color_563B31_80)
            questionColor = ColorUtils.getColor(R.color.color_563B31_80)
        }

        binding?.gameIvDetailGameChName?.setTextColor(titleColor)
        binding?.gameTvDetailGameQuestionTitle?.setTextColor(contentColor)
        binding?.gameIvDetailGameEnName?.setTextColor(questionColor)

        binding?.gameIvDetailGameChargesTip?.setVisibleReturn(
            data.game_type.isType3OrType1
                    && data.isHighConfigGame && data.charges != null
        )

        // The question line shows only when cloud_game_warn is set. Playable games show game_mark,
        // with a 13 dp icon for cloud types. Subscribable games show the book count instead.
        if (mEntity?.cloud_game_warn != null) {
            binding?.gameTvDetailGameQuestionTitle?.setVisibleReturn(true)
            if (mEntity?.canPlay() == true) {
                binding?.gameTvDetailGameQuestionTitle?.text = data.game_mark
                if (data.game_type.isType3OrType1) {
                    var mDrawable = ResourceUtils.getDrawable(R.mipmap.game_ic_high_game_detail_question)
                    if (data.isHighConfigGame) {
                        mDrawable = mDrawable.tint(ColorUtils.getColor(R.color.color_563B31_80))
                    }
                    mDrawable.setBounds(0, 0, dpIntToPx(13), dpIntToPx(13))
                    binding?.gameTvDetailGameQuestionTitle?.setCompoundDrawables(mDrawable, null, null, null)
                    binding?.gameTvDetailGameQuestionTitle?.compoundDrawablePadding = dpIntToPx(3)
                } else {
                    binding?.gameTvDetailGameQuestionTitle?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            } else if (mEntity?.subscribeStatus() == true) {
                updateBookNum()
            }
        } else {
            binding?.gameTvDetailGameQuestionTitle?.setVisibleReturn(false)
        }

        refreshLauncher()

        // After layout, the high-config preset overlay is sized to the play area's width and to
        // its height plus 3 dp.
        if (data.isHighConfigGame && !data.isBooked()) {
            binding?.layoutPlay?.post {
                val layoutPlay = binding?.layoutPlay ?: return@post
                binding?.viewGameboxHighconfigPreset?.measure(
                    View.MeasureSpec.makeMeasureSpec(layoutPlay.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(layoutPlay.measuredHeight + dpIntToPx(3), View.MeasureSpec.EXACTLY)
                )
                binding?.viewGameboxHighconfigPreset?.layout(
                    0,
                    0,
                    layoutPlay.measuredWidth,
                    layoutPlay.measuredHeight + dpIntToPx(3)
                )
            }
        }

        binding?.gameIvDetailGameHighConfigGradient?.setVisibleReturn(data.isHighConfigGame)
        binding?.gameIvDetailGameHighConfigGradient?.setVisibleReturn(data.isHighConfigGame)

        updateHighLabel()

        binding?.gameTpvDetailTip?.setData(data.gameTip)
        binding?.gameViewDetailVipAd?.setData(data.vipAdInfo)

        mIntroducedFragment.setContent(data.gameIntroduced)
        mIntroducedFragment.setData(data.gameIntroduceEntity)
        setBottomBanner(data.gameIntroduceEntity)
        mIntroducedFragment.setPicData(data.bottomPics)
        mIntroducedFragment.setTagData(data.tagList)
        mBannerDelegate.setList(data.showList, data.game_type.isType4)
        binding?.gameIvDetailGameIcon?.apply {
            setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            loadData(data.gameIcon, CommonConfigManager.getInstance().getGameUrlByType(data.game_type))
            setIconViewRadius(dpIntToPxFloat(15))
            setMarkView(dpIntToPx(24), dpIntToPx(24))
        }
        binding?.gameIvDetailGameChName?.text = data.title
        binding?.gameIvDetailGameEnName?.text = data.subtitle
        binding?.gameTvDetailTitleName?.text = data.title

        mShareEntity?.let { entity ->
            mEntity?.shareEntity = entity
        }

        // Runs once per routed start. With a running game, queue_type "3" switches to dedicated
        // unless the current queue is already "3", and "2" switches to express unless it is "2" or
        // "3". Any other value does nothing. Without a queue type or a running game, it
        // auto-starts.
        if (autoStart) {
            if (!TextUtils.isEmpty(queue_type)) {
                if (GamePlayingManager.gameState.isGameStarted) {
                    if (queue_type == "3") {
                        if (GamePlayingManager.queueState.result?.queueType != "3") {
                            gameStartManager.switchToDedicated()
                        }
                    } else if (queue_type == "2") {
                        val currentQueueType = GamePlayingManager.queueState.result?.queueType
                        if (currentQueueType != "2" && currentQueueType != "3") {
                            gameStartManager.switchToExpress()
                        }
                    }
                } else {
                    checkPlayGame(true)
                }
            } else {
                checkPlayGame(true)
            }
            autoStart = false
        }

        // Badges are set after setTabView, so the tab indexes exist.
        updateCommentTabCount(data.comment_num ?: "0")
        updateForumTabCount(checkInfo?.forumText ?: "0")
        initGoLinkPlayRoom()
        updateXFlinkStatus()
        //云存档按钮UI
        binding?.gameIvArchive?.setVisibleReturn(mEntity?.archiveEntity != null)
        binding?.gameBtnArchive?.setVisibleReturn(mEntity?.archiveEntity != null)
    }

    override fun showLoading() {
        mViewExpansionDelegate.showProgress()
    }

    /**
     * Refreshes the tip only when the event's id equals this page's game id.
     */
    @Subscriber(tag = "game_detail_update_tip", mode = ThreadMode.MAIN)
    fun updateTip(bundle: Bundle) {
        val id = mGameItemID
        val updateId: String = bundle.getString("id", "")
        if (!TextUtils.isEmpty(updateId) && updateId == id)
            mPresenter.getTipData("102", updateId, this@GameDetailActivity)
    }

    /**
     * Sets four button colors from a style code: 0 green, 1 yellow, 2 high-config, 3 booked grey
     * and 4 unavailable grey. The starting values equal case 0, so any other code draws green.
     */
    private fun updateStartPlayAction(defaultType: Int) {
        var progressButtonBackground = ColorUtils.getColor(R.color.color_2AC975_10)
        var progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayTextColor = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayTextCoverColor = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)

        when (defaultType) {
            0 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_2AC975_10)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_2AC975)
                startPlayTextColor = ColorUtils.getColor(R.color.color_2AC975)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_2AC975)
                startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)
            }
            1 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_FFB816_10)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_FFB816)
                startPlayTextColor = ColorUtils.getColor(R.color.color_FFB816)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_FFB816)
                startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)
            }
            2 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_10_ffc016)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_563B31)
                startPlayTextColor = ColorUtils.getColor(R.color.color_563B31)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_ffc016)
                startPlayBackground = ColorUtils.getColor(R.color.color_FFE0CA)
            }
            3 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_eff0f4)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_eff0f4)
                startPlayTextColor = ColorUtils.getColor(R.color.color_eff0f4)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_9EA9B0)
                startPlayBackground = ColorUtils.getColor(R.color.color_9EA9B0)
            }
            4 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_b1bdc5)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_b1bdc5)
                startPlayTextColor = ColorUtils.getColor(R.color.color_b1bdc5)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.white)
                startPlayBackground = ColorUtils.getColor(R.color.white)
            }
        }
        // The cover color is passed to setTextColor and the background color to setTextCoverColor.
        // The first gradient color is the second progress background.
        binding?.gameTvDetailGamePlay?.apply {
            setTextColor(startPlayTextCoverColor)
            updateGradientColor(progressButtonBackgroundTwo, startPlayTextColor)
            setTextCoverColor(startPlayBackground)
            setProgressBtnBackgroundSecondColor(progressButtonBackground)
        }

    }
}
