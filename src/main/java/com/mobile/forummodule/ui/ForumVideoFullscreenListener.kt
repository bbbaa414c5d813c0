package com.mobile.forummodule.ui

import com.mobile.basemodule.utils.hideSystemBars
import com.mobile.basemodule.utils.showSystemBars
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.forummodule.widget.PostDetailVideoView

class ForumVideoFullscreenListener(private val activity: ForumContentDetailActivity,private val videoView: PostDetailVideoView) : FullscreenListener{
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        // The full-screen state follows the system bars: bars hidden on entering fullscreen, shown again on
        // leaving.
        activity.setFullScreen(true)
        hideSystemBars(videoView)
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        activity.setFullScreen(false)
        showSystemBars(videoView)
    }
}
