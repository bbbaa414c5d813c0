/*
 * Shows a bottom popup for sharing a link to WEIXIN, WEIXIN_CIRCLE, QQ or QZONE, or for copying
 * the link, with all share data held in a Builder. Builder.show calls showPopup, which inflates
 * the layout through XPopup. When the popup is created, initView binds the views and wires each
 * button. A share button dismisses the popup and calls fillShareContent, which builds a UMWeb from
 * the Builder's url, title, content and icon and sends it with ShareAction. Share callbacks go to
 * the Builder's optional listener, with extra toasts on error and a server report on start.
 */
package com.mobile.commonmodule.dialog

import android.graphics.Color
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setOnSafeClickListener
import com.mobile.commonmodule.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.common.api.CommonApiProvider

object CommonShareCopyDialog {

    /**
     * Runs from the popup's onCreate, so the layout is already inflated when findViewById is
     * called. The Builder is read as it stands at that moment.
     */
    private fun initView(
        popupView: BasePopupView,
        mBuilder: Builder
    ) {
        val wechat = popupView.findViewById<ImageView>(R.id.common_v_share_copy_wx)
        val wxComment = popupView.findViewById<ImageView>(R.id.common_v_share_copy_wx_comment)
        val qq = popupView.findViewById<ImageView>(R.id.common_v_share_copy_qq)
        val qqZone = popupView.findViewById<ImageView>(R.id.common_v_share_copy_qq_zone)
        val link = popupView.findViewById<ImageView>(R.id.common_v_share_copy_link)
        val title = popupView.findViewById<TextView>(R.id.common_tv_share_copy_title)
        // The part of the tip between the first two '%' is highlighted
        val list = mBuilder.tip.split("%")
        // For a tip of "a%b%c" the spans are "a", a highlighted "b" and "c". With no '%', the
        // whole tip goes in the first span and the other two are empty. Any text after a third '%'
        // is not shown.
        SpanUtils.with(title)
            .append(list.getOrElse(0) { "" })
            .append(list.getOrElse(1) { "" }).setForegroundColor(Color.parseColor("#ff4a52"))
            .append(list.getOrElse(2) { "" })
            .create()
        // Each share button dismisses the popup before it starts the share.
        wechat.setOnSafeClickListener {
            popupView.dismiss()
            fillShareContent(SHARE_MEDIA.WEIXIN, mBuilder)
        }
        wxComment.setOnSafeClickListener {
            popupView.dismiss()
            fillShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, mBuilder)
        }
        // Copies the Builder's shareUrl to the clipboard and shows a toast; this handler does not
        // dismiss the popup.
        link?.setOnSafeClickListener {
            CommonUtils.copyToClipboard(mBuilder.shareUrl)
            ToastHelper.showText(StringUtils.getString(R.string.common_copy_link_tip))
        }
        qq?.setOnSafeClickListener {
            popupView.dismiss()
            fillShareContent(SHARE_MEDIA.QQ, mBuilder)
        }
        qqZone?.setOnSafeClickListener {
            popupView.dismiss()
            fillShareContent(SHARE_MEDIA.QZONE, mBuilder)
        }
    }

    /**
     * Written as an extension on Builder so that the anonymous popup can pass this same Builder to
     * initView through this@showPopup.
     */
    private fun Builder.showPopup(ctx: Context) {
        XPopup.Builder(ctx)
            .asCustom(object : BottomPopupView(ctx) {
                override fun getImplLayoutId() = R.layout.common_dialog_share_copy

                override fun onCreate() {
                    super.onCreate()
                    initView(this, this@showPopup)
                }
            })
            .show()
    }

    /**
     * Public, so callers can share to a platform directly without the popup; it reads the
     * Builder's current field values at call time.
     */
    fun fillShareContent(platform: SHARE_MEDIA, mBuilder: Builder) {
        val shareListener: UMShareListener = object : UMShareListener {
            override fun onCancel(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onCancel(media)
            }

            // Forwards the error to the Builder's listener first, then shows a toast. A message
            // containing the 2008 code marker gets a fixed per-platform message for WEIXIN,
            // WEIXIN_CIRCLE, QQ and QZONE. Any other platform or message shows the raw error text,
            // and a null message shows no toast.
            override fun onError(platfrom: SHARE_MEDIA?, t: Throwable?) {
                mBuilder.mUMShareListener?.onError(platfrom, t)
                val error = t?.message
                when {
                    error?.contains("错误码：2008") == true -> {
                        when (platfrom) {
                            SHARE_MEDIA.WEIXIN -> {
                                ToastHelper.showText("您未安装微信，请先安装再操作")
                            }
                            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                                ToastHelper.showText("您未安装微信，请先安装再操作")
                            }
                            SHARE_MEDIA.QQ -> {
                                ToastHelper.showText("您未安装QQ，请先安装再操作")
                            }
                            SHARE_MEDIA.QZONE -> {
                                ToastHelper.showText("您未安装QQ，请先安装再操作")
                            }
                            else -> {
                                error?.let { ToastHelper.showText(it) }
                            }
                        }
                    }
                    else -> {
                        error?.let { ToastHelper.showText(it) }
                    }
                }
            }

            override fun onResult(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onResult(media)
            }

            override fun onStart(media: SHARE_MEDIA?) {
                mBuilder.mUMShareListener?.onStart(media)
                // Reports the share to the server only when both id and source are non-empty; the
                // response body is ignored.
                if (!(TextUtils.isEmpty(mBuilder.id) || TextUtils.isEmpty(mBuilder.source))) {
                    CommonApiProvider.getApiService().doShareTsk(mBuilder.source, mBuilder.id)
                        .compose(RxUtil.rxSchedulerHelper(false))
                        .subscribe(object : ResponseObserver<String>() {
                            override fun onSuccess(response: String?) {
                            }
                        })
                }
            }
        }

        // The share is attached to whatever activity is on top when this runs, and that activity
        // is also used to build the thumbnail image.
        val activity = ActivityUtils.getTopActivity()
        // An empty iconUrl falls back to a bundled drawable for the thumbnail; otherwise the url
        // is loaded as the image.
        val image = if (TextUtils.isEmpty(mBuilder.iconUrl)) {
            UMImage(activity, R.drawable.umeng_socialize_copy)
        } else {
            UMImage(activity, mBuilder.iconUrl)
        }
        val web = UMWeb(mBuilder.shareUrl)
        web.title = mBuilder.title
        web.description = mBuilder.content
        web.setThumb(image)
        ShareAction(activity)
            .setPlatform(platform)
            .setCallback(shareListener)
            .withMedia(web)
            .share()
    }

    /**
     * Mutable holder of share settings. Each setter returns this, so calls can be chained. Values
     * are read when the popup is created and again when a share starts, so setters called in
     * between still take effect.
     */
    class Builder {
        var iconUrl: String = ""
        var mUMShareListener: UMShareListener? = null
        var content: String = ""
        var source: String = ""
        var id: String = ""
        var shareUrl: String = ""
        var tip: String = ""
        var title: String = "-1"

        fun seticonUrl(icon: String): Builder {
            iconUrl = icon
            return this
        }

        fun setid(key: String): Builder {
            id = key
            return this
        }

        fun setsource(key: String): Builder {
            source = key
            return this
        }

        fun setcontent(key: String): Builder {
            content = key
            return this
        }

        fun setshareUrl(key: String): Builder {
            shareUrl = key
            return this
        }

        fun settip(key: String): Builder {
            tip = key
            return this
        }

        fun setListener(mUMShareListener: UMShareListener): Builder {
            this.mUMShareListener = mUMShareListener
            return this
        }

        fun settitle(key: String): Builder {
            title = key
            return this
        }

        /**
         * Only opens the popup. No field is checked here, so an empty shareUrl or tip is passed on
         * as it is.
         */
        fun show(crx: Context) {
            showPopup(crx)
        }
    }
}
