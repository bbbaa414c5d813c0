/*
 * Fills in the centred queue popup from the queue and game state held by GamePlayingManager and
 * styles its views according to the queue type. onCreate reads the queue type, the game detail's
 * tips and its banner list once. It then sets colours, visibility and titles on each view. The
 * VIP, recommendation and queue-progress parts are left to the wrapper's update and refresh calls.
 * Clicks go back through the wrapper's listener, whose checkCanProceed result decides whether a
 * tip or banner jump happens.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceFactory
import com.mobile.basemodule.utils.click
import com.mobile.basemodule.utils.expand
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.QueueBannerHolder
import com.mobile.gamemodule.entity.GameDetailQueueBannerItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.utils.GameHelp

/**
 * Needs a wrapper that provides the listener, vipInfo and the section update methods called during
 * onCreate.
 */
class QueuingDialog(private val wrapper: GameQueueDialogWrapper, context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_queue_select
    }

    override fun onCreate() {
        super.onCreate()
        // "1" 普通排队，"2" 快速通道
        val gameType: String? = GamePlayingManager.queueController.queueResult?.queueType

        val banner = GamePlayingManager.gameState.gameDetail?.queueBannerList
        // This is true only when the list is non-null and has at least one entry. It drives the
        // visibility of all five banner views below.
        val isShowBanner = banner.isNullOrEmpty().not()

        // Shows one tip chosen at random from a non-empty list. A null or empty list leaves the
        // tip view untouched.
        GamePlayingManager.gameState.gameDetail?.queueTip?.takeIf { it.isEmpty().not() }?.let { list ->
            list.shuffled().take(1).forEach { queueTip ->
                contentView?.findViewById<RadiusTextView>(R.id.game_queue_tv_tip)?.let { tv ->
                    tv.expand(true)
                    tv.text = queueTip.title
                    // Tips with type 0 get no click action and have their compound drawables
                    // removed.
                    if (queueTip.type != 0) {
                        tv.setOnClickListener {
                            // The jump only happens when the listener exists and returns true. A
                            // null listener makes the comparison false.
                            if (wrapper.listener?.checkCanProceed(show = true, forceCheck = true) == true) {
                                // A null type falls back to 0 and a null url to an empty string.
                                GameHelp.jumpDirect(queueTip.type ?: 0, queueTip.url ?: "")
                            }
                        }
                    } else {
                        tv.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
        }

        // Only type "2" uses the blue loading image. Type "1", a null type or any other value uses
        // the default image.
        contentView.findViewById<ImageView>(R.id.game_iv_queue_loading).setImageResource(
            if (gameType == "2") R.mipmap.ic_game_detail_queue_loading_blue
            else R.mipmap.ic_game_detail_queue_loading
        )

        // Hidden only for type "1". A null or unknown type keeps it expanded.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_queue_bg).expand(gameType != "1")
        contentView.findViewById<RadiusTextView>(R.id.game_tv_queue_bg).delegate.setBackgroundColors(
            ContextCompat.getColor(
                context, if (gameType == "2") R.color.color_19ecf4 else R.color.color_ffffff
            ),
            ContextCompat.getColor(
                context, if (gameType == "2") R.color.color_19c1ff else R.color.color_FFD258
            )
        )

        // Called after the layout is inflated, so the wrapper can reach this dialog's views.
        wrapper.updateVipView()
        wrapper.updateRecommendSection()

        // Does nothing while vipInfo is null. Otherwise the login check runs before the VIP page
        // opens.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_open_vip_bg).click {
            wrapper.vipInfo?.let {
                CommonLoginCheckUtils.checkLogin(context) {
                    wrapper.goToVipPaled()
                }
            }
        }

        var colorWhite = R.color.color_ffffff
        // Starts as white. Only type "2" switches it to transparent, and it is used later as the
        // queueing title's background.
        var recommendBg: Int =
            ContextCompat.getColor(context, colorWhite)
        var titleQueueLabel = ""

        // A null or unknown type leaves the title empty and does not change the choose section's
        // visibility.
        when (gameType) {
            "2" -> {
                contentView.findViewById<ConstraintLayout>(R.id.game_queue_cl_choose_root).expand(false)
                titleQueueLabel = StringUtils.getString(R.string.game_detail_queue_expressay_title)
                recommendBg = ContextCompat.getColor(context, R.color.transparent)
            }

            "1" -> {
                contentView.findViewById<ConstraintLayout>(R.id.game_queue_cl_choose_root).expand(true)
                titleQueueLabel = StringUtils.getString(R.string.game_detail_queue_nomal_title)
            }
        }
        contentView.findViewById<TextView>(R.id.game_tv_queue_type_title).text = titleQueueLabel

        // Online play shows a relay or multiplayer label depending on the game service mode.
        // Otherwise the plain queueing label is used.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title).text =
            if (GamePlayingManager.gameController.isOnlinePlay()) {
                if (ServiceFactory.gameService.isRelayMode()) "接力排队中" else "联机排队中"
            } else "排队中"

        contentView.findViewById<TextView>(R.id.game_queue_tv_queue_index).setTextColor(
            ContextCompat.getColor(
                context, if (gameType == "2") R.color.color_FEEA3F else R.color.color_FF5E49
            )
        )
        // Type "1" gives black side labels. Every other value, null included, gives white.
        contentView.findViewById<TextView>(R.id.game_queue_tv_left).setTextColor(
            ContextCompat.getColor(
                context, if (gameType == "1") R.color.color_000000 else colorWhite
            )
        )
        contentView.findViewById<TextView>(R.id.game_queue_tv_right).setTextColor(
            ContextCompat.getColor(
                context, if (gameType == "1") R.color.color_000000 else colorWhite
            )
        )
        // Type "1" gets grey text and a light border. Other types get white text and a translucent
        // white border.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title).delegate?.let {
            it.backgroundTextColor = ContextCompat.getColor(
                context, if (gameType == "1") R.color.color_656b70 else colorWhite
            )
            it.backgroundColor = recommendBg
            it.backgroundBorderColor = ContextCompat.getColor(
                context,
                if (gameType == "1") R.color.color_E5E6EA else R.color.transparent_white_40
            )
        }

        contentView.findViewById<RadiusTextView>(R.id.game_cl_queue_banner_root).expand(isShowBanner)
        contentView.findViewById<FrameLayout>(R.id.game_fl_queue_banner_content).expand(isShowBanner)
        contentView.findViewById<View>(R.id.game_v_queue_banner_point).expand(isShowBanner)
        contentView.findViewById<ImageView>(R.id.game_iv_queue_banner_right_bridge).expand(isShowBanner)
        contentView.findViewById<ImageView>(R.id.game_iv_queue_banner_left_bridge).expand(isShowBanner)

        // Clears the container before adding a new ConvenientBanner, so repeated creation does not
        // stack banners.
        GamePlayingManager.gameState.gameDetail?.queueBannerList?.takeIf { it.isNotEmpty() }?.let {
            val banner = ConvenientBanner<GameDetailQueueBannerItem>(context, SizeUtils.dp2px(2f))
            contentView.findViewById<FrameLayout>(R.id.game_fl_queue_banner_content).removeAllViews()
            contentView.findViewById<FrameLayout>(R.id.game_fl_queue_banner_content).addView(banner)
            banner.setPointMargin(SizeUtils.dp2px(8f))
            banner.setPages({
                // Dismisses the dialog before jumping, but only when the listener allows it. A
                // null type falls back to 0 and null targetInfo to an empty string.
                QueueBannerHolder { item ->
                    if (wrapper.listener?.checkCanProceed(show = true, forceCheck = true) == true) {
                        dismiss()
                        GameHelp.jumpDirect(item.type ?: 0, item.targetInfo ?: "")
                    }
                }
            }, it)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(intArrayOf(
                    R.mipmap.game_ic_queue_banner_unselected,
                    R.mipmap.game_ic_queue_banner_selected
                ))
        }

        // Runs after every view above is styled, so the queue progress is drawn on the final
        // layout.
        wrapper.refreshQueueView()

        // forceCheck is true only when the host context is GameDetailActivity or
        // GameCollectionWebActivity. The result is ignored.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_queue_mini).click {
            wrapper.listener?.checkCanProceed(
                show = true,
                forceCheck = context is GameDetailActivity || context is GameCollectionWebActivity
            )
        }

        // This background view cancels the queue through the listener.
        contentView.findViewById<RadiusTextView>(R.id.game_queue_tv_expressway_bg).click {
            wrapper.listener?.onQueueCancel()
        }

        // The cancel icon does not cancel directly. It asks the wrapper's companion to show the
        // exit confirmation.
        contentView.findViewById<ImageView>(R.id.game_iv_queue_cancel).setOnClickListener {
            GameQueueDialogWrapper.showExitAlertFor(wrapper)
        }
    }
}
