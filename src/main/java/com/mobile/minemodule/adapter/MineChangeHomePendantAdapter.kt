/*
 * Binds each home-pendant choice into a two-column grid cell and supports a partial refresh of
 * only its check state. A full bind sets the image, title, long tag, owner marker, check color and
 * padding. A bind carrying the PAYLOAD_UPDATE_CHECK payload only reruns updateCheck and leaves the
 * rest of the cell unchanged. Both paths share updateCheck, so the check fill follows one rule.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineChangeHomePendantItemEntity

/**
 * @desc 修改首页挂件adapter
 */
class MineChangeHomePendantAdapter : BaseAdapter<MineChangeHomePendantItemEntity>(R.layout.mine_item_change_home_pendant) {

    companion object {
        /**
         * This payload string is sent with a notify call so that convertPayloads refreshes only
         * the check background.
         */
        const val PAYLOAD_UPDATE_CHECK = "payload_update_check"  //更新check
    }

    private fun updateCheck(item: MineChangeHomePendantItemEntity, helper: ViewHolder) {
        //check
        val bgColor = when {
            item.isChecked() && item.hasLongTag() -> ColorUtils.getColor(R.color.color_EDA574)
            item.isChecked() -> ColorUtils.getColor(R.color.color_2AC975)
            else -> ColorUtils.getColor(R.color.transparent)
        }
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_change_home_pendant_check_bg)?.apply {
            delegate?.setSolidColor(bgColor)
        }
    }

    override fun convertPayloads(helper: ViewHolder, item: MineChangeHomePendantItemEntity, payloads: MutableList<Any>) {
        // Each payload is checked in turn. Any object other than the PAYLOAD_UPDATE_CHECK string
        // is ignored, and an empty list does nothing here.
        if (!CollectionUtils.isEmpty(payloads)) {
            payloads.forEach {
                when {
                    it is String && it == PAYLOAD_UPDATE_CHECK -> {
                        updateCheck(item, helper)
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: MineChangeHomePendantItemEntity) {
        //挂件图标
        helper.itemView.findViewById<SimpleDraweeView>(R.id.mine_tv_change_home_pendant_pic)?.apply {
            // A null pic makes the image invisible while keeping its space. An empty string keeps
            // it visible but starts no load.
            item.pic?.let {
                if (!TextUtils.isEmpty(it)) {
                    ImageLoadHelp.Builder().loadWebp(this, it, true)
                }
                setVisibleReturn(true)
            } ?: setVisibleOrInvisible(false)
        }
        //挂件名字
        helper.setText(R.id.mine_tv_change_home_pendant_name, item.title)
        //tag
        helper.setVisible(R.id.mine_tv_change_home_pendant_tag, item.hasLongTag())
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_change_home_pendant_tag)?.apply {
            setVisibleReturn(visible = item.hasLongTag())
        }
        helper.setVisible(R.id.mine_tv_change_home_pendant_item_owner, item.isReUpload())
        // Calling the same check logic as the payload path keeps full and partial binds in
        // agreement.
        updateCheck(item, helper)
        //设置间距
        val offsets = CommonUtils.getGridOffsets(getData().indexOf(item), 2, dpIntToPx(12), dpIntToPx(16))
        // Two columns here instead of three, with the same 12 dp and 16 dp spacing, and only left
        // and right padding set.
        ViewUtils.setViewPadding(helper.itemView, offsets[0].toInt(), 0, offsets[1].toInt(), 0)
    }
}
