/*
 * Banner holder for queue banner items: createView inflates the item layout and keeps it in
 * itemView, and UpdateUI later loads the item's image into that view and wires a tap to
 * actionCallback. createView must run before UpdateUI, which otherwise returns without doing
 * anything.
 */
package com.mobile.gamemodule.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailQueueBannerItem
import com.mobile.commonmodule.widget.banner.holder.BannerHolder

class QueueBannerHolder(
    var actionCallback: (GameDetailQueueBannerItem) -> Unit
) : BannerHolder<GameDetailQueueBannerItem> {

    /**
     * Holds only the most recently created view; each createView call overwrites it.
     */
    var itemView: View? = null

    override fun createView(context: Context): View {
        itemView = View.inflate(context, R.layout.game_item_queue_banner, null)
        return itemView!!
    }

    override fun UpdateUI(context: Context?, position: Int, currentItem: GameDetailQueueBannerItem) {
        if (itemView == null) {
            return
        }
        ImageLoadHelp.Builder().setCenterLoad()
            .setError(ImageLoadHelp.errorRes)
            .setHolder(ImageLoadHelp.holderRes)
            .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .load(currentItem.img, this.itemView!!.findViewById<RadiusImageView>(R.id.iv_detail_queue_banner_icon))
        // The listener is replaced on each update, so a tap reports the item bound last, not the
        // first one.
        itemView?.findViewById<RadiusImageView?>(R.id.iv_detail_queue_banner_icon)?.setOnClickListener {
            actionCallback(currentItem)
        }
    }
}
