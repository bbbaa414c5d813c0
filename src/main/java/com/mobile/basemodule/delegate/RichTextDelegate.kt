/*
 * Renders rich text into a TextView with the RichText library, loading images through
 * GlideImageGetter and caching them. Both render methods set the cache directory from the weakly
 * held context and then configure the same builder. They differ only in how a tapped URL is
 * handled. setRichText and applyText are thin front ends. clearRichText clears the cache for the
 * context and recycles RichText.
 */
package com.mobile.basemodule.delegate

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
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

    /**
     * This is nullable but never set to null here; each render method returns early only if it is
     * null.
     */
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
        clickCallback: (String) -> Unit = {}
    ) {
        val ref = contextRef ?: return
        // ref.get() can be null once the context is collected, and it is passed on as is.
        RichText.initCacheDir(ref.get())
        RichText.from(text)
            .autoFix(imgAutofix)
            .autoPlay(true)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.none)
            .size(Int.MIN_VALUE, Int.MIN_VALUE)
            .resetSize(false)
            .clickable(true)
            .linkFix { b ->
                b.setColor(linkColor)
                b.setUnderLine(linkUnderline)
            }
            .imageGetter(GlideImageGetter())
            .urlClick {
                clickCallback.invoke(it)
                // Returning true tells RichText the click was handled, so only clickCallback
                // reacts to it.
                true
            }
            .cache(CacheType.all)
            .into(view)
    }

    /**
     * 渲染富文本; linkMove 为 true 时文字里的链接可点击
     */
    fun setRichText(text: String, view: TextView, linkMove: Boolean = false, clickCallback: (String) -> Unit = {}) {
        // Only text, view and callback are passed through, so image autofix, link colour and
        // underline keep their defaults.
        renderRichText(text, view, clickCallback = clickCallback)
        if (linkMove) {
            // Without LinkMovementMethod, the TextView does not deliver taps to its link spans.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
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
        RichText.initCacheDir(ref.get())
        RichText.from(text)
            .autoFix(imgAutofix)
            .autoPlay(true)
            .showBorder(false)
            .scaleType(ImageHolder.ScaleType.none)
            .size(Int.MIN_VALUE, Int.MIN_VALUE)
            .resetSize(false)
            .clickable(true)
            .linkFix { b ->
                b.setColor(linkColor)
                b.setUnderLine(linkUnderline)
            }
            .imageGetter(GlideImageGetter())
            .urlClick {
                // With clickable false, taps are swallowed: no handler runs, but true still marks
                // them as handled.
                if (clickable) {
                    // invoke returns Unit, never null, so linkAction runs only when no
                    // urlActionCallback was passed.
                    urlActionCallback?.invoke(it) ?: ServiceRegistry.mCommonService.linkAction(it)
                }
                true
            }.cache(CacheType.all)
            .into(view)
    }

    /**
     * 渲染可点击的富文本, 链接交给公共服务处理
     */
    fun applyText(
        text: String,
        view: TextView,
        imgAutofix: Boolean = false,
        linkColor: Int = Color.parseColor("#4078C0"),
        linkUnderline: Boolean? = true
    ) = renderRichTextClickable(text, view, imgAutofix, linkColor, linkUnderline ?: true)

    /**
     * 清理资源
     */
    fun clearRichText() {
        // RichText.clear gets the context only while the reference exists, and recycle runs in
        // every case.
        contextRef?.let { RichText.clear(it.get()) }
        RichText.recycle()
    }
}
