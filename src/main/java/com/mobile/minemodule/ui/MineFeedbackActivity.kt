/*
 * A feedback form screen. The user picks a reason from a wheel popup, writes a description, can
 * add a contact, and attaches up to three images before submitting through MineFeedbackPresenter.
 * Images live in mImgs, which the grid adapter shares. One placeholder "add" entry stays at the
 * end of that list while slots are free, and camera or gallery picks are inserted at the front.
 * The trimmed content length drives both the submit button's enabled state and the "n / 500"
 * counter. Leaving by back or the title icon first asks the virtual service to restart the game
 * named by packag.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.throttleClick
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.adapter.CommonAddImgAdapter
import com.mobile.commonmodule.contract.MineFeedbackContract
import com.mobile.commonmodule.dialog.CommonSelectPicFromDialog
import com.mobile.commonmodule.entity.CommonAddImgEntity
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import com.mobile.commonmodule.presenter.MineFeedbackPresenter
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonPictureImageEngine
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityFeedbackBinding
import com.mobile.minemodule.entity.MineFeedbackQuestionEntity
import com.zyyoona7.wheel.WheelView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ad.listener.SimpleTextWatcher

@Route(path = "/mine/feedback")
class MineFeedbackActivity : BaseActivity(), MineFeedbackContract.View {

    /**
     * Released in onDestroy; every view access goes through binding?, so a late callback after
     * destruction touches no views.
     */
    var binding: MineActivityFeedbackBinding? = null

    @JvmField
    @Autowired(name = "id")
    var targetId: String? = null

    /**
     * Passed as the first argument to the presenter's feedbackOperate.
     */
    @JvmField
    @Autowired(name = "from")
    var isFromLab: Boolean = false

    @Autowired(name = "forum_id")
    @JvmField
    var mForumId: String? = null

    /**
     * Read in initView, which is why inject must run before initView; when true, the
     * common-question entry is hidden.
     */
    @Autowired(name = "is_from_game")
    @JvmField
    var mIsFromGame: Boolean = false

    /**
     * Package handed to the virtual service when the screen is left; when null, nothing is
     * restarted.
     */
    @Autowired(name = "virtual_package_Name")
    @JvmField
    var packag: String? = null

    var mPresenter: MineFeedbackPresenter = MineFeedbackPresenter()

    /**
     * Given mImgs itself by setNewData, so later edits to mImgs show up after a notify call
     * without copying.
     */
    var mImgsAdapter = CommonAddImgAdapter()
    /**
     * Holds picked images, newest first, plus at most one placeholder entry with isAdd set.
     */
    var mImgs: MutableList<CommonAddImgEntity> = mutableListOf()
    var maxImgs = 3
    /**
     * Submit is refused above this trimmed length, and the counter shows it as the denominator.
     */
    var mContentMaxLength = 500


    /**
     * A single lazy instance, so remove(mAddImgItem) takes out that same entry and getAddItem can
     * put it back later.
     */
    val mAddImgItem: CommonAddImgEntity by lazy {
        CommonAddImgEntity().apply {
            isAdd = true
        }
    }

    //反馈原因类型
    var mFeedbackReasonType = -1

    /**
     * One entry per string in the reasons array, in array order; the wheel's position maps to the
     * reason number sent to the server.
     */
    val questions: List<MineFeedbackQuestionEntity> by lazy {
        mutableListOf<MineFeedbackQuestionEntity>().apply {
            resources.getStringArray(R.array.mine_feedback_reasons).forEach {
                val entity = MineFeedbackQuestionEntity().apply { title = it }
                add(entity)
            }
        }
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setKeyboardEnable(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_feedback
    }

    /**
     * Binding comes first because every later step reads it. The presenter is attached before the
     * listeners can trigger a submit.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityFeedbackBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    /**
     * The adapter starts out empty, and the placeholder added here gives the grid one add tile and
     * a "0 / 3" label.
     */
    private fun initData() {
        mImgsAdapter.setNewData(mImgs)
        getAddItem()
    }

    private fun initView() {
        binding?.mineTvFeedbackQuestionCommon?.setVisibleReturn(!mIsFromGame)
        binding?.run { initQqViews(mineTvFeedbackQq, mineIvFeedbackQqCopy, mineTvFeedbackRechargeQq, mineIvFeedbackRechargeQqCopy, mineTvFeedbackTopBg) }
        binding?.mineEvFeedbackContact?.setSingleLine()
        initImgsView()
        updateLimit()
        // Forces left-to-right layout of the content field whatever the system locale.
        binding?.mineEtFeedbackContent?.textDirection = View.TEXT_DIRECTION_LTR
    }

    private fun initImgsView() {
        binding?.mineRcvFeedbackImgs?.apply {
            adapter = mImgsAdapter
            // Three columns, so a full set of three images fills one row.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * Counts the content after trimming every leading and trailing char with code at most 0x20.
     * For "  ab " the left index moves to 2, then the right index moves from 4 to 3, giving "ab"
     * and length 2. Empty or all-blank text gives 0.
     */
    private fun getFeedbackContentLength(): Int {
        val feedback = binding?.mineEtFeedbackContent?.text.toString()
        var leftIndex = 0
        var rightIndex = feedback.length - 1
        var isStart = false
        // The range is fixed at the start. Left trimming runs until the first visible char, then
        // each remaining pass trims from the right until a visible char ends the loop.
        for (i in leftIndex..rightIndex) {
            if ((if (!isStart) feedback[leftIndex] else feedback[rightIndex]).code <= 0x20) {
                if (!isStart) {
                    leftIndex++
                } else {
                    rightIndex--
                }
            } else {
                if (!isStart) {
                    isStart = true
                } else {
                    break
                }
            }
        }
        val content = feedback.subSequence(leftIndex, rightIndex + 1).toString()
        return content.length
    }

    /**
     * Wires the title, reason, content, submit and image-grid handlers. These need binding and the
     * presenter already set up by init.
     */
    private fun initListener() {
        binding?.mineTvFeedbackQuestionCommon?.throttleClick {
        }

        binding?.mineTvFeedbackTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                // The restart is only launched here, and finish does not wait for it.
                restartVirtualGame()
                finish()
            }
        })

        binding?.mineTvFeedbackQuestionType?.throttleClick {
            showSelectTypeDialog()
        }


        binding?.mineEtFeedbackContent?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Re-evaluates the button and counter on every edit, including pasted text.
                updateLimit()
            }
        })
        binding?.mineTvFeedbackSubmit?.throttleClick {
            // This check uses the same trimmed length as the counter, while feedbackOperate
            // applies its own checks to the trimmed text.
            if (getFeedbackContentLength() > mContentMaxLength) {
                binding?.mineTvFeedbackLimit?.isEnabled = false
                ToastHelper.show(getString(R.string.common_content_out))
                return@throttleClick
            }
            feedbackOperate()
        }

        // Handles clicks on child views of grid items; only the delete button changes the list.
        mImgsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.common_iv_add_img_delete) {
                mImgs.removeAt(position)
                // The adapter shares mImgs, so this removes by value and leaves the list as it is
                adapter.data.remove(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.data.size)
            }
            // This runs after any child click. When deleting from a full grid leaves no
            // placeholder, one is appended again at the end.
            if (mImgs.none { it.isAdd }) {
                getAddItem()
            }
            updateImgsLimit()
        }

        // Takes the placeholder into account. With one image plus the placeholder (size 2), 3 + 1
        // − 2 = 2 more images can be chosen in the gallery.
        mImgsAdapter.addCallBack = {
            val size = maxImgs + 1 - mImgs.size
            CommonSelectPicFromDialog.showDialog(this, { imgData, type ->
                when (type) {
                    1 -> {
                        //相机
                        if (imgData == null) {
                            // The camera path passes null when no photo was taken.
                            ToastHelper.show(getString(R.string.mine_picture_select_cancel))
                        } else {
                            // The placeholder is dropped once this photo fills the last slot.
                            if (mImgs.size + 1 > maxImgs) {
                                mImgs.remove(mAddImgItem)
                            }
                            // Inserting at index 0 keeps the placeholder, if present, as the last
                            // tile.
                            mImgs.add(0, imgData)
                            mImgsAdapter.notifyDataSetChanged()
                            updateImgsLimit()
                        }
                    }

                    // Its result comes back through onActivityResult under the same request code,
                    // 188.
                    2 -> {
                        //相册
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(CommonPictureImageEngine)
                            .maxSelectNum(size)
                            .forResult(188)
                    }
                }
            })
        }
    }

    /**
     * Appends the shared placeholder and refreshes the grid and the label; callers make sure none
     * is already present.
     */
    private fun getAddItem() {
        mImgs.add(mAddImgItem)
        mImgsAdapter.notifyDataSetChanged()
        updateImgsLimit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188 -> {
                if (resultCode == RESULT_OK) {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // With one image plus the placeholder (size 2) and two picks, 2 + 2 = 4 > 3,
                    // so the placeholder goes and three images remain.
                    if (mImgs.size + result.size > 3) {
                        mImgs.remove(mAddImgItem)
                    }
                    result.forEach {
                        val path = PicturePathUtil.getPath(it)
                        // Picks whose path resolves to empty are skipped and add no tile.
                        if (!TextUtils.isEmpty(path)) {
                            val item = CommonAddImgEntity().apply {
                                this.imagePath = path
                            }
                            // Each pick goes to the front, so a multi-select ends up in reverse
                            // order ahead of older images.
                            mImgs.add(0, item)
                        }
                    }
                    mImgsAdapter.notifyDataSetChanged()
                    updateImgsLimit()
                }
            }
        }
    }


    fun updateImgsLimit() {
        binding?.mineTvFeedbackImgsLimit?.let {
            // Counts only photos, not the placeholder entry, so 2 photos plus the placeholder show
            // "2 / 3".
            it.text = String.format("%d / $maxImgs", mImgs.count { !it.isAdd })
        }
        // The label is made visible on every update, so it stays hidden only until the first one.
        binding?.mineTvFeedbackImgsLimit?.visibility = View.VISIBLE
    }

    /**
     * Called from initView and after every text change.
     */
    fun updateLimit() {
        binding?.mineTvFeedbackSubmit?.let {
            // Submit stays disabled until there is at least one visible char.
            it.isEnabled = getFeedbackContentLength() > 0
        }
        val feedbackContentLength = getFeedbackContentLength()
        binding?.mineTvFeedbackLimit?.let {
            it.text = String.format("%d / $mContentMaxLength", feedbackContentLength)
        }
        // The counter turns disabled only from the submit handler when the text is too long. It is
        // re-enabled here once the length drops below the maximum, so at exactly 500 it keeps its
        // last state.
        if (feedbackContentLength < mContentMaxLength) {
            binding?.mineTvFeedbackLimit?.isEnabled = true
        }
    }

    /**
     * Same restart as the title's back icon, so both ways out behave alike.
     */
    override fun onBackPressed() {
        restartVirtualGame()
        super.onBackPressed()
    }


    /**
     * A bottom popup with a wheel of questions, capped at 206dp high. Only confirm changes the
     * chosen type; cancel leaves the previous choice.
     */
    private fun showSelectTypeDialog() {
        XPopup.Builder(this).maxHeight(SizeUtils.dp2px(206F)).asCustom(object : BottomPopupView(this) {
            override fun onCreate() {
                super.onCreate()

                val tvConfirm = findViewById<TextView>(R.id.mine_tv_feedback_question_type_comfirm)
                val tvCancel = findViewById<TextView>(R.id.mine_tv_feedback_question_type_cancel)
                val wheelView = findViewById<WheelView>(R.id.mine_wv_feedback_question_type_list)
                wheelView?.data = questions
                tvConfirm.setOnClickListener {
                    dismiss()
                    // Reason numbers start at 1, so the third wheel entry sends 3, and −1 means
                    // nothing has been chosen.
                    mFeedbackReasonType = wheelView.selectedItemPosition + 1
                    val selectData = wheelView.selectedItemData as MineFeedbackQuestionEntity
                    binding?.mineTvFeedbackQuestionType?.text = selectData.title
                }
                tvCancel?.setOnClickListener {
                    dismiss()
                }
            }

            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_feedback_question_type
            }
        }).show()
    }

    /**
     * Checks run in order and stop at the first failure: a reason must be chosen, the content must
     * be at least 10 chars after trim, and it must not be rejected by isDigitsOnlyIgnoringSpaces.
     */
    private fun feedbackOperate() {
        val feedback: String = binding?.mineEtFeedbackContent?.text.toString().trim()
        if (mFeedbackReasonType == -1) {
            toast(getString(R.string.mine_feedback_question_select_remain))
            return
        }
        if (feedback.length < 10) {
            toast(getString(R.string.mine_feedback__content_remain))
            return
        }

        if (StringFormatUtils.isDigitsOnlyIgnoringSpaces(feedback)) {
            toast(getString(R.string.mine_feedback__number_remain))
            return
        }

        // Drops the placeholder and any entry without a path, keeping the newest-first order.
        val imgsFile =
            mImgs.filter { !it.isAdd }.mapNotNull { it.imagePath }.toList()

        val contact = binding?.mineEvFeedbackContact?.text.toString().trim()
        // The outcome arrives through operateSuccess or operateFail of MineFeedbackContract.View.
        mPresenter.feedbackOperate(
            isFromLab,
            mFeedbackReasonType,
            feedback,
            contact,
            targetId ?: "",
            mForumId ?: "",
            imgsFile,
        )

    }

    /**
     * Hides the form and shows the success panel; the subtitle text comes from the server
     * response.
     */
    override fun operateSuccess(res: FeedbackSuccessEntity) {
        binding?.mineLlFeedbackSuccess?.setVisibleReturn(true)
        binding?.mineNsvRoot?.setVisibleReturn(false)
        binding?.mineIvFeedbackSuccessIcon?.let {
            ImageLoadHelp.Builder().setCenterLoad().load(R.mipmap.mine_bind_yw_success, it)
        }
        binding?.mineTvFeedbackSuccessTitle?.text =
            StringUtils.getString(R.string.mine_feedback_success_title)
        binding?.mineTvFeedbackSuccessSubtitle?.text =
            res.subtitle
    }

    override fun operateFail(string: String?) {
        toast(string)
    }

    /**
     * Runs in a new IO-dispatcher scope not tied to this activity, so the call can continue after
     * finish.
     */
    private fun restartVirtualGame() {
        CoroutineScope(Dispatchers.IO).launch {
            packag?.let {
                ServiceRegistry.mVirtualService.restartGame(this@MineFeedbackActivity, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * The support QQ and the recharge QQ at the top, each with its copy button: each shows only
         * when it is set, and the top background goes when neither is. The in-game menu's feedback
         * page shows the same block over its own views.
         */
        fun initQqViews(qq: TextView, qqCopy: View, rechargeQq: TextView, rechargeQqCopy: View, topBg: View) {
            qq.setVisibleReturn(!TextUtils.isEmpty(CommonConfigManager.getInstance().getAvatar()))
            qqCopy.setVisibleReturn(!TextUtils.isEmpty(CommonConfigManager.getInstance().getAvatar()))
            qqCopy.setOnClickListener {
                CommonUtils.copyToClipboard(CommonConfigManager.getInstance().getAvatar())
            }
            // The support entry shows getAvatar through a formatted string, while the recharge
            // entry below shows getRoomId as it is.
            qq.text = qq.context.getString(R.string.mine_feedback_qq, CommonConfigManager.getInstance().getAvatar())
            rechargeQq.setVisibleReturn(!TextUtils.isEmpty(CommonConfigManager.getInstance().getRoomId()))
            rechargeQqCopy.setVisibleReturn(!TextUtils.isEmpty(CommonConfigManager.getInstance().getRoomId()))
            rechargeQq.text = CommonConfigManager.getInstance().getRoomId()
            topBg.setVisibleReturn(
                !(TextUtils.isEmpty(CommonConfigManager.getInstance().getAvatar()) &&
                        TextUtils.isEmpty(CommonConfigManager.getInstance().getRoomId()))
            )
            rechargeQqCopy.throttleClick {
                // Copies only what extractDigits returns from the shown text, not the raw
                // configured value.
                CommonUtils.copyToClipboard(StringFormatUtils.extractDigits(rechargeQq.text.toString()))
            }
        }
    }
}
