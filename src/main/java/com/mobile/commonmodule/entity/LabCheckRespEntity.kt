/*
 * Holds an update-check response parsed by Gson from JSON keys such as app_version, is_show and
 * file_path, and carries it across a Parcel as seven strings. writeToParcel and
 * Creator.createFromParcel share one positional field order, which both must keep.
 * updateDialogCanShow turns the is_show string into a yes/no decision.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class LabCheckRespEntity(
  @SerializedName("app_version")
  var version: String? = null,
  //是否显示更新提示
  @SerializedName("is_show")
  var is_show: String? = null,
  //更新内容
  @SerializedName("update_log")
  var msg_content: String? = null,
  //md5校验值(md5_str)
  @SerializedName("md5_str")
  var md5: String = "",
  //安装包大小
  @SerializedName("size_byte")
  var apk_size: String? = null,
  //下载链接地址
  @SerializedName("file_path")
  var down_url: String? = null,
  //应用安装包备用下载链接
  @SerializedName("ws")
  var alternateUrl: String? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Writes the fields in constructor order; createFromParcel reads them back by position, so any
   * added or reordered field must change both places together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(version)
    parcel.writeString(is_show)
    parcel.writeString(msg_content)
    parcel.writeString(md5)
    parcel.writeString(apk_size)
    parcel.writeString(down_url)
    parcel.writeString(alternateUrl)
  }

  /**
   * True only when is_show is exactly "1": null, "" and "0" all give false.
   */
  fun updateDialogCanShow(): Boolean = !TextUtils.isEmpty(is_show)&&is_show=="1"


  class Creator : Parcelable.Creator<LabCheckRespEntity> {
    override fun createFromParcel(parcel: Parcel): LabCheckRespEntity {
      // The fourth read fills md5, which is non-null because writeToParcel always writes the
      // non-null md5 into that slot.
      return LabCheckRespEntity(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<LabCheckRespEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LabCheckRespEntity> = Creator()
  }
}
