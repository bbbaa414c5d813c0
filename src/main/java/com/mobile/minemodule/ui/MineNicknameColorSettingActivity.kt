/*
 * Shows a screen where the user picks a nickname color from a two-column grid and previews it on
 * their name, shown over their avatar, pendant and homepage background. It follows an MVI loop:
 * grid clicks, lock-row taps, title actions, back presses and onResume become intents dispatched
 * to NicknameColorSettingViewModel. The view model answers with one-shot events, such as toasts,
 * finishing, dialogs and jumps, and with state whose fields are each collected and rendered on
 * their own. Clicks on the grid only dispatch SelectColorIntent, so which item is selected is
 * decided by the view model's state, not by the adapter.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.onItemClick
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineNicknameColorAdapter
import com.mobile.minemodule.databinding.MineActivityNicknameColorSettingBinding
import com.mobile.minemodule.entity.MineNicknameColorSettingItemEntity
import com.mobile.minemodule.interfaces.mvi.NicknameColorSettingEvent
import com.mobile.minemodule.interfaces.mvi.NicknameColorSettingIntent
import com.mobile.minemodule.utils.WelfareImageHelp
import com.mobile.minemodule.viewmodels.NicknameColorSettingViewModel
import java.lang.reflect.Proxy

/**
 * 修改昵称配色
 */
@Route(path = "/mine/set_nickname_color")
class MineNicknameColorSettingActivity : BaseMviActivity<MineActivityNicknameColorSettingBinding>(MineActivityNicknameColorSettingBinding::inflate) {

    private val viewModel: NicknameColorSettingViewModel by lazyViewModel()

    val bgListAdapter = MineNicknameColorAdapter()

    /**
     * The order matters here: views, adapter and the disabled Save button are set up first.
     * RequestIntent is then dispatched, before listeners are attached and before collect() binds
     * the event and state collectors.
     */
    override fun init(savedInstanceState: Bundle?) {
        iniView()
        initData()
        initListener()
        collect()
    }

    private fun initData() {
        requestData()
    }

    private fun collect() {
        // Each event is handled once, as it arrives. For JumpEvent, a null type or url is passed
        // on as an empty string.
        viewModel.bindView { event ->
            when (event) {
                is NicknameColorSettingEvent.ToastEvent -> {
                    toast(event.msg)
                }
                is NicknameColorSettingEvent.FinishPage -> {
                    finish()
                }
                is NicknameColorSettingEvent.SaveTipDialogEvent -> {
                    showSaveTipDialog()
                }
                is NicknameColorSettingEvent.RightsLockTipDialogEvent -> {
                    CommonUseDialog.showRightsLockTipDialog(this@MineNicknameColorSettingActivity, event.info)
                }
                is NicknameColorSettingEvent.JumpEvent -> {
                    ServiceRegistry.mGameService.commonAction2(event.type.orEmpty(), event.url.orEmpty())
                }
            }
        }

        viewModel.collectStateFields {
            // Icon and title both read from the single lockTitle selector, so they are rendered
            // together. The unlock icon shows only when isIconStatusActive is exactly true; a null
            // lockTitle shows the lock icon and clears the title.
            val title = addSelector { it.dateInfo?.lockTitle }
            render {
                binding.mineIvNicknameColorSettingLockStatus.setImageResource(
                    if (get(title)?.isIconStatusActive == true) {
                        R.mipmap.common_ic_unlock
                    } else {
                        R.mipmap.common_ic_lock
                    }
                )
                binding.mineTvNicknameColorSettingLockTitle.text = get(title)?.title
            }
        }
        viewModel.collectStateField({ it.dateInfo?.lockSubTitle }) {
            binding.mineTvNicknameColorSettingLockSubtitle.text = it
        }
        viewModel.collectStateField({ it.dateInfo?.list }) { list ->
            bgListAdapter.setNewData(list)
            val selectedItem = list?.firstOrNull { it.select } ?: return@collectStateField
            with(binding.mineTvNicknameColorSettingTitle) {
                // select is always true here because of the filter above, so Save is enabled
                // only when the selected item is not isUser.
                rightTextView.isEnabled = selectedItem.select && !selectedItem.isUser
            }
            with(binding.mineTvNicknameColorSettingName) {
                // The selected item's color string is parsed, with "#162229" given as the
                // fallback, so a null color is passed in as an empty string.
                setTextColor(StringFormatUtils.getParseColor(selectedItem.color.orEmpty(), "#162229"))
            }
        }
        // Re-renders the whole preview whenever userInfo changes. A null info still reaches the
        // avatar loaders, while the background image is left unchanged when homepageBg is null.
        viewModel.collectStateField({ it.dateInfo?.userInfo }) { info ->
            with(binding.mineIvNicknameColorSettingBgAvatar) {
                loadIcon(info?.avatar)
                loadIconBox(info?.avatar_box)
            }
            info?.homepageBg?.let {
                WelfareImageHelp.loadImage(
                    binding.mineSdvNicknameColorSettingBgPic,
                    it.img.orEmpty(),
                    it.type.orEmpty(),
                    false
                )
            }
            with(binding.mineTvNicknameColorSettingName) {
                // Forces left-to-right layout for the nickname text, which is also passed through
                // wrapTextForBidi before display.
                textDirection = View.TEXT_DIRECTION_LTR
                text = info?.nickname?.wrapTextForBidi()
            }
            with(binding.mineIvNicknameColorSettingBgPendant) {
                val pendantUrl = info?.paPendantInfo?.pic.orEmpty()
                // pendantUrl is never null after orEmpty, so only emptiness is tested. With no
                // pendant, a transparent color resource is loaded into the same view, replacing
                // any pendant shown before.
                if (!pendantUrl.isNullOrEmpty()) {
                    ImageLoadHelp.Builder()
                        .loadWebp(this, pendantUrl, true)
                } else {
                    ImageLoadHelp.Builder()
                        .loadWebpImage(this, R.color.transparent, false)
                }
            }
        }
    }

