/*
 * Shows each partner card as one page of a RecyclerView adapter: each holder is a full-size
 * FrameLayout wrapping a PartnersIndexItemView pinned to the top with wrapped height. Binding
 * copies the card data, callback and online state into that view, and attach and detach forward to
 * the view's marquee handlers.
 */
package com.mobile.findmodule.adapter

import android.view.Gravity
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.widget.PartnersIndexItemView
import com.mobile.findmodule.widget.PartnersItemAction

class PartnersPagerAdapter(
    private val data: List<FindPartnerCardsRespEntity>,
    private var onAction: ((PartnersItemAction) -> Unit)? = null
) : RecyclerView.Adapter<PartnersPagerAdapter.VH>() {

    /**
     * The holder keeps the inner view, so binding and the marquee hooks reach it without a lookup.
     */
    class VH(root: FrameLayout, val content: PartnersIndexItemView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.content.apply {
            // getOrNull leaves the view unchanged if position is outside data.
            data.getOrNull(position)?.let {
                setData(it)
                this.onAction = this@PartnersPagerAdapter.onAction
                this.hideOnLine(!it.isOnline())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The root fills the parent in both directions while the content wraps its height at the
        // top, so a short card leaves empty space below it.
        val root = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val content = PartnersIndexItemView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        }
        root.addView(content)
        return VH(root, content)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.content.marqueeTextOnViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.content.marqueeTextOnViewDetachedFromWindow()
    }

}
