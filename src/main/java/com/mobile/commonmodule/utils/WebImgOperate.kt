/*
 * Handles a long-pressed image in a WebView page. operate shows a bottom menu with preview and
 * save entries and sends the chosen index to openImage or save. save and saveWithBase64 ask for
 * storage permission on Android 6.0 (API 23) and up before saving, and save directly on older
 * versions. The Base64 path first decodes the data into a Bitmap and does nothing if decoding
 * gives null.
 */
package com.mobile.commonmodule.utils

import android.os.Build
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.Base64BitmapUtils
import com.mobile.commonmodule.R
import com.mobile.commonmodule.dialog.CommonBottomMenuDialog
import com.mobile.commonmodule.navigator.Navigator

/**
 * @desc：Webview 中图片操作
 *        1、长按图片 查看存图
 *
 */

object WebImgOperate {

    /**
     * 长按图片显示菜单
     * @param url
     * @param ctx
     */
    fun operate(url: String,ctx: BaseActivity) {
        val dialog = CommonBottomMenuDialog(ctx)
        // The array order fixes the indices handled in the callback, where 0 previews and 1 saves,
        // so reordering it needs the when below changed too.
        val menuStr = arrayOf(
            StringUtils.getString(R.string.common_show_img),//查看图片
            StringUtils.getString(R.string.common_save_img)//保存图片
        )
        dialog.setMenu(*menuStr)
        dialog.setCallback { which, text ->
            when (which) {
                0 -> openImage(ctx,url)
                1 -> save(url,ctx)
            }
        }
        dialog.show()
    }

    fun save(url: String,ctx: BaseActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//请求文件读写权限
            val permissionTopToastMsg= StringUtils.getString(R.string.common_permission_refuse_save_pic_msg)
            // The download runs only inside the grant callback, so nothing is saved until
            // permission is given.
            PermissionsUtils.requestStoragePermission(ctx, permissionTopToastMsg){//获取读写权限成功，保存图片
                DownloadSaveImgUtils.downloadAndSave(ctx,url)
            }
        } else {//6.0以下不用请求权限
            DownloadSaveImgUtils.downloadAndSave(ctx,url)
        }
    }

    /**
     * 保存base64 图片
     * @param base64 base64图片数据
     * @param ctx
     */
    fun saveWithBase64(base64: String,  ctx: BaseActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//请求文件读写权限
            val permissionTopToastMsg= StringUtils.getString(R.string.common_permission_refuse_save_pic_msg)
            PermissionsUtils.requestStoragePermission(ctx, permissionTopToastMsg){//获取读写权限成功，保存图片
                // Decoding happens only after the grant, and a null Bitmap from bad Base64 ends
                // the call without saving.
                val bitmap = Base64BitmapUtils.base64ToBitmap(base64)
                bitmap?.let { DownloadSaveImgUtils.saveBitmap(ctx,it) }
            }
        } else {//6.0以下不用请求权限
            val bitmap = Base64BitmapUtils.base64ToBitmap(base64)
            bitmap?.let { DownloadSaveImgUtils.saveBitmap(ctx,it) }
        }
    }

    /**
     * 打开图片查看大图
     * @param ctx
     * @param url
     */
    fun openImage(ctx: BaseActivity, url : String) {
        // Preview only passes the URL to the navigator and, unlike save, requests no permission.
        Navigator
            .getInstance()
            .getCommonNavigator()
            .openImagePreview(url)
    }

}
