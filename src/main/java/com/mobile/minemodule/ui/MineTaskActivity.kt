/*
 * Runs the task-center screen: a sign-in calendar, daily and growing task lists, activity banners,
 * up to three welfare cards, a newcomer gift block and the gold balance. On every resume the
 * screen asks MineTaskpPresenter for data, and requestSuccess fills every section from one
 * MineTaskRespEntity. Task clicks go back to the presenter, and its callbacks mark single items
 * finished or reload everything. Reward-video ads run as one coroutine that chains SDK checks, ad
 * loading and playback. mEntity, mSignEntity and mTTRewardVideoAd hold the state that later
 * clicks, callbacks and cleanup read.
 */
package com.mobile.minemodule.ui

import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.throttledClick
import com.mobile.basemodule.utils.visibleIs
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.commonmodule.NewComerHelp
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.contract.AdContract
import com.mobile.commonmodule.contract.UserAssetsContract
import com.mobile.commonmodule.delegate.AdDelegate
import com.mobile.commonmodule.entity.CommonAdRespEntity
import com.mobile.commonmodule.entity.CommonCustomAdRespEntity
import com.mobile.commonmodule.entity.CommonNewComerGiftItemEntity
import com.mobile.commonmodule.entity.CommonNewComerResEntity
import com.mobile.commonmodule.entity.MineGetAllTaskRespEntity
import com.mobile.commonmodule.entity.UserAssetsRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.AdPresenter
import com.mobile.commonmodule.presenter.UserAssetsPresenter
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineSignInAdapter
import com.mobile.minemodule.adapter.MineTaskActivitySignBannerAdapter
import com.mobile.minemodule.adapter.MineTaskActivityTaskBannerAdapter
import com.mobile.minemodule.adapter.MineTaskAdapter
import com.mobile.minemodule.contract.MineTaskContract
import com.mobile.minemodule.databinding.MineActivityTaskBinding
import com.mobile.minemodule.entity.MineSignActivitiesEntity
import com.mobile.minemodule.entity.MineTaskItemEntity
import com.mobile.minemodule.entity.MineTaskRespEntity
import com.mobile.minemodule.entity.MineTaskSignActivityItemEntity
import com.mobile.minemodule.entity.MineTaskSignEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.mobile.minemodule.presenter.MineTaskpPresenter
import com.mobile.minemodule.utils.TaskHelp
import com.mobile.minemodule.utils.WelfareUtils
import com.youth.banner.Banner
import model.AssetsUpdatedEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus

/**
 * The class is the View for three contracts at once: task data comes from MineTaskpPresenter, the
 * coin balance from UserAssetsPresenter and ad data from AdPresenter. Each presenter calls back
 * into the matching override below.
 */
@Route(path = "/mine/task")
class MineTaskActivity : BaseActivity(), MineTaskContract.View, UserAssetsContract.View, AdContract.View {
    /**
     * Last task payload from requestSuccess. Click handlers, updateCardStyle and setFinishStatus
     * read it, so it stays null until the first load succeeds.
     */
    private var mEntity: MineTaskRespEntity? = null
    var binding: MineActivityTaskBinding ?= null
    private var mDailyAdapter = MineTaskAdapter()
    private var mGrowingAdapter = MineTaskAdapter()
    private var activityTaskAdapter: MineTaskActivityTaskBannerAdapter? = null
    private var signTaskAdapter: MineTaskActivitySignBannerAdapter? = null
    /**
     * Set only in signSuccess. signAction takes the first sign item's id from it, so tapping the
     * sign button before any sign data arrives does nothing.
     */
    private var mSignEntity: MineTaskSignEntity? = null
    private var mSignAdapter = MineSignInAdapter()
    /**
     * Starts as true so that the updateStatusbarStyle(false) call in initView gets past the
     * equality guard and applies the transparent style once.
     */
    private var mStatusBarFlag: Boolean = true
    private var mPresenter = MineTaskpPresenter()
    private var mAdPresenter = AdPresenter()
    private var mGetCurrencyPresenter = UserAssetsPresenter()
    /**
     * Cleared the first time the in-game pre-ad dialog is shown, so that dialog appears at most
     * once for each instance of this activity.
     */
    private var isShowAdTaskDialog: Boolean = true
    /**
     * The reward-video ad currently held. It is replaced on each ad run and its mediation manager
     * is destroyed before a new load and in onDestroy.
     */
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Filled by ARouter.inject from the "type" extra. checkScroll only acts on 1 or 2, so the
     * default -1 means no automatic scrolling.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = -1
    /**
     * Job of the latest ad coroutine started in checkShowAd.
     */
    var openAd :Job ?= null

