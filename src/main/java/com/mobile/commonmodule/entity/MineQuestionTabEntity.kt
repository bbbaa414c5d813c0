/*
 * Parcelable question tab; every parameter has a default, so a tab built without values holds ""
 * and 0.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineQuestionTabEntity(
    var title: String = "",
    var tid: Int = 0
) : Parcelable
