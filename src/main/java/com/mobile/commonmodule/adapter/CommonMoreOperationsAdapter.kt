/*
 * Binds each operation entry to a row that shows its title.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonOperationEntity

class CommonMoreOperationsAdapter : BaseAdapter<CommonOperationEntity>(R.layout.common_item_more_operation) {

    override fun convert(helper: ViewHolder, item: CommonOperationEntity) {
        helper.setText(R.id.forum_more_operations_item_tv_title, item.title)
        // The flag is true for every row except the last; with 3 items, positions 0 and 1 pass
        // true and position 2 passes false.
        helper.setGone(
            R.id.forum_more_operations_item_view,
            helper.adapterPosition != data.size - 1
        )
    }
}
