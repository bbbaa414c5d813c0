/*
 * Stores account-scoped settings in the private "cloud_game" SharedPreferences file. init must run
 * before any other call, because mShared is lateinit and reading it earlier throws. The keys for
 * the float-view flag and hide time have the stored uid appended, so each uid gets its own values,
 * and with no uid set they all use the bare key. Writes use apply, which saves asynchronously.
 */
package com.mobile.commonmodule.utils

import android.content.Context
import android.content.SharedPreferences

object ZennoRioPrefs {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    private lateinit var mShared: SharedPreferences

    fun init(context: Context) {
        mShared = context.getSharedPreferences("cloud_game", Context.MODE_PRIVATE)
    }

    fun getZennoRioUid(): String {
        return mShared.getString("cloud_game_uid", "") ?: ""
    }

    fun setZennoRioUid(uid: String?) {
        val editor = mShared.edit()
        // null is stored as an empty string, so getZennoRioUid never returns null.
        editor.putString("cloud_game_uid", uid ?: "")
        editor.apply()
    }

    /**
     * 是否隐藏游戏菜单悬浮按钮
     */
    fun isGameMenuFloatViewHidden(): Boolean {
        val zennoRioUid = getZennoRioUid()
        // With uid "42" the key is "game_menu_hide_floatview42"; after the uid changes, earlier
        // values are no longer read until it changes back.
        return mShared.getBoolean("game_menu_hide_floatview" + zennoRioUid, false)
    }

    fun setGameMenuHideFloatView(enable: Boolean) {
        val zennoRioUid = getZennoRioUid()
        val editor = mShared.edit()
        editor.putBoolean("game_menu_hide_floatview" + zennoRioUid, enable)
        editor.apply()
    }

    /**
     * 隐藏游戏菜单悬浮按钮的时长
     */
    fun getGameMenuHideFloatViewTime(): Int {
        val zennoRioUid = getZennoRioUid()
        // Returns 3 when nothing has been stored for the current uid.
        return mShared.getInt("game_menu_hide_floatview_time" + zennoRioUid, 3)
    }

    fun setGameMenuHideFloatViewTime(hideFloatViewTime: Int) {
        val zennoRioUid = getZennoRioUid()
        val editor = mShared.edit()
        editor.putInt("game_menu_hide_floatview_time" + zennoRioUid, hideFloatViewTime)
        editor.apply()
    }

    /**
     * The generic accessors use the key exactly as given, with no uid suffix.
     */
    fun getBoolean(key: String, def: Boolean): Boolean {
        return mShared.getBoolean(key, def)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = mShared.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
}
