/*
 * Shows a screen for claiming overdue daily rewards. The presenter loads an entity on every
 * onStart, and loadDataSuccess uses it to fill the balance, the daily summary and rows, the
 * quarter list and two card widgets. User actions go back to the presenter as replenish or
 * replenishCard requests. Results come back through replenishSuccess, replenishFail and
 * useReplenishCardTip, and these reload data so the screen is redrawn from a fresh entity. mEntity
 * is shared state that click handlers and the count watcher read; binding is set in init and
 * cleared in onDestroy.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toIntOrZero
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineLifelongTimeoutAwardQuarterAdapter
import com.mobile.minemodule.contract.MineLifelongAwardTimeoutContract
import com.mobile.minemodule.databinding.MineActivityMineLifelongAwardTimeoutBinding
import com.mobile.minemodule.databinding.MineItemLifelongAwardTimeoutDailyContentBinding
import com.mobile.minemodule.databinding.MineLayoutLifelongAwardTimeoutReplenishCardBinding
import com.mobile.minemodule.dialog.MineDialogFactor
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongAwardTimeoutRespEntity
import com.mobile.minemodule.presenter.MineLifelongAwardTimeoutPresenter
import com.mobile.minemodule.utils.NumberTextWatcher

@Route(path = "/mine/lifelong_award_timeout")
class MineLifelongAwardTimeoutActivity : BaseActivity(), MineLifelongAwardTimeoutContract.View {

    /**
     * Nullable because onDestroy clears it, so every later access goes through safe calls.
     */
    var binding: MineActivityMineLifelongAwardTimeoutBinding? = null

    var mPresenter = MineLifelongAwardTimeoutPresenter()
    var mQuarterAdapter = MineLifelongTimeoutAwardQuarterAdapter()
    var textWatch: NumberTextWatcher? = null

    /**
     * Inflated once, with no parent, and reused as the list header across loads; loadDataSuccess
     * shows or hides it.
     */
    val mQuarterHead by lazy {
        LayoutInflater.from(this).inflate(R.layout.mine_layout_lifelong_award_timeout_quarter_list_head, null)
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setStatusBarColor(R.color.color_f7f8fa)
    }

    override fun getLayoutId() = R.layout.mine_activity_mine_lifelong_award_timeout

    /**
     * binding must be bound first because the three init steps read it. initData must run before
     * initListener, which attaches textWatch and sets its listener; in the other order textWatch
     * would be null and those safe calls would silently do nothing.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityMineLifelongAwardTimeoutBinding.bind(contentView)
        mPresenter.init(this)

        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // Shows the pay label with no amount until data and input exist.
        updatePayActionText("")
        binding?.apply {
            mineTvLifelongAwardTimeoutTitle.changeBackgroundColor(gColor(R.color.color_f7f8fa))
            mineRcvLifelongAwardTimeoutQuarterList.adapter = mQuarterAdapter
            mineRcvLifelongAwardTimeoutQuarterList.layoutManager = LinearLayoutManager(this@MineLifelongAwardTimeoutActivity)
        }

        mQuarterAdapter.setHeaderView(mQuarterHead)

        mQuarterAdapter.setEmptyView(EmptyView(this).apply {
            setEmptyStyle(msg = getString(R.string.mine_lifelong_award_timeout_quarter_empty))
        })
    }

    private fun initData() {
        // Returns early when there is no binding, which leaves textWatch null.
        val editText = binding?.mineEtLifelongAwardTimeoutOperateContent ?: return
        textWatch = NumberTextWatcher(editText)
    }

    private fun initListener() {
        mQuarterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.mine_tv_lifelong_award_timeout_quarter_content_right_action -> {
                    // getOrNull ignores a position that no longer matches the data. A quarter row
                    // sends its item id with false as the first argument, while the pay button
                    // sends a count with true.
                    val item = mQuarterAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                    mPresenter.replenish(false, this, "1", item.id ?: "")
                }
            }
        }



        // An empty or non-numeric field parses to 0 and gets the error toast; typing "3" sends
        // replenish(true, this, "1", "3").
        binding?.mineTvLifelongAwardTimeoutOperatePay?.setThrottledClick {
            val count = binding?.mineEtLifelongAwardTimeoutOperateContent?.text.toString()
            if (count.parseIntOrDefault(0) <= 0) {
                toast(getString(R.string.mine_lifelong_replenish_count_error))
            } else {
                mPresenter.replenish(true, this, "1", count)
            }
        }

        binding?.mineRcvLifelongAwardTimeoutReplenishCardGet?.setThrottledClick {
            // Falls back to empty type and url strings when nothing is loaded yet.
            ServiceRegistry.mGameService.commonAction2(mEntity?.type ?: "", mEntity?.url ?: "")
        }

        binding?.mineTvLifelongAwardTimeoutTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })

        // The total cost is the typed count times oneDayGold. For example, 3 days at 20 gold each
        // shows "60". When the product is not positive, for example with an empty field or before
        // the first load, the label shows no amount.
        textWatch?.valueListener = {
            val oneDayGold = mEntity?.oneDayGold?.toIntOrZero() ?: 0
            val payCount = it.parseIntOrDefault(0) * oneDayGold
            if (payCount > 0) {
                updatePayActionText(payCount.toString())
            } else {
                updatePayActionText("")
            }
        }

        binding?.mineEtLifelongAwardTimeoutOperateContent?.addTextChangedListener(textWatch)

        // An empty field counts as 0, so the first tap writes "1"; the watcher then reacts to the
        // new text.
        binding?.mineTvLifelongAwardTimeoutOperatePlus?.setThrottledClick {
            val count = binding?.mineEtLifelongAwardTimeoutOperateContent?.text.toString()
            binding?.mineEtLifelongAwardTimeoutOperateContent?.setText((count.parseIntOrDefault(0) + 1).toString())
        }

        binding?.mineTvLifelongAwardTimeoutOperateSub?.setThrottledClick {
            val count = binding?.mineEtLifelongAwardTimeoutOperateContent?.text.toString()
            val curCount = count.parseIntOrDefault(0)
            // Decrements only while the result stays at 0 or above, so the field never shows a
            // negative count.
            if (curCount - 1 >= 0) {
                binding?.mineEtLifelongAwardTimeoutOperateContent?.setText((curCount - 1).toString())
            }
        }

        binding?.mineIvLifelongAwardTimeoutDailyTitleIntro?.setThrottledClick {
            // The tip opens only after the first load. The arrow is made visible here and hidden
            // again when the popup is dismissed.
            if (mEntity != null) {
                binding?.mineIvLifelongAwardTimeoutDailyTitleIntroArrow?.alpha = 1f
                showWarnPop(binding?.mineIvLifelongAwardTimeoutDailyTitleIntroArrow!!, mEntity?.dailyTip ?: "")
            }
        }

        binding?.mineIvLifelongAwardTimeoutQuarterTitleIntro?.setThrottledClick {
            if (mEntity != null) {
                binding?.mineIvLifelongAwardTimeoutQuarterTitleIntroArrow?.alpha = 1f
                showWarnPop(binding?.mineIvLifelongAwardTimeoutQuarterTitleIntroArrow!!, mEntity?.quarterTip ?: "")
            }
        }
    }

    /**
     * Opens a popup attached to v and centred on it horizontally, below v by default or above it
     * when bottomTip is false. offsetY is in pixels and defaults to -1. On dismiss it sets v's
     * alpha to 0, which undoes the alpha of 1 that every caller sets before opening it.
     */
    fun showWarnPop(v: View, msg: String, offsetY: Int = -1, bottomTip: Boolean = true) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .setFixSize(false)
            .atView(v)
            .offsetY(offsetY)
            .popupAnimation(PopupAnimation.NoAnimation)
            .isCenterHorizontal(true)
            .enableDrag(false)
            .popupPosition(if (bottomTip) PopupPosition.Bottom else PopupPosition.Top)
            .asCustom(object : AttachPopupView(this) {

                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    v.alpha = 0f
                }

                override fun getImplLayoutId(): Int = R.layout.mine_layout_lifelong_warn
                override fun onCreate() {
                    super.onCreate()
                    findViewById<RadiusTextView>(R.id.mine_tv_lifelong_warn_msg)?.text = msg
                }
            }).show()
    }

    /**
     * 更新支付提示文字
     */
    fun updatePayActionText(text: String) {
        // The amount is formatted into a string resource; an empty string gives the label with no
        // figure.
        binding?.mineTvLifelongAwardTimeoutOperatePay?.text = getString(R.string.mine_lifelong_award_timeout_total_pay, text)
    }

    /**
     * The latest loaded response. It stays null until the first loadDataSuccess, and click
     * handlers and the count watcher read it at the time they run.
     */
    var mEntity: MineLifelongAwardTimeoutRespEntity? = null
    override fun loadDataSuccess(entity: MineLifelongAwardTimeoutRespEntity?) {
        this.mEntity = entity
        binding?.mineTvLifelongAwardTimeoutCurrentBalance?.text = getString(R.string.mine_lifelong_award_timeout_current_balance, entity?.gold
            ?: "")
        binding?.mineTvLifelongAwardTimeoutReplenishSubtitle?.text = getString(R.string.mine_lifelong_award_timeout_replenish_get_cost, entity?.oneDayGold
            ?: "")
        // The count and the cost label are reset on every load, so a count chosen against an old
        // balance does not carry over.
        updatePayActionText("")
        binding?.mineEtLifelongAwardTimeoutOperateContent?.setText("")
        // The allowed range is 0 up to the number of unfinished days; for example, "5" gives 0..5,
        // and a missing value gives 0..0.
        textWatch?.setRange(0, mEntity?.unFinishGet?.parseIntOrDefault(0) ?: 0)
        mQuarterAdapter.setNewData(mEntity?.quarterAwardList)

        // With a null or empty list, the header is hidden, the empty view set in initView takes
        // over, and the background switches to white; with rows present it is grey.
        val quarterIsEmpty = entity?.quarterAwardList.isNullOrEmpty()
        mQuarterHead.setVisibleReturn(!quarterIsEmpty)
        binding?.mineRcvLifelongAwardTimeoutQuarterList?.background = if (quarterIsEmpty) {
            ResourceUtils.getDrawable(R.drawable.mine_bg_radius_8_white)
        } else {
            ResourceUtils.getDrawable(R.drawable.mine_bg_radius_8_gray)
        }

        // Builds two parts, the finished days and the unfinished days, each followed by "天", with
        // the day numbers coloured and 12dp of space between the parts.
        binding?.mineTvLifelongAwardTimeoutDailyWarn!!.apply {
            SpanUtils.with(this)
                .append(getString(R.string.mine_lifelong_award_timeout_finish_get))
                .append(entity?.finishGet ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                .append("天")
                .appendSpace(dpIntToPx(12))
                .append(getString(R.string.mine_lifelong_award_timeout_unfinish_get))
                .append(entity?.unFinishGet ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                .append("天")
                .create()
        }

        // Old rows are removed first because this runs on every load, including after each
        // replenish; without this the rows would pile up.
        binding?.mineLlLifelongAwardTimeoutDailyAwardList?.removeAllViews()
        entity?.dailyAwardList?.apply {
            forEach {
                // Each daily entry gets its own inflated row, and its left, center and right texts
                // come from that entry.
                val view = View.inflate(this@MineLifelongAwardTimeoutActivity, R.layout.mine_item_lifelong_award_timeout_daily_content, null)
                val viewBinding = MineItemLifelongAwardTimeoutDailyContentBinding.bind(view)

                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

                binding?.mineLlLifelongAwardTimeoutDailyAwardList?.addView(view, params)

                viewBinding.mineTvLifelongAwardTimeoutDailyAwardContentLeft?.text = it.left
                viewBinding.mineTvLifelongAwardTimeoutDailyAwardContentCenter?.text = it.center
                viewBinding.mineTvLifelongAwardTimeoutDailyAwardContentRight?.text = it.right
            }
        }

        // Both cards use the same layout binding; isSeven picks which entity fields fill each one.
        binding?.mineRcvLifelongAwardTimeoutReplenishCardSeven?.let { updateCard(it, true) }
        binding?.mineRcvLifelongAwardTimeoutReplenishCardThirty?.let { updateCard(it, false) }
    }

    @SuppressLint("SetTextI18n")
    fun updateCard(cardBinding: MineLayoutLifelongAwardTimeoutReplenishCardBinding, isSeven: Boolean) {
        val imgUrl = if (isSeven) mEntity?.sevenImag else mEntity?.thirtyImag
        val cardName = if (isSeven) "7日补领卡" else "30日补领卡"
        // The count is the size of the card list, not a separate field. A list of 2 cards shows
        // "2张", and a null list shows "0张".
        val count = if (isSeven) mEntity?.sevenCount?.size?.toString() else mEntity?.thirtyCount?.size?.toString()
        val countTip = if (isSeven) mEntity?.sevenTip else mEntity?.thirtyTip

        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(imgUrl ?: "", cardBinding.mineTvLifelongAwardTimeoutReplenishCardIcon)
        cardBinding.mineTvLifelongAwardTimeoutReplenishCardName.text = cardName
        cardBinding.mineTvLifelongAwardTimeoutReplenishCardCount.text = "${count ?: "0"}张"


        // The click listener is replaced on each load, so it always captures the latest countTip.
        cardBinding.mineIvLifelongAwardTimeoutReplenishCardIntro.setThrottledClick {
            cardBinding.mineIvLifelongAwardTimeoutReplenishCardIntroArrow.alpha = 1f
            showWarnPop(cardBinding.mineIvLifelongAwardTimeoutReplenishCardIntroArrow!!, countTip
                ?: "", offsetY = dpIntToPx(3), bottomTip = false)
        }

        // Uses the first card in the matching list and does nothing when the list is empty. The
        // type code is "3" for seven-day cards and "4" for thirty-day cards. The last argument is
        // "1" here and "2" when resent after confirmation in useReplenishCardTip.
        cardBinding.mineTvLifelongAwardTimeoutReplenishCardAction.setThrottledClick {
            (if (isSeven) mEntity?.sevenCount else mEntity?.thirtyCount)?.firstOrNull()?.apply {
                mPresenter.replenishCard(this@MineLifelongAwardTimeoutActivity, if (isSeven) "3" else "4", this.id ?: "", "1")
            }
        }

        // The button uses highlighted text and stroke colours when at least one card is held, and
        // grey for both otherwise.
        val countTextColor = if ((count?.toIntOrZero() ?: 0) > 0) R.color.color_2BD0FF else R.color.color_b1bdc5
        val countStrokeColor = if ((count?.toIntOrZero() ?: 0) > 0) R.color.color_00A5FF else R.color.color_b1bdc5

        cardBinding.mineTvLifelongAwardTimeoutReplenishCardAction.delegate.setColors(ColorUtils.getColor(countTextColor),
            ColorUtils.getColor(countStrokeColor))
    }

    /**
     * Reloads only when the presenter asks for it, so a plain failure keeps the current screen
     * state.
     */
    override fun replenishFail(msg: String, refresh: Boolean) {
        toast(msg)
        if (refresh) {
            mPresenter.loadData(this)
        }
    }

    /**
     * Starts the reload first, then shows the result dialog on top of the screen while it
     * refreshes.
     */
    override fun replenishSuccess(entity: MineLifelongAwardGetSuccessResp) {
        mPresenter.loadData(this)
        MineDialogFactor.showLifelongAwardGetFinish(this, entity, R.mipmap.mine_ic_lifelong_award_replenish_finish)
    }

    /**
     * Asks for confirmation; the right button resends the same card type and id with "2" as the
     * last argument instead of "1".
     */
    override fun useReplenishCardTip(tip: String, id: String, cardType: String) {
        AlertPopFactory.Builder().modeTwo()
            .setContentString(tip)
            .setRightString("继续补领")
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    mPresenter.replenishCard(this@MineLifelongAwardTimeoutActivity, cardType, id, "2")
                }
            })
            .show(this)
    }

    /**
     * Loading here instead of in init refreshes the data every time the screen becomes visible
     * again, for example after returning from the screen opened by the card get button.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.loadData(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding makes any late callback's safe calls skip the view work.
        binding = null
    }
}
