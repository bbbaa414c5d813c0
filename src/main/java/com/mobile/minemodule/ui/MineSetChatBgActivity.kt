/*
 * Lets the user choose a background image from a horizontal list, preview it, upload a custom
 * photo, reset and save, using an MVI flow. Each user action becomes a SetChatBgIntent sent to
 * SetChatBgViewModel. The view model answers in two ways: with one-off SetChatBgEvent values, such
 * as dialogs, navigation, toasts, photo picking and finishing, and with state fields that
 * collect() binds to views. init runs iniView, initData, initListener and collect in that order,
 * so the first load request goes out before any collector is attached. Photo picker results come
 * back through onActivityResult and return to the view model as intents.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setItemClick
import com.mobile.basemodule.utils.setTextOrHide
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineSetChatBgAdapter
import com.mobile.minemodule.databinding.MineActivitySetChatBgBinding
import com.mobile.minemodule.interfaces.mvi.SetChatBgEvent
import com.mobile.minemodule.interfaces.mvi.SetChatBgIntent
import com.mobile.minemodule.viewmodels.SetChatBgViewModel
import java.lang.reflect.Proxy
import com.mobile.commonmodule.utils.CommonPictureImageEngine

/**
 * Registered with ARouter under this path, so callers open the screen by path rather than by class
 * reference.
 */
