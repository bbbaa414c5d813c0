package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.utils.intervalClickListener
import com.mobile.basemodule.utils.singleClickListener
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.JvmField

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View,
    VipInfoContract.View,
    VirtualGameObserver,
    GameStateObserver,
    AppstoreObserver,
    FullscreenListener, CoroutineScope {

    private var binding: GameActivityGameDetailBinding? = null

    var mEntity: GameDetailRespEntity? = null

    private val mLinkPlayIndex: Int

    @Autowired(name = "game_item_id")
    @JvmField
    var mGameItemID: String = ""

    /**
     * Moves the tab strip and the pager to the same index so the selected tab and the visible page
     * stay in step.
     */
    private fun selectLinkPlayTab() {
        binding?.baseStlBaseCoordinatorSlidingTabLayout?.currentTab = mLinkPlayIndex
        binding?.baseVpBaseCoordinatorViewPager?.currentItem = mLinkPlayIndex
    }

    private fun initListener() {
        // Every view is reached through a safe call, so nothing is wired while binding is null.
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
                // Passes null charges while mEntity is still unset.
                GameDialogFactory.showChargesDialog(this@GameDetailActivity, mEntity?.charges)
            }

            gameTvDetailGameQuestionTitle?.singleClickListener {
                // A null mEntity fails this check, so no dialog opens before the detail data is
                // loaded.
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
            // This button uses a 1000 ms interval listener, unlike the single-click listeners used
            // elsewhere.
            gameTvDetailGamePlay?.intervalClickListener(1000L) {
                checkPlayGame()
            }
            gameTvDetailGamePlayManager?.singleClickListener {
                // The flag is set only after checkPlayGame() returns, so that call still sees the
                // previous ignoreSubscribe value.
                checkPlayGame()
                mEntity?.ignoreSubscribe = true
            }
            gameIvDetailTitleMenu?.singleClickListener {
                showMenu(it)
            }
            fabComment?.singleClickListener {
                // The editor opens only from the login-check callback.
                CommonLoginCheckUtils.checkLogin(this@GameDetailActivity) {
                    openCommentEditor()
                }
            }
            // Both pick-node controls open the same dialog.
            gameBtnPickNode?.singleClickListener {
                getGameStartManager().showPickNodeDialog()
            }
            gameIvPickNode?.singleClickListener {
                getGameStartManager().showPickNodeDialog()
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
            gameIvArchive?.singleClickListener {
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

}
