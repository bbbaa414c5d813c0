/*
 * Binds a grid of image tiles in which an entry flagged isAdd shows a fixed add icon and calls a
 * caller-supplied callback when tapped, while every other entry shows the image at its path plus a
 * delete control. Taps on the delete control are registered through the holder's
 * addOnClickListener, so the host handles them outside this class. Image loading waits until the
 * icon view has been laid out.
 */
package com.mobile.commonmodule.adapter

import android.graphics.Color
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonAddImgEntity

class CommonAddImgAdapter :
    BaseAdapter<CommonAddImgEntity>(R.layout.common_item_img) {

    /**
     * addRes and bgColor are read on every bind, so a change only shows on rows bound afterwards;
     * rows already on screen keep the old look until rebound.
     */
    var addRes: Int = R.mipmap.common_ic_add_img
    var bgColor: Int = Color.parseColor("#f5f6fa")
    /**
     * When null, tapping the add tile does nothing.
     */
    var addCallBack: (() -> Unit)? = null

    override fun convert(helper: ViewHolder, item: CommonAddImgEntity) {
        // The add tile never shows a delete control; image tiles always do.
        helper.setVisible(R.id.common_iv_add_img_delete, !item.isAdd)

        helper.setBackgroundColor(R.id.common_iv_add_img_icon, bgColor)
        helper.itemView.findViewById<RadiusImageView>(R.id.common_iv_add_img_icon).setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        helper.itemView.findViewById<RadiusImageView>(R.id.common_iv_add_img_icon)?.post {
            //布局完成后显示图片
            if (item.isAdd) {
                // The add icon is loaded at a fixed 30 dp square with a placeholder, whatever the
                // tile's size.
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .setWidth(30.dpIntToPx())
                    .setHeight(30.dpIntToPx())
                    .setHolder(R.drawable.ic_default_square_loading)
                    .load(addRes, helper.itemView.findViewById<ImageView>(R.id.common_iv_add_img_icon))
            } else {
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .load(item.imagePath, helper.itemView.findViewById<ImageView>(R.id.common_iv_add_img_icon))
            }
        }

        helper.addOnClickListener(R.id.common_iv_add_img_delete)

        // The listener is replaced on each bind, so a recycled view reacts according to its
        // current item; taps on image tiles do nothing here.
        helper.itemView.setOnClickListener({
            if (item.isAdd) {
                addCallBack?.invoke()
            }
        })
    }

}
