/*
 * Two-constant enum, used as the dayType of TimeFilterSelection.
 */
package com.mobile.findmodule.entity

enum class TimeMode {
    WORKDAY,
    HOLIDAY
}
