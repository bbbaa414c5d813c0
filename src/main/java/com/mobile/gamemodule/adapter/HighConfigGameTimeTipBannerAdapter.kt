/*
 * Supplies the pages of the ad banner in the high-config time tip. onCreateHolder builds a
 * rounded, full-size image view in code, and onBindView loads each entry's img into it.
 */
package com.mobile.gamemodule.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.entity.HighConfigGameTipAdEntity
import com.mobile.commonmodule.widget.ImageHolder
import com.mobile.gamemodule.R
import com.youth.banner.adapter.BannerAdapter

/**
 * The high-config time tip's ad banner: one rounded picture a page, as the queue banner's.
 */
class HighConfigGameTimeTipBannerAdapter(list: List<HighConfigGameTipAdEntity>) :
    BannerAdapter<HighConfigGameTipAdEntity, ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // The view is built in code rather than inflated, so its size, corners and background are
        // all set here.
        val image = RadiusImageView(parent.context)
        // MATCH_PARENT in both directions makes the picture fill the banner page.
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The corner radius is 10 dp, converted to pixels for the current screen density.
        image.setCornerRadius(10.dpIntToPxFloat())
        // The background colour shows while the image loads and in the margins that FIT_CENTER
        // leaves.
        image.setBackgroundColor(ColorUtils.getColor(R.color.color_img_bg))
        return ImageHolder(image)
    }

    /**
     * Only data.img is used; position and size do not change how a page looks.
     */
    override fun onBindView(holder: ImageHolder, data: HighConfigGameTipAdEntity, position: Int, size: Int) {
        // The image is loaded centered, with a FIT_CENTER scale type for the placeholder.
        ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.FIT_CENTER)
            .load(data.img, holder.imageView)
    }
}
