package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mobile.forummodule.entity.ForumDetailEntity

/**
 * Fills the route extras of [ForumSectionActivity] ("data": the forum, "tag_id": the section to
 * open on); ARouter finds this class by its name.
 */
class `ForumSectionActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ForumSectionActivity
        val extras = substitute.intent.extras ?: return
        substitute.mForumDetailInfo = extras.getParcelable<ForumDetailEntity>("data") ?: substitute.mForumDetailInfo
        substitute.mTagId = extras.getString("tag_id", substitute.mTagId)
    }
}
