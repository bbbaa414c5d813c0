/*
 * Shows one received game-hall chat message: the sender's avatar with its frame, nickname,
 * membership labels and an optional HH:mm send time, beside a rounded frame whose content the
 * caller supplies through addContentView. The constructor inflates the layout into this view and
 * then runs the init hooks, so all lookups go through that inflated hierarchy. setThemeMode stores
 * a flag that both setData and the avatar click listener read, so it must be called before setData
 * for the matching frame colour to apply. setData repaints the frame, so a colour from
 * setContentBgColor only lasts if it is set after setData.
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
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.GameHallMessageContent
import java.text.SimpleDateFormat
import java.util.Date

class TeamReceiveMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<GameHallMessageContent>,
    LongClickOperateProvider {

    /**
     * Last bound message; setData reads it back to format and show the send time.
     */
    private var mEntity: GameHallMessageContent? = null
    private var mView: View
    /**
     * Theme flag from setThemeMode; when true, setData picks the dark frame colour and tapping the
     * avatar does nothing.
     */
    private var mOnGame: Boolean = false
    /**
     * Sender from the last setData call whose message carried user info; the avatar click listener
     * reads its uid.
     */
    private var mUserInfo: LoginUserInfoEntity? = null

    init {
        // Inflating with this as the root attaches the layout directly, so mView and this share
        // the same children; this must run before initListener looks up the avatar.
        mView = LayoutInflater.from(context).inflate(R.layout.team_view_receive_msg, this)
        initView()
        initData()
        initListener()
    }

    fun setContentBgColor(color: Int) {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_receive_msg).getDelegate().setFillColor(color)
    }

    fun addContentView(layout: View, layoutParams: ViewGroup.LayoutParams? = null) {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_receive_msg).run {
            // Old children are removed first, so each call leaves exactly one content view in the
            // frame.
            removeAllViews()
            if (layoutParams == null)
                addView(layout)
            else addView(layout, layoutParams)
        }
    }

    fun clearPadding() {
        mView.findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_receive_msg).setPadding(0, 0, 0, 0)
    }

    fun setThemeMode(onGame: Boolean): TeamReceiveMsgView {
        mOnGame = onGame
        return this
    }


    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<View>(R.id.team_iv_game_hall_receive_avatar).setSingleClickListener {
            // In game theme the tap is ignored and no homepage opens.
            if (mOnGame) return@setSingleClickListener

            Navigator.getInstance().getMineNavigator()
                .openHomepage(
                    mUserInfo?.uid ?: ""
                )
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun setData(entity: GameHallMessageContent?) {
        if (entity == null) return
        mEntity = entity
        entity.userInfo?.let { userInfo ->
            mUserInfo = userInfo
            mView.findViewById<CommonAvatarView>(R.id.team_iv_game_hall_receive_avatar).loadIcon(userInfo.avatar)
            mView.findViewById<TextView>(R.id.team_tv_game_hall_receive_name).text = userInfo.nickname?.wrapTextForBidi()
            mView.findViewById<CommonAvatarView>(R.id.team_iv_game_hall_receive_avatar).loadIconBox(userInfo.avatar_box)
            mView.findViewById<UserIDLabelView>(R.id.team_iv_game_hall_receive_vip).checkShow(userInfo.vipIcon)
            mView.findViewById<UserIDLabelLifelongView>(R.id.team_iv_game_hall_receive_lifelong_status).checkShow(userInfo.isLifelong())
            mView.findViewById<TextView>(R.id.team_tv_game_hall_receive_time).apply {
                // Formats in the device's default time zone; for example, a sentTime of 3,600,000
                // ms shows 01:00 when that zone is UTC.
                val time = SimpleDateFormat("HH:mm").format(Date(mEntity?.sentTime ?: 0L))
                setVisibleReturn(
                    mEntity!!.showTime
                )
                text = time
            }
            // Overwrites any colour from setContentBgColor; like every update above, it is skipped
            // when the message has no user info.
            findViewById<RadiusFrameLayout>(R.id.team_fl_game_hall_receive_msg).getDelegate().setFillColor(gColor(context,
                if (mOnGame) R.color.color_223540 else R.color.color_ffffff))
        }
    }

    /**
     * Built fresh on each read; names the avatar and nickname views as the long-press targets.
     */
    override val longClickOperateID: List<Int>
        get() = arrayListOf(R.id.team_iv_game_hall_receive_avatar, R.id.team_tv_game_hall_receive_name)

}
