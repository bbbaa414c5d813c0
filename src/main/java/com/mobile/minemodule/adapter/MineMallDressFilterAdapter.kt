/*
 * Binds one filter chip per item, showing its title and its selected state.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressFilterEntity

/**
 * 装扮商城筛选项
 */
class MineMallDressFilterAdapter : BaseAdapter<MineMallDressFilterEntity>(R.layout.mine_item_mall_dress_sub_filter) {
    override fun convert(helper: ViewHolder, item: MineMallDressFilterEntity) {
        helper.setText(R.id.mine_tv_mall_dress_filter_name, item.title)
        // isSelected is copied from the entity on every bind, so state-list resources react to it.
        // To change the selection, update isSelect and rebind.
        helper.getView<android.view.View>(R.id.mine_tv_mall_dress_filter_name).isSelected = item.isSelect
    }
}
