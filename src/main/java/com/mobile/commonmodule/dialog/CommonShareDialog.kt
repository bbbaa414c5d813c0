/*
 * Shows a share popup and sends content through the Umeng share SDK to WeChat, WeChat Moments, QQ
 * or QQ Zone. Callers fill a Builder with chained setters and call show, which picks one of three
 * popup styles. initView wires a popup's platform buttons so that each click calls share with the
 * same Builder. share builds either an image or a web-link payload from the Builder's fields. Its
 * wrapper listener forwards every callback to the Builder's listener, reports the share to the
 * backend on start, and turns error messages into toasts.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Bitmap
import android.widget.TextView
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.Base64BitmapUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object CommonShareDialog {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    /** A share listener that leaves each callback it doesn't override empty. */
    interface ShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {}
        override fun onResult(platform: SHARE_MEDIA?) {}
        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}
        override fun onCancel(platform: SHARE_MEDIA?) {}
    }

    /**
     * Holds every setting for one share. The same instance passes from show through the popup to
     * share, which reads its fields only when a button is clicked.
     */
    class Builder {
        // 此 id 的作用是调用接口打请求接口
        var id = ""
        // 此 source 的作用是调用接口打请求接口
        var source = ""

        var shareUrl = ""
        var iconUrl = ""
        var content = ""
        /**
         * Defaults to "-1" rather than empty, and share copies it unchanged into the web link's
         * title when no title was set.
         */
        var title = "-1"
        var shareImgBase64: String = ""  //图片分享
        /**
         * When true, share sends an image instead of a web link, and the next flag picks base64 or
         * URL as the image source.
         */
        var shareImage: Boolean = false  //图片分享
        var shareImageWithBase64: Boolean = false  //base64形式图片分享
        var posterUrl: List<String>? = null
        /**
         * These per-platform image URLs are read only when shareImage is on and
         * shareImageWithBase64 is off, and an empty value falls back to shareUrl.
         */
        var qqImgUrl: String = ""
        var wxImgUrl: String = ""
        var downUrl: String = ""  //下载地址


        /**
         * Optional caller listener. share's wrapper calls it first in each callback, before doing
         * its own work.
         */
        var mUMShareListener: UMShareListener? = null
        fun withTitle(t: String): Builder {
            title = t
            return this
        }

        fun withShareUrl(url: String): Builder {
            this.shareUrl = url
            return this
        }

        fun withId(key: String): Builder {
            this.id = key
            return this
        }

        fun withIconUrl(icon: String): Builder {
            this.iconUrl = icon
            return this
        }

        fun withContent(c: String): Builder {
            this.content = c
            return this
        }

        fun withSource(s: String): Builder {
            this.source = s
            return this
        }

        fun setListener(l: UMShareListener): Builder {
            this.mUMShareListener = l
            return this
        }

        fun setShareImg(flag: Boolean): Builder {
            this.shareImage = flag
            return this
        }

        fun setShareImgWithBase64(flag: Boolean): Builder {
            this.shareImageWithBase64 = flag
            return this
        }

        fun setshareimgWithBase64Info(base64: String): Builder {
            this.shareImgBase64 = base64
            return this
        }

        fun setposterUrl(url: List<String>?): Builder {
            this.posterUrl = url
            return this
        }

        fun setwximgUrl(url: String): Builder {
            this.wxImgUrl = url
            return this
        }

        fun setqqimgUrl(url: String): Builder {
            this.qqImgUrl = url
            return this
        }

        /**
         * Has the same effect as withShareUrl, so whichever of the two is called last wins.
         */
        fun setshareUrl(url: String): Builder {
            this.shareUrl = url
            return this
        }

        // 下载地址 不要则为空
        fun setdownUrl(url: String): Builder {
            this.downUrl = url
            return this
        }

        /**
         * shareImgStyle takes precedence over center, so passing true for both still gives the
         * image-style popup.
         */
        fun show(
            crx: Context,
            center: Boolean = false,
            shareImgStyle: Boolean = false
        ) {
            showPopup(crx, this, center, shareImgStyle)
        }
    }

    /**
     * Cancel, QQ and QQ Zone are reached with safe calls, so a layout lacking them leaves those
     * buttons unwired.
     */
    fun initView(vPopup: BasePopupView, mBuilder: Builder) {
        val tvWx = vPopup.findViewById<TextView>(R.id.common_tv_share_wechat)
        val tvPyq = vPopup.findViewById<TextView>(R.id.common_tv_share_wechat_comment)
        //中间圈子没有取消按钮
        val tvCancel = vPopup.findViewById<RadiusTextView>(R.id.common_tv_share_cancel)
        val tvQq = vPopup.findViewById<TextView>(R.id.common_tv_share_qq)
        val tvQqzone = vPopup.findViewById<TextView>(R.id.common_tv_share_qqzone)

        tvWx.setClickListener {
            // Each platform button dismisses the popup first, then shares with the Builder it was
            // given.
            vPopup.dismiss()
            share(SHARE_MEDIA.WEIXIN, mBuilder)
        }

        tvPyq.setClickListener {
            vPopup.dismiss()
            share(SHARE_MEDIA.WEIXIN_CIRCLE, mBuilder)
        }
        tvCancel?.setClickListener {
            vPopup.dismiss()
        }
        tvQq?.setClickListener {
            vPopup.dismiss()
            share(SHARE_MEDIA.QQ, mBuilder)
        }
        tvQqzone?.setClickListener {
            vPopup.dismiss()
            share(SHARE_MEDIA.QZONE, mBuilder)
        }
    }

    private fun showPopup(context: Context, mBuilder: CommonShareDialog.Builder, center: Boolean, shareImgStyle: Boolean) {
        when {
            // The three branches cover every flag combination, so one popup is always shown.
            shareImgStyle -> XPopup.Builder(context).asCustom(
                ShareImgDialog(context, mBuilder)
            ).show()
            !shareImgStyle && center -> XPopup.Builder(context).asCustom(
                    ShareCenterDialog(context, mBuilder)
            ).show()
            !shareImgStyle && !center -> XPopup.Builder(context).asCustom(
                    ShareBottomDialog(context, mBuilder)
            ).show()
        }
    }

    fun share(platform: SHARE_MEDIA, mBuilder: Builder) {
        val mShareListener = object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onStart(media)
                // The backend report needs both id and source, and it is skipped if either is
                // empty. It fires when sharing starts rather than on success, and its response is
                // ignored.
                if (mBuilder.id.isNotEmpty() && mBuilder.source.isNotEmpty()) {
                    CommonApiProvider.getApiService().doShareTsk(
                            mBuilder.source, mBuilder.id
                    ).compose(RxUtil.rxSchedulerHelper(false)).subscribe(object :
                            ResponseObserver<String>() {
                        override fun onSuccess(response: String?) {
                        }
                    })
                }
            }

            override fun onResult(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onResult(media)
            }

            override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
                mBuilder.mUMShareListener?.onError(media, e)
                e?.message?.let {
                    // 错误码 2008：目标应用未安装
                    if (it.contains("错误码：2008")) {
                        when (media) {
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> ToastHelper.showText(
                                "您未安装微信，请先安装再操作"
                            )
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> ToastHelper.showText(
                                "您未安装QQ，请先安装再操作"
                            )
                            else -> {
                                ToastHelper.showText(it)
                            }
                        }
                        return
                    }
                    ToastHelper.showText(it)
                }
            }

            override fun onCancel(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onCancel(media)
            }
        }

        // The share runs on the current top activity, not on the Context passed to show.
        val mActivity = ActivityUtils.getTopActivity()
        val shareAction = ShareAction(mActivity).setPlatform(platform).setCallback(mShareListener)
        if (mBuilder.shareImage) {
            var bitmap: Bitmap?
            var umiEm: UMImage? = null
            var umImage: UMImage? = null
            if (mBuilder.shareImageWithBase64) {
                // If decoding yields null, both images stay null and the check below skips the
                // share, so nothing is sent and no listener callback follows.
                bitmap = Base64BitmapUtils.decodeBitmap(mBuilder.shareImgBase64)
                bitmap?.let {
                    umiEm = UMImage(mActivity, it)
                    umImage = UMImage(mActivity, it)
                }
            } else {
                var shareUrl = ""
                // For example, sharing to QQ with qqImgUrl empty and shareUrl set uses shareUrl as
                // the image address. Any platform other than these four gets an empty address.
                when (platform) {
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> shareUrl = if (mBuilder.wxImgUrl.isNullOrEmpty()) mBuilder.shareUrl else mBuilder.wxImgUrl
                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> shareUrl = if (mBuilder.qqImgUrl.isNullOrEmpty()) mBuilder.shareUrl else mBuilder.qqImgUrl
                    else -> shareUrl = ""
                }
                umiEm = UMImage(mActivity, shareUrl)
                umImage = UMImage(mActivity, shareUrl)
            }
            val image = umiEm
            val thumb = umImage
            if (thumb != null && image != null) {
                // The thumbnail is a second UMImage built from the same source as the main image.
                image.setThumb(thumb)
                shareAction.withMedia(image).share()
            }
        } else {
            // Without an icon URL, the bundled drawable serves as the link thumbnail.
            if (mBuilder.iconUrl.isEmpty()) {
                UMImage(mActivity, R.drawable.umeng_socialize_copy)
            } else {
                UMImage(mActivity, mBuilder.iconUrl)
            }.let {
                val web = UMWeb(mBuilder.shareUrl)
                web.title = mBuilder.title
                web.description = mBuilder.content
                web.setThumb(it)
                shareAction.withMedia(web).share()
            }
        }
    }
}
