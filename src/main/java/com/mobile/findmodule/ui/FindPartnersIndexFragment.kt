/*
 * Shows the partner-finding home screen: a collapsing header with the user's own published partner
 * cards in a pager, card and lifelong status, a rotating bottom banner, and a child fragment with
 * the latest releases. Taps and pager item actions become intents dispatched to the view model.
 * The view model answers in two ways: one-off events, such as dialogs, navigation and toasts, are
 * handled in collect(), and single fields of its ui state are each watched by their own
 * collectFlowFieldChanged selector. Loading is lazy: onLazyLoad wires the collectors before it
 * requests data. Later visibility changes and event-bus messages trigger re-fetches, and data
 * requests are skipped while the user is logged out.
 */
package com.mobile.findmodule.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.mvi.BaseMviFragment
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.AutoScrollController
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setRoundCorner
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnersPagerAdapter
import com.mobile.findmodule.databinding.FindFragmentPartnersIndexBinding
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersIndexBannerItem
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexIntent
import com.mobile.findmodule.viewmodels.FindPartnersIndexSubViewmodel
import com.mobile.findmodule.widget.PartnersItemAction
import com.mobile.findmodule.widget.ViewPager2HeightHelper
import app.lazyload.LazyLoadable
import holder.ItemViewHolder
import app.model.PartnerEvent
import app.model.RefreshEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.lang.reflect.Proxy

/**
 * Lifecycle order: init registers with the event bus, builds the views and sets the listeners.
 * onLazyLoad then starts collecting state and loads data, and onDestroy unregisters from the event
 * bus.
 */
