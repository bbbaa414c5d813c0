/*
 * Supplies drawables to the rich text library for each image holder, loads them with Glide and
 * scales them to fit the TextView. getDrawable returns a zero-sized HolderDrawableWrapper at once
 * and records it in gifList. It also registers this getter as a layout listener and as a lifecycle
 * observer of the hosting activity. When a Glide result arrives, work posted to the main thread
 * sizes the wrapper, reassigns the text to force a new layout and starts any GIFs. If the view had
 * no width yet, onLayoutChange later sizes the pending wrappers through checkWidth, and activity
 * pause, resume and destroy events stop, restart or release that work.
 */
package com.mobile.commonmodule.widget

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.commonmodule.utils.findActivity
import com.mobile.commonmodule.utils.findHost
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichTextConfig
import com.zzhoujay.richtext.callback.ImageGetter
import com.zzhoujay.richtext.callback.ImageLoadNotify
import com.zzhoujay.richtext.drawable.DrawableWrapper
import java.lang.ref.WeakReference

class GlideImageGetter : ImageGetter, LifecycleObserver, View.OnLayoutChangeListener {

    /**
     * Only the first TextView passed to getDrawable is kept, and only weakly, so this getter does
     * not keep the view alive.
     */
    private var weakTextView: WeakReference<TextView>? = null
    private var imageLoadNotify: ImageLoadNotify? = null

    /**
     * Makes sure the lifecycle observer is added once per getter, however many images are
     * requested.
     */
    private var added = false
    /**
     * Running count of sized images, passed as a total to the notify callback each time one more
     * is ready.
     */
    private var loadedCount = 0

    /**
     * Every wrapper handed out, in request order; loops iterate over a copy of it.
     */
    private val gifList = ArrayList<HolderDrawableWrapper>()

    // 为了确保所有操作都在UI线程执行
    private val handler = object : Handler(Looper.getMainLooper()) {}

    override fun registerImageLoadNotify(imageLoadNotify: ImageLoadNotify?) {
        this.imageLoadNotify = imageLoadNotify
    }

