/*
 * Serves the post-draft screen by loading a user's drafts, counting them, deleting drafts along
 * with their content files and clearing upload progress rows. Both DAOs are fetched lazily from
 * the shared database instance on first use. Each call returns an RxJava Single or Completable,
 * which does its work only once subscribed.
 */
package com.mobile.forummodule.model

import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.PostDraftEntity
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.PostDraftDao
import com.mobile.commonmodule.model.UploadStatusDao
import com.mobile.forummodule.contract.ForumPostDraftContract
import com.mobile.forummodule.entity.ForumPostDraftEntity

import io.reactivex.Completable
import io.reactivex.Single

class ForumPostDraftModel :  ForumPostDraftContract.Model {

    private val dao : PostDraftDao by lazy { AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext).postDraftDao() }
    private val uploadStatusDao : UploadStatusDao by lazy { AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext).uploadStatusDao() }
    /**
     * Passes uid and lastTime straight to the DAO, whose query decides how lastTime limits the
     * rows returned.
     */
    override fun getData(uid: String,lastTime: Long): Single<MutableList<PostDraftEntity>> {
        return dao.getData(uid,lastTime)
    }

    override fun getTotalSize(uid: String): Single<Long> {
        return dao.getTotalSize(uid)
    }

    /**
     * A draft with no customPostID adds an empty string to the id list, so the list keeps one
     * entry per draft. Files are deleted only after the delete completes, never on error.
     */
    override fun deleteDraft(uid: String,drafts: MutableList<ForumPostDraftEntity>): Completable {
        // Once the rows are gone, remove each draft's stored content file as well
        return  dao.deleteByIds(uid, drafts.map { it.customPostID ?: "" }.toMutableList()).doOnComplete {
            drafts.forEach {
                FileUtils.delete(it.htmlContentFilePath)
            }
        }
    }

    /**
     * Clears upload status rows for these ids only, leaving draft rows and files in place.
     */
    override fun deleteProgress(uid: String, customPostIDs: MutableList<String>): Completable {
        return uploadStatusDao.deleteByCustomPostIDs(uid, customPostIDs)
    }

}
