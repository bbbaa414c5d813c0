/*
 * Loads each picture and puts a "+N" badge on the last cell when overstepPicNum is above 0.
 */
package com.mobile.forummodule.adapter

import android.view.View
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.utils.ForumCommonUtils

/**
 * A post's shown pictures; the last one carries the count of the pictures left out.
 */
class ForumPicAdapter : BaseAdapter<PicInfoEntity>(R.layout.forum_item_pic) {

    private var overstepPicNum = 0

    fun setOverstepPicNum(num: Int) {
        // Takes effect on the next bind; rows already shown are not refreshed here.
        overstepPicNum = num
    }

    override fun convert(helper: ViewHolder, item: PicInfoEntity) {
        ForumCommonUtils.loadPic(mContext, helper.getView<ImageView>(R.id.forum_iv_pic), item)
        // With 3 pictures and overstepPicNum 5, only position 2 shows the badge, as "+5".
        val isLast = helper.bindingAdapterPosition == data.size - 1
        helper.getView<View>(R.id.forum_tv_posts_pics_num).visibility =
            if (isLast && overstepPicNum > 0) View.VISIBLE else View.GONE
        helper.setText(R.id.forum_tv_posts_pics_num, "+$overstepPicNum")
    }
}
