/*
 * Shows the game-news category. The base fragment lists messages of type "5", the same code
 * MsgIndexActivity sends to the game-news route, and draws them with GameDynamicMsgAdapter.
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.GameDynamicMsgAdapter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The news of the games the user follows.
 */
class GameDynamicMsgTypeFragment : CommonMsgTypeFragment() {

    override fun getType(): String = "5"

    override fun setTitle(): String = getString(R.string.msg_type_game_dynamic)

    override fun generateAdapter(): BaseQuickAdapter<MsgItemEntity, ViewHolder> = GameDynamicMsgAdapter()

    companion object {
        fun newInstance() = GameDynamicMsgTypeFragment()
    }
}
