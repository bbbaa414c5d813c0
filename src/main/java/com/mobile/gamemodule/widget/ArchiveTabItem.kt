/*
 * Holds one tab's title and its selected and unselected resource IDs.
 */
package com.mobile.gamemodule.widget

data class ArchiveTabItem(var title: String, var selectRes: Int,var unSelectRes: Int)
