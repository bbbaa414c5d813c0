/*
 * Parcels a configuration of three nullable values by writing each one as an int presence flag,
 * followed by the value only when the flag is 1. createFromParcel reads the flags and values in
 * the same order that writeToParcel writes them, so the two must change together.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

/**
 * 控制包丢失 配置
 */
@ClassMarker
data class PackageLostConfig(
    var totalNum: Int? = null,
    var countNum: Int? = null,
    var defValue: Float? = null
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageLostConfig> {
        override fun createFromParcel(parcel: Parcel): PackageLostConfig {
            // Arguments are evaluated left to right, so each flag read comes just before its value
            // read, and a 0 flag yields null without reading a value; totalNum=null, countNum=5,
            // defValue=null is written as 0, 1, 5, 0.
            return PackageLostConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<PackageLostConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order totalNum, countNum, defValue here must match the order of reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        totalNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        countNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        defValue?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
