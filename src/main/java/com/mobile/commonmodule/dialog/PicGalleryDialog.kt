/*
 * Shows a list of image URLs in a centred popup as a non-looping gallery banner, with buttons for
 * a full preview, saving the current image and closing. onCreate fills the banner only when the
 * list is non-empty. The preview and save buttons each turn the banner's current page into a data
 * index on every click. Saving on API 23 and above first asks for storage permission through the
 * host BaseActivity.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonPicGalleryBannerAdapter
import com.mobile.commonmodule.utils.DownloadSaveImgUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils
import kotlin.jvm.internal.Ref

/**
 * 图片相册图片
 */
class PicGalleryDialog(
    private val ctx: Context,
    private val picList: MutableList<String>?
) : CenterPopupView(ctx) {

    /**
     * CenterPopupView inflates this layout as the content view before onCreate runs.
     */
    override fun getImplLayoutId(): Int = R.layout.common_dialog_show_pic_gallery

    override fun onCreate() {
        super.onCreate()
        val picBanner = contentView.findViewById<Banner<String, CommonPicGalleryBannerAdapter>>(R.id.common_bn_pic_gallery_banner)
        // 设置图片集合
        picList?.takeIf { it.isNotEmpty() }?.let {
            // The adapter sits in a shared holder so that PicGalleryPageListener reaches the same
            // adapter instance.
            val adapter = Ref.ObjectRef<CommonPicGalleryBannerAdapter>()
            adapter.element = CommonPicGalleryBannerAdapter(it)
            picBanner.apply {
                isAutoLoop(false)
                setBannerGalleryEffect(25, 20, 0.93f)
                // The second argument turns on infinite looping only when there is more than one
                // image, so a single image cannot be swiped around.
                setAdapter(adapter.element, it.size > 1)
                setOnBannerListener { data, position -> onBannerClick(data, position) }
                addOnPageChangeListener(PicGalleryPageListener(adapter))
            }
        }
        contentView.findViewById<View>(R.id.common_tv_pic_gallery_big).setDebounceClick {
            picList?.takeIf { it.isNotEmpty() }?.let {
                // FIXME 获取的index是否正确
                val index = BannerUtils.getRealPosition(true, picBanner.currentItem, picBanner.realCount)
                // The preview opens on that index and is given the whole list, so the user can
                // page through every image.
                ServiceRegistry.mForumService.openForumPicturePreview(index, it as ArrayList<String>)
            }
        }
        contentView.findViewById<View>(R.id.common_tv_pic_gallery_save).setDebounceClick {
            picList?.takeIf { it.isNotEmpty() }?.let {
                // FIXME 获取的index是否正确
                val index = BannerUtils.getRealPosition(true, picBanner.currentItem, picBanner.realCount)
                (picBanner.adapter.getData(index) as? String)?.let { url ->
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Permission is requested through a BaseActivity; if ctx is not one,
                        // nothing is saved on API 23 and above.
                        val activity = ctx as? BaseActivity
                        activity?.let {
                            // The save runs inside the permission callback, so it starts only
                            // after the request returns.
                            PermissionsUtils.requestStoragePermission(it, StringUtils.getString(R.string.common_permission_refuse_save_pic_msg)) {
                                DownloadSaveImgUtils.saveImage(ctx, url)
                            }
                        }
                    } else {
                        DownloadSaveImgUtils.saveImage(ctx, url)
                    }
                }
            }
        }
        // The close icon dismisses the popup and passes no result.
        contentView.findViewById<View>(R.id.common_iv_pic_gallery_close).setDebounceClick {
            dismiss()
        }
    }

    private fun onBannerClick(data: String, index: Int) {
    }

}
