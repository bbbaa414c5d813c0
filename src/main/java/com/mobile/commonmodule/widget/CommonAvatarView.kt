package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.mobile.commonmodule.databinding.CommonViewAvatarBinding

/**
 * A user's avatar with its optional frame ("avatar box") drawn over it.
 */
class CommonAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommonViewAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun loadIcon(url: String?) {
        Glide.with(this).load(url).into(binding.commonIvAvatarIcon)
    }

    fun loadIcon(@DrawableRes res: Int) {
        binding.commonIvAvatarIcon.setImageResource(res)
    }

    /** Loads the address, showing the drawable while it loads and when it fails. */
    fun loadIcon(url: String?, @DrawableRes placeholder: Int) {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(binding.commonIvAvatarIcon)
    }

    /** Sizes the avatar inside the frame, in pixels. */
    fun updateIconSize(width: Float, height: Float) {
        binding.commonIvAvatarIcon.layoutParams = LayoutParams(width.toInt(), height.toInt(), Gravity.CENTER)
    }

    /**
     * An empty address hides the frame.
     */
    fun loadIconBox(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.commonIvAvatarBox.visibility = GONE
        } else {
            binding.commonIvAvatarBox.visibility = VISIBLE
            binding.commonIvAvatarBox.setImageURI(url)
        }
    }
}
