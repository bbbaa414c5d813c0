/*
 * Chat board callbacks; each method has an empty default, so implementers override only what they
 * need.
 */
package com.mobile.teammodule.widget

interface ChatBoardActionListener {
    fun onMuteModeStatus(isMute : Boolean){}
    fun onLiveVolumeCallback(progress : Int){}
    fun onMicIconStatus(isOpen : Boolean){}
}
