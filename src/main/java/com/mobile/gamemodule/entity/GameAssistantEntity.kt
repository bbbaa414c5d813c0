/*
 * Wraps a result code, an error string and two optional nested entities, and flattens them all
 * into one Parcel. Each nested entity is preceded by an int flag, 0 when absent and 1 when
 * present. The entity itself is written inline through its own writeToParcel, so the reader must
 * consume the flags and nested fields in exactly this order.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameAssistantEntity(var code:Int=0,
                               var error: String? ="",
                               @SerializedName("tool_info")
                               var toolInfo:GameAssistantInfoEntity?=null,
                               @SerializedName("package_info")
                               var packageInfo: GameAssistantPackageInfoEntity?=null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(error)
        if(toolInfo ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // No class name is written here, so reading depends on GameAssistantInfoEntity.CREATOR
            // consuming exactly the seven strings this call writes.
            toolInfo!!.writeToParcel(parcel, flags)
        }

        if(packageInfo ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            packageInfo!!.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java code the static CREATOR field that the Parcelable
     * contract expects.
     */
    companion object CREATOR : Parcelable.Creator<GameAssistantEntity> {
        override fun createFromParcel(parcel: Parcel): GameAssistantEntity {
            // A leading int flag marks whether each nested entity is present
            return GameAssistantEntity(parcel.readInt(),parcel.readString(), if (parcel.readInt()==0)null else GameAssistantInfoEntity.CREATOR.createFromParcel(parcel),if(parcel.readInt()!=0) GameAssistantPackageInfoEntity.CREATOR.createFromParcel(parcel)else null)
        }

        override fun newArray(size: Int): Array<GameAssistantEntity?> {
            return arrayOfNulls(size)
        }
    }
}
