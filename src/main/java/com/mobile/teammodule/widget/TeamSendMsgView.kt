/*
 * Shows one message sent by the current user: that user's avatar and frame, a fixed "me" label in
 * place of a nickname, membership labels and an optional HH:mm send time, beside a rounded frame
 * whose content the caller supplies. The layout is inflated in the constructor before the empty
 * init hooks run. Unlike the received-message view, there is no theme flag and no click handler,
 * and setData sets no colour, so the frame keeps whatever setContentBgColor last applied.
 */
package com.mobile.teammodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageContent
import java.text.SimpleDateFormat
import java.util.Date

// 发送消息view
class TeamSendMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseCustomView<GameHallMessageContent>, LongClickOperateProvider {

    /**
     * Last bound message; read back when the send time is formatted.
     */
    private var mEntity: GameHallMessageContent? = null
    private var mView: View

    init {
        // Attaches the layout to this view, so later lookups through mView find its children.
        mView = LayoutInflater.from(context).inflate(R.layout.team_view_send_msg, this)
        initView()
        initData()
        initListener()
    }

    fun setContentBgColor(color: Int) {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_send_msg).getDelegate().setFillColor(color)
    }

    fun addContentView(layout: View, layoutParams: ViewGroup.LayoutParams? = null) {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_send_msg).run {
            // Clears the frame first, so repeated calls replace content instead of stacking it.
            removeAllViews()
            if (layoutParams == null)
                addView(layout)
            else addView(layout, layoutParams)
        }
    }

    fun clearPadding() {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_send_msg).setPadding(0, 0, 0, 0)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    @SuppressLint("SimpleDateFormat")
    override fun setData(entity: GameHallMessageContent?) {
        if (entity == null) return
        mEntity = entity
        // When the message has no user info, nothing on screen is updated.
        entity.userInfo?.let { userInfo ->
            mView.findViewById<CommonAvatarView>(R.id.team_iv_game_hall_send_avatar).loadIcon(userInfo.avatar)
            // Shows the team_text_me string instead of the sender's nickname.
            mView.findViewById<TextView>(R.id.team_tv_game_hall_send_name).text = context.getString(R.string.team_text_me)
            mView.findViewById<CommonAvatarView>(R.id.team_iv_game_hall_send_avatar).loadIconBox(userInfo.avatar_box)
            mView.findViewById<UserIDLabelView>(R.id.team_iv_game_hall_send_vip).checkShow(userInfo.vipIcon)
            mView.findViewById<UserIDLabelLifelongView>(R.id.team_iv_game_hall_send_lifelong_status).checkShow(userInfo.isLifelong())
            mView.findViewById<TextView>(R.id.team_tv_game_hall_send_time).apply {
                // Uses the default time zone; a sentTime of 0 shows 00:00 only when that zone is
                // UTC.
                val time = SimpleDateFormat("HH:mm").format(Date(mEntity?.sentTime ?: 0L))
                setVisibleReturn(
                    mEntity!!.showTime
                )
                text = time
            }
        }
    }

    /**
     * Avatar and name view ids, built fresh on each read, that serve as the long-press targets.
     */
    override val longClickOperateID: List<Int>
        get() = arrayListOf(R.id.team_iv_game_hall_send_avatar, R.id.team_tv_game_hall_send_name)
}
