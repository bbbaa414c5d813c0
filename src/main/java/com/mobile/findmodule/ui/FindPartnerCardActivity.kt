/*
 * Shows a partner card screen for the user whose id the router injects, filling it from a view
 * model that follows the MVI pattern. init runs injection, view setup, the two load requests,
 * click listeners and then state collection, in that order, so partnerId is set before any request
 * reads it. User actions only dispatch intents to the view model. One-off events come back through
 * bindView and open dialogs, navigate or dismiss dialogs, while each state slice is rendered by
 * its own collector whenever that slice changes. The two dialog fields hold the open edit popups
 * so that success events can close them.
 */
package com.mobile.findmodule.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.base.mvi.lazyViewModel
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnerCardInfoTagAdapter
import com.mobile.findmodule.databinding.FindActivityPartnerCardBinding
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.viewmodels.FindPartnerCardViewmodel

@Route(path = "/find/partner_card")
class FindPartnerCardActivity : BaseMviActivity<FindActivityPartnerCardBinding>(FindActivityPartnerCardBinding::inflate) {
    /**
     * Filled by ARouter.inject in init from the extra named "data"; stays null if the caller
     * passed none, and the requests then send an empty id through orEmpty.
     */
    @Autowired(name = "data")
    @JvmField
    var partnerId: String? = null

    val viewModel: FindPartnerCardViewmodel by lazyViewModel()

    /**
     * Kept so SaveEditCardInfoSuccessEvent can dismiss the popup and showEditCardInfoDialog can
     * avoid opening a second one while this one is showing.
     */
    var cardInfoEditDialog: BasePopupView? = null
    /**
     * Replaced on every showEditDescDialog call and dismissed on UpdateDescSuccessEvent.
     */
    var editDescDialog: BasePopupView? = null

    /**
     * Fed by the PersonalityListMapper collector; setNewData there replaces its contents on each
     * change.
     */
    var personalityTagAdapter = PartnerCardInfoTagAdapter()

