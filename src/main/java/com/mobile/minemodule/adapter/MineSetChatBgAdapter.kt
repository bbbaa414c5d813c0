/*
 * Binds chat background choices. Each cell shows either the image at getDisplayPath() or, when
 * that path is empty, an inline text view in its place. It also shows an optional sub-tag and a
 * selection outline driven by select.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineSetChatBgItem

class MineSetChatBgAdapter: BaseAdapter<MineSetChatBgItem>(R.layout.mine_item_set_chat_bg) {

    override fun convert(holder: ViewHolder, item: MineSetChatBgItem) {
        val imagePath = item.getDisplayPath()
        // Each lookup uses ?.run, so a view missing from the layout is skipped instead of failing
        // the bind.
        holder.itemView.findViewById<RadiusImageView>(R.id.mine_iv_item_set_chat_bg)?.run {
            this.setVisibleOrInvisible(!TextUtils.isEmpty(imagePath))
            // Loads without auto-crop or animation, using the square loading drawable as a
            // CENTER_INSIDE placeholder and the default error image on failure.
            ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .setAutoCrop(false)
                    .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setError(ImageLoadHelp.Defaults.getDefaultErrorImage())
                    .setHolder(com.mobile.commonmodule.R.drawable.ic_default_square_loading)
                    .isAnimate(false)
                    .load(imagePath, this)
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.mine_iv_item_set_chat_bg_sub_tag)?.run {
            // The tag shows only when isTypeNegativeOne() is true. Its left drawable is set with
            // sizes of 2, 10 and 10 dp on every bind.
            setVisibleReturn(item.isTypeNegativeOne())
            ViewUtils.setLeftDrawableSized(
                    this.context,
                    this,
                    R.mipmap.game_ic_archive_timing_unselect,
                    2.dpIntToPx(),
                    10.dpIntToPx(), 10.dpIntToPx())
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_item_set_chat_bg_inline)?.run {
            // This view is shown exactly when the image is hidden, so one of the two fills the
            // cell.
            this.setVisibleOrInvisible(TextUtils.isEmpty(imagePath))
        }
        holder.itemView.findViewById<RadiusTextView>(R.id.mine_tv_item_set_chat_bg_outline)?.run {
            this.setVisibleOrInvisible(item.select)
        }

    }
}
