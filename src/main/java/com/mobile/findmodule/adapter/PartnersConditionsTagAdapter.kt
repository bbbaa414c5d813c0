/*
 * Binds one condition tag chip. It colors the text, then styles the rounded background according
 * to the kind of tag. Game tags also load an icon bitmap through Glide into a custom target, take
 * a color swatch from that bitmap, and tint the fill and stroke with it. The bound item is stored
 * in the root view's tag so that the asynchronous callbacks can notice when the row has been
 * rebound and drop stale results. The target's own fields record which bitmap it put on screen and
 * whether Glide has cleared it.
 */
package com.mobile.findmodule.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.commonmodule.utils.getBitmapSwatch
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity

class PartnersConditionsTagAdapter : BaseAdapter<FindMatchResultTitleTagEntity>(R.layout.find_item_partners_index_conditions_tag) {
    @SuppressLint("CheckResult")
    override fun convert(
        helper: ViewHolder,
        item: FindMatchResultTitleTagEntity
    ) {
        val tagText = helper.itemView.findViewById<TextView>(R.id.find_tv_item_partners_index_conditions_tag_text)
        // Game and game-type tags share the darker text color, and every other tag gets the grey
        // one.
        val colorId = when {
            item.isGameTag -> R.color.color_162229
            item.isGameTypeTag -> R.color.color_162229
            else -> R.color.color_656b70
        }
        tagText?.setColoredText(item.tagName.orEmpty(), ColorUtils.getColor(colorId))

        val icon = helper.itemView.findViewOfView<RadiusImageView>(R.id.find_iv_item_partners_index_conditions_tag_icon)
        // The icon is hidden by default so that a recycled view which showed a game icon does not
        // keep it for a non-game tag. The game branch turns it back on.
        icon?.setVisibleReturn(false)

        val rootView = helper.itemView.findViewById<RadiusLinearLayout>(R.id.find_ll_item_partners_index_conditions_tag_root)
        // The callbacks compare this stamped item by identity (!==) to tell whether this holder
        // still shows the same item.
        rootView.tag = item

        if (item.isGameTag) {
            icon?.setVisibleReturn(true)
            icon?.setImageResource(R.drawable.ic_default_square_loading)
            if (icon != null) {
                // Cancels whatever request Glide has tied to the icon view before the new load
                // into the custom target starts.
                Glide.with(helper.itemView.context).clear(icon)
            }

            Glide.with(helper.itemView.context)
                .asBitmap()
                .transform(CenterCrop())
                .load(item.iconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // The bitmap this target put into the icon, so that onLoadCleared resets the
                    // image only if it is still this one.
                    private var shown: Bitmap? = null
                    // Set once Glide clears the target, after which a late swatch callback must
                    // not put the bitmap on screen.
                    private var cleared = false

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The staleness checks sit inside the callback so they test the state at
                        // the moment the swatch arrives, not when the bitmap did.
                        resource.getBitmapSwatch { swatch ->
                            // The view may have been rebound to another item meanwhile
                            if (rootView.tag !== item || cleared) {
                                return@getBitmapSwatch
                            }
                            val delegate = rootView.delegate

                            icon?.setImageBitmap(resource)
                            shown = resource

                            if (swatch != null) {
                                // Alpha 25 of 255 gives a faint fill of about 10% in the swatch
                                // hue, and 76 gives a stronger stroke of about 30%.
                                delegate.setFillColor(ColorUtils.setAlphaComponent(swatch.rgb, 25))
                                delegate.setStrokeColor(ColorUtils.setAlphaComponent(swatch.rgb, 76))
                            } else {
                                val bg = ColorUtils.getColor(R.color.color_f7f8fa)
                                delegate.setFillColor(bg)
                                delegate.setStrokeColor(bg)
                            }
                        }
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {}

                    // Only the identity check applies here, so a failure for an item that is still
                    // bound shows the error image and neutral colors.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (rootView.tag !== item) {
                            return
                        }
                        icon?.setImageResource(R.drawable.ic_default_error)
                        val delegate = rootView.delegate
                        val bg = ColorUtils.getColor(R.color.color_f7f8fa)
                        delegate.setFillColor(bg)
                        delegate.setStrokeColor(bg)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        cleared = true
                        val current = icon?.drawable
                        // The placeholder is restored only while the icon still displays this
                        // target's bitmap. If another image has already replaced it, that image
                        // stays.
                        if (current is BitmapDrawable && current.bitmap === shown) {
                            icon?.setImageResource(R.drawable.ic_default_square_loading)
                        }
                        shown = null
                    }
                })
        } else if (item.isGameTypeTag) {
            // Game-type tags use fixed tint colors instead of a swatch.
            val delegate = rootView.delegate
            delegate.setFillColor(ColorUtils.getColor(R.color.color_2BD0FF_8))
            delegate.setStrokeColor(ColorUtils.getColor(R.color.color_14A2BC_10))
        } else {
            val delegate = rootView.delegate

            val bg = ColorUtils.getColor(R.color.color_f7f8fa)
            delegate.setFillColor(bg)
            delegate.setStrokeColor(bg)
        }
    }
}
