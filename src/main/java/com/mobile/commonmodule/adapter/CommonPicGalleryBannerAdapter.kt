/*
 * Shows gallery image URLs in a banner, each page loaded with a square placeholder, rounded by 10
 * dp and dimmed to 0.6 alpha unless it is the current page.
 */
package com.mobile.commonmodule.adapter

import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setCornerRadius
import com.mobile.commonmodule.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CommonPicGalleryBannerAdapter(mData: List<String>?) :
    BannerImageAdapter<String>(mData) {

    /**
     * Compared with each bound position and read only in onBindView, so the owner must update it
     * and rebind pages for the dimming to follow the current page.
     */
    var currentPosition: Int = 0
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg))
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .setError(ImageLoadHelp.Defaults.getDefaultErrorRes())
            .setAutoCrop(false)
            .setHolder(R.drawable.ic_default_square_loading)
            .load(data, holder!!.imageView)
        holder.imageView.setCornerRadius(10.dpIntToPx(), 0)
        //非当前显示的item半透明
        holder.imageView.alpha = if (position == currentPosition) 1f else 0.6f
    }
}
