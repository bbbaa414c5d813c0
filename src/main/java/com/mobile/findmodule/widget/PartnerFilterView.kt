/*
 * A two-style form for choosing play-partner criteria: gender, game or game type, per-day play
 * time and periods, devices, mic status, whether to show matched partners, and personality tags in
 * the non-filter style. The init block reads viewStyle from the XML attributes, then initView
 * applies texts, grids and the choice of mic selector, and initListener forwards every tap to
 * actionCallback. The host fills each section through the set*Info methods, which build the
 * options and derive single or multiple mode and minSelect from the entities and the style. Tab
 * taps never change tab state here; they ask the host, the game tabs only after a confirm dialog,
 * and the host commits the change with updatePartnerTypeTab or updateTimeTypeTab.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnersFilterGameAdapter
import com.mobile.findmodule.databinding.FindViewPartnersFilterBinding
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.entity.isTypeTwo

class PartnerFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in the init block from the viewStyle attribute, so the style is fixed for the
     * view's lifetime. isFilterStyle compares only against TYPE_FILTER, so any other attribute
     * value gets the non-filter layout.
     */
    private var viewStyle = TYPE_FILTER
    /**
     * Holds one of two selectors, picked in initView by style. initListener attaches the mic
     * callback to whatever it holds at that moment, so a selector assigned here later gets no
     * listener.
     */
    var micSelect: TagSelectorView? = null
    private val isFilterStyle
        get() = viewStyle == TYPE_FILTER

    /**
     * Written only by updatePartnerTypeTab; the two game tab click handlers read it to decide
     * whether a tap asks for a switch.
     */
    private var partnersType = TYPE_TAB_LEFT // 0：单选-只能选择一个标签，1：可多选，最多3个

    /**
     * Written only by updateTimeTypeTab; the time tab handlers compare against it, so tapping the
     * tab that is already active does nothing.
     */
    private var timeType = TYPE_TAB_LEFT // 0：工作日，1：节假日

    private val binding = FindViewPartnersFilterBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Both grids use the same adapter class, built with a different Boolean; each is attached to
     * its own RecyclerView in initView.
     */
    var gameAdadpter = PartnersFilterGameAdapter(false)

    var personalityTagAdapter = PartnersFilterGameAdapter(true)

    /**
     * Lazily converted sizes. The 30dp height and 8dp spacing serve the gender, device and
     * show-info tags. The 28dp height and 6dp spacing serve the day-time and period tags, and the
     * spacing also serves the non-filter mic tags.
     */
    val bigTagHeight by lazy { dpIntToPx(30) }

    val smallTagHeight by lazy { dpIntToPx(28) }

    val bigTagSpace by lazy { dpIntToPx(8) }

    val smallTagSpace by lazy { dpIntToPx(6) }

    /**
     * Every handler reaches the host through actionCallback?., so events raised before a callback
     * is assigned are dropped. This must run after initView, because it reads micSelect.
     */
    private fun initListener() {
        // 遮罩层拦截点击，不做处理
        binding.findViewPartnersFilterPlayTimeDuringMark.setDebounceClick {

        }
        binding.findViewPartnersFilterGenderChoice.onSelectChanged = { selected ->
            actionCallback?.genderSelect(selected)
        }
        // Reports the item at the tapped position. This view keeps no record of which games are
        // selected; that set only arrives through setGameInfo.
        gameAdadpter.setOnItemClickListener { adapter, view, position ->
            actionCallback?.gameSelect(gameAdadpter.getItem(position))
        }
        personalityTagAdapter.setOnItemClickListener { adapter, view, position ->
            actionCallback?.personalityTagSelect(personalityTagAdapter.getItem(position))
        }
        // A tap on the inactive game tab opens the confirm dialog, and a tap on the active tab is
        // ignored. partnersType itself is left unchanged here.
        binding.findViewPartnersFilterTvPartnersTypeGame.setDebounceClick {
            if (partnersType != TYPE_TAB_LEFT) {
                tabSwitchTip(true)
            }
        }
        binding.findViewPartnersFilterTvPartnersTypeGameType.setDebounceClick {
            if (partnersType == TYPE_TAB_LEFT) {
                tabSwitchTip(false)
            }
        }
        // Unlike the game tabs, the time tabs call back at once with no dialog. timeType stays as
        // it is until the host calls updateTimeTypeTab.
        binding.findViewPartnersFilterTvGameTimeWork.setDebounceClick {
            if (timeType != TYPE_TAB_LEFT) {
                actionCallback?.timeTabSwitch(true)
            }
        }

        binding.findViewPartnersFilterTvGameTimeHoliday.setDebounceClick {
            if (timeType == TYPE_TAB_LEFT) {
                actionCallback?.timeTabSwitch(false)
            }
        }
        binding.findViewPartnersFilterRcvPartnersGameTimeDayTimeList.onSelectChanged = { selected ->
            LogUtils.dTag("Tag","当前选中每日游戏时长: $selected")
            actionCallback?.timeSelect(selected)
        }
        binding.findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList.onSelectChanged = { selected ->
            actionCallback?.periodSelect(selected)
        }
        binding.findDialogPartnersFilterDevicesChoice.onSelectChanged = { selected ->
            actionCallback?.deviceSelect(selected)
        }
        micSelect?.onSelectChanged = { selected ->
            actionCallback?.micSelect(selected)
        }
        binding.findViewPartnersFilterTsvShowInfoChoice.onSelectChanged = { selected ->
            actionCallback?.showInfoSelect(selected)
        }
        // This only reports the tap. The visibility of this row is tied to the game tab in
        // updatePartnerTypeTab.
        binding.findViewPartnersFilterLlPartnersTypeSearchRoot.setDebounceClick {
            actionCallback?.searchAction()
        }
    }


    /**
     * Reads isFilterStyle once into a local, so viewStyle must already be loaded from the
     * attributes. It sets the titles, the two grids and micSelect, and passes the style to
     * setVisibleReturn for the mic and extra-info views.
     */
    private fun initView() {

        val filterStyle = isFilterStyle

        binding.findViewPartnersFilterTvGenderTitle.apply {
            text = "搭子的性别"
            if (filterStyle) {
                // In filter style the compound drawables around the title are cleared. The mic and
                // show-info titles below clear them in both styles.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        binding.findViewPartnersFilterTvPartnersTypeTitle.apply {
            text = "搭子的游戏"
            if (filterStyle) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        binding.findViewPartnersFilterLPartnersTypeContentLay.setRadius(dpFloatToPx(10f), 0)
        binding.findViewPartnersFilterLPartnersGameTimeLay.setRadius(dpFloatToPx(10f), 0)
        binding.findViewPartnersFilterRcvPartnersTypeContentList.apply {
            // Four columns. The decoration gives each cell 3dp (25 - 22) on the left and right and
            // 8dp on top, so neighbouring cells sit 6dp apart and every row, the first included,
            // gets 8dp above it and nothing below.
            layoutManager = GridLayoutManager(context, 4)
            adapter = gameAdadpter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    val leftOffset = dpIntToPx(25 - 22)
                    val topOffset = dpIntToPx(8)
                    val rightOffset = dpIntToPx(25 - 22)
                    val bottomOffset = 0
                    outRect.set(leftOffset, topOffset, rightOffset, bottomOffset)
                }
            })
        }
        binding.findViewPartnersFilterTvGameTimeTitle.apply {
            text = if (filterStyle) "游戏时间" else "游戏时间配置"
            if (filterStyle) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        binding.findViewPartnersFilterTvGameTimeSubtitle.apply {
            text = "（工作日 / 节假日可分别设置）"
        }

        binding.findViewPartnersFilterSPartnersGameTimeDayTime.apply {
            text = "每日游戏时长"
        }

        binding.findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle.apply {
            text = "常玩时段"
        }
        binding.findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle.apply {
            text = "（可多选）"
        }
        // Both summaries start in the empty state, so the placeholder shows until the host sends
        // totals.
        workTotalText("")
        holidayTotalText("")

        binding.findViewPartnersFilterTvDevicesTypeTitle.apply {
            text = "设备"
            if (filterStyle) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
        binding.findViewPartnersFilterTvDevicesTypeSubtitle.apply {
            text = if (filterStyle) "（可多选）" else "（可多选，建议选择一个主玩设备）"
        }
        // Filter style uses the selector in the main section, and the other style uses the one
        // inside the extra-info block. The calls below pass filterStyle to the main mic title and
        // selector and !filterStyle to the extra-info root.
        micSelect = if (filterStyle) {
            binding.findDialogPartnersFilterMicStatusChoice
        } else {
            binding.findDialogPartnersFilterExtraInfoMicStatusChoice
        }
        binding.findViewPartnersFilterTvMicStatusTitle.apply {
            text = "语音开麦"
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (!filterStyle) {
            binding.findViewPartnersFilterTvExtraInfoTitle.apply {
                // Builds a two-part title: the label in color_162229 at dpIntToPx(12) and a suffix
                // in color_9EA9B0 at dpIntToPx(10). The false flag makes the sizes plain pixels,
                // and create() writes the result into this TextView.
                SpanUtils.with(this)
                    .append("附加信息").setForegroundColor(ColorUtils.getColor(R.color.color_162229))
                    .setFontSize(dpIntToPx(12), false)
                    .append("（选填）").setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                    .setFontSize(dpIntToPx(10), false)
                    .create()
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            binding.findViewPartnersFilterTvExtraInfoPersonalityTagTitle.apply {
                SpanUtils.with(this)
                    .append("性格标签").setForegroundColor(ColorUtils.getColor(R.color.color_162229))
                    .setFontSize(dpIntToPx(11), false)
                    .append("（最多选6个）").setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                    .setFontSize(dpIntToPx(10), false)
                    .create()
            }
            binding.findViewPartnersFilterTvExtraInfoMicStatusTitle.apply {
                text = "语音开麦"
            }
        }
        binding.findViewPartnersFilterTvMicStatusTitle.setVisibleReturn(filterStyle)
        binding.findDialogPartnersFilterMicStatusChoice.setVisibleReturn(filterStyle)
        binding.findViewPartnersFilterLlExtraInfoRoot.setVisibleReturn(!filterStyle)
        // This is the same four-column grid and 3dp/8dp spacing as the game list, fed by
        // personalityTagAdapter. It is set up in both styles, although its root gets !filterStyle.
        binding.findViewPartnersFilterRcvExtraInfoPersonalityList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = personalityTagAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    val leftOffset = dpIntToPx(25 - 22)
                    val topOffset = dpIntToPx(8)
                    val rightOffset = dpIntToPx(25 - 22)
                    val bottomOffset = 0
                    outRect.set(leftOffset, topOffset, rightOffset, bottomOffset)
                }
            })
        }

        binding.findViewPartnersFilterTvShowInfo.apply {
            text = "是否显示已经匹配成功的搭子信息"
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }


    /**
     * Rebuilds the device selector on each call. Mode is MULTIPLE when any entity's
     * selectType?.isTypeTwo() is true, and SINGLE otherwise, a null list included. Example: with
     * three devices where only the first returns true, mode is MULTIPLE and the other two options
     * get exclusive = true.
     */
    fun setDevicesInfo(
        list: List<FindFilterDeviceEntity>?,
        defaultSelectedIds: List<String> = emptyList(),
    ) {
        binding.findDialogPartnersFilterDevicesChoice.apply {
            mode = (
                if (list?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (
                TagStyle(
                    minSelect = miniSelect(),
                    tintIcon = true,
                    height = bigTagHeight,
                    spanCount = 4,
                    itemSpacing = bigTagSpace,
                )
            )
            val deviceOptions = ArrayList<TagOption>().apply {
                list?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            it.getTypeIcon() ?: 0,
                            exclusive = !it.selectType.isTypeTwo()
                        )
                    )
                }
            }
            // With no options, defaultSelectedIds are dropped and the selector gets an empty list.
            if (deviceOptions.isEmpty()) {
                setOptions(emptyList())
            } else
                setOptions(deviceOptions, defaultSelectedIds)
        }

    }

    /**
     * Feeds minSelect of every TagStyle built in this class: 1 in filter style, 0 otherwise.
     */
    private fun miniSelect() =
        if (isFilterStyle) {
            1
        } else {
            0
        }

    /**
     * Follows the same flow as setDevicesInfo, but icons come from getGenderIconRes(), tinting is
     * off, and no exclusive flag is passed, so each option keeps the TagOption default.
     */
    fun setGenderInfo(
        genderList: List<FindFilterGenderEntity>?,
        defaultSelectedIds: List<String> = emptyList(),
    ) {
        binding.findViewPartnersFilterGenderChoice.apply {
            mode = (
                if (genderList?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (TagStyle(minSelect = miniSelect(), tintIcon = false, height = bigTagHeight
                , spanCount = 4, itemSpacing = bigTagSpace))
            val volOptions = ArrayList<TagOption>().apply {
                genderList?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            it.getGenderIconRes() ?: 0,
                        ),
                    )
                }
            }
            if (volOptions.isEmpty()) {
                setOptions(emptyList())
            } else
                binding.findViewPartnersFilterGenderChoice.setOptions(volOptions, defaultSelectedIds)
        }
    }

    /**
     * Configures whichever selector initView stored in micSelect, and does nothing if it is null.
     * Filter style gives 30dp tags, big spacing and color_b1bdc5_40 normal text; the other style
     * gives 28dp tags, small spacing and white text. These options carry no icon.
     */
    fun setMicInfo(list: List<FindFilterCommonEntity>?, defaultSelectedIds: List<String> = emptyList()) {
        val filterStyle = isFilterStyle
        this.micSelect?.apply {
            mode = (
                if (list?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (
                TagStyle(
                    minSelect = miniSelect(),
                    height = dpIntToPx(if (filterStyle) 30 else 28),
                    spanCount = 4,
                    normalText = ColorUtils.getColor(
                        if (filterStyle) R.color.color_b1bdc5_40 else R.color.white
                    ),
                    itemSpacing = if (filterStyle) bigTagSpace else smallTagSpace,
                )
            )
            val options = ArrayList<TagOption>().apply {
                list?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            exclusive = !it.selectType.isTypeTwo()
                        )
                    )
                }
            }
            if (options.isEmpty()) {
                setOptions(emptyList())
            } else
                setOptions(options, defaultSelectedIds)
        }
    }

    /**
     * Disabling sets the period list and both of its titles to alpha 0.3 and passes true to
     * setVisibleReturn on the mark. The mark's empty debounce handler from initListener swallows
     * taps there. Enabling restores alpha 1.
     */
    fun setPeriodEnable(enable: Boolean) {
        val alpha = if (enable) 1f else 0.3f
        binding.findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList.alpha = alpha
        binding.findViewPartnersFilterSPartnersGameTimePlayTimeDuringTitle.alpha = alpha
        binding.findViewPartnersFilterSPartnersGameTimePlayTimeDuringSubtitle.alpha = alpha
        binding.findViewPartnersFilterPlayTimeDuringMark.setVisibleReturn(!enable)
    }

    /**
     * Built like setDayTimeInfo: 28dp tags with 6dp spacing, white normal text, no tint, and an
     * exclusive flag per option.
     */
    fun setPeriodInfo(
        list: List<FindFilterCommonEntity>?,
        defaultSelectedIds: List<String> = emptyList(),
    ) {
        binding.findViewPartnersFilterRcvPartnersGameTimePlayTimeDuringList.apply {
            mode = (
                if (list?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (
                TagStyle(
                    minSelect = miniSelect(),
                    tintIcon = false,
                    height = smallTagHeight,
                    spanCount = 4,
                    normalText = ColorUtils.getColor(R.color.white),
                    itemSpacing = smallTagSpace,
                )
            )
            val options = ArrayList<TagOption>().apply {
                list?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            exclusive = !it.selectType.isTypeTwo()
                        ),
                    )
                }
            }
            if (options.isEmpty()) {
                setOptions(emptyList())
            } else
                setOptions(options, defaultSelectedIds)
        }
    }

    fun setDayTimeInfo(
        dayTimeList: List<FindFilterCommonEntity>?,
        defaultSelectedIds: List<String> = emptyList(),
    ) {
        binding.findViewPartnersFilterRcvPartnersGameTimeDayTimeList.apply {
            mode = (
                if (dayTimeList?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (
                TagStyle(
                    minSelect = miniSelect(),
                    tintIcon = false,
                    height = smallTagHeight,
                    spanCount = 4,
                    normalText = ColorUtils.getColor(R.color.white),
                    itemSpacing = smallTagSpace,
                )
            )
            val options = ArrayList<TagOption>().apply {
                dayTimeList?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            exclusive = !it.selectType.isTypeTwo()
                        ),
                    )
                }
            }
            if (options.isEmpty()) {
                setOptions(emptyList())
            } else
                setOptions(options, defaultSelectedIds)
        }
    }

    /**
     * Uses the large tag size with tinting on, like the device selector, but its options carry no
     * icon.
     */
    fun setShowPartnerInfo(
        list: List<FindFilterCommonEntity>?,
        defaultSelectedIds: List<String> = emptyList(),
    ) {
        binding.findViewPartnersFilterTsvShowInfoChoice.apply {
            mode = (
                if (list?.any { it.selectType?.isTypeTwo() == true } == true) SelectMode.MULTIPLE else SelectMode.SINGLE
            )
            style = (
                TagStyle(
                    minSelect = miniSelect(),
                    height = bigTagHeight,
                    spanCount = 4,
                    tintIcon = true,
                    itemSpacing = bigTagSpace,
                )
            )
            val options = ArrayList<TagOption>().apply {
                list?.forEach {
                    add(
                        TagOption(
                            it.id ?: "",
                            it.id ?: "",
                            it.label ?: "",
                            exclusive = !it.selectType.isTypeTwo()
                        ),
                    )
                }
            }
            if (options.isEmpty()) {
                setOptions(emptyList())
            } else
                setOptions(options, defaultSelectedIds)
        }
    }

    /**
     * Passes the list and the selected set straight to the adapter. To show a new selection after
     * gameSelect, the host calls this again.
     */
    fun setGameInfo(gameList: List<FindFilterGameEntity>?, selected: Set<String>) {
        gameAdadpter.submit(gameList, selected)
    }

    fun setPersonalityInfo(personalityList: List<FindFilterGameEntity>?, selected: Set<String>) {
        personalityTagAdapter.submit(personalityList, selected)
    }

    /**
     * The host calls this to commit a game tab change: true selects the left (game) tab and false
     * the right one. The search row is tied to the left tab, and the subtitle, hint and tab colors
     * are refreshed. Until the first call, those texts and tab colors stay as the layout defines
     * them.
     */
    fun updatePartnerTypeTab(switchToGame: Boolean) {
        partnersType = if (switchToGame) {
            TYPE_TAB_LEFT
        } else {
            TYPE_TAB_RIGHT
        }
        binding.findViewPartnersFilterLlPartnersTypeSearchRoot.setVisibleReturn(switchToGame)
        updatePartnerTypeTabText()
    }

    /**
     * The hint depends on style and tab. Filter style on the left tab gives the short
     * single-choice hint. The other style on the left tab adds the advice to pick the most-played
     * game. The right tab in either style gives the multi-select hint capped at 3.
     */
    private fun updatePartnerTypeTabText() {
        val gameStyle = viewStyle == TYPE_FILTER
        val isLeft = partnersType == TYPE_TAB_LEFT
        binding.findViewPartnersFilterTvPartnersTypeSubtitle.apply {
            text = if (gameStyle) "（单选）" else "（单选-建议按主玩游戏）"
        }
        binding.findViewPartnersFilterTvPartnersTypeContentTopTitle.apply {
            text = if (gameStyle && isLeft) {
                "单选"
            } else if (!gameStyle && isLeft) {
                "单选,选一款最常玩的"
            } else {
                "可多选,最多选3个"
            }
        }
        binding.findViewPartnersFilterTvPartnersTypeGame.apply {
            updateSelectTab(isLeft, this)
        }

        binding.findViewPartnersFilterTvPartnersTypeGameType.apply {
            updateSelectTab(!isLeft, this)
        }
    }

    /**
     * isLeft names the tab being switched to, and each direction uses its own message string. Only
     * the overridden onRight reports gameTabSwitch, so closing the dialog any other way leaves the
     * tabs untouched.
     */
    private fun tabSwitchTip(isLeft: Boolean) {
        val msg = if (isLeft) R.string.find_publish_partner_switch_dimension_tip_other else
            R.string.find_publish_partner_switch_dimension_tip
        AlertPopFactory.Builder().modeOne()
            .setRightString(
                StringUtils.getString(R.string.find_publish_partner_switch_dimension_confirm),
            )
            .setContentGravity(Gravity.START).setTitleString(
                StringUtils.getString(R.string.find_publish_partner_switch_dimension),
            )
            .setContentString(StringUtils.getString(msg)).setCommonAlertListener(
                object :
                    AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        actionCallback?.gameTabSwitch(isLeft)
                    }
                },
            ).show(context)
    }

    /**
     * Public, so any RadiusTextView can take the same tab look. Selected gives a color_23A862
     * stroke on color_EAFAF1, and unselected gives a color_656b70 stroke on white.
     */
    fun updateSelectTab(select: Boolean, view: RadiusTextView) {
        val strokeColor = if (select) {
            ColorUtils.getColor(R.color.color_23A862)
        } else {
            ColorUtils.getColor(R.color.color_656b70)
        }
        val defaultColor = if (select) {
            ColorUtils.getColor(R.color.color_EAFAF1)
        } else {
            ColorUtils.getColor(R.color.white)
        }
        view.delegate.setStrokeColor(strokeColor)
        view.delegate.setBackgroundColor(defaultColor)
    }

    /**
     * The host commits a time tab change here: true is the left tab and false the right one. Both
     * tabs are then restyled.
     */
    fun updateTimeTypeTab(switchToWork: Boolean) {
        timeType = if (switchToWork) {
            TYPE_TAB_LEFT
        } else {
            TYPE_TAB_RIGHT
        }
        updateTimeTypeStyle()
    }

    /**
     * Depends only on timeType, so calling it again just reapplies the same tab colors.
     */
    fun updateTimeTypeStyle() {
        val isLeft = timeType == TYPE_TAB_LEFT
        binding.findViewPartnersFilterTvGameTimeWork.apply {
            updateSelectTab(isLeft, this)
        }

        binding.findViewPartnersFilterTvGameTimeHoliday.apply {
            updateSelectTab(!isLeft, this)
        }
    }

    /**
     * Selector events carry the selector's current selection as a List<TagOption>. The two grid
     * events carry the adapter item at the tapped position, typed as nullable.
     */
    interface PartnerFilterViewCallback {
        fun gameTabSwitch(switchToGame: Boolean)
        fun timeTabSwitch(switchToWork: Boolean)
        fun deviceSelect(selected: List<TagOption>)

        fun micSelect(selected: List<TagOption>)
        fun genderSelect(selected: List<TagOption>)
        fun periodSelect(selected: List<TagOption>)
        fun showInfoSelect(selected: List<TagOption>)
        fun timeSelect(selected: List<TagOption>)
        fun gameSelect(item: FindFilterGameEntity?)
        fun personalityTagSelect(item: FindFilterGameEntity?)
        fun searchAction()
    }

    /**
     * Null or empty text shows the placeholder in color_117F9D_40, and any other text is shown
     * bold in color_117F9D. SpanUtils.with plus create() replaces the summary view's previous
     * text.
     */
    fun holidayTotalText(text: String?) {
        val span = SpanUtils.with(binding.findViewPartnersFilterTvPartnersTimeSummaryHoliday)
        if (TextUtils.isEmpty(text)) {
            span.append("未设置").setForegroundColor(ColorUtils.getColor(R.color.color_117F9D_40))
        } else {
            span.append(text ?: "").setForegroundColor(ColorUtils.getColor(R.color.color_117F9D))
                .setBold()
        }
        span.create()
    }

    /**
     * Works the same as holidayTotalText, for the workday summary view.
     */
    fun workTotalText(text: String?) {
        val span = SpanUtils.with(binding.findViewPartnersFilterTvPartnersTimeSummaryWork)
        if (TextUtils.isEmpty(text)) {
            span.append("未设置").setForegroundColor(ColorUtils.getColor(R.color.color_117F9D_40))
        } else {
            span.append(text ?: "").setForegroundColor(ColorUtils.getColor(R.color.color_117F9D))
                .setBold()
        }
        span.create()
    }

    /**
     * These are two separate pairs that share the values 0 and 1. viewStyle uses TYPE_FILTER and
     * TYPE_PUSH, while partnersType and timeType use the tab constants.
     */
    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_PUSH = 1
        const val TYPE_TAB_LEFT = 0
        const val TYPE_TAB_RIGHT = 1
    }

    /**
     * The host assigns this after construction. Each handler reads it when the event fires, so it
     * can be replaced or cleared at any time.
     */
    var actionCallback: PartnerFilterViewCallback? = null

    /**
     * Properties initialize in declaration order and this block comes after all of them, so
     * binding, both adapters and a null actionCallback already exist when initView and
     * initListener run.
     */
    init {
        // Reads viewStyle from the theme-resolved attributes and keeps TYPE_FILTER when the
        // attribute is absent. recycle() sits in finally, so the TypedArray is released even if
        // getInt throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PartnerFilterView, 0, 0).apply {
            try {
                viewStyle = getInt(
                    R.styleable.PartnerFilterView_viewStyle,
                    viewStyle,
                )
            } finally {
                recycle()
            }
        }
        // The order matters: initView assigns micSelect, and initListener then binds that
        // selector.
        initView()
        initListener()
    }
}
