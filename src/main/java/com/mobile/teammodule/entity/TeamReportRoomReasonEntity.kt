/*
 * Holds a report reason's title and its checked state, stored as an integer flag.
 */
package com.mobile.teammodule.entity

class TeamReportRoomReasonEntity {

    /**
     * 1 means checked; any other value reads as unchecked through isCheck.
     */
    var check = 0
    var title: String = ""
    val isCheck: Boolean
        get() = check == 1

    fun setChecked(checked: Boolean) {
        check = if (checked) 1 else 0
    }
}
