/*
 * Shows reserved games that have come online, in a list built from data.list. Each row's start
 * button closes the dialog and opens that game's detail page. refreshList updates install state in
 * the given coroutine scope and rebinds the list.
 */
package com.mobile.gamemodule.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameDialogBookingUpListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 预约的游戏已上线：列出这些游戏，点开始进入游戏详情。
 * 列表末尾的空项（没有 gid）只占位，不显示内容。
 */
class GameBookingUpListDialog(
    activity: Activity,
    val data: MineMyGameRespEntity?,
    private val scope: CoroutineScope
) : BaseAlertDialog(activity) {

    /**
     * Property initializers run after the BaseAlertDialog constructor, so this binding relies on
     * mView existing by then.
     */
    private val binding = GameDialogBookingUpListBinding.bind(mView)
    /**
     * An inner class, so rows can call the dialog's dismiss directly.
     */
    private val mAdapter = BookingUpAdapter()

    init {
        // Back and outside taps may close the dialog.
        setCancelable(true)
        binding.gameDialogIvBookingUpListClose.setDebouncedClick { dismiss() }
        binding.gameDialogRvBookingUpList.layoutManager = LinearLayoutManager(activity)
        binding.gameDialogRvBookingUpList.adapter = mAdapter
        // Null data or a null list shows an empty list.
        mAdapter.setNewData(data?.list ?: emptyList())
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_booking_up_list

    fun setOnDismissListener(listener: () -> Unit) {
        // Replaces any earlier dismiss listener. The dialog argument is ignored and only the
        // lambda runs.
        onDismissListener = android.content.DialogInterface.OnDismissListener { listener() }
    }

    /**
     * 回到首页时刷新各游戏的安装状态
     */
    fun refreshList() {
        // Runs in the caller's scope, so cancelling that scope stops the refresh.
        // notifyDataSetChanged touches views, so the scope must run on the main thread.
        scope.launch {
            // Each game's isInstalled is looked up by package_name and written onto the entity
            // before the single rebind below.
            data?.list?.forEach { it.isInstalled = ServiceRegistry.mVirtualService.isInstalled(it.package_name) }
            mAdapter.notifyDataSetChanged()
        }
    }

    private inner class BookingUpAdapter : BaseAdapter<MyGameItemEntity>(R.layout.game_item_booking_up) {
        override fun convert(holder: ViewHolder, item: MyGameItemEntity) {
            // INVISIBLE keeps the row's height. A placeholder row without a gid therefore still
            // takes space, while its icon and button are hidden and only the title text is set.
            val visibility = if (item.gid.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            holder.itemView.findViewById<View>(R.id.game_iv_my_game_icon).visibility = visibility
            holder.itemView.findViewById<View>(R.id.game_tv_my_game_action).visibility = visibility
            holder.setText(R.id.game_tv_my_game_title, item.title ?: "")
            // The button always reads the start-play string, whatever the install state.
            holder.setText(R.id.game_tv_my_game_action, R.string.game_start_play)
            holder.loadImage(R.id.game_iv_my_game_icon, item.icon)
            // The click is debounced, so a quick double tap opens the detail page once.
            holder.itemView.findViewById<View>(R.id.game_tv_my_game_action).setDebouncedClick {
                // The dialog closes before navigating, so it is not left over the detail page.
                dismiss()
                // A row without a gid has its button hidden and cannot be tapped, so the ""
                // fallback is never sent in practice.
                ServiceRegistry.mGameService.openGameDetail(item.gid ?: "", false)
            }
        }
    }
}
