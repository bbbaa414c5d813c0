/*
 * Holds the room's voice, game and live volumes and its danmaku display options, each with a
 * default, and writes them to and reads them from a Parcel. The six values are written and read in
 * one fixed order, so adding or reordering a field means changing both methods together.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class TeamRoomSettingsEntity(
    var gmeVoiceVolume: Int = 50,  // 语音音量，默认50
    var danmakuTransparency: Float = 1f, // 弹幕透明度，默认1
    var danmakuFullShow: Boolean = false, // 弹幕全屏显示
    var showDanmaku: Boolean = true,   // 是否显示弹幕
    var gameVolume: Int = 100,    // 游戏音量，默认100
    var liveVolume: Int = 50    // 直播音量，默认50
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gmeVoiceVolume)
        parcel.writeFloat(danmakuTransparency)
        // Each flag is stored as the int 1 or 0, and createFromParcel restores it by treating any
        // nonzero int as true.
        parcel.writeInt(if (danmakuFullShow) 1 else 0)
        parcel.writeInt(if (showDanmaku) 1 else 0)
        parcel.writeInt(gameVolume)
        parcel.writeInt(liveVolume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamRoomSettingsEntity> {
        override fun createFromParcel(parcel: Parcel): TeamRoomSettingsEntity {
            return TeamRoomSettingsEntity(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamRoomSettingsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
