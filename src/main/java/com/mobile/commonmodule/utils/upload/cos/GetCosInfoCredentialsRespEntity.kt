/*
 * Carries a temporary key, id and session token that Gson parses from JSON, and writes them into a
 * Parcel as three strings. The Parcel constructor reads them back in the same order that
 * writeToParcel writes them, so both must change together. GetCosInfoRespEntity writes this object
 * inside its own parcel.
 */
package com.mobile.commonmodule.utils.upload.cos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetCosInfoCredentialsRespEntity(
    /**
     * tmpSecretKey : tmp-secret-key
     * tmpSecretId : tmp-secret-id
     * sessionToken : token
     */
    @SerializedName("tmpSecretKey")
    var tmpSecretKey: String? = null,
    @SerializedName("tmpSecretId")
    var tmpSecretId: String? = null,
    @SerializedName("sessionToken")
    var sessionToken: String? = null

):Parcelable{
    /**
     * Reads by position as key, id, token. Changing this order without changing writeToParcel
     * would put values into the wrong fields and raise no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tmpSecretKey)
        parcel.writeString(tmpSecretId)
        parcel.writeString(sessionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The creator is the companion object, so GetCosInfoRespEntity can call createFromParcel
     * directly when it reads the nested credentials.
     */
    companion object CREATOR : Parcelable.Creator<GetCosInfoCredentialsRespEntity> {
        override fun createFromParcel(parcel: Parcel): GetCosInfoCredentialsRespEntity {
            return GetCosInfoCredentialsRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<GetCosInfoCredentialsRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
