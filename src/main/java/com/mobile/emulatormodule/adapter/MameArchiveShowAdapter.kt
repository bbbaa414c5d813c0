/*
 * Binds each ArchiveEntity to an item_archive_show row, showing its name and, for archives that
 * are not type one, a cover button. The cover, load and delete views are registered for clicks so
 * their taps can be handled outside the adapter, told apart by view id.
 */
package com.mobile.emulatormodule.adapter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.emulatormodule.R
import com.mobile.emulatormodule.entity.ArchiveEntity

class MameArchiveShowAdapter : BaseAdapter<ArchiveEntity>(R.layout.item_archive_show) {

    override fun convert(holder: ViewHolder, item: ArchiveEntity) {
        item.apply {

            // Type-one archives hide the cover view entirely.
            holder.setVisible(
                R.id.mame_tv_archive_show_cover,
                !isTypeOne()
            )

            holder.setText(
                R.id.mame_tv_archive_show_title,
                showName
            )
            // Uses the same isTypeOne check as the visibility above, so a visible cover label
            // always reads as the cover-archive string.
            holder.setText(
                R.id.mame_tv_archive_show_cover,
                StringUtils.getString(if (isTypeOne()) R.string.mame_auto_save else R.string.mame_cover_archive)
            )
            holder.addOnClickListener(
                R.id.mame_tv_archive_show_cover,
                R.id.mame_tv_archive_show_load,
                R.id.mame_iv_archive_show_delete
            )
        }
    }
}
