/*
 * Binds sign-in day cells, formatting each cell's number and day into strings and marking the cell
 * by whether it has been signed.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineTaskSignItemEntity

class MineSignInAdapter : BaseAdapter<MineTaskSignItemEntity>(R.layout.mine_item_sign_in) {


    override fun convert(helper: ViewHolder, item: MineTaskSignItemEntity) {

        helper.setText(R.id.mine_iv_sign_in_number,mContext.getString(R.string.mine_task_sign_number,item.number))
        helper.setText(R.id.mine_iv_sign_in_day,mContext.getString(R.string.mine_task_day_format,item.day))
        // The background, day and number views are enabled only when isSigned is true, so signed
        // and unsigned days can be drawn differently through their enabled state.
        helper.itemView.findViewById<TextView>(R.id.mine_tv_sign_in_bg).isEnabled=item.isSigned
        helper.itemView.findViewById<TextView>(R.id.mine_iv_sign_in_day).isEnabled=item.isSigned
        helper.itemView.findViewById<TextView>(R.id.mine_iv_sign_in_number).isEnabled=item.isSigned


        // The signed status icon shows only for signed days.
        helper.setVisible(R.id.mine_iv_sign_in_status,item.isSigned)

    }
}
