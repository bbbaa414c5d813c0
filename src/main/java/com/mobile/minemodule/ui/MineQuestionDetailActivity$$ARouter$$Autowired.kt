package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MineQuestionDetailActivity's @Autowired field from its intent's extras; a missing extra keeps the field.
 */
class `MineQuestionDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MineQuestionDetailActivity
        val extras = substitute.intent.extras ?: return
        extras.classLoader = substitute.classLoader
        substitute.mDetailEntity = extras.getParcelable("mine_question_detail_content") ?: substitute.mDetailEntity
    }
}
