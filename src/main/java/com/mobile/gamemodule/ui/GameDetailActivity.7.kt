package com.mobile.gamemodule.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.sizeToLong
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailPagerAdapter
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.presenter.GameDetailPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(),
    GameDetailContract.View,
    GetShareDataContract.View,
    VipInfoContract.View,

    VirtualGameObserver,
    GameStateObserver,
    AppstoreObserver,
    FullscreenListener,
    CoroutineScope by MainScope() {

    /**
     * Null until init binds the content view.
     */
    var binding: GameActivityGameDetailBinding? = null
        private set

    var mEntity: GameDetailRespEntity? = null

    var mExtraInfo: GameDetailExtraInfo? = null


    private var mGameDetailPagerAdapter: GameDetailPagerAdapter? = null


    private var mShareEntity: CommonShareRespEntity? = null


    var showCreate: Boolean = false
        private set

    var mTabTitles: ArrayList<String> = ArrayList()


    val mFragmentList = ArrayList<Fragment>()

    /**
     * 是否是VIP
     */
    var isVip: Boolean = false
        private set

    val mPresenter: GameDetailPresenter = GameDetailPresenter()

    override fun getLayoutId(): Int {
        return R.layout.game_activity_game_detail
    }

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

    private fun updateTabStyle() {
        val unsetColor = ColorUtils.getColor(R.color.color_162229)
        // High-config games use a different selected color. The unselected color is the same for
        // both.
        val setColor = if (mEntity?.isHighConfigGame == true)
            ColorUtils.getColor(R.color.color_ED9B74)
        else
            ColorUtils.getColor(R.color.color_2AC975)


        binding?.baseStlBaseCoordinatorSlidingTabLayout?.updateTabStyle(
            unsetColor, unsetColor,
            setColor, setColor
        )
    }

    private fun updateXFlinkStatus() {
        // Runs on the main scope, so the view updates below happen on the main thread.
        launch {

            val linkGameData = mEntity?.linkGameInfo?.linkDownLoadGameInfo
            if (linkGameData == null) {
                binding?.gameIvXfDownload?.setVisibleReturn(false)
                binding?.gameBtnXfDownload?.setVisibleReturn(false)
            } else {
                val appStoreAny = ServiceRegistry.mAppStoreService
                binding?.gameIvXfDownload?.setVisibleReturn(true)
                binding?.gameBtnXfDownload?.setVisibleReturn(true)
                // A file size of 0 or less means nothing usable is on disk for this id and md5.
                val fileSize = appStoreAny.fetchGameFileSize(linkGameData.game_id, linkGameData.md5)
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
                // Downloading or queued wins over everything else. An available upgrade or a
                // launchable package shows local play, and so does a file already on disk whose
                // size is at least the declared size. A zero file size never counts as fully
                // downloaded, even if the declared size is 0.
                val playTag =
                    if (isDownloading || isStartingDownload) getString(R.string.game_detail_xf_downing)
                    else if (canUpgrade) getString(R.string.game_detail_xf_local_play)
                    else if (!canUpgrade && canPlay) getString(R.string.game_detail_xf_local_play)
                    else if (fileSize > 0 && fileSize >= linkGameData.size.sizeToLong()) getString(
                        R.string.game_detail_xf_local_play
                    )
                    else getString(R.string.game_detail_xf_down)
                binding?.gameBtnXfDownload?.text = playTag
            }
        }
    }

    private fun visibleFloatingBtn(visible: Boolean) {
        // Only toggles the comment button while the link-play tab is the selected page. Binding
        // must already be set, or the unwrapped current item throws.
        if (mFragmentList[binding?.baseVpBaseCoordinatorViewPager?.currentItem!!] == mLinkPlayListFragment) {
            binding?.fabComment?.setVisibleReturn(visible)
        }
    }

    override fun getTipDataSuccess(respon: GameDetailTipInfo?) {
        binding?.gameTpvDetailTip?.setData(respon)
    }


    override fun getLuckyBagNoticeDataSuccess(data: GameLuckyBagNoticeEntity) {
        GameDialogFactory.instance.showLuckyBagNotice(this, data)
    }

    override fun notifyVirtualLoadStart(gameID: String?) {
        if (isCurrentGame(gameID)) {
            // Only the load start passes the leading true; later steps refresh with the flag
            // alone.
            refreshLauncher(true, flag = true)
        }
    }

    override fun notifyLoadingStep(gameID: String?, step: Int) {
        if (isCurrentGame(gameID)) {
            refreshLauncher(flag = true)
        }
    }

    override fun notifyErrorCode(gameID: String?, msg: String?) {
        // The message is shown for every game's error, not just the one on this page.
        toast(msg)
        if (isCurrentGame(gameID)) {
            refreshLauncher()
        }
    }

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
        if (isCurrentGame(gameID)) {
            refreshLauncher(speed = speed)
            // Pause the download when the game detail page on top shows a different package than the one reported
            if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is GameDetailActivity) {
                // If the detail entity has no app-store game, its md5 is null and differs from any
                // reported md5, so the download is paused.
                if (mEntity?.appStoreGame?.md5Str != gameMD5) {
                    ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
                }
            }
        } else if (isCurrentLinkGame(gameID)) {
            updateXFlinkStatus()
        }
    }


    override fun getShareDataSuccess(entity: CommonShareRespEntity) {
        mShareEntity = entity
        // With no detail entity loaded yet, only the local copy keeps the share data.
        mEntity?.shareEntity = entity
    }

    override fun getVipInfoSuccess(entity: MineVipRespEntity) {
        gameStartManager.initVipInfo(entity)
    }

    override fun getExperienceVipSuccess(msg: String) {
        AlertPopFactory.Builder().setContentString(msg)
            .setSingle(true)
            .show(this)
        // Reloads VIP info so the newly granted experience status reaches the start manager.
        getVipInfo()
    }

    fun hideLinkPlayTab() {
        // Titles and fragments are index-aligned, so the same index is removed from both. If the
        // link-play tab is absent, the lists are left unchanged.
        mFragmentList.firstOrNull { it == mLinkPlayListFragment }?.let {
            val tabIndex = mFragmentList.indexOf(it)
            mTabTitles.removeAt(tabIndex)
            mFragmentList.removeAt(tabIndex)
        }
        // Keeps every remaining page alive so switching tabs does not recreate fragments.
        binding?.baseVpBaseCoordinatorViewPager?.offscreenPageLimit = mTabTitles.size
        mGameDetailPagerAdapter?.updateData(mTabTitles, mFragmentList)
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.notifyDataSetChanged()
        // Resets to the first tab because the previously selected index may no longer exist after
        // removal.
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = 0
        binding?.baseVpBaseCoordinatorViewPager?.currentItem = 0
        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(true, true)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binding is created before anything else, because every view access goes through it and
        // is skipped while it is null.
        binding = GameActivityGameDetailBinding.bind(contentView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        forceBaseOnWidth = true
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        ServiceRegistry.mVirtualService.attachObserver(attachTag, this)
        ServiceRegistry.mAppStoreService.attachObserver(attachTag, this)
        // All three observers share attachTag, so one tag identifies this page's registrations.
        mGameStateSubject.addObserver(attachTag, this)

        initView()
        initData()
        initListener()
    }

    fun isQueueDialogShowing(): Boolean {
        return gameStartManager.isQueueDialogShowing()
    }


    override fun dismissLoading() {
        mViewExpansionDelegate.hideLoading()
    }

    override fun finish() {
        super.finish()
        // Runs in finish(), so cleanup happens as soon as the page closes itself, before
        // onDestroy.
        onClean()
    }


}
