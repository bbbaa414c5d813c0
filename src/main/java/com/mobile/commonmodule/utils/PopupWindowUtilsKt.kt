/*
 * Places popups next to an anchor view in window coordinates. calculateAnchorPosition measures the
 * popup content without limits and centers it horizontally on the anchor. It puts the popup below
 * the anchor when the space under the anchor fits the popup's height, and above it otherwise.
 * showAtAnchor works this position out once, adds the offsets, and caches the result in the
 * anchor's tag, so later calls for that anchor reuse it even if the offsets or screen height
 * change. showAsDropDownAtPosition skips measuring and puts the popup's corner at the anchor's
 * corner plus the offsets.
 */
package com.mobile.commonmodule.utils

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.CustomPopupWindow

private fun calculateAnchorPosition(anchorView: View, popupWindow: PopupWindow, screenHeight: Int): IntArray {
    val anchorPosition = IntArray(2)
    val viewPosition = IntArray(2)
    anchorView.getLocationInWindow(viewPosition)
    val anchorHeight = anchorView.height
    val popupView = popupWindow.contentView
    // UNSPECIFIED lets the content report its natural size before it has been shown.
    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val popupHeight = popupView.measuredHeight
    val popupWidth = popupView.measuredWidth

    // Example: screenHeight 2000, anchor top 1700 and height 100 give spaceBelow 200, so a popup
    // 300 high goes above at y 1400.
    val spaceBelow = screenHeight - viewPosition[1] - anchorHeight

    if (spaceBelow < popupHeight) { // 底部空间不足，显示在上方
        // Example: anchor x 100 and width 200 with popup width 100 give x 150.
        anchorPosition[0] = viewPosition[0] - popupWidth / 2 + anchorView.width / 2 // 居中
        anchorPosition[1] = viewPosition[1] - popupHeight
    } else { // 底部空间充足，显示在下方
        anchorPosition[0] = viewPosition[0] - popupWidth / 2 + anchorView.width / 2 // 居中
        anchorPosition[1] = viewPosition[1] + anchorHeight
    }

    return anchorPosition
}

@JvmOverloads
fun CustomPopupWindow.showAtAnchor(anchorView: View, screenHeight: Int = ScreenUtils.getScreenHeight(), xOffset: Int = 0, yOffset: Int = 0) {
    val tagKey = R.id.tag_position // 确保在 res/values/ids.xml 中定义了这个id
    var anchorPosition: IntArray? = anchorView.getTag(tagKey) as? IntArray

    // 如果之前没有计算过位置，则计算并缓存
    if (anchorPosition == null) {
        anchorPosition = calculateAnchorPosition(anchorView, this, screenHeight)
        // The offsets are added into the cached array, so later calls cannot change them.
        anchorPosition[0] += xOffset
        anchorPosition[1] += yOffset
        // 缓存计算出的位置到 anchorView 的 Tag 中
        anchorView.setTag(tagKey, anchorPosition)
    }

    // 显示 PopupWindow
    this.showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorPosition[0], anchorPosition[1])
}

/**
 * Shows the popup at the anchor's place in its window, moved by the offsets.
 */
fun PopupWindow.showAsDropDownAtPosition(anchorView: View, xOff: Int = 0, yOff: Int = 0) {
    val location = IntArray(2)
    anchorView.getLocationInWindow(location)
    showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + xOff, location[1] + yOff)
}
