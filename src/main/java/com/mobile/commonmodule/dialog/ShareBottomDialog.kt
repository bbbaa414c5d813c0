/*
 * Bottom-anchored popup that inflates the common share layout and leaves all view setup to
 * CommonShareDialog.initView.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.commonmodule.R

class ShareBottomDialog(private val ctx: Context, private val mBuilder: CommonShareDialog.Builder) :
    BottomPopupView(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_share
    }

    override fun onCreate() {
        super.onCreate()
        // The centered variant uses the same layout and the same setup call.
        CommonShareDialog.initView(this, mBuilder)
    }

}
