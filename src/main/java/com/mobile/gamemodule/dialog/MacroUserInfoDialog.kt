/*
 * Builds a centred popup that shows a key macro's name and description along with its author's
 * avatar and nickname, and optionally a bottom section for uploading to a free or VIP library.
 * Click actions are reported to the callback as codes with the dialog passed in: 1 adds to custom
 * only, 2 uploads to the free library, 3 targets VIP, and 5 comes from the avatar or the nickname.
 * Code 4 is sent from doAfterDismiss, which is also where the close marker's dismiss() ends up.
 * When showBottom is false, the bottom Group is hidden and its hint and count labels are never
 * built.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.DrawableSpan
import com.mobile.gamemodule.R
import com.mobile.gamemodule.widget.GameKeyMacroShowView

class MacroUserInfoDialog(
    context: Context,
    private val callback: (BasePopupView, Int) -> Unit,
    private val keyName: String,
    private val desc: String,
    private val showBottom: Boolean,
    private val bottomText: String,
    private val freeCurrent: String,
    private val freeMax: String,
    private val vipCurrent: String,
    private val vipMax: String,
    private val avatar: String,
    private val nickName: String
) : CenterPopupView(context) {

    /**
     * Reporting 4 here, after the base dismissal finishes, means the callback receives it for a
     * close-marker dismissal and for any other dismiss() call, including one made by the callback
     * itself.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.invoke(this, 4)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_key_macro_user_info
    }

    override fun onCreate() {
        super.onCreate()

        // Each lookup uses a safe call, so an id missing from the layout skips that step instead
        // of throwing.
        contentView
            .findViewById<View>(R.id.game_iv_key_macro_user_info_close_marker)
            ?.setDebounceClick {
                dismiss()
            }

        contentView
            .findViewById<RadiusTextView>(R.id.game_tv_key_macro_user_info_only_add_to_custom)
            ?.setDebounceClick {
                callback.invoke(this, 1)
            }

        contentView
            .findViewById<RadiusTextView>(R.id.game_tv_key_macro_user_info_upload_to_free_lib)
            ?.setDebounceClick {
                callback.invoke(this, 2)
            }

        contentView
            .findViewById<RadiusTextView>(R.id.game_tv_key_macro_user_info_vip_bg)
            ?.setDebounceClick {
                callback.invoke(this, 3)
            }

        // apply returns the same view, so the click listener attaches to the avatar that was just
        // loaded; the nickname below also reports 5, which makes both lead to the same action.
        contentView
            .findViewById<CommonAvatarView>(R.id.game_cav_key_macro_user_info_avatar)
            ?.apply {
                loadIcon(avatar)
            }
            ?.setDebounceClick {
                callback.invoke(this, 5)
            }

        contentView
            .findViewById<TextView>(R.id.game_tv_key_macro_user_info_nickname)
            ?.apply {
                text = nickName
            }
            ?.setDebounceClick {
                callback.invoke(this, 5)
            }

        contentView
            .findViewById<GameKeyMacroShowView>(R.id.game_v_key_macro_user_info_macro_show)
            ?.setText(keyName)

        contentView
            .findViewById<TextView>(R.id.game_v_key_macro_user_info_macro_desc)
            ?.setText(desc)

        // The count and hint strings are only used inside this branch, so with showBottom false
        // they are ignored.
        if (showBottom) {
            contentView
                .findViewById<Group>(R.id.game_v_key_macro_user_info_bottom_g)
                ?.setVisibleReturn(true)

            // The two leading spaces hold the icon (index 0) and the 1dp block (index 1) ahead of
            // bottomText, which starts at index 2. Removing them would shift the spans onto the
            // text or out of range for an empty bottomText.
            val originText = "  $bottomText"

            // 1.创建着色的提示图标
            val drawable = tint(
                ResourceUtils.getDrawable(R.mipmap.game_ic_charges_tip),
                ColorUtils.getColor(R.color.color_737a7f)
            )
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
            contentView
                .findViewById<TextView>(R.id.game_tv_key_macro_user_info_bottom_text)
                ?.apply {
                    text = spannable
                    includeFontPadding = false
                }

            // The label text is set here, but the click listener for code 2 was attached earlier
            // whether or not this branch runs. For example, a freeCurrent of "0" and a freeMax of
            // "5" give "<free label> (0/5)".
            contentView
                .findViewById<RadiusTextView>(R.id.game_tv_key_macro_user_info_upload_to_free_lib)
                ?.text =
                "${StringUtils.getString(R.string.game_key_macro_upload_free_lib)} ($freeCurrent/$freeMax)"

            contentView
                .findViewById<TextView>(R.id.game_tv_key_macro_user_info_vip_text)
                ?.text =
                "${StringUtils.getString(R.string.game_key_macro_upload_vip_lib)} ($vipCurrent/$vipMax)"

        } else {
            // Hiding the Group hides every view it references in the layout, so the bottom section
            // takes no visible part in the popup.
            contentView
                .findViewById<Group>(R.id.game_v_key_macro_user_info_bottom_g)
                ?.setVisibleReturn(false)

        }

    }


}
