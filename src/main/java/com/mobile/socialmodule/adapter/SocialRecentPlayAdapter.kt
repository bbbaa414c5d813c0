/*
 * Binds users recently played with into list rows and tracks which rows are checked while the list
 * is in manager mode. The selection methods update the map of checked entities and the
 * all-selected flag, and convert reads both to draw each row's check mark. A logged-out user
 * changes the name, colour, subtitle, time and action button. A user whose game cannot be entered
 * loses the subtitle icon and the time. Callers must set isManagerStatus and refresh the list for
 * the check marks and action buttons to swap.
 */
package com.mobile.socialmodule.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialRecentlyPlayEntity

/**
 * 最近一起玩过的用户列表 Adapter，支持管理状态下的多选
 */
class SocialRecentPlayAdapter :
    BaseAdapter<SocialRecentlyPlayEntity>(R.layout.social_item_add_friend_recent) {

    /**
     * Keyed by the entity object itself, so lookups depend on how the entity compares equal. A
     * false value means the item was selected and then toggled off.
     */
    private val selectedItem = hashMapOf<SocialRecentlyPlayEntity, Boolean>()
    /**
     * When true, rows show a check mark instead of the action button, and the VIP badge click does
     * nothing.
     */
    var isManagerStatus = false
    /**
     * When true, every row is drawn as checked regardless of the map. It is cleared by any single
     * toggle.
     */
    var isAllSelected = false

    fun getSelectedCount(): Int {
        // Counts only true entries. For example, toggling item A twice leaves A mapped to false
        // and returns 0.
        return if (selectedItem.isEmpty()) 0 else selectedItem.count { it.value }
    }

    fun getSelectedId(): List<String> {
        return mutableListOf<String>().apply {
            selectedItem.forEach {
                // Entries that are unchecked or have a null uid are skipped; return@forEach only
                // skips that entry.
                if (it.value) this.add(it.key.uid ?: return@forEach)
            }
        }
    }

    fun selectAll(boolean: Boolean) {
        isAllSelected = boolean
        if (boolean) {
            // Only items in data at this moment are marked. Items added later stay unchecked
            // unless isAllSelected still forces the check mark.
            data.forEach { selectedItem[it] = true }
        } else {
            selectedItem.clear()
        }
    }

    fun toggleSelect(item: SocialRecentlyPlayEntity): Boolean {
        isAllSelected = false
        // An item missing from the map counts as unselected, so its first toggle selects it and
        // returns true.
        val isSelected = selectedItem[item] ?: false
        selectedItem[item] = !isSelected
        return !isSelected
    }

    override fun convert(holder: ViewHolder, item: SocialRecentlyPlayEntity) {
        val isLogout = item.isStatusSix
        val isSelfCannotEnter = item.isGameTakeOff

        with(holder.itemView.findViewById<UserIDLabelLifelongView>(R.id.social_tv_add_friend_recent_lifelong_status)) {
            checkShow(item.lifelong.isPositiveInt())
        }

        with(holder.itemView.findViewById<UserIDLabelView>(R.id.social_iv_add_friend_recent_vip_status)) {
            checkShow(item.vipIcon)
            // 非管理状态下点击会员标识，需先登录
            setThrottledClickListener {
                if (!isManagerStatus) {
                    CommonLoginCheckUtils.checkLogin(this.context) {
                        Navigator.getInstance().getCommonNavigator().openVip()
                    }
                }
            }
        }

        with(holder.itemView.findViewById<CommonAvatarView>(R.id.social_cav_add_friend_recent_avatar)) {
            loadIcon(item.avatar)
            loadIconBox(item.avatarBox)
        }

        with(holder.itemView.findViewById<ImageView>(R.id.social_iv_add_friend_recent_select)) {
            setVisibleReturn(isManagerStatus)
            if (isManagerStatus) {
                // A missing map entry draws as unchecked. The map is read only in manager mode.
                isSelected = if (isAllSelected) true else selectedItem[item] ?: false
            }
        }

        with(holder.itemView.findViewById<TextView>(R.id.social_tv_add_friend_recent_title)) {
            // A logged-out user gets a placeholder name in grey. Otherwise the nickname is wrapped
            // for bidirectional text and drawn dark, and a null nickname gives an empty title.
            val showName = if (isLogout) {
                resources.getString(R.string.social_user_is_logout)
            } else {
                item.nickname?.wrapTextForBidi() ?: ""
            }
            val color = if (isLogout) {
                ResourcesCompat.getColor(resources, R.color.color_9EA9B0, null)
            } else {
                ResourcesCompat.getColor(resources, R.color.color_162229, null)
            }
            setColoredText(showName, color)
        }

        with(holder.itemView.findViewById<TextView>(R.id.social_tv_add_friend_recent_subtitle)) {
            // The room icon is cleared in both cases. Otherwise a 15 by 15 dp icon with a 4 dp gap
            // is set.
            if (isSelfCannotEnter || isLogout) {
                setCompoundDrawables(null, null, null, null)
            } else {
                ViewUtils.setLeftDrawableSized(
                    context,
                    this,
                    R.mipmap.social_ic_link_play_room,
                    dpIntToPx(4),
                    dpIntToPx(15),
                    dpIntToPx(15)
                )
            }
            // The game name is kept when the game cannot be entered and is replaced only for
            // logged-out users.
            text = if (isLogout) {
                resources.getString(R.string.social_user_cannot_be_touched)
            } else {
                item.gameName
            }
        }

        with(holder.itemView.findViewById<TextView>(R.id.social_tv_add_friend_recent_time)) {
            val isShow = isLogout || isSelfCannotEnter
            // The time is shown only when the user is neither logged out nor blocked from
            // entering.
            setVisibleReturn(!isShow)
            text = item.playTime
            // The separator dot copies the time's visibility, so this must run after the line
            // above.
            holder.itemView.findViewById<RadiusTextView>(R.id.social_tv_add_friend_recent_subtitle_point).visibility =
                this.visibility
        }

        with(holder.itemView.findViewById<RadiusTextView>(R.id.social_tv_add_friend_recent_action)) {
            // Each branch below sets its own width and drawable, so nothing is inherited from an
            // item bound earlier to the same holder.
            setVisibleReturn(!isManagerStatus)
            text = if (isLogout) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // A logged-out row hides the button even outside manager mode, overriding the
                // visibility set above.
                setVisibleReturn(false)
                setCompoundDrawables(null, null, null, null)
                resources.getString(R.string.common_is_logout)
            } else if (item.isStatusOne) {
                layoutParams.width = dpIntToPx(55)
                setCompoundDrawables(null, null, null, null)
                resources.getString(R.string.mine_homepage_private_messages)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils.setLeftDrawableSized(
                    context,
                    this,
                    R.mipmap.ic_forum_detail_follow,
                    dpIntToPx(2),
                    dpIntToPx(8),
                    dpIntToPx(8)
                )
                resources.getString(R.string.mine_homepage_friend)
            }
        }
        // No listener is attached here. The button is registered with the holder so its click is
        // dispatched outside this method.
        holder.addOnClickListener(R.id.social_tv_add_friend_recent_action)
    }
}
