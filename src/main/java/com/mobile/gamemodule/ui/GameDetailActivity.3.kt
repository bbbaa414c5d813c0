package com.mobile.gamemodule.ui

import android.graphics.Rect
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.TeenCheckUtils
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailPagerAdapter
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.shuyu.gsyvideoplayer.b_2
import kotlin.jvm.JvmField
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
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
    var binding: GameActivityGameDetailBinding? = null
    var mEntity: GameDetailRespEntity? = null
    private var lastPagerIndex: Int = 0
    private var mGameDetailPagerAdapter: GameDetailPagerAdapter? = null

    @Autowired(name = "game_check_info")
    @JvmField
    var checkInfo: GameCheckRespEntity? = null

    @Autowired(name = "param")
    @JvmField
    var errorCode: String = ""

    private var mLocalVisibleRect: Boolean = false

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //检查AppBarLayout相对于至上偏移
        val rect = Rect()
        binding?.baseAblBaseCoordinatorAppbarLayout?.getHitRect(rect)
        // The white title bar and status bar style follow whether gameVDetailPoint is still
        // visible inside the app bar's hit rect.
        mLocalVisibleRect = binding?.gameVDetailPoint?.getLocalVisibleRect(rect) ?: false
        binding?.gameClGameDetailWhiteTitleRoot?.let { setVisibleReturn(it, mLocalVisibleRect) }
        updateStatusbarStyle(!mLocalVisibleRect)
        val totalScrollRange = appBarLayout.totalScrollRange
        // An offset of 0 means fully expanded, so the header title is hidden.
        if (verticalOffset != 0) {
            // Header alpha is the collapsed fraction of the app bar. For example, an offset of
            // -150 with a scroll range of 300 gives 0.5. Above 0.95 (such as -290 of 300)
            // b_2.onPause() is called.
            val alpha = (abs(verticalOffset) * 1.0f) / (totalScrollRange * 1.0f)
            binding?.titleRoot?.alpha = alpha
            binding?.titleRoot?.let { setVisibleReturn(it, true) }
            if (alpha > 0.95f) {
                b_2.onPause()
            }
        } else {
            binding?.titleRoot?.alpha = 0f
            binding?.titleRoot?.let { setVisibleReturn(it, false) }
        }
    }

    private fun initTabView() {
        mGameDetailPagerAdapter = GameDetailPagerAdapter(supportFragmentManager)
        binding?.baseVpBaseCoordinatorViewPager?.adapter = mGameDetailPagerAdapter
        binding?.baseVpBaseCoordinatorViewPager?.addOnPageChangeListener(object :
            DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the empty forum page is undone. The tab reset is posted so it runs
                // after the current selection finishes. Returning early keeps lastPagerIndex on
                // the last real tab.
                if (mFragmentList[position] is GameDetailEmptyForumFragment) {
                    //跳转论坛拦截
                    binding?.baseStlBaseCoordinatorSlidingTabLayout?.post {
                        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = lastPagerIndex
                        // The forum opens only when checkInfo carries a non-empty forumID.
                        if (!TextUtils.isEmpty(checkInfo?.forumID)) {
                            ServiceRegistry.mForumService.openForumDetail(checkInfo?.forumID ?: "")
                        }
                    }
                    return
                }
                // Only non-forum pages are recorded, so a reverted forum tap can always go back
                // here.
                lastPagerIndex = position
                binding?.fabComment?.let {
                    // The FAB shows on the comment page, or on the link-play page only when
                    // showCreate is set.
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

                if (isHasLinkplayTab()) {
                    if (mLinkPlayListFragment == mFragmentList[position]) {
                        // Selecting the link-play tab collapses the app bar with animation.
                        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(false, true)
                    }
                }
            }

        })
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.let { slidingTabLayout ->
            slidingTabLayout.setViewPager(binding?.baseVpBaseCoordinatorViewPager)
            slidingTabLayout.setOnTabSelectListener(object : CustomOnTabSelectListener {

                override fun onTabReselect(position: Int) {
                    // 点击 连麻 tab 刷新数据...
                    if (mLinkPlayListFragment == mFragmentList[position]) {
                        // This cast throws if mLinkPlayListFragment is not a BaseListFragment.
                        val fragment = mLinkPlayListFragment as BaseListFragment<*>
                        val recyclerView = fragment.getRecyclerView()
                        // canScrollVertically(-1) == false means the list is already at the top,
                        // so reselecting refreshes it. Otherwise the first reselect only scrolls
                        // back to position 0.
                        if (recyclerView?.canScrollVertically(-1) == false) {
                            fragment.setData(true)
                            fragment.autoRefreshAndAnimation()
                        } else {
                            fragment.moveToPosition(0)
                        }
                        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(false, true)
                    }
                }

            })
        }
    }

    private fun initView() {
        // Posted so the margin is applied once the view is attached.
        binding?.gameClGameDetailWhiteTitleRoot?.post {
            ViewUtils.setMarginTop(
                binding?.gameClGameDetailWhiteTitleRoot,
                com.blankj.utilcode.util.b_2.d()
            )
        }
        initTabView()
        if (errorCode.isNotEmpty()) {
            showGameErrorDialog()
        }
    }

    private fun isCurrentGame(gameID: String?): Boolean {
        // A null or empty gameID, or a missing entity, never matches.
        return if (mEntity != null && gameID?.isNotEmpty() == true)
            mEntity!!.gid == gameID
        else false
    }

    //连麻是否下载的这个游戏
    private fun isCurrentLinkGame(gameID: String?): Boolean {
        if (TextUtils.isEmpty(gameID)) return false
        // Returns false when link download info or its game_id is absent.
        mEntity?.linkGameInfo?.linkDownLoadGameInfo?.let {
            if (it.game_id != null) {
                return gameID == it.game_id
            }
        }
        return false
    }

    //判断是否需要连麻 tab
    internal fun isHasLinkplayTab(): Boolean {
        // The tab is needed when joint status is "1" outside teenager mode, or when
        // mAppService.f() holds for a cloud game.
        return (checkInfo?.jointStatus == "1"
                && BaseDaoMmkv.teenagerMode != "1")
                || (ServiceRegistry.mAppService.f() && mEntity?.isZennoRio() == true)
    }

    /**
     * Unregisters from EventBus and from every observer keyed by attachTag. cancel() stops
     * coroutines started in this activity's MainScope.
     */
    private fun onClean() {
        gameStartManager.clear()
        //注销 EventBus
        EventBus.d().v(this)
        mBannerDelegate.l()
        cancel()
        ServiceRegistry.mVirtualService.c(attachTag)
        ServiceRegistry.mAppStoreService.c(attachTag)
        mGameStateSubject.c(attachTag)
    }

    private fun openArchiveDialog() {
        // Does nothing without archiveEntity. A missing id is passed as "".
        mEntity?.archiveEntity?.let { item ->
            GameDialogFactory.j(
                this,
                mEntity?.id ?: "",
                item,
                supportFragmentManager
            )
        }
    }

    //region 我的游戏进入管理
    private fun openGameManage() {
        // The login check runs inside the teen check's callback.
        TeenCheckUtils.checkTeen {
            CommonLoginCheckUtils.checkLogin(this, block = openGameManageLoginCallback(this))
        }
    }

    //endregion

}
