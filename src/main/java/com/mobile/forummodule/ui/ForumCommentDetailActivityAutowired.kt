package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the route extras of [ForumCommentDetailActivity] ("id": the comment, "from": opened from
 * the post's detail); ARouter finds this class by its name.
 */
class `ForumCommentDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ForumCommentDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.mCommentId = extras.getString("id", substitute.mCommentId)
        substitute.mIsFromPostsDetail = extras.getBoolean("from", substitute.mIsFromPostsDetail)
    }
}
