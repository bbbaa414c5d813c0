/*
 * Builds the bottom control bar of a link-play room from its inflated layout and wires each item's
 * click. Voice, danmu, chat input, settings, share and safety clicks go to an optional
 * LinkPlayControlBarCallback, while the message, manage and support items call LinkPlayManager,
 * GameEntranceStrategy and dialogs directly. The host switches between room and in-game layouts
 * with setInGame, picks visible icons with setIconVisible and syncs selected states with
 * setIconState or setVoiceIconState. While attached to a window the bar listens to
 * AppNotificationManager and refreshes the message red point, but only while the message item is
 * visible.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.dialog.CommonGridMenuDialog
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonGameUtil
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.RedPointLayout
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.strategy.GameEntranceStrategy
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity

class LinkPlayBottomControlBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AppNotificationManager.OnNotificationListener {

    /**
     * Written only by setInGame; gotoRecentPlay reads it to choose between playGame and startGame,
     * so it stays false (room mode) until setInGame is called.
     */
    internal var isInGame = false

    /**
     * Keeps the last safety popup so a new tap dismisses it before opening another, which stops
     * popups stacking.
     */
    private var mSafetyPop: BasePopupView? = null

    /**
     * May be null; then voice and danmu taps fall back to false and leave those icons deselected.
     */
    var mCallback: LinkPlayControlBarCallback? = null

    /**
     * Looks the view up on every access instead of caching it.
     */
    val micView: RadiusImageView get() = findViewById(R.id.team_ic_voice)

    /**
     * The layout must be inflated before initView and initListener, because both find children by
     * id; in layout preview the padding and listeners are skipped since they reach app singletons.
     */
    init {
        inflate(context, R.layout.team_layout_audio_bar, this)
        if (!isInEditMode) {
            setPadding(16.dpIntToPx(), 0, 0, 0)
            initView()
            initListener()
        }
    }

    /**
     * The safety icon's selected state mirrors guard.isUidLimitEnabled; setIconState and
     * setVoiceIconState call this again to resync it.
     */
    private fun initView() {
        findViewById<RadiusImageView>(R.id.team_ic_safety).isSelected =
            GamePlayingManager.guard.isUidLimitEnabled
    }

    private fun initListener() {
        findViewById<RadiusImageView>(R.id.team_ic_voice).setOnSingleClickListener {
            // The callback's return value becomes the icon's selected state, so the host decides
            // whether voice ended up on.
            val b = mCallback?.onVoiceClicked()
            findViewById<RadiusImageView>(R.id.team_ic_voice).isSelected = b ?: false
        }

        findViewById<RadiusTextView>(R.id.team_tv_input).setOnSingleClickListener {
            mCallback?.onChatClicked()
        }

        findViewById<RadiusImageView>(R.id.team_ic_link_settings).setOnSingleClickListener {
            mCallback?.onSetting(it)
        }

        findViewById<RadiusImageView>(R.id.team_ic_share).setOnSingleClickListener {
            mCallback?.onShare()
        }

        findViewById<RadiusImageView>(R.id.team_ic_danmu).setOnSingleClickListener {
            val b = mCallback?.onDanmuClicked()
            findViewById<RadiusImageView>(R.id.team_ic_danmu).isSelected = b ?: false
        }

        findViewById<RedPointLayout>(R.id.team_ic_message).setOnSingleClickListener {
            // Recent play opens only after the login check passes its lambda.
            CommonLoginCheckUtils.checkLogin(context) {
                gotoRecentPlay()
            }
        }

        findViewById<RadiusImageView>(R.id.team_ic_safety).setOnSingleClickListener {
            // Captured before the popup opens; the confirm lambda sets the icon to the opposite of
            // this value and then hands the safety view to the callback.
            val safetyOn = GamePlayingManager.guard.isUidLimitEnabled
            mSafetyPop?.dismiss()
            mSafetyPop = GameDialogFactory.showSafetyPopup(
                context,
                it,
                safetyOn,
                CommonConfigManager.getInstance().config?.safetyModeTip
            ) {
                findViewById<RadiusImageView>(R.id.team_ic_safety).isSelected = !safetyOn
                mCallback?.onSafetySetting(findViewById(R.id.team_ic_safety))
            }
        }

        findViewById<RadiusImageView>(R.id.team_ic_manage).setOnSingleClickListener {
            // The menu is rebuilt on every tap, so entries follow the current LinkPlayManager
            // state.
            val dialog = CommonGridMenuDialog(context)
            LinkPlayManager.apply {
                // A null room also passes, because null != true; for example, with no
                // mLinkPlayRoom the voice-setting entry is shown.
                if (mLinkPlayRoom?.isLinkPlayRoom() != true) {

                    dialog.addMenu(
                        0,
                        R.mipmap.ic_chatroom_menu_settings,
                        dialog.context.getString(R.string.team_link_play_voice_setting)
                    )
                }
                dialog.addMenu(
                    1,
                    R.mipmap.ic_chatroom_menu_play_with,
                    dialog.context.getString(R.string.team_link_play_recently_play_with)
                )
                //检测存档状态
                if (mGameInfo?.archiveEntity != null) {
                    dialog.addMenu(
                        3,
                        R.mipmap.ic_chatroom_menu_archive,
                        dialog.context.getString(R.string.team_link_play_cloud_game_archive)
                    )
                }

                dialog.addMenu(
                    4,
                    R.mipmap.team_ic_entry_effect,
                    dialog.context.getString(R.string.team_link_entry_effect)
                )

                // Requires an admin and a roomType above 1; a null roomType counts as 0 and hides
                // the entry, while roomType 2 shows it.
                if (ServiceRegistry.mAppService.isAdmin() && (mLinkPlayRoom?.roomType ?: 0) > 1) {
                    dialog.addMenu(
                        2,
                        R.mipmap.ic_chatroom_menu_audio_disable,
                        "一键下麦并全锁"
                    )
                }
            }
            // The branches below match the same numbers passed as the first argument of addMenu.
            dialog.setOnGridMenuListener { position ->
                dialog.dismiss()
                when (position) {
                    // Here it is still the manage icon from the outer click listener, because this
                    // lambda names its own parameter position.
                    0 -> mCallback?.onSetting(it)
                    1 -> gotoRecentPlay()
                    2 -> LinkPlayManager.mOperator.removeAllMicAndLock()
                    // Needs the context to resolve to a FragmentActivity, plus non-null game info
                    // and archive; a null game id is passed as an empty string.
                    3 -> (context.getActivity() as? FragmentActivity)?.let { activity ->
                        LinkPlayManager.mGameInfo?.let { info ->
                            info.archiveEntity?.let { GameDialogFactory.showArchiveDialog(activity, info.id ?: "", it, activity.supportFragmentManager) }
                        }
                    }
                    4 -> Navigator.getInstance().getTeamNavigator().openEntryEffectSettings()
                }
            }
            dialog.show()
        }

        findViewById<View>(R.id.team_item_link_support).setOnSingleClickListener {
            LinkPlayManager.apply {
                // The support request is sent before the lock check, so it goes out even when the
                // toast is shown instead of the like animation.
                mOperator.linkPlaySupport()
                if (!mInfo.isInviteLocked()) {
                    val activity = context.getActivity() as? LinkPlayRoomActivity
                    activity?.showLikeAnim(it)
                } else {
                    ToastHelper.show(com.mobile.teammodule.R.string.team_link_play_invite_tip)
                }
            }
        }
    }

    /**
     * Both branches pass the same follow-up, GameEntranceStrategy.gotoRecentPlay; only the launch
     * helper differs by isInGame.
     */
    fun gotoRecentPlay() {
        if (isInGame) CommonGameUtil.playGame(context, {
            GameEntranceStrategy.getInstance().gotoRecentPlay()
        })
        else CommonGameUtil.startGame(context, listener = {
            GameEntranceStrategy.getInstance().gotoRecentPlay()
        })
    }

    /**
     * This always hides the link-settings item, so call setInGame afterwards when that item should
     * show.
     */
    fun setIconVisible(
        audio: Boolean = true,
        danmu: Boolean = false,
        setting: Boolean = true,
        share: Boolean = true,
        safety: Boolean = false
    ) {
        findViewById<RadiusImageView>(R.id.team_ic_voice).setVisibleReturn(audio)
        findViewById<RadiusImageView>(R.id.team_ic_danmu).setVisibleReturn(danmu)
        findViewById<RadiusImageView>(R.id.team_ic_link_settings).setVisibleReturn(false)
        findViewById<RadiusImageView>(R.id.team_ic_share).setVisibleReturn(share)
        findViewById<RadiusImageView>(R.id.team_ic_safety).setVisibleReturn(safety)
    }

    /**
     * In game every item is 32dp and the input text 14dp; in the room they are 38dp and 15dp, and
     * the message and manage items show only outside a game.
     */
    fun setInGame(inGame: Boolean, showAudioSetting: Boolean = false) {
        isInGame = inGame
        val size = if (inGame) 32.dpIntToPx() else 38.dpIntToPx()
        findViewById<RedPointLayout>(R.id.team_ic_message).setVisibleReturn(!inGame)
        findViewById<RadiusImageView>(R.id.team_ic_manage).setVisibleReturn(!inGame)
        // Shown only when both inGame and showAudioSetting are true.
        findViewById<RadiusImageView>(R.id.team_ic_link_settings).setVisibleReturn(inGame && showAudioSetting)
        // The dp value is turned into pixels first and set with COMPLEX_UNIT_PX, so the size
        // ignores the user's font scale.
        findViewById<RadiusTextView>(R.id.team_tv_input).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (inGame) 14f.dpFloatToPxFloat() else 15f.dpFloatToPxFloat()
        )

        // Resize every item of the bar; the input keeps its own width
        getChildAt(0)?.let {
            (it as? ViewGroup)?.apply {
                // Expects the first child to be the row ViewGroup; children without layout params
                // are skipped and the input item only gets its height changed.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    val layoutParams = child.layoutParams ?: continue
                    layoutParams.height = size
                    if (child != this@LinkPlayBottomControlBar.findViewById<View>(R.id.team_tv_input)) {
                        layoutParams.width = size
                    }
                }
                // The layout params were changed in place, which does not trigger a new layout by
                // itself.
                requestLayout()
            }
        }
    }

    /**
     * Ends with initView so the safety icon is resynced as well.
     */
    fun setIconState(audioEnable: Boolean = true, danmuEnable: Boolean = false) {
        findViewById<RadiusImageView>(R.id.team_ic_voice).isSelected = audioEnable
        findViewById<RadiusImageView>(R.id.team_ic_danmu).isSelected = danmuEnable
        initView()
    }

    fun setVoiceIconState(audioEnable: Boolean = true) {
        findViewById<RadiusImageView>(R.id.team_ic_voice).isSelected = audioEnable
        initView()
    }

    fun setInputText(text: String) {
        findViewById<RadiusTextView>(R.id.team_tv_input).text = text
    }

    /**
     * The like count comes from the current room, so with no room the text is set to null.
     */
    fun setLinkActivityEnable(enable: Boolean) {
        findViewById<View>(R.id.team_item_link_support).setVisibleReturn(enable)
        findViewById<RadiusTextView>(R.id.team_tv_link_play_hot).text =
            LinkPlayManager.mLinkPlayRoom?.linkActivityLikeCount
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Registration is paired with the unregister call in onDetachedFromWindow, so a detached
        // bar receives no notifications.
        AppNotificationManager.registerListener(this)
    }

    override fun onChatListChanged() {
        // A hidden message item, as in game, is not updated; after leaving the game the point
        // catches up on the next notice or when window focus returns.
        if (findViewById<RedPointLayout>(R.id.team_ic_message).visibility == View.VISIBLE) {
            findViewById<RedPointLayout>(R.id.team_ic_message).setShowPoint(
                AppNotificationManager.checkMsgNotice()
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        AppNotificationManager.unregisterListener(this)
    }

    override fun onReceive(msg: SocialChatMessage): Boolean {
        if (findViewById<RedPointLayout>(R.id.team_ic_message).visibility == View.VISIBLE) {
            findViewById<RedPointLayout>(R.id.team_ic_message).setShowPoint(
                AppNotificationManager.checkMsgNotice()
            )
        }
        // Returns false for every message after refreshing the point.
        return false
    }

    override fun onRefreshNotice() {
        if (findViewById<RedPointLayout>(R.id.team_ic_message).visibility == View.VISIBLE) {
            findViewById<RedPointLayout>(R.id.team_ic_message).setShowPoint(
                AppNotificationManager.checkMsgNotice()
            )
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isInEditMode) return
        // Regaining focus rechecks the notice, which catches messages that arrived while another
        // window was on top.
        if (hasWindowFocus) {
            if (findViewById<RedPointLayout>(R.id.team_ic_message).visibility == View.VISIBLE) {
                findViewById<RedPointLayout>(R.id.team_ic_message).setShowPoint(
                    AppNotificationManager.checkMsgNotice()
                )
            }
        }
    }

    /**
     * Every method has a default body, so a host overrides only what it needs; the two Boolean
     * methods return the new selected state of their icon and default to false.
     */
    interface LinkPlayControlBarCallback {
        fun onVoiceClicked(): Boolean {
            return false
        }

        fun onDanmuClicked(): Boolean {
            return false
        }

        fun onChatClicked() {

        }

        fun onSetting(v: View) {

        }

        fun onShare() {

        }

        fun onSafetySetting(v: View) {

        }
    }

}
