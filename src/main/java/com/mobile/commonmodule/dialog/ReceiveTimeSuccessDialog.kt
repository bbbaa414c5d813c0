/*
 * Shows a centered success popup that plays a Lottie animation from the "receive_time/" assets and
 * fills in the title and subtitle text. It reveals the close button once playback passes 0.55. The
 * message containers, the content strings and the close view are passed to
 * ReceiveTimeAnimatorListener, which is attached to the same animation. A three-second timer
 * closes the popup if it is still showing, and the optional callback runs from doAfterDismiss.
 */
package com.mobile.commonmodule.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import kotlin.jvm.internal.Ref

class ReceiveTimeSuccessDialog(
    private val ctx: Activity,
    private val dismissCallback: (() -> Unit)?,
    private val subtitle: String?,
    private val title: String?,
    private val jsonPath: String,
    private val titleContent: String?,
    private val subtitleContent: String?,
) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_receive_time
    }

    override fun onCreate() {
        super.onCreate()
        // All three containers are force-unwrapped when the listener is built below, so the layout
        // must contain every one of these ids or onCreate throws.
        val clSuccessMsgRoot: ConstraintLayout? = findViewById(R.id.common_cl_success_msg_root)
        val clSuccessContentRoot: LinearLayout? = findViewById(R.id.common_cl_success_msg_title_content_root)
        val clSubContentRoot: LinearLayout? = findViewById(R.id.common_cl_success_msg_subtitle_content_root)

        val clSuccessMsgSub: TextView? = findViewById(R.id.common_cl_success_msg_subtitle)
        clSuccessMsgSub?.text = subtitle

        val clSuccessMsg: TextView? = findViewById(R.id.common_cl_success_msg_title)
        clSuccessMsg?.text = title

        // This view is not null-checked and is later cast to ImageView, so the close id must exist
        // and refer to an ImageView.
        val ivClose = findViewById<View>(R.id.common_iv_receive_close)
        ivClose.setDebounceClick {
            this.dismiss()
        }

        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.common_lav_success)
        // Images referenced inside the animation JSON are resolved from this folder. jsonPath is
        // relative to "receive_time/", so "a.json" loads "receive_time/a.json".
        lottieAnimationView.imageAssetsFolder = "receive_time/images"
        lottieAnimationView.setAnimation("receive_time/" + jsonPath)
        // The listener fires on every frame, so once the value passes 0.55 the close button is set
        // visible again on each later frame.
        lottieAnimationView.addAnimatorUpdateListener {
            if (it.animatedValue as Float > 0.55f) {
                ivClose.setVisibleReturn(true)
            }
        }

        // Null title or subtitle content is turned into an empty string before it is wrapped for
        // the listener.
        lottieAnimationView.addAnimatorListener(
            ReceiveTimeAnimatorListener(
                clSuccessMsgRoot!!,
                ctx,
                Ref.ObjectRef<String>().apply { element = titleContent ?: "" },
                clSuccessContentRoot!!,
                lottieAnimationView,
                Ref.ObjectRef<String>().apply { element = subtitleContent ?: "" },
                clSubContentRoot!!,
                Ref.ObjectRef<ImageView>().apply { element = ivClose as ImageView }
            )
        )

        // Playback starts only after both listeners are attached, so the first frame already
        // reaches them.
        lottieAnimationView.playAnimation()

        // The timer runs independently of playback. The isShow check skips dismiss when the user
        // has already closed the popup with the button.
        lottieAnimationView.postDelayed({
            if (this.isShow) {
                this.dismiss()
            }
        }, 3000)
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // This runs after either kind of close, the button or the timer.
        dismissCallback?.invoke()
    }
}
