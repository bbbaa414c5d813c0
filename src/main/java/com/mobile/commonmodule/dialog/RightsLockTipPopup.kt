/*
 * Shows a centered tip explaining that a right is locked. It fills the titles and two status rows,
 * level and id, from the entity, marks each row with a tinted lock or unlock icon, and offers two
 * buttons. The left button opens the rights detail dialog with the left button entity while this
 * tip stays open. The right button closes the tip and passes its jump type and URL to the game
 * service. A null entity leaves every text null and shows both rows as locked.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity
import com.mobile.commonmodule.utils.DrawableTintUtils

class RightsLockTipPopup(
    private val ctx: Context,
    private val info: CommonRightsLockTipEntity?
) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_rights_lock_tip
    }

    override fun onCreate() {
        super.onCreate()
        // These text lookups are not null-safe, so each id must be in the layout. The close view
        // and the two buttons use safe calls and are skipped if missing.
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_title).text =
            info?.title
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_subtitle).text =
            info?.subtitle
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_bottom).text =
            info?.bottomMsg
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_level_sub).text =
            info?.levelStatus?.content
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_level_title).text =
            info?.levelStatus?.label
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_id_sub).text =
            info?.idStatus?.content
        findViewById<TextView>(R.id.common_tv_rights_lock_tip_id_title).text =
            info?.idStatus?.label
        findViewById<ImageView>(R.id.common_iv_rights_lock_tip_close)?.setDebounceClick {
            this.dismiss()
        }

        findViewById<RadiusTextView>(R.id.common_tv_rights_lock_tip_left)?.let {
            // The left button shows leftBtn.content, while the right button below shows
            // rightBtn.title.
            it.text = info?.leftBtn?.content
            it.setDebounceClick {
                CommonUseDialog.showRightsDetailDialog(ctx, info?.leftBtn)
            }
        }

        findViewById<RadiusTextView>(R.id.common_tv_rights_lock_tip_right)?.let {
            it.text = info?.rightBtn?.title
            it.setDebounceClick {
                // The tip is dismissed before the jump. A missing jump type or URL is sent as an
                // empty string.
                this.dismiss()
                ServiceRegistry.mGameService.commonAction2(
                    info?.rightBtn?.jumpType ?: "",
                    info?.rightBtn?.jumpUrl ?: ""
                )
            }
        }

        // Each drawable is created and tinted once, then shared by both status rows.
        val d1 = ResourceUtils.getDrawable(R.mipmap.common_ic_lock)
        DrawableTintUtils.tintDrawable(d1, ColorUtils.getColor(R.color.color_656b70))
        val d2 = ResourceUtils.getDrawable(R.mipmap.common_ic_unlock)
        DrawableTintUtils.tintDrawable(d2, ColorUtils.getColor(R.color.color_2AC975))

        // 状态成立时显示解锁图标，否则显示锁图标
        findViewById<ImageView>(R.id.common_iv_rights_lock_tip_level_status).also {
            it.setImageDrawable(
                if (info?.levelStatus?.isStatusOne() == true) {
                    d2
                } else {
                    d1
                }
            )
        }

        // 状态成立时显示解锁图标，否则显示锁图标
        findViewById<ImageView>(R.id.common_iv_rights_lock_tip_id_status).also {
            it.setImageDrawable(
                if (info?.idStatus?.isStatusOne() == true) {
                    d2
                } else {
                    d1
                }
            )
        }
    }
}
