/*
 * Shows one gift card's details and lets the user activate it. On start, router extras are
 * injected and the presenter is bound to this view. The presenter is then asked for the card by
 * order number and a type code, and its getDataSuccess or getFail callback fills the screen or
 * shows a retry state. Activation passes through a confirmation popup to the presenter. Its
 * success callback stores the returned item as updated, and close then hands that item back to the
 * caller with RESULT_OK; failure callbacks show a toast or a popup that can retry.
 */
package com.mobile.minemodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setSafeClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineGiftCardDetailContract
import com.mobile.minemodule.databinding.ActivityMineGiftCardDetailBinding
import com.mobile.minemodule.entity.MineGiftCardActivationRespEntity
import com.mobile.minemodule.entity.MineGiftCardItemEntity
import com.mobile.minemodule.presenter.MineGiftCardDetailPresenter

@Route(path = "/mine/gift_card_detail")
class MineGiftCardDetailActivity : BaseActivity(), MineGiftCardDetailContract.View {

    /**
     * Stays null until init binds it to the content view, so every view access goes through ?. and
     * does nothing before then.
     */
    var binding: ActivityMineGiftCardDetailBinding? = null

    var mPresenter = MineGiftCardDetailPresenter()

    /**
     * Set in initData from mIsAccepted and sent to the presenter, as "" if null.
     */
    var mType: String? = ""

    /**
     * When true, every successful load opens the activation confirmation right away, including
     * loads started by the retry button.
     */
    @Autowired(name = "extra")
    @JvmField
    var auto = false

    /**
     * Read from the "type" extra; it picks the type code in initData and the from/given titles in
     * updateInfo.
     */
    @Autowired(name = "type")
    @JvmField
    var mIsAccepted = false

    /**
     * Order number of the card; a null value reaches the presenter as "".
     */
    @Autowired(name = "param")
    @JvmField
    var mOrderSN: String? = null

