/*
 * Wraps a bound layout of two images, the icon and a corner mark. The setters change the icon
 * view's look, the mark's size and the placeholder and error resources, and loadData then starts
 * the Glide loads. setHolder and setError only store values that loadData reads when it builds its
 * request, so they must be called before loadData to take effect.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.mobile.commonmodule.databinding.ViewGameIconBinding

/**
 * A game's icon with the mark of its kind (mini game, WeChat mini program...) in a corner.
 */
class GameIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGameIconBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only when loadData builds its request; a later change does not touch a load already
     * started.
     */
    @DrawableRes
    private var holder = 0

    @DrawableRes
    private var error = 0

    fun setHolder(@DrawableRes res: Int) {
        holder = res
    }

    fun setError(@DrawableRes res: Int) {
        error = res
    }

    fun setHolderScaleType(type: ImageView.ScaleType) {
        // Set on the icon image view itself, so it applies to whatever image that view shows,
        // loaded or placeholder.
        binding.gameIconViewIcIcon.scaleType = type
    }

    fun setIconViewRadius(radius: Float) {
        binding.gameIconViewIcIcon.setCornerRadius(radius)
    }

    /** The size of the corner mark, in px. */
    fun setMarkView(width: Int, height: Int) {
        // The mark's existing params are changed and assigned back, which makes the view lay
        // itself out again at the new size in px.
        binding.gameIconViewIcMark.layoutParams = binding.gameIconViewIcMark.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * An empty mark hides the corner mark.
     */
    fun loadData(icon: String?, mark: String? = null) {
        Glide.with(this).load(icon).placeholder(holder).error(error).into(binding.gameIconViewIcIcon)
        // Null and empty are treated alike: the mark is hidden and nothing is loaded into it; a
        // mark load gets no placeholder or error image.
        if (mark.isNullOrEmpty()) {
            binding.gameIconViewIcMark.visibility = GONE
        } else {
            binding.gameIconViewIcMark.visibility = VISIBLE
            Glide.with(this).load(mark).into(binding.gameIconViewIcMark)
        }
    }
}
