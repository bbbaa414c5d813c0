package com.mobile.gamemodule.ui

import alert.DialogDismisser
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toIntOrZero
import com.mobile.commonmodule.NoOpCommentCheckListener
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailIntroduceBannerAdapter
import com.mobile.gamemodule.adapter.GameDetailPagerAdapter
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailIntroduceRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameIntroduceBannerItem
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.utils.GameHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View,
    VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver,
    FullscreenListener, CoroutineScope by MainScope() {

    var mEntity: GameDetailRespEntity? = null

    var binding: GameActivityGameDetailBinding? = null

    private var mOperaFragment: GameDetailSubFragment? = null

    @Autowired(name = "game_check_info")
    @JvmField
    var checkInfo: GameCheckRespEntity? = null

    @Autowired(name = "game_item_id")
    @JvmField
    var mGameItemID: String = ""

    @Autowired(name = "param")
    @JvmField
    var errorCode: String = ""

    var mTabTitles: ArrayList<String> = arrayListOf()
    val mFragmentList: ArrayList<Fragment> = arrayListOf()
    private var mGameDetailPagerAdapter: GameDetailPagerAdapter? = null

    private fun setBottomBanner(data: GameDetailIntroduceRespEntity?) {
        // With null data the banner keeps whatever state it already had.
        data?.let { entity ->
            binding?.apply {
                // If the layout has no banner view, the whole setup is skipped.
                val bannerView = binding?.flGameIntroduceBanner ?: return@apply
                val flGameIntroduceBannerIndicator = binding?.flGameIntroduceBannerIndicator
                val defaultMargin = 16.dpIntToPx()
                // An empty banner list is handled like a missing one, so the else branch hides the
                // banner and its indicator.
                val banner = entity.bannerList?.let {
                    if (it.isNotEmpty()) {
                        GameDetailIntroduceBannerAdapter(it)
                    } else null
                }
                banner?.let {
                    bannerView.setVisibleReturn(true)
                    // The banner loops only when there is more than one item. A single image stays
                    // still.
                    bannerView.setAdapter(it, entity.bannerList!!.size > 1)
                        .addBannerLifecycleObserver(this@GameDetailActivity)
                        .setOnBannerListener { data, _ ->
                            val jumpId = (data as? GameIntroduceBannerItem)
                            jumpId?.let { it1 ->
                                GameHelp.gameItemAction(it1.type, it1.jumpId ?: "")
                            }
                        }

                    // The new style shows a gallery effect with neighbours peeking in, so it drops
                    // the indicator and the side margins. The old style keeps the indicator and
                    // 16dp margins.
                    if (entity.isNewStyle) {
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

    private fun setGameManagePointState() {
        // App-store games leave the download red point out of the manage badge.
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

    private fun setTabView() {
        // Both lists are cleared first so a repeated call rebuilds the tabs instead of appending
        // duplicates. Titles and fragments must stay index-aligned for the pager adapter.
        mTabTitles.clear()
        mFragmentList.clear()
        //运营介绍页
        mOperaFragment = GameDetailSubFragment().apply {
            arguments = GameDetailSubFragment.buildBundle(
                mEntity?.operateUrl,
                mEntity?.operaIntroduced
            )
        }
        // Exactly one of the three mode callbacks fills the lists. Only closeMode leaves out the
        // comment tab; the other modes build the same tabs in the same order.
        CommentConfigUtils.getInstance().dispatchMode(object : NoOpCommentCheckListener() {
            override fun nomalMode() {
                super.nomalMode()
                mTabTitles.add(getString(R.string.game_detail_game_introduced_title))
                mFragmentList.add(mIntroducedFragment)
                if (isHasLinkplayTab) {
                    mLinkPlayListFragment?.let {
                        mTabTitles.add(getString(R.string.game_detail_game_link_play))
                        mFragmentList.add(it)
                    }
                }
                mTabTitles.add(getString(R.string.game_detail_comment))
                // This throws if mCommentFragment has not been created before tabs are built.
                mFragmentList.add(mCommentFragment!!)
                if (checkInfo?.forumIsShow() == true) {
                    mTabTitles.add(getString(R.string.game_detail_forum))
                    mFragmentList.add(mForumFrament)
                }
                // The operate tab appears only when operate_status is exactly "1".
                if (checkInfo?.operate_status == "1" && mOperaFragment != null) {
                    mTabTitles.add(getString(R.string.game_detail_operate_introduced_title))
                    mFragmentList.add(mOperaFragment!!)
                }
            }

            override fun maintenanceMode() {
                super.maintenanceMode()
                mTabTitles.add(getString(R.string.game_detail_game_introduced_title))
                mFragmentList.add(mIntroducedFragment)
                if (isHasLinkplayTab) {
                    mLinkPlayListFragment?.let {
                        // The fragment is added before its title here, unlike the other modes, but
                        // both lists still grow together, so the indexes stay aligned.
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
                if (isHasLinkplayTab) {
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

        // Three tabs or fewer share the width evenly with no tab padding and 20dp side margins.
        // Four or more get 15 padding per tab and only 1dp side padding, so the strip can scroll.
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
        // Setting the limit to the tab count keeps every tab's fragment alive, so switching tabs
        // does not rebuild any of them.
        binding?.baseVpBaseCoordinatorViewPager?.offscreenPageLimit = mTabTitles.size
        mGameDetailPagerAdapter?.setData(mTabTitles, mFragmentList)
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.notifyDataSetChanged()
    }

    private fun share() {
        // Sharing needs the SDKs. If they are not initialized, the user must confirm first, and
        // declining does nothing.
        if (InitDelegate.instance.isInitialized()) {
            showShareDialog()
        } else {
            CommonUseDialog.showConfirm(this) {
                if (it) {
                    // The privacy version is recorded before SDK init. A lastSyncTime that does
                    // not parse as an int is stored as 0.
                    BaseDaoMmkv.instance.setPrivacyVersionCode(
                        CommonConfigManager.getInstance().lastSyncTime.toIntOrZero()
                    )
                    InitDelegate.instance.initSdks()
                    showShareDialog()
                }
            }
        }
    }

    private fun showCommonErrorDialog(msgRes: String) {
        CommonAlertDialog(this).apply {
            // Not cancelable, so the single confirm button is the only way to close it.
            setCancelable(false)
            setSingle(true)
            setRightText(getString(R.string.common_confirm))
            setMessage(msgRes)
            setOnAlertListener(DialogDismisser())
            show()
        }
    }

    private fun showGameErrorDialog() {
        // Timeout shows nothing, and any code not listed here falls through to the generic game
        // error dialog.
        when(errorCode) {
            "cloud_game_disconnect" -> showCommonErrorDialog(getString(R.string.game_playing_disconnect_timeout_msg))
            "cloud_game_time_out" -> {}
            "cloud_game_no_operate" -> showCommonErrorDialog(getString(R.string.game_playing_no_operate_msg))
            "cloud_game_manual_exit" -> GameDialogFactory.showExitDialog(this)
            else -> gameErrorDialog.show()
        }
    }

    private fun showLuckyDialogCheck() {
        // The lucky-bag notice is requested only after the login check passes.
        CommonLoginCheckUtils.checkLogin(this) {
            mPresenter.getLuckyBagNoticeData(mGameItemID)
        }
    }

}
