/*
 * Provides a full-size loading overlay that starts hidden on a dark background and plays a frame
 * animation while shown. show makes it visible and restarts the animation, hide makes it invisible
 * and stops the animation, and updateStyle moves the animated image between two positions.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.gamemodule.R

/**
 * 直播预加载view
 */
class LivePlayLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),BaseCustomView<String> {

    /**
     * Cached so that hide, and the next show, can stop the same animation instance that was
     * started.
     */
    private var loadingAnimationDrawable: AnimationDrawable? = null

    init {
        inflate(context, R.layout.team_view_live_loading, this)
        initView()
        initListener()
    }

    override fun initView() {
        setVisibleReturn(this, false)
        setBackgroundColor(ColorUtils.getColor(R.color.color_303C45))
    }

    override fun initListener() {
    }

    fun show() {
        setVisibleReturn(this, true)
        // Stopping the old instance first means that repeated show calls restart the animation
        // instead of leaving an earlier one running.
        loadingAnimationDrawable?.stop()
        // If the background is not an AnimationDrawable, the safe cast yields null and the start
        // call is skipped.
        loadingAnimationDrawable = findViewById<ImageView>(R.id.game_live_play_loading).background as? AnimationDrawable
        loadingAnimationDrawable?.start()
    }

    fun hide() {
        setVisibleReturn(this, false)
        loadingAnimationDrawable?.stop()
    }


    /**
     * In vertical mode the image sits at the bottom centre, 77dp up. Otherwise it is centred with
     * no margin. The layout params are changed in place, so requestLayout is needed for the new
     * values to take effect.
     */
    fun updateStyle(isVertical: Boolean) {
        val layoutParams = findViewById<ImageView>(R.id.game_live_play_loading).layoutParams as? LayoutParams
        if (isVertical) {
            layoutParams?.gravity = Gravity.BOTTOM or Gravity.CENTER
            layoutParams?.bottomMargin = 77.dpIntToPx()
        } else {
            layoutParams?.gravity = Gravity.CENTER
            layoutParams?.bottomMargin = 0
        }
        requestLayout()
    }
}
