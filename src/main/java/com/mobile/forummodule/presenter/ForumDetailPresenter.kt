/*
 * Runs the requests behind a forum's detail screen: the forum's detail, a page of its posts, a
 * follow toggle and its linked game tags. Each method asks the model for one request, passes it
 * through RxUtil.rxSchedulerHelper and forwards the result or the failure to the attached view.
 * Both module and view are reached through safe calls, so with no model nothing is sent and with
 * no view the outcome is dropped. Only the follow toggle also writes state back, into the
 * ForumInfoEntity it was given.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumDetailContract
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumInfoEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.model.ForumDetailModel

class ForumDetailPresenter : BasePresenter<ForumDetailContract.Model, ForumDetailContract.View>(),
    ForumDetailContract.Presenter {

    /**
     * showLoading goes straight to the scheduler helper along with the activity. A failure goes
     * through onFail, whose base handling runs before the view is told.
     */
    override fun getForumDetail(id: String, type: Int, showLoading: Boolean, activity: BaseActivity) {
        module?.getForumDetail(id, type)?.compose(RxUtil.rxSchedulerHelper(activity, showLoading))
                ?.subscribe(object : ResponseObserver<ForumDetailEntity>() {

                    override fun onSuccess(response: ForumDetailEntity) {
                        view?.onGetForumDetailSuccess(response)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        view?.onGetForumDetailFail(message)
                    }
                })
    }

    /**
     * All filter and paging values pass through unchanged and the loading flag is fixed to false.
     * A failure is caught in onError here, unlike the onFail used for the detail request, and the
     * view's fail callback gets no message.
     */
    override fun getForumPostsList(fid: String, type: Int, cid: String, order: String, sTag: String, page: Int, limit: Int, activity: BaseActivity) {

        module?.getForumPostsList(fid, type, cid, order, sTag, page, limit)?.compose(RxUtil.rxSchedulerHelper(activity, false))
                ?.subscribe(object : ResponseObserver<ForumPostsListEntity>() {

                    override fun onSuccess(response: ForumPostsListEntity) {
                        view?.onGetForumPostsListSuccess(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onGetForumPostsListFail()
                    }

                })
    }

    /**
     * isFellow holds the current state, so the request asks for its opposite: true sends 2 and
     * false sends 1.
     */
    override fun forumFollow(fid: String, isFellow: Boolean, item: ForumInfoEntity?) {
        // 2 = unfollow, 1 = follow
        val followType = if (isFellow) {
            2
        } else {
            1
        }
        module?.forumFollow(fid, followType)?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<String>() {

                    override fun onSuccess(response: String) {
                        // Example: isFellow false gives followType 1, so the item becomes followed
                        // and the follow toast shows. There is no failure handler here, so on
                        // failure the item keeps its old state and the view gets no callback.
                        item?.isFellow = followType == 1
                        ToastHelper.show(if (followType == 1) {
                            R.string.forum_detail_follow_success_text
                        } else {
                            R.string.forum_detail_unfollow_success_text
                        })
                        view?.onForumFollowSuccess(response, fid)
                    }

                })
    }

    override fun getForumLinkGameList(fid: String) {
      // The loading flag is true and no activity is given. A failure's message is passed to the
      // view after the base onFail runs.
      module?.getForumLinkGameList(fid)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<List<ForumGameTagEntity>>() {

            override fun onSuccess(response: List<ForumGameTagEntity>) {
                view?.onGetForumLinkGameListSuccess(response)
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onGetForumLinkGameListFail(message)
            }
        })
    }

    override fun createModule(): ForumDetailContract.Model {
        return ForumDetailModel()
    }
}
