/*
 * Parcelable holder for a game's ID and icon, both nullable and defaulting to empty.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentGameInfoEntity(var gameID: String? = "",
                                 var gameIcon: String? = ""): Parcelable
