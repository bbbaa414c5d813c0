/*
 * Shows a bottom list of a member's limit types, one typeName per row, under a fixed prompt and
 * above a cancel line. Subclasses supply onTypeSelected. Tapping a row first dismisses the popup
 * and then passes that row's item, while cancel only dismisses.
 */
package com.mobile.teammodule.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeItemEntity

/**
 * Lists the limits set on a member; the one tapped goes to [onTypeSelected] and the list closes.
 */
abstract class TeamLimitTypeSelectDialog(
    context: Context,
    private val data: TeamLinkPlayLimiTypeEntity
) : BottomPopupView(context) {

    /**
     * Called once per row tap, after dismiss has been requested, with the item the adapter holds
     * at that position.
     */
    abstract fun onTypeSelected(item: TeamLinkPlayLimiTypeItemEntity)

    override fun getImplLayoutId(): Int = R.layout.team_dialog_room_limit_operate

    override fun onCreate() {
        super.onCreate()
        val adapter = object : BaseAdapter<TeamLinkPlayLimiTypeItemEntity>(R.layout.team_item_room_limit_operate) {
            override fun convert(helper: ViewHolder, item: TeamLinkPlayLimiTypeItemEntity) {
                helper.setText(R.id.team_tv_room_limit_operate_title, item.typeName)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                dismiss()
                onTypeSelected(it)
            }
        }
        findViewById<RecyclerView>(R.id.team_rcv_room_limit_operate_list)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // A null item list shows as an empty list instead of failing.
        adapter.setNewData(data.items ?: emptyList())
        findViewById<TextView>(R.id.team_tv_room_limit_operate_msg)?.text = context.getString(R.string.team_limit_type_select_msg)
        findViewById<TextView>(R.id.team_tv_room_limit_operate_cancel)?.setOnClickListener { dismiss() }
    }
}
