/*
 * Holds one process's record keyed by its content provider. equals and hashCode use only
 * provider.name, so records with the same provider name match whatever their pid or package.
 * reset() clears every field except the provider, so the record can be reused for that provider.
 * Parceling carries pkg, processName, pid and provider. The callback and start time are not
 * written, so they come back as null and 0 on the reading side.
 */
package com.m4399.module_runtime.server.process

import android.content.pm.ProviderInfo
import android.os.Parcel
import android.os.Parcelable

class ProcessRecord(
    var pkg: String = "",
    var processName: String = pkg,
    var pid: Int = 0,
    val provider: ProviderInfo,
    var processCallback: IProcessCallback? = null,
    var startTime: Long = 0L
) : Parcelable {
    /**
     * Process name declared on the provider itself; it is separate from processName, which
     * defaults to pkg.
     */
    val providerProcessName: String get() = provider.processName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessRecord) return false
        return provider.name == other.provider.name
    }

    override fun hashCode(): Int {
        return provider.name.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("pkg=").append(pkg).append(", ")
            append("processName=").append(processName).append(", ")
            append("pid=").append(pid).append(", ")
            append("provider.name=").append(provider.name).append(", ")
            append("provider.process=").append(provider.processName).append(", ")
            append("processCallback=").append(processCallback).append(", ")
            append("startTime=").append(startTime)
        }
    }

    fun reset() {
        pkg = ""
        pid = 0
        processCallback = null
        // Cleared to empty rather than back to pkg, so the constructor default is not restored.
        processName = ""
        startTime = 0L
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkg)
        parcel.writeString(processName)
        parcel.writeInt(pid)
        parcel.writeParcelable(provider, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ProcessRecord> {
        /**
         * Reads the values in the same order writeToParcel wrote them; each !! throws if a string
         * or the provider comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ProcessRecord = ProcessRecord(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable<ProviderInfo>(ProviderInfo::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ProcessRecord?> {
            return arrayOfNulls(size)
        }
    }
}
