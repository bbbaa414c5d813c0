/*
 * Turns the forum module's entry points into navigation calls, new fragment instances and one
 * server request. The two open-detail methods and the picture preview go through Navigator's forum
 * navigator. The open-detail methods run their optional callback right after the navigation call
 * returns. checkForum is the only asynchronous path; its result reaches the caller through the
 * callback.
 */
package com.mobile.forummodule

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.IForumService
import com.mobile.commonmodule.entity.ForumCheckEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.ui.ForumPostsCollectionFragment
import com.mobile.forummodule.utils.ForumCommonUtils
import forum.ApiManager

/**
 * The forum module's service: its screens and checks as the other modules reach them through
 * ServiceRegistry.
 */
class ForumServiceImpl : IForumService {

    /**
     * Each call builds a new ForumPostsCollectionFragment; getCollectionFragment below returns the
     * same fragment class.
     */
    override fun getForumFragment(): Fragment = ForumPostsCollectionFragment()

    override fun getCollectionFragment(): Fragment = ForumPostsCollectionFragment()

    override fun openForumDetail(fid: String, isCustomTip: Boolean, callback: (() -> Unit)?) {
        Navigator.getInstance().getForumNavigator().openForumDetail(fid)
        callback?.invoke()
    }

    /** Asks the server whether the forum is open; [callback] gets the [ForumCheckEntity]. */
    override fun checkForum(fid: String, callback: (bean: Any?) -> Unit) {
        // The callback is called only from onSuccess, with the response as given, possibly null;
        // this observer adds no failure handling of its own.
        ApiManager.get().checkForum(fid)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<ForumCheckEntity>() {
                override fun onSuccess(response: ForumCheckEntity?) {
                    callback(response)
                }
            })
    }

    override fun openForumTopicDetail(
        tid: String,
        jumpToComment: Boolean,
        fromOutside: Boolean,
        isCustomTip: Boolean,
        isCheckReview: Boolean,
        callback: (() -> Unit)?
    ) {
        Navigator.getInstance().getForumNavigator().openContentDetail(tid, jumpToComment, fromOutside)
        callback?.invoke()
    }

    override fun openForumPicturePreview(position: Int, images: ArrayList<String>) {
        // Each URL becomes a PicInfoEntity with only picUrl set, collected into an
        // ArrayList<Parcelable>; for example, two URLs with position 1 open a two-picture preview
        // at the second.
        Navigator.getInstance().getForumNavigator()
            .openPicturePreview(position, ArrayList<Parcelable>(images.map { PicInfoEntity(picUrl = it) }))
    }

    override fun likeCheckRealName(context: Context, callBack: () -> Unit) {
        // The check done here is ForumCommonUtils.checkLogin, with callBack passed through
        // unchanged.
        ForumCommonUtils.checkLogin(context, callBack)
    }
}
