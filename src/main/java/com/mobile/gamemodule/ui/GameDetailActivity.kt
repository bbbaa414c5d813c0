package com.mobile.gamemodule.ui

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
import com.mobile.gamemodule.strategy.DeepLinkManager
import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.gamemodule.strategy.GameStateObserverRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.jvm.JvmField

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View,
    VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver,
    FullscreenListener, CoroutineScope by MainScope() {
    var binding: GameActivityGameDetailBinding? = null
        private set

    @JvmField
    @Autowired(name = "game_item_id")
    var mGameItemID = ""

    @JvmField
    @Autowired(name = "action")
    var autoStart = false

    @JvmField
    @Autowired(name = "game_auto_go_link")
    var autoGolink = false

    @JvmField
    @Autowired(name = "param")
    var errorCode: String = ""

    @JvmField
    @Autowired(name = "game_check_info")
    var checkInfo: GameCheckRespEntity? = null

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

    var mEntity: GameDetailRespEntity? = null
        private set
    private var mShareEntity: CommonShareRespEntity? = null

    /**
     * Starts from the cached user info, false when there is none. getVipInfo requests a fresh
     * value.
     */
    var isVip = ZennoRioUtils.getUserInfo()?.isVip() ?: false
        private set

    private var mTabTitles = arrayListOf<String>()
    private val mFragmentList = arrayListOf<Fragment>()
    private var mMenuPopupWindow: CustomPopupWindow? = null

    private val mPresenter = GameDetailPresenter()
    private var mVipPresenter = VipInfoPresenter()
    private var mGetShareDataPresenter: GetShareDataPresenter = GetShareDataPresenter()
    private var mExtraInfo: GameDetailExtraInfo? = null
    private var mOperaFragment: GameDetailSubFragment? = null
    private var mGameDetailPagerAdapter: GameDetailPagerAdapter? = null

    // 上次选中的fragment位置
    private var lastPagerIndex = 0

    private var isFirstResume = true

    // 是否显示悬浮创建按钮
    var showCreate = false

    private val mGameStateSubject: GameStateObserverRegistry by lazy { GameStateObserverRegistry() }

    private val mLinkPlayIndex = 1

    private var isBlackStatus = false

    /**
     * Matches by class-name substring because the comment fragment type comes from a service.
     * Returns the last matching position, or -1 when there is no comment tab.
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
     * Returns the last matching position, or -1 when the forum tab was not added.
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

    private var mLocalVisibleRect = true
    /**
     * The binding is force-unwrapped on first access, so touching the banner delegate before the
     * binding is set throws a NullPointerException.
     */
    private val mBannerDelegate by lazy {
        GameDetailVBannerHelper(
            binding?.gameFlDetailBanner!!, binding?.gameRcvDetailShowList!!,
            this
        )
    }

    // 介绍tab
    private val mIntroducedFragment: GameDetaiIntroduceFragment by lazy {
        GameDetaiIntroduceFragment().apply {
            // Lazy, so the game id is read on first access. It must be injected by then, or the
            // tab gets an empty id.
            arguments = GameDetaiIntroduceFragment.buildBundle(mGameItemID)
        }
    }


    // 讨论
    private val mForumFrament: GameDetailEmptyForumFragment by lazy {
        GameDetailEmptyForumFragment()
    }

    // linkPlay
    internal val mLinkPlayListFragment: BaseListFragment<*>? by lazy {
        // May be null when the team service gives no fragment. The floating create button shows
        // only while the reported count is above zero.
        ServiceRegistry.mTeamService.createLinkPlayListFragment(mGameItemID)?.apply {
            mCallback = BaseFragment.CallBack<Int> {
                this@GameDetailActivity.showCreate = it > 0
                visibleFloatingBtn(showCreate)
            }
        }
    }


    // 评论
    private var introduceCommentLoaded: Boolean = false
    private val mCommentFragment by lazy {
        // The tab count is refreshed on every callback, with "0" when num is null. The introduce
        // tab is filled only once, with at most the first 3 comments, or null when the list is
        // null.
        ServiceRegistry.mCommentService.getCommentFragment(mGameItemID, 1, false)?.apply {
            mCallback = BaseFragment.CallBack<GameComment> {
                updateCommentTabCount(it.num ?: "0")
                // 首次回调时用前3条评论填充介绍tab
                if (!introduceCommentLoaded) {
                    introduceCommentLoaded = true
                    updateIntroduceCommentInfo(it.commentList?.take(3))
                }
            }
        }
    }

    // 游戏启动相关
    internal val gameStartManager by lazy {
        // Float-window flag, operate status and queue type are read once, on first access. Later
        // changes to these fields never reach the manager.
        GameStartManager(this, fromFloatWindow, checkInfo?.operate_status, queue_type).apply {
            setGameStartCallback { isGreen -> updateStartPlayAction(isGreen) }
        }

    }

    private val gameErrorDialog by lazy {
        GameErrorDialog(this, errorCode) { finish() }
    }

    private val attachTag by lazy { System.identityHashCode(this).toString() }

    // 部分引擎类型需先申请权限再启动游戏
    private fun checkPlayGame(isAuto: Boolean = false) {
        // Cleared on every start attempt. A special status stops here without starting or asking
        // for permissions.
        mEntity?.ignoreSubscribe = false
        if (mEntity?.isSpecialStatus() == true) return
        // These engine types start only from the permission callback. The other types start
        // directly.
        if (isType10(mEntity?.game_type) || isType6(mEntity?.game_type) ||
            isType4(mEntity?.game_type) || isType2(mEntity?.game_type)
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

    internal fun checkRealName(type: Int) {
        CommonLoginCheckUtils.checkLogin(this) {
            StopLogoutFactory().check(this) {
                if (type == 1) goLinkPlayRoom() else createLinkPlayRoom()
            }
        }
    }

    internal fun createLinkPlayRoom() {
        // Does nothing unless both the game detail and the check info are present.
        mEntity?.let { gameInfo ->
            checkInfo?.let { checkInfoIt ->
                ServiceRegistry.mTeamService.checkBeforeCreateRoom {
                    ServiceRegistry.mTeamService.createLinkPlayRoom(this, gameInfo, checkInfoIt)
                }
            }
        }
    }

    /**
     * True only when this activity is on top and the playing game id is non-empty and equal to
     * gameID.
     */
    private fun currentIsTop(gameID: String): Boolean {
        val topActivity = ActivityUtils.getTopActivity()
        if (this != topActivity) return false
        val currentGameID = ServiceRegistry.mGameService.getPlayingGameId()
        return !currentGameID.isNullOrEmpty() && currentGameID == gameID
    }

    private fun getVipInfo() {
        mVipPresenter.getVipInfo("1")
    }

    internal fun goLinkPlayRoom() {
        val uri = linkPlayRoomInfo ?: return
        // Missing query parameters are passed on as empty strings.
        val userID = uri.getQueryParameter("huid") ?: ""
        val linkPlayRoomID = uri.getQueryParameter("gid") ?: ""
        DeepLinkManager(this).d(userID, linkPlayRoomID)
    }

    internal fun goFeedback() {
        // Only called with a loaded entity. A null gid is sent as an empty string.
        if (mEntity != null) Navigator.instance.getMineNavigator().openFeedback(mEntity?.gid ?: "")
    }

    private fun initData() {
        mPresenter.init(this)
        mVipPresenter.init(this)
        mGetShareDataPresenter.init(this)
        getVipInfo()
        mPresenter.requestData(mGameItemID, "", this)
        mGetShareDataPresenter.getGameShareData(mGameItemID, this)
    }

    private fun initGoLinkPlayRoom() {
        // Either a room link or the auto flag opens the link-play tab. This assumes it sits at
        // mLinkPlayIndex (1), and the switch runs 500 ms later.
        if (linkPlayRoomInfo != null || autoGolink) {
            if (isHasLinkplayTab && mFragmentList.contains(mLinkPlayListFragment as? Fragment)) {
                binding?.baseStlBaseCoordinatorSlidingTabLayout?.postDelayed({
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = mLinkPlayIndex
                }, 500L)
            }
            // The auto flag only switches tabs. A room link also joins the room, or opens login
            // with request code 34 when logged out.
            if (!autoGolink) {
                if (ZennoRioUtils.isLogin()) {
                    checkRealName(1)
                } else {
                    Navigator.instance.getMineNavigator().toLogin(activity = this, requestCode = 34)
                }
            }
        }
    }

}
