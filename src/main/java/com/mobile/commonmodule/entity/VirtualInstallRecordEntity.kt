/*
 * Records a package with its app version and a reinstall flag, and implements Parcelable. Equality
 * ignores the version and the flag, so two records for the same package compare equal and hash
 * sets or maps keep only one of them.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class VirtualInstallRecordEntity(var packageName: String? = null,
                                 var appVersion: String? = null,
                                 var isReinstall: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other::class.java != VirtualInstallRecordEntity::class.java) {
            return false
        }

        other as VirtualInstallRecordEntity
        // Two records whose package names are both null are also equal.
        return this.packageName == other.packageName
    }

    // Must agree with equals, which only compares the package name
    override fun hashCode(): Int = packageName?.hashCode() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(packageName)
        writeString(appVersion)
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true and reads the fields in this same order.
        writeInt(if (isReinstall) 1 else 0)
    }

    class Creator : Parcelable.Creator<VirtualInstallRecordEntity> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            VirtualInstallRecordEntity(readString(),
                    readString(),
                    readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<VirtualInstallRecordEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualInstallRecordEntity> = Creator()
    }
}
