/*
 * Describes an upload target: bucket, region, path, time window, optional temporary credentials
 * and the resulting link, all filled by Gson. The credentials field has no annotation, so Gson
 * matches it by its field name. It is parcelled as five strings, a presence int, the credential
 * strings if present, then the link. The Parcel constructor reads that same sequence, so any field
 * that is added or reordered must change in both places.
 */
package com.mobile.commonmodule.utils.upload.cos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetCosInfoRespEntity(
    /**
     * expiredTime: 1562990416,
    startTime: 1562986816,
    bucket: img-123456654,
    fileName: "xxx/pic.png",
    region: "ap-shanghai"
     */

    @SerializedName("expiredTime")
    var expiredTime: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("bucket")
    var bucket: String? = null,
    @SerializedName("fileName")
    var cosPath: String? = null,
    @SerializedName("region")
    var region: String? = null,
    var credentials: GetCosInfoCredentialsRespEntity? = null,

    /**
     * link : URL of the uploaded file
     */
    @SerializedName("link")
    var link: String? = null
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){
            // A 0 flag means no credential strings follow, so reading goes straight on to the
            // link.
            null
        }else{
            // Reads the three credential strings inline, matching the direct writeToParcel call on
            // the nested object.
            GetCosInfoCredentialsRespEntity.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiredTime)
        parcel.writeString(startTime)
        parcel.writeString(bucket)
        parcel.writeString(cosPath)
        parcel.writeString(region)
        // presence flag before the nested credentials
        if (credentials == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Writes the nested strings straight into this parcel, not through writeParcelable, so
            // no class name is stored and the reader must call the matching createFromParcel.
            credentials?.writeToParcel(parcel,flags)
        }
        // The link is written last, so its position depends on whether the credentials block is
        // present.
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetCosInfoRespEntity> {
        override fun createFromParcel(parcel: Parcel): GetCosInfoRespEntity {
            return GetCosInfoRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetCosInfoRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
