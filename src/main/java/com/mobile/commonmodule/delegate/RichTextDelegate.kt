/*
 * Renders text into a TextView through one RichText builder chain, reached through a weakly held
 * context. Both initDelegate overloads set up the same chain with a GlideImageGetter and differ
 * only in what a link click does. One passes the clicked string to the caller's callback. The
 * other hands it to UrlClickHandler when clickable is true. Call release when the view's owner is
 * done with the text.
 */
package com.mobile.commonmodule.delegate

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.mobile.commonmodule.widget.GlideImageGetter
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import java.lang.ref.WeakReference

class RichTextDelegate(context: Context) {
    /**
     * Held weakly so this delegate does not keep the context alive, and get() may return null
     * after the context is collected.
     */
    private var mContext: WeakReference<Context>? = WeakReference(context)

    /**
     * The default link colour is parsed once per call from a hex string, and clickCallback
     * receives the clicked link's string.
     */
    fun initDelegate(text: String, view: TextView, imgAutofix: Boolean = false, linkColor: Int = Color.parseColor("#4078C0"), linkUnderline: Boolean = true, clickCallback: (String) -> Unit) {
        val contextRef = mContext ?: return
        RichText.p(contextRef.get())

        RichText
            .h(text)
            .b(imgAutofix)
            .c(true)
            .w(false)
            .v(ImageHolder.ScaleType.none)
            .y(Int.MIN_VALUE, Int.MIN_VALUE)
            .u(false)
            .i(true)
            // link color and underline
            .r {
                it.d(linkColor)
                it.e(linkUnderline)
            }
            .o(GlideImageGetter())
            .B {
                clickCallback(it)
                true
            }
            .h(CacheType.all)
            .q(view)
    }

    fun initDelegate(text: String, view: TextView, imgAutofix: Boolean = false, linkColor: Int = Color.parseColor("#4078C0"), linkUnderline: Boolean = true, clickable: Boolean = true) {
        val contextRef = mContext ?: return
        RichText.p(contextRef.get())

        RichText
            .h(text)
            .b(imgAutofix)
            .c(true)
            .w(false)
            .v(ImageHolder.ScaleType.none)
            .y(Int.MIN_VALUE, Int.MIN_VALUE)
            .u(false)
            .i(true)
            // link color and underline
            .r {
                it.d(linkColor)
                it.e(linkUnderline)
            }
            .o(GlideImageGetter())
            .B {
                // When clickable is false the click handler still returns true, but the link is
                // not handled.
                if (clickable) {
                    UrlClickHandler.instance.handleUrl(it)
                }
                true
            }
            .h(CacheType.all)
            .q(view)
    }

    /**
     * The context passed here may be null if it has already been collected, and the second
     * RichText call runs either way.
     */
    fun release() {
        mContext?.let {
            RichText.g(it.get())
        }
        RichText.v()
    }
}
