/*
 * Builds a centred popup that offers to upload a key macro to a free library or a VIP library. It
 * shows a title, a bottom hint prefixed with a tinted icon, and two button labels carrying
 * current/max counts. Clicks on the close marker, the free-library button and the VIP background
 * are reported to the callback with the codes 3, 1 and 2, each passing the dialog itself. The
 * dialog never dismisses itself, so closing it is up to the callback.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.DrawableSpan
import com.mobile.gamemodule.R

/**
 * The count arguments are strings and are placed into the button labels unchanged, so their
 * formatting is up to the caller.
 */
class MacroUploadDialog(
    context: Context,
    private val bottomText: String,
    private val title: String,
    private val freeCurrent: String,
    private val freeMax: String,
    private val vipCurrent: String,
    private val vipMax: String,
    private val callback: (BasePopupView, Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_key_macro_upload
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.game_iv_key_macro_upload_close_marker).setDebounceClick {
            callback.invoke(this, 3)
        }

        findViewById<View>(R.id.game_tv_key_macro_upload_to_free_lib).setDebounceClick {
            callback.invoke(this, 1)
        }

        findViewById<View>(R.id.game_tv_key_macro_upload_vip_bg).setDebounceClick {
            callback.invoke(this, 2)
        }


        // The two leading spaces are placeholders: index 0 carries the icon span and index 1
        // carries the 1dp block span, so bottomText starts at index 2. Shortening this prefix
        // would make the setSpan ranges below cover bottomText's own characters, or go out of
        // bounds if bottomText is empty.
        val originText = "  $bottomText"

        // 1.创建着色的提示图标
        val drawable = tint(
            ResourceUtils.getDrawable(R.mipmap.game_ic_charges_tip),
            ColorUtils.getColor(R.color.color_737a7f)
        )
        // A 12dp square gives the icon its drawn size inside the span.
        drawable.bounds = Rect(0, 0, 12.dpIntToPx(), 12.dpIntToPx())
        // 2.创建Spannable对象
        val imageSpan = DrawableSpan(drawable)
        val spannable = SpannableString(originText)
        val blockSpan = ColorBlockSpan(1.dpIntToPx())
        spannable.apply {
            setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(blockSpan, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // 3.将Spannable对象设置给TextView
        findViewById<TextView>(R.id.game_tv_key_macro_upload_bottom_text).apply {
            text = spannable
            // Turning off font padding keeps the extra top and bottom spacing out of the line that
            // holds the inline icon.
            includeFontPadding = false
        }


        findViewById<RadiusTextView>(R.id.game_iv_key_macro_upload_title).text = title

        // For example, a freeCurrent of "3" and a freeMax of "10" give "<free label> (3/10)".
        findViewById<RadiusTextView>(R.id.game_tv_key_macro_upload_to_free_lib).text =
            "${StringUtils.getString(R.string.game_key_macro_upload_free_lib)} ($freeCurrent/$freeMax)"

        findViewById<TextView>(R.id.game_tv_key_macro_upload_vip_text).text =
            "${StringUtils.getString(R.string.game_key_macro_upload_vip_lib)} ($vipCurrent/$vipMax)"
    }


}
