/*
 * Centred popup that asks the user to accept the user agreement and the privacy policy. In update
 * mode it swaps the title and shows an update tip. The bottom line is built with SpanUtils and
 * holds two tappable links that open the matching protocol page through Navigator. Agree and
 * disagree each dismiss the popup and then pass true or false to callback.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.navigator.Navigator

/** 隐私政策提示
 * 默认不显示版本更新的提醒
 * */
class ProtocolRemindDialog(
    private val ctx: Context,
    private val isUpdate : Boolean,
    private val callback: ((Boolean) -> Unit)?
    ) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.common_dialog_protocol_pravicy

    override fun onCreate() {
        super.onCreate()

        // Without isUpdate, the title and the tip visibility stay as the layout defines them.
        if (isUpdate) {
            findViewById<TextView>(R.id.common_tv_protocol_remind_title).setText(R.string.common_dialog_protocol_pravicy_remind_update_title)
            // 显示版本更新
            findViewById<View>(R.id.common_tv_privacy_update_tips).setVisibleReturn(true)
        }

        val disagree = findViewById<RadiusTextView>(R.id.common_tv_protocol_remind_disagree)
        val agree = findViewById<RadiusTextView>(R.id.common_tv_protocol_remind_agree)

        val bottomTv = findViewById<TextView>(R.id.common_tv_protocol_remind_bottom)

        // In SpanUtils, each colour and click setter styles the segment appended just before it,
        // so only the two protocol names are coloured and tappable, while the lead-in text and
        // "and" stay plain.
        SpanUtils.with(bottomTv)
            .append(ctx.getString(R.string.common_dialog_protocol_pravicy_remind_read))
            .append(ctx.getString(R.string.common_user_protocol))
            .setForegroundColor(Color.parseColor("#4b75ac"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    Navigator.getInstance().getCommonNavigator().openUserProtocol()
                }

                // Overriding without calling super keeps the default link colour and underline
                // from being applied, so the span's own foreground colour shows.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .append(ctx.getString(R.string.common_and))
            .append(ctx.getString(R.string.common_privacy_protocol))
            .setForegroundColor(Color.parseColor("#4b75ac"))
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    Navigator.getInstance().getCommonNavigator().openPrivacyProtocol()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .create()

        // Only the two buttons call callback; the popup closes first and then reports the choice.
        disagree.setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }

        agree.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }

    }
}
