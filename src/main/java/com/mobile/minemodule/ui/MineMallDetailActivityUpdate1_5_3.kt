/*
 * A clickable text span for a "more" item. A tap runs the game service's commonAction2 with the
 * item's jump type and URL, and the span draws without an underline.
 */
package com.mobile.minemodule.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.minemodule.entity.MineMallDressDetailBodyMoreItemEntity

// 更多项点击跳转
private class MineMallDetailActivityUpdate1_5_3(private val item: MineMallDressDetailBodyMoreItemEntity) :
    ClickableSpan() {

    /**
     * A null jump type or URL is passed as an empty string.
     */
    override fun onClick(view: View) {
        ServiceRegistry.mGameService.commonAction2(item.jumpType ?: "", item.jumpUrl ?: "")
    }

    // 去掉下划线
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false //去掉下划线
    }
}
