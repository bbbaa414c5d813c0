package com.mobile.basemodule.delegate

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.GlideImageGetter
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import java.lang.ref.WeakReference

/**
 * Rich属性文本处理代理
 */
class RichTextDelegate(context: Context) {

    private var contextRef: WeakReference<Context>? = WeakReference(context)

    /**
     * 渲染富文本（无内部点击）
     */
    fun renderRichText(
        text: String,
        view: TextView,
        imgAutofix: Boolean = false,
        linkColor: Int = Color.parseColor("#4078C0"),
        linkUnderline: Boolean = true,
        clickCallback: (String) -> Unit
    ) {
        val ref = contextRef ?: return
        RichText.p(ref.get())
        RichText.h(text)
            .autoFix(imgAutofix)
            .autoPlay(true)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.none)
            .size(Int.MIN_VALUE, Int.MIN_VALUE)
            .resetSize(false)
            .clickable(true)
            .linkFix { b ->
                b.setColor(linkColor)
                b.c(linkUnderline)
            }
            .imageGetter(GlideImageGetter())
            .urlClick {
                // Every clicked URL goes to clickCallback, and true is returned for each click.
                clickCallback.invoke(it)
                true
            }
            .cache(CacheType.all)
            .into(view)
    }

    /**
     * 渲染富文本（支持内部点击）
     */
    fun renderRichTextClickable(
        text: String,
        view: TextView,
        imgAutofix: Boolean = false,
        linkColor: Int = Color.parseColor("#4078C0"),
        linkUnderline: Boolean = true,
        clickable: Boolean = true,
        urlActionCallback: ((String) -> Unit)? = null
    ) {
        val ref = contextRef ?: return
        RichText.p(ref.get())
        RichText.h(text)
            .autoFix(imgAutofix)
            .autoPlay(true)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.none)
            .size(Int.MIN_VALUE, Int.MIN_VALUE)
            .resetSize(false)
            .clickable(true)
            .linkFix { b ->
                b.setColor(linkColor)
                b.c(linkUnderline)
            }
            .imageGetter(GlideImageGetter())
            .urlClick {
                // With clickable false, no action runs, yet true is still returned below.
                if (clickable) {
                    // invoke returns Unit, never null, so linkAction2 runs only when no
                    // urlActionCallback was passed.
                    urlActionCallback?.invoke(it) ?: ServiceRegistry.mCommonService.linkAction2(it)
                }
                true
            }.cache(CacheType.all)
            .into(view)
    }

    /**
     * 清理资源
     */
    fun clearRichText() {
        contextRef?.let { RichText.g(it.get()) }
        RichText.u()
    }
}
