/*
 * Drives the user's list of collected posts and the collect state of single posts. The paged list
 * request reports to the view through both a success and a fail callback. The cancel, check and
 * toggle requests report only success. Every request goes through the model behind module, and its
 * result reaches the view only if one is attached.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity
import com.mobile.forummodule.model.ForumMineCollectionModel

class ForumMineCollectionPresenter : BasePresenter<ForumMineCollectionContract.Model, ForumMineCollectionContract.View>(),
    ForumMineCollectionContract.Presenter {
    /**
     * page and limit pass through unchanged and the loading flag is false. Errors reach the view
     * through onError after the base handling runs.
     */
    override fun getMineCollectionPostsList(page: Int, limit: Int, activity: BaseActivity) {
        module?.getMineCollectionPostsList(page, limit)?.compose(RxUtil.rxSchedulerHelper(activity, false))
                ?.subscribe(object : ResponseObserver<ForumCollectPostsListEntity>() {

                    override fun onSuccess(response: ForumCollectPostsListEntity) {
                        view?.onGetCollectionListSuccess(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onGetCollectionListFail()
                    }
                })
    }

    /**
     * Only success is handled, so a failed cancel sends the view nothing.
     */
    override fun cancelCollectPosts(tid: String) {
        module?.cancelCollectPosts(tid)?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<String>() {

                    override fun onSuccess(response: String) {
                        view?.onCancelCollectPostsSuccess(response)
                    }
                })
    }


    /**
     * The view receives the ForumIsCollectEntity as returned. A failed check has no handler here.
     */
    override fun isCollectPosts(tid: String) {
        module?.isCollectPosts(tid)?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<ForumIsCollectEntity>() {

                    override fun onSuccess(response: ForumIsCollectEntity) {
                        view?.onIsCollectPostsSuccess(response)
                    }
                })
    }


    /**
     * isCollected is the current state, so true asks to cancel (2) and false asks to collect (1).
     * The toast follows the same choice.
     */
    override fun collectPosts(fid: String, tid: String, isCollected: Boolean) {
        // 2 = cancel collect, 1 = collect
        val collectType = if (isCollected) {
            2
        } else {
            1
        }
        module?.collectPosts(fid, tid, collectType)?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<String>() {

                    override fun onSuccess(response: String) {

                        ToastHelper.show(if (collectType == 1) {
                            R.string.forum_detail_collect_success_text
                        } else {
                            R.string.forum_detail_cancel_collect_success_text
                        })
                        // No local entity is changed here. Only the response and the tid reach the
                        // view, and a failed request reaches it not at all.
                        view?.onCollectPostsSuccess(response, tid)

                    }

                })
    }
    override fun createModule(): ForumMineCollectionContract.Model {
        return ForumMineCollectionModel()
    }

}
