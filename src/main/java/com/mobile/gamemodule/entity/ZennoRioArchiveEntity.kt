/*
 * Holds server-supplied tip texts for the cloud save screens, a delete-button switch and an
 * optional nested config, with Gson mapping each field from its JSON key. Parcelable is written by
 * hand so the object can travel in an Intent or Bundle. writeToParcel writes seven strings in
 * constructor order, then an int presence flag and the nested config, and CREATOR reads them back
 * in exactly that order. Any field that is added or reordered must be changed on both sides
 * together.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 存档提示内容实体
 */
@ClassMarker
data class ZennoRioArchiveEntity(
    @SerializedName("confirm_recovery_tips")
    var recoveryTips: String? = null,
    @SerializedName("del_tips")
    var deleteTips: String? = null,
    @SerializedName("gameing_tips")
    var gameing_tips: String? = null, // 游戏中存档页面顶部提示文案
    @SerializedName("loading_tips")
    var archiveLoadTips: String? = null, //正在读取云游戏存档的提示
    @SerializedName("keep_null_tips")
    var archiveLoadEmptyTips: String? = null,//暂无存档记录
    @SerializedName("keep_error_tips")
    var archiveLoadErrorTips: String? = null,//读取云游戏存档失败
    @SerializedName("is_delete_btn")
    var detele: String? = null,//是否触发删除存档功能 0 关闭 1开启
    @SerializedName("tip_config")
    var config: ZennoRioArchiveConfigEntity? = null
) : Parcelable {
    /**
     * Only the exact string "1" enables deleting; null, "0" or any other value such as "true"
     * returns false.
     */
    fun showDelete():Boolean {
        return null != detele && "1" == detele;
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZennoRioArchiveEntity> =
            object : Parcelable.Creator<ZennoRioArchiveEntity> {
                // The seven strings are read by position, so this order must mirror writeToParcel,
                // or values shift into the wrong fields.
                override fun createFromParcel(source: Parcel): ZennoRioArchiveEntity {
                    return ZennoRioArchiveEntity(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) {
                            // A flag of 0 means writeToParcel found no config, so no nested data
                            // follows.
                            null
                        } else {
                            // Otherwise the config's own fields follow straight after the flag in
                            // the same parcel and are read by its CREATOR.
                            ZennoRioArchiveConfigEntity.CREATOR.createFromParcel(source)
                        }
                    )
                }

                override fun newArray(size: Int): Array<ZennoRioArchiveEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recoveryTips)
        dest.writeString(deleteTips)
        dest.writeString(gameing_tips)
        dest.writeString(archiveLoadTips)
        dest.writeString(archiveLoadEmptyTips)
        dest.writeString(archiveLoadErrorTips)
        dest.writeString(detele)
        // The 0/1 flag tells createFromParcel whether config data follows, so it must be written
        // before that data.
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The ?. is needed because config is a var, which Kotlin cannot smart-cast after the
            // null check above.
            config?.writeToParcel(dest, flags)
        }
    }

}
