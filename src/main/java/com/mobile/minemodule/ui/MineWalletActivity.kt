/*
 * Shows a wallet screen. Each time the screen starts, it asks MineWalletPresenter for wallet data
 * and asks PayUtils.rechargeCheck whether the recharge entries should be visible. requestSuccess
 * then fills in the balances, the tip texts, an optional temp card section and two intro blocks.
 * The temp card button fetches a card list, which opens MineTempCardManagerDialog; the dialog's
 * action callback goes back to the presenter, and doTempCardOperateResult reacts to the returned
 * code. mEntity and tempCardListDialog are shared by these callbacks, and init must bind the view
 * before anything reads binding.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineWalletContract
import com.mobile.minemodule.databinding.MineActivityWalletBinding
import com.mobile.minemodule.dialog.MineTempCardManagerDialog
import com.mobile.minemodule.entity.MineWalletRespEntity
import com.mobile.minemodule.presenter.MineWalletPresenter
import com.mobile.minemodule.utils.WelfareUtils

/**
 * Registers this screen with ARouter under this path, so other modules can open it by path.
 */
@Route(path = "/mine/wallet")
class MineWalletActivity : BaseActivity(), MineWalletContract.View {

    /**
     * Stays null until init binds the content view; the ?. calls do nothing before that.
     */
    var binding: MineActivityWalletBinding? = null

    /**
     * Created with the activity, but only attached to this view in init.
     */
    var mPresenter = MineWalletPresenter()

    /**
     * Holds the last non-null data from requestSuccess; until then the temp card link sends an
     * empty jump type and URL.
     */
    var mEntity: MineWalletRespEntity? = null