class FindPartnersIndexFragment :
    BaseMviFragment<FindFragmentPartnersIndexBinding>({ FindFragmentPartnersIndexBinding.inflate(it) }),
    LazyLoadable {

    private var autoScroller: AutoScrollController? = null
    // Scoped to this fragment through ViewModelProvider(this), so the same instance and its
    // uiState outlive view recreation and configuration changes.
    val viewModel: FindPartnersIndexSubViewmodel by lazy {
        ViewModelProvider(this)[FindPartnersIndexSubViewmodel::class.java]
    }
    // Null until the first non-empty publishing list arrives; setMyPush uses that null to decide
    // whether to do the one-time pager wiring or only swap in a new adapter.
    private var pushAdapter: PartnersPagerAdapter? = null
    // Built once together with the pager and its parent; reload(position) is called after every
    // data change so the parent follows the shown page.
    private var pushHeightHelper: ViewPager2HeightHelper? = null
    // Assigned in initListener, which init runs before onLazyLoad starts collecting, so it is
    // already set when setMyPush hands it to a new adapter.
    private var myPushAction: ((PartnersItemAction) -> Unit)? = null
    // Kept so that a new tip event can dismiss the dialog that is still open before it shows the
    // next one.
    private var tipDialog: BasePopupView? = null

    // Does not open the dialog itself; the view model loads the filter data and replies with
    // ShowFilterDialogEvent, which collect() turns into showFilterDialog.
    private fun checkShowFilterDialog() {
        viewModel.dispatch(FindPartnersIndexIntent.LoadFilterInfoIntent)
    }

    private fun collect() {
        viewModel.bindView { event ->
            when (event) {
                is FindPartnersIndexEvent.ToastEvent -> {
                    toast(event.msg)
                }

                is FindPartnersIndexEvent.ShowFilterDialogEvent -> {
                    showFilterDialog(event.info)
                }

                is FindPartnersIndexEvent.CommonActionEvent -> {
                    // A null jump type or URL is passed on as an empty string.
                    ServiceRegistry.mGameService.commonAction2(
                        event.jumpType ?: "", event.jumpUrl ?: ""
                    )
                }

                is FindPartnersIndexEvent.ShowRuleDialogEvent -> {
                    // One-button dialog with start-aligned text; a null rule text shows an empty
                    // body.
                    AlertPopFactory.Builder().modeOne()
                        .setTitleString(StringUtils.getString(R.string.find_partners_my_publish_publishing_rule))
                        .setContentString(event.info ?: "")
                        .setSingle(true)
                        .setContentGravity(Gravity.START)
                        .setRightString(StringUtils.getString(R.string.find_partners_my_publish_know))
                        .show(requireContext())
                }

                is FindPartnersIndexEvent.ShowGameInfoDialogEvent -> {
                    FindDialogFactory.showGameInfoDialog(requireContext(), event.info)
                }

                is FindPartnersIndexEvent.ShowConfirmAddPartnerDialogEvent -> {
                    // The dialog hands back the chosen value, which becomes ApplyAddPartnerIntent;
                    // nothing is dispatched if the user does not confirm.
                    FindDialogFactory.showAddPartnerConfirmDialog(
                        requireContext(),
                        event.info,
                        event.item,
                        callback = {
                            viewModel.dispatch(FindPartnersIndexIntent.ApplyAddPartnerIntent(it))
                        })
                }

                is FindPartnersIndexEvent.GoPublishEvent -> {
                    Navigator.getInstance().getFindNavigator().openPublishPartner()
                }

                is FindPartnersIndexEvent.GoChatEvent -> {
                    Navigator.getInstance().getSocialNavigator().toChat(event.user)
                }

                is FindPartnersIndexEvent.GoCardEvent -> {
                    Navigator.getInstance().getFindNavigator().openPartnerCard(event.id)
                }

                is FindPartnersIndexEvent.GoApplyListEvent -> {
                    Navigator.getInstance().getFindNavigator().openPartnerApply()
                }

                is FindPartnersIndexEvent.GoHomepageEvent -> {
                    Navigator.getInstance().getMineNavigator().openHomepage(event.id ?: "")
                }

                // The latest-release list below scrolls itself on this event.
                FindPartnersIndexEvent.ScrollToTopEvent -> {}

                is FindPartnersIndexEvent.ShowTipDialogEvent -> {
                    // The tip is dropped rather than shown when the fragment is detached, its
                    // state is already saved, or it has no view, because showing a dialog then can
                    // fail or leak.
                    if (!isAdded
                        || isStateSaved
                        || view == null
                    ) {
                        LogUtils.dTag("temp", "2")
                        return@bindView
                    }
                    LogUtils.dTag(
                        "temp",
                        viewLifecycleOwner.lifecycle.currentState,
                        isTrulyVisible(),
                        isReallyVisibleNow()
                    )
                    // A second gate requires the root view to be attached, shown and to have a
                    // non-empty on-screen area, so a tip is not shown behind another page or tab.
                    if (!isTrulyVisible()) {
                        LogUtils.dTag("temp", "4")
                        return@bindView
                    }
                    // The last gate needs the view lifecycle to be at least STARTED; an event that
                    // fails any gate is only logged and not queued again here.
                    if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        LogUtils.dTag("temp", "3")
                        return@bindView
                    }

                    val info = event.info
                    // Closes the previous tip first. FinishShowTipIntent is dispatched as soon as
                    // the dialog is built, before the user closes it; the close callback then
                    // reports its value through CloseTipDialogIntent.
                    tipDialog?.dismiss()
                    viewModel.dispatch(FindPartnersIndexIntent.FinishShowTipIntent)
                    tipDialog =
                        FindDialogFactory.showPartnerIndexTipDialog(
                            requireContext(),
                            info.title ?: "",
                            info.contetn ?: ""
                        ) {
                            viewModel.dispatch(FindPartnersIndexIntent.CloseTipDialogIntent(it))
                        }

                }
            }
        }

        // INIT and ERROR both show the loading layout and hide the header content. ERROR switches
        // to the bad-network style, whose retry runs updateAllData, and that does nothing while
        // logged out. SUCCESS swaps the two back, and any other status leaves visibility as it is.
        collectFlowFieldChanged(viewModel.uiState, 
            { viewModel.uiState.value?.status },
            { status ->
                val loadLay = binding.findLPartnersIndexLoadingLay
                val content = binding.findIvPartnersIndexAppbarLayout
                when (status) {
                    CommonStatus.INIT -> {
                        loadLay.setVisibleReturn(true)
                        content.setVisibleReturn(false)
                        setLoadingStatus()
                    }

                    CommonStatus.ERROR -> {
                        loadLay.setVisibleReturn(true)
                        content.setVisibleReturn(false)
                        binding.findEvPartnersIndexLoading.apply {
                            setBadNetStyle()
                            setRetryCallback {
                                updateAllData()
                            }
                        }
                    }

                    CommonStatus.SUCCESS -> {
                        loadLay.setVisibleReturn(false)
                        content.setVisibleReturn(true)
                    }

                    else -> {

                    }
                }
            })
        // setVisibleOrInvisible keeps the tip's layout space, so the header does not shift when it
        // toggles.
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.showNewMsg }, {
            binding.findTvPartnersIndexTopMsgTip.setVisibleOrInvisible(it == true)
        })
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.bannerList }, {
            setBottomBanner(it)
        })
        // An empty or null list switches the title to the publish prompt and hides the title
        // point. The list is copied with toMutableList before it goes to setMyPush.
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.publishingList }, {
            val isEmpty = it.isNullOrEmpty()
            val title =
                if (isEmpty) StringUtils.getString(R.string.find_sample_partners_publish_title)
                else StringUtils.getString(R.string.find_sample_partners_find_title)
            binding.findTvPartnersIndexMyPushTitlePoint.setVisibleReturn(!isEmpty)
            binding.findTvPartnersIndexMyPushTitle.text = title
            setMyPush(it?.toMutableList())
        })

        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.lifelongInfo }, {
            // Only eternal == "1" counts as lifelong, so a null info or any other value keeps the
            // open-lifelong strip visible.
            val isLifelong = it?.eternal == "1"
            binding.findLPartnersIndexCardTopLifelongLay.setVisibleReturn(!isLifelong)
            // Builds one line from two spans: the title at 11dp bold, a 3dp gap, then the subtext
            // at 9dp, with null subtext shown as empty.
            SpanUtils.with(binding.findTvPartnersIndexCardLifelongText)
                .append(getString(R.string.find_sample_partners_card_open_lifelong))
                .setFontSize(dpIntToPx(11), false)
                .setBold()
                .appendSpace(dpIntToPx(3))
                .append(it?.subText ?: "")
                .setFontSize(dpIntToPx(9), false)
                .create()
            binding.findTvPartnersIndexCardTopPushAction.text =
                StringUtils.getString(
                    R.string.find_sample_partners_go_publish_format,
                    it?.publishCount,
                    it?.publishNumber
                )
        })
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.timeLimitInfo }, {
            // Shows the formatted time-limit head, or an empty string when there is no info.
            binding.findTvPartnersIndexFilterLatestSubtitle.text = it?.formatResultHead() ?: ""
        })
    }


    private fun goBenefitDes() {
        Navigator.getInstance().getFindNavigator().openBenefits()
    }


    private fun goPublish() {
        viewModel.dispatch(FindPartnersIndexIntent.CheckGoPublishIntent)
    }

    private fun iniView(savedInstanceState: Bundle?) {
        // The child fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it. commitNowAllowingStateLoss attaches it synchronously, before the
        // rest of the setup runs.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.find_fl_partners_index_child_container,
                FindPartnersIndexLatestReleaseFragment()
            )
                .commitNowAllowingStateLoss()
        }

        val stateHeight = BarUtils.getStatusBarHeight()

        binding.findSPartnersIndexTopSpace.let { v ->
            v.post {
                if (!isAdded) return@post
                ViewUtils.setMarginTop(v, stateHeight)
            }
        }


        // Background height is the status bar plus 116dp; for example, a 72px status bar at
        // density 3 gives 72 + 348 = 420px.
        ViewUtils.setViewHeight(binding.findTvPartnersIndexTopBg, stateHeight + dpIntToPx(116))


        // Shows the loading spinner unless the retained view model already holds a successful
        // load, as happens after the view is recreated.
        setLoadingStatus()

        binding.findLPartnersIndexMyPushEmpty.setRoundCorner(
            dpFloatToPx(10f),
            0
        )
        binding.findIvPartnersIndexCardTopLifelongBg.setRoundCorner(
            dpIntToPxFloat(12),
            1
        )

        // Indicator spacing is set in the config, so requestLayout is needed for it to take
        // effect.
        binding.findClPartnersIndexMyPushIndicator.indicatorConfig.setIndicatorSpace(
            dpIntToPx(4)
        )
        binding.findClPartnersIndexMyPushIndicator.requestLayout()
    }


    private fun initData() {

    }


    // Wires every tap on the screen. Each pair of icon and text for one entry point calls the same
    // helper, so the two stay in step.
    private fun initListener() {

        binding.findTvPartnersIndexTopFeedback.setClickListener {
            Navigator.getInstance().getMineNavigator().openFeedback()
        }

        //ui相关
        myPushAction = {
            when (it) {
                is PartnersItemAction.GameTagClick -> {
                    viewModel.dispatch(
                        FindPartnersIndexIntent.GetGameInfoIntent(
                            it.id
                        )
                    )
                }

                is PartnersItemAction.GoMatchClick -> {
                    Navigator.getInstance().getFindNavigator().openMatchResult(
                        id = it.info?.id
                    )
                }

                is PartnersItemAction.CardClick -> {
                    viewModel.dispatch(FindPartnersIndexIntent.GoCardIntent(it.info))
                }

                is PartnersItemAction.WaitDealClick -> {
                    viewModel.dispatch(FindPartnersIndexIntent.WaitDealIntent(it.info))
                }

                is PartnersItemAction.RenewClick -> {
                    viewModel.dispatch(FindPartnersIndexIntent.RenewIntent(it.info))
                }

                is PartnersItemAction.AvatarClick -> {
                    viewModel.dispatch(FindPartnersIndexIntent.AvatarIntent(it.info))
                }

                else -> {}
            }
        }

        // The refresh does not start at once; it runs after the rotation animation ends, in
        // refreshAnimal.
        binding.findPartnersIndexRefreshBg.setClickListener {
            refreshAnimal()
        }


        binding.findIvPartnersIndexFilter.setClickListener {
            checkShowFilterDialog()
        }
        binding.findTvPartnersIndexFilterText.setClickListener {
            checkShowFilterDialog()
        }

        binding.findIvPartnersIndexTopMsg.setClickListener {
            Navigator.getInstance().getFindNavigator().openPartnerApply()
        }
        binding.findIvPartnersIndexTopPartners.setClickListener {
            Navigator.getInstance().getFindNavigator().openMyPartners()
        }

        // Both publish entry points go through CheckGoPublishIntent, so the view model decides
        // whether GoPublishEvent is emitted.
        binding.findTvPartnersIndexCardTopPushAction.setClickListener {
            goPublish()
        }

        binding.findTvPartnersIndexMyPushEmptyAction.setClickListener {
            goPublish()
        }

        binding.findTvPartnersIndexPartnersCardPointText.setClickListener {
            openMySelfCardInfo()
        }

        binding.findIvPartnersIndexPartnersCardPoint.setClickListener {
            openMySelfCardInfo()
        }

        binding.findTvPartnersIndexMyPushText.setClickListener {
            openMyPublish()
        }

        binding.findIvPartnersIndexMyPushPoint.setClickListener {
            openMyPublish()
        }

        binding.findTvPartnersIndexCardGoText.setClickListener {
            goBenefitDes()
        }

        binding.findIvPartnersIndexCardPoint.setClickListener {
            goBenefitDes()
        }
        binding.findIvPartnersIndexPartnersCardIntro.setClickListener {
            showRule()
        }

        binding.findTvPartnersIndexPartnersCardIntroText.setClickListener {
            showRule()
        }
    }

    // Stricter than isTrulyVisible. It also rejects a saved state, a hidden or invisible fragment,
    // and a view lifecycle below RESUMED, before it checks that the view is attached, shown and
    // has a non-empty global visible rectangle.
    private fun isReallyVisibleNow(): Boolean {
        val f = this
        if (!f.isAdded || f.isDetached || f.isRemoving || f.isStateSaved) return false
        if (!f.isVisible || f.isHidden) return false

        val state = f.viewLifecycleOwner.lifecycle.currentState
        if (!state.isAtLeast(Lifecycle.State.RESUMED)) return false

        val v = f.view ?: return false
        if (!v.isAttachedToWindow || !v.isShown) return false
        val r = android.graphics.Rect()
        if (!v.getGlobalVisibleRect(r)) return false
        return r.width() > 0 && r.height() > 0
    }

    // Checks the fragment and its view rather than the lifecycle. isShown is false when any
    // ancestor is not VISIBLE, and getGlobalVisibleRect returns false when the view is entirely
    // clipped or off-screen, so a page scrolled out of a pager fails the check.
    private fun isTrulyVisible(): Boolean {
        val f = this
        if (!f.isAdded || f.isDetached || f.isRemoving) return false
        val v = f.view ?: return false
        if (!v.isAttachedToWindow) return false
        if (!v.isShown) return false
        val r = android.graphics.Rect()
        if (!v.getGlobalVisibleRect(r)) return false
        return r.width() > 0 && r.height() > 0
    }

    private fun openMyPublish() {
        Navigator.getInstance().getFindNavigator().openPartnerMyPublish()
    }

    private fun openMySelfCardInfo() {
        Navigator.getInstance().getFindNavigator().openPartnerCard()
    }

    // Plays the rotation on the refresh icon. When the animation ends, the header collapses with
    // animation, the child list is asked to scroll to the top, and the list refreshes.
    private fun refreshAnimal() {
        val rotate = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
        binding.findPartnersIndexRefresh.startAnimation(rotate)
        // Callbacks not overridden here are delegated to a proxy listener
        rotate.setAnimationListener(object : Animation.AnimationListener by (Proxy.newProxyInstance(
            Animation.AnimationListener::class.java.classLoader,
            arrayOf(Animation.AnimationListener::class.java),
            ProxyHandlerFactory.getInvocationHandler()
        ) as Animation.AnimationListener) {
            override fun onAnimationEnd(animation: Animation?) {
                binding.findIvPartnersIndexAppbarLayout.setExpanded(false, true)
                viewModel.dispatch(FindPartnersIndexIntent.ScrollToTopIntent)
                refreshList()
            }
        })
    }

    // Skipped while logged out. It goes through the list-intent channel (dispatchIntent with
    // ListUiIntent.Refresh), not the screen-intent dispatch.
    private fun refreshList() {
        if (!ZennoRioUtils.isLoggedIn()) return
        viewModel.dispatchIntent(ListUiIntent.Refresh)
    }


    // Event-bus subscriber for the "new_partner_apply" tag; the flag goes to the view model, which
    // owns the apply-message state.
    @Subscriber(tag = "new_partner_apply")
    fun showMsgRed(show: Boolean) {
        viewModel.dispatch(FindPartnersIndexIntent.UpdateApplyMsgStatusIntent(show))
    }

    // Every call removes the old banner and builds a new one, so nothing from the previous list
    // survives. A null or empty list leaves the container hidden and empty.
    private fun setBottomBanner(list: List<FindPartnersIndexBannerItem>?) {
        binding.findClPartnersIndexBanner.setVisibleReturn(
            list != null && list.isNotEmpty()
        )
        binding.findClPartnersIndexBanner.removeAllViews()
        if (list.isNullOrEmpty()) return

        val cl = binding.findClPartnersIndexBanner

        val banner = ConvenientBanner<FindPartnersIndexBannerItem>(
            context,
            dpIntToPx(2)
        )
        // Looping and the page dots are on only with more than one item; a single banner stays
        // still without dots.
        banner.setCanLoop(list.size > 1)
        banner.setPages({
            // Each holder keeps the image view it created in createView, so UpdateUI can load into
            // it and bind the click for that position's data.
            object : ItemViewHolder<FindPartnersIndexBannerItem> {
                private var img: RadiusImageView? = null
                override fun createView(context: Context?): View {
                    return RadiusImageView(context).apply {
                        setCornerRadius(dpIntToPxFloat(10))
                        setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg))

                        img = this
                    }
                }

                override fun UpdateUI(context: Context?, position: Int, data: FindPartnersIndexBannerItem?) {
                    data?.let { info ->
                        img?.let {
                            ImageLoadHelp.Builder().setCenterLoad()
                                .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
                                .load(
                                    info.img,
                                    it
                                )
                            // The click is rebound on each bind, so it always uses the item
                            // currently shown in this holder.
                            it.setClickListener {
                                ServiceRegistry.mGameService.commonAction2(
                                    info.type ?: "", info.jumpId ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }, list)

        val hasMultiple = list.size > 1
        banner.setPointViewVisible(hasMultiple)
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        banner.setPointMargin(
            0,
            0,
            0,
            dpIntToPx(6)
        )
        banner.setPageIndicator(
            intArrayOf(
                R.mipmap.common_ic_banner_unselected,
                R.mipmap.common_ic_banner_selected
            )
        )
        // Pages turn every 4000 ms.
        banner.startTurning(4000)
        cl.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun setLoadingStatus() {
        // success != true also covers a null state, so the spinner shows until a load has
        // succeeded.
        if (viewModel.uiState.value?.success != true) {
            binding.findEvPartnersIndexLoading.setLoading()
        }
    }

    private fun setMyPush(data: MutableList<FindPartnerCardsRespEntity>?) {
        // For the first non-empty list, the pager is wired once: adapter, one offscreen page,
        // height helper, indicator count, and a page callback that keeps the indicator in sync.
        val hasData = !data.isNullOrEmpty()
        if (hasData && data != null) {
            if (pushAdapter == null) {
                pushAdapter = PartnersPagerAdapter(data, myPushAction)
                binding.findVpPartnersIndexMyPush.adapter = pushAdapter
                binding.findVpPartnersIndexMyPush.offscreenPageLimit = 1
                pushHeightHelper = ViewPager2HeightHelper(
                    binding.findVpPartnersIndexMyPush,
                    binding.findVpPartnersIndexMyPushParent
                )
                pushHeightHelper?.attach()
                binding.findClPartnersIndexMyPushIndicator.indicatorConfig.setIndicatorSize(data.size)
                binding.findVpPartnersIndexMyPush.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.findClPartnersIndexMyPushIndicator.onPageSelected(position)
                    }
                })
                pushHeightHelper?.reload(0)
            } else {
                // Later lists replace the adapter and restore the current page, clamped to the new
                // size; for example, being on index 3 when the new list has 2 items gives
                // coerceIn(0, 1) = 1.
                val current = binding.findVpPartnersIndexMyPush.currentItem
                    .coerceIn(0, (data.size - 1).coerceAtLeast(0))
                pushAdapter = PartnersPagerAdapter(data, myPushAction)
                binding.findVpPartnersIndexMyPush.adapter = pushAdapter
                // 刷新后恢复滚动位置
                binding.findVpPartnersIndexMyPush.setCurrentItem(current, false)
                // After the first wiring, the indicator count is updated here rather than through
                // setIndicatorSize. The height cache is cleared so the heights of the old pages
                // are not reused.
                binding.findClPartnersIndexMyPushIndicator.onPageChanged(data.size, current)
                pushHeightHelper?.clearCache()
                pushHeightHelper?.reload(current)
            }
        } else {
            // With no data, the parent's height is forced to 0 so the empty pager takes no space;
            // pushAdapter is kept, so the next list goes through the replace branch.
            ViewUtils.setViewHeight(binding.findVpPartnersIndexMyPushParent, 0)
        }
        binding.findVpPartnersIndexMyPush.setVisibleReturn(hasData)
        // The indicator shows only with two or more cards.
        binding.findClPartnersIndexMyPushIndicator.setVisibleReturn(hasData && (data?.size ?: 0) > 1)
        binding.findLPartnersIndexMyPushEmpty.setVisibleReturn(!hasData)


    }


    private fun showFilterDialog(info: FindFilterRespEntity) {
        // The first callback asks for game info with false as the second argument, and the second
        // opens match results with the chosen params. The view lifecycle owner ties the dialog to
        // this view.
        FindDialogFactory.showPartnersFilterDialog(
            requireContext(), info,
            {
                viewModel.dispatch(
                    FindPartnersIndexIntent.GetGameInfoIntent(it.id, false)
                )
            }, { params ->
                Navigator.getInstance().getFindNavigator().openMatchResult(
                    params
                )
            }, viewLifecycleOwner
        )

    }

    private fun showRule() {
        viewModel.dispatch(FindPartnersIndexIntent.ShowRuleIntent)
    }

    // Used by the error retry, lazy load and RefreshEvent. It refreshes the list first, then the
    // screen info, and does nothing while logged out.
    internal fun updateAllData() {
        if (!ZennoRioUtils.isLoggedIn()) return
        refreshList()
        viewModel.dispatch(FindPartnersIndexIntent.UpdateInfoIntent)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        iniView(savedInstanceState)
        initData()
        initListener()
    }

    // Expands the header at once, without animation, and asks the child list to scroll to the top.
    fun initExpanded() {
        binding.findIvPartnersIndexAppbarLayout.setExpanded(true, false)
        viewModel.dispatch(FindPartnersIndexIntent.ScrollToTopIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        autoScroller?.destroy()
        autoScroller = null
        super.onDestroyView()
    }

    override fun onInvisible() {
        super.onInvisible()
        LogUtils.dTag("temp", "onInvisible")
    }


    override fun onLazyLoad() {
        // Collectors are attached before the first request, so its results reach the views.
        collect()
        updateAllData()
    }

    override fun onVisible() {
        super.onVisible()
        // While still INIT, the lazy load is already fetching, so only later visibility changes
        // re-fetch the info. The avatar is reloaded each time the fragment becomes visible while
        // logged in.
        if (viewModel.uiState.value?.status != CommonStatus.INIT) viewModel.dispatch(
            FindPartnersIndexIntent.UpdateInfoIntent
        )

        if (ZennoRioUtils.isLoggedIn()) {
            binding.findTvPartnersIndexCardAvatar.loadIcon(
                ZennoRioUtils.getAvatar()
            )
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: PartnerEvent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAndExpanded(event: RefreshEvent) {
        initExpanded()
        updateAllData()
    }
}
