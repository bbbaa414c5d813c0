package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.utils.dp2px
import com.mobile.commonmodule.utils.floatDp2px
import com.mobile.commonmodule.utils.setOnSingleClickListener
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.strategy.ChatRoomUserStrategy
import kotlinx.android.synthetic.main.team_view_gift_mike_user_choose.view.*

/**
 * Lets the user choose which mic users a gift is sent to.
 */
class ChatRoomGiftMikeUserChooseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var userList: MutableList<MikePositionInfo> = mutableListOf()

    init {
        inflate(context, R.layout.team_view_gift_mike_user_choose, this)
        setPadding(dp2px(12), dp2px(15), dp2px(12), dp2px(13))

        // "all mics" toggle
        img_all_mike.setOnSingleClickListener {
            // tv_all_mike.isSelected is always the inverse of img_all_mike.isSelected, so passing
            // it flips the state: if every item is selected, all are cleared, otherwise all are
            // selected.
            setAllMikeStates(tv_all_mike.isSelected)
        }
    }

    /**
     * Adds an item for a mic user.
     * byuser: the user to preselect
     * checkHomeOwner: whether the preselected user was passed in explicitly
     */
    private fun addItemView(mikeUser: MikePositionInfo, byuser: MikePositionInfo?, checkHomeOwner: Boolean) {
        // Preselect only on a uid match. Without an explicit user, the first list entry is
        // preselected only if it sits at position 0 and is the owner.
        val selectedStatus = mikeUser.getUser() != null &&
                mikeUser.getUser()?.uid == byuser?.getUser()?.uid &&
                (checkHomeOwner || (mikeUser.getPosition() == 0 && mikeUser.isOwner()))
        ll_mike_user.apply {
            val chatRoomGiftMikeUserView = ChatRoomGiftMikeUserView(context).apply {
                bindMikeUser(mikeUser)
                setAvatarSelected(selectedStatus)
                setSelectListener {
                    updateAllMikeButton()
                }
            }
            addView(chatRoomGiftMikeUserView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = floatDp2px(23f)
            })
        }
    }

    /**
     * Rebuilds the mic user list.
     * mikeUser: the user to preselect; if null, the first user of the list is used
     * mikeList: the mic users
     */
     fun rebuildMikeList(mikeUser: MikePositionInfo?, mikeList: MutableList<MikePositionInfo>?) {
        var selectedUser = mikeUser
        var checkHomeOwner = true
        if (selectedUser == null) {
            // An empty, non-null mikeList throws here. The fallback is taken before filtering, so
            // it may be an entry that gets no item.
            selectedUser = mikeList?.get(0)
            checkHomeOwner = false
        }
        mikeList?.let {
            // keep only mics with a user that the strategy does not exclude
            userList = mikeList.filter {
                it.getUser() != null && !ChatRoomUserStrategy.isSelf(it.getUser())
            }.toMutableList()
            // clear the old views
            ll_mike_user.removeAllViews()

            userList.forEach { targetUser ->
                addItemView(targetUser, selectedUser, checkHomeOwner)
            }
        }
         // Runs even when mikeList is null; with no items the "all" image ends unselected.
         updateAllMikeButton()
    }

    /**
     * Adds or removes a user when they go up to or down from a mic.
     */
    fun onMikeChanged(mikeUser: MikePositionInfo, up: Boolean) {
        LogUtils.d("mike ${mikeUser.getPosition()}  $up")
        if (up) {
            // Ends at the first entry whose position is greater than the new one; if there is none,
            // the item is appended.
            var index = -1
            userList.forEachIndexed { i: Int, it: MikePositionInfo ->
                if (index == -1 && it.getPosition() > mikeUser.getPosition()) {
                    index = i
                }
            }
            if (index == -1) {
                // append at the end
                index = userList.size
            }
            // A newly seated user starts selected only while "all" is on.
            val selectByAllMikeState = !tv_all_mike.isSelected
            ll_mike_user.addView(
                ChatRoomGiftMikeUserView(context).apply {
                    bindMikeUser(mikeUser)
                    setAvatarSelected(selectByAllMikeState)
                    setSelectListener {
                        updateAllMikeButton()
                    }
                },
                index,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                marginStart = floatDp2px(23f)
                })
           // Insert at the view's index so both lists stay aligned.
           userList.add(index, mikeUser)
        } else {
            val index = userList.indexOf(mikeUser)
            ll_mike_user.removeViewAt(index)
            userList.removeAt(index)
            updateAllMikeButton()
        }
    }


    // Updates the "all mics" state from the items
    private fun updateAllMikeButton() {
        // True only if every item is selected; with no items it stays false.
        var isAllSelected = false
        for (i in 0 until ll_mike_user.childCount) {
            if ((ll_mike_user.getChildAt(i) as ChatRoomGiftMikeUserView)
                    .isAvatarSelected()
            ) {
                isAllSelected = true
            } else {
                isAllSelected = false
                break
            }
        }
        tv_all_mike.isSelected = !isAllSelected
        img_all_mike.isSelected = isAllSelected
    }

    private fun setAllMikeStates(isSelected: Boolean) {
        tv_all_mike.isSelected = !isSelected
        img_all_mike.isSelected =  isSelected
        for (i in 0 until ll_mike_user.childCount) {
            (ll_mike_user.getChildAt(i) as ChatRoomGiftMikeUserView).setAvatarSelected(isSelected)
        }
    }

    /**
     * Whether the given user is in the list.
     */
    fun containsUser(info: MikePositionInfo) : Boolean {
        return userList.contains(info)
    }

    /**
     * Returns the selected mic users.
     */
    fun getSelectedList(): MutableList<MikePositionInfo> {
        val selectedUsersList = mutableListOf<MikePositionInfo>()
        val listToUse = userList
        repeat(ll_mike_user.childCount){
            val child = ll_mike_user.getChildAt(it) as ChatRoomGiftMikeUserView
            if ( child.isAvatarSelected()) {
                selectedUsersList.add(listToUse[it])
            }
        }
        return selectedUsersList
    }
}
