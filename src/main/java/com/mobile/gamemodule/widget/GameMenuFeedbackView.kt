package com.mobile.gamemodule.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ad.listener.SimpleTextWatcher
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.throttleClick
import com.mobile.commonmodule.contract.MineFeedbackContract
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import com.mobile.commonmodule.presenter.MineFeedbackPresenter
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameFragmentGameMenuFeedbackBinding
import com.mobile.gamemodule.strategy.GamePlayingManager

/**
 * 游戏菜单里的反馈页，菜单布局的一格：填写反馈内容与联系方式，提交当前游戏的反馈；顶部显示客服 QQ。
 */
class GameMenuFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MineFeedbackContract.View {

    private val binding = GameFragmentGameMenuFeedbackBinding.inflate(LayoutInflater.from(context), this, true)
    private val mPresenter = MineFeedbackPresenter()
    private val mContentMaxLength = 500

    init {
        mPresenter.init(this)
        val qq = CommonConfigManager.getInstance().getAvatar()
        val rechargeQq = CommonConfigManager.getInstance().getRoomId()
        binding.mineTvMenuFeedbackQq.text = context.getString(R.string.mine_feedback_qq, qq)
        binding.mineTvMenuFeedbackQq.setVisibleReturn(!TextUtils.isEmpty(qq))
        binding.mineIvMenuFeedbackQqCopy.setVisibleReturn(!TextUtils.isEmpty(qq))
        binding.mineIvMenuFeedbackQqCopy.throttleClick { CommonUtils.copyToClipboard(qq) }
        binding.mineTvMenuFeedbackRechargeQq.text = rechargeQq
        binding.mineTvMenuFeedbackRechargeQq.setVisibleReturn(!TextUtils.isEmpty(rechargeQq))
        binding.mineIvMenuFeedbackRechargeQqCopy.setVisibleReturn(!TextUtils.isEmpty(rechargeQq))
        binding.mineIvMenuFeedbackRechargeQqCopy.throttleClick { CommonUtils.copyToClipboard(rechargeQq) }
        binding.mineClMenuFeedbackTopBg.setVisibleReturn(!(TextUtils.isEmpty(qq) && TextUtils.isEmpty(rechargeQq)))
        binding.gameMenuEtFeedbackContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateLimit()
            }
        })
        binding.gameMenuTvFeedbackSubmit.throttleClick { feedbackOperate() }
        updateLimit()
    }

    private fun content() = binding.gameMenuEtFeedbackContent.text.toString().trim()

    private fun updateLimit() {
        binding.gameMenuTvFeedbackSubmit.isEnabled = content().isNotEmpty()
        binding.gameMenuTvFeedbackLimit.text = String.format("%d / $mContentMaxLength", content().length)
    }

    /** 游戏内反馈没有问题类型可选，类型记 0；反馈带上当前游戏的 id */
    private fun feedbackOperate() {
        if (content().length > mContentMaxLength) {
            ToastHelper.show(context.getString(R.string.common_content_out))
            return
        }
        mPresenter.feedbackOperate(
            false, 0, content(), binding.gameMenuEvFeedbackContact.text.toString().trim(),
            GamePlayingManager.gameState.gameDetail?.gid ?: "", "", null
        )
    }

    override fun operateSuccess(res: FeedbackSuccessEntity) {
        ToastHelper.show(res.subtitle ?: context.getString(R.string.mine_feedback_success_title))
        binding.gameMenuEtFeedbackContent.setText("")
        binding.gameMenuEvFeedbackContact.setText("")
    }

    override fun operateFail(s: String?) {
        ToastHelper.show(s)
    }
}
