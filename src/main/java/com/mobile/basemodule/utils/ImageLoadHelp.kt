/*
 * Loads images into an ImageView through Glide. A Builder starts from the shared instance's
 * default placeholder and error drawables, gathers options through chained setters, and load turns
 * them into RequestOptions before starting the request. The companion object and Defaults only
 * expose those default resource ids under several names. When a separate placeholder scale type is
 * set, the view takes it before the request and switches to the main scale type when the image
 * arrives.
 */
package com.mobile.basemodule.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mobile.basemodule.R

/**
 * 图片加载: Builder 设定占位图, 错误图, 缩放方式等后 load 到 ImageView (Glide)
 */
class ImageLoadHelp private constructor() {

    @DrawableRes
    val holderRes: Int = R.mipmap.base_ic_default_rectangle_holder

    @DrawableRes
    val errorRes: Int = R.mipmap.base_ic_default_error

    @DrawableRes
    val smallErrorRes: Int = R.mipmap.base_ic_default_error

    companion object {
        @JvmStatic
        val instance: ImageLoadHelp by lazy { ImageLoadHelp() }

        val holderRes: Int get() = instance.holderRes

        val errorRes: Int get() = instance.errorRes

        @JvmStatic
        fun getPlaceholder(): Int = holderRes

        @JvmStatic
        fun getErrorHolder(): Int = errorRes
    }

    /** 默认的占位图和错误图; UNSET 表示不显示 */
    object Defaults {
        /**
         * A resource id of 0 means no drawable: load skips the placeholder or error image when its
         * id is 0.
         */
        const val UNSET = 0

        @JvmStatic
        fun getUnsetValue(): Int = UNSET

        @JvmStatic
        fun getPlaceholder(): Int = instance.holderRes

        @JvmStatic
        fun getPlaceholderImgRes(): Int = getPlaceholder()

        @JvmStatic
        fun defaultErrorRes(): Int = instance.errorRes

        @JvmStatic
        fun getDefaultErrorRes(): Int = defaultErrorRes()

        @JvmStatic
        fun getDefaultErrorImage(): Int = defaultErrorRes()

        @JvmStatic
        fun getErrorImgRes(): Int = defaultErrorRes()

        @JvmStatic
        fun getErrorPlaceholder(): Int = defaultErrorRes()

        @JvmStatic
        fun errorImage(): Int = defaultErrorRes()
    }

    class Builder {
        @DrawableRes
        private var holder: Int = instance.holderRes

        @DrawableRes
        private var error: Int = instance.errorRes
        private var showHolder = true
        private var showError = true
        /**
         * Null keeps the main scale type from the start; otherwise the view takes this type before
         * loading and load swaps in scaleType when the image arrives.
         */
        private var holderScaleType: ImageView.ScaleType? = null
        /**
         * Null means no scale transform is asked of Glide, and only rounded corners, if any,
         * apply.
         */
        private var scaleType: ImageView.ScaleType? = null
        private var animate = true
        /**
         * width and height take effect only when both are positive; then the decoded size is
         * overridden.
         */
        private var width = 0
        private var height = 0
        /**
         * Corner radius handed to RoundedCorners; 0 or less adds no rounding.
         */
        private var radius = 0
        private var autoCrop = true

        fun setHolder(@DrawableRes res: Int) = apply { holder = res }

        fun setError(@DrawableRes res: Int) = apply { error = res }

        fun showHolder(show: Boolean) = apply { showHolder = show }

        fun showError(show: Boolean) = apply { showError = show }

        /** 占位图的缩放方式, 图片到达后恢复 setCenterLoad/setCenterInside/setFitCenter 设定的方式 */
        fun setHolderScaleType(type: ImageView.ScaleType) = apply { holderScaleType = type }

        fun setCenterLoad() = apply { scaleType = ImageView.ScaleType.CENTER_CROP }

        fun setCenterInside() = apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }

