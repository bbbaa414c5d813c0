/*
 * Shows the receiver a centered popup for one incoming friend application, with avatar, status
 * label, title, subtitle and message taken from constructor values. The refuse and agree buttons
 * both close the popup first. Each then hands the application id and verifyCallback to
 * SocialOperateUtil.verifyApplication, and the two differ only in the boolean they pass. Every
 * view lookup is null-safe, so a layout that lacks one of these ids just skips that part.
 */
package com.mobile.socialmodule.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.socialmodule.R

/**
 * 接收方看到的申请验证弹窗
 */
class ApplicationFriendVerifyDialog(
    private val ctx: Context,
    private val status: String,
    private val title: String,
    private val subTitle: String,
    private val content: String,
    private val id: String,
    private val verifyCallback: ((String) -> Unit)?,
    private val avatar: String,
    private val box: String
) : CenterPopupView(ctx) {

    /**
     * The popup's content comes from this layout, and each id looked up in onCreate must exist in
     * it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.social_dialog_application_friend_verify
    }

    override fun onCreate() {
        super.onCreate()
        // 关闭
        contentView.findViewById<ImageView>(R.id.common_alert_dialog_v_close)?.setDebounceClick {
            dismiss()
        }
        // 不同意
        contentView.findViewById<RadiusTextView>(R.id.social_tv_application_friend_verify_refuse)
            ?.setDebounceClick {
                dismiss()
                SocialOperateUtil.verifyApplication(ctx, true, id, verifyCallback)
            }
        // 同意
        contentView.findViewById<RadiusTextView>(R.id.social_tv_application_friend_verify_agree)
            ?.setDebounceClick {
                dismiss()
                SocialOperateUtil.verifyApplication(ctx, false, id, verifyCallback)
            }
        // 头像
        contentView.findViewById<CommonAvatarView>(R.id.social_cav_application_friend_verify_avatar)
            ?.let {
                // Tapping the avatar builds a RelationUidAction and runs it at once. It opens the
                // page for the same id that verifyApplication receives.
                it.setDebounceClick { RelationUidAction(id)() }
                it.loadIcon(avatar)
                it.loadIconBox(box)
            }

        contentView.findViewById<UserIDLabelView>(R.id.social_iv_application_friend_verifyvip_status)
            ?.checkShow(status, false)

        contentView.findViewById<TextView>(R.id.social_tv_application_friend_verify_title)?.text =
            title

        contentView.findViewById<TextView>(R.id.social_tv_application_friend_verify_subtitle)?.text =
            subTitle

        contentView.findViewById<RadiusTextView>(R.id.social_tv_application_friend_verify_content)?.text =
            content
    }
}
