/*
 * Base for category blocks: it turns clicks into GameTypeAnalyticEntity values and passes them to
 * callbacks that the page sets; with no callback set, a click does nothing.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemPresenter
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

/**
 * 分类页运营位：点击内容与“更多”交给页面处理（跳转与统计）
 */
abstract class GameTypeItemPresenter<T> : ItemPresenter<T>() {

    /**
     * Protected so that subclasses with their own item types, such as the banner, can build the
     * entity themselves.
     */
    protected var mItemCallback: ((GameTypeAnalyticEntity) -> Unit)? = null
    private var mMoreCallback: ((GameTypeAnalyticEntity) -> Unit)? = null

    fun setItemCallback(callback: ((GameTypeAnalyticEntity) -> Unit)?) {
        mItemCallback = callback
    }

    fun setMoreCallback(callback: ((GameTypeAnalyticEntity) -> Unit)?) {
        mMoreCallback = callback
    }

    fun onItemClick(item: GameTypeCommonSubItem) {
        mItemCallback?.invoke(
            GameTypeAnalyticEntity(item.id, item.actionType.toString(), item.actionValue.orEmpty(), item.title)
        )
    }

    /**
     * The more entity uses the block's jumptype and jumpurl, and a null url is sent as an empty
     * string.
     */
    fun onMoreClick(item: GameTypeCommonItem) {
        mMoreCallback?.invoke(
            GameTypeAnalyticEntity(item.id, item.jumptype.toString(), item.jumpurl.orEmpty(), item.title)
        )
    }
}
