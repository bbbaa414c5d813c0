/*
 * Shows the simple-style share-to-friends dialog, with the forum's empty tip and
 * ShareFriendsCallback, only when sharing is enabled; a false result does nothing.
 */
package com.mobile.forummodule.ui

import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.forummodule.R

internal class ShareEnableHandler(private val activity: ForumContentDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isEnableShare: Boolean) {
        if (isEnableShare) {
            SimpleShareFriendsDialog(activity).apply {
                setSimpleStyle()
                setCustomEmptyTip(StringUtils.getString(R.string.forum_share_empty_tip))
                shareActionCallback = ShareFriendsCallback(activity)
            }.show()
        }
    }

}
