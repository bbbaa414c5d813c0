/*
 * Opens forum screens through ARouter, placing arguments under shared extra keys such as id, data,
 * extra, param, from, code, tag and type, whose meaning depends on the target path. Most methods
 * navigate at once. The three report methods instead take the top activity, return silently when
 * there is none, and open the team report_room screen only after CommonLoginCheckUtils.checkLogin
 * passes. All three report methods send type 6 and differ only in code: 1 for topic content, 2 for
 * a comment, 3 for a sub-comment. openPostComment and openReplyComment share one path and are told
 * apart by type 1 or 2.
 */
package com.mobile.commonmodule.navigator

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import java.util.ArrayList

class ForumNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this
    /**
     * tid goes under id, jumpToComment under extra and fromOutside under from; both flags default
     * to false.
     */
    fun openContentDetail(tid: String, jumpToComment: Boolean = false, fromOutside: Boolean = false) {
        ARouter.getInstance().build("/forum/content_detail").withString("id", tid).withBoolean("extra", jumpToComment).withBoolean("from", fromOutside).navigation()
    }
    fun openForumDetail(id: String) {
        ARouter.getInstance().build("/forum/detail")
                .withString("id", id)
                .navigation()
    }

    fun openSection(tagId: String, forumInfo: Parcelable?) {
        ARouter.getInstance().build("/forum/section")
                .withString("tag_id", tagId)
                .withParcelable("data", forumInfo)
                .navigation()
    }

    /**
     * images travel as a parcelable list under data, position under position, and postsInfo, which
     * defaults to null, under param.
     */
    fun openPicturePreview(position: Int, images: ArrayList<Parcelable>, postsInfo: Parcelable? = null) {
        ARouter.getInstance().build("/forum/picture_preview")
                .withInt("position", position)
                .withParcelableArrayList("data", images)
                .withParcelable("param", postsInfo)
                .navigation()
    }

    fun openPostDraft(forumID: String) {
        ARouter.getInstance().build("/forum/post_draft").withString("id", forumID).navigation()
    }

    /**
     * Every nullable argument is put under its key even when null; forumID goes under code,
     * isFromDraft under tag, customPostID under extra, htmlContentKey under key, title under param
     * and tid under id.
     */
    fun openPush(type: String, forumID: String, isFromDraft: Boolean = false, customPostID: String? = null, htmlContentKey: String? = null, topVideoContent: String? = null, title: String? = null, tid: String? = null) {
        ARouter.getInstance().build("/forum/push")
                .withString("type", type)
                .withString("extra", customPostID)
                .withString("key", htmlContentKey)
                .withString("post_top_video_content", topVideoContent)
                .withString("param", title)
                .withString("code", forumID)
                .withBoolean("tag", isFromDraft)
                .withString("id", tid).navigation()
    }

    fun openPostPreview(content: String) {
        ARouter.getInstance().build("/forum/post_preview").withString("data", content).navigation()
    }

    fun openMinePublish() {
        ARouter.getInstance().build("/forum/mine_publish").navigation()
    }

    fun openMineCollection() {
        ARouter.getInstance().build("/forum/mine_collection").navigation()
    }

    fun openMineFollow() {
        ARouter.getInstance().build("/forum/mine_follow").navigation()
    }

    fun openCommentDetail(id: String, isFromPostsDetail: Boolean) {
        ARouter.getInstance().build("/forum/comment_detail").withString("id", id).withBoolean("from", isFromPostsDetail).navigation()
    }

    fun openPostsSearch(id: String) {
        ARouter.getInstance().build("/forum/posts_search").withString("id", id).navigation()
    }

    /**
     * Type 1 with the post id under id; hint defaults to an empty string and goes under data.
     */
    fun openPostComment(tid: String, hint: String = "") {
        ARouter.getInstance().build("/forum/post_comment").withString("type", "1").withString("id", tid).withString("data", hint).navigation()
    }

    /**
     * Type 2 with cid under id and replyCid under extra, on the same path as openPostComment.
     */
    fun openReplyComment(cid: String, replyCid: String, hint: String = "") {
        ARouter.getInstance().build("/forum/post_comment").withString("type", "2").withString("id", cid).withString("extra", replyCid).withString("data", hint).navigation()
    }

    fun reportComment(uid: String, id: String) {
        // Nothing happens without a top activity; the login check runs on that activity before
        // navigating.
        ActivityUtils.getTopActivity()?.let {
            CommonLoginCheckUtils.checkLogin(it) {
                ARouter.getInstance().build("/team/report_room").withInt("type", 6).withString("code", "2").withString("team_report_uid", uid).withString("team_report_room_id", id).navigation()
            }
        }
    }

    /**
     * Same flow as reportComment, but with code 3 for a sub-comment.
     */
    fun reportSubComment(uid: String, id: String) {
        ActivityUtils.getTopActivity()?.let {
            CommonLoginCheckUtils.checkLogin(it) {
                ARouter.getInstance().build("/team/report_room").withInt("type", 6).withString("code", "3").withString("team_report_uid", uid).withString("team_report_room_id", id).navigation()
            }
        }
    }

    /**
     * Same flow as reportComment, but with code 1, sending tid as team_report_room_id.
     */
    fun reportTopicContent(uid: String, tid: String) {
        ActivityUtils.getTopActivity()?.let {
            CommonLoginCheckUtils.checkLogin(it) {
                ARouter.getInstance().build("/team/report_room").withInt("type", 6).withString("code", "1").withString("team_report_uid", uid).withString("team_report_room_id", tid).navigation()
            }
        }
    }

}
