/*
 * Shows a game-menu chatroom panel filled once at construction from ServiceHub.roomRouter:
 * roomInfo's first value loads the icon, its second fills the name label and its third becomes the
 * room id for openRoom. The mute and mike toggles hold their selected state as the inverse of the
 * router's flags and flip it after each accepted tap.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.setOnSingleClickListener
import com.mobile.commonmodule.utils.toIntSafe
import com.mobile.gamemodule.R
import kotlin.jvm.JvmOverloads

class GameMenuChatroomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.game_fragment_game_menu_chatroom, this)
        // Runs after inflation, so every findViewById below resolves against the inflated layout.
        initData()
    }

    private fun initData(){
        val roomInfo = ServiceHub.roomRouter.roomInfo
        context?.let {
            ImageLoadHelp.Builder().setCenterLoad()
                .load(roomInfo?.first ?: "", findViewById<RadiusImageView>(R.id.game_iv_game_menu_chat_icon))
        }
        findViewById<TextView>(R.id.game_tv_game_menu_chat_name).text = context.getString(R.string.game_menu_chat_name_format, roomInfo?.second)
        findViewById<RadiusTextView>(R.id.game_tv_game_menu_chat_join).setOnSingleClickListener { ServiceHub.roomRouter.openRoom(roomInfo?.third.toIntSafe()) }

        val mute = findViewById<TextView>(R.id.game_cb_game_menu_chat_mute).apply {
            // Selected means sound is on; the click handler passes the current state to setMuted,
            // so tapping while selected mutes, then flips the selection to match.
            isSelected = ServiceHub.roomRouter.isMuted.not()
        }

        val mike = findViewById<TextView>(R.id.game_cb_game_menu_chat_mike).apply {
            isSelected = ServiceHub.roomRouter.isMikeMuted.not()
        }

        mute.setOnSingleClickListener { ServiceHub.roomRouter.setMuted(mute.isSelected); mute.isSelected = mute.isSelected.not() }

        mike.setOnSingleClickListener {
            val onMike = ServiceHub.roomRouter.isOnMike()
            // Toggling works only for a user on the mike who is not banned; otherwise a toast
            // picks the banned text when on the mike and the not-on-mike text when off it.
            if (onMike && !ServiceHub.roomRouter.isMikeBanned()) {
                ServiceHub.roomRouter.setMike(mike.isSelected)
                mike.isSelected = mike.isSelected.not()
            } else {
                ToastUtils.show(context.getString(if (onMike) R.string.game_toast_mike_mute else R.string.game_toast_not_on_mike))
            }
        }
    }
}
