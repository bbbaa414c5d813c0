/*
 * Empty defaults let implementers override only the tab callbacks they need, double-click
 * included.
 */
package com.mobile.basemodule.widget.lottieTab

import com.flyco.tablayout.listener.OnTabSelectListener

interface CustomOnTabSelectListener : OnTabSelectListener {
    override fun onTabSelect(position: Int){}
    override fun onTabReselect(position: Int){}
    fun onTabDoubleClick(position: Int){}
}
