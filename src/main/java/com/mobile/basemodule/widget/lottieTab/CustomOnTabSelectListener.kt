package com.mobile.basemodule.widget.lottieTab

/**
 * All callbacks default to no-ops, so implementers override only the tab events they handle.
 */
interface CustomOnTabSelectListener {
    fun onTabSelect(position: Int){}
    fun onTabReselect(position: Int){}
    fun onTabDoubleClick(position: Int){}
}
