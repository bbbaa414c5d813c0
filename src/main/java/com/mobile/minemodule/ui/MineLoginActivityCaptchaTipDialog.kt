/*
 * Centered popup shown from the login screen that explains the captcha step, with links to the
 * user and privacy protocols. Refuse only closes it. OK closes it, ticks the activity's protocol
 * checkbox and asks the activity to send the captcha. The explanatory text is assembled from
 * string resources with SpanUtils, and each protocol name is colored and clickable.
 */
package com.mobile.minemodule.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.singleClick
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineDialogCaptchaTipBinding

class MineLoginActivityCaptchaTipDialog(private val activity: MineLoginActivity): CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.mine_dialog_captcha_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the content view inflated from mine_dialog_captcha_tip.
        val binding = MineDialogCaptchaTipBinding.bind(contentView)
        binding.mineTvCaptchaTipRefuse.singleClick{
            dismiss()
        }

        binding.mineTvCaptchaTipOk.singleClick {
            dismiss()
            // If the activity's binding is null, the box stays unticked, yet sendCaptcha below
            // still runs.
            activity.binding?.mineCbLoginProtocolCheck?.isChecked = true
            activity.sendCaptcha()
        }

        // Each setForegroundColor, setBackgroundColor and setClickSpan applies to the segment
        // appended just before it. So only the two protocol names are colored and clickable, and
        // the head, the joining word and the final full stop stay plain.
        SpanUtils.with(binding.mineTvCaptchaTipContent)
            .append(activity.getString(R.string.mine_captcha_tip_content_head))
            .append(activity.getString(R.string.common_user_protocol))
            .setForegroundColor(Color.parseColor("#4b75ac"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(p1: View) {
                    Navigator.getInstance().commonNavigator.openUserProtocol()
                }

                // Skipping super drops ClickableSpan's default underline and link color, leaving
                // the colors set above.
                override fun updateDrawState(p1: TextPaint) {
                    p1.isUnderlineText = false
                }
            })
            .append(activity.getString(R.string.common_and))
            .append(activity.getString(R.string.common_privacy_protocol))
            .setForegroundColor(Color.parseColor("#4b75ac"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(p1: View) {
                    Navigator.getInstance().commonNavigator.openPrivacyProtocol()
                }

                override fun updateDrawState(p1: TextPaint) {
                    p1.isUnderlineText = false
                }
            })
            .append("。")
            .create()
    }
}
