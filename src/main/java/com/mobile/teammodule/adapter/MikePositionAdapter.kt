/*
 * Binds one voice-room seat (a nullable MikePositionInfo) into a list row, drawing either an
 * occupied seat with the user's name, avatar and game or mic status, or an empty seat with a lock
 * or add icon and a seat label. The room type comes from LinkPlayManager.mLinkPlayRoom, and host,
 * player, speaking and limit checks come from LinkPlayManager.mInfo and
 * GamePlayingManager.playingInfo, all read fresh on every convert call. Optional width and height
 * overrides set through the setters are pushed onto each row's layout params on every bind, so
 * they should be set before rows are bound. The inGame constructor flag picks in-game margins and
 * icon variants.
 */
package com.mobile.teammodule.adapter

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpToPx
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.utils.getActivity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * The layoutId doubles as the view type, so two delegates built with the same layout would report
 * the same type.
 */
class MikePositionAdapter(val layoutId: Int, private val inGame: Boolean = false) : ItemViewDelegate<MikePositionInfo?>() {

    override fun getItemViewType(): Int {
        return layoutId
    }

    /**
     * A value of -1 means no override: convert leaves the row's own layout size in place.
     */
    private var width = -1
    private var height = -1

    fun setWidth(width: Int) {
        this.width = width
    }

    fun getWidth(): Int {
        return width
    }

    fun setHeight(h: Int) {
        this.height = h
    }

    fun getHeight(): Int {
        return height
    }

