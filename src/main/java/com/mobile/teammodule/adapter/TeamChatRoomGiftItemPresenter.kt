/*
 * Shows a gift message as one spanned line of text that carries an inline picture of the gift. In
 * a game activity the text shrinks and the row's vertical padding changes; the paddings of the
 * root and content views are then set on every bind. Glide loads the gift image at 37x32 dp into a
 * CustomViewTarget bound to the content TextView. The line is written only from that target's
 * callbacks, so the text appears once the image, or the error drawable, is ready. Both callbacks
 * call buildGiftMessage, so a loaded gift and a failed one give the same layout.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.Base64BitmapUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageGift

class TeamChatRoomGiftItemPresenter : ItemViewDelegate<MessageGift>() {

    /**
     * Builds the line with SpanUtils and writes it into tvContent through create(). Each
     * setForegroundColor styles the segment appended just before it, so only the two names are
     * yellow. For example, sender "A", target "B", title "Rose" and number 3 give "A送给BRose[image]
     * x3".
     */
    private fun buildGiftMessage(
        tvContent: TextView,
        drawable: Drawable,
        sendUser: String,
        targetUser: String,
        item: MessageGift
    ) {
        SpanUtils.with(tvContent).append(sendUser).setForegroundColor(Color.parseColor("#ffc016"))
            .append("送给").append(targetUser).setForegroundColor(Color.parseColor("#ffc016"))
            .append(item.gift?.title ?: "").appendImage(
                drawable,
                SpanUtils.ALIGN_CENTER
            )
            .append(" x${item.number}").create()
    }

    /**
     * The invite presenter uses this same layout.
     */
    override fun getItemViewType(): Int = R.layout.team_item_chat_room_common_msg

    override fun convert(holder: ViewHolder, item: MessageGift) {
        // In a game activity the text size is set in pixels from 12 dp, and the row gets 6 dp of
        // top padding and 7 dp of bottom padding.
        if (ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)) {
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                dpIntToPx(6),
                holder.itemView.paddingRight,
                dpIntToPx(7)
            )
        }
        val tvContent = holder.getView<TextView>(R.id.team_tv_chat_room_common_msg_content)

        // The root gets 12 dp of horizontal padding and no vertical padding, and the content view
        // gets 2 dp of top padding.
        ViewUtils.setViewPadding(
            holder.itemView.findViewById<View>(R.id.team_fl_chat_room_common_msg_root),
            SizeUtils.dp2px(12f),
            0,
            SizeUtils.dp2px(12f),
            0
        )
        ViewUtils.setViewPadding(
            holder.itemView.findViewById<View>(R.id.team_tv_chat_room_common_msg_content),
            0,
            SizeUtils.dp2px(2f),
            0,
            0
        )
        // The callbacks below capture these sizes to scale the error icon.
        val width = SizeUtils.dp2px(37f)
        val height = SizeUtils.dp2px(32f)
        // The target is bound to tvContent, so a new load into the same view replaces the earlier
        // request when the holder is rebound.
        Glide.with(tvContent.context)
            .load(item.gift?.image)
            .error(ImageLoadHelp.errorRes)
            .override(width, height)
            .into(object : CustomViewTarget<TextView, Drawable>(tvContent) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // A missing sendUser or nickname gives an empty string. Otherwise the name
                    // passes through wrapTextForBidi.
                    val sendUser = item.sendUser?.nickname?.wrapTextForBidi() ?: ""
                    buildGiftMessage(tvContent, resource, sendUser, item.targetName, item)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A null error drawable means the text is not written at all.
                    errorDrawable?.run {
                        val errorIconWidth = intrinsicWidth
                        val errorIconHeight = intrinsicHeight
                        // The error drawable is turned into a bitmap so that a Matrix can scale it
                        // before it is wrapped as a BitmapDrawable for the span.
                        var bitmap = Base64BitmapUtils.drawableToBitmap(errorDrawable)
                        val matrix = Matrix()
                        matrix.postScale(
                            width.toFloat() / errorIconWidth - 0.5f,
                            height.toFloat() / errorIconHeight - 0.5f
                        )
                        // Filtering is on (true), and the whole source area is taken from 0,0 to
                        // its intrinsic size.
                        bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            errorIconWidth,
                            errorIconHeight,
                            matrix,
                            true
                        )
                        val result = BitmapDrawable(null, bitmap)
                        val sendUser = item.sendUser?.nickname?.wrapTextForBidi() ?: ""
                        buildGiftMessage(tvContent, result, sendUser, item.targetName, item)
                    }
                }

                override fun onResourceCleared(placeholder: Drawable?) {

                }
            })
    }
}
