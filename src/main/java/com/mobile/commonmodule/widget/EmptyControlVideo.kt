package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import com.mobile.commonmodule.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A video player that shows the video alone, without controls (the custom ad page's video).
 */
class EmptyControlVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.empty_control_video
}
