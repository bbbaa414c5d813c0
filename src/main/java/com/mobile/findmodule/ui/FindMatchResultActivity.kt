/*
 * Shows the results of a partner match as a refreshable list, with a title area of tag chips, a
 * header with the sort choice, time limit and total, and a floating refresh button. User actions
 * become intents dispatched to the view model. Each field of its uiState is collected separately
 * and drives one part of the views. One-off events such as dialogs, the sort popup and scrolling
 * to the top arrive through handleEvent. Route arguments are injected before base setup.
 * initListView then builds the views, sends the params and the first refresh, wires the listeners,
 * and finally starts collecting.
 */
package com.mobile.findmodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.mvi.list.BaseMviListActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.MatchResultDeviceSummaryAdapter
import com.mobile.findmodule.adapter.MatchResultTitleTagIconAdapter
import com.mobile.findmodule.adapter.MatchResultPartnersIndexAdapter
import com.mobile.findmodule.adapter.PartnersOtherTextAdapter
import com.mobile.findmodule.databinding.FindLayoutMatchResultHeadBinding
import com.mobile.findmodule.databinding.FindLayoutMatchResultRefreshBinding
import com.mobile.findmodule.databinding.FindLayoutMatchResultTitleBinding
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity
import com.mobile.findmodule.interfaces.mvi.FindMatchResultEvent
import com.mobile.findmodule.interfaces.mvi.FindMatchResultIntent
import com.mobile.findmodule.viewmodels.FindMatchResultViewmodel
import com.mobile.findmodule.widget.PartnersItemAction
import java.lang.reflect.Proxy

