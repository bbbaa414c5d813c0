/*
 * Row delegate that only supplies the mine_item_lifelong_award_get_finish_line layout and leaves
 * the view as inflated.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R

class LifelongAwardGetFinishLineAdapter : ItemViewDelegate<String>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_lifelong_award_get_finish_line
    }

    override fun convert(holder: ViewHolder, data: String) {

    }
}
