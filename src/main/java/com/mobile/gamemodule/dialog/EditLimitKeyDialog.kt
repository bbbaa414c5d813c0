/*
 * Edits the list of limited keys held by a safety-mode config. Keys can be added from three
 * places: an on-screen keyboard, a list of sticks and gamepad buttons, and a button that adds the
 * mouse group. Every add goes through addKey, which changes the config, reloads the list from the
 * config's keys and marks the dialog dirty. The keyboard and gamepad panels exclude each other,
 * because opening one hides the other. Each show() clears the dirty flag, closes both panels and
 * reloads the list. Done runs the callback only if a key was added or removed since then.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.clickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.LimitedKeyAdapter
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.widget.KeyBoardView

class EditLimitKeyDialog(
    context: Context,
    val safetyModeConfig: GameLinkPlaySafetyMode,
    val callback: () -> Unit
): BaseAlertDialog(context) {

    /**
     * Set by every add or remove and cleared in show(). Done reads it to decide whether the
     * callback runs.
     */
    private var notifyRefresh = false

    private fun addKey(code: Int, name: String) {
        notifyRefresh = true
        safetyModeConfig.addLimitKey(code, name)
        // The adapter is always refilled from the config after a change, so the list mirrors the
        // config rather than keeping its own copy.
        mAdapter.setNewData(safetyModeConfig.keys)
        // Scrolls to the end of the list so a newly added key comes into view.
        mView.findViewById<RecyclerView>(R.id.rv_limited_key)?.smoothScrollToPosition(mAdapter.dataCount)
    }

    private fun hideJoystickButton() {
        mView.findViewById<RecyclerView>(R.id.rv_joystick_button)?.setVisibleReturn(false)
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add_jbt)?.text = "添加手柄按键"
    }

    private fun hideKeyboard() {
        mView.findViewById<KeyBoardView>(R.id.keyboard_edit)?.hide()
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add)?.text = "添加键盘按键"
    }

    private fun initView() {
        setCancelable(false)
        setFullScreen()
        hideSystemUi()
        // Keyboard keys are stored with a keyboard prefix so they can be told apart from gamepad
        // entries of the same name.
        mView.findViewById<KeyBoardView>(R.id.keyboard_edit)?.callBack = { name, code ->
            addKey(code, "键盘${name}")
        }
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add)?.clickWithDelay {
            // Toggles the panel by its current visibility. The hide and show helpers also switch
            // the button label.
            if (mView.findViewById<KeyBoardView>(R.id.keyboard_edit)?.visibility == View.VISIBLE) {
                hideKeyboard()
            } else {
                showKeyboard()
            }
        }
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add_jbt)?.clickWithDelay {
            if (mView.findViewById<RecyclerView>(R.id.rv_joystick_button)?.visibility == View.VISIBLE) {
                hideJoystickButton()
            } else {
                showJoystickButton()
            }
        }
        mView.findViewById<RadiusTextView>(R.id.tv_limited_done)?.clickWithDelay {
            dismiss()
            // Dismisses first, and calls back only when something changed.
            if (notifyRefresh) callback.invoke()
        }
        mView.findViewById<RecyclerView>(R.id.rv_limited_key)?.adapter = mAdapter
        // Any child click in a row removes that row's key by code. If the item or code is null,
        // nothing is removed, but the flag is still set and the list reloaded.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            notifyRefresh = true
            mAdapter.getItem(position)?.code?.let { code ->
                safetyModeConfig.removeLimitKey(code)
            }
            mAdapter.setNewData(safetyModeConfig.keys)
        }
        mView.findViewById<RecyclerView>(R.id.rv_joystick_button)?.adapter = object : BaseAdapter<String>(R.layout.simple_spinner_dropdown_item_dark) {
            override fun convert(holder: ViewHolder, item: String?) {
                (holder.itemView as? RadiusTextView)?.let {
                    it.text = item
                    it.delegate.strokeWidth = 0 // 无边框
                    it.delegate.strokeColor = Color.WHITE
                }
            }
        }.apply {
            // The two sticks come first, so position 0 is the left stick and 1 the right. Position
            // n ≥ 2 is gamepad name n − 2.
            val data = mutableListOf("左摇杆", "右摇杆")
            data.addAll(GameKeyAdapterConfig.getKeyCodeName())
            setNewData(data)
            setOnItemClickListener { adapter, view, position ->
                when(position) {
                    0 -> {
                        addKey(8199, "左摇杆")
                    }
                    1 -> {
                        addKey(8200, "右摇杆")
                    }
                    else -> {
                        // Reverse lookup: the code is found by locating the name among the code
                        // map's values and taking that entry's key. For example, position 2 gives
                        // name index 0, then its index in the map, then its key.
                        addKey(
                            GameKeyAdapterConfig.getKeyCode().keyAt(
                                GameKeyAdapterConfig.getKeyCode().indexOfValue(GameKeyAdapterConfig.getKeyCodeName()[position - 2])),
                            "手柄${GameKeyAdapterConfig.getKeyCodeName()[position - 2]}"
                        )
                    }
                }
            }
        }

        // Adds all five mouse entries in one tap. Each addKey call reloads and scrolls the list.
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add_mbt)?.clickWithDelay {
            addKey(8194, "鼠标左键")
            addKey(8195, "鼠标右键")
            addKey(8196, "鼠标中键")
            addKey(8197, "鼠标滚轮上")
            addKey(8198, "鼠标滚轮下")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_edit_limited_key
    }

    /**
     * Created on first use, which is in initView when the adapter is attached.
     */
    private val mAdapter by lazy {
        LimitedKeyAdapter()
    }

    /**
     * Resets state on every show so the same dialog instance can be reopened cleanly.
     */
    override fun show() {
        super.show()
        notifyRefresh = false
        hideJoystickButton()
        hideKeyboard()
        mAdapter.setNewData(safetyModeConfig.keys)
    }

    private fun showJoystickButton() {
        // Hiding the keyboard first keeps only one add panel open.
        hideKeyboard()
        mView.findViewById<RecyclerView>(R.id.rv_joystick_button)?.setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add_jbt)?.text = "关闭手柄按键"
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard() {
        // Mirrors showJoystickButton: the gamepad list is closed before the keyboard opens.
        hideJoystickButton()
        mView.findViewById<KeyBoardView>(R.id.keyboard_edit)?.show()
        mView.findViewById<RadiusTextView>(R.id.tv_limited_add)?.text = "关闭键盘按键"
    }

    /**
     * Placed after all property declarations, so notifyRefresh and the mAdapter delegate already
     * exist when initView runs.
     */
    init {
        initView()
    }
}
