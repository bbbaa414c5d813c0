/*
 * Dialog callbacks for live volume and mute; the default bodies do nothing, so overriding is
 * optional.
 */
package com.mobile.teammodule.dialog

interface SoundSettingsListener {

    fun onLiveVolumeCallback(progress: Int) {}

    fun onMuteModeStatus(isMute: Boolean) {}

}
