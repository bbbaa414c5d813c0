package com.mobile.forummodule.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.PicInfoEntity

/**
 * The forum's shared steps: the login check that comes before posting, replying and liking, and
 * the loading of a post's or comment's picture.
 */
object ForumCommonUtils {

    /** Runs [block] once the user is logged in (at once when already logged in). */
    fun checkLogin(context: Context?, block: () -> Unit) {
        CommonLoginCheckUtils.checkLogin(context) { block() }
    }

    /** A deleted picture shows the error image; any other loads its address. */
    fun loadPic(context: Context?, imageView: ImageView, pic: PicInfoEntity) {
        if (pic.isDelete()) {
            imageView.setImageResource(ImageLoadHelp.errorRes)
        } else {
            ImageLoadHelp.Builder().load(pic.picUrl, imageView)
        }
    }

    /** A forum list's empty text: the forum's maintenance (status 2) or closed (3) notice, else [emptyText]. */
    fun setupStatusEmptyView(emptyView: EmptyView?, forumStatus: Int, @StringRes emptyText: Int) {
        emptyView?.apply {
            setEmptyText(StringUtils.getString(when (forumStatus) {
                2 -> R.string.forum_status_maintain_text
                3 -> R.string.forum_status_close_text
                else -> emptyText
            }))
            setSubTextVisibility(false)
        }
    }

    /** A comment's text, with a picture mark after it when it holds pictures. */
    fun buildCommentContent(content: String?, pics: List<PicInfoEntity>?): String {
        val text = content ?: ""
        if (pics.isNullOrEmpty()) return text
        val mark = StringUtils.getString(R.string.forum_comment_pic_mark)
        return if (text.isEmpty()) mark else "$text $mark"
    }
}
