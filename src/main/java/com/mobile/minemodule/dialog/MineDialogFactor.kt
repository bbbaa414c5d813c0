/*
 * Builds and shows the mine module's XPopup dialogs and tip popups: auction bid results, the
 * level-up award, level and lifelong awards received, and three anchored warning tips. Each method
 * configures an XPopup.Builder and passes an anonymous CenterPopupView or AttachPopupView. Its
 * getImplLayoutId picks the layout and its onCreate fills the views from the arguments, then
 * show() displays it. The list dialogs pair a BaseMixAdapter with item presenters and a
 * RecyclerView ItemDecoration that looks up the adapter's data by position to choose spacing.
 * Buttons dismiss, navigate through Navigator or MineAuctionActivity, or pass a type and url to
 * ServiceRegistry.mGameService.commonAction2, and no state is kept between calls.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.StringProcessor
import com.mobile.commonmodule.widget.GradientStrokeTextView
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.LevelAwardGetAdapter
import com.mobile.minemodule.adapter.LevelAwardGetSingleAdapter
import com.mobile.minemodule.adapter.LifelongAwardGetFinishAwardAdapter
import com.mobile.minemodule.adapter.LifelongAwardGetFinishLineAdapter
import com.mobile.minemodule.adapter.UserLevelUpAwardAAdapter
import com.mobile.minemodule.adapter.UserLevelUpAwardBAdapter
import com.mobile.minemodule.adapter.UserLevelUpAwardCAdapter
import com.mobile.minemodule.entity.MineAuctionBidResultEntity
import com.mobile.minemodule.entity.MineLevelAwardGetItemEntity
import com.mobile.minemodule.entity.MineLevelAwardGetItemSingleEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import com.mobile.minemodule.entity.MineLifelongAwardGetAwardItem
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineUserLevelUpAwardBEntity
import com.mobile.minemodule.entity.MineUserLevelUpPopEntity
import com.mobile.minemodule.ui.MineAuctionActivity

/**
 * The object has no fields. Each call builds a new popup whose callbacks capture that call's
 * arguments.
 */
object MineDialogFactor {

