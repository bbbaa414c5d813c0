/*
 * When a hide animation ends, hides the fragment container and the activity's game hall parent,
 * then runs the end callback.
 */
package com.mobile.gamemodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.mobile.basemodule.utils.visibleOrGone

class HideFragmentListener(
    private val fragContainer: View,
    private val activity: GameMobilePlayingActivity,
    private val endCallback: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        fragContainer.visibleOrGone(false)
        // If the activity's binding is null, this step is skipped and only the container is
        // hidden.
        activity.binding?.fraGameHallParent?.visibleOrGone(false)
        // The callback runs last, after both views have been set to gone.
        endCallback()
    }
}
