/*
 * Centred VIP tip popup. onCreate sets the given message and the labels of the tip and both
 * buttons. The left button only closes the popup, and the right button closes it and opens the VIP
 * page.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R

class VipDialog(private val activity: MsgIndexActivity, private val msg: String) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.social_dialog_vip_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The message and tip views are optional, and the safe call skips either one when it is
        // absent.
        contentView.findViewById<TextView>(R.id.social_vip_tip_dialog_tv_message)?.apply {
            text = msg
        }
        contentView.findViewById<TextView>(R.id.social_vip_tip_dialog_tv_tip)?.apply {
            text = activity.getString(R.string.game_detail_open_vip_title)
        }
        (contentView.findViewById<View>(R.id.social_vip_tip_dialog_tv_left) as RadiusTextView).apply {
            text = activity.getString(R.string.common_talk_later)
            setDebouncedClickListener(action = VipLaterClickListener(this@VipDialog))
        }
        (contentView.findViewById<View>(R.id.social_vip_tip_dialog_tv_right) as RadiusTextView).apply {
            text = activity.getString(R.string.game_detail_open_vip_title)
            setDebouncedClickListener(action = VipOpenClickListener(this@VipDialog))
        }
    }
}
