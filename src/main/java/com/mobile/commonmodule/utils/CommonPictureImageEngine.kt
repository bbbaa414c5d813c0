/*
 * Gives the picture selector one way to draw images. Every load, including folder and grid
 * thumbnails, goes through ImageLoadHelp's builder into the given ImageView.
 */
package com.mobile.commonmodule.utils

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.mobile.basemodule.utils.ImageLoadHelp

/**
 * 选图页显示图片用的引擎：选图库打开选图页前要有一个（imageEngine 交给它），图片经 ImageLoadHelp 加载。
 */
object CommonPictureImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoadHelp.Builder().load(url, imageView)
    }

    /**
     * The long-image view and the completion callback are ignored, so long images show in the
     * plain ImageView and the callback is never called from here.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
}
