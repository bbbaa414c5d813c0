/*
 * Shows one guide picture at a time with arrows that step through imgs, and a checkbox whose state
 * is written per game as soon as it changes. The constructor wires the views. show reads the
 * stored choice back, shows the box only when closeWarn and isShowOperate are both set, resets to
 * the first picture and uses hostActivity when one is given.
 */
package com.mobile.commonmodule.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R

/**
 * 游戏操作指引弹窗: the game's guide images one at a time with arrows, its title, and a
 * "show next time" box kept under [getCheckKey] (true, the default, means show it again).
 */
class GameOperateGuideDialog(
    context: Context,
    val gameID: String,
    val title: String,
    val imgs: List<String>?,
    private val hostActivity: Activity? = null,
    private val isShowName: Boolean = true,
    private val isShowOperate: Boolean = true
) : BaseAlertDialog(context) {

    interface OnBtnClickListener {
        fun onClose()
    }

    private var btnClickListener: OnBtnClickListener? = null
    /**
     * This is read only in show, so setCloseWarn must be called before show to take effect.
     */
    private var closeWarn = true
    /**
     * Holds the picture now on screen; showImage keeps it within the list's bounds.
     */
    private var index = 0

    init {
        mView.findViewById<TextView>(R.id.tv_operate_guide_title).apply {
            text = title
            setVisibleReturn(isShowName)
        }
        // Writes on every change, including the one show causes when it sets isChecked from the
        // stored value.
        mView.findViewById<CheckBox>(R.id.cb_operate_guide_next_show).setOnCheckedChangeListener { _, checked ->
            KvStore.encodeValue(getCheckKey(), checked)
        }
        mView.findViewById<View>(R.id.iv_operate_guide_close).setOnClickListener {
            btnClickListener?.onClose()
            dismiss()
        }
        mView.findViewById<View>(R.id.iv_operate_guide_left).setOnClickListener { showImage(index - 1) }
        mView.findViewById<View>(R.id.iv_operate_guide_right).setOnClickListener { showImage(index + 1) }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_game_operate_guide

    /**
     * With gameID "123" the key is game_operate_guide_123, so each game keeps its own choice.
     */
    fun getCheckKey(): String = KEY_PREFIX + gameID

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        btnClickListener = listener
    }

    /** With false the "show next time" box is hidden, so closing never asks to stop the guide. */
    fun setCloseWarn(warn: Boolean) {
        closeWarn = warn
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShowListener = android.content.DialogInterface.OnShowListener { listener() }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = android.content.DialogInterface.OnDismissListener { listener() }
    }

    override fun show() {
        mView.findViewById<CheckBox>(R.id.cb_operate_guide_next_show).apply {
            isChecked = KvStore.decodeBool(getCheckKey(), true)
            setVisibleReturn(closeWarn && isShowOperate)
        }
        showImage(0)
        hostActivity?.let { show(it) } ?: super.show()
    }

    private fun showImage(position: Int) {
        val list = imgs.orEmpty()
        if (list.isEmpty()) return
        // Clamps taps past either end. At index 0 the left arrow asks for -1 and stays at 0; with
        // 3 pictures, asking for 3 stays at 2.
        index = position.coerceIn(0, list.size - 1)
        val content = mView.findViewById<FrameLayout>(R.id.fl_operate_guide_content)
        // Reuses the frame's first child when it is an ImageView and otherwise adds one, so paging
        // never stacks new views.
        val image = content.getChildAt(0) as? ImageView ?: ImageView(context).also { content.addView(it) }
        Glide.with(context).load(list[index]).into(image)
        // An arrow shows only where a neighbour exists. With 3 pictures, index 0 hides the left
        // arrow and index 2 hides the right.
        mView.findViewById<View>(R.id.iv_operate_guide_left).setVisibleReturn(index > 0)
        mView.findViewById<View>(R.id.iv_operate_guide_right).setVisibleReturn(index < list.size - 1)
    }

    companion object {
        private const val KEY_PREFIX = "game_operate_guide_"
    }
}
