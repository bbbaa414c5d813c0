/*
 * Fills each permission row with the entry's icon, title and message, and keeps no state of its
 * own.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.PermissionsEntity

class CommonPermissionsAdapter : BaseAdapter<PermissionsEntity>(R.layout.common_item_permissions) {

    override fun convert(helper: ViewHolder, item: PermissionsEntity) {
        // icon is used directly as a resource id, so it must name an existing drawable.
        helper.setImageResource(R.id.common_item_permission_iv_icon, item.icon)
        helper.setText(R.id.common_item_permission_tv_title, item.title)
        helper.setText(R.id.common_item_permission_tv_msg, item.msg)
    }
}
