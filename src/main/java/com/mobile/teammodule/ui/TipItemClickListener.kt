/*
 * Handles taps on broadcast tips by running the game item action for the tapped tip's type and
 * url.
 */
package com.mobile.teammodule.ui

import com.mobile.commonmodule.widget.CustomTextSwitcher
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.teammodule.entity.TeamTipEntity

/**
 * 广播点击事件
 */
class TipItemClickListener(private val list: List<TeamTipEntity>) : CustomTextSwitcher.OnItemClickListener {

    override fun onItemClick(index: Int) {
        val bean = list[index]
        // Null type or url fall back to defaults.
        GameHelp.gameItemAction(bean.type ?: 0, bean.url ?: "")
    }
}
