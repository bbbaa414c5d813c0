/*
 * The game-news screen at /common/msg_game_dynamic, hosting GameDynamicMsgTypeFragment.
 */
package com.mobile.commonmodule.msg.ui

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/msg_game_dynamic")
class MsgGameDynamicActivity : CommonMsgTypeActivity() {
    override fun createFragment(): CommonMsgTypeFragment = GameDynamicMsgTypeFragment.newInstance()
}
