/*
 * Reacts to the outcome of a Glide bitmap request, switching four views and an animation between a
 * fallback state and a loaded state. It loads nothing itself and only changes scale type,
 * visibility and the animation.
 */
package com.mobile.gamemodule.dialog

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.widget.VipMarketAnimationView

// Shows the loaded image with button and message, or falls back to the background on failure
class VipMarketImageListener(
    private val img: RadiusImageView,
    private val bg: RadiusImageView,
    private val btn: RadiusTextView,
    private val msg: TextView,
    private val animation: VipMarketAnimationView
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        img.scaleType = ImageView.ScaleType.FIT_CENTER
        bg.setVisibleOrInvisible(true)
        btn.setVisibleOrInvisible(false)
        msg.setVisibleOrInvisible(false)
        // Returning false leaves the failure unhandled, so Glide still goes on to notify the
        // target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // FIT_XY stretches the bitmap to the view's bounds and does not keep its aspect ratio.
        img.scaleType = ImageView.ScaleType.FIT_XY
        img.setImageBitmap(resource)
        bg.setVisibleOrInvisible(false)
        btn.setVisibleOrInvisible(true)
        msg.setVisibleOrInvisible(true)
        animation.start()
        // Returning false lets Glide also hand the resource to the target, in addition to the
        // explicit setImageBitmap above.
        return false
    }

}
