/*
 * A bottom popup that collects partner-matching filters and hands them out as a
 * PartnerMatchParams. Every selection lives in one nullable UiState held in a MutableStateFlow.
 * View callbacks turn user actions into reducer functions passed to sendState, which applies them
 * atomically. startObserving launches one collector per derived slice of that state to push
 * changes back into the filter view. onCreate binds views, wires listeners and starts observers
 * before seeding the state from dateInfo, and doAfterDismiss cancels those collectors.
 */
package com.mobile.findmodule

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindDialogPartnersFilterBinding
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerEvent.ScrollToSectionEvent.Section
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import com.mobile.findmodule.widget.PartnerFilterView
import com.mobile.findmodule.widget.TagOption
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class PartnersFilterPopup(
    private val ctx: Context,
    private val statusBarHeight: Int,
    private val dateInfo: FindFilterRespEntity,
    /** 生命周期所有者，用于 collectFieldChanged */
    private val lifecycleOwner: LifecycleOwner,
    /** 外部传入的查找回调 */
    private val findAction: ((PartnerMatchParams) -> Unit)?,
    /** 外部传入的游戏选择回调 */
    private val gameSelect: ((FindFilterGameEntity) -> Unit)?
) : BottomPopupView(ctx) {

    /**
     * Set in onCreate and cleared in doAfterDismiss, so it is non-null only while the popup is
     * shown.
     */
    private var tempbinding: FindDialogPartnersFilterBinding? = null

    // 持有所有字段订阅 Job，Dialog 关闭时统一 cancel
    private val renderJobs = mutableListOf<Job>()

    // ── UiState（单一数据源）──
    private val _uiState = MutableStateFlow<FindPublishPartnerUiState?>(FindPublishPartnerUiState())
    /**
     * Read-only view of the state; the value type is nullable, so each reader returns early on
     * null, and once null, sendState keeps it null because prev?.reduce() yields null.
     */
    val uiState: StateFlow<FindPublishPartnerUiState?> = _uiState.asStateFlow()

    override fun getImplLayoutId(): Int = R.layout.find_dialog_partners_filter

    override fun onCreate() {
        super.onCreate()
        // Shifts the content below the status bar by the height passed in at construction.
        ViewUtils.setMarginTop(contentView, statusBarHeight)
        // ADJUST_NOTHING stops the soft keyboard from resizing or panning the host window while
        // the popup is up.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val binding = FindDialogPartnersFilterBinding.bind(contentView)
        tempbinding = binding
        setupViews(binding)
        setListener(binding)
        startObserving(binding)
        sendState(PartnersFilterDateInfoUpdate(dateInfo))
    }

    /**
     * The collectors run in lifecycleOwner's scope rather than the popup's, so they would keep
     * rendering into the dismissed view unless cancelled here.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        for (i in renderJobs) {
            i.cancel()
        }
        renderJobs.clear()
        tempbinding = null
    }

    /** 按当前游戏模式处理游戏选择 */
    fun dealWithGameSelect(item: FindFilterGameEntity?) {
        if (item == null) return
        // GAME mode is single-select with GAME as both expand and fold mode; either game-type mode
        // is multi-select, expanding to GAME_TYPE_ALL and folding to GAME_TYPE. A null state or
        // any other mode ignores the item.
        when (uiState.value?.mode) {
            GameMode.GAME -> onSelect(item, GameMode.GAME, GameMode.GAME, false)
            GameMode.GAME_TYPE, GameMode.GAME_TYPE_ALL -> onSelect(item, GameMode.GAME_TYPE_ALL, GameMode.GAME_TYPE, true)
            else -> {}
        }
    }

    private fun setupViews(binding: FindDialogPartnersFilterBinding) {
    }

    private fun onSelect(
        item: FindFilterGameEntity,
        expandMode: GameMode,
        foldMode: GameMode,
        multiple: Boolean
    ) {
        // Style-one and style-two items only switch the mode (expandMode or foldMode respectively)
        // and never change the selected ids.
        if (item.isStyleOneOrTwo()) {
            if (item.isStyleOne()) sendState(PartnersFilterExpandModeUpdate(expandMode))
            else if (item.isStyleTwo()) sendState(PartnersFilterFoldModeUpdate(foldMode))
            return
        }
        // Items without an id cannot be selected and are ignored.
        val value = item.id ?: return
        val state = uiState.value
        val current = state?.gameRelatedSelectedIds ?: setOf()
        val isSelected = current.contains(value)
        // 多选最多保留 3 个，超出时移除最早选中的
        val newSet = when {
            multiple && isSelected -> current - value
            // Example: current {a, b, c} plus d gives {b, c, d}; drop(1) removes the first element
            // in iteration order, which is the oldest because the set is stored as a
            // LinkedHashSet.
            multiple && current.size >= 3 -> current.drop(1).toSet() + value
            multiple -> current + value
            // In single-select mode, tapping the chosen item clears the selection, and tapping any
            // other item replaces it.
            isSelected -> emptySet()
            else -> setOf(value)
        }
        // Copying into a LinkedHashSet keeps insertion order, which the oldest-first eviction
        // above depends on.
        sendState(PartnersFilterGameRelatedUpdate(Ref.ObjectRef<LinkedHashSet<String>?>().apply { element = LinkedHashSet(newSet) }))
    }

    private fun scrollToSection(b: FindDialogPartnersFilterBinding, section: Section) {
        // Maps each section to its title view; the when is exhaustive over Section, so adding a
        // section requires a new id here.
        val targetViewId = when (section) {
            Section.GENDER -> R.id.find_view_partners_filter_tv_gender_title
            Section.GAME -> R.id.find_view_partners_filter_tv_partners_type_title
            Section.GAME_TIME -> R.id.find_view_partners_filter_tv_game_time_title
            Section.DEVICE -> R.id.find_view_partners_filter_tv_devices_type_title
            Section.MIC -> R.id.find_view_partners_filter_tv_mic_status_title
            Section.PERSONALITY -> R.id.find_view_partners_filter_tv_extra_info_personality_tag_title
            Section.SHOW_INFO -> R.id.find_view_partners_filter_tv_show_info
        }
        // If either the title or the scroll view is not found, the call silently does nothing.
        val targetView = b.findDialogPartnersFilterContent.findViewById<View>(targetViewId) ?: return
        val scrollView = b.findDialogPartnersFilterContent
            .findViewOfView(R.id.find_view_partners_filter_scroll) as NestedScrollView?
            ?: return
        // Posting defers the measurement until after pending layout, so the top values read below
        // are current.
        scrollView.post {
            // 累加目标视图到 ScrollView 之间各层的 top，得到滚动偏移
            var offsetY = 0
            var current: android.view.View? = targetView
            // Example: a title at top 40 inside a container at top 300, which is the scroll view's
            // child, gives offsetY 340. The loop also stops at the root, where the parent is no
            // longer a View.
            while (current != null && current != scrollView) {
                offsetY += current.top
                current = current.parent as? android.view.View
            }
            scrollView.smoothScrollTo(0, offsetY)
        }
    }

    /**
     * Lock-free update: reads the value, applies the reducer and retries if another writer changed
     * the state in between. A reducer may therefore run more than once and should be free of side
     * effects. StateFlow's compareAndSet compares by equals.
     */
    fun sendState(reduce: FindPublishPartnerUiState.() -> FindPublishPartnerUiState) {
        while (true) {
            val prev = _uiState.value
            if (_uiState.compareAndSet(prev, prev?.reduce())) break
        }
    }

    private fun setListener(b: FindDialogPartnersFilterBinding) {
        b.findDialogPartnersFilterIvClose.setClickListener { dismiss() }

        b.findDialogPartnersFilterTvReset.setClickListener {
            // Reset rebuilds the state from the same dateInfo that seeded it in onCreate.
            sendState(PartnersFilterSetListenerDateInfoUpdate(dateInfo))
        }

        b.findDialogPartnersFilterTvFind.setClickListener {
            val state = uiState.value ?: return@setClickListener
            // GAME mode needs a non-empty first id; the other modes need at least one selected id.
            val invalid = if (state.mode == GameMode.GAME) {
                TextUtils.isEmpty(state.gameRelatedSelectedIds.firstOrNull() ?: "")
            } else {
                state.gameRelatedSelectedIds.toMutableList().size <= 0
            }
            if (invalid) {
                // On invalid input it scrolls to the game section and shows a tip; findAction is
                // not called.
                scrollToSection(b, Section.GAME)
                ToastHelper.showText(StringUtils.getString(R.string.find_publish_check_game_tip))
                return@setClickListener
            }

            val sex = state.genderSelectedIds.firstOrNull() ?: ""
            val gameRelatedType: String
            val gameName: String
            // GAME mode sends the single game id in game with an empty JSON list as gameType;
            // other modes send the ids as a JSON list and an empty game. Single-valued fields take
            // their first id or an empty string, and multi-valued ones are serialized with toJson.
            if (state.mode == GameMode.GAME) {
                gameName = state.gameRelatedSelectedIds.firstOrNull() ?: ""
                gameRelatedType = emptyList<String>().toJson()
            } else {
                gameName = ""
                gameRelatedType = state.gameRelatedSelectedIds.toMutableList().toJson()
            }
            val gameTimeWork = state.workPeriodSelectedIds.toMutableList().toJson()
            val gameTimeOff = state.holidayPeriodSelectedIds.toMutableList().toJson()
            val workTimeInterval = state.workTimeSelectedIds.firstOrNull() ?: ""
            val offTimeInterval = state.holidayTimeSelectedIds.firstOrNull() ?: ""
            val deviceType = state.deviceTypeSelectedIds.toMutableList().toJson()
            val mic = state.micSelectedIds.firstOrNull() ?: ""
            val character = state.personalityTagSelectedIds.toMutableList().toJson()
            val showInfo = state.showInfoSelectedIds.firstOrNull() ?: ""

            val params = PartnerMatchParams(
                gender = sex,
                gameType = gameRelatedType,
                game = gameName,
                workTime = workTimeInterval,
                holidayTime = offTimeInterval,
                workPeriod = gameTimeWork,
                holidayPeriod = gameTimeOff,
                deviceType = deviceType,
                character = character,
                showInfo = showInfo,
                mic = mic
            )
            // The popup stays open after a search; closing it is left to the caller or the close
            // button.
            findAction?.invoke(params)
        }

        b.findDialogPartnersFilterContent.actionCallback = object : PartnerFilterView.PartnerFilterViewCallback {
            override fun gameSelect(item: FindFilterGameEntity?) {
                if (item == null) return
                val state = uiState.value ?: return
                // In GAME mode the outer callback fires only for an item not already selected, and
                // it fires before the selection is updated.
                if (state.mode == GameMode.GAME) {
                    if (!state.gameRelatedSelectedIds.contains(item.id)) {
                        this@PartnersFilterPopup.gameSelect?.invoke(item)
                    }
                }
                dealWithGameSelect(item)
            }

            override fun gameTabSwitch(switchToGame: Boolean) {
                // Passes the tab flag along with a fresh empty LinkedHashSet.
                sendState(PartnersFilterGameTabSwitchUpdate(switchToGame, linkedSetOf()))
            }

            override fun personalityTagSelect(item: FindFilterGameEntity?) {
            }

            override fun deviceSelect(selected: List<TagOption>) {
                // toSet drops duplicate tag ids; the same mapping is used for mic, show-info and
                // gender below.
                sendState(
                    PartnersFilterDeviceSelectUpdate(
                        selected.map { it.id }.toSet()
                    )
                )
            }

            override fun micSelect(selected: List<TagOption>) {
                sendState(
                    PartnersFilterMicSelectUpdate(
                        selected.map { it.id }.toSet()
                    )
                )
            }

            override fun showInfoSelect(selected: List<TagOption>) {
                sendState(
                    ShowInfoSelectUpdate(
                        selected.map { it.id }.toSet()
                    )
                )
            }

            override fun genderSelect(selected: List<TagOption>) {
                sendState(PartnersFilterGenderSelectUpdate(selected.map { it.id }.toSet()))
            }

            override fun timeTabSwitch(switchToWork: Boolean) {
                sendState(TimeTabSwitchUpdate(switchToWork))
            }

            override fun timeSelect(selected: List<TagOption>) {
                // Works on the lists of the active day type and treats the "-1" id as the
                // not-playing option checked through newUnplay and oldUnplay.
                val state = uiState.value ?: return
                val oldTime = if (state.dayType == TimeMode.WORKDAY)
                    state.workTimeSelectedIds else state.holidayTimeSelectedIds
                val oldPeriod = if (state.dayType == TimeMode.WORKDAY)
                    state.workPeriodSelectedIds else state.holidayPeriodSelectedIds
                // Copies the old sets so later reassignments never alias the sets held in the
                // state.
                val timeSel = HashSet(oldTime)
                var periodSel: Set<String> = HashSet(oldPeriod)
                var newTimeIds: Set<String> = selected.map { it.id }.toSet()
                val newUnplay = newTimeIds.contains("-1")
                val oldUnplay = oldTime.contains("-1")
                // 从“不玩”切回时，恢复服务端默认选中的时段
                if (oldUnplay && !newUnplay) {
                    val serverTypes = if (state.dayType == TimeMode.WORKDAY)
                        dateInfo.workPeriods else dateInfo.holidayPeriods
                    // Example: on a workday, old {"-1"} and new {"2"} replace the periods with the
                    // server entries whose selectedValue is "1".
                    periodSel = serverTypes?.filter { it.selectedValue == "1" }
                        ?.mapNotNull { it.idValue }?.toSet() ?: emptySet()
                }
                val otherOld = if (state.dayType == TimeMode.WORKDAY)
                    state.holidayTimeSelectedIds else state.workTimeSelectedIds
                val otherUnplay = otherOld.contains("-1")
                // 工作日和节假日不能同时选“不玩”，恢复原选择
                if (newUnplay && otherUnplay) {
                    // The view already shows the rejected tap, so the old ids are kept and the
                    // view is redrawn with the stored selection.
                    newTimeIds = timeSel
                    ToastHelper.showText(StringUtils.getString(R.string.find_partner_unplay_time_tip))
                    val timeList = state.periodOptions
                    val selectedIds = if (state.dayType == TimeMode.WORKDAY)
                        state.workTimeSelectedIds else state.holidayTimeSelectedIds
                    b.findDialogPartnersFilterContent.setDayTimeInfo(
                        dayTimeList = timeList,
                        defaultSelectedIds = selectedIds.toList()
                    )
                }
                // Choosing not-playing on one day type while the other still plays clears that day
                // type's periods.
                if (newUnplay && !otherUnplay) {
                    periodSel = emptySet()
                }
                // dayType is read again from the live state; WORKDAY and HOLIDAY go to different
                // reducers, and a null state or any other value drops the change.
                when (uiState.value?.dayType) {
                    TimeMode.WORKDAY -> sendState(TimeSelectPrimaryUpdate(Ref.ObjectRef<Set<String>>().apply { element = newTimeIds }, Ref.ObjectRef<Set<String>>().apply { element = periodSel }))

                    TimeMode.HOLIDAY -> sendState(TimeSelectBackupUpdate(Ref.ObjectRef<Set<String>>().apply { element = newTimeIds }, Ref.ObjectRef<Set<String>>().apply { element = periodSel }))
                    else -> {}
                }
            }


            override fun periodSelect(selected: List<TagOption>) {
                val day = selected.mapTo(mutableSetOf<String>()) { it.id }
                // Routes the chosen periods to the workday or holiday reducer by the current
                // dayType; any other value is ignored.
                when (uiState.value?.dayType) {
                    TimeMode.WORKDAY -> sendState(PartnersFilterPeriodSelectUpdate(Ref.ObjectRef<Set<String>?>().apply { element = day }))
                    TimeMode.HOLIDAY -> sendState(PeriodSelectUpdate(Ref.ObjectRef<Set<String>>().apply { element = day }))
                    else -> {}
                }
            }

            override fun searchAction() {
                // Opens the game search dialog with a handler that holds this popup and the outer
                // gameSelect callback.
                FindDialogFactory.showGameSearchDialog(
                    ctx,
                    SearchActionHandler(
                        this@PartnersFilterPopup,
                        gameSelect
                    )
                )
            }
        }
    }

    // ── State 观察（唯一入口） ──
    private fun startObserving(b: FindDialogPartnersFilterBinding) {
        // filterNotNull means a null state renders nothing and leaves the views as they were.
        val s = uiState.filterNotNull()
        fun <T> observeField(selector: (FindPublishPartnerUiState) -> T, observer: (T) -> Unit) {
            val job = lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // distinctUntilChanged runs a binder only when its slice changes. Because it
                    // sits inside repeatOnLifecycle, each restart at STARTED re-delivers the
                    // current slice, since StateFlow replays its latest value to a new collector.
                    s.map(selector).distinctUntilChanged().collect { observer(it) }
                }
            }
            // Tracked so doAfterDismiss can cancel it.
            renderJobs.add(job)
        }
        val v = b.findDialogPartnersFilterContent
        // Each mapper picks one slice of the state and its binder draws that slice into the filter
        // view, so every view section has its own update stream.
        observeField(GameModeMapper, PartnerTypeTabBinder(v))
        observeField(TimeModeMapper, TimeTypeTabBinder(v))
        observeField(GameListSelectionMapper, GameFilterBinder(v))
        observeField(DayListSelectionMapper, DayTimeInfoBinder(v))
        observeField(DayTimeOptionsMapper, PeriodInfoBinder(v))
        observeField(AllTimeSelectedMapper, PeriodEnableBinder(v))
        observeField(TimeTextMapper, TotalTextBinder(v))
        observeField(DeviceListSelectionMapper, DeviceFilterBinder(v))
        observeField(MicListSelectionMapper, MicFilterBinder(v))
        observeField(PersonalityListSelectionMapper, PersonalityFilterBinder(v))
        observeField(GenderStateMapper, GenderFilterBinder(v))
        observeField(ShowPartnerListSelectionMapper, ShowPartnerFilterBinder(v))
    }

}
