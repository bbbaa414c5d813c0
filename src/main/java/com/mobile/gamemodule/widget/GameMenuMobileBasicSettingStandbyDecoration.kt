/*
 * A RecyclerView decoration that gives each item an 8 dp gap on its right and bottom and none on
 * its left or top.
 */
package com.mobile.gamemodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

/**
 * 手游菜单待机时间格子的间距：每格右边和下边留空。
 */
class GameMenuMobileBasicSettingStandbyDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, dpIntToPx(8), dpIntToPx(8))
    }
}
