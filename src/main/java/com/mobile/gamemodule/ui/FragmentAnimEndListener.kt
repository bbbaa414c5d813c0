/*
 * Wraps a plain callback as an animator listener and runs it when the animation ends.
 */
package com.mobile.gamemodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

private class FragmentAnimEndListener(val endCallback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        endCallback()
    }
}
