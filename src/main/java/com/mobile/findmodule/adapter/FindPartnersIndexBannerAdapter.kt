/*
 * Supplies the header banner of the partners home page. Each page is a full-size rounded image
 * view created in code, with no layout inflation. When a page is bound, the item's img is loaded
 * into that view. Empty pages show the color_img_bg background behind the image.
 */
package com.mobile.findmodule.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.widget.ImageHolder
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnersIndexBannerItem
import com.youth.banner.adapter.BannerAdapter

/**
 * describe : 发现找搭子首页头部banner
 */
class FindPartnersIndexBannerAdapter(mDataList: List<FindPartnersIndexBannerItem>?) :
    BannerAdapter<FindPartnersIndexBannerItem, ImageHolder>(mDataList) {
    private val mDataList = mDataList

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = RadiusImageView(parent.context)
        // MATCH_PARENT in both directions makes the image fill the banner page.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = params
        // The 10dp radius is converted to pixels, so corners look the same across screen
        // densities.
        imageView.setCornerRadius(dpIntToPx(10).toFloat())
        imageView.setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg))
        return ImageHolder(imageView)
    }

    override fun onBindView(
        helper: ImageHolder?,
        item: FindPartnersIndexBannerItem?,
        position: Int,
        size: Int
    ) {
        // Center loading is used, and the placeholder is scaled with FIT_CENTER, so the whole
        // placeholder stays visible inside the rounded frame.
        ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .load(item?.img, helper?.imageView as ImageView)
    }

}
