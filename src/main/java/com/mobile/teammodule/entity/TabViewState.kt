package com.mobile.teammodule.entity

/** The selected tab of the entry-effect settings page. */
data class TabViewState(val selectedIndex: Int = 0) {
    fun select(index: Int): TabViewState = copy(selectedIndex = index)
}
