/*
 * Empty Animator.AnimatorListener whose four callbacks do nothing; open, so subclasses override
 * only the callbacks they need.
 */
package ad.listener

import android.animation.Animator

open class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
