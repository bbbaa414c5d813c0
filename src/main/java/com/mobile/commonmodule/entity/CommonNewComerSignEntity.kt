/*
 * Parcelable wrapper for the "pop" object; info is null when that key is absent.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonNewComerSignEntity(@SerializedName("pop") var info: CommonNewComerSignPopEntity? = null) : Parcelable
