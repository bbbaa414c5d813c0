/*
 * Binds each homepage-setting choice: a rounded image loaded through WelfareImageHelp, a selection
 * border, a name hidden for custom types, and a tag with a left icon. A CHECK_STATUS_UPDATE
 * payload refreshes only the border through updateCheck, which the full bind also calls. isCustom
 * is a mutable field read on every bind, so a change applies to rows bound after it.
 */
package com.mobile.minemodule.adapter

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineChangeHomepageSubBean
import com.mobile.minemodule.utils.WelfareImageHelp

/**
 * @desc 修改设置二级页adapter
 */
class MineChangeHomepageSubAdapter(
    var isCustom: Boolean //是否个性化类型，为true时隐藏name
) : BaseAdapter<MineChangeHomepageSubBean>(R.layout.mine_item_change_homepage_sub) {

    companion object {
        /**
         * This payload string limits a rebind to the selection border.
         */
        const val CHECK_STATUS_UPDATE = "check_status_update"
    }

    private fun updateCheck(holder: ViewHolder, item: MineChangeHomepageSubBean) {
        // The border is toggled between visible and invisible, not removed from layout, according
        // to isSelect.
        holder.itemView.findViewById<View>(R.id.mine_tv_change_homepage_bg_sub_icon_border).setVisibleOrInvisible(item.isSelect)
    }

    override fun convertPayloads(helper: ViewHolder, item: MineChangeHomepageSubBean, payloads: MutableList<Any>) {
        if (!CollectionUtils.isEmpty(payloads)) {
            payloads.forEach {
                when {
                    // Payloads other than the CHECK_STATUS_UPDATE string are ignored.
                    it is String && it == CHECK_STATUS_UPDATE -> updateCheck(helper, item)
                    else -> Unit
                }
            }
        }
    }

    override fun convert(holder: ViewHolder, item: MineChangeHomepageSubBean) {
        // 图片
        holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_sdv_change_homepage_bg_sub_icon)?.let {
            // A 10 dp radius is applied before loading. A null icon or type is passed as an empty
            // string, along with the isLocal flag.
            it.setRadius(dpIntToPxFloat(10), 0)
            WelfareImageHelp.loadImage(it, item.icon ?: "", item.type ?: "", item.isLocal)
        }
        updateCheck(holder, item)

        //名字，个性化类型时隐藏
        holder.itemView.findViewById<NewExcludeFontPaddingTextView>(R.id.mine_tv_change_homepage_bg_sub_name)?.let {
            it.setVisibleReturn(!isCustom)
            it.text = item.name
        }
        // 标签
        holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_change_homepage_bg_sub_tag)?.let {
            // The tag is shown only when isStatusNegative() is true. The left drawable is set with
            // the 2, 10 and 10 dp values on every bind, whether or not the tag is visible.
            it.setVisibleReturn(item.isStatusNegative())
            ViewUtils.setLeftDrawableSized(
                it.context,
                it,
                R.mipmap.game_ic_archive_timing_unselect,
                dpIntToPx(2),
                dpIntToPx(10),
                dpIntToPx(10)
            )
        }
    }
}