    /**
     * binding must exist before anything else here, and the presenters are attached before
     * initView or any listener can trigger a request. The route extras are injected before the
     * views are built.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding =MineActivityTaskBinding.bind(contentView)
        mPresenter.init(this)
        mGetCurrencyPresenter.init(this)
        mAdPresenter.init(this)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Task data is requested again each time the screen comes back to the front, so tasks
        // finished elsewhere show up, and checkScroll runs again after every load.
        mPresenter.requestData(this)
        initNewComer()
        // Any exception from the overlay check counts as having no permission, so resuming never
        // fails on it.
        val hasPermission = try {
            PermissionHelper.checkOverlayPermission(this, false)
        } catch (e: Exception) {
            false
        }
        // The floating window is shown only with overlay permission and while no game is running.
        if (hasPermission && !ServiceRegistry.mGameService.isGaming()) {
            ServiceRegistry.mAppService.showFloatWindow()
        }
    }

    private fun initData() {
    }

    private fun initListener() {
        // On every scroll the view checks whether the gold title is still partly visible inside
        // the scroll view's hit rect. getLocalVisibleRect returns false once the title is fully
        // scrolled away, which passes true and switches to the white bar with dark icons.
        this.binding?.mineNsvTaskScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val bounds = Rect()
            this.binding?.mineNsvTaskScroll?.getHitRect(bounds)
            updateStatusbarStyle(!(this.binding?.mineTvTaskGoldTitle?.getLocalVisibleRect(bounds) ?: false))

        })
        binding?.mineTvTaskDailyTaskLifelongAction?.throttledClick {
            // An empty id asks for all rewards at once. getAllDailyTaskAwardSuccess then reloads
            // the whole page instead of updating one row. Nothing is sent before data has loaded,
            // or when the entity's type flag is true.
            if (mEntity != null && mEntity?.type != true) {
                mPresenter.getAllTaskAward("", this)
            }
        }

        binding?.mineIvTaskTitleFinish?.throttledClick {
            finish()
        }
        binding?.mineTvTaskSignAction?.throttledClick {
            CommonLoginCheckUtils.checkLogin(this) {
                signAction()
            }
        }
        binding?.mineItemShell?.throttledClick {
            CommonLoginCheckUtils.checkLogin(this) {
                Navigator.getInstance().commonNavigator.openMall()
            }
        }
        binding?.mineItemLikes?.throttledClick {
            CommonLoginCheckUtils.checkLogin(this) {
                Navigator.getInstance().commonNavigator.openMyFavorites()
            }
        }
        binding?.mineTaskCardMonth?.throttledClick {
            WelfareUtils.openMonthWelfare(this@MineTaskActivity)
        }
        binding?.mineTaskCardLifelong?.throttledClick {
            // Missing card data becomes empty strings, so commonAction2 is always called with
            // non-null type and target.
            ServiceRegistry.mGameService.commonAction2(mEntity?.lifelongCard?.type ?: "", mEntity?.lifelongCard?.target ?: "")
        }
        binding?.mineTaskCardAd?.throttledClick {
            ServiceRegistry.mGameService.commonAction2(mEntity?.adCard?.type ?: "", mEntity?.adCard?.target ?: "")
        }

        // One listener serves both the daily and the growing adapters, so it reads each row from
        // whichever adapter fired. Rows that are not MineTaskItemEntity are ignored on the action
        // button.
        val taskItemActionClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as? MineTaskItemEntity
            if (view.id == R.id.mine_tv_task_action) {
                if (item == null) return@OnItemChildClickListener
                // One-click claim wins over the other status branches unless the status is "2".
                // The flag was copied onto each daily item in requestSuccess.
                if (item.isOneClickClaim && item.status != "2") {
                    mPresenter.getAllTaskAward(item.id, this)
                    return@OnItemChildClickListener
                } else if (item.status == "-1") {
                    // 当前游戏中 上一个游戏中  第一次显示弹窗
                    if (item.type == "4") {
                        val isGaming = ServiceRegistry.mGameService.isGameActivity() || ServiceRegistry.mGameService.ish5Gaming()
                        // The pre-ad dialog appears only while a game or H5 game is running, only
                        // while isShowAdTaskDialog is still true, and only when the server sent
                        // popup text. Otherwise the ad starts at once below.
                        if (isGaming && isShowAdTaskDialog) {
                            val popupText = mEntity?.popupText
                            if (!popupText.isNullOrEmpty()) {
                                isShowAdTaskDialog = false
                                // Literal backslash-n sequences in the server text become real
                                // line breaks. Only the left button starts the ad, and the
                                // listener returns right after showing the dialog so the ad is not
                                // started twice.
                                AlertPopFactory.Builder()
                                    .setContentString(popupText.replace("\\n", "\n"))
                                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                                        override fun onLeft(view: BasePopupView) {
                                            super.onLeft(view)
                                            showAd()
                                        }
                                    })
                                    .show(this@MineTaskActivity)
                                return@OnItemChildClickListener
                            }

                        }


                        // Type "4" rows with status "-1" that do not get the dialog go straight
                        // into the ad flow.
                        showAd()
                    } else {
                        // Other status "-1" rows are handed to TaskHelp with their type and
                        // taskValue.
                        TaskHelp.finishTaskNavigate(item.type, item.taskValue)
                    }
                } else if (item.status == "1" || item.status == "3") {
                    // Status "1" or "3" sends id, type and status to the presenter. Its success
                    // callback, finishTaskSuccess, updates the row in place through
                    // setFinishStatus.
                    mPresenter.finishTask(item.id, item.type, item.status, this)
                }
            } else if (view.id == R.id.mine_tv_task_animation) {
                // The animation view on any row opens the task center, whatever the row's status.
                Navigator.getInstance().commonNavigator.openTaskCenter()
            }
        }
        mDailyAdapter.setOnItemChildClickListener(taskItemActionClickListener)
        mGrowingAdapter.setOnItemChildClickListener(taskItemActionClickListener)
    }

    /**
     * On API 24 and up, ad data comes from AdPresenter.getAdInfo, which reaches the SDK
     * reward-video flow through getAdSuccess. Older devices go to the custom ad page instead. The
     * three-argument local showAd inside checkShowAd is a different function.
     */
    internal fun showAd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mAdPresenter.getAdInfo("1", this, true)
        } else {
            getCustomAd()
        }
    }

    private fun initView() {
        // The title bar height is the status bar height plus 44dp. With a 72px status bar and 3px
        // per dp that gives 72 + 132 = 204px, and checkScroll subtracts this same height.
        this.binding?.mineClTaskTopTitleRoot?.layoutParams?.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
        initDailyView()
        initGrowingView()
        initSignInListView()
        // Passing false here makes the bar transparent with light icons for the top of the page,
        // because mStatusBarFlag starts as true.
        updateStatusbarStyle(false)
    }


    private fun initDailyView() {
        this.binding?.mineRcvTaskTitleList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = this.mDailyAdapter
            // Every daily row gets 8dp of space below it. The growing list uses the same spacing.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = SizeUtils.dp2px(8f)
                }
            })
        }
    }

    private fun initGrowingView() {
        binding?.mineRcvTaskGrowingList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = this.mGrowingAdapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = SizeUtils.dp2px(8f)
                }
            })
        }
    }

    private fun initSignInListView() {
        this.binding?.mineRcvTaskSignInList?.let {
            it.adapter = this.mSignAdapter
            // Seven columns lay the sign-in items out as a week. With 14 items this gives two
            // rows, each 4dp apart.
            it.layoutManager = GridLayoutManager(it.context, 7)
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = SizeUtils.dp2px(4f)
                }
            })
        }
    }

    /**
     * Fills every section from one response: sign-in, daily list, lifelong button, growing list,
     * both banners, subtitles, sign tip and cards. It then scrolls if the route asked for it. Null
     * lists leave the adapter's current data in place.
     */
    override fun requestSuccess(datas: MineTaskRespEntity) {
        this.mEntity = datas
        // Sign data goes through signSuccess, so every page load also refreshes the coin balance
        // and toasts the sign entity's msg.
        datas.signEntity?.let {
            this.signSuccess(it)
        }
        SpanUtils.with(this.binding?.mineTvTaskDailyTaskLifelongTip!!).append(StringUtils.getString(R.string.common_lifelong_tip_head)).setBold().append(StringUtils.getString(R.string.common_lifelong_tip_daily_task)).create()
        datas.dailyTasks?.let {
            // The page-level one-click flag is copied onto each daily item, because the click
            // listener only sees single items.
            for (item in it) {
                item.isOneClickClaim = datas.isOneClickClaim
            }
            this.mDailyAdapter.setNewData(it)
        }
        this.binding?.mineTvTaskDailyTaskLifelongAction?.let { view ->
            val roundViewDelegate = view.delegate
            var topTextColor = ColorUtils.getColor(R.color.white)
            var buyTextColor = ColorUtils.getColor(R.color.white)
            // For status "-1" and "1" the button gets the same colors. "2" gets its own pair, and
            // any other status leaves an empty label with white text and fill.
            val str = when (datas.status) {
                "-1" -> {
                    // 购买
                    topTextColor = ColorUtils.getColor(R.color.color_A56341)
                    buyTextColor = ColorUtils.getColor(R.color.color_A56341)
                    getString(R.string.common_get_all_buy)
                }

                "1" -> {
                    // 领取
                    topTextColor = ColorUtils.getColor(R.color.color_A56341)
                    buyTextColor = ColorUtils.getColor(R.color.color_A56341)
                    getString(R.string.common_get_all_get)
                }

                "2" -> {
                    // 已领取
                    topTextColor = ColorUtils.getColor(R.color.color_eff0f4)
                    buyTextColor = ColorUtils.getColor(R.color.color_9EA9B0)
                    getString(R.string.common_get_all_get_finish)
                }

                else -> ""
            }
            view.setColoredText(str, buyTextColor)
            // topTextColor is used as the button's solid fill, while buyTextColor colors its text.
            roundViewDelegate.setSolidColor(topTextColor)
        }

        datas.growingTasks?.let {
            this.mGrowingAdapter.setNewData(it)
        }
        // Each banner section hides itself when its list is null or empty.
        updateActivitySignUi(datas.signActivities)
        updateActivityTaskUi(datas.activityTasks)
        this.binding?.mineTvTaskActivityTaskTitle?.text = datas.activityTaskTitle
        this.binding?.mineTvTaskDailyTaskSubtitle?.text = datas.dailyTaskSubtitle
        this.binding?.mineTvTaskGrowingTaskSubtitle?.text = datas.growingTaskSubtitle
        // The tip group is shown only for non-empty sign tip text and hidden otherwise, including
        // when signEntity is null.
        val tvSignIn = datas.signEntity?.signTip
        if (!tvSignIn.isNullOrEmpty()) {
            binding?.mineGTaskSignTip?.let { gSignTip ->
                gSignTip.visibleIs(true)
                binding?.mineTvTaskSignTip?.text = tvSignIn
            }
        } else {
            binding?.mineGTaskSignTip?.visibleIs(false)
        }
        updateCardStyle()
        // Scrolling comes last, after every section has its data, so the target view's position
        // reflects the new content.
        checkScroll()
    }

    /**
     * Scrolls to the growing section for type 1 or to the daily section for type 2, minus the
     * fixed title bar's height. With a section top of 1200px and a 204px bar it scrolls to 996.
     * post waits for layout so that top is measured.
     */
    private fun checkScroll() {
        when (type) {
            1 -> {
                binding?.mineTvTaskGrowingBg?.post {
                    binding?.mineNsvTaskScroll?.smoothScrollTo(0, ((binding?.mineTvTaskGrowingBg?.top ?: 0) - (binding?.mineClTaskTopTitleRoot?.height ?: 0)))
                }
            }

            2 -> {
                binding?.mineTvTaskTitleBg?.post {
                    binding?.mineNsvTaskScroll?.smoothScrollTo(0, ((binding?.mineTvTaskTitleBg?.top ?: 0) - (binding?.mineClTaskTopTitleRoot?.height ?: 0)))
                }
            }
        }
    }

    /**
     * Builds a new adapter on every load. A null or empty list hides the whole activity-task
     * block.
     */
    private fun updateActivityTaskUi(data: MutableList<MineTaskItemEntity>?) {
        if (data.isNullOrEmpty()) {
            binding?.mineClTaskActivityTask?.visibleIs(false)
            return
        }
        binding?.mineClTaskActivityTask?.visibleIs(true)
        val banner = binding?.mineBTaskActivityTaskBanner as Banner<MineTaskItemEntity, MineTaskActivityTaskBannerAdapter>
        // Banner clicks open the game for status "-1", passing the item's type, and finish the
        // task for status "1". Other statuses do nothing.
        activityTaskAdapter = MineTaskActivityTaskBannerAdapter(data) {
            if (it?.status == "-1") {
                Navigator.getInstance().gameNavigator.openGame(it.type)
            } else if (it?.status == "1") {
                mPresenter.finishTask(it.id, it.type, it.status, this@MineTaskActivity)
            }
        }
        banner.visibleIs(true)
        banner.setLoopTime(3000L)
        // A single item neither auto-loops nor gets infinite looping. Two or more items rotate
        // every 3000 ms.
        banner.isAutoLoop(data.size > 1)
        // addBannerLifecycleObserver ties the banner's auto-loop to this activity's lifecycle.
        banner.setAdapter(activityTaskAdapter, data.size > 1).addBannerLifecycleObserver(this)
        banner.setIndicator(binding?.mineDiTaskActivityTaskBannerIndicator!!, false)
        binding?.mineDiTaskActivityTaskBannerIndicator?.visibleIs(true) ?: kotlin.run {
            banner.visibleIs(false)
            binding?.mineDiTaskActivityTaskBannerIndicator?.visibleIs(false)
        }
    }

    /**
     * Same banner setup as updateActivityTaskUi, fed from signActivities.signTaskList, with the
     * section title taken from the same entity.
     */
    private fun updateActivitySignUi(signActivities: MineSignActivitiesEntity?) {
        val signList = signActivities?.signTaskList
        if (signList.isNullOrEmpty()) {
            binding?.mineClTaskActivitySign?.visibleIs(false)
            return
        }
        binding?.mineClTaskActivitySign?.visibleIs(true)
        binding?.mineTvTaskActivitySignTitle?.text = signActivities?.title
        val banner = binding?.mineBTaskActivitySignBanner as Banner<MineTaskSignActivityItemEntity, MineTaskActivitySignBannerAdapter>
        // Tapping an unfinished item opens its activeLink. A finished item ignores taps.
        signTaskAdapter = MineTaskActivitySignBannerAdapter(signList) { item ->
            if (item?.isFinish != true) {
                Navigator.getInstance().gameNavigator.openGame(item?.activeLink ?: "")
            }
        }
        banner.visibleIs(true)
        banner.setLoopTime(3000L)
        banner.isAutoLoop(signList.size > 1)
        banner.setAdapter(signTaskAdapter, signList.size > 1).addBannerLifecycleObserver(this)
        banner.setIndicator(binding?.mineDiTaskActivitySignBannerIndicator!!, false)
        binding?.mineDiTaskActivitySignBannerIndicator?.visibleIs(true) ?: kotlin.run {
            banner.visibleIs(false)
            binding?.mineDiTaskActivitySignBannerIndicator?.visibleIs(false)
        }
    }

    /**
     * Lays out the lifelong, ad and month cards by how many are present. One card spans the
     * screen, two share the width, and three become fixed-size dark cards that scroll sideways.
     * Zero matches no branch, so sizes stay 0 and the container is hidden.
     */
    private fun updateCardStyle() {
        val entity = mEntity ?: return
        var marginTop = 0
        val cardDisplayList = mutableListOf<Boolean>()
        var cardWidth = 0
        var cardHeight = 0
        var titleSize = 10.dpIntToPx()
        var isDarkTheme = false
        cardDisplayList.add(entity.isMonthWelfare) /* month welfare */
        cardDisplayList.add(entity.lifelongCard != null) /* life long */
        cardDisplayList.add(entity.adCard != null) /* ad */
        var adTitle = ""
        var adSubtitle = ""
        var monthSubtitle = ""
        var lifelongSubtitle = ""
        var monthTitle = ""
        var lifeLongTitle = ""
        // Card count example: isMonthWelfare true, lifelongCard present and adCard null gives two
        // true entries, so the 2 branch runs.
        when (cardDisplayList.count { it }) {
            // 1
            1 -> {
                // Example: if ScreenUtils.getScreenWidth() gives 1080 and 1dp is 3px, the single card is 1080 -
                // 60 = 1020px wide.
                cardWidth = ScreenUtils.getScreenWidth() - 20.dpIntToPx()
                cardHeight = 44.dpIntToPx()
                adTitle = entity.adCard?.subtitle ?: ""
                lifeLongTitle = entity.lifelongCard?.title ?: ""
                monthTitle = entity.monthWelfareSubtitle ?: ""
                marginTop = 8.dpIntToPx()
            }
            // 2
            2 -> {
                // Two cards split the width left after 20dp of side margin and an 8dp gap. At
                // 1080px and 3px per dp that is (1080 - 60 - 24) / 2 = 498px each.
                cardWidth = (ScreenUtils.getScreenWidth() - 20.dpIntToPx() - 8.dpIntToPx()) / 2
                cardHeight = 52.dpIntToPx()
                adTitle = entity.adCard?.subtitle ?: ""
                lifeLongTitle = entity.lifelongCard?.title ?: ""
                monthTitle = entity.monthWelfareSubtitle ?: ""
                marginTop = 12.dpIntToPx()
            }
            // 3
            3 -> {
                // Only the three-card layout sets isDarkTheme and splits each card into title and
                // subtitle. Here the lifelong card's server title moves to its subtitle under a
                // fixed literal title.
                isDarkTheme = true
                cardWidth = 130.dpIntToPx()
                cardHeight = 83.dpIntToPx()
                adTitle = entity.adCard?.title ?: ""
                adSubtitle = entity.adCard?.subtitle ?: ""
                monthTitle = getString(R.string.mine_month_welfare_title)
                monthSubtitle = entity.monthWelfareSubtitle ?: ""
                lifelongSubtitle = entity.lifelongCard?.title ?: ""
                lifeLongTitle = "买永恒星辉"
                titleSize = 13.dpIntToPx()
                marginTop = 12.dpIntToPx()
            }
        }

        // Each card's visibility comes from its own data check, not from the count, so a card
        // without data stays hidden whatever layout branch ran.
        binding?.mineTaskCardLifelong?.setData(
            entity.lifelongCard != null,
            ColorUtils.getColor(R.color.color_E0F2FF), ColorUtils.getColor(R.color.color_ffffff), R.mipmap.common_ic_lifelong_small_icon,
            marginTop, lifeLongTitle, ColorUtils.getColor(R.color.color_005684), isDarkTheme, titleSize, lifelongSubtitle, ColorUtils.getColor(R.color.color_4a88a9),
            cardHeight, cardWidth
        )
        binding?.mineTaskCardAd?.setData(
            entity.adCard != null,
            ColorUtils.getColor(R.color.color_FAEBFD), ColorUtils.getColor(R.color.color_ffffff), R.mipmap.mine_ic_ad_award,
            marginTop, adTitle, ColorUtils.getColor(R.color.color_483156), isDarkTheme, titleSize, adSubtitle, ColorUtils.getColor(R.color.color_7e6d88),
            cardHeight, cardWidth
        )
        binding?.mineTaskCardMonth?.setData(
            entity.isMonthWelfare,
            ColorUtils.getColor(R.color.color_FFF6F0), ColorUtils.getColor(R.color.color_ffffff), R.mipmap.mine_ic_month_welfare,
            marginTop, monthTitle, ColorUtils.getColor(R.color.color_563B31), isDarkTheme, titleSize, monthSubtitle, ColorUtils.getColor(R.color.color_89756e),
            cardHeight, cardWidth
        )
        val count = cardDisplayList.count { it }
        binding?.mineLlMonthWelfare?.visibleIs(count > 0)
        // Sideways scrolling is turned on only in the three-card layout, the one place where both
        // count > 2 and isDarkTheme hold.
        binding?.mineLlMonthWelfare?.setScrollEnable(count > 2 && isDarkTheme)
    }

    override fun requestFail(msg: String?) {
        this.toast(msg)
    }

    private fun updateStatusbarStyle(black: Boolean) {
        // Repeated scroll events with the same visibility return here, so the bar style and back
        // icon are not reapplied on every scroll pixel.
        if (black == this.mStatusBarFlag) return
        this.mStatusBarFlag = black
        this.binding?.mineIvTaskTitleCenterTitle?.isEnabled = !black
        this.binding?.mineClTaskTopTitleRoot?.setBackgroundColor(Color.parseColor(if (black) "#ffffff" else "#00000000"))
        ImageLoadHelp.Builder().load(if (black) R.mipmap.base_ic_back_arrow else R.mipmap.base_ic_back_arrow_white, binding?.mineIvTaskTitleLeftIcon!!)
        // Dark status bar icons go with the white title background, light icons with the
        // transparent one.
        ImmersionBar.with(this).statusBarDarkFont(black).navigationBarEnable(false).fitsSystemWindows(false).transparentStatusBar().navigationBarColorInt(Color.WHITE).init()
    }

    /**
     * Signs with the first sign item's id. A null entity or empty list sends nothing.
     */
    internal fun signAction() {
        mSignEntity?.signItems?.firstOrNull()?.let {
            mPresenter.sign(it.id, this)
        }
    }

    /**
     * Called both from the sign presenter and from requestSuccess, so the calendar, title and
     * button are rebuilt from the same entity either way.
     */
    override fun signSuccess(datas: MineTaskSignEntity) {
        // The balance is refreshed first, because a successful sign can change the coin count.
        getCurrency()
        this.mSignEntity = datas
        this.mSignAdapter.setNewData(datas.signItems)
        this.binding?.mineTvTaskSignInTitle?.text = Html.fromHtml(getString(R.string.mine_task_signins, datas.signDays))
        // After signing today the button is disabled and shows tomorrow's count. Otherwise it
        // stays enabled and shows today's count. Html.fromHtml renders the markup in the format
        // strings.
        this.binding?.mineTvTaskSignAction?.isEnabled = !datas.isSignedToday
        if (datas.isSignedToday) {
            this.binding?.mineTvTaskSignAction?.text = Html.fromHtml(getString(R.string.mine_task_tomorrow_signins_format, datas.tomorrowSignCount))
        } else {
            this.binding?.mineTvTaskSignAction?.text = Html.fromHtml(getString(R.string.mine_task_right_now_signins_format, datas.rightNowSignCount))
        }
        this.toast(datas.msg)
    }

    override fun signFail(msg: String?) {
        this.toast(msg)
    }

    override fun getAdFail(msg: String?) {
        toast(msg)
    }

    override fun getAdSuccess(respon: CommonAdRespEntity, type: String) {
        checkShowAd(respon, type)
    }

    /**
     * Runs the SDK reward-video flow as one coroutine: check SDK init, check the ad id, drop the
     * old ad, load a new one, then play it. Any step that fails ends the coroutine in
     * exceptionHandler, which hides the loading view.
     */
    private fun checkShowAd(respon: CommonAdRespEntity, type: String) {
        // When the SDK is not ready, a new init is started for next time, but this run still fails
        // at once.
        suspend fun checkInit() {
            suspendCancellableCoroutine<Unit> { continuation ->
                val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
                if (!AdDelegate.isInitSuccess()) {
                    LogUtils.d("initVideo- 失败-> ", AdDelegate.isInitSuccess())
                    //如果初始化失败 则再次初始化
                    val applicationContext = ServiceRegistry.mAppService.applicationContext
                    if (applicationContext is Application) {
                        AdDelegate.initAdSdks(applicationContext)
                    }
                    // The outer Throwable's message is only a code. The text the user sees is in
                    // its cause, which exceptionHandler shows.
                    safeContinuation.tryResumeWithException(Throwable("-1", Throwable("初始化失败，请稍后再试")))
                } else {
                    safeContinuation.tryResume(Unit)
                }
            }
        }

        // An empty or null ad id stops the run before any SDK call.
        suspend fun checkData(panelId: String ?) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
                if (TextUtils.isEmpty(panelId)) {
                    safeContinuation.tryResumeWithException(Throwable("1", Throwable("播放异常")))
                } else {
                    safeContinuation.tryResume(Unit)
                }
            }
        }

        // Destroys the held ad's mediation manager and clears the field, so at most one loaded ad
        // is kept.
        fun destroyVideoAds() {
            mTTRewardVideoAd?.mediationManager?.destroy()
            mTTRewardVideoAd = null
        }

        // Suspends until the SDK either caches a reward video, which becomes the return value, or
        // reports an error, which resumes with an exception. The ad slot asks for vertical
        // orientation with the given code id.
        suspend fun initAd(it:MineTaskActivity,codeId:String ?): TTRewardVideoAd = suspendCancellableCoroutine { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(it)
            //step2:创建TTAdSlot对象
            val adSlot: AdSlot? = AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(MediationAdSlot.Builder()
                    .build())
                .build()
            // callbacks that are not overridden below are forwarded to this proxy
            val listenerDelegate = Proxy.newProxyInstance(
                TTAdNative.RewardVideoAdListener::class.java.classLoader,
                arrayOf<Class<*>>(TTAdNative.RewardVideoAdListener::class.java),
                ProxyHandlerFactory.noOpHandler()
            ) as TTAdNative.RewardVideoAdListener
            //step3:调用loadRewardVideoAd
            ttAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener by listenerDelegate {
                // The SDK's error text becomes the cause, so it is what the toast shows.
                override fun onError(code: Int, message: String) {
                    safeContinuation.tryResumeWithException(Throwable("1", Throwable(message)))
                }

                //当广告视频缓存完毕调用,回调TTRewardVideoAd
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                    safeContinuation.tryResume(ttRewardVideoAd)
                }
            })
        }

        // The coroutine continues only after onVideoComplete, which also reports the view to the
        // server, or fails on onVideoError. The other callbacks do not resume it.
        suspend fun showAd(it: MineTaskActivity, response: CommonAdRespEntity, ttRewardVideoAd: TTRewardVideoAd) {
            suspendCancellableCoroutine<Unit> {contination->
                val safeContinuation = NewCoroutineUtils.SafeContinuation.create(contination)
                ttRewardVideoAd.setRewardAdInteractionListener(object: TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                        safeContinuation.tryResume(Unit)
                        it.notificationServer(response)
                    }

                    override fun onVideoError() {
                        safeContinuation.tryResumeWithException(Throwable("1", Throwable("Video Error")))
                    }

                    override fun onRewardVerify(isVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, message: String?) {
                    }

                    override fun onRewardArrived(isVerify: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    }

                    // A skip calls videoAdFailed, which goes back through getAdSuccess into
                    // checkShowAd and starts a new run with the same response.
                    override fun onSkippedVideo() {
                        it.videoAdFailed(response,"0")
                    }
                })
                ttRewardVideoAd.showRewardVideoAd(it)
            }
        }

        // Failures from every step land here. throwable.cause carries the readable message built
        // in the steps above.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            dismissLoading()
            toast(throwable.cause?.message)
        }
        // Launched in lifecycleScope, so the whole chain is cancelled when the activity is
        // destroyed.
        openAd = lifecycleScope.launch(exceptionHandler) {
            showLoading()
            checkInit()
            checkData(respon.adID)
            // The previous ad is released before the new load overwrites mTTRewardVideoAd.
            destroyVideoAds()
            this@MineTaskActivity.mTTRewardVideoAd = initAd(this@MineTaskActivity,respon.adID)
            mTTRewardVideoAd?.let {
                showAd(this@MineTaskActivity,respon,it)
            }
            dismissLoading()
        }
    }

    /**
     * Releases the mediation manager of whichever ad is still held when the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTTRewardVideoAd?.mediationManager?.destroy()
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_task

    /**
     * Starting bar setup: light icons and transparent, non-fitting bars, which the scroll handler
     * changes later.
     */
    override fun getViewConfig(): ViewConfig = super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false)

    /**
     * Restarts the whole ad flow with the same response, including loading a new ad.
     */
    override fun videoAdFailed(respon: CommonAdRespEntity, type: String) {
        getAdSuccess(respon, type)

    }

    override fun getCustomAd() {
        mAdPresenter.getCustomAdInfo()
    }

    /**
     * Opens the custom ad page on devices below API 24. The task entity carries the ad's type,
     * link and duration, with null values becoming 0, 0L or an empty string, and source fixed at
     * "2".
     */
    override fun getCustomAdInfoSuccess(info: CommonCustomAdRespEntity) {
        val url = info.url
        val time = info.time
        val type = info.type
        val entity = MineWelfareTaskItemEntity()
        entity.detailType = info.adInfo?.type?.parseIntOrDefault(0) ?: 0
        entity.linkIds = info.adInfo?.url ?: ""
        entity.second = info.adInfo?.time?.parseLongOr() ?: 0L
        entity.id = info.id
        entity.source = "2"
        Navigator.getInstance().commonNavigator.openCustomAd(time, url, type, entity)
    }

    /**
     * Reports the watched ad's id through AdPresenter. It is called from onVideoComplete.
     */
    internal fun notificationServer(entity: CommonAdRespEntity) {
        mAdPresenter.notification(entity.adID, this, false)
    }

    override fun getAdPresenter(): AdContract.Presenter = mAdPresenter

    /**
     * Swaps the first daily row with type "4" for the server's new item and redraws only that row.
     * Nothing happens if no such row exists.
     */
    override fun getItemTaskSuccess(responItem: MineTaskItemEntity) {
        val item = this.mDailyAdapter.data.firstOrNull { it.type == "4" }
        if (item != null) {
            val indexOf = this.mDailyAdapter.data.indexOf(item)
            this.mDailyAdapter.data[indexOf] = responItem
            this.mDailyAdapter.notifyItemChanged(indexOf)
        }
    }

    /**
     * A pop in the response shows a two-button dialog, and each button runs its own jump_type and
     * jump_url. Without a pop the msg is toasted and the list is updated.
     */
    override fun getAllDailyTaskAwardSuccess(id: String, entity: MineGetAllTaskRespEntity) {
        val pop = entity.pop
        if (pop != null) {  //返回弹窗数据
            AlertPopFactory.Builder()
                .modeTwo()
                .setShowClose(true)
                .setContentString(pop.msg)
                .setLeftLightTheme(true)
                .setContentGravity(Gravity.START)
                .setLeftString(pop.left?.btn)
                .setRightString(pop.right?.btn)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(view: BasePopupView) {  //左侧按钮
                        super.onLeft(view)
                        ServiceRegistry.mGameService.commonAction2(pop.left?.jump_type, pop.left?.jump_url)
                    }

                    override fun onRight(view: BasePopupView) {  //右侧按钮
                        super.onRight(view)
                        ServiceRegistry.mGameService.commonAction2(pop.right?.jump_type, pop.right?.jump_url)
                    }
                })
                .show(this)
        } else {
            toast(entity.msg)
            // A non-empty id marks just that daily row finished and refreshes the balance. The
            // empty id from the claim-all button reloads the whole page instead.
            if (!TextUtils.isEmpty(id)) {
                this.mDailyAdapter.data.firstOrNull { it.id == id }?.let { taskItem ->
                    val indexOf = this.mDailyAdapter.data.indexOf(taskItem)
                    taskItem.finish()
                    this.mDailyAdapter.notifyItemChanged(indexOf)
                }
                getCurrency()
            } else {
                mPresenter.requestData(this)
            }
        }
    }

    override fun getUserAssetsSuccess(entity: UserAssetsRespEntity) {
        // An AssetsUpdatedEvent is posted on the default EventBus each time the balance arrives,
        // before the coin text is set.
        EventBus.getDefault().post(AssetsUpdatedEvent())
        binding?.mineTvTaskGold?.text = entity.coin
    }

    private fun getCurrency() {
        mGetCurrencyPresenter.getUserAssets()
    }

    override fun finishTaskFail(msg: String?) {
        toast(msg)
    }

    /**
     * Updates the matching row in place instead of reloading the page, then refreshes the balance
     * and toasts the server message.
     */
    override fun finishTaskSuccess(datas: MineTaskRespEntity?, id: String, type: String) {
        //更新按钮状态
        this.setFinishStatus(id, type)
        getCurrency()
        this.toast(datas?.msg)
    }

    /**
     * After a newcomer sign both the newcomer block and the balance are loaded again.
     */
    internal fun actionNewComerSign(entity: CommonNewComerGiftItemEntity) {
        NewComerHelp.signNewComer(entity.id ?: "") {
            initNewComer()
            getCurrency()
        }
    }

    /**
     * Runs on every resume. The block shows only when sourList is not empty, and its button is
     * enabled only while hasNewClaim is true. A null response leaves the block as it was.
     */
    private fun initNewComer() {
        NewComerHelp.loadNewComer(object : EmptyResponseCallback<CommonNewComerResEntity>() {
            override fun success(response: CommonNewComerResEntity?) {
                super.success(response)
                if (response != null) {
                    // A null or empty sourList hides the newcomer root.
                    this@MineTaskActivity.binding?.mineClTaskNewcomerRoot?.visibleIs(!response.sourList.isNullOrEmpty())
                    this@MineTaskActivity.binding?.mineTvTaskNewcomerAction?.isEnabled = response.hasNewClaim()
                    this@MineTaskActivity.binding?.mineTvTaskNewcomerAction?.text = getString(if (response.hasNewClaim()) R.string.mine_task_receive else R.string.mine_mall_already_receive)
                    NewComerHelp.bindNewComerContent(this@MineTaskActivity.binding?.mineRcvTaskNewcomerContent!!, response, false) { item ->
                        actionNewComerSign(item)
                    }
                    this@MineTaskActivity.binding?.mineTvTaskNewcomerAction?.throttledClick {
                        NewComerHelp.openNewComerGiftClaim(this@MineTaskActivity, response)
                    }
                }
            }
        })
    }

    /**
     * Rows match on both id and type. The growing list is searched only when no daily row matched,
     * because the elvis runs only on a null result. Activity-banner tasks are checked separately
     * and refreshed as a whole, since their adapter is not indexed here.
     */
    private fun setFinishStatus(id: String, type: String) {
        this.mDailyAdapter.data.firstOrNull { it.id == id && it.type == type }?.let { taskItem ->
            val indexOf = this.mDailyAdapter.data.indexOf(taskItem)
            taskItem.finish()
            this.mDailyAdapter.notifyItemChanged(indexOf)
        } ?: this.mGrowingAdapter.data.firstOrNull { it.id == id && it.type == type }?.let { taskItem ->
            val indexOf = this.mGrowingAdapter.data.indexOf(taskItem)
            taskItem.finish()
            this.mGrowingAdapter.notifyItemChanged(indexOf)
        }
        // Activity tasks are read from mEntity, so they are matched only after a page load has set
        // it.
        this.mEntity?.activityTasks?.firstOrNull { it.id == id && it.type == type }?.let { activityTaskItem ->
            activityTaskItem.finish()
            this.activityTaskAdapter?.notifyDataSetChanged()
        }
    }

}
