package com.mobile.forummodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumTopNoticeEntity

/**
 * The notices of one page of a forum's top banner: each its corner tag, when it has one, and text.
 */
class ForumDetailTopNoticeAdapter : BaseAdapter<ForumTopNoticeEntity>(R.layout.forum_item_detail_introduce_banner_sub) {

    override fun convert(helper: ViewHolder, item: ForumTopNoticeEntity) {
        helper.getView<RadiusTextView>(R.id.forum_tv_detail_item_notice_tag).apply {
            text = item.cornerTitle
            setVisibleReturn(item.cornerTitle.isNotEmpty())
        }
        helper.setText(R.id.forum_tv_detail_item_notice_content, item.display)
    }
}
