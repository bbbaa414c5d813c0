/*
 * Supplies a no-op version of every Animator.AnimatorListener callback, so subclasses override
 * only the callbacks they need.
 */
package com.mobile.commonmodule.utils

import android.animation.Animator

open class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
