/*
 * Builds a share payload from the activity's current post and forum, sends it to the chosen user
 * through the social service and passes the outcome on to the dialog's callback.
 */
package com.mobile.forummodule.ui

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.dialog.SimpleShareFriendsDialog
import com.mobile.commonmodule.entity.CommonShareForumPostsInfo
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class ShareFriendsCallback(private val activity: ForumContentDetailActivity) : SimpleShareFriendsDialog.OnShareActionCallback {

    override fun onShare(user: LoginUserInfoEntity, callback: (Boolean, String) -> Unit) {
        // The pair gives the cover first and its URL second.
        val pair = activity.getShareImage()
        val shareInfo = CommonShareForumPostsInfo().apply {
            title = activity.mInfo?.content?.title
            tid = activity.mInfo?.content?.tid
            describe = activity.getShareDescribe()
            cover = pair.first
            coverUrl = pair.second
            fid = activity.mInfo?.forumInfo?.fid
            pic = activity.mInfo?.forumInfo?.pic
            forumTitle = activity.mInfo?.forumInfo?.title
        }
        // The payload goes as JSON with the tid and fid, which are empty when missing; a null uid
        // is passed to the callback as an empty string.
        ServiceRegistry.mSocialService.shareForumPosts(user, shareInfo.toJson(), activity.mInfo?.content?.tid ?: "", activity.mInfo?.forumInfo?.fid ?: "") { result, uid -> callback(result, uid ?: "") }
    }

}
