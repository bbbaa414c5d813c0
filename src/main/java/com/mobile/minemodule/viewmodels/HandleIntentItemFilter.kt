/*
 * Keeps background items whose url is null or zero-length and whose id passes hasValidId.
 */
package com.mobile.minemodule.viewmodels

import android.text.TextUtils
import com.mobile.minemodule.entity.MineSetChatBgItem

internal object HandleIntentItemFilter : (MineSetChatBgItem) -> Boolean {

    override fun invoke(item: MineSetChatBgItem): Boolean {
        val urlValue = item.url
        return TextUtils.isEmpty(urlValue) && item.hasValidId()
    }

}
