/*
 * Binds one frequently asked question per row, showing only its title. No child-click target is
 * registered here.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.minemodule.R

/**
 * 常见问题列表
 */
class MineQuestionAdapter : BaseAdapter<MineQuestionItemEntity>(R.layout.mine_item_question) {
    override fun convert(helper: ViewHolder, item: MineQuestionItemEntity) {
        helper.setText(R.id.mine_tv_question_title, item.title)
    }
}
