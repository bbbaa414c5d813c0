/*
 * Shows a preview of a forum post. The HTML arrives through the ARouter extra "data". init binds
 * the layout, injects that extra, styles the title bar's right-hand "push" action, and then passes
 * the HTML to the preview content view.
 */
package com.mobile.forummodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.forummodule.R
import com.mobile.forummodule.databinding.ForumActivityPostPreviewBinding

@Route(path = "/forum/post_preview")
class ForumPostPreviewActivity : BaseActivity() {
    var binding: ForumActivityPostPreviewBinding? = null

    /**
     * Filled from the "data" extra when inject runs. It stays an empty string if the extra is
     * absent.
     */
    @Autowired(name = "data")
    @JvmField
    var contentHtml = ""


    private fun initData() {
        binding?.forumPdvPostPreviewContent?.setData(contentHtml)
    }

    private fun initView() {
        binding?.forumTvPostPreviewTitle?.apply {
            rightTextView.setBackgroundResource(R.drawable.common_bg_action_alpha_13)
            // The dp values become pixels for the current screen, giving 12 dp left and right and
            // 6 dp top and bottom around the push label.
            rightTextView.setPadding(
                12.dpIntToPx(),
                6.dpIntToPx(),
                12.dpIntToPx(),
                6.dpIntToPx()
            )
            setCenterTitleBold(true)
            rightTitle = context.getString(R.string.forum_push)
            rightTitleColor = gColor(R.color.app_color_white)
            rightTitleSize = 13f
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                }

                override fun onRightTitleAction(view: View) {
                    toast("预览发布")
                }

            })
        }
    }

    override fun getLayoutId(): Int = R.layout.forum_activity_post_preview

    override fun init(savedInstanceState: Bundle?) {
        // binding must be set first because initView and initData reach it through safe calls.
        // They would silently do nothing while it is null.
        binding = ForumActivityPostPreviewBinding.bind(contentView)
        // Injection must happen before initData, or setData would receive the empty default
        // instead of the passed HTML.
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }
}
