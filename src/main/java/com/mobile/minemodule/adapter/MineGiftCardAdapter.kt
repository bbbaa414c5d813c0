/*
 * Binds one gift-card row for either the received or the sent list, as chosen by the received
 * flag. The flag decides the from/to wording, which time label and value are shown, and whether
 * the status-dependent action button and status icon are bound. The card icon loads after a post,
 * guarded by an order-number tag, so recycled rows do not get another card's image. Status values
 * are compared as strings.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGiftCardItemEntity

/**
 * received is a var, so changing it affects only rows bound afterwards. Rows that are already
 * shown keep their old wording until they are rebound.
 */
class MineGiftCardAdapter(var received: Boolean) : ItemViewDelegate<MineGiftCardItemEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_gift_card
    }

    override fun convert(holder: ViewHolder, item: MineGiftCardItemEntity) {
        // 赠送来源
        val sourceText = StringUtils.getString(if (received) R.string.mine_gift_cards_from else R.string.mine_gift_cards_to)
        val avatarView = holder.itemView.findViewById<CommonAvatarView>(R.id.mine_cav_gift_card_avatar)
        avatarView.loadIcon(item.avatar)

        // 昵称
        holder.setText(R.id.mine_tv_gift_card_nickname, item.nick)
        holder.setText(R.id.mine_tv_gift_card_title, item.title)
        // 来源
        holder.setText(R.id.mine_tv_gift_card_type, sourceText)
        // 时间
        val timeTitle = if (received) {
            if (item.status == "4") {
                StringUtils.getString(R.string.mine_gift_cards_activated_time)
            } else {
                StringUtils.getString(R.string.mine_gift_cards_accept_time)
            }
        } else {
            StringUtils.getString(R.string.mine_gift_cards_give_time)
        }
        // For example, a received card with status "4" shows the activated-time label followed by
        // activationTime. A received card with any other status, or any sent card, shows its time
        // value. The label and the value are joined by one space.
        val time = if (received) {
            if (item.status == "4") {
                item.activationTime
            } else {
                item.time
            }
        } else {
            item.time
        }
        holder.setText(R.id.mine_tv_gift_card_time, "$timeTitle $time")
        val giftCardIconView = holder.itemView.findViewById<RadiusImageView>(R.id.mine_iv_gift_card_icon)

        // The view's tag holds this item's order_sn. The posted load runs later and is dropped if
        // the recycled view has since been bound to a different order.
        giftCardIconView.tag = item.order_sn // 用于绑定 item 和图片
        giftCardIconView.post {
            if (giftCardIconView.tag == item.order_sn) {
                holder.loadCenterCropOtherHolder(
                    R.id.mine_iv_gift_card_icon,
                    item.icon,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            }
        }

        // 收到的礼品卡按状态显示操作按钮和状态图标
        if (received) {
            var imageResId: Int? = null
            // Status "3" passes true for the action and false for the icon, the reverse of "4" and
            // "5". Only "4" and "5" choose an icon image, and any other value passes false for
            // both views.
            when (item.status) {
                "3" -> {
                    // 待接收
                    holder.setGone(R.id.mine_tv_gift_card_action, true)
                    holder.setGone(R.id.mine_iv_gift_card_status, false)
                }
                "4" -> {
                    // 已激活
                    holder.setGone(R.id.mine_tv_gift_card_action, false)
                    holder.setGone(R.id.mine_iv_gift_card_status, true)
                    imageResId = R.mipmap.mine_ic_wallet_gift_card_list_activated
                }
                "5" -> {
                    // 已失效
                    holder.setGone(R.id.mine_tv_gift_card_action, false)
                    holder.setGone(R.id.mine_iv_gift_card_status, true)
                    imageResId = R.mipmap.mine_ic_wallet_gift_card_list_lapse
                }
                else -> {
                    holder.setGone(R.id.mine_tv_gift_card_action, false)
                    holder.setGone(R.id.mine_iv_gift_card_status, false)
                }
            }
            if (imageResId != null) {
                holder.setImageResource(R.id.mine_iv_gift_card_status, imageResId)
            }
            // The action click is registered only for received cards, so the owning adapter never
            // gets action clicks from the sent list.
            holder.addOnClickListener(R.id.mine_tv_gift_card_action)
        }
    }
}
