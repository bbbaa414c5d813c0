/*
 * Renders the user's own published partner cards. The card body is delegated to a
 * PartnersIndexItemView. On top of it, the bind draws a status header whose text, colors and
 * overlay depend on whether the card's status is active. Items are diffed by id for identity and
 * by equality for content. Taps on the delete icon and text go through the base adapter's child
 * click listener. Attach and detach events are forwarded to the card view so its marquee text
 * follows the row's window state.
 */
package com.mobile.findmodule.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.widget.PartnersIndexItemView
import com.mobile.findmodule.widget.PartnersItemAction

/**
 * describe : 我的发布
 */
class PartnerMyPublishSubAdapter(private val onAction: ((PartnersItemAction) -> Unit)? = null) : BaseAdapter<FindPartnerCardsRespEntity>(R.layout.find_item_my_publish_sub) {

    /**
     * Rows with the same id are treated as the same card even if their other fields change.
     */
    override fun areItemsTheSame(oldItem: FindPartnerCardsRespEntity, newItem: FindPartnerCardsRespEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FindPartnerCardsRespEntity, newItem: FindPartnerCardsRespEntity): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: FindPartnerCardsRespEntity, newItem: FindPartnerCardsRespEntity): Any? {
        return super.getChangePayload(oldItem, newItem)
    }

    /**
     * A missing bottomActionInfo counts as inactive, so such cards get the expired styling.
     */
    override fun convert(helper: ViewHolder, item: FindPartnerCardsRespEntity) {
        // 状态
        val isStatusActive = item.bottomActionInfo?.isStatusActive() ?: false
        helper.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_my_publish_sub_content)?.let {
            // The callback is assigned again on every bind, so a recycled view always reports to
            // this adapter's onAction.
            it.onAction = onAction
            it.setData(item)
            it.hideOnLine(!item.isOnline())
        }

        val v = helper.itemView.findViewById<View?>(R.id.find_my_publish_sub_content_mark)
        v?.let {
            // The mark is shown only for inactive cards.
            setVisibleReturn(it, !isStatusActive)
        }

        // Example: an active card gets the publishing text in color_23A862 on a color_EAFAF1
        // header. An inactive card gets the expired text in color_9EA9B0 on color_EEF4F7, with the
        // delete control tinted color_656b70.
        val statusString = if (isStatusActive) StringUtils.getString(R.string.find_partners_my_publish_publishing) else StringUtils.getString(R.string.find_partners_my_publish_expired)
        val statusColor = ColorUtils.getColor(if (!isStatusActive) R.color.color_9EA9B0 else R.color.color_23A862)
        val topBgColor = ColorUtils.getColor(if (!isStatusActive) R.color.color_EEF4F7 else R.color.color_EAFAF1)
        val tintColor = ColorUtils.getColor(if (!isStatusActive) R.color.color_656b70 else R.color.color_23A862)

        helper.itemView.findViewById<TextView?>(R.id.find_my_publish_sub_top_status)?.let {
            it.setColoredText(statusString, statusColor)
        }

        helper.itemView.findViewById<TextView?>(R.id.find_my_publish_sub_top_delete)?.let {
            val deleteString = StringUtils.getString(R.string.common_delete)
            it.setColoredText(deleteString, tintColor)
        }

        helper.itemView.findViewById<RadiusTextView?>(R.id.find_my_publish_sub_top_bg)?.run {
            delegate.setSolidColor(topBgColor)
        }

        // The delete icon takes the same tint as the delete text, so the two controls match in
        // either state.
        ImageViewCompat.setImageTintList(helper.itemView.findViewById<ImageView?>(R.id.find_my_publish_sub_top_delete_icon), ColorStateList.valueOf(tintColor))

        // Only an explicit true from isTimeStatusActive counts. A null bottomActionInfo gives
        // false.
        helper.setGone(R.id.find_my_publish_sub_top_will_expire, item.bottomActionInfo?.isTimeStatusActive() == true)
        helper.setGone(R.id.find_my_publish_sub_top_point, isStatusActive)
        helper.addOnClickListener(R.id.find_my_publish_sub_top_delete_icon, R.id.find_my_publish_sub_top_delete)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Detach and attach both look up the card view again by id and hand the event to its marquee.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_my_publish_sub_content)?.let {
            it.marqueeTextOnViewDetachedFromWindow()
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.findViewOfView<PartnersIndexItemView>(R.id.find_my_publish_sub_content)?.let {
            it.marqueeTextOnViewAttachedToWindow()
        }

    }

}
