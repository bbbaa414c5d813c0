/*
 * Manages a local draft box of posts per user id. The Model returns RxJava Single and Completable
 * results, and the Presenter methods return nothing. The View gets the loaded drafts, the ids of
 * deleted drafts and the total size.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.PostDraftEntity
import com.mobile.forummodule.entity.ForumPostDraftEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Description 帖子草稿箱
 *
 */
interface ForumPostDraftContract {
    /**
     * These callbacks have no default bodies, so each implementer must define all four.
     */
    interface View : IBaseView {
        /**
         * 获取列表数据成功
         */
        fun getSuccess(data: MutableList<ForumPostDraftEntity>)

        /**
         * 获取列表数据失败
         */
        fun getFail()

        /**
         * 删除成功
         */
        fun deleteSuccess(customPostIDs: MutableList<String>)

        /**
         * 获取总大小成功
         */
        fun getTotalSizeSuccess(size: Long)
    }

    interface Model : BaseViewMarker {
        /**
         * 获取数据
         */
        fun getData(uid:String, lastTime:Long): Single<MutableList<PostDraftEntity>>

        /**
         * 删除草稿
         */
        fun deleteDraft(uid:String, drafts:MutableList<ForumPostDraftEntity>): Completable

        /**
         * 发帖进度删除
         */
        fun deleteProgress(uid:String, customPostIDs:MutableList<String>): Completable

        /**
         * 获取总大小
         */
        fun getTotalSize(uid:String): Single<Long>
    }

    /**
     * getData takes a checkAll flag that is not a Model argument. The View receives
     * ForumPostDraftEntity items where the Model yields PostDraftEntity, so an implementation must
     * convert between the two entity types.
     */
    interface Presenter {
        /**
         * 获取数据
         */
        fun getData(uid:String, lastTime:Long, checkAll:Boolean)

        /**
         * 删除草稿
         */
        fun deleteDraft(uid:String, drafts:MutableList<ForumPostDraftEntity>)

        /**
         * 删除发帖进度
         */
        fun deleteProgress(uid:String, customPostIDs:MutableList<String>)

        /**
         * 获取总大小
         */
        fun getTotalSize(uid:String)
    }
}
