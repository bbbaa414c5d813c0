/*
 * Bottom sheet that lists the game tags attached to a post. Tapping a row opens that game's detail
 * page and closes the sheet. The title is a format string filled with an app label or a game
 * label, chosen by isApp.
 */
package com.mobile.forummodule.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumGameListAdapter
import com.mobile.forummodule.entity.ForumGameTagEntity

class ForumGameListDialog(context: Context, var data: MutableList<ForumGameTagEntity>?, var isApp: Boolean? = false)
    : BaseAlertDialog(context) {

    /**
     * Declared before the init block, so Kotlin creates it before init calls initView and
     * setNewData.
     */
    private var mAdapter = ForumGameListAdapter()

    init {
        setBottomStyle(true)

        initView()

        // The list is passed to the adapter as given, after initView has attached the adapter to
        // the RecyclerView.
        mAdapter.setNewData(data)
    }

    override fun getLayoutRes(): Int {
        return R.layout.forum_dialog_game_list
    }

    private fun initView() {
        // Only isApp == true picks the app label; both false and null pick the game label.
        mView.findViewById<TextView>(R.id.forum_tv_game_list_title).text = StringUtils.getString(R.string.forum_detail_game_list_dialog_msg,
            StringUtils.getString(if (isApp == true) R.string.forum_detail_game_list_dialog_msg_app else R.string.forum_detail_game_list_dialog_msg_game)
        )
        mView.findViewById<RecyclerView>(R.id.forum_rv_game_list).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as ForumGameTagEntity
            Navigator.getInstance().getGameNavigator().openGameDetail(data.gameId)
            dismiss()
        }
    }
}
