/*
 * Animator listener for the success animation after time is received. On start it zooms the
 * message block and animates the title and subtitle text, both tied to the Lottie view. On end it
 * shows the close button. The texts and the close view are read from Ref holders when each
 * callback runs, so the caller may fill them after building this listener.
 */
package com.mobile.commonmodule.dialog

import android.animation.Animator
import android.app.Activity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import kotlin.jvm.internal.Ref

/**
 * 领取时长成功-动画监听
 */
class ReceiveTimeAnimatorListener(
    private val msgRoot: ConstraintLayout,
    private val ctx: Activity,
    private val titleContent: Ref.ObjectRef<String>,
    private val titleContentRoot: LinearLayout,
    private val lt: LottieAnimationView,
    private val subtitleContent: Ref.ObjectRef<String>,
    private val subtitleContentRoot: LinearLayout,
    private val close: Ref.ObjectRef<ImageView>
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The close button appears only after a normal end; a cancel leaves it hidden.
        close.element.setVisibleReturn(true)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // Loaded anew on every start, so a replayed animation zooms again.
        val anim = AnimationUtils.loadAnimation(ctx, R.anim.receive_time_zoom)
        msgRoot.startAnimation(anim)

        // 主标题动画
        CommonUseDialog.showAnimatedText(titleContent.element, ctx, titleContentRoot, lt)
        // 副标题动画
        CommonUseDialog.showAnimatedText(subtitleContent.element, ctx, subtitleContentRoot, lt)
    }

}
