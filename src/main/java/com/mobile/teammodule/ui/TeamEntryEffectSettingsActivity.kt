/*
 * Runs a screen for choosing entry effects: four tabs matched by position to four paged fragments,
 * a lock banner, a switch, and dialogs for effect detail, purchase and low balance. Every user
 * action becomes an intent sent to EntryEffectSettingsViewModel, and the screen changes only
 * through what the view model sends back. One-off events open dialogs, show toasts or start jumps,
 * while collected state fields drive the load status, tab highlight, pager page, switch, lock
 * banner and the balance in an open detail dialog. The detail dialog is kept in a field so that
 * later events and balance updates can reach it.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Layer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setMessageText
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.teammodule.R
import com.mobile.teammodule.databinding.TeamActivityEntryEffectSettingsBinding
import com.mobile.teammodule.entity.TabViewState
import com.mobile.teammodule.interfaces.mvi.EntryEffectSettingsEvent
import com.mobile.teammodule.interfaces.mvi.EntryEffectSettingsIntent
import com.mobile.teammodule.viewmodels.EntryEffectSettingsViewModel
import java.lang.reflect.Proxy

/**
 * ARouter uses this path to open the activity, so callers reach it by route string and not by
 * class.
 */
@Route(path = "/team/entry_effect_settings")
class TeamEntryEffectSettingsActivity :
    BaseMviActivity<TeamActivityEntryEffectSettingsBinding>({ TeamActivityEntryEffectSettingsBinding.inflate(it) }) {

    // The ViewModelProvider is scoped to this activity, so the same view model and its state
    // outlive a configuration change while the activity's views are rebuilt.
    val viewModel by lazy {
        ViewModelProvider(this)[EntryEffectSettingsViewModel::class.java]
    }
    // Holds the most recent effect detail dialog. Each detail event replaces it, the balance
    // collector updates it only while it is showing, and a purchase success dismisses it.
    var effectInfoDialog: BasePopupView? = null
    // The order must match the tabs list, because a tab's index is used as the pager page index
    // both when dispatching SelectTab and in renderTabs.
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var tabs: List<RadiusTextView>

    override fun getViewConfig(): ViewConfig {
        // Gives a transparent immersive bar with light status-bar icons, and stops the layout from
        // fitting system windows, so the content draws under the bar.
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // initView must run before initListener because it fills the lateinit tabs list that
        // initListener iterates. Reading it earlier would throw.
        initView()
        initData()
        initListener()
        collect()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after init, so the view model can
        // refresh whatever it tracks each time the screen returns to the foreground.
        viewModel.dispatch(EntryEffectSettingsIntent.OnResumeIntent)
    }

    private fun collect() {
        // One-off events go to a single handler. Dialogs are built fresh for each event, so two
        // identical events open two dialogs.
        viewModel.bindView { event ->
            when (event) {
                is EntryEffectSettingsEvent.EffectItemDetailShowEvent -> {
                    showEffectInfoDialog(event)
                }

                is EntryEffectSettingsEvent.RightsLockTipDialogEvent -> {
                    CommonUseDialog.showRightsLockTipDialog(this, event.info)
                }

                is EntryEffectSettingsEvent.ConfirmBuyDialogEvent -> {
                    showConfirmBuyDialog(event)
                }

                is EntryEffectSettingsEvent.LackGoldDialogEvent -> {
                    showLackGoldTipDialog(event)
                }

                is EntryEffectSettingsEvent.WillLackGoldDialogEvent -> {
                    showWillLackGold(event)
                }

                EntryEffectSettingsEvent.BuyEffectSuccessEvent -> {
                    // If the purchase started from the detail dialog's buy button, that dialog
                    // stayed open until now. The safe call covers the case where no detail dialog
                    // was ever shown.
                    effectInfoDialog?.dismiss()
                    toast("购买成功")
                }

                is EntryEffectSettingsEvent.ToastEvent -> {
                    toast(event.msg)
                }

                is EntryEffectSettingsEvent.ActionJumpEvent -> {
                    ServiceRegistry.mGameService.commonAction2(event.type, event.url)
                }
            }
        }
        // The status view covers the content until the state reaches SUCCESS. Any other status
        // value leaves the view as it is.
        viewModel.collectStateField({ it.init }) { initViewResult ->
            binding.teamEvEntryEffectSettingsStatus.run {
                when (initViewResult) {
                    CommonStatus.INIT -> {
                        setVisibleReturn(true)
                        setLoading(getString(R.string.team_entry_effect_settings_loading))
                    }

                    CommonStatus.ERROR -> {
                        setVisibleReturn(true)
                        // The built-in retry button is emptied and hidden, and the description
                        // text below is rebuilt so that its trailing link does the retrying
                        // instead.
                        setBadNetStyle(retryText = "")
                        setRetryButtonVisibility(View.GONE)
                        findViewById<TextView>(R.id.base_tv_empty_des)?.let {
                            // SpanUtils applies the click span and the colour to the segment
                            // appended just before them, so only the retry string is clickable and
                            // coloured. Tapping it calls loadData, which sends RequestIntent
                            // again. A 4dp space and an arrow tinted the same colour follow it.
                            SpanUtils.with(it)
                                .append(getString(R.string.team_entry_effect_settings_error))
                                .append(getString(com.mobile.commonmodule.R.string.team_entry_effect_settings_retry))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        loadData()
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        // Turns off the default underline a ClickableSpan draws,
                                        // so the link shows only through its colour.
                                        ds.isUnderlineText = false
                                    }
                                })
                                .setForegroundColor(ColorUtils.getColor(R.color.color_4B75AC))
                                .appendSpace(4.dpIntToPx())
                                .appendImage(
                                    ResourceUtils.getDrawable(R.mipmap.game_ic_arrow_right).tint(
                                        ColorUtils.getColor(
                                            R.color.color_4B75AC
                                        )
                                    ), SpanUtils.ALIGN_CENTER
                                )
                                .create()
                        }
                    }

                    CommonStatus.SUCCESS -> {
                        setVisibleReturn(false)
                    }

                    else -> {
                    }
                }
            }
        }
        // The takeIf lets a new balance reach only a detail dialog that exists and is showing. A
        // dismissed or never-created dialog is skipped.
        viewModel.collectStateField({ it.dateInfo?.balance }) { balanceValue ->
            effectInfoDialog?.takeIf { null != effectInfoDialog && it.isShow }?.findViewById<TextView>(
                R.id.team_tv_entry_effect_info_balance
            )?.let {
                updateInfoDialogBalance(it, balanceValue)
            }
        }
        viewModel.collectStateField({ it.dateInfo?.showEntryEffect }) { isBuyNow ->
            binding.teamCtEntryEffectSettingsOtherSwitch.setChecked(isBuyNow ?: false)
        }
        viewModel.collectStateField({ it.tabViewInfo }) { tabViewState ->
            tabViewState?.let { renderTabs(it) }
        }
        viewModel.collectStateField({ it.dateInfo?.lockTitle }) { rightsLockTitle ->
            binding.teamIvEntryEffectSettingsLockStatus.setImageResource(
                if (rightsLockTitle?.isIconStatusActive == true) R.mipmap.common_ic_unlock
                else R.mipmap.common_ic_lock
            )
            binding.teamTvEntryEffectSettingsLockTitle.text = rightsLockTitle?.title
        }
    }


    private fun initView() {
        val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
        // The drawable is tinted before it is set on the view. Whether the tint reaches other
        // users of the same resource depends on DrawableTintUtils.
        DrawableTintUtils.tintDrawable(drawable, ColorUtils.getColor(R.color.color_A56341))
        binding.teamIvEntryEffectSettingsLockPoint.setImageDrawable(drawable)
        tabs = listOf(
            binding.teamTvEntryEffectSettingsTabAll,
            binding.teamTvEntryEffectSettingsTabFree,
            binding.teamTvEntryEffectSettingsTabOwned,
            binding.teamTvEntryEffectSettingsTabNotOwned
        )
        fragmentList.apply {
            // Each fragment gets a string argument, paired by position with the tab at the same
            // index.
            add(TeamEntryEffectSubFragment.newInstance("3"))
            add(TeamEntryEffectSubFragment.newInstance("0"))
            add(TeamEntryEffectSubFragment.newInstance("1"))
            add(TeamEntryEffectSubFragment.newInstance("2"))
        }
        CommonFragmentListPagerAdapter(
            supportFragmentManager, fragmentList
        ).let {
            binding.teamVpEntryEffectSettingsViewpager.apply {
                // A negative margin makes neighbouring pages overlap by 16dp.
                pageMargin = (-16).dpIntToPx()
                // With four pages, a limit of 4 keeps every fragment created and attached, so
                // switching tabs never rebuilds a page.
                offscreenPageLimit = 4
                adapter = it
            }
        }
    }

    private fun initData() {
        loadData()
    }

    private fun initListener() {

        // Tab clicks do not move the pager directly. They dispatch SelectTab, and the resulting
        // state moves the pager through renderTabs.
        tabs.forEachIndexed { index, tab ->
            tab.setThrottledClick {
                viewModel.dispatch(EntryEffectSettingsIntent.SelectTab(index))
            }
        }
        // Callbacks not overridden here are forwarded to a dynamic proxy
        binding.teamVpEntryEffectSettingsViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener by Proxy.newProxyInstance(
                ViewPager.OnPageChangeListener::class.java.classLoader,
                arrayOf(ViewPager.OnPageChangeListener::class.java),
                ProxyHandlerFactory.createInvocationHandler()
            ) as ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Swiping the pager reports the new page as a tab selection. renderTabs then calls
                // setCurrentItem with the page already shown, and ViewPager fires onPageSelected
                // only when the item changes, so the round trip ends there.
                viewModel.dispatch(EntryEffectSettingsIntent.SelectTab(position))
            }
        })
        // The lock title and its arrow send the same intent, so either one works as the banner's
        // action target.
        binding.teamTvEntryEffectSettingsLockTitle.setThrottledClick {
            viewModel.dispatch(EntryEffectSettingsIntent.LockActionIntent)
        }
        binding.teamIvEntryEffectSettingsLockPoint.setThrottledClick {
            viewModel.dispatch(EntryEffectSettingsIntent.LockActionIntent)
        }
        binding.teamVEntryEffectSettingsBg.setThrottledClick {
            finish()
        }
        // Registering a listener makes the content root clickable, so taps inside it are consumed
        // here and do not pass to a view beneath it.
        binding.mineClMallInfoDetailContentRoot.setThrottledClick {

        }
        binding.teamIvEntryEffectSettingsClose.setThrottledClick {
            finish()
        }
        binding.teamCtEntryEffectSettingsOtherSwitch.setThrottledClick {
            // The switch is flipped locally first, and its new checked value is sent. The state
            // collector for showEntryEffect later sets the value the view model actually holds.
            binding.teamCtEntryEffectSettingsOtherSwitch.toggle()
            viewModel.dispatch(
                EntryEffectSettingsIntent.UpdateShowOtherEffectIntent(
                    binding.teamCtEntryEffectSettingsOtherSwitch.isChecked
                )
            )
        }
    }

    // Public because the retry link in the error status calls it. Each call sends another
    // RequestIntent.
    fun loadData() {
        viewModel.dispatch(EntryEffectSettingsIntent.RequestIntent)
    }

    private fun renderTabs(tabViewState: TabViewState) {
        val normalTextColor = ColorUtils.getColor(R.color.color_9EA9B0)
        val selectedTextColor = ColorUtils.getColor(R.color.color_23A862)
        val normalBackground = ColorUtils.getColor(R.color.color_f7f8fa)
        val selectedBackground = ColorUtils.getColor(R.color.color_00df69_15)
        tabs.forEachIndexed { index, textView ->
            val selected = index == tabViewState.selectedIndex
            // Colours are applied through the RadiusTextView's delegate, not through the view
            // itself. If selectedIndex matches no tab, every tab gets the normal colours.
            textView.delegate.let { delegate ->
                delegate.setTextColor(if (selected) selectedTextColor else normalTextColor)
                delegate.setBackgroundColor(if (selected) selectedBackground else normalBackground)
            }
        }
        // Passing false jumps without the scroll animation.
        binding.teamVpEntryEffectSettingsViewpager.setCurrentItem(
            tabViewState.selectedIndex, false
        )
    }

    private fun showConfirmBuyDialog(event: EntryEffectSettingsEvent.ConfirmBuyDialogEvent) {
        AlertPopFactory.Builder().modeOne()
            .setTitleString(event.title)
            .setContentGravity(Gravity.START)
            .setContentString(event.content)
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    // Confirming sends the buy intent with the flag false. The low-balance warning
                    // path sends true for the same id.
                    viewModel.dispatch(EntryEffectSettingsIntent.BuyEffectIntent(event.id, false))
                }
            })
            .show(this)
    }


    private fun showEffectInfoDialog(event: EntryEffectSettingsEvent.EffectItemDetailShowEvent) {
        event.detail.also { info ->
            effectInfoDialog = XPopup.Builder(this).asCustom(object : BottomPopupView(this) {
                override fun getImplLayoutId(): Int {
                    return R.layout.team_dialog_entry_effect_info
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<AppCompatImageView>(R.id.team_iv_entry_effect_info_close)?.let {
                        it.setThrottledClick {
                            dismiss()
                        }
                    }
                    findViewById<SimpleDraweeView>(R.id.team_sdv_entry_effect_info_icon)?.let {
                        // The icon is loaded as WebP and shown only when the URL is neither null
                        // nor empty. Otherwise the view is hidden.
                        info.icon?.takeIf { icon ->
                            icon.isNotEmpty()
                        }?.let { iconUrl ->
                            ImageLoadHelp.Builder().loadWebp(it, iconUrl, true)
                            it.setVisibleReturn(true)
                        } ?: it.setVisibleReturn(false)
                    }
                    findViewById<CommonAvatarView>(R.id.team_sdv_entry_effect_info_avatar)?.also {
                        it.loadIcon(ZennoRioUtils.getAvatar())
                    }
                    findViewById<TextView>(R.id.team_tv_entry_effect_info_effect_name)?.let {
                        it.text = info.title
                    }
                    findViewById<RadiusTextView>(R.id.team_sdv_entry_effect_info_tag)?.let {
                        it.text = info.tag
                        // Uses invisible, not gone, for an empty tag, so the tag keeps its space
                        // in the layout.
                        it.setVisibleOrInvisible(!TextUtils.isEmpty(info.tag))
                    }
                    findViewById<TextView>(R.id.team_tv_entry_effect_info_nick)?.let {
                        // The current user's nickname is wrapped for bidirectional text, cut to 5
                        // characters, and followed by a fixed string resource. A null textColor is
                        // passed as an empty string along with the fallback colour.
                        it.setColoredText(
                            ZennoRioUtils.getNickname()
                                .wrapTextForBidi()
                                .ellipsize(5) + getString(R.string.game_menu_chat_join),
                            (info.textColor ?: "").getParseColor("#162229")
                        )
                    }

                    findViewById<Layer>(R.id.team_l_entry_effect_info_balance)?.let { layer ->
                        layer.setVisibleReturn("1" == info.type)
                    }
                    findViewById<TextView>(R.id.team_tv_entry_effect_info_balance)?.let {
                        // Sets the starting balance from the event. After that, the state
                        // collector on dateInfo.balance keeps it current while the dialog is open.
                        updateInfoDialogBalance(it, info.balance)
                    }
                    findViewById<View>(R.id.team_tv_entry_effect_info_balance_action)?.let {
                        it.setThrottledClick {
                            viewModel.dispatch(EntryEffectSettingsIntent.BuyGoldIntent)
                        }
                    }

                    findViewById<TextView>(R.id.team_sdv_entry_effect_info_subtitle)?.let {
                        it.setColoredText(
                            if (info.isBuyNow) "免费" else "${info.price}金币",
                            ColorUtils.getColor(if (info.isBuyNow) R.color.color_9EA9B0 else R.color.color_ffb816)
                        )
                    }
                    findViewById<RadiusTextView>(R.id.team_tv_entry_effect_info_btn)?.let {
                        var text = ""
                        var textColor = ColorUtils.getColor(R.color.white)
                        var backgroundColor = ColorUtils.getColor(R.color.white)
                        // Any type other than "1", "2" or "3", including null, leaves the button
                        // with empty text and white text on a white background.
                        when (info.type) {
                            "1" -> {
                                textColor = ColorUtils.getColor(R.color.white)
                                backgroundColor = ColorUtils.getColor(R.color.color_ffb816)
                                text = getString(R.string.common_mall_right_now_buy)
                            }

                            "2" -> {
                                textColor = ColorUtils.getColor(R.color.white)
                                backgroundColor = ColorUtils.getColor(R.color.color_2AC975)
                                text = getString(R.string.common_use_text)
                            }

                            "3" -> {
                                textColor = ColorUtils.getColor(R.color.color_9EA9B0)
                                backgroundColor = ColorUtils.getColor(R.color.color_eff0f4)
                                text = getString(R.string.team_entry_effect_settings_use)
                            }
                        }
                        it.setColoredText(text, textColor)
                        it.delegate.setBackgroundColor(backgroundColor)
                        it.setThrottledClick {
                            // Only types "1" and "2" react to a tap. For "1" the let returns Unit,
                            // which is non-null, so the elvis branch for "2" is skipped. A null id
                            // is sent as an empty string.
                            info.type?.takeIf {
                                 it == "1"
                            }?.let {
                                viewModel.dispatch(
                                    EntryEffectSettingsIntent.CheckBuyEffectIntent(
                                        info.id ?: ""
                                    )
                                )
                            } ?: info.type?.takeIf {
                                 it == "2"
                            }?.let {
                                viewModel.dispatch(
                                    EntryEffectSettingsIntent.EffectUseIntent(
                                        info.id ?: ""
                                    )
                                )
                                // Only the use path closes the dialog here. The buy path waits for
                                // BuyEffectSuccessEvent to close it.
                                dismiss()
                            }
                        }
                    }
                }
            }).show()
        }
    }

    private fun showLackGoldTipDialog(info: EntryEffectSettingsEvent.LackGoldDialogEvent) {
        // A single right button with a close icon, whose action sends BuyGoldIntent.
        AlertPopFactory.Builder().modeOne()
            .setShowClose(true)
            .setSingle(true)
            .setTitleString("您当前金币余额不足")
            .setRightString("立即充值")
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    viewModel.dispatch(EntryEffectSettingsIntent.BuyGoldIntent)
                }
            }).setCommonBindViewListener(
                object : AlertBindViewListener {
                    override fun bind(popupView: BasePopupView?) {
                        super.bind(popupView)
                        // The message is written into the alert's own message TextView after the
                        // popup binds its views, using setMessageText rather than a content
                        // string.
                        popupView?.findViewById<TextView>(R.id.common_alert_dialog_tv_message)
                            ?.let {
                                it.setMessageText(
                                    info.msg
                                )
                            }
                    }
                }
            )
            .show(this)
    }

    private fun showWillLackGold(event: EntryEffectSettingsEvent.WillLackGoldDialogEvent) {
        // A two-button alert. Continuing sends BuyEffectIntent with the flag true.
        AlertPopFactory.Builder().modeTwo()
            .setContentString(event.msg)
            .setContentGravity(Gravity.START)
            .setRightString("继续购买")
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    viewModel.dispatch(EntryEffectSettingsIntent.BuyEffectIntent(event.id, true))
                }
            })
            .show(this)
    }

    // Formats the balance into a string resource. It is shared by the first fill of the detail
    // dialog and by the balance collector, so both show the same format.
    fun updateInfoDialogBalance(textView: TextView, balance: String?) {
        textView.text =
            (StringUtils.getString(R.string.team_entry_effect_info_balance_format, balance))
    }
}
