/*
 * Collects entries through chained addMenu calls and builds the grid only when show runs. At that
 * point a new adapter receives the list and a four-column grid hosts it. A tap maps its position
 * back to that entry's id for the listener.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonGridMenuAdapter

/**
 * A bottom sheet of menu entries in a grid, each an icon and a name; tapping one hands its id to
 * the listener.
 */
class CommonGridMenuDialog(context: Context) : BaseAlertDialog(context) {

    fun interface OnGridMenuListener {
        fun onMenuClicked(id: Int)
    }

    class MenuItem(val id: Int, @DrawableRes val iconRes: Int, val text: String)

    private val menus = ArrayList<MenuItem>()
    private var listener: OnGridMenuListener? = null

    override fun getLayoutRes() = R.layout.common_dialog_grid_menu

    fun addMenu(id: Int, @DrawableRes icon: Int, text: String) = apply { menus.add(MenuItem(id, icon, text)) }

    fun setOnGridMenuListener(listener: OnGridMenuListener?) = apply { this.listener = listener }

    override fun show() {
        val menuAdapter = CommonGridMenuAdapter()
        menuAdapter.setNewData(menus)
        // The position indexes the same list given to setNewData. Position 5 is the sixth addMenu
        // call, shown in row two, column two of the four-wide grid.
        menuAdapter.setOnItemClickListener { _, _, position -> listener?.onMenuClicked(menus[position].id) }
        mView.findViewById<RecyclerView>(R.id.common_rv_grid_menu).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = menuAdapter
        }
        setBottomStyle(true)
        super.show()
    }
}
