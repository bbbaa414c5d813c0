/*
 * Shows partner cards, each drawn by a PartnersIndexItemView. The item callbacks match cards by id
 * and compare their content with equals. The marquee text is started and stopped as holders attach
 * to and detach from the window. The work and holiday time text is set in onBindViewHolder after
 * the base bind has run convert.
 */
package com.mobile.findmodule.adapter

import android.annotation.SuppressLint
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.widget.PartnersIndexItemView
import com.mobile.findmodule.widget.PartnersItemAction

class PartnersIndexAdapter(
    private val onAction: ((PartnersItemAction) -> Unit)? = null,
) : BaseAdapter<FindPartnerCardsRespEntity>(R.layout.find_item_partners_index) {
    override fun areItemsTheSame(
        oldItem: FindPartnerCardsRespEntity,
        newItem: FindPartnerCardsRespEntity
    ): Boolean {
        // Two cards with the same id count as the same row even if their fields changed;
        // areContentsTheSame then decides whether the row is rebound.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FindPartnerCardsRespEntity,
        newItem: FindPartnerCardsRespEntity
    ): Boolean {
        return oldItem == newItem
    }
    @SuppressLint("CheckResult")
    override fun convert(
        helper: ViewHolder,
        item: FindPartnerCardsRespEntity
    ) {
        val view = helper.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)
        view?.run {
            // The action callback is handed to the view on each bind and may be null.
            this.onAction = this@PartnersIndexAdapter.onAction
            this.setData(item)
            // hideOnLine receives true when the card is not online.
            this.hideOnLine(!item.isOnline())
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val view = holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)
        view?.marqueeTextOnViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item)
        view?.marqueeTextOnViewDetachedFromWindow()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val orderView = holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_piv_partners_item) ?: return
        // If the position has no entry in data, item is null and both strings fall back to empty,
        // so setTime still runs and clears the text.
        val item = data.getOrNull(position)
        val workStr = item?.buildTimeText(item.workTimeList, item.workPeriodList).orEmpty()
        val holidayStr = item?.buildTimeText(item.holidayTimeList, item.holidayPeriodList).orEmpty()
        orderView.setTime(workStr, holidayStr)
    }
}
