/*
 * Shows either the privacy policy or the user protocol as rich text, choosing between them with a
 * boolean routing extra. Init injects the extra, attaches the presenter, sets the title and asks
 * the presenter to load the content, which comes back through showContent or showMessage.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionAdapter
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.delegate.RichTextDelegate
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MinePrivacyContract
import com.mobile.minemodule.presenter.MinePrivacyPresenter
import kotlin.jvm.JvmField

@Route(path = "/mine/privacy_protocol")
class MinePrivacyActivity : BaseActivity(),MinePrivacyContract.View {

    private val richDelegate: RichTextDelegate by lazy { RichTextDelegate(this) }

     var presenter = MinePrivacyPresenter()

    /**
     * Filled by ARouter from the extra named mine_privacy_protocol; when that extra is absent the
     * value stays false, so the protocol title is shown and the protocol content is requested.
     */
    @Autowired(name = "mine_privacy_protocol")
    @JvmField
    var isPrivacy = false



    override fun getLayoutId(): Int =R.layout.mine_activity_privacy

    override fun showMessage(msg: String?) {
      getMessageHelper().show(msg)
    }

    private fun initExtras() {
    }

    /**
     * Injection must run before initTitle, which reads isPrivacy for both the title and the load
     * request; attaching the presenter first lets it call back into this view.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        presenter.attachView(this)
        initExtras()
        initTitle()
        setupTitleAction()
    }

    /**
     * Null content is ignored, leaving the text view as it was.
     */
    override fun showContent(data: String?) {
       if (data != null ){
           richDelegate.loadRichText(data,findViewById<TextView>(R.id.mine_tv_privacy_content))
       }
    }

    //富文本处理
    override fun onDestroy() {
        super.onDestroy()
        richDelegate.release()
    }

    private fun setupTitleAction() {
        findViewById<TitleView>(R.id.mine_tv_privacy_title).setAction(object : TitleActionAdapter() {
            override fun onLeftAction(view: View) {
                super.onLeftAction(view)
                finish()
            }

        })
    }

    private fun initTitle() {
        findViewById<TitleView>(R.id.mine_tv_privacy_title).apply {
            setCenterTitle(if (isPrivacy)getString(R.string.mine_setting_privacy)
            else getString(R.string.mine_setting_protocol))

        }

        presenter.loadContent(isPrivacy, this)

    }

}
