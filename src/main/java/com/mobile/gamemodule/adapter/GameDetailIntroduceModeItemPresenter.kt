/*
 * Binds introduction blocks whose games scroll either across or down. The base class sets the
 * title, asks the subclass for a new sub adapter on each bind, connects that adapter's item clicks
 * to the game detail page and gives it the block's list. Subclasses only choose the orientation
 * and how one game row is drawn. The orientation passed to the constructor goes straight into the
 * list's LinearLayoutManager.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ItemPresenter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailIntroduceBaseEntity
import com.mobile.gamemodule.entity.GameDetailIntroduceHEntity
import com.mobile.gamemodule.entity.GameDetailIntroduceVEntity
import com.mobile.gamemodule.entity.GameIntroduceModeCommonSubItem

/**
 * A block of the game detail's introduction: its title over its games, each of which opens that
 * game's detail.
 */
abstract class GameDetailIntroduceModeItemPresenter<T : GameDetailIntroduceBaseEntity>(
    private val orientation: Int
) : ItemPresenter<T>() {

    override fun getLayoutRes() = R.layout.game_item_detail_introduce_mode

    /**
     * Called once per bind; the click listener set in convert reads positions from the adapter
     * returned here.
     */
    abstract fun createSubAdapter(): BaseAdapter<GameIntroduceModeCommonSubItem>

    override fun convert(holder: ViewHolder, t: T) {
        holder.setText(R.id.tv_detail_mode_title, t.commonItem.title)
        val adapter = createSubAdapter()
        // A tap opens the detail of the tapped game by its id; a position out of range or a null
        // id does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.id?.let { Navigator.getInstance().getGameNavigator().openGameDetail(it) }
        }
        holder.getView<RecyclerView>(R.id.rcv_detail_mode_sub).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            this.adapter = adapter
        }
        // The data is set after the adapter is attached and replaces the list on every bind.
        adapter.setNewData(t.commonItem.list)
    }
}

/** A block whose games stand side by side: icon over title. */
class GameDetailIntroduceHItemPresenter :
    GameDetailIntroduceModeItemPresenter<GameDetailIntroduceHEntity>(RecyclerView.HORIZONTAL) {

    override fun createSubAdapter() = object :
        BaseAdapter<GameIntroduceModeCommonSubItem>(R.layout.game_item_detail_introduce_mode_h) {
        override fun convert(holder: ViewHolder, item: GameIntroduceModeCommonSubItem) {
            holder.loadImage(R.id.iv_detail_mode_h_icon, item.img)
            holder.setText(R.id.iv_detail_mode_h_title, item.title)
        }
    }
}

/** A block whose games stand one under another: icon, title, subtitle and a play button. */
class GameDetailIntroduceVItemPresenter :
    GameDetailIntroduceModeItemPresenter<GameDetailIntroduceVEntity>(RecyclerView.VERTICAL) {

    override fun createSubAdapter() = object :
        BaseAdapter<GameIntroduceModeCommonSubItem>(R.layout.game_item_detail_introduce_mode_v) {
        // Unlike the horizontal row, this row also fills in the subtitle.
        override fun convert(holder: ViewHolder, item: GameIntroduceModeCommonSubItem) {
            holder.loadImage(R.id.iv_detail_mode_v_icon, item.img)
            holder.setText(R.id.tv_detail_mode_v_title, item.title)
            holder.setText(R.id.tv_detail_mode_v_subtitle, item.subtitle)
        }
    }
}
