/*
 * A full-width key grid that reports a tapped key to up to two callbacks. One gets the key's title
 * and code; the other gets a new ComboItemInfo with duration 50 for macro editing. Keys come from
 * KeyBoardItemProvider and sit on a 21-span grid, where each item's hPercent is its span width.
 * setData rebuilds the list and refreshes the adapter. The view sits at the bottom over a
 * translucent black background, and show and hide only change its visibility.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.KeyBoardItemEntity

/**
 * 选键的虚拟键盘：点一个键回调键名与键码（宏编辑时回调一个连招按键）
 */
class KeyBoardShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var callBack: ((String, Int) -> Unit)? = null
    private var comboCallBack: ((ComboItemInfo) -> Unit)? = null
    private var items: List<KeyBoardItemEntity> = KeyBoardItemProvider.buildKeyItems()
    private val keyList = RecyclerView(context)

    init {
        setBackgroundColor(Color.parseColor("#CC000000"))
        keyList.layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads the current items, so items must be replaced before notifyDataSetChanged,
                // as setData does; an item with hPercent 2 takes 2 of the 21 spans.
                override fun getSpanSize(position: Int) = items[position].hPercent
            }
        }
        keyList.adapter = KeyAdapter()
        addView(keyList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /**
     * @param showMouse 是否提供鼠标键
     */
    fun setData(showMouse: Boolean) {
        items = KeyBoardItemProvider.buildKeyItems(showMouse)
        keyList.adapter?.notifyDataSetChanged()
    }

    fun setCallBack(callBack: (String, Int) -> Unit) {
        this.callBack = callBack
    }

    fun setComboCallBack(callBack: (ComboItemInfo) -> Unit) {
        comboCallBack = callBack
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    private fun onKey(item: KeyBoardItemEntity) {
        // Keys without a code are ignored, and a missing title becomes an empty string.
        val code = item.cmd ?: return
        val name = item.title ?: ""
        callBack?.invoke(name, code)
        // When both callbacks are set, both fire for the same tap.
        comboCallBack?.invoke(ComboItemInfo().apply {
            this.code = code
            duration = 50
            showText = name
        })
    }

    private inner class KeyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val key = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setPadding(0, KEY_PADDING, 0, KEY_PADDING)
            }
            return object : RecyclerView.ViewHolder(key) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val key = holder.itemView as TextView
            key.text = item.title
            // A null icon becomes 0, so no top drawable is shown.
            key.setCompoundDrawablesWithIntrinsicBounds(0, item.icon ?: 0, 0, 0)
            // Placeholder items keep their grid space by using INVISIBLE rather than GONE.
            key.visibility = if (item.isHolder) INVISIBLE else VISIBLE
            key.setOnClickListener { onKey(item) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /** 每行的宽度份数：普通键 1 份 */
        private const val SPAN_COUNT = 21
        private const val KEY_PADDING = 12
    }
}
