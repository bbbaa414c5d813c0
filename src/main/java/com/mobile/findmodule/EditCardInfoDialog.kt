/*
 * A bottom popup for editing a partner card: gender, device, mic, active time periods with a
 * workday/holiday tab, personality tags, game types and games. onCreate binds the layout, styles
 * the titles and lists, wires listeners, then starts one collector per field on the incoming state
 * flow. User input never changes views directly. Every click or selection is sent out through
 * onIntent, and the views change only when the flow emits a new state. Collectors run in the
 * lifecycle owner's scope, so they are tracked in renderJobs and cancelled after dismiss, along
 * with the binding.
 */
package com.mobile.findmodule

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.findmodule.adapter.PartnersFilterGameAdapter
import com.mobile.findmodule.databinding.FindDialogEditCardInfoBinding
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

//编辑内容
class EditCardInfoDialog(
    private val ctx: Context,
    private val statusBarHeight: Int,
    private val onIntent: (FindPartnerCardIntent.EditCardInfoDialogIntent) -> Unit,
    private val stateFlow: Flow<FindPartnerCardEditInfoRespEntity?>,
    private val lifecycleOwner: LifecycleOwner,
) : BottomPopupView(ctx), EditCardInfoDialogScope {
    /**
     * Set in onCreate and cleared in doAfterDismiss. The setup methods take the binding as a
     * parameter instead of reading this nullable field.
     */
    private var binding: FindDialogEditCardInfoBinding? = null
    /**
     * Jobs started by observe(). They live in lifecycleOwner's scope, not the popup's, so only
     * doAfterDismiss stops them.
     */
    private val renderJobs = mutableListOf<Job>()

    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog_edit_card_info
    }

    override fun onCreate() {
        super.onCreate()
        // This changes the host activity's window, so the keyboard neither resizes nor pans the
        // content while the popup is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // contentView is the view inflated from getImplLayoutId, so the binding type must match
        // that layout.
        val binding = FindDialogEditCardInfoBinding.bind(contentView).also {
            this.binding = it
        }

        // Pushes the popup's content below the status bar by the height passed in at construction.
        ViewUtils.setMarginTop(contentView, statusBarHeight)
        // Order matters: adapters and item decorations are attached in setupViews before
        // startObserving submits the first state into them.
        setupViews(binding)
        setListener(binding)
        startObserving(binding)
    }

    private fun setupViews(binding: FindDialogEditCardInfoBinding) {
        run {
            binding.findCardInfoEditGenderTitle.text = StringUtils.getString(R.string.find_partner_card_my_card_gender)
            settTitle(
                binding.findCardInfoEditDevicesTypeTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_device),
                StringUtils.getString(R.string.find_partner_card_edit_info_game_type)
            )
            settTitle(
                binding.findCardInfoEditMicTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_voice_open),
                StringUtils.getString(R.string.find_partner_card_edit_info_optional)
            )
            // Applies a 10dp radius to the time section's container.
            binding.findCardInfoEditTimeLay.setRadius(
                dpFloatToPx(10f),
                0
            )
            settTitle(
                binding.findCardInfoEditTimeTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_active_time),
                StringUtils.getString(R.string.find_partner_card_edit_info_work_time)
            )
            // Four columns per row. The decoration adds only a bottom offset: bigTagSpace (8dp)
            // here, smallTagSpace (6dp) in the other two lists. No horizontal gap is added.
            binding.findCardInfoEditTagList.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = tagAdapter
                // 标签之间的间距
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.bottom = bigTagSpace
                    }
                })
            }
            settTitle(
                binding.findCardInfoEditTagTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_personality_tag),
                StringUtils.getString(R.string.find_partner_card_edit_info_game_search_limit_max)
            )
            binding.findCardInfoEditGameTypeList.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = gameTypeAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.bottom = smallTagSpace
                    }
                })
            }
            settTitle(
                binding.findCardInfoEditGameTypeTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_game_type),
                StringUtils.getString(R.string.find_partner_card_edit_info_game_search_limit)
            )
            binding.findCardInfoEditGameList.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = gameAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.bottom = smallTagSpace
                    }
                })
            }
            settTitle(
                binding.findCardInfoEditMainGameTitle,
                StringUtils.getString(R.string.find_partner_card_my_card_main_game),
                StringUtils.getString(R.string.find_partner_card_edit_info_game_type_limit)
            )
        }
    }

    /**
     * Null states are dropped, so the views keep their last content until a non-null state
     * arrives.
     */
    private fun startObserving(binding: FindDialogEditCardInfoBinding) {
        val observedFlow = stateFlow.filterNotNull()
        // Each field gets its own collector, so a view refreshes only when its part of the state
        // changes.
        fun <T> observe(selector: (FindPartnerCardEditInfoRespEntity) -> T, render: (T) -> Unit) {
            // repeatOnLifecycle(STARTED) stops collecting when the owner drops below STARTED and
            // resubscribes on return. Because collection restarts, the current value of each field
            // renders again even if it is unchanged.
            renderJobs += lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // distinctUntilChanged compares selector results with equals. If a new state
                    // changes only the gender, only the gender collector renders; the other
                    // fields' collectors skip the repeated value.
                    observedFlow.map(selector).distinctUntilChanged().collect { render(it) }
                }
            }
        }

        // 时间段选择
        observe(EditCardInfoToPairMapper, EditCardTimeOptionsObserver(binding, this))
        // 监听性别选择标签
        observe(GenderItemsMapper, GenderChoiceBinder(binding, this))
        // 监听游戏设备选择标签
        observe(DeviceItemsMapper, DeviceChoiceBinder(binding, this))
        // 麦克风选择
        observe(MicItemsMapper, EditCardMicOptionsObserver(binding, this))

        // 周末/工作日tab 选择
        observe(EditCardTimeModeMapper) { timeMode ->
            updateSelectTab(timeMode == TimeMode.WORKDAY, binding.findCardInfoEditGameTimeWork)
            // Both tabs are restyled on every emission, so exactly one is highlighted for WORKDAY
            // or HOLIDAY. Any other value leaves both unselected.
            updateSelectTab(timeMode == TimeMode.HOLIDAY, binding.findCardInfoEditGameTimeHoliday)
        }

        // 标签列表
        observe(PersonalityItemsMapper) { (items, selectedIds) -> tagAdapter.submit(items, selectedIds) }
        observe(GameTypeItemsMapper) { (items, selectedIds) -> gameTypeAdapter.submit(items, selectedIds) }
        observe(GameItemsMapper) { (items, selectedIds) -> gameAdapter.submit(items, selectedIds) }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Cancelling here ends collection tied to this popup instance. Without it, the collectors
        // would keep rendering into a dismissed view while the owner stays started.
        renderJobs.forEach { it.cancel() }
        renderJobs.clear()
        binding = null
    }

    /**
     * None of these handlers updates selection visuals itself. They only emit intents, and the new
     * look arrives through startObserving.
     */
    private fun setListener(binding: FindDialogEditCardInfoBinding) {
        binding.findDialogCardInfoEditClose.setDebouncedClick {
            dismiss()
        }
        binding.findCardInfoEditGameTimeWork.setDebouncedClick {
            // true means workday and false means holiday, the same split that updateSelectTab's
            // WORKDAY/HOLIDAY check renders.
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.TimeTabSwitchIntent(true))
        }
        binding.findCardInfoEditGameTimeHoliday.setDebouncedClick {
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.TimeTabSwitchIntent(false))
        }
        // The index reported by the choice view is forwarded as is, with no bounds check here.
        binding.findCardInfoEditTimeList.onSelectChanged = { index ->
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.PeriodSelectIntent(index))
        }
        binding.findCardInfoEditGenderChoice.onSelectChanged = { index ->
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.GenderSelectIntent(index))
        }
        // The item is looked up by the clicked position and sent whole, so the receiver decides
        // whether it toggles or respects a selection limit.
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            val item = gameAdapter.getItem(position)
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.GameSelectIntent(item))
        }
        gameTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = gameTypeAdapter.getItem(position)
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.GameTypeSelectIntent(item))
        }
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val item = tagAdapter.getItem(position)
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.TagSelectIntent(item))
        }
        binding.findCardInfoEditDevicesChoice.onSelectChanged = { index ->
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.DeviceTypeSelectIntent(index))
        }
        binding.findCardInfoEditMicChoice.onSelectChanged = { index ->
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.MicSelectIntent(index))
        }
        // SearchActionIntent and EditSaveIntent carry no payload. The receiver must work from the
        // state it already holds.
        binding.findCardInfoEditSearchRoot.setDebouncedClick {
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.SearchActionIntent)
        }
        binding.findCardInfoEditSave.setDebouncedClick {
            onIntent(FindPartnerCardIntent.EditCardInfoDialogIntent.EditSaveIntent)
        }
    }

    /**
     * Builds one spanned line: the title at 12dp in the dark color, then the subtitle at 10dp in
     * grey. The false flag tells SpanUtils the sizes are already pixels, which is why they are
     * converted from dp first.
     */
    fun settTitle(textview: TextView, title: String, subTitle: String) {
        SpanUtils.with(textview)
            .append(title)
            .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
            .setFontSize(12.dpIntToPx(), false)
            .append(subTitle)
            .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
            .setFontSize(10.dpIntToPx(), false)
            .create()
    }

    /**
     * Compared with the other two adapters, this one differs only in its first constructor flag.
     * All three share the same color and 30dp argument.
     */
    var tagAdapter: PartnersFilterGameAdapter =
        PartnersFilterGameAdapter(
            true,
            ColorUtils.getColor(R.color.color_b1bdc5_40),
            30.dpIntToPx()
        )

    var gameTypeAdapter: PartnersFilterGameAdapter =
        PartnersFilterGameAdapter(
            false,
            ColorUtils.getColor(R.color.color_b1bdc5_40),
            30.dpIntToPx()
        )

    var gameAdapter: PartnersFilterGameAdapter =
        PartnersFilterGameAdapter(
            false,
            ColorUtils.getColor(R.color.color_b1bdc5_40),
            30.dpIntToPx()
        )

    /**
     * Lazy, so the dp-to-pixel conversion happens on first read. These overrides satisfy
     * EditCardInfoDialogScope, which the binders receive as this.
     */
    override val bigTagHeight: Int by lazy { 30.dpIntToPx() }

    override val smallTagHeight: Int by lazy { 26.dpIntToPx() }

    override val bigTagSpace: Int by lazy { 8.dpIntToPx() }

    override val smallTagSpace: Int by lazy { 6.dpIntToPx() }

    /**
     * Styling goes through the RadiusTextView delegate. Selected tabs get green text on a light
     * green fill; unselected tabs get grey text on white.
     */
    fun updateSelectTab(
        select: Boolean,
        view: RadiusTextView
    ) {
        val textColor = if (select) {
            ColorUtils.getColor(R.color.color_23A862)
        } else {
            ColorUtils.getColor(R.color.color_656b70)
        }
        val backgroundColor = if (select) {
            ColorUtils.getColor(R.color.color_EAFAF1)
        } else {
            ColorUtils.getColor(R.color.white)
        }
        view.delegate.setTextColor(textColor)
        view.delegate.setBackgroundColor(backgroundColor)
    }
}
