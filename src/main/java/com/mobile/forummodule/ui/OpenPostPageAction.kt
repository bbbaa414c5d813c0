/*
 * Opens the push page with the post's data, passing the HTML body through RuntimeDataStore under a
 * key and the cover under "video_cover".
 */
package com.mobile.forummodule.ui

import com.mobile.basemodule.manager.RuntimeDataStore
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.entity.ForumContentDetailEntity
import org.jsoup.Jsoup

internal class OpenPostPageAction(private val entity: ForumContentDetailEntity) : () -> Unit {

    override fun invoke() {
        var content = entity.content?.content ?: ""
        var videoTag = ""
        //过滤掉内容中的视频标签
        if (entity.content?.type == 2) {
            val jsoupContent = Jsoup.parse(content)
            val videoElement = jsoupContent.getElementsByTag("video").first()
            if (videoElement != null) {
                videoTag = videoElement.toString()
                videoElement.remove()
            }
            // Jsoup writes the parsed result back out as a full document with html, head and body
            // wrappers.
            content = jsoupContent.toString()

        }

        // This store key is the same as the htmlContentKey argument below, so the opened page can
        // read the body back.
        RuntimeDataStore.put("htmlContentKey", content)
        val cover = entity.content?.defaultVideoCover ?: ""
        RuntimeDataStore.put("video_cover", cover)
        Navigator.getInstance().getForumNavigator().openPush(
            entity.content?.type?.toString() ?: "",
            entity.forumInfo?.fid ?: "",
            htmlContentKey = "htmlContentKey",
            topVideoContent = videoTag,
            title = entity.content?.title,
            tid = entity.content?.tid
        )
    }

}
