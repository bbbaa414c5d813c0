/*
 * Binds one game-hall text message into the send-message row and wires its click and long-click
 * behaviour. Each bind creates a ChatBubbleView, gives it the user's bubble picture and text
 * colour, and adds it to the TeamSendMsgView. The green bubble background is built once per
 * content view and cached in that view's tag, so later binds reuse it. Room data for the click
 * dialog comes from itemProvider when the user taps, not when the row is bound.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageText
import com.mobile.teammodule.entity.TeamGameHallItem
import com.mobile.teammodule.widget.TeamSendMsgView

class TeamHallTextItemPresenter : LongClickBaseAdapter<GameHallMessageText>() {

    /**
     * Read only inside the click handler, so the owner can set or replace it after binding. While
     * it is null, the dialog gets empty gid, rid and title.
     */
    var itemProvider: (() -> TeamGameHallItem)? = null
    /**
     * Pixel margins fixed when the presenter is created; both the cached bubble background and the
     * message dialog use them.
     */
    val marginLeft = dpIntToPx(10)
    val marginRight = dpIntToPx(10)

    override fun getItemViewType(): Int {
        return R.layout.team_item_game_hall_send
    }

    override fun convert(holder: ViewHolder, item: GameHallMessageText) {
        val smvGameHallContent = holder.getView<TeamSendMsgView>(R.id.team_smv_game_hall_content)
        smvGameHallContent.setContentBgColor(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.color_00d643
            )
        )
        //内容框
        val tvRichTitle = ChatBubbleView(holder.itemView.context).apply {
            setTextColor(ColorUtils.getColor(R.color.color_162229))
            setPadding(
                dpIntToPx(22),
                dpFloatToPx(17.5f),
                dpIntToPx(22),
                dpFloatToPx(17.5f)
            )
            // The size is already converted from 16dp to pixels, so the PX unit keeps the system
            // from scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(16))
        }
        // The tag serves as a per-view cache: the first bind finds no wrapper, builds one and
        // stores it; later binds of the same view reuse that one.
        var chatBubbleBgWrapper = smvGameHallContent.tag as? ChatBubbleView.BubbleBgWrapper
        if (chatBubbleBgWrapper == null) {
            chatBubbleBgWrapper = buildBubbleBg(smvGameHallContent)
        }
        val chatBubbleInfo = item.userInfo?.chatBubbleInfo
        smvGameHallContent.addContentView(tvRichTitle)
        // The right-hand picture is preferred, the left one is the fallback, and an empty value is
        // passed when the user has no bubble info.
        tvRichTitle.setChatBubble(
            chatBubbleInfo?.rightPic() ?: chatBubbleInfo?.leftPic() ?: "",
            chatBubbleBgWrapper
        ) {

        }
        // Replaces the colour set when the view was created. The user's bubble textColor is used
        // when parseColorOr can read it, otherwise the white resource.
        tvRichTitle.setTextColor(
            parseColorOr(
                chatBubbleInfo?.textColor,
                ContextCompat.getColor(holder.itemView.context, R.color.color_ffffff)
            )
        )
        tvRichTitle.text = item.msg
        tvRichTitle.setDebouncedClick {
            // Checked at tap time, so the dialog reflects whether a game activity is showing at
            // that moment.
            val isPlayGame = ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
            CommonUseDialog.showHallMessageDialog(
                itemProvider?.invoke()?.gid ?: "",
                itemProvider?.invoke()?.rid ?: "",
                itemProvider?.invoke()?.title ?: "",
                item.userInfo?.nickname.orEmpty(),
                item.userInfo?.uid.orEmpty(), item.msg.orEmpty(),
                holder.itemView.context, holder.itemView, false,
                marginLeft, marginRight, isPlayGame, false
            )
        }

        smvGameHallContent.setData(item)
        adjustLayout(smvGameHallContent)
        addLongClickListeners(holder, smvGameHallContent)
    }

    private fun buildBubbleBg(smvGameHallContent: View)
            : ChatBubbleView.BubbleBgWrapper {
        val shapeDrawable = GradientDrawable().apply {
            setColor(ColorUtils.getColor(R.color.color_00d643))
            // GradientDrawable reads pairs in the order top-left, top-right, bottom-right,
            // bottom-left. The 0f pair at indexes 2–3 makes only the top-right corner square; the
            // other three get 10dp.
            cornerRadii = floatArrayOf(
                dpIntToPxFloat(10),
                dpIntToPxFloat(10),
                0f, 0f,
                dpIntToPxFloat(10),
                dpIntToPxFloat(10),
                dpIntToPxFloat(10),
                dpIntToPxFloat(10)
            )
        }
        val bubbleBgWrapper = ChatBubbleView.BubbleBgWrapper(
            shapeDrawable
        )
        // Stored before the margins are filled in; the same object is changed, so the cached
        // wrapper also gets them.
        smvGameHallContent.tag = bubbleBgWrapper
        bubbleBgWrapper.apply {
            marginLeft = this@TeamHallTextItemPresenter.marginLeft
            marginRight = this@TeamHallTextItemPresenter.marginRight
            marginTop = dpIntToPx(7)
            marginBottom = dpIntToPx(7)
        }
        return bubbleBgWrapper
    }

    /**
     * Removes the frame's padding, background and stroke so that only the bubble shows, then pins
     * the frame to the parent's end with 42dp start and end margins and no top margin. The
     * constraint changes apply only when the frame sits in a ConstraintLayout.
     */
    private fun adjustLayout(smvGameHallContent: View) {
        val fl = smvGameHallContent.findViewById<RadiusFrameLayout>(
            R.id.team_fl_game_hall_send_msg
        )
        fl.setPadding(0,0,0,0)
        val delegate = fl.delegate
        delegate.setBackgroundColor(Color.TRANSPARENT)
        delegate.setStrokeWidth(0)
        fl.layoutParams.let {
            if (it is ConstraintLayout.LayoutParams) {
                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                it.endToStart = ConstraintLayout.LayoutParams.UNSET
                it.setMarginStart(dpIntToPx(42))
                it.setMarginEnd(dpIntToPx(42))
                it.topMargin = 0
            }
        }
    }

}
