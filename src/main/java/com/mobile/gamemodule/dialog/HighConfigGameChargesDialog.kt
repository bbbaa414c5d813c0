/*
 * Centered XPopup dialog for a charges tip that fills a message, a general-tier line and a VIP
 * line from shared ObjectRefs when it is created. Each tier line is split on the "%L" marker, and
 * the second piece is shown bold in parentheses. Tapping the VIP title opens the VIP page through
 * NavigatorClickListener, and the close icon dismisses the dialog.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import kotlin.jvm.internal.Ref

/**
 * 高配版游戏收费提示弹框
 */
internal class HighConfigGameChargesDialog(
    context: Context,
    private val msg: Ref.ObjectRef<String>,
    private val generalTitle: Ref.ObjectRef<String>,
    private val vipTitle: Ref.ObjectRef<String>,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.game_dialog_high_config_game_charges

    override fun onCreate() {
        super.onCreate()
        ivClose?.setClickListener(listener = { dismiss() })
        tvMsg?.text = msg.element
        tvVipTitle?.setClickListener(listener = NavigatorClickListener)
        if (tvGeneralContent != null) {
            val spanUtils = SpanUtils.with(tvGeneralContent)
            // For example, "Standard%L2 hours" shows as "Standard (2 hours)" with "2 hours" bold;
            // text without the marker shows unchanged, and anything after a second marker is
            // dropped.
            val content = generalTitle.element.split("%L")
            spanUtils.append(content.getOrNull(0).orEmpty())
            if (content.getOrNull(1) != null) {
                spanUtils.append(" (")
                    .append(content[1]).setBold()
                    .append(")")
            }
            // create() applies the built spans to the TextView given to with().
            spanUtils.create()
        }
        if (tvVipContent != null) {
            val spanUtils = SpanUtils.with(tvVipContent)
            val content = vipTitle.element.split("%L")
            spanUtils.append(content.getOrNull(0).orEmpty())
            if (content.getOrNull(1) != null) {
                spanUtils.append(" (")
                    .append(content[1]).setBold()
                    .append(")")
            }
            spanUtils.create()
        }
    }

    /**
     * Views are found lazily on first use in onCreate; a null result makes onCreate skip that
     * view.
     */
    private val ivClose: ImageView? by lazy {
        findViewById(R.id.game_iv_charges_close)
    }
    private val tvMsg: TextView? by lazy {
        findViewById(R.id.game_tv_charges_tip_msg)
    }
    private val tvGeneralContent: TextView? by lazy {
        findViewById(R.id.game_tv_charges_general_content)
    }
    private val tvVipTitle: RadiusTextView? by lazy {
        findViewById(R.id.game_tv_charges_vip_title)
    }
    private val tvVipContent: TextView? by lazy {
        findViewById(R.id.game_tv_charges_vip_content)
    }
}
