/*
 * Lets a given callback run when an animation ends, after the adapter's own end handling.
 */
package com.mobile.emulatorlinkmodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowFragmentAnimatorListener(val endCallback: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        endCallback.invoke()
    }
}
