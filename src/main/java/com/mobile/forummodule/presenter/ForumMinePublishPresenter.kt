/*
 * Backs the user's own publications: it pages through their comments and their published posts,
 * and deletes a post. Each request runs through RxUtil.rxSchedulerHelper without an activity.
 * Results reach the view only when one is attached.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumMinePublishContract
import com.mobile.forummodule.entity.ForumMineCommentEntity
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.model.ForumMinePublishModel

class ForumMinePublishPresenter : BasePresenter<ForumMinePublishContract.Model, ForumMinePublishContract.View>(),
    ForumMinePublishContract.Presenter {

    /**
     * Only a page number is sent, with no limit, unlike getMinePublishPosts. The loading flag is
     * false, and an error runs the base onError before onGetMineCommentFail.
     */
    override fun getMineComment( page: Int) {
        module?.getMineComment(page)?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<ForumMineCommentEntity>() {


                    override fun onSuccess(response: ForumMineCommentEntity) {
                        view?.onGetMineCommentSuccess(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onGetMineCommentFail()
                    }
                })
    }

    override fun deletePosts(postsInfo: ForumPostsEntity) {
        // Only postsInfo.tid is sent, but on success the whole entity goes back to the view before
        // the delete toast shows. A failed delete has no handler here.
        module?.deletePosts(postsInfo.tid)?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<String>() {

                    override fun onSuccess(response: String) {
                        view?.onDeletePostsSuccess(postsInfo)
                        ToastHelper.show(R.string.forum_comment_delete_success_msg)
                    }

                })
    }

    override fun getMinePublishPosts(page: Int, limit: Int) {
        // page and limit pass through unchanged and the loading flag is false. Errors call the
        // base onError, then onGetMinePublishPostsFail.
        module?.getMinePublishPosts(page, limit)?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<ForumMinePublishPostsEntity>() {

                    override fun onSuccess(response: ForumMinePublishPostsEntity) {
                        view?.onGetMinePublishPostsSuccess(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onGetMinePublishPostsFail()
                    }
                })
    }

    override fun createModule(): ForumMinePublishContract.Model {
        return ForumMinePublishModel()
    }

}
