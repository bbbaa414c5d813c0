package com.mobile.basemodule.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp

/**
 * The project's view holder for every BaseQuickAdapter: BaseViewHolder plus image loading into a
 * child view. The image-loading names all run loadImage.
 */
open class ViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Loads url into the ImageView with this id, showing placeholder (when not 0) until it arrives.
     */
    fun loadImage(
        @IdRes viewId: Int,
        url: String?,
        @DrawableRes placeholder: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ): ViewHolder {
        val imageView = getView<ImageView>(viewId) ?: return this
        imageView.scaleType = scaleType
        var request = Glide.with(imageView).load(url)
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(imageView)
        return this
    }

    fun loadImageWithCenterCrop(
        @IdRes viewId: Int,
        url: String?,
        @DrawableRes placeholder: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) = loadImage(viewId, url, placeholder, scaleType)

    fun setImageUrl(
        @IdRes viewId: Int,
        url: String?,
        @DrawableRes placeholder: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) = loadImage(viewId, url, placeholder, scaleType)

    /**
     * Loads url into the ImageView with this id through ImageLoadHelp, with its own placeholder
     * and error image (ImageLoadHelp.Defaults.UNSET: none).
     */
    fun loadCenterCropOtherHolder(
        @IdRes viewId: Int,
        url: String?,
        @DrawableRes placeholder: Int = ImageLoadHelp.Defaults.getPlaceholder(),
        @DrawableRes errorPlaceHolder: Int = ImageLoadHelp.Defaults.defaultErrorRes(),
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ): ViewHolder {
        val imageView = getView<ImageView>(viewId) ?: return this
        imageView.scaleType = scaleType
        ImageLoadHelp.Builder()
            .setHolder(placeholder).showHolder(placeholder != ImageLoadHelp.Defaults.UNSET)
            .setError(errorPlaceHolder).showError(errorPlaceHolder != ImageLoadHelp.Defaults.UNSET)
            .load(url, imageView)
        return this
    }

    fun setEnable(@IdRes viewId: Int, enabled: Boolean): ViewHolder {
        setEnabled(viewId, enabled)
        return this
    }

    /**
     * loadCenterCropOtherHolder's form that fits the image inside the view (scaleType) and shows
     * the placeholder scaled by holderScaleType.
     */
    fun loadCenterInsideOtherHolder(
        @IdRes viewId: Int,
        url: String?,
        @DrawableRes placeholder: Int = ImageLoadHelp.Defaults.getPlaceholder(),
        @DrawableRes errorPlaceHolder: Int = ImageLoadHelp.Defaults.defaultErrorRes(),
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE,
        holderScaleType: ImageView.ScaleType = scaleType
    ): ViewHolder {
        val imageView = getView<ImageView>(viewId) ?: return this
        imageView.scaleType = scaleType
        val builder = ImageLoadHelp.Builder()
            .setHolder(placeholder).showHolder(placeholder != ImageLoadHelp.Defaults.UNSET)
            .setError(errorPlaceHolder).showError(errorPlaceHolder != ImageLoadHelp.Defaults.UNSET)
            .setHolderScaleType(holderScaleType)
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> builder.setCenterLoad()
            ImageView.ScaleType.FIT_CENTER -> builder.setFitCenter()
            else -> builder.setCenterInside()
        }
        builder.load(url, imageView)
        return this
    }
}
