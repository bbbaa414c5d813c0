/*
 * A feedback form for the in-game menu that implements MineFeedbackContract.View, so
 * MineFeedbackPresenter reports back through operateSuccess and operateFail. Text edits drive
 * updateLimit, which enables the submit button and updates the length counter. Image requests go
 * out through GameMenuManager's subject, and the chosen paths come back through addImgs. mImgs is
 * the only source for the image grid, and each change to it is followed by updateImgs, which
 * rebuilds the adapter data. Submitting sends the content, contact, current game id and image
 * paths, and a success clears the form.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import ad.listener.SimpleTextWatcher
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.throttleClick
import com.mobile.commonmodule.adapter.CommonAddImgAdapter
import com.mobile.commonmodule.contract.MineFeedbackContract
import com.mobile.commonmodule.dialog.CommonSelectPicFromDialog
import com.mobile.commonmodule.dialog.PicFromDialogListener
import com.mobile.commonmodule.entity.CommonAddImgEntity
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import com.mobile.commonmodule.presenter.MineFeedbackPresenter
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameFragmentGameMenuFeedbackBinding
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.minemodule.ui.MineFeedbackActivity

/**
 * 游戏菜单里的反馈页，菜单布局的一格：填写反馈内容、图片与联系方式，提交当前游戏的反馈；顶部显示客服 QQ。
 * 图片由游戏页选（notifyFeedBackSelectPic），选好的经 [addImgs] 回来。
 */
class GameMenuFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MineFeedbackContract.View {

    private val binding = GameFragmentGameMenuFeedbackBinding.inflate(LayoutInflater.from(context), this, true)
    private val mPresenter = MineFeedbackPresenter()
    /**
     * This limit is checked only at submit time in feedbackOperate; updateLimit just displays it.
     */
    private val mContentMaxLength = 500

    /** 选好的图片路径，最多 [maxImgs] 张；格子里跟着一格加号，满了就没有 */
    private val mImgs = mutableListOf<String>()
    private val maxImgs = 3
    private val mImgsAdapter = CommonAddImgAdapter()

    init {
        // Registers this view as the target for the presenter's results.
        mPresenter.init(this)
        MineFeedbackActivity.initQqViews(
            binding.mineTvMenuFeedbackQq, binding.mineIvMenuFeedbackQqCopy, binding.mineTvMenuFeedbackRechargeQq,
            binding.mineIvMenuFeedbackRechargeQqCopy, binding.mineClMenuFeedbackTopBg
        )
        // The span count equals maxImgs, so three images, or fewer plus the add cell, fit on one
        // row.
        binding.gameMenuRcvFeedbackImgs.layoutManager = GridLayoutManager(context, maxImgs)
        binding.gameMenuRcvFeedbackImgs.adapter = mImgsAdapter
        mImgsAdapter.addCallBack = { selectPic() }
        mImgsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.common_iv_add_img_delete) {
                // position indexes mImgs directly because updateImgs puts every image entry first
                // and the add cell last.
                mImgs.removeAt(position)
                updateImgs()
            }
        }
        updateImgs()
        binding.gameMenuEtFeedbackContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateLimit()
            }
        })
        binding.gameMenuTvFeedbackSubmit.throttleClick { feedbackOperate() }
        updateLimit()
    }

    private fun content() = binding.gameMenuEtFeedbackContent.text.toString().trim()

    /** 加号：拍照或从相册选剩下的张数，交给游戏页打开选图页 */
    private fun selectPic() {
        CommonSelectPicFromDialog.show(context, object : PicFromDialogListener {
            override fun onCamera(tDialog: BasePopupView?) {
                tDialog?.dismiss()
                GameMenuManager.instance.getSubject().notifyFeedBackSelectPic(true, true, 1)
            }

            override fun onAlbum(tDialog: BasePopupView?) {
                tDialog?.dismiss()
                // Asks only for the free slots: with 1 image already chosen, 3 - 1 = 2.
                GameMenuManager.instance.getSubject().notifyFeedBackSelectPic(false, false, maxImgs - mImgs.size)
            }
        })
    }

    /** 游戏页选好的图片，放不下的不要 */
    fun addImgs(paths: List<String>) {
        // Drops empty paths, then keeps only what fits: with 2 images held and 3 paths returned,
        // take(1) adds only the first.
        mImgs.addAll(paths.filter { !TextUtils.isEmpty(it) }.take(maxImgs - mImgs.size))
        updateImgs()
    }

    private fun updateImgs() {
        val items = mImgs.map { path -> CommonAddImgEntity().apply { imagePath = path } }.toMutableList()
        // The add cell appears only below maxImgs, so a grid holding 3 images has none.
        if (mImgs.size < maxImgs) items.add(CommonAddImgEntity().apply { isAdd = true })
        mImgsAdapter.setNewData(items)
        binding.gameMenuTvFeedbackImgsLimit.text = String.format("%d / $maxImgs", mImgs.size)
    }

    private fun updateLimit() {
        // content() trims, so text made only of spaces keeps submit disabled.
        binding.gameMenuTvFeedbackSubmit.isEnabled = content().isNotEmpty()
        binding.gameMenuTvFeedbackLimit.text = String.format("%d / $mContentMaxLength", content().length)
    }

    /** 游戏内反馈没有问题类型可选，类型记 0；反馈带上当前游戏的 id */
    private fun feedbackOperate() {
        // The length is measured on the trimmed text, so 500 characters with extra spaces around
        // them still pass.
        if (content().length > mContentMaxLength) {
            ToastHelper.show(context.getString(R.string.common_content_out))
            return
        }
        // With no game detail the id is sent as an empty string; toList() passes a new list, so
        // later changes to mImgs do not touch the request.
        mPresenter.feedbackOperate(
            false, 0, content(), binding.gameMenuEvFeedbackContact.text.toString().trim(),
            GamePlayingManager.gameState.gameDetail?.gid ?: "", "", mImgs.toList()
        )
    }

    override fun operateSuccess(res: FeedbackSuccessEntity) {
        // The server's subtitle wins over the local success string.
        ToastHelper.show(res.subtitle ?: context.getString(R.string.mine_feedback_success_title))
        binding.gameMenuEtFeedbackContent.setText("")
        binding.gameMenuEvFeedbackContact.setText("")
        // Clearing and rebuilding brings the add cell back.
        mImgs.clear()
        updateImgs()
    }

    override fun operateFail(s: String?) {
        ToastHelper.show(s)
    }
}
