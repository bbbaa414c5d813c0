/*
 * Drives a profile home screen: init binds the views, registers with EventBus and attaches four
 * presenters; the two lazy presenters attach on first use; every presenter reports back through
 * the contract View callbacks, which write results into the binding. updateAllInfo is the central
 * refresh, run from init, from onVisible and from the three update events; it switches the screen
 * between logged-out and logged-in states, shows the cached user at once, then requests fresh
 * user, VIP and share data. mIsShowed holds back the game-time tip switcher and the VIP card until
 * onVisible has run once. The action grid is edited in place by type code, so inserts and removals
 * look items up by type rather than by fixed position. binding is nulled in onDestroy, so view
 * access checks it for null first.
 */
package com.mobile.minemodule

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.click
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.loadImageWithPlaceholder
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setRoundCorner
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.dialog.CommonShareDialog
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.GetShareDataPresenter
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.commonmodule.presenter.VipInfoPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommentConfigUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.LifelongAnimationHelper
import com.mobile.commonmodule.utils.TeenCheckUtils
import com.mobile.commonmodule.utils.showAsDropDownAtPosition
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.minemodule.adapter.MineIndexActionAdapter
import com.mobile.minemodule.adapter.MineIndexTopBarAdapter
import com.mobile.minemodule.contract.MineBannerContract
import com.mobile.minemodule.contract.MineCheckPickUpTimeContract
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.databinding.MineFragmentIndexBinding
import com.mobile.minemodule.dialog.MineDialogFactor
import com.mobile.minemodule.entity.BannerItem
import com.mobile.minemodule.entity.MineIndexActionEntity
import com.mobile.minemodule.entity.MineUserLevelUpPopEntity
import com.mobile.minemodule.entity.MineWelfareTipEntity
import com.mobile.minemodule.presenter.MineBannerPresenter
import com.mobile.minemodule.presenter.MineCheckPickUpTimePresenter
import com.mobile.minemodule.presenter.MineWelfareRewardPresenter
import holder.ItemViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.model.PartnerEvent
import app.model.ShowFlag
import app.model.ToggleState
import app.model.UpdateSuccessEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 我的首页
 */
