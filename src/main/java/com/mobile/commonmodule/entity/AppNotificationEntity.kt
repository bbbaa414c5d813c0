/*
 * Models an invitation notification whose status and lifetime depend on how long ago rawTime was.
 * The status getter, isTimeout and shouldRemove each compare the current clock against rawTime, so
 * their results change as time passes. Parcelling carries only a marker int.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.blankj.utilcode.util.TimeUtils

@ClassMarker
class AppNotificationEntity : Parcelable {
    companion object {

        val TYPE_NONE = 0
        val TYPE_TOP = 1
        val TYPE_MIDDLE = 2
        val TYPE_BOTTOM = 3

        val STATUS_NONE = 0
        val STATUS_TIME_OUT: Int = 1
        val STATUS_ACCEPTED: Int = 2
        val STATUS_REFUSED: Int = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<AppNotificationEntity> {
            // Reads the marker int written by writeToParcel and returns an entity with default
            // fields.
            override fun createFromParcel(source: Parcel): AppNotificationEntity {
                source.readInt()
                return AppNotificationEntity()
            }

            override fun newArray(size: Int): Array<AppNotificationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    var sign: String? = null
    var gid: String? = null
    var huid: String? = null
    var replyText: String? = null
    var roomId: String? = null//邀请房间号
    var roomName: String? = null//邀请房间名
    var remain: ArrayList<AppNotificationEntity>? = null

    /**
     * Invite-result entries always read STATUS_NONE. Otherwise, a rawTime 16 minutes ago reads
     * STATUS_TIME_OUT whatever value was stored.
     */
    var status: Int = STATUS_NONE//邀请结果
        get() {
            return if (isInviteResult) STATUS_NONE else if (isTimeout()) STATUS_TIME_OUT else field
        }

    var rawTime: Long? = null

    var game: String? = null

    var isInviteResult: Boolean = false

    var user: LoginUserInfoEntity? = null

    var radiusType = TYPE_NONE

    fun getTime(): String {
        return TimeUtils.getFriendlyTimeSpanByNow(rawTime ?: System.currentTimeMillis())
    }

    /**
     * A null rawTime counts as zero, so the notification reads as timed out unless isInviteResult
     * is set.
     */
    fun isTimeout(): Boolean =
            !isInviteResult && System.currentTimeMillis() - (rawTime ?: 0L) >= 15 * 60 * 1000L

    /**
     * Removal comes five minutes after the 15-minute timeout, and unlike isTimeout it ignores
     * isInviteResult.
     */
    fun shouldRemove(): Boolean =
            System.currentTimeMillis() - (rawTime ?: 0L) >= 20 * 60 * 1000L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
