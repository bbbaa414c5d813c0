/*
 * Centered popup version of the share dialog, using the same layout as the bottom sheet. After the
 * popup is created, it fixes the root container's width and corner radius. It then passes itself
 * and the builder to CommonShareDialog.initView for the rest of the setup.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.commonmodule.R

class ShareCenterDialog(
    private val ctx: Context,
    private val mBuilder: CommonShareDialog.Builder
) : CenterPopupView(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_share
    }

    override fun onCreate() {
        super.onCreate()
        // 宽度固定为 320dp
        ViewUtils.setViewWidth(findViewById<RadiusConstraintLayout>(R.id.common_cl_share_root), SizeUtils.dp2px(320F))
        // Rounds the root's corners to 10dp; if delegate is null, the safe call skips the radius
        // change.
        contentView.findViewById<RadiusConstraintLayout>(R.id.common_cl_share_root).delegate?.setCornerRadius(10.dpIntToPx())

        CommonShareDialog.initView(this, mBuilder)
    }
}
