/*
 * Shows one question's title and rich-text body, taken from an entity passed through ARouter. init
 * binds the layout to contentView, injects the entity and then fills the views. The stored content
 * is base64-decoded before it is rendered through the RichTextDelegate, and onDestroy clears the
 * delegate.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityQuestionDetailBinding

@Route(path = "/mine/question_detail")
class MineQuestionDetailActivity : BaseActivity() {
    /**
     * Null until init binds it; initData relies on it being set by then.
     */
    var binding: MineActivityQuestionDetailBinding? = null

    /**
     * When the extra is missing this stays null, and initData leaves every view untouched.
     */
    @JvmField
    @Autowired(name = "mine_question_detail_content")
    var mDetailEntity: MineQuestionItemEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_question_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        // Bound before initData, which dereferences binding with !!.
        binding = MineActivityQuestionDetailBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mDetailEntity?.apply {
            // Empty content or an empty decode skips the rich text, but the titles below are still
            // set.
            if (!TextUtils.isEmpty(content)) {
                val textContent = StringFormatUtils.base64Decode(content)
                if (!TextUtils.isEmpty(textContent)) {
                    richDelegate.setRichText(textContent, binding!!.mineTvQuestionDetailContent, true)
                }
            }
            // The same title fills both the top bar and the heading above the content.
            binding?.mineTvQuestionDetailCenterTitle?.text = title
            binding?.mineTvQuestionDetailContentTitle?.text = title
        }
    }

    private fun initListener() {
        binding?.mineIvQuestionDetailLeftIcon?.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
    }

    /**
     * Lazy, so onDestroy creates it just to clear it if no content was ever rendered.
     */
    val richDelegate: RichTextDelegate by lazy {
        RichTextDelegate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        richDelegate.clearRichText()
    }
}
