package com.mobile.gamemodule.widget

import android.view.View
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

/***
 * 取出 View 的 tag 中保存的适配信息，tag 不是 GameKeyAdapterInfo 时返回 null
 */
fun View.getGameKeyAdapterInfo(): GameKeyAdapterInfo? {
    // The is check means a null tag also returns null.
    return when (val data = this.tag) {
        is GameKeyAdapterInfo -> data
        else -> {
            null
        }
    }
}
