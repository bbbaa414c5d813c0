/*
 * Binds each extra game-menu setting row to a checkable toggle, keyed by the row's integer type,
 * whose state is read from and written back to DaoMmkv storage. convert reads the stored value
 * through getCheckStatus. A tap flips the check view, tells mListener the new state, then saves it
 * and applies side effects in the private onToggleChanged. The two when blocks must stay in step:
 * a type missing from the read side always shows unchecked, and one missing from the write side is
 * never saved. For some checked types a description icon is shown, and its taps go to
 * onMenuSettingClicked.
 */
package com.mobile.gamemodule.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameMenuExtraSetting
import com.mobile.gamemodule.strategy.GamePlayingManager

class GameMenuExtraSettingAdapter : BaseAdapter<GameMenuExtraSetting>(
    R.layout.item_game_menu_extra_setting
) {

    /**
     * Row type codes: convert and both when blocks compare item.type against these values to pick
     * which stored value is read and written.
     */
    companion object {
        const val MENU_INPUT_TYPE: Int = 1
        const val MENU_HIDE_BUTTON: Int = 2
        const val MENU_HIDE_FLOAT_WHEN_OPERATE: Int = 3
        const val MENU_VIBRATE_FEEDBACK: Int = 4
        const val MENU_SHOW_TOUCH_POINT: Int = 5
        const val MENU_SHOW_NETWORK_STATUS: Int = 6
        const val MENU_SHOW_GAME_HALL: Int = 7
    }

    var mListener: OnGameMenuExtraSettingListener? = null

    init {
        // Input type and hide-float items take the full row
        setSpanSizeLookup { _, position ->
            val item = getItem(position)
            // The literals 3 and 1 are MENU_HIDE_FLOAT_WHEN_OPERATE and MENU_INPUT_TYPE; a null
            // item or any other type gets span 1.
            if (item?.type == 3 || item?.type == 1) {
                2
            } else {
                1
            }
        }
    }

    interface OnGameMenuExtraSettingListener {
        fun onMenuSettingClicked(type: Int)
        fun onToggleChanged(type: Int, isChecked: Boolean)
    }

    /**
     * Maps a type to its saved on/off value. Input type is keyed by the local input key and hide
     * button by the game id, while the rest use one shared value; an unknown type reads as false.
     */
    private fun getCheckStatus(type: Int): Boolean {
        return when (type) {
            MENU_INPUT_TYPE -> {
                DaoMmkv.getGameLocalInput(
                    GamePlayingManager.gameState.localInputKey(),
                    GamePlayingManager.gameState.isLocalInputFlag()
                )
            }

            MENU_HIDE_BUTTON -> {
                val gid = GamePlayingManager.gameState.gameDetail?.gid ?: ""
                DaoMmkv.isGameMenuHideKey(gid)
            }

            MENU_HIDE_FLOAT_WHEN_OPERATE -> {
                DaoMmkv.isGameMenuHideFloatview
            }

            MENU_VIBRATE_FEEDBACK -> {
                DaoMmkv.isGameMenuKeyShock
            }

            MENU_SHOW_TOUCH_POINT -> {
                DaoMmkv.isGameMenuTouchPointDisplay
            }

            MENU_SHOW_NETWORK_STATUS -> {
                DaoMmkv.gameMenuSpeed
            }

            MENU_SHOW_GAME_HALL -> {
                DaoMmkv.isGameMenuHall
            }

            else -> {
                false
            }
        }
    }

    override fun convert(holder: ViewHolder, item: GameMenuExtraSetting?) {
        item ?: return
        with(holder.itemView) {
            findViewById<TextView>(R.id.game_tv_game_extra_menu_name)?.apply {
                text = item.title
            }
            val view = findViewById<CheckedTextView>(R.id.game_ctv_game_extra_menu_check)
            view?.apply {
                isChecked = getCheckStatus(item.type)
                val descView =
                    holder.itemView.findViewById<ImageView>(R.id.game_iv_game_extra_menu_desc)
                if (descView != null) {
                    // The icon shows only for checked hide-float and network-status rows, the same
                    // rule onToggleChanged applies after a tap.
                    descView.setVisibleReturn(
                        (item.type == MENU_HIDE_FLOAT_WHEN_OPERATE
                                || item.type == MENU_SHOW_NETWORK_STATUS) && isChecked
                    )
                }
                setDebouncedClickListener {
                    // toggle() runs first, so isChecked below is already the new state: a row
                    // shown unchecked passes true to both the listener and onToggleChanged.
                    toggle()
                    // The listener hears the change before it is saved, so reading DaoMmkv inside
                    // the callback still returns the old value.
                    mListener?.onToggleChanged(item.type, isChecked)
                    onToggleChanged(item.type, isChecked, itemView = holder.itemView)
                }
            }
            holder.itemView
                .findViewById<ImageView>(R.id.game_iv_game_extra_menu_desc)
                ?.setDebouncedClickListener {
                    mListener?.onMenuSettingClicked(item.type)
                }
        }
    }

    private fun onToggleChanged(type: Int, isChecked: Boolean, itemView: View) {
        when (type) {
            MENU_INPUT_TYPE -> {
                // The IME switch is posted 50 ms later on the main thread, so the setting written
                // just below is already saved by the time it runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    ZennoRioHelper.zennoRioManager?.switchIME(isChecked)
                }, 50)
                DaoMmkv.setGameLocalInput(
                    isChecked,
                    GamePlayingManager.gameState.localInputKey(),
                )
            }

            MENU_HIDE_BUTTON -> {
                val gid = GamePlayingManager.gameState.gameDetail?.gid ?: ""
                DaoMmkv.setGameMenuHideKey(gid, isChecked)
            }

            MENU_HIDE_FLOAT_WHEN_OPERATE -> {
                itemView.findViewById<ImageView>(R.id.game_iv_game_extra_menu_desc)
                    ?.setVisibleReturn(isChecked)
                DaoMmkv.setGameMenuHideFloatview(isChecked)
            }

            MENU_VIBRATE_FEEDBACK -> {
                DaoMmkv.isGameMenuKeyShock = isChecked
            }

            MENU_SHOW_TOUCH_POINT -> {
                DaoMmkv.isGameMenuTouchPointDisplay = isChecked
            }

            MENU_SHOW_NETWORK_STATUS -> {
                itemView.findViewById<ImageView>(R.id.game_iv_game_extra_menu_desc)
                    ?.setVisibleReturn(isChecked)
                DaoMmkv.gameMenuSpeed = isChecked
            }

            MENU_SHOW_GAME_HALL -> {
                DaoMmkv.setGameMenuHall(isChecked)
            }
        }
    }

}