    override fun getDrawable(holder: ImageHolder, config: RichTextConfig?, textView: TextView): Drawable? {
        if (weakTextView == null) {
            weakTextView = WeakReference<TextView>(textView)
        }
        val activity = textView.context.findActivity()
        if (activity is LifecycleOwner && !added) {
            // runOnUiThread puts the observer registration on the main thread.
            activity.runOnUiThread { (activity as LifecycleOwner).lifecycle.addObserver(this) }
            added = true
        }
        val wrapper = HolderDrawableWrapper(holder)
        // Zero bounds keep the image from taking space until it is loaded and sized; checkWidth
        // treats any wrapper with a width of 0 or less as still pending.
        wrapper.setBounds(0, 0, 0, 0)
        gifList.add(wrapper)
        // Added again for each image; onLayoutChange removes it once the view has a positive
        // width.
        textView.addOnLayoutChangeListener(this)
        Glide.with(textView).load(holder.k()).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Posting to the main-looper handler lets onDestroy drop results that have not
                // been handled yet.
                handler.post(Runnable {
                    wrapper.q(resource)
                    val reference = weakTextView ?: return@Runnable
                    val view = reference.get() ?: return@Runnable
                    val width = getHolderWidth(holder, view,resource.intrinsicWidth)
                    // With no usable width yet, the wrapper stays at zero bounds and notifyLoaded
                    // is skipped; checkWidth sizes it and notifies after the next layout.
                    if (width <= 0) {
                        return@Runnable
                    }
                    // Height keeps the intrinsic aspect ratio, so a 400x300 image scaled to a
                    // width of 1032 gets a ratio of 0.75 and a height of 774.
                    val ratio = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
                    resource.setBounds(0, 0, width, (width * ratio).toInt())
                    wrapper.setBounds(resource.bounds)
                    // Assigning the same text makes the TextView lay out again, so the new wrapper
                    // bounds take effect.
                    view.text = view.text
                    startGif()
                    notifyLoaded()
                })
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                LogUtils.d("fuckonLoadCleared")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                LogUtils.d("fuckonLoadFailed")
            }
        })
        return wrapper
    }

    /**
     * The count is changed inside synchronized, so each call passes a distinct total to c().
     */
    fun notifyLoaded() {
        synchronized(this) {
            loadedCount++
            if (null != imageLoadNotify) {
                imageLoadNotify!!.c(loadedCount)
            }
        }
    }

    override fun recycle() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.d("hello onDestroy")
        // Clears the view reference, cancels posted work and forgets all wrappers.
        weakTextView?.clear()
        weakTextView = null
        handler.removeCallbacksAndMessages(null)
        gifList.clear()
    }

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val textView = view as? TextView ?: return
        // A full-width holder would compute a width of 0 or less before layout, so the check waits
        // for a real width.
        if (textView.width > 0) {
            textView.removeOnLayoutChangeListener(this)
            checkWidth(textView)
        }
    }

    private fun checkWidth(textView: TextView) {
        val gifs = ArrayList(gifList)
        val needCheck = ArrayList<HolderDrawableWrapper>()
        for (gif in gifs) {
            if (gif.bounds.width() <= 0) {
                needCheck.add(gif)
            }
        }
        var hasCheck = false
        for (gif in needCheck) {
            // A wrapper whose j() is still null is skipped here and is left for onResourceReady.
            val w = (gif.j()) ?: continue
            val width = getHolderWidth(gif.holder, textView, w.intrinsicWidth)
            val ratio = w.intrinsicHeight.toFloat() / w.intrinsicWidth.toFloat()
            w.setBounds(0, 0, width, (width * ratio).toInt())
            gif.setBounds(w.bounds)
            notifyLoaded()
            hasCheck = true
        }
        if (hasCheck) {
            // One relayout and one animation restart cover all wrappers sized in this pass.
            handler.post(Runnable {
                textView.text = textView.text
                startGif()
            })
        }
    }

    /**
     * If holder.l() is Int.MAX_VALUE, the image fills the content width, so a 1080-wide view with
     * 24 padding on each side gives 1032. Int.MIN_VALUE keeps the passed intrinsic width, and any
     * other value is used as the width itself.
     */
    private fun getHolderWidth(holder: ImageHolder, textView: TextView,widtd:Int): Int {
        var width = widtd
        when (holder.l()) {
            Int.MAX_VALUE -> width = textView.width - textView.paddingLeft - textView.paddingRight
            Int.MIN_VALUE -> width = widtd
            else -> width = holder.l()
        }
        return width
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopGif()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startGif()
    }

    private fun startGif() {
        val gifs = ArrayList(gifList)
        val reference = weakTextView ?: return
        val textView = reference.get()
        for (gif in gifs) {
            val drawable = gif.j()
            if (drawable is GifDrawable) {
                // The GIF calls invalidateDrawable once per frame, and the TextView is then
                // redrawn. The animation stops instead once the view is gone, has no host or is
                // detached.
                drawable.setCallback(object : Drawable.Callback {
                    override fun invalidateDrawable(who: Drawable) { // 每一帧回调一次 invalidateDrawable。
                        LogUtils.d("invalidateDrawable")
                        if (textView == null || textView.findHost() == null || !textView.isAttachedToWindow) {
                            drawable.stop()
                            return
                        }
                        textView.invalidate()
                    }

                    // Scheduling requests are ignored, so redraws come only from
                    // invalidateDrawable.
                    override fun scheduleDrawable(who: Drawable, runnable: Runnable, l: Long) {}
                    override fun unscheduleDrawable(who: Drawable, runnable: Runnable) {}
                })
                drawable.start() // 暂停通过绑定 textView 页面的 activity 管理，详情查看 onPause/onResume 方法。
            }
        }

    }

    /**
     * Stops every animated drawable; on resume, startGif sets a fresh callback and restarts them.
     */
    private fun stopGif() {
        val gifs = ArrayList(gifList)
        for (gif in gifs) {
            val drawable = gif.j()
            if (drawable is GifDrawable) {
                drawable.stop()
            }
        }
    }

    /**
     * Keeps each holder with its wrapper so checkWidth can work out the width again later.
     */
    class HolderDrawableWrapper(val holder: ImageHolder) : DrawableWrapper(holder)
}
