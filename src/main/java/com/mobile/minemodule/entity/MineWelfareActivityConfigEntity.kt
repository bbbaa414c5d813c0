/*
 * Carries the rule description of the monthly welfare activity. Gson reads it from the JSON key
 * rule_desc, and it is passed between screens as a Parcelable. The single field is written and
 * read back as one string, so writeToParcel and createFromParcel must keep the same order if
 * fields are added.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 【月度福利】活动配置：规则说明
 */
data class MineWelfareActivityConfigEntity(
    @SerializedName("rule_desc")
    var ruleDesc: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineWelfareActivityConfigEntity> = object : Parcelable.Creator<MineWelfareActivityConfigEntity> {
            override fun createFromParcel(parcel: Parcel): MineWelfareActivityConfigEntity {
                // A ruleDesc that was null when written reads back as null here.
                return MineWelfareActivityConfigEntity(parcel.readString())
            }

            override fun newArray(size: Int): Array<MineWelfareActivityConfigEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleDesc)
    }

    override fun describeContents(): Int {
        return 0
    }
}
