/*
 * Builds a tip dialog entirely from a HighConfigGameTipEntity during construction, because init
 * calls initView. It fills in a title, an optional subtitle, a two-part coloured message, an
 * action button whose behaviour depends on btnType, and an optional ad banner. Clicks are
 * forwarded to operateCallback, which click handlers read at click time, so it can be assigned
 * after the constructor returns. normalStyle switches between a bold 18sp title with the subtitle
 * shown and a 15sp title with a 30dp top margin and the subtitle hidden.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.HighConfigGameTipAdEntity
import com.mobile.commonmodule.entity.HighConfigGameTipEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.HighConfigGameTimeTipBannerAdapter
import com.youth.banner.Banner

class HighConfigGameTimeTipDialog(
    cxt: Context,
    var showClose: Boolean,
    var entity: HighConfigGameTipEntity,
    var normalStyle: Boolean = true
) :
    BaseAlertDialog(cxt) {

    /**
     * While this is null, the buy, action and banner clicks do nothing; only the close icon still
     * works.
     */
    var operateCallback: Callback? = null

    init {
        initView()
        initData()
        initListener()
    }

    private fun initData() {

    }


    private fun initListener() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.game_dialog_high_config_game_time_tip
    }

    private fun initView() {
        val title = entity.title
        val content = entity.subtitle
        // A missing moreTip gives an empty message, so the split below leaves both spans empty.
        val msg = entity.moreTip?.moreTipString ?: ""
        val actionText = entity.btnTitle
        val adList = entity.moreTip?.adList
        mView.findViewById<ImageView>(R.id.game_iv_high_time_tip_close)?.let {
            it.setVisibleReturn(showClose)
            it.setSingleClickListener {
                dismiss()
            }
        }

        mView.findViewById<TextView>(R.id.game_tv_high_time_tip_title)?.let {
            it.setVisibleReturn(!TextUtils.isEmpty(title))
            it.text = title
            it.paint.isFakeBoldText = normalStyle
            it.textSize = if (normalStyle) 18f else 15f
            if (!normalStyle) {
                ViewUtils.setMarginTop(it, 30.dpIntToPx())
            }
        }

        mView.findViewById<TextView>(R.id.game_tv_high_time_tip_content)?.let {
            it.setVisibleReturn(normalStyle)
            it.text = content
        }

        mView.findViewById<RadiusTextView>(R.id.game_tv_high_time_tip_buy)?.let {
            it.setSingleClickListener {
                operateCallback?.buyGold(this)
            }
        }

        mView.findViewById<RadiusTextView>(R.id.game_tv_high_time_tip_action)?.let {
            it.text = actionText
            it.setSingleClickListener {
                // Only btnType "2" (continue, with queue type "3") and "1" (buy gold) are handled.
                // Any other value makes the button do nothing.
                if ("2" == entity.btnType) {
                    operateCallback?.continueCallBack(this, "3")
                } else if ("1" == entity.btnType){
                    operateCallback?.buyGold(this)
                }
            }
        }

        mView.findViewById<TextView>(R.id.game_tv_high_time_tip_msg)?.let {
            // The message is split on "&". "A&B" shows A at 13sp and B at 10sp in the same colour.
            // Text without "&" all goes to the first span, and any parts after the second are
            // dropped.
            val spans = msg.split("&")
            SpanUtils.with(it).append(spans.getOrNull(0) ?: "")
                .setForegroundColor(Color.parseColor("#dd7337"))
                .setFontSize(13, true)
                .append(spans.getOrNull(1) ?: "")
                .setForegroundColor(Color.parseColor("#dd7337"))
                .setFontSize(10, true)
                .create()
        }

        val bannerView = mView.findViewById<Banner<HighConfigGameTipAdEntity, HighConfigGameTimeTipBannerAdapter>>(
            R.id.game_b_high_time_tip_banner
        )
        var adapter: HighConfigGameTimeTipBannerAdapter? = null
        // The banner is filled only for a non-empty ad list. Auto-loop and looping are enabled
        // only when there is more than one ad.
        adList?.takeIf { it.isNotEmpty() }?.let {
            bannerView.setVisibleReturn(true)
            adapter = HighConfigGameTimeTipBannerAdapter(it)
            bannerView.setVisibleReturn(true)
            bannerView.setLoopTime(3000)
            bannerView.isAutoLoop(it.size > 1)
            bannerView.setAdapter(adapter, it.size > 1)
            // The ad's type is passed through toIntOrDefault and a null id becomes an empty string
            // before reaching the callback.
            bannerView.setOnBannerListener { data, position ->
                operateCallback?.apply {
                    this.bannerAction(
                        this@HighConfigGameTimeTipDialog,
                        data.type.toIntOrDefault(),
                        data.id.orEmpty()
                    )
                }
            }
        }
        // The adapter stays null when the ad list is null or empty, which hides the banner.
        if (adapter == null) {
            bannerView.setVisibleReturn(false)
        }
    }

    interface Callback {
        fun buyGold(dialog: HighConfigGameTimeTipDialog)

        /**
         * This has an empty default body, so implementers only have to provide buyGold and
         * bannerAction.
         */
        fun continueCallBack(dialog: HighConfigGameTimeTipDialog,  queueType: String) {
        }

        fun bannerAction(dialog: HighConfigGameTimeTipDialog, type: Int, id: String)

    }
}
