/*
 * Loads a welfare image into a nullable drawee view with center-crop scaling. It returns at once
 * on an empty url, uses the path loader for local files and the URL loader otherwise.
 */
package com.mobile.minemodule.utils

import android.text.TextUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.utils.ImageLoadHelp

object WelfareImageHelp {

    fun loadImage(view: SimpleDraweeView?, url: String, type: String, isLocal: Boolean) {
        if (TextUtils.isEmpty(url)) { return }
        view?.let {
            val isHub = type == "3"
            it.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            if (isLocal) {
                ImageLoadHelp.Builder().loadPathWebp(it, url, false)
            } else {
                // The third argument is false only when type is "3"; every other type passes true.
                ImageLoadHelp.Builder().loadWebp(it, url, !isHub)
            }
        }
    }
}