class MineIndexFragment:BaseFragment(),
    GetUserInfoContract.View,
    GetShareDataContract.View,
    VipInfoContract.View,
    MineCheckPickUpTimeContract.View,
    MineBannerContract.View,
    MineWelfareRewardContract.View{

    /**
     * Attached to this fragment in init before initData runs, because updateAllInfo sends requests
     * through these presenters straight away.
     */
    var mGetUserInfoPresenter = GetUserInfoPresenter()
    var mVipPresenter: VipInfoPresenter = VipInfoPresenter()
    var mGetShareDataPresenter: GetShareDataPresenter = GetShareDataPresenter()
    /**
     * Filled only by getShareImgDataSuccess; while it is null, tapping the share action (type 3)
     * does nothing.
     */
    var mShareEntity: CommonShareImgRespEntity?=null
    var mCheckPickUpTimePresenter: MineCheckPickUpTimePresenter = MineCheckPickUpTimePresenter()
    /**
     * Built and attached on first access: the banner presenter through checkBanner, the welfare
     * presenter in onVisible, both during the first onVisible.
     */
    val mBannerPresenter: MineBannerPresenter by lazy { MineBannerPresenter().also { it.init(this) } }
    val mWelfarePresenter: MineWelfareRewardPresenter by lazy { MineWelfareRewardPresenter().also { it.init(this) } }

    /**
     * Backs the four-column action grid; its item types are 1, 2, 3, 6, 7 and 8 from
     * initActiondata, 13 from checkAcquireNewEnter and 14 from checkPartner.
     */
    var mActionAdapter: MineIndexActionAdapter = MineIndexActionAdapter()
    /**
     * Backs the counts bar, holding types 9 to 12 built by setTopBarData.
     */
    var mTopBarAdapter: MineIndexTopBarAdapter = MineIndexTopBarAdapter()
    var binding:MineFragmentIndexBinding?=null
    /**
     * At most one VIP countdown loop runs at a time; getVipInfoSuccess cancels the old job before
     * starting a new one, and onDestroy cancels it for good.
     */
    var countdownJob: Job? = null
    /**
     * Last VIP response accepted while shown; null on the first one, which is how
     * getVipInfoSuccess picks the default expanded state.
     */
    var vipInfo: MineVipRespEntity? = null
    /**
     * Last level-up popup; a new request or popup happens only while this is null or not showing.
     */
    var userLevelUpDialog:BasePopupView?=null
    /**
     * User entity behind the current game-time tips, stored only when getUserInfoSuccess rebinds
     * the switcher.
     */
    var userInfo:LoginUserInfoEntity?=null
    /**
     * Built on the first showTimeIntroPop call and reused afterwards.
     */
    private var mPopupWindow: CustomPopupWindow? = null

    /**
     * False until the first onVisible and never set back in this class; it gates the switcher
     * rebinding and getVipInfoSuccess.
     */
    var mIsShowed = false

    override fun getLayoutId(): Int = R.layout.mine_fragment_index

    override fun init(savedInstanceState: Bundle?) {
        // Binding must exist first because initView, initData and initListener all reach the views
        // through it.
        binding = MineFragmentIndexBinding.bind(rootView)
        // Balanced by the unregister in onDestroy; the @Subscriber methods below receive events
        // only between the two calls.
        EventBus.getDefault().register(this)
        mGetUserInfoPresenter.init(this)
        mGetShareDataPresenter.init(this)
        mVipPresenter.init(this)
        mCheckPickUpTimePresenter.init(this)
        initView()
        initData()
        initListener()
    }

    /**
     * After this, late presenter callbacks find binding null and their null-safe view calls do
     * nothing; cancelling the job stops the once-per-second VIP refresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        countdownJob?.cancel()
        countdownJob = null
        binding = null
    }

    private fun initView() {
        initActionView()
        initTopBarView()

        // post() runs after layout. By then the fragment may be destroyed and binding nulled in
        // onDestroy, hence the re-check. The top margin is BarUtils.getStatusBarHeight() plus a fixed offset.
        binding?.mineIvIndexMsg?.post {
            if(binding!=null && binding!!.mineIvIndexMsg!=null)
            {
                ViewUtils.setMarginTop(binding?.mineIvIndexMsg, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(7f))
            }
        }

        // Same deferred, re-checked margin as the message icon, but with a 20dp offset below the
        // status bar.
        binding?.mineIvIndexAvatar?.post {
            if(binding!=null && binding!!.mineIvIndexAvatar!=null)
            {
                ViewUtils.setMarginTop(binding?.mineIvIndexAvatar, BarUtils.getStatusBarHeight() + dpIntToPx(20))
            }
        }

        // Forces left-to-right layout for the two nickname views; getUserInfoSuccess also wraps
        // the nickname with wrapTextForBidi.
        binding?.mineTvIndexTitle?.setTextDirection(View.TEXT_DIRECTION_LTR)
        binding?.mineIvIndexHoverName?.setTextDirection(View.TEXT_DIRECTION_LTR)
    }

    private fun initActionView() {
        binding?.mineRcvIndexActionList?.run {
            // Without an item animator, the insert, remove and replace calls made on this adapter
            // later take effect without animation.
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            setRoundCorner(dpIntToPx(10).toFloat(),0)
            // Four columns: the six default actions fill one row of four and a row of two; adding
            // acquire-new and partner gives two full rows of four.
            layoutManager = GridLayoutManager(context,4)
            adapter = mActionAdapter
        }
    }

    /**
     * 设置状态栏
     */
    private fun setBar() {
        if(activity!=null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColorInt(Color.WHITE)
                .init()
        }
    }

    private fun initTopBarView() {
        // The column count of four here is only a starting value; setTopBarData swaps in a manager
        // whose span count equals the number of items.
        binding?.mineRcvIndexInfoBar?.run {
            setRoundCorner(dpIntToPxFloat(10),0)
            itemAnimator = null
            layoutManager = GridLayoutManager(context,4)
            adapter = mTopBarAdapter
        }
    }

    /**
     * If a banner is already on screen it is rewound to page 0 first; the fresh list is always
     * requested, and onGetBanner then replaces the container contents.
     */
    private fun checkBanner(){
        if(binding?.mineBannerAdContainer?.visibility == View.VISIBLE) {
            if ((binding?.mineBannerAdContainer?.childCount ?: 0) > 0) {
                val banner = binding?.mineBannerAdContainer?.getChildAt(0)
                if ((banner is ConvenientBanner<*>)) {
                    banner.setcurrentitem(0)
                }
            }
        }
        mBannerPresenter.getBanner()
    }

    /**
     * Logged-out users make no request; the receive button sits in the daily-time row, which
     * updateAllInfo hides in that state.
     */
    private fun checkPickUpTime() {
        if(ZennoRioUtils.isLoggedIn()) {
            mCheckPickUpTimePresenter.checkPickUpTime(this)
        }
    }

    /**
     * Navigation runs inside the callback given to TeenCheckUtils.checkTeen, the same gate used
     * for the wallet, task, mall, VIP and other entries.
     */
    private fun gotoGameTimeDetail() {
        TeenCheckUtils.checkTeen {
            Navigator.getInstance().getMineNavigator().gotoGameTimeDetail()
        }
    }

    private fun initData() {
        // The static action list must exist before updateAllInfo, since updateLabStatus looks up
        // the lab item (type 7) in it.
        initActiondata()
        updateAllInfo()
    }

    private fun initListener() {
        binding?.mineIvIndexHoverBg?.click{

        }

        binding?.mineSvIndexScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
                _, _, _, _, _ ->
            val location = Rect()

            // getLocalVisibleRect overwrites location and returns false once no part of the marker
            // view is visible; a missing marker gives null, which the elvis turns into false and
            // the negation into true, so the hover bar then shows.
            binding?.mineSvIndexScroll?.getHitRect(location)
            //悬浮标记点不可见时显示悬浮栏
            val showHover = !(binding?.mineVIndexHoverPoint?.getLocalVisibleRect(location) ?: false)
            binding?.mineIvIndexHoverBg?.setVisibleReturn(showHover)
            binding?.mineIvIndexHoverAvatar?.setVisibleReturn(showHover)
            binding?.mineIvIndexHoverName?.setVisibleReturn(showHover)
        })


        // Type codes match setTopBarData; an item that is not a MineIndexActionEntity is ignored,
        // and every entry goes through the login check before navigating.
        mTopBarAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? MineIndexActionEntity ?: return@setOnItemClickListener
            when (item.type) {
                //好友
                9 -> {
                    context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoFriendList() } }
                }
                //关注
                10 -> {
                    context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoFollowList() } }
                }
                //发布
                11 -> {
                    context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoPushList() } }
                }
                //收藏
                12 -> {
                    context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoCollectList() } }
                }
            }
        }

        //设置
        binding?.mineIvIndexSetting?.click{
            Navigator.getInstance().getMineNavigator().gotoSetting()
        }

        binding?.mineIvIndexTimeDailyTimeReceiveStatus?.click{
            // Enters the loading state; checkPickUpTimeSuccess and checkPickUpTimeFail both stop
            // the animation and restore the receive text.
            binding?.mineIvIndexTimeDailyTimeReceiveStatus?.text = getString(R.string.common_receiveing)
            binding?.mineIvIndexTimeDailyTimeLoading?.setVisibleReturn(true)
            binding?.mineIvIndexTimeDailyTimeLoading?.playAnimation()
            checkPickUpTime()
        }

        binding?.mineIvIndexTimeIntro?.click{
            binding?.mineIvIndexTimeIntroTriangle?.run {
                // The triangle becomes opaque while the intro popup is open; the popup's dismiss
                // listener sets it back to 0.
                alpha = 1f
                showTimeIntroPop(this)
            }
        }

        binding?.mineIvIndexPrerogativeInfo?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoVipCenter(requireContext()) }
        }

        binding?.mineItemTime?.click{
            gotoGameTimeDetail()
        }

        binding?.mineTvIndexFuntionWallet?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoWallet(requireContext()) }
        }

        binding?.mineTvIndexFuntionTask?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoTask(requireContext()) }
        }

        binding?.mineTvIndexFuntionMall?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoMall(requireContext()) }
        }

        binding?.mineTvIndexFuntionGamehall?.click{
            //跳转游戏大厅
            Navigator.getInstance().getMineNavigator().gotoGameHall()
        }

        binding?.mineIvIndexUserAction?.click{
            Navigator.getInstance().getMineNavigator().gotoUserInfo()
        }

        // Hover avatar and hover name open login only for logged-out users; when logged in, a tap
        // does nothing.
        binding?.mineIvIndexHoverAvatar?.click{
            if (!ZennoRioUtils.isLoggedIn()) {
                Navigator.getInstance().getMineNavigator().gotoLogin(requireContext())
            }
        }

        binding?.mineIvIndexHoverName?.click{
            if (!ZennoRioUtils.isLoggedIn()) {
                Navigator.getInstance().getMineNavigator().gotoLogin(requireContext())
            }
        }

        binding?.mineIvIndexMsg?.click{
            context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoMessage() } }
        }

        binding?.mineCardMonthWelfare?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoMonthWelfare(requireContext()) }
        }

        binding?.mineCardIntegral?.click{
            context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoIntegral() } }
        }

        binding?.mineCardAuction?.click{
            TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoAuction(requireContext()) }
        }

        // Same lookup-by-type pattern as the top bar; type codes match the entities built in
        // initActiondata, checkPartner and checkAcquireNewEnter.
        mActionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? MineIndexActionEntity ?: return@setOnItemClickListener
            when (item.type) {
                //最近同玩
                8 -> {
                    context?.let { CommonLoginCheckUtils.checkLogin(it, null) { Navigator.getInstance().getMineNavigator().gotoRecentWith() } }
                }
                1 -> {
                    //常见问题
                    Navigator.getInstance().getMineNavigator().gotoCommonQuestion()
                }
                2 -> {
                    //意见反馈
                    Navigator.getInstance().getMineNavigator().gotoFeedback()
                }
                //分享
                3 -> {
                    // Needs both a context and share data; the inner item is the share entity and
                    // shadows the grid item.
                    context?.let { ctx ->
                        mShareEntity?.let { item ->
                            CommonShareDialog.Builder()
                                .setShareImg(true)
                                .setqqimgUrl(item.qqUrl)
                                .setwximgUrl(item.wxUrl)
                                .setdownUrl(item.downUrl)
                                .setposterUrl(item.posterUrl)
                                .show(ctx, shareImgStyle = true)
                        }
                    }
                }
                //我的游戏
                6 -> {
                    TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoMyGame(requireContext()) }
                }
                //实验室
                7 -> {
                    goToLab()
                }
                //搭子
                14->{
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, unlike the context?.let calls used elsewhere.
                    requireContext().let { ctx ->
                        CommonLoginCheckUtils.checkLogin(ctx, null) { Navigator.getInstance().getMineNavigator().gotoPartner() }
                    }
                }
                //拉新
                13 -> {
                    TeenCheckUtils.checkTeen { Navigator.getInstance().getMineNavigator().gotoAcquireNew(requireContext()) }
                }
            }
        }
    }

    private fun initActiondata() {
        // List order sets grid positions: my game 0, recent 1, lab 2, question 3, feedback 4,
        // share 5; checkAcquireNewEnter later inserts at 0 and checkPartner right after lab.
        val data: MutableList<MineIndexActionEntity> = ArrayList()

        val myGame = MineIndexActionEntity().apply {
            type = 6
            title = getString(R.string.mine_index_my_game)
            res = R.mipmap.mine_ic_my_game
        }
        val recentWith = MineIndexActionEntity().apply {
            type = 8
            title = getString(R.string.mine_index_recent_with)
            res = R.mipmap.mine_ic_recent_with
        }
        val lab = MineIndexActionEntity().apply {
            type = 7
            title = getString(R.string.mine_index_lab)
            res = R.mipmap.mine_ic_index_lab
            // Initial red-dot state; updateLabStatus refreshes it on each full refresh and goToLab
            // clears it.
            showRed = CommonConfigManager.getInstance().labUpdate()
        }
        val question = MineIndexActionEntity().apply {
            type = 1
            title = getString(R.string.mine_index_question)
            res = R.mipmap.mine_ic_index_question
        }
        val feedback = MineIndexActionEntity().apply {
            type = 2
            title = getString(R.string.mine_index_feedback)
            res = R.mipmap.mine_ic_index_feedback
        }
        val share = MineIndexActionEntity().apply {
            type = 3
            title = getString(R.string.mine_index_share)
            res = R.mipmap.mine_ic_index_share
        }

        data.add(myGame)
        data.add(recentWith)
        data.add(lab)
        data.add(question)
        data.add(feedback)
        data.add(share)

        mActionAdapter.setNewData(data)
    }

    /**
     * Titles hold the counts and subtitles the labels; the friend entry is left out for the
     * third-party type, so the bar has three or four items.
     */
    private fun setTopBarData(entity: LoginUserInfoEntity) {
        val topDataList: MutableList<MineIndexActionEntity> = ArrayList()

        if (!CommonConfigManager.getInstance().isThirdPartyType()) {
            val mineIndexActionEntity = MineIndexActionEntity().apply {
                subtitle = getString(R.string.mine_homepage_friend)
                title = entity.friendCount.toString()
                type = 9
            }
            topDataList.add(mineIndexActionEntity)
        }

        val followEntity = MineIndexActionEntity().apply {
            subtitle = getString(R.string.mine_index_follow)
            title = entity.followCount.toString()
            type = 10
        }
        topDataList.add(followEntity)

        val pushEntity = MineIndexActionEntity().apply {
            subtitle = getString(R.string.mine_index_push)
            title = entity.pushCount.toString()
            type = 11
        }
        topDataList.add(pushEntity)

        val collectEntity = MineIndexActionEntity().apply {
            subtitle = getString(R.string.mine_index_collect)
            title = entity.collectCount.toString()
            type = 12
        }
        topDataList.add(collectEntity)

        // Span count equals the item count so the entries fill exactly one row: four columns with
        // friends, three without.
        binding?.mineRcvIndexInfoBar?.run { layoutManager = GridLayoutManager(context,topDataList.size) }
        mTopBarAdapter.setNewData(topDataList)
    }

    /**
     * Logged out: resets avatar, name, VIP marks and the game-time area to visitor defaults.
     * Logged in: shows the cached user at once, then requests fresh data. VIP info, share data and
     * lab status are refreshed in both cases.
     */
    private fun updateAllInfo() {
        if (!ZennoRioUtils.isLoggedIn()) {

            // Zero is a fully transparent color; getUserInfoSuccess restores the grey background
            // for logged-in users.
            binding?.mineItemTime?.delegate?.setBackgroundColor(0)

            // Stops and hides the tip switcher, and the holder view, which holds a transparent
            // placeholder when logged in, shows the visitor message in grey at 11dp instead.
            binding?.mineTsGameTimeTip?.let {
                it.destroy()
                it.setVisibleOrInvisible(false)
                binding?.mineTvGameTimeTipHolder?.let { ht ->
                    ht.text = getString(R.string.mine_index_message)
                    ht.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(11))
                    ht.setTextColor(ColorUtils.getColor(R.color.color_656b70))
                }
            }

            binding?.mineClIndexTimeDailyTimeRoot?.setVisibleReturn(false)
        }
        binding?.mineIvIndexTimeIntro?.setVisibleReturn(ZennoRioUtils.isLoggedIn())
        binding?.mineIvIndexTimePoint?.setVisibleReturn(ZennoRioUtils.isLoggedIn())

        // getUserInfoSuccess may override this with entity.showInfoBar().
        binding?.mineRcvIndexInfoBar?.setVisibleReturn(ZennoRioUtils.isLoggedIn())

        if (ZennoRioUtils.isLoggedIn()) {
            ZennoRioUtils.getUserInfo()?.let {
                // Marking the cached copy local makes getUserInfoSuccess skip the comment-status
                // update and rebind the tip switcher only if no user is stored yet.
                it.isLocal = true
                getUserInfoSuccess(it)
            }
            updateUserInfo()
        } else {
            binding?.mineFlIndexFuntionMallTagParent?.setVisibleReturn(false)
            binding?.mineTvIndexTitle?.text = getString(R.string.mine_index_visitor)
            binding?.mineIvIndexAvatar?.loadIcon(R.mipmap.common_ic_default_avatar)
            binding?.mineIvIndexAvatar?.loadIconBox("")
            binding?.mineIvIndexHoverAvatar?.loadIcon(R.mipmap.common_ic_default_avatar)
            binding?.mineIvIndexHoverAvatar?.loadIconBox("")
            binding?.mineIvIndexHoverName?.text = getString(R.string.mine_index_click_login)
            binding?.mineIvIndexVip?.setVisibleReturn(false)
            binding?.mineIvIndexLifelong?.setVisibleReturn(false)
            binding?.mineIvIndexLifelongAnimation?.setVisibleReturn(false)
            updateTopBg(false)
        }
        // Requested even when logged out; getVipInfoSuccess ignores responses until the first
        // onVisible.
        mVipPresenter.getVipInfo("0")
        getShareData()
        updateLabStatus()

        binding?.mineTvIndexFuntionGamehall?.setVisibleReturn(!ZennoRioUtils.isHideGameHall())
        // The task tag shows only for a non-empty app name, which is also its text.
        binding?.mineFlIndexFuntionTaskTagParent?.setVisibleReturn(!TextUtils.isEmpty(CommonConfigManager.getInstance().appName))
        binding?.mineTvIndexFuntionTaskTag?.text = CommonConfigManager.getInstance().appName
    }

    /**
     * 更新实验室红点
     */
    private fun updateLabStatus() {
        // Nothing happens if the lab item is absent; otherwise the red dot is re-read and the row
        // redrawn through replaceItem.
        mActionAdapter.data.firstOrNull {
            it.type == 7
        }?.let {
            it.showRed = CommonConfigManager.getInstance().labUpdate()
            mActionAdapter.replaceItem(it)
        }
    }

    private fun getShareData() {
        (ActivityUtils.getTopActivity() as? BaseActivity)?.let {
            mGetShareDataPresenter.getShareImgData()
        }
    }

    /**
     * 更新个人信息
     */
    private fun updateUserInfo() {
        mGetUserInfoPresenter.getUserInfo(this)
    }

    /**
     * 去体验室页面需要先设置状态为已读
     */
    private fun goToLab() {
        // Stores the protocol URL, or an empty string if it is null, as the lab version seen,
        // clears the dot locally, then opens the lab page.
        DaoMmkv.setActionLabVersion(CommonConfigManager.getInstance().getProtocolUrl() ?: "")
        mActionAdapter.data.firstOrNull {
            it.type == 7 && it.showRed
        }?.let {
            it.showRed = false
            mActionAdapter.replaceItem(it)
        }
        Navigator.getInstance().getCommonNavigator().gotoLab()
    }

    /**
     * Tag-based event carrying a Boolean that toggles the message red dot.
     */
    @Subscriber(tag = "new_msg_warn")
    fun showMsgRed(show: Boolean) {
        binding?.mineTvIndexPoint?.setVisibleOrInvisible(show)
    }

    /**
     * The update, toggle and partner events each trigger a full updateAllInfo.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        updateAllInfo()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: ToggleState) {
        updateAllInfo()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: PartnerEvent) {
        updateAllInfo()
    }

    /**
     * Partner entry: inserted right after the lab item if missing, appended if there is no lab
     * item, removed when hidden. With the default list, lab is at 2 so partner goes to 3; with
     * acquire-new at 0, lab is at 3 and partner goes to 4.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun checkPartner(event: ShowFlag){
        val show = event.show
        val partnerIndex = mActionAdapter.data.indexOfFirst {
            it.type == 14
        }
        if(show){
            if(partnerIndex < 0){
                val partnerEntity = MineIndexActionEntity().apply {
                    type = 14
                    title = getString(R.string.mine_index_partner)
                    res = R.mipmap.mine_ic_index_buddy
                }
                val index = mActionAdapter.data.indexOfFirst {
                    it.type == 7
                }
                if(index>=0){
                    mActionAdapter.addData(index+1,partnerEntity)
                }else{
                    mActionAdapter.addData(partnerEntity)
                }
            }
        }else{
            if(partnerIndex>=0){
                mActionAdapter.remove(partnerIndex)
            }
        }
    }

    /**
     * VIP users get a three-stop gradient, others a two-stop one; requireContext() throws if the
     * fragment is detached.
     */
    fun updateTopBg(vipStyle:Boolean){
        requireContext().run {
            if(vipStyle){
                binding?.mineTvIndexTopBg?.delegate?.setGradientBgThree(ContextCompat.getColor(this,R.color.color_FCEDEA),ContextCompat.getColor(this,R.color.color_ffffff),ContextCompat.getColor(this,R.color.color_f7f8fa))
            }else{
                binding?.mineTvIndexTopBg?.delegate?.setGradientBg(ContextCompat.getColor(this,R.color.color_ffffff),ContextCompat.getColor(this,R.color.color_f7f8fa))
            }
        }
    }

    /*************************************mvp回调******************************************/
    @SuppressLint("SetTextI18n")
    override fun getUserInfoSuccess(entity: LoginUserInfoEntity) {

        // The daily-time row shows only when the entity has a receiveStatus; its button text is
        // reset to receive.
        binding?.mineClIndexTimeDailyTimeRoot?.setVisibleReturn(entity.receiveStatus != null)
        binding?.mineIvIndexTimeDailyTimeReceiveStatus?.text = getString(R.string.common_receive)
        binding?.mineTvIndexTimeDailyTimeTime?.text = entity.receiveStatus?.msg

        binding?.mineIvIndexAvatar?.loadIcon(entity.avatar)

        binding?.mineIvIndexAvatar?.loadIconBox(entity.avatar_box)

        binding?.mineIvIndexHoverAvatar?.loadIcon(entity.avatar)
        binding?.mineTvIndexTitle?.text = entity.nickname?.wrapTextForBidi()
        binding?.mineIvIndexHoverName?.text = entity.nickname?.wrapTextForBidi()

        // Logged-in background for the time item; updateAllInfo sets it transparent when logged
        // out.
        binding?.mineItemTime?.delegate?.setBackgroundColor(ColorUtils.getColor(R.color.color_eff0f4))

        // Rebinds the tips only after the first onVisible, and then for any server entity or when
        // no user is stored. onVisible calls updateAllInfo before setting mIsShowed, so on the
        // first visit the cached copy never passes; later cached copies pass only while userInfo
        // is null.
        if((userInfo == null || !entity.isLocal) && mIsShowed) {
            this.userInfo = entity
            entity.gameTimeList?.let {
                val tips: MutableList<String> = ArrayList()
                var max = ""

                // Each tip is left plus right; max keeps the longest by character count, so for
                // tips of 8 and 11 characters the 11-character one becomes the placeholder.
                for(sub in it){
                    tips.add(sub.left + sub.right)

                    if((sub.left + sub.right).length > max.length){
                        max = sub.left + sub.right
                    }
                }

                var textSize = dpIntToPxFloat(12)
                binding?.mineTvGameTimeTipHolder?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                //用最长的文案占位，保证切换时宽度不变
                SpanUtils.with(binding?.mineTvGameTimeTipHolder)
                    .append(max)
                    .setForegroundColor(Color.parseColor("#00000000"))
                    .create()

                binding?.mineTsGameTimeTip?.also { ts->
                    binding?.mineTsGameTimeTip?.setVisibleOrInvisible(true)

                    ts.setInAnimation(com.mobile.commonmodule.R.anim.animation_down_up_in_animation_long)
                    ts.setOutAnimation(com.mobile.commonmodule.R.anim.animation_down_up_out_animation_long)

                    ts.actionCallback = {
                        gotoGameTimeDetail()
                    }

                    // Here it is the game-time list from the enclosing let; the text size is
                    // reapplied to the current view only for positions inside that list.
                    ts.loopCallback = { position ->
                        if (position in it.indices) {
                            (ts.currentView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        }
                    }

                    // Stops any earlier loop before the new tips are bound and switching starts
                    // again.
                    ts.destroy()
                    ts.bindData(tips)
                    ts.startSwitch(5000)
                }
            }
        }

        binding?.mineIvIndexVip?.checkShow(entity.vipIcon,false)
        // Both lifelong views are checked first because the helper takes non-null views via !!.
        if(binding?.mineIvIndexLifelong!=null && binding?.mineIvIndexLifelongAnimation!=null) {
            LifelongAnimationHelper.showLifelongLabel(entity.isLifelong(),false,binding!!.mineIvIndexLifelong,binding!!.mineIvIndexLifelongAnimation)
        }

        updateTopBg(entity.isVip())
        // Comment status is set only from server data, never from the cached copy.
        if(!entity.isLocal) {
            CommentConfigUtils.getInstance().setStatus(entity.comment_status)
        }

        // Overrides the login-based visibility set in updateAllInfo, then rebuilds the bar for the
        // new counts.
        binding?.mineRcvIndexInfoBar?.setVisibleReturn(entity.showInfoBar())
        setTopBarData(entity)

        // The mall tag shows only when the tag equals "1"; a null tag hides it.
        binding?.mineFlIndexFuntionMallTagParent?.setVisibleReturn("1" == entity.mallNewTag?.tag)
    }

    override fun getUserInfoFail(msg: String?) {}

    /**
     * Ignored until the first onVisible. Default expansion: with collapseStatusCount of 3 or more,
     * the stored last state always wins; below that, the first accepted response (vipInfo null)
     * opens expanded and later ones use the stored state. Example: count 1 on the first response
     * gives expanded; count 3 gives the stored state.
     */
    override fun getVipInfoSuccess(entity: MineVipRespEntity){
        if(mIsShowed) {
            if((DaoMmkv.collapseStatusCount >= 3)) {
                entity.growthEntity?.defaultExpanded = DaoMmkv.collapseStatusLast
            }else {
                if (vipInfo == null) {
                    entity.growthEntity?.defaultExpanded = true
                }else {
                    entity.growthEntity?.defaultExpanded = DaoMmkv.collapseStatusLast
                }
            }

            binding?.mineIvIndexPrerogativeInfo?.setData(entity)

            countdownJob?.cancel()

            if(entity.countdownEntity!=null) {
                // repeatOnLifecycle runs the loop only while at least STARTED, cancelling it below
                // that and restarting it on return, so the card is redrawn with the same entity
                // about once a second while visible.
                countdownJob = lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        //刷新会员倒计时
                        while (isActive) {
                            binding?.mineIvIndexPrerogativeInfo?.setData(entity)
                            delay(1000L)
                        }
                    }
                }
            }

            vipInfo = entity
        }
    }

    /**
     * Refreshes the whole screen, then shows the server message in a single-button alert if a
     * context is still available.
     */
    override fun getExperienceVipSuccess(msg: String) {
        updateAllInfo()
        context?.let {
            AlertPopFactory.Builder()
                .setContentString(msg)
                .setSingle(true)
                .show(it)
        }
    }

    override fun getShareImgDataSuccess(entity: CommonShareImgRespEntity) {
        mShareEntity = entity
    }

    /**
     * Each call clears the container and builds a new banner; an empty list only hides it. Loop
     * and indicator dots are enabled only for more than one item: one item gives a static banner
     * without dots, three give a looping one with dots.
     */
    override fun onGetBanner(list: List<BannerItem>) {
        binding?.mineBannerAdContainer?.setVisibleReturn(list.isNotEmpty())
        binding?.mineBannerAdContainer?.removeAllViews()
        if (list.isNotEmpty()) {
            binding?.mineBannerAdContainer?.let {
                val cb = ConvenientBanner<BannerItem>(context,dpIntToPx(2))
                val isLoop = list.size > 1
                cb.setCanLoop(isLoop)
                cb.setPages({
                    object :
                        ItemViewHolder<BannerItem> {
                        /**
                         * The image view created for this holder, kept so UpdateUI can load into
                         * it and bind its click.
                         */
                        private var img:RadiusImageView?=null
                        override fun createView(context: Context?): View {
                            return RadiusImageView(context).apply {
                                setCornerRadius(dpIntToPxFloat(10))
                                setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg_other))
                                img = this
                            }
                        }

                        /**
                         * The click is bound on every update so a tap opens the item now on that
                         * page.
                         */
                        override fun UpdateUI(context: Context?, position: Int, data: BannerItem?) {
                            if(data!=null && img!=null) {
                                img?.loadImageWithPlaceholder(data.getImageUrl(),
                                    ImageView.ScaleType.CENTER_INSIDE,ImageLoadHelp.getPlaceholder(),ImageLoadHelp.getErrorHolder())
                                img?.click{
                                    Navigator.getInstance().getCommonNavigator().gotoBanner(data)
                                }
                            }
                        }

                    }
                }, list
                )
                cb.setPointViewVisible(isLoop)
                cb.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                cb.setPointMargin(0,0,0,dpIntToPx(6))
                cb.setPageIndicator(intArrayOf(R.mipmap.common_ic_banner_unselected,R.mipmap.common_ic_banner_selected))
                cb.startTurning(4000)
                it.addView(cb,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onGetBannerFail(msg: String) {}

    override fun onGetWelfareTipSuccess(data: MineWelfareTipEntity) {
        // The acquire-new grid entry is synced first; the three flags are then kept in a fixed
        // order of welfare, exchange, auction, and a null exchange or auction counts as hidden.
        checkAcquireNewEnter(data)

        val showList: MutableList<Boolean> = mutableListOf()
        showList.add(data.showWelfareView())
        val exchangeList = (data.exchange?.show() == true)
        showList.add(exchangeList)
        val auctionList = (data.auction?.show() == true)
        showList.add(auctionList)

        val showCount = showList.count { it }
        // The card animation plays only when at most one card is visible.
        val showCountMultiple = showCount > 1

        // Card width depends on how many of the three cards show. If ScreenUtils.getScreenWidth() returns 1080 and 1dp
        // is 3px, one card is 1080-96 = 984, two cards are (1080-96-24)/2 = 480 each, and three
        // are fixed at 138dp. Zero visible cards gives width 0.
        val itemWidth = when(showList.count { it }){
            1 -> ScreenUtils.getScreenWidth() - dpIntToPx(32)
            2 -> (ScreenUtils.getScreenWidth() - dpIntToPx(32) - dpIntToPx(8)) / 2
            3 -> dpIntToPx(138)
            else -> 0
        }
        binding?.mineCardMonthWelfare?.setData(
            sublabel = "",
            showAnimate = !showCountMultiple,
            itemWidth = itemWidth,
            titleColor = ColorUtils.getColor(R.color.color_89756E),
            subtitleColor = ColorUtils.getColor(R.color.color_89756E),
            titleIconRes = R.mipmap.mine_ic_month_welfare,
            labelBgColor = ColorUtils.getColor(R.color.color_FFF6F0),
            labelContentColor = ColorUtils.getColor(R.color.color_ffffff),
            label = StringUtils.getString(R.string.mine_month_welfare_title),
            subtitle = data.welfareTips ?: "",
            labelBgEndColor = ColorUtils.getColor(R.color.color_563B31),
            labelBgStartColor = ColorUtils.getColor(R.color.color_89756E),
        )
        binding?.mineCardIntegral?.setData(
            sublabel = "",
            showAnimate = !showCountMultiple,
            itemWidth = itemWidth,
            titleColor = ColorUtils.getColor(R.color.color_9e7a7a),
            subtitleColor = ColorUtils.getColor(R.color.color_9e7a7a),
            titleIconRes = R.mipmap.mine_ic_integral,
            labelBgColor = ColorUtils.getColor(R.color.color_fff2f0),
            labelContentColor = ColorUtils.getColor(R.color.color_ffffff),
            label = StringUtils.getString(R.string.mine_integral_title),
            subtitle = data.exchange?.subtitle ?: "",
            labelBgEndColor = ColorUtils.getColor(R.color.color_5d2223),
            labelBgStartColor = ColorUtils.getColor(R.color.color_9e7a7a),
        )
        binding?.mineCardAuction?.setData(
            sublabel = data.auction?.tip ?: "",
            showAnimate = !showCountMultiple,
            itemWidth = itemWidth,
            titleColor = ColorUtils.getColor(R.color.color_433156),
            subtitleColor = ColorUtils.getColor(R.color.color_7B6D89),
            titleIconRes = R.mipmap.mine_ic_auction,
            labelBgColor = ColorUtils.getColor(R.color.color_f9f0ff),
            labelContentColor = ColorUtils.getColor(R.color.color_ffffff),
            label = StringUtils.getString(R.string.mine_auction_detail_title),
            subtitle = data.auction?.subtitle ?: "",
            labelBgEndColor = ColorUtils.getColor(R.color.color_433156),
            labelBgStartColor = ColorUtils.getColor(R.color.color_433156),
        )

        // Visibility uses the same three conditions as showList, so the widths computed above
        // match the cards shown.
        binding?.mineCardMonthWelfare?.setVisibleReturn(data.showWelfareView())

        binding?.mineCardIntegral?.setVisibleReturn((data.exchange?.show() == true))
        binding?.mineCardAuction?.setVisibleReturn((data.auction?.show() == true))

        //3个都不展示则不展示
        binding?.mineLlMonthWelfare?.setVisibleReturn(showList.count { it } > 0 || ServiceRegistry.mAppService.forceShowWelfare())
        //启用或禁用滑动――2个不滑动,3个就滑动
        binding?.mineLlMonthWelfare?.setScrollEnable(showList.count { it } > 2)
    }

    /**
     * Inserts the acquire-new entry at position 0 with loopCount 1 when shown and missing; when
     * hidden and present, the entry is removed at position 0, which is where it is inserted.
     */
    private fun checkAcquireNewEnter(data: MineWelfareTipEntity) {
        val entity = mActionAdapter.data.indexOfFirst {
            it.type == 13
        }
        if(data.showAcquireNew()){
            if(entity<0){
                mActionAdapter.addData(0,MineIndexActionEntity().apply {
                    type = 13
                    title = getString(R.string.mine_index_acquire_new)
                    res = R.mipmap.mine_ic_index_acquire_new
                    loopCount = 1
                })
            }
        }else{
            if(entity >= 0){
                mActionAdapter.remove(0)
            }
        }
    }

    /**
     * Hides the daily row and clears the loading state; updateUserInfo then fetches fresh data
     * whose receiveStatus decides whether the row comes back.
     */
    override fun checkPickUpTimeSuccess(data: MineCheckPickUpTimeRespEntity) {
        binding?.mineClIndexTimeDailyTimeRoot?.setVisibleReturn(false)
        binding?.mineIvIndexTimeDailyTimeLoading?.cancelAnimation()
        binding?.mineIvIndexTimeDailyTimeLoading?.setVisibleReturn(false)
        binding?.mineIvIndexTimeDailyTimeReceiveStatus?.text = getString(R.string.common_receive)
        //更新个人信息
        updateUserInfo()
    }

    /**
     * Restores the button but leaves the row visible, so the user can tap receive again.
     */
    override fun checkPickUpTimeFail(){
        binding?.mineIvIndexTimeDailyTimeLoading?.cancelAnimation()
        binding?.mineIvIndexTimeDailyTimeLoading?.setVisibleReturn(false)
        binding?.mineIvIndexTimeDailyTimeReceiveStatus?.text = getString(R.string.common_receive)
    }

    /**
     * The popup window is built once with the first inflated view; each call refreshes the message
     * from the cached user's game_time_tip and shows it 80dp below the triangle view.
     */
    private fun showTimeIntroPop(view:View){
        val popupView = layoutInflater.inflate(R.layout.mine_layput_index_game_time_detail_warn, null)
        if (mPopupWindow == null) {
            mPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(popupView)
                .parentView(view)
                .customListener { }
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }

        mPopupWindow?.getContentView()?.findViewById<TextView>(R.id.mine_tv_index_game_time_detail_warn_msg)?.let {
            val userInfo = ZennoRioUtils.getUserInfo()
            it.text = userInfo?.game_time_tip
        }

        mPopupWindow?.showAsDropDownAtPosition(view, yOff = dpIntToPx(80))

        mPopupWindow?.setOnDismissListener {
            view.alpha = 0f
        }
    }

    /**
     * A new level-up popup is shown only when none exists or the last one is no longer showing.
     */
    override fun getUserLevelUpSuccess(info: MineUserLevelUpPopEntity) {
        if((userLevelUpDialog!=null && !userLevelUpDialog!!.isShow) || userLevelUpDialog == null) {
            userLevelUpDialog = MineDialogFactor.showUserLevelUpDialog(requireContext(), info)
        }
    }

    /**
     * Order matters: updateAllInfo runs while mIsShowed may still be false, then the flag is set,
     * so the welfare tip and later presenter callbacks see it true. The level-up request follows
     * the same null-or-not-showing rule as getUserLevelUpSuccess and is made only for logged-in
     * users.
     */
    override fun onVisible() {
        super<BaseFragment>.onVisible()
        updateAllInfo()
        setBar()
        checkBanner()
        mIsShowed = true

        mWelfarePresenter.getWelfareTip(this)

        if((userLevelUpDialog!=null && !userLevelUpDialog!!.isShow) || userLevelUpDialog == null) {
            if (ZennoRioUtils.isLoggedIn()) {
                mCheckPickUpTimePresenter.getUserLevelUp(this)
            }
        }
    }

    override fun onInvisible() {
        super<BaseFragment>.onInvisible()
        // Pauses the tip switcher while hidden; onPause does the same.
        binding?.mineTsGameTimeTip?.pause = true
    }

    override fun onPause() {
        super.onPause()
        binding?.mineTsGameTimeTip?.pause = true
    }
}
