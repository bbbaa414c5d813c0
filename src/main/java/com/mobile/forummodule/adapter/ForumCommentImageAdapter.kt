package com.mobile.forummodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.forummodule.R

/**
 * The pictures a comment being written carries (their local paths); each row's delete icon is an
 * item child click.
 */
class ForumCommentImageAdapter : BaseAdapter<String>(R.layout.forum_item_comment_image) {

    override fun convert(helper: ViewHolder, item: String) {
        ImageLoadHelp.Builder().load(item, helper.getView<ImageView>(R.id.forum_iv_comment_img))
        helper.addOnClickListener(R.id.forum_iv_comment_del_img)
    }
}
