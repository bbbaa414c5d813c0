package com.mobile.gamemodule.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.presenter.GameDetailPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameStartCheckHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View,
    VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver, FullscreenListener, CoroutineScope by MainScope() {

    private val mPresenter: GameDetailPresenter = GameDetailPresenter()

    private var binding: GameActivityGameDetailBinding? = null

    var mEntity: GameDetailRespEntity? = null
        private set

    private var mShareEntity: CommonShareRespEntity? = null

    @JvmField
    @Autowired(name = "game_item_id")
    var mGameItemID: String = ""

    @JvmField
    @Autowired(name = "action")
    var autoStart: Boolean = false

    @JvmField
    @Autowired(name = "game_check_info")
    var checkInfo: GameCheckRespEntity? = null

    @JvmField
    @Autowired(name = "extra")
    var queue_type: String? = null

    @JvmField
    @Autowired(name = "param")
    var errorCode: String = ""

    override fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        // Only the first successful load reports a visit, because mEntity stays null until the
        // assignment below.
        if (mEntity == null) {
            AnalyticEventUploadUtils.reportGameDetailVisit(data.gid, data.game_type ?: "", data.title)
        }

        if (isType10(data.game_type)) {
            ServiceRegistry.mEmulatorLinkService.refresh()
        }

        // Assigned early because the restart info, checkInfo copy and tab setup below read mEntity
        // rather than data.
        mEntity = data

        mPresenter.getGameExtraInfo(mGameItemID)

        GameRedPointHelper.refreshRedPoint()
        binding?.gameTvDetailGamePlayManager?.setVisibleReturn(GameStartCheckHelper.isSubscribedZennoRio(data))
        // Restart-page info is kept only for a logged-in user; md5 and packageName fall back to ""
        // when there is no app-store game, while versionCode may stay null.
        if (ServiceRegistry.mAppService.isLogin) {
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
        // A checkInfo passed through the route replaces the entity's own value.
        checkInfo?.let {
            mEntity?.checkInfo = it
        }

        gameStartManager.initGameInfo(data)

        // The timeout check runs after initGameInfo so gameStartManager already holds this game's
        // data.
        if (!TextUtils.isEmpty(errorCode) && errorCode == "cloud_game_time_out") {
            gameStartManager.gameTimeOutCheck()
        }

        // Join status and room info flow from the fresh entity into the routed checkInfo before
        // the tabs are built.
        mEntity?.let {
            checkInfo?.jointStatus = it.jointStatus
            checkInfo?.createRoomInfo = it.createRoomInfo
            setTabView()
        }

        if (isType6(data.game_type)) {
            ServiceRegistry.mAppStoreService.addObserver(this)
            binding?.gameIvDetailTitleGameManage?.setImageResource(R.mipmap.game_ic_detail_download_white)
        } else {
            binding?.gameIvDetailTitleGameManage?.setImageResource(R.mipmap.game_ic_white_game_manage)
        }

        updateTabStyle()

        if (isType4(data.game_type)) {
            ViewUtils.setViewHeight(binding?.gameFlDetailBanner!!, dpIntToPx(480))
        }

        // For these types the list is shrunk to 5dp and made invisible rather than gone, so its
        // space stays in the layout.
        if (isType5(data.game_type) || isType4(data.game_type) || isType6(data.game_type) || isType8(data.game_type)) {
            ViewUtils.setViewHeight(binding?.gameRcvDetailShowList!!, dpIntToPx(5))
            binding?.gameRcvDetailShowList?.setVisibleOrInvisible(false)
        } else {
            ViewUtils.setViewHeight(binding?.gameRcvDetailShowList!!, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding?.gameRcvDetailShowList?.setVisibleOrInvisible(true)
        }

        var titleColor = ColorUtils.getColor(R.color.color_162229)
        var contentColor = ColorUtils.getColor(R.color.color_656b70)
        var questionColor = ColorUtils.getColor(R.color.color_656b70)

        // High-config games of type 3 or 1 swap all three default text colors for the 563B31
        // palette.
        if (isType3OrType1(data.game_type) && data.isHighConfigGame) {
            titleColor = ColorUtils.getColor(R.color.color_563B31)
            contentColor = ColorUtils.getColor(R.color.color_563B31_80)
            questionColor = ColorUtils.getColor(R.color.color_563B31_80)
        }

        binding?.gameIvDetailGameChName?.setTextColor(titleColor)
        binding?.gameTvDetailGameQuestionTitle?.setTextColor(contentColor)
        binding?.gameIvDetailGameEnName?.setTextColor(questionColor)

        binding?.gameIvDetailGameChargesTip?.setVisibleReturn(
            isType3OrType1(data.game_type)
                    && data.isHighConfigGame && data.charges != null
        )

        // The question line shows only when cloud_game_warn exists: it shows game_mark if the game
        // can be played, else the booking count if subscribed.
        if (mEntity?.cloud_game_warn != null) {
            binding?.gameTvDetailGameQuestionTitle?.setVisibleReturn(true)
            if (mEntity?.canPlay() == true) {
                binding?.gameTvDetailGameQuestionTitle?.text = data.game_mark
                if (isType3OrType1(data.game_type)) {
                    var mDrawable = ResourceUtils.getDrawable(R.mipmap.game_ic_high_game_detail_question)
                    if (data.isHighConfigGame) {
                        mDrawable = mDrawable.tint(ColorUtils.getColor(R.color.color_563B31_80))
                    }
                    // setCompoundDrawables draws nothing without bounds, so the icon is given an
                    // explicit 13dp square.
                    mDrawable.setBounds(0, 0, dpIntToPx(13), dpIntToPx(13))
                    binding?.gameTvDetailGameQuestionTitle?.setCompoundDrawables(mDrawable, null, null, null)
                    binding?.gameTvDetailGameQuestionTitle?.compoundDrawablePadding = dpIntToPx(3)
                } else {
                    // Clears any icon left by an earlier load of a type 3 or 1 game.
                    binding?.gameTvDetailGameQuestionTitle?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            } else if (mEntity?.subscribeStatus() == true) {
                updateBookNum()
            }
        } else {
            binding?.gameTvDetailGameQuestionTitle?.setVisibleReturn(false)
        }

        refreshLauncher()

        if (data.isHighConfigGame && !data.isBooked()) {
            // Posted so layoutPlay has been measured; the preset view is sized to its width and to
            // its height plus 3dp, and nothing happens if the binding is gone by then.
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
        mBannerDelegate.setList(data.showList, isType4(data.game_type))
        binding?.gameIvDetailGameIcon?.apply {
            setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            loadData(data.gameIcon, CommonConfigManager.getInstance().getGameUrlByType(data.game_type))
            setIconViewRadius(dpIntToPxFloat(15))
            setMarkView(dpIntToPx(24), dpIntToPx(24))
        }
        binding?.gameIvDetailGameChName?.text = data.title
        binding?.gameIvDetailGameEnName?.text = data.subtitle
        binding?.gameTvDetailTitleName?.text = data.title

        // Share data may arrive before the detail, so it is attached here if already loaded.
        mShareEntity?.let { entity ->
            mEntity?.shareEntity = entity
        }

        if (autoStart) {
            if (!TextUtils.isEmpty(queue_type)) {
                // While a game is playing, route type "3" switches to dedicated unless the queue
                // status is already "3". Type "2" switches to express unless the status is already
                // "2" or "3". When no game is playing, the normal start check runs.
                if (GamePlayingManager.getPlayState().isPlaying) {
                    if (queue_type == "3") {
                        if (GamePlayingManager.getQueueManager().result?.status == "3") {
                            return
                        }
                        gameStartManager.switchToDedicated()
                    } else if (queue_type == "2") {
                        if (GamePlayingManager.getQueueManager().result?.status == "2") {
                            return
                        }
                        if (GamePlayingManager.getQueueManager().result?.status == "3") {
                            return
                        }
                        gameStartManager.switchToExpress()
                    }
                } else {
                    checkPlayGame(true)
                }
            } else {
                checkPlayGame(true)
            }
            // Cleared so a later requestSuccess on this page does not start the game again.
            autoStart = false
        }

        // Missing counts show as "0".
        updateCommentTabCount(data.comment_num ?: "0")
        updateForumTabCount(checkInfo?.forumText ?: "0")
        initGoLinkPlayRoom()
        updateXFlinkStatus()
        //云存档按钮UI
        binding?.gameIvArchive?.setVisibleReturn(mEntity?.archiveEntity != null)
        binding?.gameBtnArchive?.setVisibleReturn(mEntity?.archiveEntity != null)
    }
}
