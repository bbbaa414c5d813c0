/*
 * Renders a partner card entity in a PartnersIndexItemView inside the index layout. convert passes
 * in the action callback, the data, the online state and, when the app service enables it, a match
 * score. The attach and detach hooks forward to the view's marquee handlers, so the text effect
 * follows the item on and off the window.
 */
package com.mobile.findmodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.parseDoubleOrDefault
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.widget.PartnersIndexItemView
import com.mobile.findmodule.widget.PartnersItemAction

/**
 * onAction is handed to every bound item view; when it is null the views receive null.
 */
class MatchResultPartnersIndexAdapter(
    private val onAction: ((PartnersItemAction) -> Unit)? = null
) : ItemViewDelegate<FindPartnerCardsRespEntity>() {

    override fun getItemViewType(): Int = R.layout.find_item_partners_index

    override fun onViewAttached(holder: ViewHolder) {
        super.onViewAttached(holder)
        holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)?.apply {
            this.marqueeTextOnViewAttachedToWindow()
        }
    }

    override fun onViewDetached(holder: ViewHolder) {
        super.onViewDetached(holder)
        holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)?.apply {
            this.marqueeTextOnViewDetachedFromWindow()
        }
    }

    override fun convert(holder: ViewHolder, item: FindPartnerCardsRespEntity) {
        holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)?.apply {
            this.onAction = this@MatchResultPartnersIndexAdapter.onAction
            this.setData(item)
            // hideOnLine gets true for offline partners.
            this.hideOnLine(!item.isOnline())
            // The match degree is set only when the app-wide switch is on; a score string such as
            // "87.6" becomes 87.6 and truncates to 87, and a null score yields 0.
            if (ServiceRegistry.mAppService.isMatchDegreeEnabled()) {
                this.setMatchDegree(item.score?.parseDoubleOrDefault()?.toInt() ?: 0)
            }
        }
    }

}
