/*
 * Builds an animator listener that acts once a hide animation ends. It hides the fragment
 * container, then its parent group if it has one, then runs the supplied callback.
 */
package com.mobile.emulatorlinkmodule.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setVisibleReturn

internal val hideFragmentAnimatorListener = { fragContainer: View, endCallback: () -> Unit ->
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                setVisibleReturn(fragContainer, false)
                val group: ViewGroup? = fragContainer.getParentGroup()
                if (group != null) {
                    setVisibleReturn(group, false)
                }
                // The callback runs last, after both views are hidden, so it sees the final
                // visibility.
                endCallback()
            }
        }
    }
