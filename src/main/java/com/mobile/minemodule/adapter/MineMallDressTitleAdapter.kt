/*
 * Binds one category tab: the title, a selected state copied onto the title view, and a red point
 * toggled from showRedPoint. Selection lives in the entity, so the host updates isSelect and
 * rebinds to move the highlight.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineMallDressTableEntity

/**
 * 装扮商城分类标签：选中态和红点
 */
class MineMallDressTitleAdapter : BaseAdapter<MineMallDressTableEntity>(R.layout.mine_item_mall_dress_title) {
    override fun convert(helper: ViewHolder, item: MineMallDressTableEntity) {
        helper.setText(R.id.mine_tv_mall_dress_title_name, item.title)
        helper.getView<android.view.View>(R.id.mine_tv_mall_dress_title_name).isSelected = item.isSelect
        helper.setGone(R.id.mine_tv_mall_dress_title_red_point, item.showRedPoint)
    }
}
