/*
 * Plain RecyclerView adapter for banner pages over a fixed list passed into the constructor. Each
 * page is built in code as a full-size FrameLayout holding one top-aligned image view with rounded
 * corners and a background color. Binding loads the image and sets a delayed click listener that
 * sends the item's type and jump id to the game service.
 */
package com.mobile.findmodule.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.applyRadius
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnersIndexBannerItem

class PartnersIndexBannerAdapter(
    private val data: List<FindPartnersIndexBannerItem>,
) : RecyclerView.Adapter<PartnersIndexBannerAdapter.VH>() {

    /**
     * The holder keeps the image view so binding does not have to look it up.
     */
    class VH(root: FrameLayout, val content: AppCompatImageView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val root = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val content = AppCompatImageView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
            // Rounds the image to a 10dp corner radius.
            applyRadius(dpIntToPx(10), 0)
            setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg))
        }
        root.addView(content)
        return VH(root, content)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // For a position with no entry, the holder is left untouched and keeps its earlier image
        // and click listener.
        val item = data.getOrNull(position) ?: return
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .load(item.img, holder.content)
        holder.content.setDelayedClickListener {
            // A null type or jump id is passed on as an empty string.
            ServiceRegistry.mGameService.commonAction2(item.type.orEmpty(), item.jumpId.orEmpty())
        }
    }
}
