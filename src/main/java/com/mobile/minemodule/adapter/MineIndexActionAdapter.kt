/*
 * Fills one action entry per item. The icon is set from a local drawable resource id rather than
 * loaded from a URL. The title is plain text, and the red point's visibility follows item.showRed.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.RedPointLayout
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineIndexActionEntity

/**
 * 我的页功能入口：图标、标题、红点
 */
class MineIndexActionAdapter : BaseAdapter<MineIndexActionEntity>(R.layout.mine_item_index_action) {
    override fun convert(helper: ViewHolder, item: MineIndexActionEntity) {
        helper.getView<SimpleDraweeView>(R.id.mine_sdv_index_action_icon).setActualImageResource(item.res)
        helper.setText(R.id.mine_tv_index_action_title, item.title)
        helper.getView<RedPointLayout>(R.id.mine_rp_index_action_point).setShowPoint(item.showRed)
    }
}
