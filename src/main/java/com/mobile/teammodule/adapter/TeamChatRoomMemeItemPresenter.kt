/*
 * Shows a meme message: a title bubble whose nickname prefix opens the sender's profile when
 * clicked, and a square SimpleDraweeView that shows the meme as WebP. The bubble background
 * wrapper is stored in the item view's tag, so it is created once per view and only its margins
 * are updated on later binds. Sizes, paddings and margins switch between a game activity and other
 * screens. The padding value is reused as the meme's start margin so that the image lines up with
 * the title text.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.marginEnd
import com.mobile.basemodule.utils.marginStart
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.entity.ChatBubbleInfo
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageMeme
import com.mobile.teammodule.strategy.LinkPlayManager

class TeamChatRoomMemeItemPresenter : ItemViewDelegate<GameHallMessageMeme>() {

    override fun getItemViewType(): Int = R.layout.team_item_chat_room_meme_msg

    override fun convert(holder: ViewHolder, t: GameHallMessageMeme) {
        val isInTV =
            ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
        // A view bound here before already carries the wrapper in its tag, so the GradientDrawable
        // is not allocated again.
        var bubbleBg = holder.itemView.getTag() as? ChatBubbleView.BubbleBgWrapper
        if (bubbleBg == null) {
            val shapeDrawable = GradientDrawable()
            shapeDrawable.setColor(ColorUtils.getColor(R.color.transparent))
            val cornersRadius = dpIntToPxFloat(10)
            // The radii come in pairs for top-left, top-right, bottom-right and bottom-left. A
            // zero top-left gives one square corner, and the other three corners are 10 dp.
            shapeDrawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                cornersRadius,
                cornersRadius,
                cornersRadius,
                cornersRadius,
                cornersRadius,
                cornersRadius
            )
            bubbleBg = ChatBubbleView.BubbleBgWrapper(shapeDrawable)
            holder.itemView.setTag(bubbleBg)
        }
        // Margins are 6 dp in a game activity and 8 dp otherwise, and padding is 16 dp or 20 dp.
        val marginStart = if (isInTV) dpIntToPx(6) else dpIntToPx(8)
        val marginEnd = if (isInTV) dpIntToPx(6) else dpIntToPx(8)
        // Used as both the title's start padding and the meme's start margin.
        val padding = if (isInTV) dpIntToPx(16) else dpIntToPx(20)
        bubbleBg.marginLeft = marginStart
        bubbleBg.marginRight = marginEnd
        bubbleBg.marginTop = if ("".length == 0) dpIntToPx(4) else dpIntToPx(6)
        bubbleBg.marginBottom = if ("".length == 0) dpIntToPx(4) else dpIntToPx(6)
        val chatBubble: ChatBubbleInfo? = null
        holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_meme_msg_title).apply {
            scaleSize = if (isInTV) 1.5f else 1.17f
            if (isInTV) {
                // A game activity uses 12 dp text with 11.5 dp vertical padding. Otherwise the
                // text is 14 dp with 15 dp vertical padding.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
                setPadding(padding, dpFloatToPx(11.5f), dpIntToPx(16), dpFloatToPx(11.5f))
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(14))
                setPadding(padding, dpIntToPx(15), dpIntToPx(20), dpIntToPx(15))
            }
            gravity = Gravity.CENTER_VERTICAL
            setChatBubble(
                "",
                bubbleBg,
                TextUtils.isEmpty(null)
            )
        }
        // The nickname and the full-width colon after it form a single clickable span.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.team_tv_chat_room_meme_msg_title))
            .append("${t.userInfo?.nickname?.wrapTextForBidi() ?: ""}：")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Without userInfo a click does nothing.
                    t.userInfo?.run {
                        LinkPlayManager.mSubject.dispatchUserInfo(this)
                    }
                }

                // The prefix has no underline, and its color falls back to #96ffffff through
                // parseColorOr.
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = chatBubble?.highLightColor.parseColorOr(Color.parseColor("#96ffffff"))
                    paint.isUnderlineText = false
                }
            })
            .create()
        val sdvContent =
            holder.itemView.findViewById<SimpleDraweeView>(R.id.team_sdv_chat_room_meme_msg_content)
        // The meme view is square: 80 dp in a game activity, 112 dp otherwise.
        ViewUtils.setViewSize(
            sdvContent,
            if (isInTV) dpIntToPx(80) else dpIntToPx(112),
            if (isInTV) dpIntToPx(80) else dpIntToPx(112)
        )
        // A null memeIcon hides the view with setVisibleOrInvisible(false). An empty string skips
        // loading, but the view stays visible with its margin set.
        t.memeIcon?.let {
            if (!TextUtils.isEmpty(it)) {
                ImageLoadHelp.Builder().loadWebp(sdvContent, it, true)
            }
            ViewUtils.setMarginStart(sdvContent, padding)
            sdvContent.setVisibleReturn(true)
        } ?: sdvContent.setVisibleOrInvisible(false)
    }
}
