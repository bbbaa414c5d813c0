/*
 * Sets the same bottom-only offset on every item without checking its position, converting 16dp to
 * pixels on each call.
 */
package com.mobile.socialmodule.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx

/**
 * 聊天消息之间留 16dp, 最后一条下方同样留出
 */
class SocialChatItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dpIntToPx(16))
    }
}
