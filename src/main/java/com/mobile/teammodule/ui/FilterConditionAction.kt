/*
 * Stores newly chosen filter conditions on the fragment as a mutable copy, then refreshes the room
 * list.
 */
package com.mobile.teammodule.ui

import java.util.HashMap

/**
 * 筛选条件变更点击事件
 */
internal class FilterConditionAction(private val fragment: LinkPlayRoomListFragment) : (List<HashMap<String, String>>) -> Unit {
    override fun invoke(it: List<HashMap<String, String>>) {
        fragment.mFilterCondition = it.toMutableList()
        fragment.getListConfig().refresh()
    }
}
