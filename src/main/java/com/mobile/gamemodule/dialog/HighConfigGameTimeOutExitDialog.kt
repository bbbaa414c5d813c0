/*
 * Shows a centered popup with a title, a body and two action buttons. The button labels come from
 * Ref holders and the button actions come from entity.left and entity.right. Each button requests
 * a dismiss first, then acts on that side's type string: "2" calls openVip, "1" calls
 * commonRecharge(false, true) and "3" opens that side's url. The popup holds no continuation or
 * shared flag, so closing it by any path resumes nothing.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.HighConfigGameTimeOutExit
import kotlin.jvm.internal.Ref

/**
 * 高配游戏超时退出弹窗
 */
class HighConfigGameTimeOutExitDialog(
    context: Context,
    private val title : Ref.ObjectRef<String?>,
    private val content : Ref.ObjectRef<String?>,
    private val leftTitle : Ref.ObjectRef<String?>,
    private val entity: HighConfigGameTimeOutExit,
    private val rightTitle : Ref.ObjectRef<String?>
) : CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_high_config_game_time_out_exit
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.game_iv_high_config_time_out_exit_close)?.setClickListener { dismiss() }
        findViewById<TextView>(R.id.game_tv_high_config_time_out_exit_title)?.let {
            it.text = title.element
        }
        findViewById<TextView>(R.id.game_tv_high_config_time_out_exit_content)?.let {
            it.text = content.element
        }
        findViewById<RadiusTextView>(R.id.game_tv_high_config_time_out_exit_left_action)?.let {
            it.text = leftTitle.element
            it.setClickListener {
                // The dismiss is requested before the action runs, so the popup is closing before
                // the VIP, recharge or url screen is opened.
                dismiss()
                // If entity.left is null, or its type is anything other than "1", "2" or "3", the
                // click only dismisses the popup. For type "3" the url passed on may itself be
                // null.
                if ("2" == entity.left?.type) {
                    Navigator.getInstance().commonNavigator().openVip()
                } else if ("1" == entity.left?.type) {
                    PayUtils.commonRecharge(false,true)
                } else if ("3" == entity.left?.type) {
                    Navigator.getInstance().commonNavigator().openUrl(entity.left?.url)
                }
            }
        }
        findViewById<RadiusTextView>(R.id.game_tv_high_config_time_out_exit_right_action)?.let {
            it.text = rightTitle.element
            it.setClickListener {
                dismiss()
                // The right button uses the same type mapping as the left one but reads
                // entity.right, so a null right entry or an unknown type also just dismisses.
                if ("2" == entity.right?.type) {
                    Navigator.getInstance().commonNavigator().openVip()
                } else if ("1" == entity.right?.type) {
                    PayUtils.commonRecharge(false,true)
                } else if ("3" == entity.right?.type) {
                    Navigator.getInstance().commonNavigator().openUrl(entity.right?.url)
                }
            }
        }
    }
}
