/*
 * Binds room-member rows and keeps a check state for each position, used in a manage mode. Outside
 * manage mode, the set/cancel-manager and kick-out actions depend on the login user's roleType
 * compared with the member's, and on ChatRoomUserStrategy. Inside manage mode those actions are
 * hidden and the check icon is set up instead. toggleManageMode flips the mode and rebinds every
 * row. toggleCheck flips one position and updates only that row's icon, and convert reads the same
 * checkStates, so a rebind shows the stored state.
 */
package com.mobile.teammodule.adapter

import android.util.SparseBooleanArray
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.TextDrawableUtils
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.ChatRoomManager
import com.mobile.teammodule.strategy.ChatRoomUserStrategy

/**
 * 团队房间成员列表Adapter
 */
class TeamRoomMemberAdapter : BaseAdapter<LoginUserInfoEntity>(R.layout.team_item_room_member) {

    var manageMode: Boolean = false

    val checkStates: SparseBooleanArray by lazy {
        SparseBooleanArray().apply {
            for (i in 0 until getDataCount()) {
                put(0, false)
            }
        }
    }

    fun toggleCheck(position: Int) {
        // A missing key in SparseBooleanArray reads as false, so the first toggle of a position
        // stores true.
        checkStates.put(position, !checkStates[position])
        (getViewByPosition(position, R.id.team_iv_room_member_check_status) as? ImageView)
            ?.setImageResource(
                if (checkStates[position]) R.mipmap.team_ic_room_member_check else R.mipmap.team_ic_room_member_uncheck
            )

    }

    override fun convert(helper: ViewHolder, item: LoginUserInfoEntity) {
        val loginUser = ChatRoomManager.instance.getLoginUser()
        // With no login user the role becomes -1, which never equals 2, so the set-manager action
        // stays hidden.
        val loginUserRoleType = loginUser?.roleType ?: -1
        // Kicking out needs a strictly higher role: owner 2 over manager 1 gives true, while
        // manager 1 over manager 1 gives false.
        val isManager = loginUserRoleType > item.roleType
        // The position comes from an equality lookup in data and is the key into checkStates.
        val position = data.indexOf(item)
        if (manageMode) {
            // 管理模式
            if (item.roleType == 2) {
                helper.setVisible(R.id.team_iv_room_member_check_status, false)
            } else {
                helper.setGone(R.id.team_iv_room_member_check_status, true)
            }
            helper.setVisible(R.id.team_tv_room_member_manager, false)
            helper.setVisible(R.id.team_tv_room_member_out, false)
        } else {
            helper.setGone(R.id.team_iv_room_member_check_status, false)
            // The manager toggle is offered only when the login user is the owner and the strategy
            // allows managing this member.
            helper.setVisible(
                R.id.team_tv_room_member_manager,
                loginUserRoleType == 2
                        && !ChatRoomUserStrategy.instance.isNotManageable(item)
            )
            helper.setVisible(
                R.id.team_tv_room_member_out,
                isManager && !ChatRoomUserStrategy.instance.isNotManageable(item)
            )
        }
        helper.setText(R.id.team_tv_room_member_nickname, item.nickname)
        helper.setImageResource(
            R.id.team_iv_room_member_check_status,
            if (checkStates[position]) R.mipmap.team_ic_room_member_check else R.mipmap.team_ic_room_member_uncheck
        )
        helper.load(R.id.team_iv_room_member_avatar, item.avatar)
        // The identity flag is true for roleType 1 and above, which covers managers and the owner.
        helper.setGone(R.id.team_tv_room_member_identity, item.roleType >= 1)
        helper.setGone(R.id.team_tv_room_member_online, item.onMike())
        helper.setText(
            R.id.team_tv_room_member_identity,
            mContext.getString(
                if (item.roleType == 2) R.string.team_room_member_identy_roomowner
                else R.string.team_room_member_identy_manager,
            )
        )
        helper.getView<TextView>(R.id.team_tv_room_member_identity).isEnabled =
            item.roleType == 2
        TextDrawableUtils.setTextDrawable(
            mContext,
            helper.getView<TextView>(R.id.team_tv_room_member_manager),
            if (item.roleType == 1) R.mipmap.team_ic_room_member_cancel_manager else R.mipmap.team_ic_room_member_set_manager,
            4
        )
        helper.setText(
            R.id.team_tv_room_member_manager, mContext.getString(
                if (item.roleType == 1) R.string.team_room_member_cancel_manager
                else R.string.team_room_member_set_manager
            )
        )
        helper.setImageResource(
            R.id.team_iv_room_member_check_gender,
            if (item.gender == 2) R.mipmap.common_ic_female else R.mipmap.common_ic_male
        )
        helper.addOnClickListener(R.id.team_tv_room_member_manager)
        helper.addOnClickListener(R.id.team_tv_room_member_out)
    }

    fun toggleManageMode() {
        manageMode = !manageMode
        notifyDataSetChanged()
    }
}
