/*
 * Row delegate for the end of a list that only supplies the mine_item_grade_award_card_end layout
 * and binds no data.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R

/**
 * 列表尾
 */
class GradeAwardCardEndAdapter : ItemViewDelegate<String>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_grade_award_card_end
    }


    override fun convert(holder: ViewHolder, item: String) {

    }
}
