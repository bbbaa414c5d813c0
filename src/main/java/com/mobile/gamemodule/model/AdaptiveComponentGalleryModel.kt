/*
 * Keeps per-tab selections of key adapter entries in a SparseArray and checks which gallery group
 * holds an entry. selectItem toggles entries in a tab's list, and the other selection methods
 * read, drop or merge those lists. checkComponentState never touches the selection map and only
 * scans the gallery passed in.
 */
package com.mobile.gamemodule.model

import android.util.SparseArray
import com.mobile.gamemodule.contract.GameAdaptiveComponentGalleryContract
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class AdaptiveComponentGalleryModel : GameAdaptiveComponentGalleryContract.Model {

    /**
     *  第一个值标识选择类型，0：未选中，2：全选
     *  第二个值，如果为-1，那么不做处理，如果不为-1，需要处理
     */
    override fun checkComponentState(
        galleryData: ArrayList<GameAdaptiveComponentGallery>,
        info: GameKeyAdapterInfo
    ): Pair<Int, Int> {
        // Only 0 or 2 is ever produced here, and it is 0 when no group contains info.
        var state = 0
        var index = -1
        var findInfo: GameKeyAdapterInfo? = null
        // 以最后一个包含 info 的分组为准
        galleryData.forEachIndexed { i, item ->
            val findIndex = item.list?.indexOf(info) ?: -1
            if (findIndex != -1) {
                findInfo = item.list?.get(findIndex)
                index = i
            }
        }
        if (findInfo != null) {
            state = 2
        }
        return Pair(state, index)
    }

    /**
     * Entries are matched by equals, and a tab whose last entry is toggled off keeps an empty list
     * rather than null.
     */
    private val selectedInfo = SparseArray<ArrayList<GameKeyAdapterInfo>>()

    override fun clearSelected() {
        selectedInfo.clear()
    }

    override fun deleteSelected(tab: Int) {
        selectedInfo.remove(tab)
    }

    override fun getAllSelectedItem(): ArrayList<GameKeyAdapterInfo> {
        val info = ArrayList<GameKeyAdapterInfo>()
        // Merges the lists in ascending tab order and keeps duplicates that appear in more than
        // one tab.
        for (i in 0 until selectedInfo.size()) {
            info.addAll(selectedInfo.valueAt(i))
        }
        return info
    }

    override fun getSelectedItem(tab: Int): ArrayList<GameKeyAdapterInfo>? {
        return selectedInfo[tab]
    }

    override fun isSelected(tab: Int, info: GameKeyAdapterInfo): Boolean {
        val item = selectedInfo[tab] ?: return false
        return item.indexOf(info) != -1
    }

    override fun selectItem(tab: Int, info: GameKeyAdapterInfo): Boolean {
        val item: ArrayList<GameKeyAdapterInfo> = selectedInfo[tab] ?: ArrayList()
        val findIndex = item.indexOf(info)
        var isSelected = false
        if (findIndex != -1) {
            item.removeAt(findIndex)
        } else {
            item.add(info)
            isSelected = true
        }
        // put is needed when the list was just created for a new tab, and the result is true only
        // when info was added.
        selectedInfo.put(tab, item)
        return isSelected
    }
}
