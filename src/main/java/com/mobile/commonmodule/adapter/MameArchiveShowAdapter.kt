/*
 * Binds archive rows with a title and three click targets: cover, load and delete. For an
 * installed archive the cover button is disabled and shows the auto-save string; otherwise it
 * stays enabled with the cover-archive string.
 */
package com.mobile.commonmodule.adapter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.ArchiveEntity

class MameArchiveShowAdapter : BaseAdapter<ArchiveEntity>(R.layout.item_archive_show) {
    override fun convert(holder: ViewHolder, item: ArchiveEntity) {
        holder.setEnable(R.id.mame_tv_archive_show_cover, !item.isInstalled())
        holder.setText(R.id.mame_tv_archive_show_title, item.showName)
        holder.setText(
            R.id.mame_tv_archive_show_cover,
            if (item.isInstalled()) StringUtils.getString(R.string.mame_auto_save) else StringUtils.getString(R.string.mame_cover_archive)
        )
        holder.addOnClickListener(R.id.mame_tv_archive_show_cover, R.id.mame_tv_archive_show_load,R.id.mame_iv_archive_show_delete)
    }
}
