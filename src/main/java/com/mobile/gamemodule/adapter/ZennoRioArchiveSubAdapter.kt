package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity

/**
 * One saved game of the cloud archive: when it was saved, and its recover button (an item child
 * click).
 */
class ZennoRioArchiveSubAdapter : BaseAdapter<ZennoRioArchiveItemEntity>(R.layout.game_item_archive_sub) {

    override fun convert(helper: ViewHolder, item: ZennoRioArchiveItemEntity) {
        helper.setText(R.id.game_tv_archive_sub_title, item.getTimeFormat())
        helper.addOnClickListener(R.id.game_tv_archive_sub_action)
    }
}