    /**
     * With a transparent status bar and fitsSystemWindows off, content draws under the status bar,
     * which is why initView adds the status bar height to the header heights.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(true)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must run before initData, because both requests read partnerId.
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
        collect()
    }

    private fun initView() {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The top background covers the status bar plus 182dp; for example, a 72px status bar at
        // density 3 gives 72 + 546 = 618px.
        ViewUtils.viewHeight(binding.findPartnerCardTopBg, statusBarHeight + 182.dpIntToPx())
        binding.findPartnerCardTopBg.setRadius(15f.dpFloatToPx(), 2)
        binding.findPartnerCardPersonalityTagLay.setRadius(10f.dpFloatToPx(), 0)
        // The header bar is the status bar height plus 44dp, so its 44dp of content sits below the
        // transparent status bar.
        ViewUtils.viewHeight(binding.findPartnerCardHeadRoot, statusBarHeight + 44.dpIntToPx())
        binding.findPartnerCardPersonalityTagList.apply {
            // Three personality tags per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = personalityTagAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Only a bottom offset is set, giving an 8dp gap between rows and no extra
                    // horizontal spacing.
                    outRect.bottom = 8.dpIntToPx()
                }
            })
        }
    }

    private fun initData() {
        requestCardInfo()
        requestDescInfo()
    }

    private fun initListener() {
        // The scroll arguments are ignored; visibility is measured again on every scroll change.
        binding.findPartnerCardScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 动态获取 View 在 ScrollView 中的可视区域
            val visibleRect = Rect()
            binding.findPartnerCardScroll.getHitRect(visibleRect)
            // 检查基准点是否在可视区域内
            val isBasePointVisible = binding.findPartnerCardScrollPoint.getLocalVisibleRect(visibleRect)
            // This is a switch, not a fade: the header stays fully transparent while the marker is
            // visible and turns fully opaque once the marker has scrolled out.
            val alpha = if (isBasePointVisible) 0f else 1f
            binding.findPartnerCardHeadRoot.alpha = alpha
        })
        // Click handlers only dispatch intents; none of them changes the UI directly except the
        // back button, which finishes the screen.
        binding.findPartnerCardAvatar.setDebouncedClick {
            viewModel.dispatch(FindPartnerCardIntent.GoHomePagerIntent)
        }
        binding.findPartnerCardDesEdit.setDebouncedClick {
            viewModel.dispatch(FindPartnerCardIntent.EditDescIntent)
        }
        binding.findPartnerCardHeadMenuBack.setDebouncedClick {
            finish()
        }
        binding.findPartnerCardMyCardEdit.setDebouncedClick {
            viewModel.dispatch(FindPartnerCardIntent.RequestEditInfoIntent)
        }
        binding.gameIvDetailTitleMenuAction.setDebouncedClick {
            viewModel.dispatch(FindPartnerCardIntent.CheckSocialRelation)
        }
    }

    private fun collect() {
        // Every one-off event from the view model is handled in this when; the dialogs opened here
        // keep their references in the fields above.
        viewModel.bindView {
            when (it) {
                is FindPartnerCardEvent.ShowEditDescEvent -> {
                    showEditDescDialog(it.content)
                }
                FindPartnerCardEvent.ShowEditCardInfoEvent -> {
                    showEditCardInfoDialog()
                }
                FindPartnerCardEvent.ShowSearchDialogEvent -> {
                    FindDialogFactory.showGameSearchDialog(this, SearchGameSelectHandler(this))
                }
                FindPartnerCardEvent.SaveEditCardInfoSuccessEvent -> {
                    cardInfoEditDialog?.dismiss()
                }
                is FindPartnerCardEvent.GetRelationInfoEvent -> {
                    // Sends uid and nickname, using empty strings when they are null; the
                    // completion callback does nothing.
                    ServiceRegistry.mSocialService.socialRelationCheck(
                        this@FindPartnerCardActivity,
                        it.info.uid.orEmpty(),
                        it.info.nickname.orEmpty(),
                        true
                    ) { }
                }
                is FindPartnerCardEvent.ShowGameInfoDialogEvent -> FindDialogFactory.showGameInfoDialog(
                    this@FindPartnerCardActivity,
                    it.info
                )
                is FindPartnerCardEvent.GoHomePagerEvent -> {
                    Navigator.getInstance().getMineNavigator().openHomepage(it.id)
                }
                FindPartnerCardEvent.UpdateDescSuccessEvent -> {
                    editDescDialog?.dismiss()
                }
            }.exhaustive
        }
        // Each collectStateFieldChanged call runs its block when the field picked by its mapper
        // changes. A null user info returns early and leaves the views as they were.
        viewModel.collectStateFieldChanged(UserInfoMapper) {
            it ?: return@collectStateFieldChanged
            binding.apply {
                findPartnerCardAvatar.loadIcon(it.avatar)
                findPartnerCardAvatar.loadIconBox(it.avatar_box)
                findPartnerCardName.text =
                    it.nickname?.wrapTextForBidi() // 处理bidi重排序
                // The nickname colour is parsed from the server string (an empty string when
                // null), with "#005684" as the fallback.
                findPartnerCardName.setTextColor(StringFormatUtils.getParseColor(it.nickNameColor.orEmpty(), "#005684"))
                findPartnerCardHeadTitle.text =
                    it.nickname?.wrapTextForBidi() // 处理bidi重排序
                findPartnerCardHeadTitle.setTextColor(StringFormatUtils.getParseColor(it.nickNameColor.orEmpty(), "#005684"))
                findPartnerCardUserInfoLevel.text = "Lv.${it.grade} "
                findPartnerCardUserInfoVip.checkShow(it.vipIcon)
                findPartnerCardUserInfoLifelong.checkShow(it.isLifelong())
                // The user info row moves below the name only when both a VIP icon and lifelong
                // status are present. An empty vipIcon, or a VIP icon without lifelong status,
                // keeps it to the right of the name.
                if (TextUtils.isEmpty(it.vipIcon) || !it.isLifelong()) {
                    bindToRight(findPartnerCardContentRoot)
                } else {
                    bindToBottom(findPartnerCardContentRoot)
                }
                // Invisible rather than gone, so the menu action keeps its space on the user's own
                // card.
                gameIvDetailTitleMenuAction.setVisibleOrInvisible(it.uid != ZennoRioUtils.getUid())
            }
        }
        viewModel.collectStateFieldChanged(DescInfoMapper) {
            // isMyself is read from the current state snapshot, so these visibilities are worked
            // out again only when the description field changes.
            val isMyself = viewModel.state.value.isMyself
            // Shown only on the user's own card when the description has an error status. The edit
            // button below takes the opposite case, so on one's own card exactly one of the two is
            // visible, and on another user's card both are hidden.
            binding.findPartnerCardDesReviewLay.setVisibleReturn(
                it != null && it.isStatusError() && isMyself
            )
            binding.findPartnerCardDesEdit.setVisibleReturn(
                (it == null || !it.isStatusError()) && isMyself
            )
            // A null or empty text shows the "empty introduction" placeholder in the 60% colour;
            // real text uses the full colour.
            val desText = if (TextUtils.isEmpty(it?.text)) {
                getString(R.string.find_partner_card_my_card_introduction_empty)
            } else {
                it?.text ?: ""
            }
            val desColor = if (TextUtils.isEmpty(it?.text)) {
                ColorUtils.getColor(R.color.color_005684_60)
            } else {
                ColorUtils.getColor(R.color.color_005684)
            }
            binding.findPartnerCardDesText.setColoredText(desText, desColor)
        }

        viewModel.collectStateFieldChanged(PersonalityListMapper) {
            personalityTagAdapter.setNewData(it)
            // A null or empty list hides the whole personality section.
            binding.findPartnerCardPersonalityTagLay.setVisibleReturn(!it.isNullOrEmpty())
        }

        viewModel.collectStateFieldChanged(GenderInfoMapper) {
            // When there is no icon resource, the image view is not reset and keeps whatever it
            // showed before; only the text turns into the "not set" placeholder.
            val status = it?.getGenderIconRes()
            val statusText = it?.label
                ?: getString(R.string.find_partner_card_my_card_not_set)
            val finalColor = if (status == null) {
                getUnSetColor()
            } else {
                getSetColor()
            }
            if (status != null) {
                binding.findPartnerCardOtherGenderIcon.setImageResource(status)
            }
            binding.findPartnerCardOtherGenderStatus.text = statusText
            binding.findPartnerCardOtherGenderStatus.setTextColor(finalColor)
        }

        // The rows are rebuilt from scratch only for a non-empty list. An empty or null list
        // leaves any old rows in place but hides the list below.
        viewModel.collectStateFieldChanged(GameListMapper) { it ->
            if (!it.isNullOrEmpty()) {
                binding.findPartnerCardGameMainGameList.removeAllViews()
                it.forEachIndexed { index, data ->
                    val item = LayoutInflater.from(this@FindPartnerCardActivity)
                        .inflate(R.layout.find_item_partners_index_conditions_tag, null)
                    // Each row is 20dp tall. Every row except the last gets an 8dp bottom margin,
                    // so three games give margins of 8, 8 and 0.
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 20.dpIntToPx())
                    // The click handler is given this row's data.
                    item.setDebouncedClick(GameCardClickHandler(this@FindPartnerCardActivity, data))
                    if (index < it.size - 1) {
                        layoutParams.bottomMargin = 8.dpIntToPx()
                    } else {
                        layoutParams.bottomMargin = 0
                    }
                    binding.findPartnerCardGameMainGameList.addView(item, layoutParams)
                    val tvGameName: TextView = item.findViewById(R.id.find_tv_item_partners_index_conditions_tag_text)
                    tvGameName.setColoredText(data.label ?: "", ColorUtils.getColor(R.color.color_162229))
                    val ivGameIcon: RadiusImageView? = item.findViewById(R.id.find_iv_item_partners_index_conditions_tag_icon)
                    val llGameContainer = item.findViewById<RadiusLinearLayout>(R.id.find_ll_item_partners_index_conditions_tag_root)
                    // The tag binds the container to its data, so the async load below applies its
                    // bitmap only while the tag still matches.
                    llGameContainer.tag = data
                    ivGameIcon?.setVisibleReturn(true)
                    // The placeholder is shown first, then any pending Glide request on the view
                    // is cleared before the new load starts.
                    ivGameIcon?.setImageResource(R.drawable.ic_default_square_loading)
                    ivGameIcon?.let {
                        Glide.with(this@FindPartnerCardActivity).clear(it)
                    }
                    // Loading into a CustomTarget instead of the view lets the callbacks check the
                    // tag and track the bitmap they set.
                    Glide.with(this@FindPartnerCardActivity)
                        .asBitmap()
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .load(data.icon)
                        .into(object : CustomTarget<Bitmap>() {
                            // The bitmap this target put into the view, so onLoadCleared can tell
                            // whether the view still shows it.
                            private var shown: Bitmap? = null

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The tag is compared with ==, so a container whose tag has
                                // changed to other data ignores this result.
                                if (llGameContainer.tag == data) {
                                    ivGameIcon?.setImageBitmap(resource)
                                    shown = resource
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Glide may reuse a bitmap after clearing it, so the view goes
                                // back to the placeholder when it still shows this exact bitmap,
                                // compared by identity.
                                if (shown != null && (ivGameIcon?.drawable as? BitmapDrawable)?.bitmap === shown) {
                                    ivGameIcon?.setImageResource(R.drawable.ic_default_square_loading)
                                }
                                shown = null
                            }
                        })
                }
            }
            // The "not set" status and the game list are shown in complementary cases, keyed on
            // the same null-or-empty test.
            binding.findPartnerCardGameMainGameStatus.setVisibleReturn(it.isNullOrEmpty())
            binding.findPartnerCardGameMainGameStatus.text =
                getString(R.string.find_partner_card_my_card_not_set)
            binding.findPartnerCardGameMainGameStatus.setTextColor(getUnSetColor())
            binding.findPartnerCardGameMainGameList.setVisibleReturn(!it.isNullOrEmpty())
        }

        viewModel.collectStateFieldChanged(DeviceListMapper) {
            // Each platform icon is shown if any entry has that type, so several can appear at
            // once. For example, one Android entry and one PC entry show the Android and PC icons
            // and hide the iOS icon.
            binding.findPartnerCardOtherDevicesStatus.setVisibleReturn(it == null || it.isEmpty())
            binding.findPartnerCardOtherDevicesStatus.text =
                getString(R.string.find_partner_card_my_card_not_set)
            binding.findPartnerCardOtherDevicesStatus.setTextColor(getUnSetColor())
            binding.findPartnerCardOtherDevicesAndroid.setVisibleReturn(it != null && it.any { data -> data.isAndroidType() })
            binding.findPartnerCardOtherDevicesIos.setVisibleReturn(it != null && it.any { data -> data.isIosType() })
            binding.findPartnerCardOtherDevicesPc.setVisibleReturn(it != null && it.any { data -> data.isPcType() })
        }

        viewModel.collectStateFieldChanged(CommonListMapper) {
            // Only the first entry's label is shown; a null or empty list gives the "not set" text
            // in the unset colour.
            val status = it?.firstOrNull()
            val statusText = status?.label ?: getString(R.string.find_partner_card_my_card_not_set)
            val finalColor = if (status == null) {
                getUnSetColor()
            } else {
                getSetColor()
            }
            binding.findPartnerCardOtherMicStatus.text = statusText
            binding.findPartnerCardOtherMicStatus.setTextColor(finalColor)
        }

        viewModel.collectStateFieldChanged(IsMyselfMapper) {
            // The card edit button appears only on the user's own card.
            binding.findPartnerCardMyCardEdit.setVisibleReturn(it)
        }

        viewModel.collectStateFieldChanged(GameTypeTextMapper) {
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
            val isEmpty = TextUtils.isEmpty(it)
            val text = if (isEmpty) {
                getString(R.string.find_partner_card_my_card_not_set)
            } else {
                it
            }
            val finalColor = if (isEmpty) {
                getUnSetColor()
            } else {
                getSetColor()
            }
            binding.findPartnerCardGameTypeGameStatus.text = text
            binding.findPartnerCardGameTypeGameStatus.setTextColor(finalColor)
        }

        viewModel.collectStateFieldChanged(LoginTextMapper) {
            // The login text is assigned as received, with no placeholder.
            binding.findPartnerCardOtherLoginStatus.text = it
        }

        viewModel.collectStateFieldChanged(BottomTipTextMapper) {
            val isMyself = viewModel.state.value.isMyself
            // The tip appears only on another user's card with non-empty text. isMyself is read
            // from the snapshot at the time the tip text changes.
            val isShow = !TextUtils.isEmpty(it) && !isMyself
            binding.findPartnerCardBottomTipLay.setVisibleReturn(isShow)
            if (isShow) {
                // The two leading spaces are slots for spans: index 0 becomes the icon and index 1
                // the 3dp colour block. For example, "  Paid" puts the icon on 0..1, the block on
                // 1..2, and "Paid" after them.
                val text = "  $it"
                val drawable = ResourceUtils.getDrawable(R.mipmap.game_ic_charges_tip)
                val tintDrawable = drawable.tint(ColorUtils.getColor(R.color.color_90877E))
                // An ImageSpan draws its drawable at its bounds, so they are fixed here to an 11dp
                // square.
                tintDrawable.setBounds(0, 0, 11.dpIntToPx(), 11.dpIntToPx())
                val centerImageSpan =
                    ImageSpan(
                        tintDrawable,
                        ImageSpan.ALIGN_CENTER
                    )
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    ColorBlockSpan(3.dpIntToPx()),
                    1,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    centerImageSpan,
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.findPartnerCardBottomTipText.text = spannableString
            }
        }

        viewModel.collectStateFieldChanged(HasPeriodsMapper) {
            // The plain active status and the workday marquee are mutually exclusive.
            binding.findPartnerCardOtherActiveStatus.setVisibleReturn(!it)
            binding.findPartnerCardOtherActiveWorkMarquee.setVisibleReturn(it)
        }

        viewModel.collectStateFieldChanged(WorkdayHolidayMapper) {
            // The first and second values of the pair are passed to the marquee as its two texts.
            binding.findPartnerCardOtherActiveWorkMarquee.setTexts(it.first, it.second)
        }
    }

    private fun requestCardInfo() {
        // partnerId.orEmpty sends an empty id when none was injected; requestDescInfo does the
        // same.
        viewModel.dispatch(FindPartnerCardIntent.RequestIntent(partnerId.orEmpty()))
    }

    private fun requestDescInfo() {
        viewModel.dispatch(FindPartnerCardIntent.RequestDescIntent(partnerId.orEmpty()))
    }

    /**
     * Text colour for fields that have a value; getUnSetColor gives the muted colour used for "not
     * set" placeholders.
     */
    private fun getSetColor(): Int {
        return ColorUtils.getColor(R.color.color_162229)
    }

