/*
 * A centered popup that lists a game's archives, with a close icon and an optional save button.
 * Every action dismisses the dialog first and then hands the work to the store. A row's load,
 * cover and delete buttons pass that row's archive to the store, and save asks the store for a new
 * one.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.archive.ArchiveStore
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.MameArchiveShowAdapter
import com.mobile.commonmodule.databinding.DialogArchiveShowBinding
import com.mobile.commonmodule.entity.ArchiveEntity

/**
 * A game's saved archives: each row loads, covers or deletes its archive through the store, and
 * the save button (shown when showSave) makes a new one. Each choice closes the list.
 */
class ArchiveListDialog(
    ctx: Context,
    private val datas: List<ArchiveEntity>?,
    private val showSave: Boolean,
    private val store: ArchiveStore
) : CenterPopupView(ctx) {
    override fun getImplLayoutId() = R.layout.dialog_archive_show

    override fun onCreate() {
        super.onCreate()
        // Binds the view XPopup already inflated from getImplLayoutId, instead of inflating a new
        // one.
        val binding = DialogArchiveShowBinding.bind(popupImplView)
        binding.mameTvArchiveShowTitle.setText(R.string.common_archive_title)
        binding.mameTvArchiveShowSave.setText(R.string.common_archive_save)
        // When showSave is false, the save button takes no space in the layout.
        binding.mameTvArchiveShowSave.visibility = if (showSave) VISIBLE else GONE
        binding.mameTvArchiveShowSave.setOnClickListener {
            dismiss()
            store.save()
        }
        binding.mameIvArchiveShowClose.setOnClickListener { dismiss() }
        val adapter = MameArchiveShowAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position)
            // Closes on any child click, even on a view id that none of the branches below handle.
            dismiss()
            when (view.id) {
                R.id.mame_tv_archive_show_load -> store.load(item)
                R.id.mame_tv_archive_show_cover -> store.cover(item)
                R.id.mame_iv_archive_show_delete -> store.delete(item)
            }
        }
        binding.mameRcvArchiveShowList.layoutManager = LinearLayoutManager(context)
        binding.mameRcvArchiveShowList.adapter = adapter
        // A null list shows as an empty one.
        adapter.setNewData(datas.orEmpty())
    }
}
