/*
 * Shows one welfare reward in a dialog: setView sizes the image area by reward type, fills the
 * title, description, status icon and image, and tints the confirm button. The button label comes
 * from setBtn, called either at once or only after the presenter answers getGoodOwned through
 * onGetGoodOwnedSuccess. Clicks on the confirm and add-integral buttons go to the
 * OnBtnClickListener the host assigns, except for status 3, which opens a web page from here.
 * refreshData replaces mData and runs setView again, so everything on screen comes from mData and
 * mEntity.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineWelfareRewardContract
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.presenter.MineWelfareRewardPresenter
import com.mobile.minemodule.utils.WelfareUtils

class MineWelfareViewDialog(
    context: Context,
    private var mData: MineWelfareRewardSubItemEntity,
    private val mEntity: MineWelfareRewardEntity
) : BaseAlertDialog(context), MineWelfareRewardContract.View {
    /**
     * Declared before the init block, so the presenter is already bound to this view when setView
     * may call getGoodOwned during construction.
     */
    private val mPresenter: MineWelfareRewardPresenter = MineWelfareRewardPresenter().also { it.init(this) }
    /**
     * Null until the host assigns it, and the safe calls below make clicks do nothing until then.
     */
    var onBtnClickListener: OnBtnClickListener? = null

    init {
        initView()
        initListener()
    }

    private fun initListener() {
        // Status 0: reward can be claimed, 2: task not finished yet, 3: VIP required
        mView.findViewById<View>(R.id.mine_tv_welfare_view_confirm).setClickListener {
            // Only status 2 dismisses the dialog; status 0 and 3 leave it open, and any other
            // status, such as 1, ignores the click.
            when (mData.status) {
                0 -> onBtnClickListener?.onGetRewardAction()
                2 -> {
                    onBtnClickListener?.onGotoTaskAction()
                    dismiss()
                }
                3 -> {
                    // Uses the VIP link from mEntity.userInfo, passed on as is even when userInfo
                    // is absent.
                    Navigator.getInstance().getCommonNavigator().openWeb(
                        mEntity.userInfo?.vipUrl,
                        source = "9"
                    )
                }
            }
        }
        mView.findViewById<View>(R.id.mine_tv_welfare_view_add_integral).setClickListener {
            onBtnClickListener?.onAddIntegralAction()
        }
        mView.findViewById<View>(R.id.mine_iv_welfare_view_close).setClickListener {
            dismiss()
        }
    }

    private fun initView() {
        setCancelable(true)
        setView()
    }

    /**
     * data is null when called from setView and holds the ownership result when called from
     * onGetGoodOwnedSuccess.
     */
    private fun setBtn(data: MineEnjoyUserPointEntity? = null) {
        when (mData.status) {
            0 -> {
                // Example: status 0, rewardType 4 and data.hasOwned() true show the owned badge
                // and a label built from data.bellNum; a null data with rewardType above 2 also
                // takes this branch.
                if ((data == null || data.hasOwned()) && mData.rewardType > 2) {
                    mView.findViewById<View>(R.id.mine_iv_welfare_view_status_had).setVisibleReturn(true)
                    mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                        StringUtils.getString(R.string.mine_welfare_get_shell, "${data?.bellNum}")
                } else {
                    // Reward type 2 gets the soon-get label; types 0 and 1 get the click-to-get
                    // label.
                    mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                        if (mData.rewardType == 2) StringUtils.getString(R.string.mine_welfare_soon_get)
                        else StringUtils.getString(R.string.mine_welfare_click_get)
                }
                mView.findViewById<View>(R.id.mine_tv_welfare_view_add_integral).setVisibleReturn(false)
            }
            1 -> {
                mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                    if (mData.good == null || mData.rewardType <= 1) StringUtils.getString(R.string.mine_welfare_task_finish)
                    else StringUtils.getString(R.string.mine_welfare_got_shell, mData.good?.rewardContent)
                mView.findViewById<View>(R.id.mine_tv_welfare_view_add_integral).setVisibleReturn(false)
                // The owned badge shows only when a good is present and the type is above 2,
                // matching the condition used for status 0.
                mView.findViewById<View>(R.id.mine_iv_welfare_view_status_had).setVisibleReturn(mData.good != null && mData.rewardType > 2)
            }
            2 -> {
                mView.findViewById<TextView>(R.id.mine_tv_welfare_view_tip).apply {
                    text = context.getString(R.string.mine_welfare_not_reached_level_msg)
                    setVisibleReturn(true)
                }
                mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_add_integral).apply {
                    this.setVisibleReturn(true)
                    // The add-integral text is replaced only when userInfo is present; otherwise
                    // the button keeps whatever text it already has.
                    mEntity.userInfo?.let { this.text = it.enjoyUserPoint }
                }
                mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                    StringUtils.getString(R.string.mine_welfare_do_task_upgrade)
            }
            3 -> {
                mView.findViewById<TextView>(R.id.mine_tv_welfare_view_tip).apply {
                    // A null isNoVipTip is still assigned, so the tip view is shown either way.
                    text = mEntity.userInfo?.isNoVipTip
                    setVisibleReturn(true)
                    setTextColor(ColorUtils.getColor(R.color.color_FFB816))
                }
                mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                    StringUtils.getString(R.string.mine_welfare_unlock_reward)
            }
            else -> {
                // Unknown statuses reuse the status 2 label but change no tip or add-integral
                // view.
                mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).text =
                    StringUtils.getString(R.string.mine_welfare_do_task_upgrade)
            }
        }
    }

    private fun setView() {
        when {
            // Types 6 and 8 widen both the frame and the image to 160dp; only type 6 also shows
            // the pendant background.
            mData.rewardType == 6 -> {
                mView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(160)
                }
                mView.findViewById<SimpleDraweeView>(R.id.mine_iv_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(160)
                }
                mView.findViewById<View>(R.id.mine_tv_welfare_view_pendant_bg).setVisibleReturn(true)
            }
            mData.rewardType == 8 -> {
                mView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(160)
                }
                mView.findViewById<SimpleDraweeView>(R.id.mine_iv_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(160)
                }
                mView.findViewById<View>(R.id.mine_tv_welfare_view_pendant_bg).setVisibleReturn(false)
            }
            else -> {
                // Other types use 72dp for the frame and 71dp for the image inside it.
                mView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(72)
                }
                mView.findViewById<SimpleDraweeView>(R.id.mine_iv_welfare_view_img).apply {
                    layoutParams.width = dpIntToPx(71)
                }
                mView.findViewById<View>(R.id.mine_tv_welfare_view_pendant_bg).setVisibleReturn(false)
            }
        }
        // For these items the button label waits for the presenter callback; if none arrives, the
        // button keeps its layout or previous text.
        if (mData.rewardType > 2 && mData.isStatusGotNot()) {
            mPresenter.getGoodOwned(mData)
        } else {
            setBtn()
        }
        mView.findViewById<View>(R.id.mine_iv_welfare_view_status).setVisibleReturn(mData.isUnableGetStatus())
        // Example: rewardType 1, rewardName "Points", rewardContent "50" gives "Points+50"; any
        // other type always ends in "+1".
        val count = if (mData.rewardType == 1) mData.rewardContent else "1"
        mView.findViewById<TextView>(R.id.mine_tv_welfare_view_title).text = mData.rewardName + "+" + count
        mView.findViewById<TextView>(R.id.mine_tv_welfare_view_content).text = mData.rewardDesc
        WelfareUtils.setStatusIcon(mData.status, mView.findViewById<ImageView>(R.id.mine_iv_welfare_view_status))
        var imgUrl = mData.rewardImg
        // Type 6 loads the large image, matching the wider 160dp area set above.
        if (mData.rewardType == 6) {
            imgUrl = mData.rewardImgBig
        }
        // With a null or empty URL the image view is left as it was, so on refresh it may keep the
        // previous reward's image.
        if (!imgUrl.isNullOrEmpty()) {
            mView.findViewById<SimpleDraweeView>(R.id.mine_iv_welfare_view_img)?.apply {
                hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                ImageLoadHelp.Builder().loadWebp(this, imgUrl, true)
            }
        }
        // Rewards already claimed get the faded 40 variants of the same two gradient colors.
        if (mData.isStatusGot()) {
            mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).delegate.setGradientColors(
                ContextCompat.getColor(context, R.color.color_FFB516_40),
                ContextCompat.getColor(context, R.color.color_FF9535_40)
            )
        } else {
            mView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_view_confirm).delegate.setGradientColors(
                ContextCompat.getColor(context, R.color.color_FFB516),
                ContextCompat.getColor(context, R.color.color_FF9535)
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_dialog_welfare_view
    }

    /**
     * Presenter callback for the request made in setView; it only relabels the button.
     */
    override fun onGetGoodOwnedSuccess(data: MineEnjoyUserPointEntity) {
        setBtn(data)
    }

    /**
     * Reruns the whole setView, including a new getGoodOwned request when the new item needs one.
     */
    fun refreshData(data: MineWelfareRewardSubItemEntity) {
        this.mData = data
        setView()
    }
    /**
     * Implemented by the host to act on the dialog's buttons; the dialog calls these but dismisses
     * itself only for the go-to-task action.
     */
    interface OnBtnClickListener {
        fun onGetRewardAction()
        fun onGotoTaskAction()
        fun onAddIntegralAction()
    }

}
