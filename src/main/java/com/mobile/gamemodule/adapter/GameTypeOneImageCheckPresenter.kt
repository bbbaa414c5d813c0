/*
 * Binds a type-one check entity to a list item using only the first sub item of its content.
 * Clicking the item opens that sub item's URL in the in-app browser after a login check, and the
 * icon is loaded from a task posted to the image view.
 */
package com.mobile.gamemodule.adapter

import com.zennorio.paas.ItemViewPresenter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeOneCheckEntity

class GameTypeOneImageCheckPresenter : ItemViewPresenter<GameTypeOneCheckEntity>() {

    /**
     * Item布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.game_item_type_one_check
    }

    /**
     * 绑定数据
     */
    override fun bindData(holder: ViewHolder, t: GameTypeOneCheckEntity) {
        val list = t.content.list
        // Clearing both the listener and the image keeps a recycled row from showing or opening an
        // earlier item's data.
        if (list.isNullOrEmpty()) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_check_sub_icon).setImageDrawable(null)
            return
        }
        val subItem = list.firstOrNull() ?: return
        holder.itemView.setOnClickListener {
            openSubItemWithLogin(holder, subItem)
        }
        // The load runs later from the view's queue, not during this bind call.
        holder.itemView.findViewById<RadiusImageView>(R.id.game_iv_type_one_check_sub_icon).post {
            loadSubIcon(holder, subItem)
        }
    }

    companion object {

        /**
         * 加载二级图标
         */
        private fun loadSubIcon(holder: ViewHolder, subItem: GameTypeCommonSubItem) {
            holder.loadCenterCropOtherHolder(
                R.id.game_iv_type_one_check_sub_icon,
                subItem.iconUrl,
            )
        }

        /**
         * 登录校验通过后打开子项链接
         */
        private fun openSubItemWithLogin(
            holder: ViewHolder,
            subItem: GameTypeCommonSubItem,
        ) {
            val itemView = holder.itemView
            val context = itemView.context ?: return
            CommonLoginCheckUtils.checkLogin(context) {
                // A missing URL is passed as an empty string rather than null.
                Navigator.instance.commonNavigator.openInternalWebBrowser(subItem.url.orEmpty())
            }
        }

    }

}