    /**
     * Kept so doTempCardOperateResult can update the open dialog in place; each successful list
     * fetch replaces it.
     */
    var tempCardListDialog: MineTempCardManagerDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_wallet
    }

    /**
     * Binding comes first because initView and initListener both read binding.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityWalletBinding.bind(contentView)
        mPresenter.init(this)

        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding?.mineTvWalletTitle?.apply {
            rightTitle = getString(R.string.mine_wallet_recharge_detail)
            setRightTitleSize(15f)
            rightTextView.setTextColor(ContextCompat.getColor(context, R.color.color_162229))
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }

                // Passes true to PayUtils.rechargeCheck with an empty callback, so the result does
                // not change this screen.
                override fun onRightTitleAction(view: View) {
                    super.onRightTitleAction(view)
                    PayUtils.rechargeCheck(true) { _, _ ->
                    }
                }
            })
        }
    }

    private fun initData() {

    }

    private fun initListener() {
        binding?.mineTvWalletRechargeAction?.setClickListener {
        }

        binding?.mineTvWalletRenewAction?.setClickListener {
        }

        binding?.mineTvWalletGiftAction?.setClickListener {
        }

        binding?.mineTvWalletRenewGoAddTemp?.setClickListener {
            WelfareUtils.openMonthWelfare(this)
        }

        binding?.mineTvWalletTempCardGoAdd?.setClickListener {
            // Uses the jump type and URL from the latest wallet data; orEmpty turns a missing
            // value into an empty string.
            ServiceRegistry.mGameService.commonAction(mEntity?.tempCard?.jump_type.orEmpty(), mEntity?.tempCard?.jump_url.orEmpty())
        }

        binding?.mineTvWalletTempCardAction?.setClickListener {
            // The result arrives in getTempCardListSuccess, which opens the dialog.
            mPresenter.getTempCardList(this)
        }
    }


    /**
     * Runs on every start, not only on creation, so balances and recharge visibility refresh
     * whenever the screen comes back.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.requestData()

        // One flag drives three views: the two action buttons go through setVisibleReturn, while
        // the title's right text uses setVisibleOrInvisible.
        PayUtils.rechargeCheck { show, _ ->
            binding?.mineTvWalletRechargeAction?.setVisibleReturn(show)
            binding?.mineTvWalletTitle?.getRightTextView()?.setVisibleOrInvisible(show)
            binding?.mineTvWalletRenewAction?.setVisibleReturn(show)
        }
    }

    /**
     * A null response changes nothing on screen, and mEntity keeps its previous value.
     */
    override fun requestSuccess(data: MineWalletRespEntity?) {
        data?.apply {
            this@MineWalletActivity.mEntity = this
            binding?.mineTvWalletShellCount?.text = this.shellCount
            binding?.mineTvWalletRenewCount?.text = this.renewCount

            val bottomTip = detail?.bottomMsg
            // The link and its message are shown only together, for example a null or "" bottomMsg
            // hides both.
            val showBottom = bottomTip.isNullOrEmpty().not()
            binding?.mineTvWalletRenewGoAddTemp?.apply {
                ViewUtils.setRightDrawableSized(this@MineWalletActivity, this, R.mipmap.common_ic_arrow_right, 2.dpIntToPx(), 5.dpIntToPx(), 8.dpIntToPx())
                setVisibleReturn(showBottom)
            }
            binding?.mineTvWalletRenewGoAddTempMsg?.apply {
                this.text = bottomTip
                setVisibleReturn(showBottom)
            }

            val color_a15f5f = R.color.color_a15f5f
            val color_782c2d = R.color.color_782c2d
            // Builds one line with the permanent label, a 4dp gap, the bold value, 8dp, a divider
            // image, 8dp, then the same label-and-value pattern for temp gold. A missing value is
            // shown as "0". Unlike the other binding accesses, this one uses !!.
            SpanUtils.with(binding?.mineTvWalletRenewCountBottom!!)
                .append(StringUtils.getString(R.string.mine_permanent_gold))
                .setForegroundColor(ColorUtils.getColor(color_a15f5f))
                .appendSpace(4.dpIntToPx())
                .append(detail?.permanentGold ?: "0")
                .setBold()
                .setForegroundColor(ColorUtils.getColor(color_782c2d))
                .appendSpace(8.dpIntToPx())
                .appendImage(R.drawable.mine_bg_wallet_line, 2)
                .appendSpace(8.dpIntToPx())
                .append(StringUtils.getString(R.string.mine_temp_gold))
                .setForegroundColor(ColorUtils.getColor(color_a15f5f))
                .appendSpace(4.dpIntToPx())
                .append(detail?.tempGold ?: "0")
                .setBold()
                .setForegroundColor(ColorUtils.getColor(color_782c2d))
                .create()

            binding?.mineTvWalletRenewTip?.apply {
                this.setVisibleReturn(detail?.tipTitle.isNullOrEmpty().not())
                this.text = detail?.tipTitle
            }


            // A null tempCard hides the whole section; otherwise the section is shown and its tip,
            // link, message and count are filled in.
            val value = data.tempCard
            if (value == null) {
                binding?.mineTvWalletTempCardBgRoot?.setVisibleReturn(false)
            } else {
                binding?.mineTvWalletTempCardBgRoot?.setVisibleReturn(true)

                binding?.mineTvWalletTempCardTip?.apply {
                    this.setVisibleReturn(value.tipTitle.isNullOrEmpty().not())
                    this.text = value.tipTitle
                }

                val tempBottom = value.bottomMsg
                val showTempCardBottom = tempBottom.isNullOrEmpty().not()
                binding?.mineTvWalletTempCardGoAdd?.apply {
                    ViewUtils.setRightDrawableSized(this@MineWalletActivity, this, R.mipmap.common_ic_arrow_right, 2.dpIntToPx(), 5.dpIntToPx(), 8.dpIntToPx())
                    setVisibleReturn(showTempCardBottom)
                }
                binding?.mineTvWalletTempCardGoAddMsg?.apply {
                    this.text = tempBottom
                    setVisibleReturn(showTempCardBottom)
                }

                binding?.mineTvWalletTempCardCount?.text = value.num
            }


            // The first item feeds the shell intro and the second feeds the renew intro. If either
            // item is missing, its views keep their earlier text.
            typeDetailItems?.getOrNull(0)?.let {
                binding?.mineTvWalletShellIntroTitle?.text = it.title
                binding?.mineTvWalletShellIntroDetail?.text = it.subtitle
            }

            typeDetailItems?.getOrNull(1)?.let {
                binding?.mineTvWalletRenewIntroTitle?.text = it.title
                binding?.mineTvWalletRenewIntroDetail?.text = it.subtitle
            }
        }
    }

    override fun getTempCardListSuccess(entity: MineTempCardRespEntity) {
        // A new dialog is built for every successful fetch, filled with the list and then shown.
        tempCardListDialog = MineTempCardManagerDialog(this).apply {
            this.setData(entity)
        }
        tempCardListDialog?.show()
        // Forwards apply, id and isExchange to the presenter, which reports back through
        // doTempCardOperateResult.
        tempCardListDialog?.setActionCallback { apply, id, isExchange ->
            mPresenter.doTempCardOperate(apply, id, isExchange, this)
        }
    }

    override fun doTempCardOperateResult(
        apply: String, id: String, isExchange: Boolean, entity: MineDoOperateTempCardBeanResp
    ) {
        // Only "100", "-1" and "-999" are handled; any other code leaves the screen and dialog
        // unchanged.
        when (entity.code) {
            "100" -> {
                // On success the dialog's entry for this id is updated with the returned item.
                tempCardListDialog?.updatePosition(id, entity.item, isExchange)
                // An exchange only gets a toast. Any other operation shows a single-button alert,
                // reloads the wallet data and calls changeAisleType.
                if (isExchange) {
                    toast(entity.msg)
                } else {
                    AlertPopFactory.Builder().setContentString(entity.msg).setSingle(true)
                        .newStyle().setContentGravity(Gravity.START)
                        .setRightString(StringUtils.getString(R.string.common_know)).show(this)

                    mPresenter.requestData()

                    ServiceRegistry.mGameService.changeAisleType("", 0, 2)
                }
            }

            "-1" -> {
                AlertPopFactory.Builder().setContentString(entity.msg).setSingle(true).newStyle()
                    .setContentGravity(Gravity.START)
                    .setRightString(StringUtils.getString(R.string.common_know)).show(this)
            }

            "-999" -> {
                // Shows a two-button alert. Choosing the right button dismisses it and repeats the
                // operation with apply set to "1", the same id and the same isExchange.
                AlertPopFactory.Builder().setContentString(entity.msg).newStyle()
                    .setContentGravity(Gravity.START)
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            pop.dismiss()
                            mPresenter.doTempCardOperate("1", id, isExchange, this@MineWalletActivity)
                        }
                    }).setRightString(StringUtils.getString(R.string.common_game_continue))
                    .show(this)
            }
        }
    }


}
