/*
 * Holds six string fields and implements Parcelable by hand. writeToParcel writes them in
 * declaration order, and the Creator reads them back in that same order into the constructor.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class RestartPageInfoEntity (
    var type:String? = "",
    var gid:String? = "",
    var gameType:String? = null,
    var md5:String = "",
    var packageName:String = "",
    var versionCode:String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestartPageInfoEntity> = Creator()
    }

    //如果要设置 CreateFromParcel, NewArray那么就需要自定义
    class Creator : Parcelable.Creator<RestartPageInfoEntity> {

        //parcel对象中读取数据，然后赋值给RestartPageInfoEntity
        override fun createFromParcel(parcel: Parcel): RestartPageInfoEntity {
            //将打包好的对象还原，因为  out.writeString(type);打包Java对象中的属性到parcel中时是直接writeString，是String类型，所以还原时就直接readString()
            return RestartPageInfoEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RestartPageInfoEntity?> {
            // arrayOfNulls returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       //默认返回0   如果返回1 代表打包结果中包含文件描述符 一般情况下不需要包含文件描述引
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        //跟普通的序列化一样，需要知道打包顺序，还原的时候才能对应赋值回去;
        out.writeString(type)
        out.writeString(gid)
        out.writeString(gameType)
        // md5 and packageName are non-null, which is why createFromParcel may assert !! on the
        // fourth and fifth strings it reads.
        out.writeString(md5)
        out.writeString(packageName)
        out.writeString(versionCode)
    }
}
