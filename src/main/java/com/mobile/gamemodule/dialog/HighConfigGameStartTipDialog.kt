/*
 * Shows a centered popup that a suspended caller waits on, filling an image, several texts and the
 * action buttons from the Ref holders passed in. The caller supplies a shared failOnDismiss flag
 * and a CancellableContinuation. The close button and the bottom action listener are the ways out
 * of the popup. After every dismissal, doAfterDismiss reads the shared flag to decide whether the
 * caller fails. The Ref holders are read inside onCreate, so whatever they hold when the popup is
 * created is what gets shown.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setGradientText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.HighConfigGameCanPlayEntity
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 高配游戏开始提示弹框
 */
class HighConfigGameStartTipDialog(
    context: Context,
    private val failOnDismiss : Ref.BooleanRef,
    private val continuation : CancellableContinuation<Unit>,
    private val url : Ref.ObjectRef<String?>,
    private val entity : HighConfigGameCanPlayEntity,
    private val msg : Ref.ObjectRef<String?>,
    private val bottomTitle : Ref.ObjectRef<String?>,
    private val bottomSubTitle : Ref.ObjectRef<String?>,
    private val name : Ref.ObjectRef<String?> ,
    private val generalTitle : Ref.ObjectRef<String?> ,
    private val vipTitle : Ref.ObjectRef<String?>
) : CenterPopupView(context){

    /**
     * When failOnDismiss is still true, nothing took the success path, so the suspended caller fails with a
     * bare Throwable. Whoever resumes successfully must clear failOnDismiss before dismissing, or the
     * continuation is resumed twice and throws IllegalStateException.
     */
    override fun doAfterDismiss() {
        // The base dismiss handling runs first, and only then is the flag checked.
        super.doAfterDismiss()
        if (failOnDismiss.element == true) {
            continuation.resumeWithException(Throwable())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_high_config_game_start_tip
    }

    override fun onCreate() {
        super.onCreate()
        val view = findViewById<RadiusImageView>(R.id.game_iv_high_game_start_img)

        // The blur view is wrapped in an ObjectRef and handed to BlurTarget, which receives the
        // bitmap that Glide decodes from the same url the foreground image loads below.
        val blurView = Ref.ObjectRef<RadiusImageView>()
        blurView.element = findViewById(R.id.game_iv_high_game_start_img_blur)
        Glide.with(this).asBitmap()
            .load(url.element)
            .into(
                BlurTarget(blurView)
            )

        // A null url becomes an empty string here, while the Glide call above passes the null
        // through unchanged.
        ImageLoadHelp
            .Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .load(url.element?:"",view)

        findViewById<RadiusTextView>(R.id.game_tv_high_game_start_vip_title)?.setClickListener { VipTitleClickListener().invoke(it) }

        // A new listener object is built on every click, and the clicked view is cast to
        // CheckedTextView, the same type this lookup uses.
        findViewById<CheckedTextView>(R.id.game_tv_high_game_start_show_tip)?.setClickListener { ShowTipClickListener(it as CheckedTextView,entity).invoke(it) }

        // This listener gets the same failOnDismiss and continuation that doAfterDismiss checks,
        // so if it resumes the caller it must clear the flag before dismissing.
        findViewById<RadiusTextView>(R.id.game_tv_high_game_start_bottom_action_bg)?.setClickListener { BottomActionClickListener(failOnDismiss,this,continuation).invoke(it) }

        // Close only dismisses and leaves failOnDismiss as it was, so while the flag is still
        // true, doAfterDismiss fails the waiting caller.
        findViewById<ImageView>(R.id.game_iv_high_game_start_close)?.setClickListener { dismiss() }

        findViewById<TextView>(R.id.game_tv_high_game_start_tip_msg)?.let {
            it.text = msg.element
        }
        findViewById<TextView>(R.id.game_tv_high_game_start_bottom_title)?.let {
            it.text = bottomTitle.element
        }
        findViewById<TextView>(R.id.game_tv_high_game_start_bottom_subtitle)?.let {
            // The subtitle is hidden when its value is null or empty and shown otherwise.
            it.setVisibleReturn(!TextUtils.isEmpty(bottomSubTitle.element))
            it.text = bottomSubTitle.element
        }
        findViewById<TextView>(R.id.game_tv_high_game_start_name)?.let {
            it.text = name.element
        }

        findViewById<TextView>(R.id.game_tv_high_game_start_general_content)?.let {
            // generalTitle must be non-null here. The text is split on %L: for "Normal%L10 min"
            // the parts are "Normal" and "10 min", rendered as "Normal (10 min)" with "10 min" in
            // bold. With no %L only the first part shows, and any parts after the second are
            // dropped.
            val message = generalTitle.element!!.split("%L")
            SpanUtils.with(it)
                .append(message.getOrNull(0) ?: "")
                .apply { message.getOrNull(1)?.let {
                    append(" (")
                    append(it).setBold()
                    append(")")
                } }
                .create()
        }
        findViewById<TextView>(R.id.game_tv_high_game_start_vip_content)?.let {
            // This uses the same %L split and bold-in-parentheses rendering as the general
            // content, applied to vipTitle, which must also be non-null.
            val message = vipTitle.element!!.split("%L")
            SpanUtils.with(it)
                .append(message.getOrNull(0) ?: "")
                .apply { message.getOrNull(1)?.let {
                    append(" (")
                    append(it).setBold()
                    append(")")
                } }
                .create()
        }
        // The gradient goes on the label text, not on the bottom action background view that
        // carries the click listener.
        findViewById<TextView>(R.id.game_tv_high_game_start_bottom_action)?.let {
            it.setGradientText(
                ColorUtils.getColor(R.color.color_FFE0CA),
                ColorUtils.getColor(R.color.color_FAC1A1)
            )
        }
    }
}
