/*
 * Drives comment loading, adopting and deleting for a view. Each method asks the model built by
 * createModule for an Observable, applies RxUtil's scheduler helper and subscribes with a
 * ResponseObserver that reports back to the view. Module and view are both reached through safe
 * calls: if module is null no request is made, and if view is null the result is dropped.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.forummodule.contract.ForumCommentOperateContract
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.model.ForumCommentOperateModel

/**
 *@功能描述 评论相关的请求处理类
 */
class ForumCommentOperatePresenter : BasePresenter<ForumCommentOperateContract.Model, ForumCommentOperateContract.View>(), ForumCommentOperateContract.Presenter {

    override fun getComment(id: String, onlyPoster: Boolean, sortDesc: Boolean, page: Int) {
        // The requested page is passed back with the response so the view knows which page
        // arrived; reads use rxSchedulerHelper(false), while the adopt and delete calls below use
        // true.
        module?.getComment(id, onlyPoster, sortDesc, page)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<ForumCommentDetailEntity>() {

            // super.onFail runs first to keep the base observer's failure handling, then the view
            // is told.
            override fun onFail(message: String?) {
                super.onFail(message)
                view?.onGetCommentFail()
            }

            override fun onSuccess(response: ForumCommentDetailEntity) {
                view?.onGetComment(response, page)
            }
        })
    }

    override fun adoptComment(tid: String, cid: String) {
        // On success the view gets the cid it sent, not the server's String response.
        module?.adoptComment(tid, cid)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<String>() {

            override fun onSuccess(response: String) {
                view?.onAdoptComment(cid)
            }
        })
    }

    override fun deleteComment(
            id: String
    ) {
        module?.deleteComment(id)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<Any>() {
                    // The response body is ignored; the view is handed back the id it asked to
                    // delete.
                    override fun onSuccess(response: Any) {
                        view?.onDeleteComment(id)
                    }
                })
    }

    override fun createModule(): ForumCommentOperateContract.Model {
        return ForumCommentOperateModel()
    }

}
