/*
 * Runs the optional completeCallback when an animator reports its end; a null callback does
 * nothing.
 */
package com.mobile.commonmodule.widget

import android.animation.Animator
import com.mobile.commonmodule.utils.EmptyAnimatorListener

class AnimationEndListener(private val completeCallback: (() -> Unit)?) : EmptyAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        completeCallback?.invoke()
    }
}
