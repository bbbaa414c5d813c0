/*
 * Binds one entry of the homepage title wall. It sizes a background label to half the usable
 * screen width and loads the title icon with a placeholder and an error image. When the icon
 * string is null or empty, the background becomes invisible and the image view is hidden. The
 * visibility rule is applied separately to each view.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.UserTitleEntity
import com.mobile.minemodule.R

class MineHomepageTitleWallAdapter :
    BaseAdapter<UserTitleEntity>(R.layout.mine_item_homepage_title_wall) {
    override fun convert(helper: ViewHolder, item: UserTitleEntity) {
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_homepage_title_wall_item_title_bg)
            ?.run {
                // TextUtils.isEmpty treats null and "" alike, so both hide the background.
                setVisibleOrInvisible(!TextUtils.isEmpty(item.icon))
                //宽度为屏幕宽度减去间距后的一半
                ViewUtils.setViewWidth(this, (ScreenUtils.getScreenWidth() - 64.dpIntToPx() - 8.dpIntToPx()) / 2)
            }
        // Auto-crop is off and both the placeholder and the loaded image are centred inside. A
        // failed load shows the error drawable.
        helper.itemView.findViewById<ImageView>(R.id.mine_iv_homepage_title_wall_item_title)?.run {
            //设置错误图片好占位图
            ImageLoadHelp.Builder()
                .setCenterInside()
                .setAutoCrop(false)
                .setError(R.mipmap.base_ic_default_error)
                .setHolder(R.mipmap.base_ic_default_rectangle_holder)
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(item.icon, this)
            // The visibility is set after the load request. An empty icon still starts a load, but
            // the view is then hidden.
            setVisibleReturn(!TextUtils.isEmpty(item.icon))
        }
    }
}