    /**
     * Shows content in a tip below view, centred horizontally and shifted 16dp on x, with no
     * shadow, animation or drag. After the tip is gone the anchor's alpha is set to 0, so a caller
     * that wants the anchor visible again must restore its alpha itself.
     */
    fun showWarnPop(ctx: Context, view: View, content: String) {
        XPopup.Builder(ctx)
            .hasShadowBg(false)
            .setFixSize(false)
            .atView(view)
            .offsetX(dpIntToPx(16))
            .popupAnimation(PopupAnimation.NoAnimation)
            .isCenterHorizontal(true)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(object : AttachPopupView(ctx) {
                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    // Alpha 0 hides the anchor but keeps its place in the layout, and it can still
                    // receive touches, because alpha does not affect hit testing.
                    view.alpha = 0f
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.mine_layout_lifelong_warn
                }

                override fun onCreate() {
                    super.onCreate()
                    // With the ?. call, a layout lacking this id leaves the text unset instead of
                    // throwing.
                    findViewById<RadiusTextView>(R.id.mine_tv_lifelong_warn_msg)?.apply {
                        text = content
                    }
                }
            })
            .show()
    }

    /**
     * A null entity shows nothing. The dialog is at most 280dp wide. Inside entity.apply, bare
     * names such as title, leftText and rightText read the entity's fields. The left button only
     * dismisses. The right button dismisses and, only when doAction is true, navigates by the
     * entity's id.
     */
    fun showBidFail(ctx: Context, entity: MineAuctionBidResultEntity?, doAction: Boolean = true) {
        entity?.apply {
            XPopup.Builder(ctx)
                .maxWidth(dpIntToPx(280))
                .asCustom(object : CenterPopupView(ctx) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.mine_dialog_auction_bid_fail
                    }

                    override fun onCreate() {
                        super.onCreate()
                        findViewById<TextView>(R.id.mine_tv_auction_bid_fail_subtitle).text =
                            title
                        findViewById<RadiusTextView>(R.id.mine_tv_auction_bid_fail_left).apply {
                            text = leftText
                        }.setDebounceClick {
                            dismiss()
                        }
                        findViewById<RadiusTextView>(R.id.mine_tv_auction_bid_fail_right).apply {
                            text = rightText
                        }.setDebounceClick {
                            dismiss()
                            if (doAction) {
                                // A bare id here would resolve to the popup View's own Int id, so
                                // this@apply is needed to reach the entity's id. A null id is
                                // passed as "".
                                Navigator.instance.getMineNavigator().jumpById(this@apply.id ?: "")
                            }
                        }

                        // Builds the bottom line from three spans: the bottom string plus a
                        // trailing space in color_9EA9B0, then mini (or "" when null) in
                        // color_FF9535, then the integral label in color_9EA9B0. For example, mini
                        // "50" gives the bottom text, a space, "50", then the label.
                        SpanUtils.with(findViewById(R.id.mine_tv_auction_bid_fail_bottom))
                            .append("${StringUtils.getString(R.string.mine_auction_auction_bid_fail_bottom)} ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                            .append(this@apply.mini ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                            .append(StringUtils.getString(R.string.mine_exchange_list_integral))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                            .create()
                    }
                })
                .show()
        }
    }

    /**
     * A null entity shows nothing. The close area only dismisses. The action button shows
     * leftText, dismisses, then opens the auction screen with type, or "" when type
     * is null.
     */
    fun showBidSuccess(ctx: Context, entity: MineAuctionBidResultEntity?) {
        entity?.apply {
            XPopup.Builder(ctx)
                .asCustom(object : CenterPopupView(ctx) {
                    override fun getImplLayoutId(): Int {
                        return R.layout.mine_dialog_auction_bid_success
                    }

                    override fun onCreate() {
                        super.onCreate()
                        // subtitle and title resolve through the apply receiver to the entity's
                        // fields, because the popup has no members with these names.
                        findViewById<TextView>(R.id.mine_tv_auction_bid_success_info_sub).text =
                            subtitle
                        findViewById<TextView>(R.id.mine_tv_auction_bid_success_info_name).text =
                            title
                        findViewById<RadiusTextView>(R.id.mine_tv_auction_bid_success_action).apply {
                            text = leftText
                        }
                        findViewById<View>(R.id.mine_cl_auction_bid_success_close).setDebounceClick {
                            dismiss()
                        }
                        // This id is the same view that got leftText above. It is looked up again
                        // only to attach the click.
                        findViewById<View>(R.id.mine_tv_auction_bid_success_action).setDebounceClick {
                            dismiss()
                            MineAuctionActivity.jump(this@apply.type ?: "")
                        }

                        // Sizes are converted from dp to pixels first, so false tells SpanUtils
                        // they are not sp. The mini value is 11dp and bold, and the text around it
                        // is 10dp.
                        SpanUtils.with(findViewById(R.id.mine_tv_auction_bid_success_info_bottom))
                            .append("${StringUtils.getString(R.string.mine_auction_auction_bid_success_bottom)} ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
                            .setFontSize(dpIntToPx(10), false)
                            .append(this@apply.mini ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                            .setBold()
                            .setFontSize(dpIntToPx(11), false)
                            .append(StringUtils.getString(R.string.mine_exchange_list_integral))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
                            .setFontSize(dpIntToPx(10), false)
                            .create()

                        // The entity's img is loaded as WebP into the icon. A null img is passed
                        // as "".
                        ImageLoadHelp.Builder()
                            .loadWebp(
                                findViewById<SimpleDraweeView>(R.id.mine_iv_auction_bid_success_info_icon),
                                this@apply.img ?: "",
                                true
                            )

                    }
                })
                .show()
        }
    }

    /**
     * Shows the level-up dialog. Back press and outside touches cannot close it; only the close
     * icon and the award action button call dismiss. The BasePopupView from show() is returned so
     * the caller can keep or dismiss it. Fields are read from entity in onCreate, except tip,
     * which the VIP click reads again later.
     */
    fun showUserLevelUpDialog(ctx: Context, entity: MineUserLevelUpPopEntity): BasePopupView {
        val popup = XPopup.Builder(ctx)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CenterPopupView(ctx) {
                override fun getImplLayoutId(): Int {
                    return R.layout.mine_dialog_user_level_up
                }

                override fun onCreate() {
                    super.onCreate()
                    // The adapter renders a mixed list through these three presenters. Which
                    // presenter takes an item is decided inside BaseMixAdapter and the presenters.
                    val adapter = BaseMixAdapter<Any>()
                    adapter.addItemPresenter(UserLevelUpAwardAAdapter())
                    adapter.addItemPresenter(UserLevelUpAwardBAdapter())
                    adapter.addItemPresenter(UserLevelUpAwardCAdapter())
                    findViewById<RecyclerView>(R.id.mine_rcv_user_level_up_award_list).apply {
                        // Four columns. The span lookup below decides how many columns each item
                        // takes.
                        layoutManager = GridLayoutManager(ctx, 4)
                    }
                    // B-type awards take one of four columns, everything else the full row
                    adapter.setSpanSizeLookup { gridLayoutManager, position ->
                        if (adapter.data[position] is MineUserLevelUpAwardBEntity) {
                            // For example, data [X, B, B, B, Y], where X and Y are not B entities:
                            // X fills a row, the three B items share the next row with one column
                            // empty, and Y needs 4 columns, so it starts a new row.
                            1
                        } else {
                            4
                        }
                    }
                    findViewById<RecyclerView>(R.id.mine_rcv_user_level_up_award_list).apply {
                        this.adapter = adapter
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                val childPosition = parent.getChildAdapterPosition(view)
                                val data = adapter.data.getOrNull(childPosition)
                                // Every item, whatever its type, gets 6dp on each side and 12dp
                                // below. No top offset is set.
                                outRect.right = dpIntToPx(6)
                                outRect.left = dpIntToPx(6)
                                outRect.bottom = dpIntToPx(12)
                            }

                        })
                    }

                    // The data is set after the layout manager, span lookup and decoration are
                    // attached, so the first layout already uses them.
                    adapter.setNewData(entity.details?.getTypedAwards())

                    findViewById<NewExcludeFontPaddingTextView>(R.id.mine_tv_user_level_up_text).text =
                        entity.subtitle
                    findViewById<GradientStrokeTextView>(R.id.mine_tv_user_level_up_level)?.apply {
                        text = entity.level
                    }

                    // With a tip, the VIP group is shown and filled. Without one, the group is
                    // hidden and its views are left as they are.
                    val vipTipData = entity.tip
                    if (vipTipData != null) {
                        findViewById<View>(R.id.mine_tv_user_level_up_vip_tip_group).setVisibleReturn(
                            true
                        )
                        // The title is split in two. The first text found between markers goes to
                        // the mark label, and the title with the markers removed goes to the main
                        // text. A null title is treated as "", and a null extraction becomes "".
                        val vipIcon = StringProcessor.extractFirstBetweenMarkers(
                            vipTipData.title ?: ""
                        ) ?: ""
                        val vipStr =
                            StringProcessor.removeMarkers(vipTipData.title ?: "")
                        findViewById<TextView>(R.id.mine_tv_user_level_up_vip_text).text = vipStr
                        findViewById<RadiusTextView>(R.id.mine_tv_user_level_up_vip_text_mark).text =
                            vipIcon
                        findViewById<RadiusTextView>(R.id.mine_tv_user_level_up_vip_bg)?.apply {
                            // The click reads entity.tip again when it happens. An empty or
                            // null jump_type makes the click do nothing.
                            setDebounceClick {
                                val data = entity.tip
                                if (!TextUtils.isEmpty(data?.jump_type)) {
                                    ServiceRegistry.mGameService
                                        .commonAction2(
                                            data?.jump_type ?: "",
                                            data?.jump_url ?: ""
                                        )
                                }
                            }
                        }


                        // The point indicator shows only when jump_type is non-empty, which
                        // matches when the click does something. This check uses the tip as it was
                        // in onCreate, while the click reads entity.tip again.
                        findViewById<View>(R.id.mine_tv_user_level_up_vip_bg_point).setVisibleReturn(
                            !TextUtils.isEmpty(vipTipData.jump_type)
                        )
                    } else {
                        findViewById<View>(R.id.mine_tv_user_level_up_vip_tip_group).setVisibleReturn(
                            false
                        )
                    }

                    // A null details sets null text here, and the subtitle below is hidden.
                    findViewById<TextView>(R.id.mine_tv_user_level_up_award_tip).text =
                        entity.details?.title

                    findViewById<NewExcludeFontPaddingTextView>(R.id.mine_tv_user_level_up_award_sub)
                        ?.apply {
                            text = entity.details?.subtitle
                            // The subtitle view is hidden when the subtitle is null or empty.
                            setVisibleReturn(!TextUtils.isEmpty(entity.details?.subtitle))
                        }
                    findViewById<RadiusTextView>(R.id.mine_tv_user_level_up_award_action)?.apply {
                        text = entity.details?.btn
                        // Dismisses before navigating to the level award screen.
                        setDebounceClick {
                            dismiss()
                            Navigator.instance.getMineNavigator().jumpToLevelAward()
                        }
                    }
                    findViewById<ImageView>(R.id.mine_iv_user_level_up_close)?.apply {
                        setDebounceClick {
                            dismiss()
                        }
                    }
                }
            })

        return popup.show()
    }

    /**
     * Shows the level award received dialog. It keeps XPopup's default dismissal by back press and
     * outside touch, because neither is set here. What it shows depends on the number of awards:
     * more than one gives a list, exactly one gives a single-item layout, and none gives an empty
     * list.
     */
    fun showLevelAwardGetFinish(ctx: Context, entity: MineLevelAwardGetRespEntity) {
        XPopup.Builder(ctx).asCustom(object : CenterPopupView(ctx) {

            override fun getImplLayoutId(): Int = R.layout.mine_dialog_level_award_get

            override fun onCreate() {
                super.onCreate()
                val adapter = BaseMixAdapter<Any>()
                adapter.addItemPresenter(LevelAwardGetAdapter())
                adapter.addItemPresenter(LevelAwardGetSingleAdapter())
                findViewById<RecyclerView>(R.id.mine_rcv_level_award_get_list).apply {
                    this.adapter = adapter
                    this.layoutManager = LinearLayoutManager(ctx)
                    // Only MineLevelAwardGetItemEntity rows get spacing: 12dp above position 0 and
                    // 12dp below each row. For two rows, row 0 gets top 12 and bottom 12, and row
                    // 1 gets top 0 and bottom 12. The single-award wrapper gets no offsets.
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val childPosition = parent.getChildAdapterPosition(view)
                            val data = adapter.data.getOrNull(childPosition)
                            if (data is MineLevelAwardGetItemEntity) {
                                outRect.top = if (childPosition == 0) dpIntToPx(12) else 0
                                outRect.bottom = dpIntToPx(12)
                            }
                        }
                    })
                }
                val data = arrayListOf<Any>()
                // For a null or empty list the let block below is skipped. The data stays empty,
                // the layer keeps its background and the action button gets no click listener.
                if ((entity.list?.size ?: 0) > 1) {
                    // The !! cannot fail here, because a size above 1 means list is non-null.
                    data.addAll(entity.list!!)
                    findViewById<View>(R.id.mine_tv_level_award_get_action).setDebounceClick {
                        dismiss()
                    }
                } else {
                    // A single award is shown as its own item with the action on the bottom button
                    entity.list?.getOrNull(0)?.let {
                        // The layer's background is cleared only in the single-award layout.
                        findViewById<Layer>(R.id.mine_l_level_award_get_layer).setBackgroundColor(
                            ColorUtils.getColor(R.color.transparent)
                        )
                        findViewById<RadiusTextView>(R.id.mine_tv_level_award_get_action).text =
                            it.btn
                        // Wrapped, the award is not a MineLevelAwardGetItemEntity, so the
                        // decoration adds no spacing and the item-child listener below ignores it.
                        data.add(MineLevelAwardGetItemSingleEntity(it))
                        // In the single-award case the bottom button runs the award's type and url
                        // action but does not dismiss the dialog.
                        findViewById<View>(R.id.mine_tv_level_award_get_action).setDebounceClick { _ ->
                            ServiceRegistry.mGameService
                                .commonAction2(it.type, it.url)
                        }
                    }
                }
                adapter.setNewData(data)
                // Only the action view inside a MineLevelAwardGetItemEntity row runs that item's
                // action. The dialog stays open afterwards.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.mine_iv_user_level_award_get_list_action) {
                        val item = adapter.data.getOrNull(position)
                        if (item is MineLevelAwardGetItemEntity) {
                            ServiceRegistry.mGameService
                                .commonAction2(item.type, item.url)
                        }
                    }
                }
                findViewById<ImageView>(R.id.mine_iv_level_award_get_top_close)?.apply {
                    setDebounceClick {
                        dismiss()
                    }
                }
            }

        }).show()
    }

    /**
     * Shows the lifelong award received dialog with icon at the top; the icon defaults to the
     * finish mipmap. Back press and outside touches cannot close it. The close icon dismisses it,
     * and so does an award row's action after running that action.
     */
    fun showLifelongAwardGetFinish(
        ctx: Context,
        entity: MineLifelongAwardGetSuccessResp,
        icon: Int = R.mipmap.mine_ic_lifelong_award_get_finish
    ) {
        XPopup.Builder(ctx)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(object : CenterPopupView(ctx) {
                override fun getImplLayoutId(): Int {
                    return R.layout.mine_dialog_lifelong_award_get_finish
                }

                override fun onCreate() {
                    super.onCreate()
                    // Three cases. If showVipInfo is false, all four views are hidden. If it is
                    // true and hasVipType() is true, the top tip, its background and the mark are
                    // shown and the bottom text is hidden. If it is true without a VIP type, the
                    // bottom text with the buy link is shown and the top views are hidden.
                    val showVipInfoIs = entity.showVipInfo
                    if (showVipInfoIs) {
                        if (entity.hasVipType().not()) {
                            // The arrow is tinted and its bounds are set to 5dp by 8dp, so the
                            // image span draws it at that size next to the buy text.
                            val arrowIcon = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
                                .tint(Color.parseColor("#00a5ff"))
                                .apply {
                                    setBounds(0, 0, dpIntToPx(5), dpIntToPx(8))
                                }
                            SpanUtils.with(findViewById(R.id.mine_tv_lifelong_award_get_finish_bottom_text))
                                .append(StringUtils.getString(R.string.mine_lifelong_award_get_finish_bottom_text))
                                .appendSpace(dpIntToPx(4))
                                .append(StringUtils.getString(R.string.mine_lifelong_award_get_finish_bottom_buy))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        Navigator.instance.getCommonNavigator().jumpToPurchase()
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.setUnderlineText(false)
                                    }
                                })
                                .setBold()
                                .setForegroundColor(ColorUtils.getColor(R.color.color_00A5FF))
                                .setFontSize(dpIntToPx(11), false)
                                .appendSpace(dpIntToPx(2))
                                .appendImage(arrowIcon, 1)
                                .create()
                        }
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_bottom_text)
                            .setVisibleReturn(entity.hasVipType().not())
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_vip_tip_bg)
                            .setVisibleReturn(entity.hasVipType())
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_vip_tip)
                            .setVisibleReturn(entity.hasVipType())
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_mark)
                            .setVisibleReturn(entity.hasVipType())
                    } else {
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_bottom_text)
                            .setVisibleReturn(false)
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_vip_tip_bg)
                            .setVisibleReturn(false)
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_vip_tip)
                            .setVisibleReturn(false)
                        findViewById<View>(R.id.mine_tv_lifelong_award_get_finish_top_mark)
                            .setVisibleReturn(false)
                    }

                    findViewById<ImageView>(R.id.mine_iv_lifelong_award_get_finish_top_icon)
                        .setImageResource(icon)

                    val adapter = BaseMixAdapter<Any>()

                    findViewById<View>(R.id.mine_iv_lifelong_award_get_finish_top_close)
                        .setDebounceClick {
                            dismiss()
                        }
                    // Only the action view in a MineLifelongAwardGetAwardItem row reacts. It
                    // passes type and url, or "" for each null, to commonAction2 and then
                    // dismisses.
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.mine_tv_lifelong_award_get_finish_award_action) {
                            (adapter.data.getOrNull(position) as? MineLifelongAwardGetAwardItem)?.apply {
                                ServiceRegistry.mGameService
                                    .commonAction2(type ?: "", url ?: "")
                                dismiss()
                            }
                        }
                    }
                    adapter.addItemPresenter(LifelongAwardGetFinishLineAdapter())
                    adapter.addItemPresenter(LifelongAwardGetFinishAwardAdapter())

                    findViewById<RecyclerView>(R.id.mine_tv_lifelong_award_get_finish_list).apply {
                        this.adapter = adapter
                        this.layoutManager = LinearLayoutManager(ctx)
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                val childPosition = parent.getChildAdapterPosition(view)
                                val data = adapter.data.getOrNull(childPosition)
                                // Position 0 gets 12dp above it, and every row gets 12dp below.
                                var top = if (childPosition == 0) dpIntToPx(12) else 0
                                var bottom = dpIntToPx(12)
                                // String rows get a top offset of -6dp, which pulls them into the
                                // previous row's 12dp gap, and 6dp below them. For example, award,
                                // String, award leaves 6dp between the first award and the String
                                // and 6dp below the String. A String at position 0 also gets -6dp
                                // instead of 12dp.
                                if (data is String) {
                                    top = dpIntToPx(-6)
                                    bottom = dpIntToPx(6)
                                }
                                outRect.bottom = bottom
                                outRect.top = top
                            }

                        })
                    }

                    // buildDisplayList supplies the mixed list. The String entries in it are the
                    // rows the decoration treats specially.
                    adapter.setNewData(entity.buildDisplayList())

                }
            }).show()
    }

    /**
     * Works like showWarnPop with the switch warning layout. The x offset is -55dp, and the y
     * offset of -1 is passed as a raw value, not converted from dp. It is not centred
     * horizontally. After dismissal the anchor's alpha is set to 0.
     */
    fun showWarnLifelongSwitchPop(ctx: Context, view: View, content: String) {
        XPopup.Builder(ctx)
            .hasShadowBg(false)
            .setFixSize(false)
            .atView(view)
            .offsetX(dpIntToPx(-55))
            .offsetY(-1)
            .popupAnimation(PopupAnimation.NoAnimation)
            .enableDrag(false)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(object : AttachPopupView(ctx) {
                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    view.alpha = 0f
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.mine_layout_lifelong_switch_warn
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<RadiusTextView>(R.id.mine_tv_lifelong_switch_warn_msg)?.apply {
                        text = content
                    }
                }
            })
            .show()
    }

    /**
     * Shows content above atview, centred horizontally and capped at the screen width minus 32dp.
     * The anchor and the view hidden afterwards are separate parameters, so a caller can hide a
     * view other than the anchor.
     */
    fun showBenefitWarnPop(ctx: Context, atview: View, view: View, content: String) {
        XPopup.Builder(ctx)
            .hasShadowBg(false)
            .atView(atview)
            .maxWidth(ScreenUtils.getScreenWidth() - dpIntToPx(32))
            .popupAnimation(PopupAnimation.NoAnimation)
            .enableDrag(false)
            .setFixSize(false)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Top)
            .asCustom(object : AttachPopupView(ctx) {
                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    // This hides the view parameter, not atview. The view keeps its layout space,
                    // and since alpha does not affect hit testing it can still receive touches.
                    view.alpha = 0f
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.mine_layout_lifelong_benefit_warn
                }

                override fun onCreate() {
                    super.onCreate()
                    findViewById<RadiusTextView>(R.id.mine_tv_lifelong_benefit_warn_msg)?.apply {
                        text = content
                    }
                }
            })
            .show()
    }
}
