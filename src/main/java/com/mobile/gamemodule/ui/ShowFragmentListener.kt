/*
 * Runs the given callback once a show animation ends, after the adapter's own end handling has
 * run.
 */
package com.mobile.gamemodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowFragmentListener(
    private val endCallback: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        endCallback()
    }
}