    override fun convert(holder: ViewHolder, mikePositionInfo: MikePositionInfo?) {
        // Both flags come from null-safe comparisons, so when no room is set both are false, and
        // occupied seats then take the link-play paths below.
        val isNotLinkPlayRoom = LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom == false
        val isRelayRoom = LinkPlayManager.mLinkPlayRoom?.isRelayRoom == true
        if (isNotLinkPlayRoom) {
            if (isInGame()) {
                val audioRoot = holder.getView<RelativeLayout>(R.id.item_audio_root_view)
                // The first row gets 12dp of top margin and the rest 5.5dp; this only happens for
                // in-game rows in rooms that are not link-play rooms.
                val topMargin = if(holder.adapterPosition == 0) 12.dpIntToPx()
                                else 5.5f.dpFloatToPx()
                audioRoot.marginTop(topMargin)
            }
        }
        // If the row has no layout params yet, the safe call skips the override for this bind.
        if (width != -1) {
            holder.itemView.layoutParams?.width = width
        }
        if (height != -1) {
            holder.itemView.layoutParams?.height = height
        }
        val userInfo = mikePositionInfo?.userInfo
        // A seat counts as occupied only when both the info and its userInfo are present; a null
        // info or a seat with no user takes the empty branch.
        if (mikePositionInfo != null && userInfo != null) {// Occupied seat

            // The limit icon shows only when limits may be shown, safety mode is active, the user
            // is a player and the uid is not already limited; a null uid is checked as an empty
            // string.
            if (LinkPlayManager.mInfo.canShowLimit()) {

                val limitIcon = holder.itemView.findViewById<View>(R.id.team_iv_limit)
                val isVisible = GamePlayingManager.playingInfo.isSafetyActive() && LinkPlayManager.mInfo.isPlayer(userInfo.uid
                    ?: "") && !GamePlayingManager.playingInfo.isUidLimited(userInfo.uid ?: "")
                limitIcon.setVisibleReturn( isVisible)
            } else {
                val limitIcon = holder.itemView.findViewById<View>(R.id.team_iv_limit)
                limitIcon.setVisibleReturn( false)
            }

            // This block has to run after the limit block above, because for the host it hides the
            // limit icon again even if that block showed it.
            if (LinkPlayManager.mInfo.isHost(userInfo.uid) ) {

                val limitIcon = holder.itemView.findViewById<View>(R.id.team_iv_limit)
                limitIcon.setVisibleReturn( false)
                val drawable = AppCompatResources.getDrawable(
                    holder.itemView.context,
                    R.mipmap.team_ic_link_play_host
                )
                // setCompoundDrawables draws with the drawable's own bounds, so the host badge is
                // sized here to 10dp square before it is attached.
                drawable?.setBounds(0, 0, 10.dpIntToPx(), 10.dpIntToPx())
                holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            } else {
                // Rows are recycled, so a non-host seat must clear any host badge left from an
                // earlier bind.
                holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }

            // The nickname is wrapped for bidirectional text, then cut with ellipsize(6); VIP
            // users get the #FF4A52 colour.
            holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.setColoredText(
                userInfo.nickname?.wrapTextForBidi()?.ellipsize(6) ?: "",
                if (userInfo.isVip()) Color.parseColor("#FF4A52") else -1
            )
            val icon = holder.itemView.findViewById<RadiusImageView>(R.id.team_link_play_seat_icon)
            icon?.let {
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .setHolder(com.mobile.commonmodule.R.drawable.ic_default_avatar_loading)
                    .setError(com.mobile.commonmodule.R.drawable.ic_default_error)
                    .isAnimate(false)
                    .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
                    .load(
                        userInfo.avatar ?: "",
                        icon
                    )
            }
            // The lock or add icon belongs to empty seats only and is hidden here.
            holder.itemView.findViewById<AppCompatImageView>(R.id.team_link_play_seat_lock_state)?.setVisibleReturn( false)

            // In a relay room the status panel shows for state 2, or for state 1 only when the
            // user is host; otherwise it shows for state 1 or 2 only in non-link-play rooms. For
            // example, a relay room with state 1 and a non-host user keeps it hidden.
            val showGameState = if(isRelayRoom)
            {
                (mikePositionInfo.gameState == 2 || (mikePositionInfo.gameState == 1 && LinkPlayManager.mInfo.isHost(userInfo.uid)  ))
            }else
            {
                isNotLinkPlayRoom && (mikePositionInfo.gameState  == 2 || mikePositionInfo.gameState == 1)
            }
            holder.itemView.findViewById<View>(R.id.layout_game_state).setVisibleReturn( showGameState )
            when(mikePositionInfo.gameState ) {
                1 -> {
                    if (isNotLinkPlayRoom) {
                        // This condition reduces to "not a relay room, or the user is host", which
                        // matches the showGameState rule above.
                        if(!isRelayRoom ||  (isRelayRoom && LinkPlayManager.mInfo.isHost(userInfo.uid) ) ) {
                            holder.itemView.findViewById<TextView>(R.id.team_tv_game_state)
                                ?.setVisibleReturn(true)
                            holder.itemView.findViewById<TextView>(R.id.team_tv_game_state)?.text =
                                holder.itemView.context.getString(R.string.common_game_queuing)
                        }
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                            ?.setVisibleReturn( true)
                        holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                            ?.setImageResource(R.mipmap.team_ic_state_preparing)
                    }
                }
                2 -> {
                    if (isNotLinkPlayRoom) {
                        // A negative index hides the label; otherwise a player at index 0 reads
                        // "1P", while relay rooms show the in-game string instead.
                        val index = LinkPlayManager.mInfo.getPlayerIndex(
                            userInfo.uid ?: ""
                        )
                        holder.itemView.findViewById<TextView>(R.id.team_tv_game_state)
                            ?.setVisibleReturn( index >= 0)
                        holder.itemView.findViewById<TextView>(R.id.team_tv_game_state)?.text =
                            if(isRelayRoom){
                                holder.itemView.context.getString(R.string.common_in_game)
                            }
                            else{
                                (index + 1).toString() + "P"
                            }
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                            ?.setVisibleReturn( true)
                        holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                            ?.setImageResource(R.mipmap.team_ic_state_gaming)
                    }
                }
                else -> {
                    // In non-link-play rooms the mic icon is left alone here, because the block
                    // below sets it from isShowMicState.
                    holder.itemView.findViewById<TextView>(R.id.team_tv_game_state)?.setVisibleReturn( false)

                    if(!isNotLinkPlayRoom) {
                        holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)?.setVisibleReturn( false)
                    }
                }
            }
            // Seat background and speaking animation are handled only in non-link-play rooms;
            // there the mic icon's visibility overrides whatever the state branch set.
            if(isNotLinkPlayRoom) {
                holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                    ?.setVisibleReturn( mikePositionInfo.isShowMicState)
                if (mikePositionInfo.isMe) {
                    holder.itemView.findViewById<View>(R.id.team_seat_bg)
                        .setBackgroundResource(R.drawable.team_bg_my_seat)
                } else {
                    holder.itemView.findViewById<View>(R.id.team_seat_bg)
                        .setBackgroundResource(R.drawable.team_bg_seat)
                }
                val speakingAnim =
                    holder.itemView.findViewById<LottieAnimationView>(R.id.anim_speaking)
                speakingAnim?.let {
                    // Pausing when the user is not speaking keeps a recycled row from carrying on
                    // an animation started for another user.
                    val isVisible = LinkPlayManager.mInfo.isSpeaking(userInfo.uid ?: "")
                    it.setVisibleReturn( isVisible)
                    if (isVisible) {
                        it.playAnimation()
                    } else {
                        it.pauseAnimation()
                    }
                }
            }
        } else {// Empty seat

            // Live, relay and emulator link rooms share the in-game icon set when the screen is
            // portrait.
            val isTeamLivingPage = ((LinkPlayManager.mLinkPlayRoom?.isLiveOrRelayRoom == true))
                    || (LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom == true)
            // The xor with true negates the comparison, so this is true when no activity is found
            // or the requested orientation is anything other than exactly
            // SCREEN_ORIENTATION_PORTRAIT.
            val isNotPortrait = (holder.itemView.context.getActivity()?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) xor
            true
            val limitIcon = holder.itemView.findViewById<View>(R.id.team_iv_limit)
            limitIcon.setVisibleReturn( false)
            holder.itemView.findViewById<View>(R.id.team_seat_bg)
                .setBackgroundResource(R.drawable.team_bg_seat)
            holder.itemView.findViewById<View>(R.id.layout_game_state).setVisibleReturn( false)
            // Every view touched by the occupied branch is reset here (limit, background, status,
            // name colour, avatar, badge) so a recycled row keeps nothing from the previous user.
            holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.setTextColor(
                holder.itemView.context.resources.getColor(
                    R.color.transparent_white_60
                )
            )
            holder.itemView.findViewById<RadiusImageView>(R.id.team_link_play_seat_icon)?.setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
            // Empty seats always show this icon; only its image depends on whether the seat is
            // locked.
            holder.itemView.findViewById<AppCompatImageView>(R.id.team_link_play_seat_lock_state)?.setVisibleReturn( true)
            if (mikePositionInfo?.isLocked == true) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.team_link_play_seat_lock_state)
                    ?.setImageResource(
                        if (( isNotLinkPlayRoom  && isInGame()) || (isTeamLivingPage && !isNotPortrait)) {
                            R.mipmap.team_ic_game_control_locked
                        } else {
                            R.mipmap.team_ic_control_locked
                        })
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.team_link_play_seat_lock_state)
                    ?.setImageResource(
                        if ((isNotLinkPlayRoom && isInGame()) || (isTeamLivingPage && !isNotPortrait)
                        ) {
                            R.mipmap.team_ic_game_control_add
                        } else {
                            R.mipmap.team_ic_control_add
                        })
            }

            holder.itemView.findViewById<ImageView>(R.id.team_link_play_mic_state)
                        ?.setVisibleReturn( false)
            // Non-link-play rooms show the raw index with a mic-number suffix, while link-play
            // rooms number from one, so index 0 becomes "P1". A null info leaves the label empty.
            mikePositionInfo?.let {
                val index = it.index
                holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.text = if (isNotLinkPlayRoom) {
                    "${index}号麦"
                } else {
                    "P${index + 1}"
                }
            } ?: run {
                holder.itemView.findViewById<TextView>(R.id.team_link_play_seat_name)?.text = ""
            }
            // The speaking animation exists only in non-link-play layouts, matching the occupied
            // branch.
            if(isNotLinkPlayRoom) {
                holder.itemView.findViewById<LottieAnimationView>(R.id.anim_speaking)
                    ?.setVisibleReturn( false)
            }


        }
        // Runs for every seat, occupied or empty, so taps on the limit icon reach the owning
        // adapter's child-click handling.
        holder.addOnClickListener(R.id.team_iv_limit)
    }

    fun isInGame() = inGame
}