        fun setFitCenter() = apply { scaleType = ImageView.ScaleType.FIT_CENTER }

        fun isAnimate(animate: Boolean) = apply { this.animate = animate }

        fun setWidth(width: Int) = apply { this.width = width }

        fun setHeight(height: Int) = apply { this.height = height }

        fun setTransFormRadius(radius: Int) = apply { this.radius = radius }

        /** false: the loader leaves the image uncropped and unscaled, and the view shows it by the scale type. */
        fun setAutoCrop(autoCrop: Boolean) = apply { this.autoCrop = autoCrop }

        /**
         * model: 网址, 文件路径或资源id
         */
        fun load(model: Any?, imageView: ImageView) {
            var options = RequestOptions()
            if (showHolder && holder != 0) options = options.placeholder(holder)
            if (showError && error != 0) options = options.error(error)
            // With autoCrop off Glide does no scale transform, so the view's own scale type
            // decides the layout; it is set now unless a placeholder scale type will hand it over
            // after loading.
            if (!autoCrop) {
                options = options.dontTransform()
                if (holderScaleType == null) scaleType?.let { imageView.scaleType = it }
            } else when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> options = options.centerCrop()
                ImageView.ScaleType.CENTER_INSIDE -> options = options.centerInside()
                ImageView.ScaleType.FIT_CENTER -> options = options.fitCenter()
                else -> {}
            }
            // The transform call replaces the scale step chosen above, so that step is repeated
            // ahead of RoundedCorners. Example: setCenterLoad with radius 8 gives CenterCrop then
            // RoundedCorners(8), so the image is cropped first and the corners fall on the visible
            // edges.
            if (radius > 0) options = when (if (autoCrop) scaleType else null) {
                ImageView.ScaleType.CENTER_CROP -> options.transform(CenterCrop(), RoundedCorners(radius))
                ImageView.ScaleType.CENTER_INSIDE -> options.transform(CenterInside(), RoundedCorners(radius))
                ImageView.ScaleType.FIT_CENTER -> options.transform(FitCenter(), RoundedCorners(radius))
                else -> options.transform(RoundedCorners(radius))
            }
            if (!animate) options = options.dontAnimate()
            // Example: width 200 with height 0 leaves the size to Glide.
            if (width > 0 && height > 0) options = options.override(width, height)
            // Captured now, so the listener uses the scale type in force at load time even if this
            // Builder is changed later.
            val finalType = scaleType
            holderScaleType?.let { imageView.scaleType = it }
            var request = Glide.with(imageView).load(model).apply(options)
            // The listener is needed only when the view must switch scale types on arrival;
            // returning false lets Glide still put the image, or the error drawable, into the
            // view.
            if (finalType != null && holderScaleType != null) {
                request = request.listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?, isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable?, model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        imageView.scaleType = finalType
                        return false
                    }
                })
            }
            request.into(imageView)
        }

        /** 动图(webp/gif)按网址加载; autoPlay 为 false 时只显示第一帧 */
        fun loadWebp(imageView: ImageView, url: String?, autoPlay: Boolean) {
            // autoPlay goes through load with all of this Builder's options; otherwise asBitmap
            // decodes a still image and none of the Builder's options apply.
            if (autoPlay) {
                load(url, imageView)
            } else {
                Glide.with(imageView).asBitmap().load(url).into(imageView)
            }
        }

        fun loadWebpUrl(imageView: ImageView, url: String?, autoPlay: Boolean) = loadWebp(imageView, url, autoPlay)

        fun loadPathWebp(imageView: ImageView, path: String?, autoPlay: Boolean) = loadWebp(imageView, path, autoPlay)

        fun loadWebpImage(imageView: ImageView, @DrawableRes res: Int, autoPlay: Boolean) {
            if (autoPlay) {
                load(res, imageView)
            } else {
                Glide.with(imageView).asBitmap().load(res).into(imageView)
            }
        }
    }
}