    private fun getUnSetColor(): Int {
        return ColorUtils.getColor(R.color.color_9EA9B0)
    }

    /**
     * Stacks the name under the avatar and the user info 6dp under the name, with both centred
     * horizontally in the parent.
     */
    private fun bindToBottom(root: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // clear drops every earlier constraint on both views, which is why the widths are set
        // again to WRAP_CONTENT before applyTo.
        constraintSet.clear(R.id.find_partner_card_name)
        constraintSet.clear(R.id.find_partner_card_user_info)
        constraintSet.connect(
            R.id.find_partner_card_name,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.find_partner_card_name,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.find_partner_card_name,
            ConstraintSet.TOP,
            R.id.find_partner_card_avatar,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.find_partner_card_user_info,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.find_partner_card_user_info,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            R.id.find_partner_card_user_info,
            ConstraintSet.TOP,
            R.id.find_partner_card_name,
            ConstraintSet.BOTTOM,
            6.dpIntToPx()
        )
        constraintSet.constrainWidth(R.id.find_partner_card_name, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainWidth(R.id.find_partner_card_user_info, ConstraintSet.WRAP_CONTENT)
        constraintSet.applyTo(root)
    }

    /**
     * Puts the name and the user info side by side as a packed horizontal chain centred in the
     * parent. The user info is tied to the name's top and bottom, so it is centred vertically
     * against the name.
     */
    private fun bindToRight(root: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        val chainElements = intArrayOf(
            R.id.find_partner_card_name,
            R.id.find_partner_card_user_info
        )
        constraintSet.clear(R.id.find_partner_card_name)
        constraintSet.clear(R.id.find_partner_card_user_info)
        constraintSet.connect(
            R.id.find_partner_card_name,
            ConstraintSet.TOP,
            R.id.find_partner_card_avatar,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.find_partner_card_user_info,
            ConstraintSet.TOP,
            R.id.find_partner_card_name,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.find_partner_card_user_info,
            ConstraintSet.BOTTOM,
            R.id.find_partner_card_name,
            ConstraintSet.BOTTOM
        )
        // The chain runs from the parent's left edge to its right edge, with null weights and
        // packed style, so the pair stays together in the middle.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT, chainElements, null, ConstraintSet.CHAIN_PACKED
        )
        constraintSet.constrainWidth(R.id.find_partner_card_name, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainWidth(R.id.find_partner_card_user_info, ConstraintSet.WRAP_CONTENT)
        constraintSet.applyTo(root)
    }

    private fun showEditCardInfoDialog() {
        // A new popup opens only if none exists or the last one is no longer showing, so repeated
        // events never stack two. viewModel::dispatch lets the popup send its own intents.
        if (cardInfoEditDialog == null || cardInfoEditDialog?.isShow == false) {
            cardInfoEditDialog = FindDialogFactory.showEditCardInfoDialog(
                this,
                this,
                EditInfoMapFlow(viewModel.state),
                viewModel::dispatch
            )
        }
    }

    private fun showEditDescDialog(content: String) {
        // Any earlier description popup is closed before a new one opens with the given content.
        // Its save callback sends UpdateDescIntent, and the popup stays open until
        // UpdateDescSuccessEvent dismisses it.
        editDescDialog?.dismiss()
        editDescDialog = FindDialogFactory.showCardDesEditDialog(
            this,
            content
        ) {
            viewModel.dispatch(FindPartnerCardIntent.UpdateDescIntent(it))
        }
    }
}