    private fun initListener() {
        bgListAdapter.onItemClick { adapter: BaseQuickAdapter<MineNicknameColorSettingItemEntity, ViewHolder>, _, position ->
            val item = adapter.data.getOrNull(position) ?: return@onItemClick
            viewModel.dispatch(NicknameColorSettingIntent.SelectColorIntent(item))
        }
        // The lock title and the arrow beside it send the same LockActionIntent.
        binding.mineTvNicknameColorSettingLockTitle.onSingleClick {
            viewModel.dispatch(NicknameColorSettingIntent.LockActionIntent)
        }
        binding.mineIvNicknameColorSettingLockPoint.onSingleClick {
            viewModel.dispatch(NicknameColorSettingIntent.LockActionIntent)
        }
        // Unhandled title actions go to a proxy-backed delegate
        binding.mineTvNicknameColorSettingTitle.setAction(object : TitleActionListener by (Proxy.newProxyInstance(
            TitleActionListener::class.java.classLoader,
            arrayOf(TitleActionListener::class.java),
            ProxyHandlerFactory.getInvocationHandler()
        ) as TitleActionListener) {
            // The title's back icon and the system back press both send BackIntent, so both paths
            // get the same handling in the view model.
            override fun onLeftIconAction(view: View) {
                viewModel.dispatch(NicknameColorSettingIntent.BackIntent)
            }

            override fun onRightTitleAction(view: View) {
                viewModel.dispatch(NicknameColorSettingIntent.SaveIntent)
            }
        })
        // This callback is enabled from the start, so system back never closes the screen
        // directly. In this class the activity calls finish() only on a FinishPage event.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dispatch(NicknameColorSettingIntent.BackIntent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // OnResumeIntent is sent every time the screen returns to the foreground, including after
        // returning from a page opened by a JumpEvent.
        viewModel.dispatch(NicknameColorSettingIntent.OnResumeIntent)
    }

    private fun iniView() {
        val arrowDrawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
        // Tints the arrow drawable before it is set on the lock-row arrow view.
        DrawableTintUtils.tintDrawable(arrowDrawable, ColorUtils.getColor(R.color.color_A56341))
        binding.mineIvNicknameColorSettingLockPoint.setImageDrawable(arrowDrawable)
        binding.mineTvNicknameColorSettingTitle.apply {
            rightTitle = getString(R.string.common_save)
            setCenterTitle(getString(R.string.mine_nickname_color_setting_title))
            setCenterTitleBold(true)
            setRightTitleSize(TypedValue.COMPLEX_UNIT_PX, dpFloatToPxFloat(15F))
            // A color state list lets the Save text change color with its enabled state. Save
            // starts disabled until the list state enables it.
            val stateList = resources.getColorStateList(R.color.mine_color_chang_homepage_bg_title_right_text)
            rightTextView.setTextColor(stateList)
            rightTextView.isEnabled = false
        }
        with(binding.mineRcvNicknameColorSettingList) {
            // The color options are laid out two per row.
            layoutManager = GridLayoutManager(this@MineNicknameColorSettingActivity, 2)
            adapter = bgListAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun showSaveTipDialog() {
        // A two-button prompt: the left button, Exit, sends FinishPageIntent, and the right
        // button, Save, sends the same SaveIntent as the title's Save action.
        AlertPopFactory.Builder()
            .modeOne()
            .setContentString(StringUtils.getString(R.string.mine_nickname_color_setting_save_tip_msg))
            .setLeftString(getString(R.string.common_exit))
            .setRightString(getString(R.string.common_save))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    viewModel.dispatch(NicknameColorSettingIntent.FinishPageIntent)
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    viewModel.dispatch(NicknameColorSettingIntent.SaveIntent)
                }
            })
            .show(this)
    }

    /**
     * 请求背景列表
     */
    fun requestData() {
        // Public, so the list can be requested again from outside init; each call dispatches a new
        // RequestIntent.
        viewModel.dispatch(NicknameColorSettingIntent.RequestIntent)
    }

}
