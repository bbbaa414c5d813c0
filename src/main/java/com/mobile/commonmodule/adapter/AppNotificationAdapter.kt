/*
 * Binds notification entities into recycled AppNotificationView rows. It applies the adapter-wide
 * game and replied styles first, then the data, then hands over the shared item callback.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.widget.AppNotificationView

class AppNotificationAdapter(
    private val gameStyle: Boolean,
    private val repliedStyle: Boolean = false
) :
    BaseAdapter<AppNotificationEntity>(R.layout.common_item_notification) {

    var notificationCallback: AppNotificationView.OnNotificationItemCallback? = null

    override fun convert(holder: ViewHolder, data: AppNotificationEntity?) {
        data ?: return
        // The layout root must be an AppNotificationView, or this cast throws; the callback is
        // reassigned on each bind, so a changed notificationCallback reaches rows as they are
        // rebound.
        with(holder.itemView as AppNotificationView) {
            setGameStyle(gameStyle)
            if (repliedStyle) {
                setRepliedStyle()
            }
            setData(data)
            mCallback = notificationCallback
        }
    }


}
