/*
 * Bundles the reward list, user info, activity detail and activity config of a welfare response,
 * filled by Gson from JSON and passed between Android components as a Parcelable. Every field is
 * nullable, so writeToParcel writes a presence flag before each one. For the list it also writes a
 * count, then each item's own parcel data. CREATOR.createFromParcel follows the same sequence: it
 * reads a flag and reads the nested value only when the flag is non-zero. The four sections must
 * therefore stay in the same order on both sides.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class MineWelfareRewardEntity(
    @SerializedName("list")
    var list: MutableList<MineWelfareRewardItemEntity>? = null,
    @SerializedName("user_info")
    var userInfo: MineWelfareUserInfoEntity? = null,
    @SerializedName("activity_detail")
    var activityDetail: MineWelfareActivityEntity? = null,
    @SerializedName("activity_config")
    var activityConfig: MineWelfareActivityConfigEntity? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a list of three items the parcel holds 1, then 3, then the three items' data.
            // The reader uses the 3 to know where the list ends and where userInfo's flag begins.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val userInfo = this.userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        val activityDetail = this.activityDetail
        if (activityDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityDetail.writeToParcel(parcel, flags)
        }
        val activityConfig = this.activityConfig
        if (activityConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineWelfareRewardEntity> {
        override fun createFromParcel(parcel: Parcel): MineWelfareRewardEntity {
            val list: MutableList<MineWelfareRewardItemEntity>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(MineWelfareRewardItemEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val userInfo = if (parcel.readInt() == 0) null else MineWelfareUserInfoEntity.CREATOR.createFromParcel(parcel)
            // MineWelfareActivityEntity's own reader rebuilds the nested activity and consumes
            // exactly what its writeToParcel produced, including its jackpot list.
            val activityDetail = if (parcel.readInt() == 0) null else MineWelfareActivityEntity.CREATOR.createFromParcel(parcel)
            val activityConfig = if (parcel.readInt() != 0) MineWelfareActivityConfigEntity.CREATOR.createFromParcel(parcel) else null
            return MineWelfareRewardEntity(list, userInfo, activityDetail, activityConfig)
        }

        override fun newArray(size: Int): Array<MineWelfareRewardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
