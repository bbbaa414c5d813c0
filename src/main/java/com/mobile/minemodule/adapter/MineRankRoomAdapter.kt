/*
 * Binds rows of a room ranking list, numbering them from 4 and rounding the background corners so
 * consecutive rows read as one card with dividers between them.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.setVisible
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankItemEntity
import java.text.DecimalFormat

class MineRankRoomAdapter : BaseAdapter<MineRankItemEntity>(R.layout.mine_item_rank_room) {
    override fun convert(helper: ViewHolder, item: MineRankItemEntity) {
        // 设置编号（从4开始）
        val index = data.indexOf(item) + 4
        val indexText = DecimalFormat("00").format(Integer.parseInt(index.toString()))
        helper.setText(R.id.mine_iv_rank_room_number, indexText)

        // 设置标题
        helper.setText(R.id.mine_iv_rank_room_title, item.getTitle())

        // 设置标签
        helper.itemView.findViewById<RadiusTextView?>(R.id.mine_iv_rank_room_tag)?.apply {
            // TextUtils.isEmpty treats null as empty, so a missing tag hides the label.
            setVisible(!TextUtils.isEmpty(item.tag))
            text = item.tag
        }

        // 设置热度
        helper.setText(
            R.id.mine_iv_rank_room_popularity,
            mContext.getString(R.string.mine_rank_subtitle_room_format, item.getPopularity())
        )

        // 设置图标
        helper.setImageUrl(R.id.mine_iv_rank_room_icon, item.getIcon())

        // 设置背景和分割线
        val itemPosition = data.indexOf(item)
        // Only the first row gets 10dp top corners and only the last row gets 10dp bottom corners;
        // a single-row list gets all four.
        helper.itemView.findViewById<RadiusTextView>(R.id.mine_tv_rank_bg).delegate.apply {
            // 设置圆角
            setTopLeftRadius(SizeUtils.dp2px(if (itemPosition == 0) 10f else 0f))
            setTopRightRadius(SizeUtils.dp2px(if (itemPosition == 0) 10f else 0f))
            setBottomLeftRadius(SizeUtils.dp2px(if (itemPosition == getDataCount() - 1) 10f else 0f))
            setBottomRightRadius(SizeUtils.dp2px(if (itemPosition == getDataCount() - 1) 10f else 0f))
        }

        // 控制分割线显示
        helper.setVisible(R.id.mine_tv_rank_line, itemPosition != getDataCount() - 1)
    }
}
