package com.mobile.commonmodule.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Saves a picture to the phone's album, from its address or as a bitmap, and says whether it
 * worked.
 */
object DownloadSaveImgUtils {

    fun saveImage(context: Context, url: String?) = downloadAndSave(context, url)

    /** Downloads the picture away from the main thread, then saves it. */
    fun downloadAndSave(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val appContext = context.applicationContext
        Observable.fromCallable { Glide.with(appContext).asBitmap().load(url).submit().get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saveBitmap(appContext, it) }, { ToastHelper.show(R.string.common_save_img_fail) })
    }

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null
        ToastHelper.show(if (saved) R.string.common_save_img_success else R.string.common_save_img_fail)
    }
}
