package com.mobile.commonmodule.manager

import com.blankj.utilcode.util.SPUtils
import com.mobile.basemodule.constant.AppEvents
import com.mobile.basemodule.utils.EventBusUtils

/**
 * The red points of the game manager: a new booked game, games with an update, and downloads the
 * user has not looked at yet. They are kept across starts, and each change tells the screens that
 * show them through the events of AppEvents.
 */
object GameRedPointHelper {

    private const val KEY_BOOK = "game_red_point_book"
    private const val KEY_UPDATE_COUNT = "game_red_point_update_count"
    private const val KEY_DOWNLOADS = "game_red_point_downloads"

    private val sp: SPUtils
        get() = SPUtils.getInstance("game_red_point")

    private var hasBook = false
    private var updateCount = 0
    private val downloads = HashSet<String>()

    /** Reads the stored red points and shows them. */
    fun initRedPoint() {
        hasBook = sp.getBoolean(KEY_BOOK, false)
        updateCount = sp.getInt(KEY_UPDATE_COUNT, 0)
        downloads.clear()
        downloads.addAll(sp.getStringSet(KEY_DOWNLOADS, emptySet()))
        refreshRedPoint()
    }

    /** Tells every screen showing a red point the current state. */
    fun refreshRedPoint() {
        EventBusUtils.postEventWithData(AppEvents.HAS_NEW_GAME_BOOK_LIST, hasNewBook())
        EventBusUtils.postEventWithData(AppEvents.HAS_NEW_GAME_UPDATE_LIST, hasNewUpdate())
        EventBusUtils.postEventWithData(AppEvents.NEW_GAME_MANAGE_WARN, hasManageWarn())
    }

    fun setBookingRedPoint(show: Boolean) {
        hasBook = show
        sp.put(KEY_BOOK, show)
        refreshRedPoint()
    }

    /** The booked games were seen: their red point goes. */
    fun updateRedPoint() = setBookingRedPoint(false)

    fun setUpdateCount(count: Int) {
        updateCount = count
        sp.put(KEY_UPDATE_COUNT, count)
        refreshRedPoint()
    }

    fun clearUpdateRedPoint() = setUpdateCount(0)

    fun removeRedPoint(vararg keys: String?) {
        if (downloads.removeAll(keys.filterNotNull().toSet())) saveDownloads()
    }

    /** The downloads were seen: all their red points go. */
    fun clearRedPoint() {
        downloads.clear()
        saveDownloads()
    }

    private fun saveDownloads() {
        sp.put(KEY_DOWNLOADS, HashSet(downloads))
        refreshRedPoint()
    }

    fun hasNewBook() = hasBook

    fun hasNewUpdate() = updateCount > 0

    fun hasDownloadPoint() = downloads.isNotEmpty()

    fun hasManageWarn() = hasDownloadPoint()

    fun hasManagePoint() = hasNewBook() || hasNewUpdate()

    fun hasGamePoint() = hasManageWarn()
}
