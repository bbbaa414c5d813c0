/*
 * Loads a forum post's detail and flattens it into one ordered list of mixed items for the view to
 * render. getContent requests the post through the model, and on success dealWithContent builds
 * the list. Inside that, getPostContent turns the raw body text into parsed entities, fills in
 * missing video covers and drops plain-text paragraphs that sit next to images or videos. Both
 * kinds of failure reach the view through onGetContentFail.
 */
package com.mobile.forummodule.presenter

import android.text.TextUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.forummodule.contract.ForumContentDetailContract
import com.mobile.forummodule.entity.ForumAllCommentTitleEntity
import com.mobile.forummodule.entity.AdopterForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.mobile.forummodule.model.ForumContentDetailModel
import com.mobile.forummodule.utils.ForumPostContentParser

class ForumContentDetailPresenter : BasePresenter<ForumContentDetailContract.Model, ForumContentDetailContract.View>(), ForumContentDetailContract.Presenter {

    /**
     * The result has a fixed order: the content entity, its parsed body parts, forum info, the
     * adopted answer if there is one, and then a comment-title entry, which is always added even
     * when content is null.
     */
    private fun dealWithContent(response: ForumContentDetailEntity): MutableList<Any> {
        val list: MutableList<Any> = mutableListOf()

        // 帖子内容
        response.content?.let {
            list.add(it)
        }

        // For type 2 posts the videos are taken out of the body list, and only the first is kept
        // on content.videoEntity (null when there are none). The lambda's list parameter is the
        // video list, not the outer result list.
        if (response.content?.type == 2) {
            list.addAll(
                getPostContent(
                    response.content?.content,
                    response.content?.defaultVideoCover
                ) { list ->
                    response.content?.videoEntity = list.firstOrNull()
                })
        } else {
            // 内容详情
            list.addAll(getPostContent(response.content?.content, response.content?.defaultVideoCover))
        }

        // 论坛信息
        response.forumInfo?.let {
            list.add(it)
        }

        // 最佳回复
        response.content?.adoptAnswer?.let {
            list.add(AdopterForumCommentInfoEntity(it, true))
        }


        // 帖子评论
        list.add(ForumAllCommentTitleEntity(response.content))
        return list
    }

    /**
     * 处理帖子内容
     * @param removeVideCallback 视频回调方法
     */
    private fun getPostContent(
        content: String?,
        defaultVideoCover: String?,
        removeVideCallback: ((MutableList<ForumPostDetailVideoEntity>) -> Unit)? = null
    ): List<Any> {
        val list = ForumPostContentParser.toEntities(
            ForumPostContentParser.parseContent(
                content
            )
        )

        // A video whose coverUrl is empty takes the post-level cover. This pass is skipped when no
        // default cover is given.
        if (!TextUtils.isEmpty(defaultVideoCover)) {
            list.forEach {
                if (it is ForumPostDetailVideoEntity && TextUtils.isEmpty(it.coverUrl)) {
                    it.coverUrl = defaultVideoCover
                }
            }
        }

        // The callback receives the videos before they are removed. Without a callback, the videos
        // stay in the returned list.
        removeVideCallback?.apply {
            this(list.filterIsInstance(ForumPostDetailVideoEntity::class.java).toMutableList())
            list.removeIf { it is ForumPostDetailVideoEntity }
        }

        // 收集图片前后的文本以便后面删除
        val paragraphs = mutableListOf<String>()
        // A text entity is marked when it has no images (or is trimmed) and either directly
        // precedes a video or image, or is the last item and directly follows one. Example: [Text
        // "a", Img, Text "b"] marks both texts, leaving [Img]. Removal then matches by text, so
        // any other text entity with identical text is dropped too.
        list.forEachIndexed { index, it ->
            if (it is ForumPostDetailTextEntity) {
                if (it.imageList.isNullOrEmpty() || it.isTrimmed == true) {
                    if (list.getOrNull(index + 1) is ForumPostDetailVideoEntity || list.getOrNull(index + 1) is ForumPostDetailImgEntity) {
                        paragraphs.add(it.text ?: "")
                    }
                    if (index == list.size - 1 && (list.getOrNull(index - 1) is ForumPostDetailVideoEntity || list.getOrNull(
                            index - 1
                        ) is ForumPostDetailImgEntity)
                    ) {
                        paragraphs.add(it.text ?: "")
                    }
                }
            }
        }


        // 去除图片、视频前后的文本
        list.removeIf { it is ForumPostDetailTextEntity && paragraphs.contains(it.text) }

        return list
    }

    /**
     * 获取帖子详情
     */
    override fun getContent(id: String) {
        module?.getContent(id)
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<ForumContentDetailEntity>() {
                // Exceptions report status 0 and an empty message, while server failures pass
                // their own status and a non-null message.
                override fun onException(reason: ResponseObserver.ExceptionReason?) {
                    super.onException(reason)
                    view?.onGetContentFail(0, "")
                }

                override fun onFail(status: Int, msg: String?) {
                    view?.onGetContentFail(status, msg ?: "")
                }

                override fun onSuccess(response: ForumContentDetailEntity) {
                    // The render list is built inside the success callback and handed over
                    // together with the raw response.
                    view?.onGetContent(response, dealWithContent(response))
                }
            })
    }

    /**
     * Returns a new ForumContentDetailModel on each call.
     */
    override fun createModule(): ForumContentDetailContract.Model {
        return ForumContentDetailModel()
    }
}
