/*
 * Glide target that takes a loaded bitmap, blurs it with ImageUtils.fastBlur and shows the result
 * in the RadiusImageView held by the shared ObjectRef.
 */
package com.mobile.gamemodule.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.widget.radius.RadiusImageView
import kotlin.jvm.internal.Ref

/**
 * 背景模糊 Target
 *
 * @param [blur]                 模糊处理的ImageView
 */
internal class BlurTarget(
    private val blur: Ref.ObjectRef<RadiusImageView>,
) : CustomTarget<Bitmap>() {

    /**
     * Clearing does nothing, so the view keeps the last blurred image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The view is read from the ref on each load, so it must be set before loading ends.
        blur.element.setImageBitmap(
            ImageUtils.fastBlur(resource, 1F, 15F)
        )
    }
}
