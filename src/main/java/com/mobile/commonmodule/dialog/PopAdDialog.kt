package com.mobile.commonmodule.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonDialogImportantWarnBinding
import com.mobile.commonmodule.entity.PopAdEntity

/**
 * The home pop ad: its picture runs the ad's jump (target type and address) and closes it; the
 * close icon only closes it.
 */
class PopAdDialog(ctx: Context, private val item: PopAdEntity) : CenterPopupView(ctx) {
    override fun getImplLayoutId() = R.layout.common_dialog_important_warn

    override fun onCreate() {
        super.onCreate()
        val binding = CommonDialogImportantWarnBinding.bind(popupImplView)
        ImageLoadHelp.Builder().load(item.img, binding.commonIvWarnPic)
        binding.commonIvWarnPic.setOnClickListener {
            ServiceRegistry.mGameService.commonAction2(item.type?.toString(), item.target)
            dismiss()
        }
        binding.commonIvWarnClose.setOnClickListener { dismiss() }
    }
}
