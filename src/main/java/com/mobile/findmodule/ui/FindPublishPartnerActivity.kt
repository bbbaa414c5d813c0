/*
 * Screen for composing and publishing a partner-seeking post. A filter view offers gender, game,
 * play-time, device, mic, personality and show-info choices. Each user pick becomes an intent for
 * the view model, and each section is redrawn from the view model's state. The view model also
 * sends one-shot events that open dialogs, show toasts, scroll to a section, and run the
 * confirm-then-publish flow. init sets up the view, requests data, attaches listeners and then
 * subscribes, while onResume sends an update intent each time the screen comes back.
 */
package com.mobile.findmodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindActivityPublishPartnerBinding
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerEvent
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerIntent
import com.mobile.findmodule.widget.PartnerFilterView
import com.mobile.findmodule.widget.TagOption
import com.mobile.teammodule.viewmodels.FindPublishPartnerViewmodel

/**
 * ARouter path that navigation uses to open this screen.
 */
@Route(path = "/find/publish_partner")
class FindPublishPartnerActivity :
    BaseMviActivity<FindActivityPublishPartnerBinding>(FindActivityPublishPartnerBinding::inflate) {

    /**
     * Scoped to this activity through ViewModelProvider and created on first access, which is the
     * RequestIntent dispatch in initData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FindPublishPartnerViewmodel::class.java]
    }

    /**
     * Registers one handler for the view model's one-shot events and one subscription per state
     * field. Each subscription pairs a section's options with its selected ids, so one selector
     * feeds both to the view.
     */
    private fun collect() {
        viewModel.bindView { event ->
            when (event) {
                // The picked game goes back to the view model as AddSearchGameIntent, so it
                // reaches the view only through state.
                FindPublishPartnerEvent.ShowSearchDialogEvent -> {
                    FindDialogFactory.showGameSearchDialog(this@FindPublishPartnerActivity) {
                        viewModel.dispatch(FindPublishPartnerIntent.AddSearchGameIntent(it))
                    }
                }

                // After the toast, the stored day-time selection is pushed back into the view, so
                // the view matches state again instead of keeping the rejected tap.
                FindPublishPartnerEvent.RevertTimeSelectionEvent -> {
                    toast(getString(R.string.find_partner_unplay_time_tip))
                    val state = viewModel.state.value
                    val options = state.periodOptions
                    // Any dayType other than WORKDAY uses the holiday selection, the same rule as
                    // the state subscriptions below.
                    val selectedIds =
                        if (state.dayType == TimeMode.WORKDAY) state.workTimeSelectedIds else state.holidayTimeSelectedIds
                    binding.findPublishPartnerFilterContent.setDayTimeInfo(
                        options,
                        selectedIds.toList()
                    )
                }

                is FindPublishPartnerEvent.ScrollToSectionEvent -> {
                    // The toast is shown even if scrollToSection later finds no target view and
                    // returns early.
                    toast(event.toastMsg)
                    scrollToSection(event.section)
                }

                // The publish buttons only dispatch a check; the real PublishIntent is sent only
                // from the right-hand button of this confirmation pop.
                FindPublishPartnerEvent.ShowPublishConfirmEvent -> {
                    AlertPopFactory.Builder()
                        .modeOne()
                        .setContentGravity(Gravity.START)
                        .setTitleString(getString(R.string.find_publish_confirm_tip_title))
                        .setContentString(getString(R.string.find_publish_confirm_tip_content))
                        .setRightString(getString(R.string.common_verify))
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                viewModel.dispatch(FindPublishPartnerIntent.PublishIntent)
                            }
                        })
                        .show(this@FindPublishPartnerActivity)
                }

                is FindPublishPartnerEvent.PublishFinishEvent -> {
                    // After the finish tip is dismissed, the match-result page opens with the
                    // event's params. This activity finishes only inside that navigator's
                    // callback, so it stays open until the callback runs.
                    FindDialogFactory.showPublishFinishTipDialog(this) {
                        Navigator.getInstance().getFindNavigator().openMatchResult(
                            event.params
                        ) {
                            finish()
                        }
                    }
                }

                is FindPublishPartnerEvent.ShowGameInfoDialogEvent -> {
                    FindDialogFactory.showGameInfoDialog(this@FindPublishPartnerActivity, event.info)
                }
            }.exhaustive
        }

        // dateInfo may be null, for example before the request returns. The gender options are
        // then null while the selected ids are still passed.
        viewModel.collectStateFieldChanged({
            val entity = it.dateInfo
            entity?.genders to it.genderSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setGenderInfo(options, selectedIds.toList())
        }

        // The partner-type tab is the game tab only for GameMode.GAME; every other mode shows the
        // other tab.
        viewModel.collectStateFieldChanged({ it.mode }) { mode ->
            binding.findPublishPartnerFilterContent.updatePartnerTypeTab(mode == GameMode.GAME)
        }

        // In GAME mode the options are mergedGames, otherwise gameList. The selection goes in
        // unchanged, unlike most sections, which convert it with toList.
        viewModel.collectStateFieldChanged({
            val gameOptions =
                if (it.mode == GameMode.GAME) it.mergedGames else it.gameList
            gameOptions to it.gameRelatedSelectedIds
        }) { (gameOptions, value) ->
            binding.findPublishPartnerFilterContent.setGameInfo(gameOptions, value)
        }


        // The time tab shows workday only for WORKDAY; every other day type shows the holiday tab.
        viewModel.collectStateFieldChanged({
            it.dayType
        }) { mode ->
            binding.findPublishPartnerFilterContent.updateTimeTypeTab(mode == TimeMode.WORKDAY)
        }

        // periodOptions feed setDayTimeInfo, with the selection chosen by the active day type, so
        // switching dayType redraws the same options with the other selection.
        viewModel.collectStateFieldChanged({
            val dayTimes = it.periodOptions
            dayTimes to if (it.dayType == TimeMode.WORKDAY) it.workTimeSelectedIds else it.holidayTimeSelectedIds
        }) { (dayTimes, selectedIds) ->
            binding.findPublishPartnerFilterContent.setDayTimeInfo(dayTimes, selectedIds.toList())
        }

        // timeOptions feed setPeriodInfo, with the period selection chosen by the active day type.
        viewModel.collectStateFieldChanged({
            val timeData = it.timeOptions
            timeData to if (it.dayType == TimeMode.WORKDAY) it.workPeriodSelectedIds else it.holidayPeriodSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setPeriodInfo(options, selectedIds.toList())
        }

        // The period section is enabled only while isAllTimeSelected is false.
        viewModel.collectStateFieldChanged({
            it.isAllTimeSelected
        }) { isAll ->
            binding.findPublishPartnerFilterContent.setPeriodEnable(isAll.not())
        }

        // Both totals travel in one pair, so a change to either one rewrites both labels.
        viewModel.collectStateFieldChanged({
            it.workdayTimeText to it.holidayTimeText
        }) { (workdayTimeText, holidayTimeText) ->
            binding.findPublishPartnerFilterContent.workTotalText(workdayTimeText)
            binding.findPublishPartnerFilterContent.holidayTotalText(holidayTimeText)
        }


        // deviceList is null while dateInfo is null.
        viewModel.collectStateFieldChanged({
            val deviceList = it.dateInfo?.deviceList
            deviceList to it.deviceTypeSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setDevicesInfo(options, selectedIds.toList())
        }

        // The mic options need both dateInfo and additionEntity; if either is null, the options
        // are null.
        viewModel.collectStateFieldChanged({
            val micList = it.dateInfo?.additionEntity?.micListValue
            micList to it.micSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setMicInfo(options, selectedIds.toList())
        }

        // Personality selection is passed as is, not copied with toList like the other tag
        // sections.
        viewModel.collectStateFieldChanged({
            val personalityList = it.dateInfo?.additionEntity?.personalityListValue
            personalityList to it.personalityTagSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setPersonalityInfo(options, selectedIds)
        }

        viewModel.collectStateFieldChanged({
            val showList = it.dateInfo?.shows
            showList to it.showInfoSelectedIds
        }) { (options, selectedIds) ->
            binding.findPublishPartnerFilterContent.setShowPartnerInfo(options, selectedIds.toList())
        }

        // The VIP prompt at the bottom is shown only when isVip is false.
        viewModel.collectStateFieldChanged({
            it.isVip
        }) {
            binding.findPublishPartnerBottomVipLay.setVisibleReturn(it.not())
        }
    }

    /**
     * RequestIntent is dispatched before collect subscribes, and collect runs last, after the
     * listeners are attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initListener()
        collect()
    }

    private fun initData() {
        viewModel.dispatch(FindPublishPartnerIntent.RequestIntent)
    }

    private fun initListener() {
        // Hides the floating publish text while the in-page bottom action is inside the visible
        // scroll window, so only one publish control shows at a time.
        binding.findPublishPartnerNestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                val isBtnOverlap = binding.findPublishPartnerBottomAction.let { v ->
                    val scrollViewHeight = binding.findPublishPartnerNestedScroll.height
                    // top and bottom are in the parent's coordinates and are compared with the
                    // window [scrollY, scrollY + height). For example, with scrollY 300 and height
                    // 800 the window is 300 to 1100, and a button spanning 1050 to 1150 overlaps
                    // it, so the text is hidden.
                    val top = v.top
                    val bottom = v.bottom
                    // 判断 View 是否与 ScrollView 的可视区域重叠。
                    top < scrollY + scrollViewHeight && bottom > scrollY
                }
                // INVISIBLE keeps the text's layout space, so hiding it does not shift other
                // views.
                binding.findPublishPartnerTvAction.setVisibility(if (isBtnOverlap) View.INVISIBLE else View.VISIBLE)
            })

        binding.findPublishPartnerIvClose.setDelayedClickListener {
            finish()
        }

        // The floating text and the bottom action both go through the same publishCheck path.
        binding.findPublishPartnerTvAction.setDelayedClickListener {
            publishCheck()
        }

        binding.findPublishPartnerBottomAction.setDelayedClickListener {
            publishCheck()
        }

        binding.findPublishPartnerBottomVipGoto.setDelayedClickListener {
            Navigator.getInstance().getCommonNavigator().openVip()
        }

        // Each callback only turns a view action into an intent; the view's sections are updated
        // by the state subscriptions in collect.
        binding.findPublishPartnerFilterContent.actionCallback = object :
            PartnerFilterView.PartnerFilterViewCallback {
            override fun timeTabSwitch(switchToWork: Boolean) {
                viewModel.dispatch(FindPublishPartnerIntent.TimeTabSwitchIntent(switchToWork))
            }

            override fun timeSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.TimeSelectIntent(selected))
            }

            override fun periodSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.PeriodSelectIntent(selected))
            }

            override fun deviceSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.DeviceTypeSelectIntent(selected))
            }

            override fun genderSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.GenderSelectIntent(selected))
            }

            override fun micSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.MicSelectIntent(selected))
            }

            override fun searchAction() {
                viewModel.dispatch(FindPublishPartnerIntent.SearchActionIntent)
            }

            override fun gameTabSwitch(switchToGame: Boolean) {
                viewModel.dispatch(FindPublishPartnerIntent.GameTabSwitchIntent(switchToGame))
            }

            // A null item is passed through to the intent unchanged.
            override fun gameSelect(item: FindFilterGameEntity?) {
                viewModel.dispatch(FindPublishPartnerIntent.GameSelectIntent(item))
            }

            override fun personalityTagSelect(item: FindFilterGameEntity?) {
                viewModel.dispatch(FindPublishPartnerIntent.PersonalityTagSelectIntent(item))
            }

            override fun showInfoSelect(selected: List<TagOption>) {
                viewModel.dispatch(FindPublishPartnerIntent.ShowInfoSelectIntent(selected))
            }
        }
    }

    private fun initView() {
        binding.findPublishPartnerTvTitle.setLeftIconVisiable(false)

        // Builds a two-part styled title in one color: a 12dp bold title, a 2dp gap, then a 10dp
        // subtitle.
        SpanUtils.with(binding.findPublishPartnerFilterTvTopTip)
            .append(getString(R.string.find_publish_partner_top_title))
            .setFontSize(12.dpIntToPx(), false)
            .setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.color_117F9D))
            .appendSpace(2.dpIntToPx())
            .append(getString(R.string.find_publish_partner_top_subtitle))
            .setFontSize(10.dpIntToPx(), false)
            .setForegroundColor(ColorUtils.getColor(R.color.color_117F9D))
            .create()
    }

    private fun publishCheck() {
        viewModel.dispatch(FindPublishPartnerIntent.PublishCheckIntent)
    }

    /**
     * Maps each section to the id of its title view inside the filter content, which becomes the
     * scroll target.
     */
    private fun scrollToSection(section: FindPublishPartnerEvent.ScrollToSectionEvent.Section) {
        val targetViewId = when (section) {
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.GENDER -> R.id.find_view_partners_filter_tv_gender_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME -> R.id.find_view_partners_filter_tv_partners_type_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME_TIME -> R.id.find_view_partners_filter_tv_game_time_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.DEVICE -> R.id.find_view_partners_filter_tv_devices_type_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.MIC -> R.id.find_view_partners_filter_tv_mic_status_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.PERSONALITY -> R.id.find_view_partners_filter_tv_extra_info_personality_tag_title
            FindPublishPartnerEvent.ScrollToSectionEvent.Section.SHOW_INFO -> R.id.find_view_partners_filter_tv_show_info
        }

        // If the filter content has no view with that id, nothing scrolls.
        val targetView = binding.findPublishPartnerFilterContent.findViewById<View>(targetViewId)
            ?: return

        // Posting to the scroll view runs the measurement later on the main thread, after the
        // current event handling, instead of reading offsets in the middle of it.
        binding.findPublishPartnerNestedScroll.post {
            // 逐级向上累加目标View相对于NestedScrollView顶部的偏移量
            var distance = 0
            var view: View? = targetView
            // Sums each ancestor's top until reaching the scroll view. For example, a title at top
            // 40 inside a section at top 600, inside content at top 0, gives 640. If the scroll
            // view is never reached, the loop stops at the first non-View parent.
            while (view != null && view !== binding.findPublishPartnerNestedScroll) {
                distance += view.top
                val parent = view.parent
                view = if (parent is View) parent else null
            }
            
            // 平滑滚动到目标位置
            binding.findPublishPartnerNestedScroll.smoothScrollTo(0, distance)
        }
    }

    /**
     * Runs on every resume, so the view model is asked to update each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(FindPublishPartnerIntent.UpdateIntent)
    }
}
