/*
 * Turns locally stored post drafts into rows for the draft list, and deletes drafts together with
 * their saved progress. getData loads the raw drafts from the model. Inside the Rx map, dealData
 * reads any body file, parses the HTML with Jsoup, and picks a cover icon and a plain-text
 * preview. The rows then go to the view on the main thread. deleteDraft calls deleteProgress only
 * after the drafts are removed, and passes it the same custom post IDs it reported to the view.
 */
package com.mobile.forummodule.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.commonmodule.entity.PostDraftEntity
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumPostDraftContract
import com.mobile.forummodule.entity.ForumPostDraftEntity
import com.mobile.forummodule.model.ForumPostDraftModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup

class ForumPostDraftPresenter : BasePresenter<ForumPostDraftContract.Model, ForumPostDraftContract.View>(), ForumPostDraftContract.Presenter {

    /**
     * Builds one row per input draft, in input order, so an empty input gives an empty list.
     * checkAll sets the selection state of every row alike.
     */
    private fun dealData(r: List<PostDraftEntity>, checkAll: Boolean): MutableList<ForumPostDraftEntity>{
        val list = mutableListOf<ForumPostDraftEntity>()
        r.forEach { entity ->
            LogUtils.d("hello", entity.toString())
            val bean = ForumPostDraftEntity()
            val title = entity.title
            val typeMsg = when(entity.type) {
                "1" -> StringUtils.getString(R.string.forum_push_type_post)
                "2" -> StringUtils.getString(R.string.forum_push_type_video)
                "3" -> StringUtils.getString(R.string.forum_push_type_ask)
                else -> ""
            }
            //如果html为空，直接将文件内容赋值给html,此时html为纯文本String
            if(TextUtils.isEmpty(entity.htmlContent)){
                // A null read becomes "", so htmlContent stays empty and no preview or icon is
                // parsed. The assignment writes back onto the source entity, so the file text is
                // later copied into the row's htmlContent too.
                val str = FileIOUtils.readFile2String(entity.htmlFilePath) ?: ""
                entity.htmlContent = str
            }

            var icon = ""
            var content = ""

            if(!TextUtils.isEmpty(entity.htmlContent)){
                val jsoupDoc = Jsoup.parse(entity.htmlContent)
                // text() drops all tags, so content is the visible text only, used as the preview.
                content = jsoupDoc.text()

                //解析视频，如果视频封面不存在，使用视频地址作为其封面
                val video = jsoupDoc.selectFirst("video")
                if (video != null) {
                    val url = video.attr("src")
                    val tag = video.attr("video_cover_tag")
                    // Only the first video counts. With video_cover_tag "" and src "a.mp4", the
                    // icon is "a.mp4".
                    icon = if(TextUtils.isEmpty(tag)) url else tag
                    bean.setIncludeVideo(true)
                } else {
                    //解析图片,如果有视频，则直接使用视频替代
                    jsoupDoc.selectFirst("img")?.let {
                        icon = it.attr("src")
                    }
                }
            }

            // For type "2", a video in topVideoContent overrides any icon taken from the body. If
            // topVideoContent is empty or has no video, the body's icon is kept.
            if("2" == entity.type) {
                if (!TextUtils.isEmpty(entity.topVideoContent)) {
                    Jsoup.parse(entity.topVideoContent).selectFirst("video")?.let {
                        val url = it.attr("src")
                        val tag = it.attr("video_cover_tag")
                        icon = if (TextUtils.isEmpty(tag)) url else tag
                        bean.setIncludeVideo(true)
                    }
                }
            }

            bean.setSelect(checkAll)
            bean.forumID = entity.forumID
            bean.time = entity.time
            // timeMsg is derived from the same raw time that is stored alongside it.
            bean.timeMsg = StringFormatUtils.formatTimeAgo(entity.time)
            bean.type = entity.type
            bean.topVideoContent = entity.topVideoContent
            bean.htmlContent = entity.htmlContent
            bean.htmlContentFilePath = entity.htmlFilePath
            bean.title = title
            bean.typeMsg = typeMsg
            bean.icon = icon
            bean.content = content
            bean.customPostID = entity.customPostID
            list.add(bean)
        }
        return list
    }

    @SuppressLint("CheckResult")
    override fun getData(uid: String, time: Long, checkAll: Boolean){
        // subscribeOn applies upstream, so dealData's file reads and parsing run on the io
        // scheduler. Only the success and fail callbacks touch the view on the main thread. An
        // error from loading or from dealData reaches getFail. A null module makes the call do
        // nothing.
        module?.getData(uid, time)
            ?.map {
                dealData(it, checkAll)
            }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                view?.getSuccess(it)
            },{
                view?.getFail()
            })
    }


    @SuppressLint("CheckResult")
    override fun getTotalSize(uid: String){
        module?.getTotalSize(uid)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // The error handler is empty, so a failure gives the view no callback.
                view?.getTotalSizeSuccess(it)
            },{

            })
    }

    @SuppressLint("CheckResult")
    override fun deleteProgress(uid: String, customPostIDs: MutableList<String>){
        module?.deleteProgress(uid, customPostIDs)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogUtils.d("删除进度成功")
            },{
                LogUtils.d("删除进度失败")
            })
    }

    @SuppressLint("CheckResult")
    override fun deleteDraft(uid: String, drafts: MutableList<ForumPostDraftEntity>){
        module?.deleteDraft(uid, drafts)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val customPostIDs = mutableListOf<String>()
                drafts.forEach {
                    // A null customPostID becomes "". The list therefore keeps one entry per
                    // deleted draft, in the same order.
                    val customPostID = it.customPostID.orEmpty()
                    customPostIDs.add(customPostID)
                }
                LogUtils.d("删除草稿成功")
                view?.deleteSuccess(customPostIDs)
                // Progress is deleted only after the drafts are deleted successfully, and its
                // result is only logged. A failed draft deletion skips both this call and the view
                // update.
                deleteProgress(uid, customPostIDs)
            },{
                LogUtils.d("删除草稿失败")
            })
    }

    /**
     * Supplies the ForumPostDraftModel that the calls above reach through module.
     */
    override fun createModule(): ForumPostDraftContract.Model {
        return ForumPostDraftModel()
    }

}
