package com.mobile.commonmodule.widget

/**
 * Fullscreen transition callbacks. url and objects may be null, and objects may be empty.
 */
interface FullscreenListener {
    /**
     * 进入全屏
     */
    fun onEnterFullscreen(url: String?, vararg objects: Any?)

    /**
     * 退出全屏
     */
    fun onQuitFullscreen(url: String?, vararg objects: Any?)
}
