/*
 * Parcelable result of a module check; Gson reads micState from "mic_state", and msg defaults to
 * an empty string.
 */
package com.mobile.teammodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckModuleResultEntity(
  @SerializedName("mic_state")
  var micState: Int? = null,

  var msg: String? = ""
) : Parcelable
