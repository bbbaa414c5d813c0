package com.mobile.commonmodule.manager

import android.view.View
import android.view.animation.Animation

/**
 * Keeps the view fully opaque while the animation runs, and leaves it at alpha 0.5 once it ends.
 */
@Suppress("PackageDirectoryMismatch")
class InviteMessageAnimationListener(
    private val view: View
) : Animation.AnimationListener {
    /**
     * Notifies the start of the animation.
     */
    override fun onAnimationStart(animation: Animation?) {
        // 动画开始
        view.alpha = 1.0f
    }

    /**
     * Notifies the end of the animation.
     */
    override fun onAnimationEnd(animation: Animation?) {
        // 动画结束
        view.alpha = .5f
    }

    /**
     * Notifies the repetition of the animation.
     */
    override fun onAnimationRepeat(animation: Animation?) {
    }
}
