/*
 * Binds rows of a ranking of bookable entries, each with a rank badge or number, an icon, a title,
 * a subtitle and a book button. convert derives the rank from the item's position in the adapter
 * data, then calls updateStyle, which picks the button's colours and label from item.isBooked().
 * convertPayloads reruns only updateStyle when it receives PAYLOAD_LOADING_UPDATE, so a booking
 * change can refresh the button without rebinding the rest of the row.
 */
package com.mobile.minemodule.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.commonmodule.widget.progressroundbutton.ProgressButtonUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankSubItemEntity
import kotlinx.coroutines.CoroutineScope

class MineRankSubBookAdapter(var mScope: CoroutineScope) :
    BaseAdapter<MineRankSubItemEntity>(R.layout.mine_item_rank_sub_book) {


    /**
     * Sets the unbooked look: the background, the gradient start and the second background all use
     * color_FFB816_10, while the text and its cover colour both use color_ffb816.
     */
    private fun setActionViewYellow(playActionView: AnimDownloadProgressButton) {
        val actionBG = ContextCompat.getColor(playActionView.getContext(), com.mobile.commonmodule.R.color.color_FFB816_10)
        val gradientStartColor = ContextCompat.getColor(playActionView.getContext(), com.mobile.commonmodule.R.color.color_FFB816_10)
        val gradientBuffColor = ContextCompat.getColor(playActionView.getContext(), com.mobile.commonmodule.R.color.color_FFB816_10)
        val textLightColor = ContextCompat.getColor(playActionView.getContext(), com.mobile.commonmodule.R.color.color_ffb816)

        playActionView.updateGradientColor(gradientStartColor, actionBG)
        playActionView.setTextCoverColor(textLightColor)
        playActionView.setTextColor(textLightColor)
        playActionView.setProgressBtnBackgroundSecondColor(gradientBuffColor)
    }

    @SuppressLint("SetTextI18n")
    private fun updateStyle(helper: ViewHolder, item: MineRankSubItemEntity) {
        val  playActionView = helper.getView<AnimDownloadProgressButton>(R.id.mine_tv_rank_book_action)
        if(item.isBooked()){
            ProgressButtonUtils.setActionViewWhite(playActionView)
            playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_booked))
        }else{
            setActionViewYellow(playActionView)
            playActionView.setNormalStyle(StringUtils.getString(R.string.game_start_book_game))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convertPayloads(
        helper: ViewHolder, item: MineRankSubItemEntity, payloads: MutableList<Any>
    ) {
        // Only String payloads equal to PAYLOAD_LOADING_UPDATE do anything; any other payload is
        // ignored, and each matching entry reruns updateStyle.
        if (!CollectionUtils.isEmpty(payloads)) {
            for (payload in payloads) {
                if (payload is String) {
                    if (payload == PAYLOAD_LOADING_UPDATE) {
                        updateStyle(helper, item)
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun convert(helper: ViewHolder, item: MineRankSubItemEntity) {
        // Registers the book button for the adapter's child-click handling on every bind.
        helper.addOnClickListener(R.id.mine_tv_rank_book_action)

        // The rank is the 1-based position of the first entry with the same id, so the third entry
        // gives 3. An id not found in data gives -1 + 1 = 0, which hides the badge and, being at
        // most 3, also leaves the number blank.
        val index = data.indexOfFirst { it.id == item.id } + 1
        val ivTopIcon = helper.getView<ImageView>(R.id.mine_iv_rank_sub_common_top_icon)
        when (index) {
            1 -> {
                ivTopIcon.setVisibleReturn(true)
                ivTopIcon.setBackgroundResource(R.mipmap.mine_ic_rank_one)

            }
            2 -> {
                ivTopIcon.setVisibleReturn(true)
                ivTopIcon.setBackgroundResource(R.mipmap.mine_ic_rank_two)

            }
            3 -> {
                ivTopIcon.setVisibleReturn(true)
                ivTopIcon.setBackgroundResource(R.mipmap.mine_ic_rank_three)
            }
            else -> {
                ivTopIcon.setVisibleReturn(false)
            }
        }
        // Ranks 1 to 3 show only their badge, so their number text is cleared, while rank 12 shows
        // "12".
        helper.setText(
            R.id.mine_tv_rank_sub_common_index,
            if (index <= 3) "" else index.toString()
        )

        helper.loadImageWithCenterCrop(
            R.id.mine_iv_rank_book_icon,
            item.img,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        // The title is passed through ellipsize with a limit of 10, and a null title is passed on
        // as null.
        helper.setText(R.id.mine_tv_rank_book_title, item.title?.ellipsize(10))
        helper.setText(R.id.mine_tv_rank_book_subtitle, item.subTitle)
        updateStyle(helper, item)
    }

    companion object {
        const val PAYLOAD_LOADING_UPDATE = "payload_loading_update"
    }

}
