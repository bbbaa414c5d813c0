/*
 * Bottom popup for sharing an image. Each button in its layout first dismisses the popup and then
 * acts on the builder's data. The actions are opening a poster dialog from posterUrl, copying
 * downUrl to the clipboard, or passing one of four social targets to CommonShareDialog.share.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.commonmodule.R
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 备注:分享图片
 */
class ShareImgDialog(
    private val ctx: Context,
    private val mBuilder: CommonShareDialog.Builder
) : BottomPopupView(ctx) {
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_share_img
    }

    override fun onCreate() {
        super.onCreate()
        // Cancel only closes the popup; every other button also dismisses before acting, so this
        // sheet is gone when the next dialog or share flow starts.
        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_cancel)) {
            dismiss()
        }
        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_poster)) {
            dismiss()
            CommonUseDialog.showPosterDialog(mBuilder.posterUrl, ctx)
        }

        // Copies the builder's downUrl, not posterUrl.
        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_copy)) {
            dismiss()
            CommonUtils.copyToClipboard(mBuilder.downUrl)
        }

        // The four share buttons differ only in the SHARE_MEDIA target they pass along with the
        // same builder.
        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_wx)) {
            dismiss()
            CommonShareDialog.share(SHARE_MEDIA.WEIXIN, mBuilder)
        }

        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_wx_circle)) {
            dismiss()
            CommonShareDialog.share(SHARE_MEDIA.WEIXIN_CIRCLE, mBuilder)
        }


        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_qq)) {
            dismiss()
            CommonShareDialog.share(SHARE_MEDIA.QQ, mBuilder)
        }

        setDebouncedClickListener(contentView.findViewById<View>(R.id.common_tv_share_img_qq_zone)) {
            dismiss()
            CommonShareDialog.share(SHARE_MEDIA.QZONE, mBuilder)
        }


    }
}
