/*
 * Groups report reasons from two JSON option lists; either list stays null when the response omits
 * it.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class ReportOptionEntity {
    @SerializedName("report_options_2")
    var forum: MutableList<TeamReportRoomReasonEntity>? = null

    @SerializedName("report_options_1")
    var other: MutableList<TeamReportRoomReasonEntity>? = null
}
