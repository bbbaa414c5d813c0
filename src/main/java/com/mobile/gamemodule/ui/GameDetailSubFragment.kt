/*
 * Shows a game's operation text as clickable rich text in a lazily loaded fragment. Arguments from
 * buildBundle carry a URL and fallback content. On lazy load, a non-empty URL is fetched by the
 * presenter and the reply arrives in getInfoSuccess; otherwise the fallback content is used
 * directly. Both paths end in setContent, which renders through the delegate made in init and
 * cleared in onDestroy.
 */
package com.mobile.gamemodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import app.lazyload.LazyLoadable
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailOperateContract
import com.mobile.gamemodule.entity.GameOperateRespEntity
import com.mobile.gamemodule.presenter.GameDetailOperatePresenter

class GameDetailSubFragment : BaseFragment(), GameDetailOperateContract.View, LazyLoadable {
    /**
     * Read once on first access; it is null only when the fragment has no arguments.
     */
    private val operateContent: String? by lazy {
        arguments?.getString(
            "data",
            ""
        )
    }
    private val operateUrl: String? by lazy { arguments?.getString("param", "") }

    var mPresenter: GameDetailOperatePresenter = GameDetailOperatePresenter()
    var richDelegate: RichTextDelegate? = null

    private fun setContent(content: String?) {
        // A reply that arrives after the fragment is detached is dropped here.
        if (isAdded) {
            if (!TextUtils.isEmpty(content)) {
                // The text is expected to be Base64-encoded; empty input or an empty decode result
                // renders nothing.
                val content = StringFormatUtils.base64Decode(content)
                if (!TextUtils.isEmpty(content)) {
                    // This does nothing if init had no context to build the delegate.
                    richDelegate?.renderRichTextClickable(
                        content, requireView().findViewById<TextView>(R.id.game_tv_content), true
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.game_fragment_detail_sub

    override fun init(savedInstanceState: Bundle?) {
        context?.let {
            richDelegate = RichTextDelegate(it)
        }
        mPresenter.init(this)
    }

    override fun getInfoSuccess(respon: GameOperateRespEntity) {
        setContent(respon.operateDesc)
    }


    override fun onLazyLoad() {
        if (!TextUtils.isEmpty(operateUrl)) {
            mPresenter.getInfo(operateUrl ?: "", this)
        } else {
            setContent(operateContent)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        richDelegate?.clearRichText()
    }

    companion object {
        /**
         * @param operateUrl 请求url
         * @param operateContent 备用文字
         */
        fun buildBundle(
            operateUrl: String?,
            operateContent: String?
        ): Bundle {
            // These keys must match the lazy readers above: "data" holds the content and "param"
            // holds the URL.
            val bundle = Bundle()
            bundle.putString("data", operateContent)
            bundle.putString("param", operateUrl)
            return bundle
        }
    }
}
