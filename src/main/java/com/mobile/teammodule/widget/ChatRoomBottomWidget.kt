/*
 * Bottom menu bar of a chat room, holding volume and microphone toggles plus gift, invite and
 * message buttons. The gift, invite and message buttons are forwarded to a MenuListener. The
 * icons' selected state mirrors ChatRoomManager's operator: volume follows isAudioPlaying and the
 * mic follows isMicrophoneSending. Each user toggle is also saved through CoinUtils. Turning the
 * mic on first requests RECORD_AUDIO through RxPermissions, bound to end at the hosting activity's
 * DESTROY event, so the context must be both a FragmentActivity and an RxAppCompatActivity.
 * updateMenuState is the external entry point: it sets whether the user may speak and re-syncs
 * both icons with the operator.
 */
package com.mobile.teammodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.commonmodule.utils.CoinUtils
import com.mobile.commonmodule.utils.setSingleClickListener
import com.mobile.commonmodule.utils.setVisible
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.ChatRoomManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.team_view_chatroom_bottom_widget.view.*

class ChatRoomBottomWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface MenuListener {
        fun onMsgClick()
        fun onInviteClick()
        fun onGiftClick()
    }

    // Gates the mic toggle; when false, tapping only shows the muted-position toast. Replaced on
    // every updateMenuState call.
    private var speakEnabled = false
    private var sendEnabled = false

    private var menuListener: MenuListener? = null

    init {
        inflate(context, R.layout.team_view_chatroom_bottom_widget, this)
        fra_menu_volume.setSingleClickListener {
            // The icon's selected flag is the current state, so the toggle flips it and pushes the
            // new value to the operator and CoinUtils.
            val nextState = !this.img_menu_volume.isSelected
            this.img_menu_volume.isSelected = nextState
            ChatRoomManager.instance.operator.setSpeakerEnabled(nextState)
            CoinUtils.setVolumeOpen(nextState)
        }

        fra_menu_speak.setSingleClickListener {
            if (!speakEnabled) {
                ToastUtils.show(context.getString(R.string.team_toast_mike_position_muted))
            } else {
                val nextState = !this.img_menu_speak.isSelected
                // Only switching the mic on needs the permission; switching it off goes straight
                // to updateSpeakState.
                if (nextState) {
                    RxPermissions(context as FragmentActivity)
                        .request(android.Manifest.permission.RECORD_AUDIO)
                        .compose((context as RxAppCompatActivity).bindUntilEvent<Boolean>(ActivityEvent.DESTROY))
                        .subscribe {
                            // If permission is denied, the icon, operator and saved flag stay
                            // unchanged and only a toast is shown.
                            if (it) {
                                updateSpeakState(nextState)
                            } else {
                                ToastUtils.show(context.getString(R.string.team_toast_mike_permission))
                            }
                        }
                } else {
                    updateSpeakState(nextState)
                }

            }
        }

        img_menu_gift.setSingleClickListener {
            menuListener?.onGiftClick()
        }

        img_menu_invite.setSingleClickListener {
            menuListener?.onInviteClick()
        }
        img_menu_msg.setSingleClickListener {
            menuListener?.onMsgClick()
        }
        // Set at the end of init so the mic toggle works before updateMenuState is first called.
        speakEnabled = true
        sendEnabled = true
    }

    // Keeps the icon, the operator's audio sending and the saved CoinUtils mike flag in step.
    private fun updateSpeakState(nextState: Boolean) {
        this.img_menu_speak.isSelected = nextState
        ChatRoomManager.instance.operator.setAudioEnabled(nextState)
        CoinUtils.setMikeOpen(nextState)
    }

    fun setMenuListener(menuListener: MenuListener) {
        this.menuListener = menuListener
    }

    /**
     * 更新menu状态
     * @param onMike 是否在麦上
     * @param enableInvite 当前未使用
     * @param enableSpeak 麦克风开关，为false时不可打开麦克风
     * @param enableSend 是否可发消息
     */
    @SuppressLint("CheckResult")
    fun updateMenuState(onMike: Boolean, enableInvite: Boolean, enableSpeak: Boolean, enableSend: Boolean) {
        speakEnabled = enableSpeak
        sendEnabled = enableSend
        // The speak button is shown only while the user is on a mic position.
        fra_menu_speak.setVisible(onMike)
        // Audio is restored only when speaking is allowed and CoinUtils says the mic was left
        // open. Example: enableSpeak true, isMikeOpen true and permission denied gives audio off,
        // a toast and an unselected icon.
        if (speakEnabled && CoinUtils.isMikeOpen()) {
            RxPermissions(context as FragmentActivity)
                .request(android.Manifest.permission.RECORD_AUDIO)
                .compose((context as RxAppCompatActivity).bindUntilEvent<Boolean>(ActivityEvent.DESTROY))
                .subscribe {
                    if (!it) {
                        ChatRoomManager.instance.operator.setAudioEnabled(false)
                        ToastUtils.show(context.getString(R.string.team_toast_mike_permission))
                    } else {
                        ChatRoomManager.instance.operator.setAudioEnabled(true)
                    }
                    // The icon is read back from the operator instead of being set from the
                    // permission result.
                    this.img_menu_speak.isSelected = ChatRoomManager.instance.operator.isMicrophoneSending()
                }
        } else {
            // When speaking is not allowed or the mic was saved closed, sending is forced off.
            ChatRoomManager.instance.operator.setAudioEnabled(false)
            this.img_menu_speak.isSelected = ChatRoomManager.instance.operator.isMicrophoneSending()
        }
        // Synced right away, without waiting for the permission callback above.
        this.img_menu_volume.isSelected = ChatRoomManager.instance.operator.isAudioPlaying()
    }

    // Lets callers re-sync the volume icon after playback changes elsewhere.
    fun updateVolumeIcon() {
        this.img_menu_volume.isSelected = ChatRoomManager.instance.operator.isAudioPlaying()
    }
}
