package com.mobile.gamemodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.mobile.basemodule.utils.setVisibleReturn

/**
 * Hides the fragment container and the game hall parent once the hide animation ends.
 */
class HideFragmentEndListener(private val fragContainer: View, private val activity: GamePlayingActivity, private val endCallback: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        fragContainer.setVisibleReturn(false)
        // If binding is null, only the fragment container is hidden.
        activity.binding?.fraGameHallParent?.setVisibleReturn(false)
        // The callback runs only after both views are hidden.
        endCallback.invoke()
    }
}
