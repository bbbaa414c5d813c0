/*
 * Loads rich-text images through Glide and returns placeholder wrappers that get their real size
 * only once both the image and the TextView's width are known. getDrawable registers this object
 * as a lifecycle observer once, adds a layout listener, and records each zero-sized wrapper in
 * mGifList. A wrapper is sized either when its image arrives, if a width can already be computed,
 * or later in checkWidth after the view's first real layout. Each sized image calls done(), which
 * reports a running count to the registered notify. Resume and pause start and stop animated GIFs,
 * and destroy drops the view reference, pending posts and the list.
 */
package com.mobile.basemodule.widget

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
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.commonmodule.utils.getActivity
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichTextConfig
import com.zzhoujay.richtext.drawable.DrawableWrapper
import java.lang.ref.WeakReference
import com.zzhoujay.richtext.callback.ImageGetter
import com.zzhoujay.richtext.callback.ImageLoadNotify

class GlideImageGetter : ImageGetter, LifecycleObserver, View.OnLayoutChangeListener {
	/**
	 * Holds every wrapper returned by getDrawable, not only GIFs; startGif and stopGif pick out
	 * GifDrawable themselves, and readers iterate over copies.
	 */
	private val mGifList = ArrayList<HolderDrawableWrapper>()
	private var notify: ImageLoadNotify? = null
	internal var mWeakTv: WeakReference<TextView>? = null
	/**
	 * Number of images sized so far, changed only inside the synchronized done().
	 */
	private var loadedCount = 0
	/**
	 * Makes sure the lifecycle observer is added only once per getter.
	 */
	private var isAdded = false
	/**
	 * Main-thread handler, so bounds changes and text resets run on the UI thread; onDestroy
	 * cancels whatever is still queued on it.
	 */
	internal val mHandler = object : Handler(Looper.getMainLooper()) {}
	
	class HolderDrawableWrapper(private val holder: ImageHolder) : DrawableWrapper(holder) {
		fun getHolder(): ImageHolder = holder
	}
	
	override fun getDrawable(holder: ImageHolder, config: RichTextConfig?, textView: TextView): Drawable? {
		// Only the first TextView passed in is kept; later calls reuse it.
		if (mWeakTv == null) {
			mWeakTv = WeakReference(textView)
		}
		val activity = textView.context.getActivity()
		if (activity is LifecycleOwner && !isAdded) {
			activity.runOnUiThread { activity.lifecycle.addObserver(this) }
			// Set right away rather than inside the posted block, so repeated calls before that
			// block runs don't queue extra observers.
			isAdded = true
		}
		val wrapper = HolderDrawableWrapper(holder)
		// Zero bounds draw nothing and mark the wrapper as unsized for both sizing paths.
		wrapper.setBounds(0, 0, 0, 0)
		mGifList.add(wrapper)
		textView.addOnLayoutChangeListener(this)
		Glide.with(textView).load(holder.getSource()).into(object : CustomTarget<Drawable>() {
			override fun onLoadFailed(errorDrawable: Drawable?) {
				super.onLoadFailed(errorDrawable)
				LogUtils.d("fuckonLoadFailed")
			}
			
			override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
				wrapper.setDrawable(resource)
				mHandler.post {
					mWeakTv?.get()?.let {
						val w = getHolderWidth(holder, it, resource.intrinsicWidth)
						// w is 0 when the holder asks for full width before the view is laid out.
						// That image is then sized and counted in done() by checkWidth.
						if (w > 0 && wrapper.bounds.width() <= 0) {
							// Height keeps the aspect ratio: an image of 200x100 at w = 600 gets
							// bounds 600x300.
							resource.setBounds(0, 0, w, (w * (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth)).toInt())
							wrapper.setBounds(resource.bounds)
							// Reassigning the text makes the TextView lay out again with the new
							// bounds.
							it.text = it.text
							startGif()
							done()
						}
					}
				}
			}
			
			override fun onLoadCleared(placeholder: Drawable?) {
				LogUtils.d("fuckonLoadCleared")
			}
		})
		return wrapper
	}
	
	override fun recycle() {
	}
	
	override fun registerImageLoadNotify(imageLoadNotify: ImageLoadNotify?) {
		notify = imageLoadNotify
	}
	
	fun done() {
		synchronized(this@GlideImageGetter) {
			++loadedCount
			notify?.done(loadedCount)
		}
	}
	
	/**
	 * Sizes wrappers still at zero width once the view has a width; wrappers whose image hasn't
	 * arrived are skipped and will be sized in onResourceReady.
	 */
	private fun checkWidth(tv: TextView) {
		val list = ArrayList(mGifList)
		var layerChanged = false
		for (w in list.filter { it.bounds.width() <= 0 }) {
			val drawable = w.drawable ?: continue
			val width = getHolderWidth(w.getHolder(), tv, drawable.intrinsicWidth)
			drawable.setBounds(0, 0, width, (width * (drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth)).toInt())
			w.setBounds(drawable.bounds)
			layerChanged = true
			// A width of 0 still sets bounds and forces a refresh but isn't counted as loaded.
			if (width > 0) done()
		}
		if (layerChanged) {
			mHandler.post {
				tv.text = tv.text
				startGif()
			}
		}
	}
	
	// Int.MIN_VALUE keeps the image's own width, Int.MAX_VALUE fills the text view's content width
	internal fun getHolderWidth(holder: ImageHolder, tv: TextView, origWidth: Int): Int {
		return when (val holderWidth = holder.getWidth()) {
			Int.MIN_VALUE -> origWidth
			// A 1080-pixel-wide view with 32 pixels of padding on each side gives 1016.
			Int.MAX_VALUE -> tv.width - tv.paddingLeft - tv.paddingRight
			else -> holderWidth
		}
	}
	
	override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
		(v as? TextView)?.takeIf { it.width > 0 }?.let {
			it.removeOnLayoutChangeListener(this)
			checkWidth(it)
		}
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		LogUtils.d("hello onDestroy")
		mWeakTv?.clear()
		mWeakTv = null
		mHandler.removeCallbacksAndMessages(null)
		mGifList.clear()
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		startGif()
	}
	
	internal fun startGif() {
		val list = ArrayList(mGifList)
		val weakTv = mWeakTv ?: return
		val tv = weakTv.get()
		for (w in list) {
			val drawable = w.drawable
			if (drawable is GifDrawable) {
				// Each frame invalidates the TextView, and the GIF stops itself once the view is
				// gone, has no parent group, or is detached from the window.
				drawable.callback = object : android.graphics.drawable.Drawable.Callback {
					override fun invalidateDrawable(d: android.graphics.drawable.Drawable) {
						LogUtils.d("invalidateDrawable")
						if (tv == null || tv.getParentGroup() == null || !tv.isAttachedToWindow) {
							drawable.stop()
						} else {
							tv.invalidate()
						}
					}
					
					// Frame scheduling is left to the GifDrawable; these callbacks do nothing.
					override fun scheduleDrawable(who: android.graphics.drawable.Drawable, what: Runnable, `when`: Long) {}
					override fun unscheduleDrawable(who: android.graphics.drawable.Drawable, what: Runnable) {}
				}
				drawable.start()
			}
		}
	}
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onPause() {
		stopGif()
	}
	
	private fun stopGif() {
		val list = ArrayList(mGifList)
		for (w in list) {
			val drawable = w.drawable
			if (drawable is GifDrawable) {
				drawable.stop()
			}
		}
	}
}
