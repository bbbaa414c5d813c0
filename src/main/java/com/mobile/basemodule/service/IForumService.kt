/*
 * Forum entry points: only getForumFragment must be implemented, while the open, check, preview
 * and real-name calls default to empty bodies and getCollectionFragment returns the forum
 * fragment.
 */
package com.mobile.basemodule.service

import android.content.Context
import androidx.fragment.app.Fragment

interface IForumService {
    fun getForumFragment(): Fragment

    /** The page of the posts the user collected, for the mine tab's collections. */
    fun getCollectionFragment(): Fragment = getForumFragment()


    /**
     * 打开社区
     */
    fun openForumDetail(
        fid: String,
        isCustomTip: Boolean = false,
        callback: (() -> Unit)? = null,
    ) {
    }

    /**
     * By default callback is never invoked, so a caller waiting on it stalls.
     */
    fun checkForum(fid: String, callback: (bean: Any?) -> Unit) {}

    fun openForumTopicDetail(
        tid: String,
        jumpToComment: Boolean = false,
        fromOutside: Boolean = false,
        isCustomTip: Boolean = false,
        isCheckReview: Boolean = false,
        callback: (() -> Unit)? = null,
    ) {
    }

    fun openForumPicturePreview(position: Int, images: ArrayList<String>) {}

    /**
     * The default body never runs callBack either.
     */
    fun likeCheckRealName(context: Context, callBack: () -> Unit) {}

}
