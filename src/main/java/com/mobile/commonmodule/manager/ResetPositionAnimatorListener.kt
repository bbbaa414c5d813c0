/*
 * Dims the given view to half opacity when an animator ends; other animator events do nothing
 * here.
 */
package com.mobile.commonmodule.manager

import android.animation.Animator
import android.view.View
import com.mobile.commonmodule.utils.EmptyAnimatorListener

@Suppress("PackageDirectoryMismatch")
class ResetPositionAnimatorListener(
    private val view: View
) : EmptyAnimatorListener() {
    /**
     * 动画结束
     */
    override fun onAnimationEnd(animation: Animator) {
        view.alpha = .5f
    }
}
