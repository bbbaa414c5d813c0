/*
 * Parcelable message of four strings; desc defaults to "0", the rest to empty.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonNotificationMsgEntity(var type: String = "", var path: String = "", var desc: String = "0", var title: String = ""): Parcelable
