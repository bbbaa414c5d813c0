/*
 * Sets safety mode, the guard's UID limit and the safety icon's selected state all to !isOpen.
 * isOpen is fixed at construction, so invoking the same instance again repeats that value rather
 * than toggling back.
 */
package com.mobile.teammodule.widget

import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.LinkPlayManager

internal class LinkPlayBottomControlBarSafetyToggle(
    private val isOpen: Boolean,
    private val bar: LinkPlayBottomControlBar
) : () -> Unit {
    override fun invoke() {
        LinkPlayManager.mOperator.setOpenSafetyMode(!isOpen)
        GamePlayingManager.guard.isUidLimitEnabled = !isOpen
        bar.findViewById<RadiusImageView>(R.id.team_ic_safety).isSelected = !isOpen
    }
}
