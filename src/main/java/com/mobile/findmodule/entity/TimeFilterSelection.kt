/*
 * Immutable holder pairing a TimeMode with two lists of filter entries.
 */
package com.mobile.findmodule.entity

data class TimeFilterSelection(
    val dayType: TimeMode,
    val timeItems: List<FindFilterCommonEntity>,
    val periodItems: List<FindFilterCommonEntity>
)
