/*
 * Carries an archive response (status, time, candidate sub-entities and a main save) and flattens
 * it into a Parcel by hand. The nullable list and mainSave are each preceded by a 0/1 presence
 * int, and the list also by its size. Nested entities write and read their own fields through
 * their writeToParcel and CREATOR, so the writer and the reader must walk the same sequence.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ZennoRioArchiveResEntity(
    /**
     * 是否有进度
     */
    @SerializedName(value = "status")
    var status:String? = null,
    /**
     * 备份时间
     */
    @SerializedName(value = "time")
    var time:String? = null,

    /**
     * 待选择存档
     */
    @SerializedName(value = "list")
    var list:List<ZennoRioArchiveSubEntity> ?= null,

    /**
     * 存档
     */
    @SerializedName(value = "mainSave")
    var mainSave:ZennoRioArchiveItemEntity? =null,
    ) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(time)
        // List layout: 0 when null, otherwise 1, the count, then each item. An empty list writes 1
        // and 0, which reads back as an empty list rather than null.
        if (list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            val size=list!!.size
            parcel.writeInt(size)
            list!!.forEach {
                // Each item writes its own fields inline, and the reader rebuilds them with
                // ZennoRioArchiveSubEntity.CREATOR in the same sequence.
                it.writeToParcel(parcel,flags)
            }
        }
        // mainSave is flagged the same way and written after the whole list, so the reader reaches
        // it only after consuming every list item.
        if(mainSave==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            mainSave!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<ZennoRioArchiveResEntity> {
        /**
         * Mirrors writeToParcel step by step. Reading one int too few or too many shifts every
         * later field, including those of the nested entities.
         */
        override fun createFromParcel(parcel: Parcel): ZennoRioArchiveResEntity {
            val status=parcel.readString()
            val time=parcel.readString()
            val isList=parcel.readInt()
            var list:MutableList<ZennoRioArchiveSubEntity>?=null
           if (isList==0){
               list=null
           }else{
               val size=parcel.readInt()
               list = mutableListOf()
               repeat(size){
                   list.add(ZennoRioArchiveSubEntity.CREATOR.createFromParcel(parcel))
               }
           }
            val isMainSave=parcel.readInt()
            val mainSave=if (isMainSave==0){
                null
            }else{
                ZennoRioArchiveItemEntity.CREATOR.createFromParcel(parcel)
            }
            return ZennoRioArchiveResEntity(status, time,list,mainSave)
        }

        override fun newArray(size: Int): Array<ZennoRioArchiveResEntity?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
