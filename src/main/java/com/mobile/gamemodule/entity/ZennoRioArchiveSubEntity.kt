/*
 * Describes one selectable archive group with texts, a type and an optional keep list of item
 * entities. It writes itself straight into the parcel used by the enclosing response, with no
 * framing of its own. Its nullable list uses the same 0/1 flag plus count layout as the response
 * list.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ZennoRioArchiveSubEntity(

    /**
     * 描述内容
     */
    @SerializedName(value = "exit_content")
    var tips: String? = null,

    /**
     * 描述标题
     */
    @SerializedName(value = "title")
    var title: String? = null,


    @SerializedName(value = "type")
    var type: String? = null,

    @SerializedName(value = "keep_list")
    var list: MutableList<ZennoRioArchiveItemEntity>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tips)
        parcel.writeString(title)
        parcel.writeString(type)
        // Example: a two-item list writes 1, then 2, then both items, while null writes only 0.
        // The reader must check the flag before reading a count.
        if (list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR :Parcelable.Creator<ZennoRioArchiveSubEntity>{
        /**
         * Reads the three strings, then the list, in write order. It consumes only its own fields,
         * so the parent can call it repeatedly on a shared parcel.
         */
        override fun createFromParcel(parcel: Parcel): ZennoRioArchiveSubEntity {
            val tips=parcel.readString()
            val title=parcel.readString()
            val type=parcel.readString()
            var list:MutableList<ZennoRioArchiveItemEntity>? =null
            val isList=parcel.readInt()
            if (isList==0){
                list=null
            }else{
                list = mutableListOf()
                // The count is read once, as the argument to repeat, before any item is read.
                repeat(parcel.readInt()){
                    val item=ZennoRioArchiveItemEntity.CREATOR.createFromParcel(parcel)
                    list.add(item)
                }
            }
            return ZennoRioArchiveSubEntity(tips,title,type,list)
        }

        override fun newArray(size: Int): Array<ZennoRioArchiveSubEntity?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