    /**
     * Last item loaded or returned by activation; close passes it back only when its isUpdate flag
     * is set.
     */
    var mActivationItem: MineGiftCardItemEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_gift_card_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMineGiftCardDetailBinding.bind(
                contentView
        )
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
        // Must run before mType is derived: mIsAccepted is still false before injection, so every
        // card would be requested with "1".
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        // "2": accepted card, "1": given card
        mType = if (mIsAccepted) {
            "2"
        } else {
            "1"
        }
        getData()
        // The loading state is replaced later by getDataSuccess, which hides the empty view, or by
        // getFail, which shows the bad-network style.
        binding?.mineEvGiftCardDetailEmpty?.setLoading()
    }

    private fun initListener() {
        binding?.mineTvGiftCardDetailTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                close()
            }
        })

        binding?.mineTvGiftCardDetailActivation?.setSafeClick {
            activationTip()
        }
    }

    private fun activationTip() {
        // Does nothing until getDataSuccess has stored an item, so taps before the first load are
        // ignored.
        mActivationItem?.let {
            AlertPopFactory.Builder()
                    .setContentString(getString(R.string.mine_gift_card_detail_activated_tip))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            // A first attempt sends "0"; the failure popups retry with "1". A null
                            // sign is sent as "".
                            mPresenter.activation(it.sign ?: "", "0")
                        }
                    })
                    .show(this)
        }
    }

    private fun close() {
        mActivationItem?.let {
            // isUpdate is only set in activationSuccess, so a card that was only viewed finishes
            // without setting a result.
            if (it.isUpdate) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("param", mActivationItem)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
            }
        }
        finish()
    }

    /**
     * Back goes through close so an activated item is still returned; close calls finish itself.
     */
    override fun onBackPressed() {
        close()
    }

    fun getData() {
        mPresenter.getData(mOrderSN ?: "", mType ?: "")
    }

    private fun updateInfo(data: MineGiftCardItemEntity?) {
        // A null item, as activationSuccess may pass, leaves the screen unchanged.
        data?.let { it ->
            binding?.mineTvGiftCardDetailActivation?.setVisibleReturn(it.showAciton())
            binding?.mineTvGiftCardDetailTip?.apply {
                setVisibleReturn(!TextUtils.isEmpty(it.gift_tip))
                setText(it.gift_tip)
            }
            binding?.mineTvGiftCardDetailCardTitle?.setText(it.title)
            binding?.mineTvGiftCardDetailCardPrice?.setText(it.price)
            binding?.mineTvGiftCardDetailActivationTime?.setText(it.activationTime)
            // The activation-time row is shown only for status "4".
            binding?.mineGGiftCardDetailActivationTimeGroup?.setVisibleReturn(it.status == "4")
            binding?.mineTvGiftCardDetailGiveTime?.setText(it.time)
            binding?.mineTvGiftCardDetailGiveToTitle?.setText(
                    getString(
                            if (mIsAccepted) {
                                R.string.mine_gift_card_detail_from_title
                            } else {
                                R.string.mine_gift_card_detail_give_to_title
                            }
                    )
            )
            binding?.mineTvGiftCardDetailGiveTimeTitle?.setText(
                    getString(
                            if (mIsAccepted) {
                                R.string.mine_gift_card_detail_accepted_time_title
                            } else {
                                R.string.mine_gift_card_detail_give_time_title
                            }
                    )
            )
            binding?.mineTvGiftCardDetailGiveToStatus?.setText(it.nick)
            binding?.mineTvGiftCardDetailGiveToAvatar?.loadIcon(it.avatar)
            binding?.mineTvGiftCardDetailStatus?.setText(it.statusMsg)
            // The status icon is hidden and left unloaded when showStatusPic is false.
            if (it.showStatusPic()) {
                binding?.mineIvGiftCardDetailStatusIcon?.setVisibleReturn(true)
                ImageLoadHelp.Builder()
                        .setCenterInside()
                        .showError(false)
                        .showHolder(false)
                        .load(
                                it.stateIcon,
                                binding?.mineIvGiftCardDetailStatusIcon ?: return@let
                        )
            } else {
                binding?.mineIvGiftCardDetailStatusIcon?.setVisibleReturn(false)
            }
            ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .load(
                            it.icon,
                            binding?.mineIvGiftCardDetailIcon ?: return@let
                    )
        }
    }

    override fun getDataSuccess(data: MineGiftCardItemEntity) {
        mActivationItem = data
        // The load result is kept before updateInfo, so activationTip and close work with this
        // item.
        binding?.mineEvGiftCardDetailEmpty?.setVisibleReturn(false)
        updateInfo(data)
        if (auto) {
            activationTip()
        }
    }

    override fun getFail() {
        binding?.mineEvGiftCardDetailEmpty?.apply {
            setVisibleReturn(true)
            val string = StringUtils.getString(R.string.game_index_bad_request_warn)
            setBadNetStyle(
                    message = string
            )

            // Each retry shows loading again and repeats the same request, with no limit on
            // attempts.
            setRetryCallback {
                setLoading()
                getData()
            }
        }
    }

    override fun activationSuccess(data: MineGiftCardActivationRespEntity?, msg: String?) {
        // The screen is redrawn from the returned item, which then replaces mActivationItem.
        updateInfo(data?.item)
        data?.item?.let {
            it.isUpdate = true
            mActivationItem = it
            // The social service gets a user built from the response's uid and avatar_box plus the
            // item's avatar and nick, with "" for a null nick.
            ServiceRegistry.mSocialService.onActiveGift(
                    LoginUserInfoEntity(
                            uid = data.userInfo?.uid,
                            avatar = it.avatar,
                            nickname = it.nick ?: "",
                            avatar_box = data.userInfo?.avatar_box
                    ),
                    it.order_sn ?: "",
                    it.title ?: "",
                    it.icon ?: ""
            )
        }
        // The message is toasted even when the response has no item.
        toast(msg)
    }

    override fun activationFailToast(msg: String?) {
        toast(msg)
    }

    override fun activationFailDialog(sign: String, content: String, time: String, color: String) {
        AlertPopFactory.showPopup(
                this,
                AlertPopFactory.Builder()
                        .setTitleString(getString(R.string.mine_gift_card_detail_activated_fail_tip))
                        .setContentString(content)
                        .setContentGravity(Gravity.START)
                        .setRightString(getString(R.string.mine_gift_card_detail_activated_fail_next))
                        .setOnTouchOutside(false)
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                mPresenter.activation(sign, "1")
                            }
                        })
        ).run {
            // Posting runs the rewrite later on the UI thread, after the builder has set the plain
            // content, and then replaces that text with the styled version.
            popupContentView?.post {
                popupContentView?.apply {
                    findViewOfView<TextView>(R.id.common_alert_dialog_tv_message)?.let {
                        val utils = SpanUtils.with(it)
                        // the highlighted time takes the place of the first "%S"
                        content.split("%S").forEachIndexed { index, part ->
                            utils.append(part)
                            // The time goes only after the first part. For content "Retry after
                            // %S." and time "10:00", the parts are "Retry after " and ".", which
                            // gives "Retry after 10:00.". Without "%S", the time is appended at
                            // the end. Any later "%S" is removed with nothing in its place.
                            if (index == 0) {
                                utils.append(time)
                                        .setForegroundColor(StringFormatUtils.getParseColor(color, "#34353a"))
                                        .setBackgroundColor(Color.parseColor("#ffffff"))
                            }
                        }
                        // create applies the built spans to the TextView passed to SpanUtils.with.
                        utils.create()
                    }
                }
            }
        }

    }

    /**
     * With isNext false, the popup has no title and an OK button that does not retry; with isNext
     * true, it matches the timed variant without the highlighted time.
     */
    override fun activationFailDialog(sign: String, content: String?, isNext: Boolean) {
        AlertPopFactory.Builder()
                .setTitleString(
                        if (isNext) {
                            getString(R.string.mine_gift_card_detail_activated_fail_tip)
                        } else {
                            ""
                        }
                )
                .setContentString(content)
                .setContentGravity(Gravity.START)
                .setRightString(
                        if (isNext) {
                            getString(R.string.mine_gift_card_detail_activated_fail_next)
                        } else {
                            getString(R.string.mine_gift_card_detail_activated_fail_ok)
                        }
                )
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        // Only the "next" variant activates again, with "1" as the second
                        // argument.
                        if (isNext) {
                            mPresenter.activation(sign, "1")
                        }
                    }
                })
                .show(this)
    }
}