@Route(path = "/mine/set_chat_bg")
class MineSetChatBgActivity : BaseMviActivity<MineActivitySetChatBgBinding>(
    { MineActivitySetChatBgBinding.inflate(it) }
) {
    // Created on first use, in collect or in a click listener. ViewModelProvider(this) scopes the
    // model to this activity, so it outlives configuration changes.
    private val viewModel by lazy { ViewModelProvider(this)[SetChatBgViewModel::class.java] }

    // bindView receives the one-off events. Each collectStateField call watches one field of the
    // state and runs its block with that field's value. This must run after iniView, because the
    // blocks write to the adapter and title bar set up there.
    private fun collect() {
        viewModel.bindView {
            // Each event maps to one UI action, and events not listed are ignored. For
            // SelectPhotoEvent, the event's type becomes the picker's request code, and
            // onActivityResult only handles codes 1, 2 and 3. The picker allows one image, offers
            // the camera and crops to a 9:16 ratio.
            when (it) {
                is SetChatBgEvent.ResetLackGoldDialog -> showLackGoldTipDialog(it)
                is SetChatBgEvent.ResetTipDialog -> showRestTipDialog(it)
                // This is the only place the activity finishes itself; back presses and the exit
                // button only dispatch intents and wait for this event.
                SetChatBgEvent.FinishPage -> finish()
                SetChatBgEvent.SaveTipDialogEvent -> showSaveTipDialog()
                is SetChatBgEvent.ResetWillLackGoldDialog -> showWillLackGold(it)
                is SetChatBgEvent.ToastEvent -> toast(it.msg)
                is SetChatBgEvent.ShowBgPreviewEvent -> ARouter.getInstance().build("/mine/set_chat_bg_preview").withString("param", it.url).navigation()
                is SetChatBgEvent.SelectPhotoEvent -> PictureSelector.create(this@MineSetChatBgActivity).openGallery(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine)
                    .maxSelectNum(1).isCamera(true).isEnableCrop(true).withAspectRatio(9, 16).forResult(it.type)

                is SetChatBgEvent.RightsLockTipDialogEvent -> CommonUseDialog.showRightsLockTip(this, it.info)
                is SetChatBgEvent.ActionJumpEvent -> ServiceRegistry.mGameService.commonAction(it.type, it.url)
                else -> {}
            }
        }
        viewModel.collectStateField({
            it.chatBgInfo?.resetStatus
        }) {
            LogUtils.dTag("temp", "来了  resetStatus")
            // Only the string "1" turns on the active colours; any other value gives the grey
            // scheme.
            val enable = it == "1"
            val t = ColorUtils.getColor(
                if (enable) R.color.color_2AC975
                else R.color.color_9EA9B0
            )
            val w = ColorUtils.getColor(
                if (enable) R.color.white else R.color.color_eff0f4
            )
            val g = ColorUtils.getColor(
                if (enable) R.color.color_2AC975
                else R.color.color_eff0f4
            )
            // delegate is nullable; when it is null, none of the three colours are applied.
            binding.mineTvSetChatBottomReset.delegate?.apply {
                setTextColor(t)
                setBackgroundColor(w)
                setStrokeColor(g)
            }
        }
        viewModel.collectStateField({
            it.chatBgInfo?.bottomMsg
        }) {
            binding.mineTvSetChatBottomResetMsg.text = it
        }
        viewModel.collectStateField({
            it.status
        }) {
            binding.mineEvSetChatStatus.run {
                // INIT and ERROR keep the status overlay visible, with a loading or bad-network
                // style, and SUCCESS hides it. Any other status leaves the overlay as it was. The
                // retry callback sends RequestIntent again.
                when (it) {
                    CommonStatus.ERROR -> {
                        setVisibleReturn(true)
                        setBadNetStyle()
                        setRetryCallback { requestData() }
                    }

                    CommonStatus.INIT -> {
                        setVisibleReturn(true)
                        setLoading()
                    }

                    CommonStatus.SUCCESS -> {
                        setVisibleReturn(false)
                    }

                    else -> {}
                }
            }
        }
        viewModel.collectStateField({
            it.resetPolling?.isLoading
        }) {
            // Only non-null loading flags reach updateResetLoading, so a missing resetPolling
            // leaves the progress dialog as it is.
            it?.let {
                updateResetLoading(it)
            }
        }
        // Both selectors are read in one render block, so the icon, title and subtitle update
        // together. The icon shows unlocked only when isIconStatusActive is true, and a null
        // subtitle becomes empty text.
        viewModel.collectStateFields {
            val titleValue = addSelector { it.chatBgInfo?.lockTitle }
            val subTitleValue = addSelector { it.chatBgInfo?.lockSubTitle }
            render {
                binding.mineIvSetChatLockStatus.setImageResource(
                    if (get(titleValue)?.isIconStatusActive == true)
                        R.mipmap.common_ic_unlock else R.mipmap.common_ic_lock
                )
                binding.mineTvSetChatLockTitle.text = get(titleValue)?.title
                binding.mineTvSetChatLockSubtitle.text = get(subTitleValue).orEmpty()
            }
        }

        viewModel.collectStateField({
            it.chatBgInfo?.bgList
        }) {
            LogUtils.dTag("temp", "来了  it.dateInfo?.bgList")
            // The adapter receives the new list even when it is null. The first item with select
            // set then drives the title bar and preview. If no item is selected, the block returns
            // early and leaves both untouched.
            bgListAdapter.setNewData(it)
            //已选中的
            val item = it?.firstOrNull { it.select } ?: return@collectStateField
            // Save in the title bar is enabled only while the selected item reports a pending
            // selection; iniView starts it disabled.
            binding.mineTvSetChatBgTitle.getRightTextView().isEnabled = item.isPendingSelection()
            val url = item.getDisplayPath()
            // An empty display path hides the preview, but the load below still runs with that
            // path.
            binding.mineIvSetChatBgShow.setVisibleReturn(!TextUtils.isEmpty(url))
            ImageLoadHelp.Builder()
                .setCenterLoad()
                .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
                .setError(ImageLoadHelp.errorRes)
                .setHolder(com.mobile.commonmodule.R.drawable.ic_default_square_loading)
                .isAnimate(false)
                .load(url, binding.mineIvSetChatBgShow)
        }

        //底部操作代码
        viewModel.collectStateField({
            it.chatBgInfo?.btnTempStatus
        }) { status ->
            var title = ""
            var stroke = ColorUtils.getColor(R.color.color_2AC975)
            var textColor = ColorUtils.getColor(R.color.white)
            var complete = ColorUtils.getColor(R.color.color_6def6d)
            var bg = ColorUtils.getColor(R.color.color_00d68a)
            var visible = false
            // Passed to setStrokeWidth below, so the stroke width stays 0 except for status "5",
            // where it is 1dp.
            var radius = 0
            val percent = 0.43333334f
            var actionVisible = false
            var actionPercent = 0.43333334f
            // The defaults leave both buttons hidden and the title empty, so an unlisted code, or
            // null, hides both. Only "5" shows the submit button and gives the action button
            // outline colours. "1", "2", "4", "6" and "7" show only the action button, with
            // different text and fill colours. The action button takes 0.43333334 of the parent
            // width, except for "7", where it takes 0.5.
            when (status) {
                "1", "2" -> {
                    title = getString(R.string.mine_change_homepage_bg_custom_upload_img)
                    complete = ColorUtils.getColor(R.color.color_6def6d)
                    bg = ColorUtils.getColor(R.color.color_00d68a)
                    textColor = ColorUtils.getColor(R.color.white)
                    actionVisible = true
                }

                "4" -> {
                    title = getString(R.string.mine_change_homepage_bg_custom_upload_img_replace)
                    complete = ColorUtils.getColor(R.color.color_6def6d)
                    bg = ColorUtils.getColor(R.color.color_00d68a)
                    textColor = ColorUtils.getColor(R.color.white)
                    actionVisible = true
                }

                "5" -> {
                    title = getString(R.string.mine_change_homepage_bg_custom_re_upload)
                    radius = dpIntToPx(1)
                    stroke = ColorUtils.getColor(R.color.color_2AC975)
                    complete = ColorUtils.getColor(R.color.white)
                    bg = ColorUtils.getColor(R.color.white)
                    textColor = ColorUtils.getColor(R.color.color_2AC975)
                    visible = true
                    actionVisible = true
                }

                "6" -> {
                    title = getString(R.string.mine_change_homepage_bg_custom_reviewing)
                    complete = ColorUtils.getColor(R.color.color_eff0f4)
                    bg = ColorUtils.getColor(R.color.color_eff0f4)
                    textColor = ColorUtils.getColor(R.color.color_9EA9B0)
                    actionVisible = true
                }

                "7" -> {
                    title = getString(R.string.mine_set_chat_bg_upload_month_limi)
                    complete = ColorUtils.getColor(R.color.color_eff0f4)
                    bg = ColorUtils.getColor(R.color.color_eff0f4)
                    textColor = ColorUtils.getColor(R.color.color_9EA9B0)
                    actionVisible = true
                    actionPercent = 0.5f
                }
            }

            // Width is changed only when the button is shown, so a hidden button keeps its last
            // layout parameters.
            binding.mineTvSetChatSubmit.apply {
                setVisibleReturn(visible)
                if (visible) {
                    setWidthPercent(percent)
                }
            }
            binding.mineTvSetChatAction.apply {
                setVisibleReturn(actionVisible)
                if (actionVisible) {
                    setWidthPercent(actionPercent)
                }
            }
            // Text and colours are applied even while the button is hidden, so they are ready when
            // a later status shows it.
            binding.mineTvSetChatAction.apply {
                text = title
                delegate?.apply {
                    setStrokeColor(stroke)
                    setStrokeWidth(radius, false)
                    setBackgroundColors(complete, bg)
                    setTextColor(textColor)
                }
            }
        }
    }

    // Sizes the view as a fraction of its constraint space. In ConstraintLayout, width 0 means
    // match-constraint, and MATCH_CONSTRAINT_PERCENT uses the given fraction: for example, 0.5f
    // gives half. Views whose params are not ConstraintLayout.LayoutParams are left unchanged.
    // Reassigning layoutParams requests a new layout pass.
    private fun View.setWidthPercent(percent: Float) {
        val params = this.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.width = 0
        params.matchConstraintDefaultWidth =
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        params.matchConstraintPercentWidth = percent
        this.layoutParams = params
    }

    // Sets up the static parts: a tinted arrow for the lock row, the title bar and the horizontal
    // list. The title's right text uses a colour state list and starts disabled, so it shows its
    // disabled colour until the bgList collector enables it.
    private fun iniView() {
        val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
        DrawableTintUtils.tintDrawable(drawable, ColorUtils.getColor(R.color.color_A56341))
        binding.mineIvSetChatLockPoint.setImageDrawable(drawable)

        binding.mineTvSetChatBgTitle.apply {
            changeBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
            setRightTitle(getString(R.string.common_save))
            setCenterTitle(getString(R.string.mine_set_chat_bg_title))
            setCenterTitleBold(true)
            setRightTitleSize(0, dpFloatToPxFloat(15f))
            rightTextView.setTextColor(
                resources.getColorStateList(R.color.mine_color_chang_homepage_bg_title_right_text)
            )
            rightTextView.isEnabled = false
        }
        binding.mineRcvSetChatBgList.apply {
            layoutManager = LinearLayoutManager(this@MineSetChatBgActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = bgListAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The first data item gets 13dp on the left and the last gets 13dp on the
                    // right; every other item gets 6dp on the right. Example with no header and
                    // three items: index 0 gets 13 left and 6 right, index 1 gets 0 and 6, and
                    // index 2 gets 0 and 13. A single item gets 13 on both sides. Header rows have
                    // negative indexes, so they get no left offset.
                    val pos = parent.getChildAdapterPosition(view)
                    // Views being removed can report NO_POSITION; they keep the default empty
                    // offsets.
                    if (pos == RecyclerView.NO_POSITION) return
                    val index = pos - bgListAdapter.headerLayoutCount
                    val last = index == bgListAdapter.data.size - 1

                    outRect.left = if (index == 0) dpIntToPx(
                        13
                    ) else 0
                    outRect.right = dpIntToPx(if (last) 13 else 6)
                }
            })

        }
    }

    // Only issues the first load request; the error-state retry reuses the same requestData call.
    private fun initData() {
        requestData()
    }

    // Created along with the activity object, so iniView, initListener and the bgList collector
    // all share this one adapter.
    val bgListAdapter = MineSetChatBgAdapter()

    private fun initListener() {
        // getOrNull ignores a click whose position lies outside the current data instead of
        // throwing.
        bgListAdapter.setItemClick { adapter, _, position ->
            val item = adapter.getData().getOrNull(position)
            item?.let {
                //背景选择
                viewModel.dispatch(SetChatBgIntent.SelectBgIntent(it))
            }
        }
        // The border and enlarge views send the same intent. The preview page opens only when the
        // view model emits ShowBgPreviewEvent with a URL.
        binding.mineTvSetChatBgBorder.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.ShowBgPreviewIntent)
        }
        binding.mineTvSetChatBgShowBig.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.ShowBgPreviewIntent)
        }
        binding.mineTvSetChatBottomReset.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.GetResetTipInfoIntent)
        }

        // Title actions not overridden here are forwarded to a dynamic proxy
        binding.mineTvSetChatBgTitle.setAction(object : TitleActionListener by (Proxy.newProxyInstance(
            TitleActionListener::class.java.classLoader,
            arrayOf(TitleActionListener::class.java),
            ProxyHandlerFactory.getInvocationHandler()
        ) as TitleActionListener) {
            // The title's back icon and the system back button both send BackIntent, so both go
            // through the same view model decision.
            override fun onLeftIconAction(view: View) {
                viewModel.dispatch(SetChatBgIntent.BackIntent)
            }

            override fun onRightTitleAction(view: View) {
                viewModel.dispatch(SetChatBgIntent.SaveIntent)
            }
        })

        // Registered as enabled, so this callback takes every back press while the activity is
        // active and the default back behaviour never runs.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dispatch(SetChatBgIntent.BackIntent)
            }
        })

        binding.mineTvSetChatSubmit.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.SubmitCheckIntent)
        }

        binding.mineTvSetChatAction.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.SelectPhotoCheckIntent)
        }

        // The lock title and its arrow send the same LockActionIntent.
        binding.mineTvSetChatLockTitle.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.LockActionIntent)
        }
        binding.mineIvSetChatLockPoint.setDebounceClick {
            viewModel.dispatch(SetChatBgIntent.LockActionIntent)
        }
    }

    // One DialogUtils instance is reused, so showProgress and dismissProgress go through the same
    // object across repeated loading flags.
    var resetLoading = DialogUtils()
    fun updateResetLoading(isLoading: Boolean) {
        if (isLoading) resetLoading.showProgress(
            this,
            StringUtils.getString(R.string.mine_set_chat_bg_reset_ing)
        ) else resetLoading.dismissProgress()
    }

    // The status bar uses the same colour as the title bar background set in iniView.
    override fun getViewConfig(): ViewConfig = super.getViewConfig()
        .setStatusBarColor(R.color.color_f7f8fa)

    override fun init(savedInstanceState: Bundle?) {
        iniView()
        initData()
        initListener()
        collect()
    }


    fun requestData() {
        viewModel.dispatch(SetChatBgIntent.RequestIntent)
    }

    // Exit sends FinishPageIntent and Save sends SaveIntent; in both cases nothing closes until
    // the view model emits FinishPage.
    private fun showSaveTipDialog() {
        AlertPopFactory.Builder()
            .modeOne()
            .setContentString(StringUtils.getString(R.string.mine_chat_bg_setting_save_tip_msg))
            .setLeftString(getString(R.string.common_exit))
            .setRightString(getString(R.string.common_save))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    viewModel.dispatch(SetChatBgIntent.FinishPageIntent)
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    viewModel.dispatch(SetChatBgIntent.SaveIntent)
                }
            })
            .show(this)
    }

    // Builds a custom centred popup from its own layout. Confirm sends GoldResetIntent("1") and
    // dismisses the popup. The message is built from a format resource with gold and times, where
    // null becomes an empty string. It is parsed as HTML, so markup in the resource is rendered.
    private fun showRestTipDialog(data: SetChatBgEvent.ResetTipDialog) {
        XPopup.Builder(this@MineSetChatBgActivity).asCustom(object :
            CenterPopupView(this@MineSetChatBgActivity) {
            override fun getImplLayoutId() = R.layout.mine_dialog_set_bg_reset_tip_other

            override fun onCreate() {
                super.onCreate()
                findViewById<RadiusTextView>(R.id.mine_iv_set_chat_bg_reset_tip_other_left)
                    ?.setDebounceClick { dismiss() }
                findViewById<RadiusTextView>(R.id.mine_iv_set_chat_bg_reset_tip_other_right)
                    ?.setDebounceClick {
                        viewModel.dispatch(SetChatBgIntent.GoldResetIntent("1"))
                        dismiss()
                    }
                findViewById<TextView>(R.id.mine_tv_set_chat_bg_reset_tip_other_count)
                    ?.setText(data.count)
                findViewById<TextView>(R.id.mine_tv_set_chat_bg_reset_tip_content)
                    ?.setText(
                        Html.fromHtml(
                            this@MineSetChatBgActivity.getString(
                                R.string.mine_set_chat_bg_reset_tip_msg_format,
                                data.gold ?: "",
                                data.times ?: ""
                            )
                        )
                    )
            }
        }).show()
    }

    // A single-button alert with a close icon. The right button starts a recharge through
    // PayUtils. The message view, if present, receives data.msg through setTextOrHide.
    private fun showLackGoldTipDialog(data: SetChatBgEvent.ResetLackGoldDialog) {
        AlertPopFactory.Builder()
            .modeOne()
            .setShowClose(true)
            .setSingle(true)
            .setTitleString("您当前金币余额不足")
            .setRightString("立即充值")
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    PayUtils.commonRecharge(true, true)
                }
            })
            .setCommonBindViewListener(object : AlertBindViewListener {
                override fun bind(pop: BasePopupView?) {
                    super.bind(pop)
                    pop?.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.setTextOrHide(
                        data.msg
                    )
                }
            })
            .show(this)
    }

    // Continue sends GoldResetIntent("2"), while the reset tip dialog sends "1".
    private fun showWillLackGold(data: SetChatBgEvent.ResetWillLackGoldDialog) {
        AlertPopFactory.Builder().modeTwo()
            .setContentString(data.msg)
            .setContentGravity(Gravity.START)
            .setRightString("继续购买")
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    viewModel.dispatch(SetChatBgIntent.GoldResetIntent("2"))
                }
            }).show(this@MineSetChatBgActivity)
    }

    // Cancelled or failed picks are dropped by the RESULT_OK check. For request codes 1 to 3, each
    // returned item is turned into a path and sent together with its request code, so the view
    // model knows which picker request it answers. With maxSelectNum 1 this is normally one item,
    // and other codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1, 2, 3 -> {
                val results = PictureSelector.obtainMultipleResult(data) ?: return
                for (item in results) {
                    val path = PicturePathUtil.getPath(item)
                    viewModel.dispatch(
                        SetChatBgIntent.SelectPhotoResultIntent(requestCode, path)
                    )
                }
            }
        }
    }

    // Sent on every resume, including after returning from the gallery picker or the preview page.
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(SetChatBgIntent.OnResumeIntent)
    }

}
