/*
 * Receives a game's icon bitmap as a Glide target and tints the game tag's rounded container to
 * match it. The container's tag holds the entity it is currently bound to. Each callback compares
 * that tag with the entity captured here and stops on a mismatch, so a late result cannot repaint
 * a view now showing another game. On success the bitmap is shown and the fill and stroke come
 * from the palette swatch. On failure, or with no swatch, an error image or the color_f7f8fa
 * colour is used instead.
 */
package com.mobile.findmodule.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.commonmodule.utils.generatePalette
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindFilterGameEntity

internal class GameIconTarget(
    private val tagRoot: RadiusLinearLayout,
    private val findFilterGameEntity: FindFilterGameEntity,
    private val icon: RadiusImageView?,
) : CustomTarget<Bitmap>() {
    /**
     * Clearing and load start leave the view unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The view may have been rebound to another entity meanwhile
        if (tagRoot.tag != findFilterGameEntity) {
            return
        }
        // The icon may be null, in which case only the container colours change.
        icon?.setImageResource(R.drawable.ic_default_error)
        tagRoot.delegate
            .apply {
                setFillColor(ColorUtils.getColor(R.color.color_f7f8fa))
                setStrokeColor(ColorUtils.getColor(R.color.color_f7f8fa))
            }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The tag is checked inside the palette callback, right before the view is touched.
        resource.generatePalette { swatch ->
            if (tagRoot.tag != findFilterGameEntity) {
                return@generatePalette
            }
            tagRoot.delegate
                .apply {
                    // The bitmap is set only after the tag check passes, so a stale load shows
                    // nothing.
                    icon?.setImageBitmap(resource)
                    // A null swatch falls back to the same flat colour used on failure.
                    if (swatch != null) {
                        // Both colours share the swatch hue. Fill alpha 0x19 (25 of 255) is
                        // fainter than stroke alpha 0x4c (76 of 255), so the border stands out
                        // from the background.
                        setFillColor(ColorUtils.setAlphaComponent(swatch.rgb, 0x19))
                        setStrokeColor(ColorUtils.setAlphaComponent(swatch.rgb, 0x4c))
                    } else {
                        setFillColor(ColorUtils.getColor(R.color.color_f7f8fa))
                        setStrokeColor(ColorUtils.getColor(R.color.color_f7f8fa))
                    }
                }
        }
    }
}