@Route(path = "/find/match_result")
class FindMatchResultActivity :
    BaseMviListActivity<Any, FindMatchResultIntent, FindMatchResultEvent>() {

    @JvmField
    @Autowired(name = "id")
    var routeId: String? = null

    /**
     * Route extra "data"; it travels with routeId in InitParamsIntent, and the view model later
     * reads showModify from it through uiState.
     */
    @JvmField
    @Autowired(name = "data")
    var matchParams: PartnerMatchParams? = null

    override val viewModel: FindMatchResultViewmodel by lazyViewModel()

    /**
     * The main list adapter has two presenters, partner cards and plain text rows. Game tag and
     * add-partner clicks go through the view model, which answers with dialog events; avatar, card
     * and message clicks navigate straight away.
     */
    override val adapter: BaseMixAdapter<Any> = BaseMixAdapter<Any>().apply {
        mGetItemIdFlag = true
        addItemPresenter(
            MatchResultPartnersIndexAdapter(
                onAction = { action ->
                    when (action) {
                        is PartnersItemAction.GameTagClick -> {
                            viewModel.dispatch(
                                FindMatchResultIntent.GetGameInfoIntent(
                                    action.id
                                )
                            )
                        }

                        is PartnersItemAction.AvatarClick -> {
                            // A missing info or userInfo still opens the homepage, with an empty
                            // uid.
                            Navigator.instance.mineNavigator
                                .openHomepage(action.info?.userInfo?.uid ?: "")
                        }

                        is PartnersItemAction.CardClick -> {
                            Navigator.getInstance().getFindNavigator().openPartnerCard(action.info?.userInfo?.uid ?: "")
                        }

                        is PartnersItemAction.AddPartnerClick -> {
                            viewModel.dispatch(
                                FindMatchResultIntent.CheckAddPartnerIntent(
                                    action.info
                                )
                            )
                        }

                        is PartnersItemAction.MessageClick -> {
                            // Chat opens only when userInfo is present; otherwise the click does
                            // nothing.
                            action.info?.userInfo?.let { Navigator.getInstance().getSocialNavigator().openChat(it) }
                        }

                        else -> {}
                    }
                }
            )
        )
        addItemPresenter(PartnersOtherTextAdapter())
    }

    /**
     * Inflated with no parent; initTitleView inserts it at index 0 of the list root so it sits
     * above the list.
     */
    val titleViewBinding: FindLayoutMatchResultTitleBinding by lazy {
        FindLayoutMatchResultTitleBinding.inflate(LayoutInflater.from(this@FindMatchResultActivity))
    }

    val headViewBinding: FindLayoutMatchResultHeadBinding by lazy {
        FindLayoutMatchResultHeadBinding.inflate(LayoutInflater.from(this@FindMatchResultActivity))
    }

    /**
     * Attached as an overlay by addFloatRefresh rather than placed in the list layout.
     */
    val floatRefreshBinding: FindLayoutMatchResultRefreshBinding by lazy {
        FindLayoutMatchResultRefreshBinding.inflate(LayoutInflater.from(this@FindMatchResultActivity))
    }

    /**
     * Handed to the base class through createEmptyView; its subtext is rewritten by the
     * emptySubText collector.
     */
    val customEmptyView: EmptyView by lazy {
        EmptyView(this@FindMatchResultActivity).apply {
            setEmptyStyle()
        }
    }

    /**
     * Chip adapter for the title area; presenters are added in initTitleView and data comes from
     * getCardList.
     */
    val titleTagAdapter: BaseMixAdapter<Any> = BaseMixAdapter()

    /**
     * addContentView layers the button over the existing content in the bottom-end corner, 68dp up
     * from the bottom and 12dp in from the end.
     */
    private fun addFloatRefresh() {
        val layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                bottomMargin = 68.dpIntToPx()
                marginEnd = 12.dpIntToPx()
            }
        addContentView(floatRefreshBinding.root, layoutParams)
    }

    private fun collect() {
        // Each collector selects one value from uiState and updates only the view that shows it;
        // most selectors read uiState.value rather than the emitted state.
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.getCardList() }) {
            titleTagAdapter.setNewData(it)
        }
        collectFlowFieldChanged(viewModel.uiState, {
            viewModel.uiState.value?.getTitleText() to viewModel.uiState.value?.getSubtitleText()
        }) {
            // The pair is (title, subtitle), but the subtitle is passed first; a null part becomes
            // an empty string.
            titleViewBinding.findMatchResultTagListWorkMarquee.setTexts(
                it.second ?: "",
                it.first ?: ""
            )
        }
        // A null titleInfo hides both the header and the title info block; the modify button is
        // updated only when titleInfo exists, so it keeps its last visibility otherwise.
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.titleInfo }) { info ->
            val isNotEmpty = info != null
            headViewBinding.root.setVisibleReturn(isNotEmpty)
            titleViewBinding.findMatchResultTitleInfoLay.setVisibleReturn(isNotEmpty)
            if (isNotEmpty) {
                val showModify = viewModel.uiState.value?.matchParams?.showModify ?: false
                titleViewBinding.findMatchResultModify.setVisibleReturn(showModify)
            }
        }
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.getSelectedFilterType() }) {
            headViewBinding.findMatchResultHeadSortText.text = it ?: ""
        }
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.getTimeLimitText() }) {
            headViewBinding.findMatchResultHeadTimes.text = it ?: ""
        }
        // total is a string. For example, "12" gives the found text, "12个" in bold (setBold
        // applies to the last appended part) and the condition text. "0", null or unparseable text
        // falls back to 0 and shows the no-match line.
        collectFlowFieldChanged(viewModel.uiState, { it?.total }) {
            if ((it?.parseIntOrDefault(0) ?: 0) > 0) {
                SpanUtils.with(headViewBinding.findMatchResultHeadTotal)
                    .append(getString(R.string.find_match_result_head_found))
                    .appendSpace(3.dpIntToPx())
                    .append("${it}个")
                    .setBold()
                    .appendSpace(3.dpIntToPx())
                    .append(getString(R.string.find_match_result_head_condition))
                    .create()
            } else {
                SpanUtils.with(headViewBinding.findMatchResultHeadTotal)
                    .append(getString(R.string.find_match_result_head_no_match_head))
                    .create()
            }
        }

        // Centres the subtext, then rebuilds the empty view with the fixed no-match title and the
        // current subtext.
        collectFlowFieldChanged(viewModel.uiState, { viewModel.uiState.value?.emptySubText }) {
            customEmptyView.subTextView.gravity = Gravity.CENTER
            customEmptyView.setEmptyStyle(
                text = getString(R.string.find_match_result_head_no_match),
                subText = it ?: ""
            )
        }
    }

    /**
     * The params intent is dispatched before refresh so that the first load already uses routeId
     * and matchParams.
     */
    private fun iniData() {
        viewModel.dispatch(
            FindMatchResultIntent.InitParamsIntent(
                routeId,
                matchParams
            )
        )
        refresh()
    }

    private fun initListener() {
        // The tap only starts the spin; the reload itself waits for the animation to end.
        floatRefreshBinding.findMatchResultRefreshBg.setThrottledClick {
            refreshAnimal()
        }
        // Both the sort text and the icon only ask the view model; the popup appears when it
        // replies with ShowFilterTypeChoiceEvent.
        headViewBinding.findMatchResultHeadSortText.setThrottledClick {
            sendShowTypeChoice()
        }
        headViewBinding.findMatchResultHeadSortIcon.setThrottledClick {
            sendShowTypeChoice()
        }
        // The back icon and the modify button both just close this screen.
        titleViewBinding.findMatchResultTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        titleViewBinding.findMatchResultModify.setThrottledClick {
            finish()
        }
        // getOrNull and the safe cast skip stale positions and non-tag items; only game tags open
        // game info.
        titleTagAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data.getOrNull(position) as? FindMatchResultTitleTagEntity)?.let {
                if (it.isGameTag) {
                    viewModel.dispatch(FindMatchResultIntent.GetGameInfoIntent(it.tagId))
                }
            }
        }
    }

    /**
     * Index 0 puts the title block before every other child of the list root.
     */
    private fun initTitleView() {
        listRootViewGroup.addView(titleViewBinding.root, 0)
        titleTagAdapter.addItemPresenter(MatchResultTitleTagIconAdapter())
        titleTagAdapter.addItemPresenter(MatchResultDeviceSummaryAdapter())
        titleViewBinding.findMatchResultTagList.apply {
            adapter = titleTagAdapter
            // Flexbox wraps the chips into rows left to right; nested scrolling is off so the chip
            // list does not take scrolls from its parent.
            layoutManager = FlexboxLayoutManager(this.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
            }
            addItemDecoration(TagItemDecoration())
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The float button is added first, then the background, the title block, the list header and
     * the list spacing.
     */
    private fun initView() {
        addFloatRefresh()
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f7f8fa))
        initTitleView()
        adapter.setHeaderView(headViewBinding.root)
        listRecyclerView.addItemDecoration(ListItemDecoration())
    }

    /**
     * The refresh is triggered from onAnimationEnd, so the list reloads only after one full
     * rotation.
     */
    private fun refreshAnimal() {
        AnimationUtils.loadAnimation(this@FindMatchResultActivity, R.anim.rotate_anim).apply {
            floatRefreshBinding.findMatchResultRefresh.startAnimation(this)
            // Only the end callback is handled; the others go to a proxy-backed delegate
            setAnimationListener(object :
                Animation.AnimationListener by (Proxy.newProxyInstance(
                    Animation.AnimationListener::class.java.classLoader,
                    arrayOf(Animation.AnimationListener::class.java),
                    ProxyHandlerFactory.createHandler()
                ) as Animation.AnimationListener) {
                override fun onAnimationEnd(animation: Animation?) {
                    refresh()
                }
            })
        }
    }

    private fun sendShowTypeChoice() {
        viewModel.dispatch(FindMatchResultIntent.ShowFilterTypeChoiceIntent)
    }

    /**
     * Anchored below the sort icon, shifted 4dp down and 4dp toward the start, with no shadow,
     * animation or drag.
     */
    private fun showTypeChoice() {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .setFixSize(false)
            .atView(headViewBinding.findMatchResultHeadSortIcon)
            .offsetY(4.dpIntToPx())
            .offsetX((-4).dpIntToPx())
            .popupAnimation(PopupAnimation.NoAnimation)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(TypeChoicePopup(this@FindMatchResultActivity))
            .show()
    }

    override fun createEmptyView(): View {
        return customEmptyView
    }

    /**
     * No automatic first load, because iniData starts it explicitly after sending the params.
     */
    override val listAutoRefresh: Boolean
        get() = false

    override val listEnableRefresh: Boolean
        get() = true

    /**
     * The getter builds a new LinearLayoutManager on every access.
     */
    override val listLayoutManager: RecyclerView.LayoutManager?
        get() = LinearLayoutManager(this)

    /**
     * Injection happens before super.init so the autowired fields are set before any base setup
     * that uses them.
     */
    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.init(savedInstanceState)
    }

    /**
     * Views are created before listeners are attached and before collectors start writing into
     * them.
     */
    override fun initListView(savedInstanceState: Bundle?) {
        initView()
        iniData()
        initListener()
        collect()
    }

    /**
     * The time limit is requested on every resume, so the header text is current after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(FindMatchResultIntent.RequestTimeLimitIntent)
    }

    /**
     * The base class handles the event first; exhaustive makes the when fail to compile if an
     * event type has no branch.
     */
    override fun handleEvent(event: FindMatchResultEvent) {
        super.handleEvent(event)
        when (event) {
            FindMatchResultEvent.ShowFilterTypeChoiceEvent -> {
                showTypeChoice()
            }

            is FindMatchResultEvent.ShowGameInfoDialogEvent -> {
                FindDialogFactory.showGameInfoDialog(
                    this,
                    event.info
                )
            }

            is FindMatchResultEvent.ShowConfirmAddPartnerDialogEvent -> {
                // Confirming in the dialog sends the item it returns back as
                // ApplyAddPartnerIntent.
                FindDialogFactory.showAddPartnerConfirmDialog(
                    this,
                    event.info,
                    event.item
                ) {
                    viewModel.dispatch(
                        FindMatchResultIntent.ApplyAddPartnerIntent(
                            it
                        )
                    )
                }
            }

            // Position 0 in the adapter is the header view set in initView.
            FindMatchResultEvent.ScrollToTopEvent -> {
                listRecyclerView.scrollToPosition(0)
            }
        }.exhaustive
    }
}
