/*
 * Previews a chat background image whose URL arrives through the ARouter extra "param". init
 * injects that extra, then sets up a title bar. Only the back action is written by hand; other
 * title callbacks go to a dynamic proxy. The image view is shown or hidden by whether the URL is
 * empty, and the URL is then loaded centered with a placeholder and an error image.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.title.BaseTitleActionListener
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivitySetChatBgPreviewBinding
import java.lang.reflect.Proxy
import kotlin.jvm.JvmField

@Route(path = "/mine/set_chat_bg_preview")
class MineSetChatBgPreviewActivity : BaseMviActivity<MineActivitySetChatBgPreviewBinding>({
    MineActivitySetChatBgPreviewBinding.inflate(it)
}) {

    @Autowired(name = "param")
    @JvmField
    var url: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // Must run before url is read; skipped, url keeps its "" default, the image view is hidden
        // and an empty URL is passed to the loader.
        ARouter.getInstance().inject(this)
        binding.mineTvSetChatBgPreviewTitle.apply {
            setCenterTitle("示例平台官方001")
            setCenterTitleBold(true)
            setRightIcon(R.mipmap.game_ic_game_detail_menu)
            // 未重写的回调交给动态代理处理
            setAction(object : BaseTitleActionListener by (Proxy.newProxyInstance(
                BaseTitleActionListener::class.java.classLoader,
                arrayOf(BaseTitleActionListener::class.java),
                ProxyHandlerFactory.createInvocationHandler()
            ) as BaseTitleActionListener) {
                // The back icon closes the preview; the right menu icon has no handler here, so
                // its callback goes to the proxy.
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
        }
        // TextUtils.isEmpty treats null and "" alike; when it is empty the view is made invisible
        // rather than removed, so it still takes layout space.
        binding.mineIvSetChatBgPreviewChatBg.setVisibleOrInvisible(!TextUtils.isEmpty(url))
        // Loading still runs for an empty url; the loading drawable is the placeholder, the
        // default error resource is the fallback, and the image appears without animation.
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setError(ImageLoadHelp.Defaults.getDefaultErrorRes())
            .setHolder(com.mobile.commonmodule.R.drawable.ic_default_square_loading)
            .isAnimate(false)
            .load(url, binding.mineIvSetChatBgPreviewChatBg)
    }


}
