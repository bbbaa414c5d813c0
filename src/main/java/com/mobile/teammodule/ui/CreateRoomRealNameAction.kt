/*
 * Runs the fragment's real-name check using type 2 (create room).
 */
package com.mobile.teammodule.ui

/**
 * 实名检查
 */
internal class CreateRoomRealNameAction(private val fragment: LinkPlayRoomListFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkRealName(2)
    }
}
