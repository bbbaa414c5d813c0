/*
 * Hosts the link-play chat room screen for a game being played. `init` reads the room from the
 * "param" argument and hands it to `LinkPlayManager`, then wires up four presenters and builds the
 * views. Game details, share data and chat-room callbacks all end in `refreshRoomInfo`, which
 * redraws the title, seats and safety-mode controls from `LinkPlayManager` and
 * `GamePlayingManager` state. Share data and game details can arrive in either order, and
 * whichever arrives second attaches the share entity to the game info. A chat-room listener keyed
 * by `toString()` and a resume observer on the host activity are registered in `init` and removed
 * in `onDestroy`.
 */
package com.mobile.teammodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.commonmodule.presenter.GetShareDataPresenter
import com.mobile.commonmodule.presenter.VipInfoPresenter
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.commonmodule.widget.floatingguide.FloatingViewGuide
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import com.mobile.gamemodule.presenter.GameDetailPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.contract.LinkPlayRoomContract
import com.mobile.teammodule.dialog.TeamUserInfoDialog
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MessageRequestResult
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.entity.TeamSafeModeEntity
import com.mobile.teammodule.interfaces.ChatRoomObserver
import com.mobile.teammodule.presenter.LinkPlayRoomPresenter
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.widget.LinkPlayBottomControlBar
import com.mobile.teammodule.widget.LinkPlayChatBoard
import com.mobile.teammodule.widget.LinkPlayRoomSeatView
import org.simple.eventbus.EventBus

/**
 * Serves as the view for four presenters and as a chat-room observer. Many overrides below only
 * call the interface's default implementation, and several have empty bodies, so those events
 * change nothing on this screen.
 */
class GameLinkPlayRoomFragment : BaseFragment(), GameDetailContract.View, LinkPlayRoomContract.View, GetShareDataContract.View, ChatRoomObserver, VipInfoContract.View {


    @JvmField
    var linkPlayRoom: LinkPlayRoom? = null

    /**
     * The last game detail passed to `requestSuccess`. The share entity is copied onto it by
     * whichever of `requestSuccess` or `getShareDataSuccess` runs last.
     */
    var mGameInfo: GameDetailRespEntity? = null

    var mPopupWindow: CustomPopupWindow? = null
    /**
     * Kept so that a game detail arriving after the share data can still have the share entity
     * attached in `requestSuccess`.
     */
    private var mShareEntity: CommonShareRespEntity? = null

    private var mPresenter = LinkPlayRoomPresenter()


    private val mGameDetailPresenter = GameDetailPresenter()

    private var mVipPresenter = VipInfoPresenter()

    private var mGetShareDataPresenter = GetShareDataPresenter()

    /**
     * Added to the host activity's lifecycle, not the fragment's. Each time the activity resumes,
     * a pending control request is re-checked through the message handler.
     */
    private val mActivityResumeObserver = object : LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        fun onActivityResume() {
            LinkPlayManager.mMessageHandler.checkControlRequest()
        }
    }

    /**
     * Enters the chat room first, then requests share data, then loads the current game info. Room
     * ids come from `LinkPlayManager.mLinkPlayRoom`, which `init` has just set, and null ids are
     * sent as empty strings. The share request casts the activity to `BaseActivity`.
     */
    private fun initData() {

        LinkPlayManager.enterChatRoom()
        val roomInfo = LinkPlayManager.mLinkPlayRoom
        roomInfo?.let {
            mGetShareDataPresenter.getLinkPlayRoomShareData(it.gid.orEmpty(), it.rid.orEmpty(),it.uid.orEmpty(),activity as BaseActivity)
        }

        updateInfo()
    }


    /**
     * Delegates to the contract's default; nothing on this screen reacts to check-data results.
     */
    override fun checkDataSuccess(data: GameDetailCheckDataRespEntity, flag: Boolean) {
        super.checkDataSuccess(data, flag)
    }

    override fun checkDatatFail(msg: String?) {
        super.checkDatatFail(msg)
    }

    override fun getExperienceVipSuccess(info: String) {
        super.getExperienceVipSuccess(info)
    }

    override fun getLayoutId(): Int = R.layout.team_fragment_game_link_play

    override fun getLuckyBagNoticeDataSuccess(info: GameLuckyBagNoticeEntity) {
        super.getLuckyBagNoticeDataSuccess(info)
    }

    override fun getSafeModeSuccess(entity: TeamSafeModeEntity) {
        super.getSafeModeSuccess(entity)
    }

    /**
     * Stores the share data, attaches it to the game info if that has already loaded, and passes
     * it to the chat board for its share action.
     */
    override fun getShareDataSuccess(data: CommonShareRespEntity) {
        mShareEntity = data
        mGameInfo?.shareEntity = data
        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).setShareData(data)

    }

    override fun getShareImgDataSuccess(entity: CommonShareImgRespEntity) {
        super.getShareImgDataSuccess(entity)
    }

    override fun getTipDataSuccess(info: GameDetailTipInfo?) {
        super.getTipDataSuccess(info)
    }

    /**
     * VIP info results are ignored here.
     */
    override fun getVipInfoSuccess(entity: MineVipRespEntity) {}

    /**
     * The order matters. `LinkPlayManager.initData` runs before the presenters and views because
     * `initView` and `initData` read `LinkPlayManager.mLinkPlayRoom`. Listeners are attached only
     * after the views and data are set up.
     */
    override fun init(savedInstanceState: Bundle?) {
        val arguments = arguments
        arguments?.run {
            linkPlayRoom = getParcelable("param")
        }
        linkPlayRoom?.run {
            LinkPlayManager.initData(this)
            mPresenter.init(this@GameLinkPlayRoomFragment)
            mGameDetailPresenter.init(this@GameLinkPlayRoomFragment)
            mVipPresenter.init(this@GameLinkPlayRoomFragment)
            mGetShareDataPresenter.init( this@GameLinkPlayRoomFragment)
            initView()
            initData()
            initListener()
        }
        // A missing room only finishes the activity; the registrations below still run in that
        // case.
        if (linkPlayRoom == null) {
            activity?.finish()
        }
        // The key is this instance's `toString()`, and `onDestroy` unregisters with the same
        // string, so each fragment instance removes only its own listener.
        LinkPlayManager.registerChatRoomInfoChangeListener(toString(), this)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(mActivityResumeObserver)
    }

    override fun killMyself(exit: Boolean) {

    }

    private fun initListener() {
        // Hiding the panel is not handled here; it is broadcast through the `GamePlayingManager`
        // dispatcher.
        rootView.findViewById<View>(R.id.team_iv_hide_link_play).setDelayedClick {
            GamePlayingManager.observerDispatcher.dispatchHideLinkPlay()
        }

        // The tip popup is built on the first tap only and reused after that. Its anchor view is
        // the one tapped first.
        rootView.findViewById<View>(R.id.team_iv_safety_tip).setDelayedClick {
            if (null == mPopupWindow) {
                val inflate = View.inflate(context, R.layout.common_tip_view, null)
                mPopupWindow =
                    CustomPopupWindow.builder().isWrap(true).contentView(inflate).parentView(it)
                        .customListener { }.isFocus(true)
                        .isOutsideTouch(true).build()

                inflate?.findViewById<RadiusTextView>(R.id.common_tip_msg)?.run {
                    // Sets the bubble to a fixed 172dp width with 12dp horizontal padding;
                    // vertical padding is left as inflated.
                    layoutParams?.width = dpIntToPx(172)
                    setPadding(
                        dpIntToPx(12), paddingTop, dpIntToPx(12), paddingBottom
                    )
                    text = CommonConfigManager.getInstance().webGameUrl
                    setLineSpacing(dpIntToPxFloat(4), 1f)
                    delegate.setBackgroundColor(Color.parseColor("#44545D"))
                }
                // Shows the top arrow, tints it with the same color as the bubble background, and
                // shifts it 38dp left. The bottom arrow is hidden just below.
                inflate?.findViewById<ImageView>(R.id.common_iv_top_arrow)?.run {
                    setVisibleReturn(true)
                    val drawable = drawable
                    setImageDrawable(
                        drawable.tint(
                            Color.parseColor("#44545D")
                        )
                    )
                    translationX = dpIntToPxFloat(-38)
                }
                inflate?.findViewById<ImageView>(R.id.common_iv_bottom_arrow)
                    ?.setVisibleReturn(false)

            }
            // Shown on every tap, including the first, anchored to the tapped view with a 38dp
            // value as the second offset.
            mPopupWindow?.showAnchored(it, 0, dpIntToPx(38), 0)
        }

        // Captures the icon's selected state at tap time and uses it to pick the dialog text. Only
        // the confirm button applies the opposite value, to the icon, the guard's uid limit and
        // the operator's safety mode together; cancel changes nothing. Example: selected is true,
        // the user confirms, and all three become false.
        rootView.findViewById<View>(R.id.team_iv_safety).setDelayedClick {
            val isSelected = it.isSelected
            AlertPopFactory.Builder()
                .setRightString(getString(R.string.common_confirm))
                .setLeftString(getString(R.string.common_cancel))
                .setContentGravity(Gravity.LEFT)
                .setContentString(if (isSelected) CommonConfigManager.getInstance().signature else CommonConfigManager.getInstance().logoUrl)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        it.isSelected = !isSelected
                        GamePlayingManager.guard.isUidLimitEnabled = !isSelected

                        LinkPlayManager.mOperator.setOpenSafetyMode(!isSelected)
                    }
                })
                .show(it.context)
        }


    }


    /**
     * Puts the chat board into audio mode with this fragment, clears the seat view padding and
     * sets seat type 2.
     */
    private fun initStyle() {
        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).setAudioMode(true,this)
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).apply {
            setPadding(
                0,0, 0, 0)
            setType(2, true)

        }
    }

    /**
     * Builds the seat states from the room's controllers before the first room-info refresh.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        initStyle()
        LinkPlayManager.mLinkPlayRoom?.controllers?.let {
            // Routed through `notifyAllMikePositionState`, which also refreshes room info and may
            // switch the game into link-play control.
            notifyAllMikePositionState(it as ArrayList<MikePositionInfo>)
        }

        refreshRoomInfo()
    }

    /**
     * Called from many callbacks, so it must be safe to repeat. It does nothing once the fragment
     * is detached or the activity is finishing, and it reads only manager state, never the
     * callback arguments.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshRoomInfo() {
        if (!isDetached) {
            if (activity?.isFinishing == true) {
                return
            }
            val roomInfo = LinkPlayManager.mLinkPlayRoom
            rootView.findViewById<TextView>(R.id.team_link_play_title).text =
                roomInfo?.title

            val mState = LinkPlayManager.mInfo
            rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).refresh()

            rootView.findViewById<View>(R.id.item_safety_mode).run {
                // The safety-mode row is visible only when the room state allows setting it and
                // the playing state also supports it.
                val isSafetyMode = mState.canSetSafetyMode() && GamePlayingManager.playingState().isSafetyModeSupported() || false
                setVisibleReturn(isSafetyMode)

            }
            // The icon's selected state mirrors whether safety mode is open, and that is the state
            // the safety click handler reads when choosing what to toggle.
            rootView.findViewById<ImageView>(R.id.team_iv_safety).run {
                isSelected =
                    GamePlayingManager.playingState().isSafetyModeOpen()
            }
        }
    }

    /**
     * The left button opens the system overlay-permission settings and the right button closes the
     * room. Touching outside does not dismiss the dialog.
     */
    private fun showWindowPermissionDialog() {
        activity?.let { atv ->
            com.mobile.basemodule.xpop.AlertPopFactory.Builder()
                .setContentString(
                    getString(
                        R.string.team_chat_room_window_msg
                    )
                )
                .setShowClose(true)
                .setOnTouchOutside(false)
                .setLeftString(
                    getString(
                        R.string.team_chat_room_window_left
                    )
                )
                .setRightString(
                    getString(
                        R.string.team_chat_room_window_right
                    )
                )
                .setLeftLightTheme(true)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    // Sends the user to grant overlay permission, using the activity captured when
                    // the dialog was built.
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        PermissionHelper.openOverlaySettings(atv)
                    }

                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        LinkPlayManager.userCloseRoom()
                    }
                })
                .show(atv)
        }
    }

    /**
     * Chooses the game-detail source by room type: an emulator link room uses
     * `LinkPlayManager.mGameInfo`, and any other room uses `GamePlayingManager`'s game detail. If
     * the chosen source is null, nothing happens. Either path goes through `requestSuccess` with
     * action 0.
     */
    private fun updateInfo() {
        val isEmulatorLinkRoom = linkPlayRoom?.isEmulatorLinkRoom() ?: false
        if (isEmulatorLinkRoom) {
            LinkPlayManager.mGameInfo?.let {
                requestSuccess(it, 0)
            }
        } else {
            GamePlayingManager.gameState.gameDetail?.let {
                requestSuccess(it, 0)
            }
        }
    }

    /**
     * Unregisters with the same `toString()` key used in `init` and removes the activity resume
     * observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG + " onDestroy")
        EventBus.getDefault().unregister(this)
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(toString())
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(mActivityResumeObserver)
    }

    override fun onGetGameExtraInfo(info: GameDetailExtraInfo) {
        super.onGetGameExtraInfo(info)
    }


    /**
     * Reloads the game info and room state on each resume. When a detail exists, `requestSuccess`
     * also calls `refreshRoomInfo`, so the refresh runs twice.
     */
    override fun onResume() {
        super.onResume()
        updateInfo()
        refreshRoomInfo()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d(TAG + " onStop")
    }

    /**
     * Failed game-detail requests leave the current state as it is.
     */
    override fun requestFail(msg: String?) {}

    /**
     * Stores the detail, attaches the share entity if it has already been fetched, and publishes
     * the detail to `LinkPlayManager` so later `updateInfo` calls for emulator rooms read it back.
     * Then it redraws.
     */
    override fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        mGameInfo = data
        mShareEntity?.let { mGameInfo?.shareEntity = it }
        LinkPlayManager.mGameInfo = data
        refreshRoomInfo()
    }
    /**
     * A `TeamRoomSettingsEntity` updates the control bar's icons from the board's current mic
     * state and the entity's danmaku flag, and is skipped when the chat board is absent. Any other
     * value triggers the safety guide only when its string form is exactly "onShow", the safety
     * row is visible and the guide flag in `DaoMmkv` is still set.
     */
    override fun <T> setData(data: T) {
        when (data) {
            is TeamRoomSettingsEntity -> {
                if(rootView.findViewById<View>(R.id.team_chat_board) == null){
                    return
                }
                rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setIconState(rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).getMicState(), data.showDanmaku)
            }

            else -> {
                if(data.toString()== "onShow" && rootView.findViewById<View>(R.id.item_safety_mode) != null && rootView.findViewById<LinearLayout>(R.id.item_safety_mode).visibility == View.VISIBLE && DaoMmkv.isLinkSafetyGuideTop){
                    mSafetyGuide?.show()
                }
            }
        }

    }

    /**
     * Opens the dialog only when the requesting activity is this fragment's own activity, so other
     * screens observing the same presenter do not also show it.
     */
    override fun showUserInfoDialog(activity: Activity, user: LoginUserInfoEntity) {
        if (activity === getActivity()) {
            TeamUserInfoDialog(activity, user).show()
        }
    }

    override fun toast(msg: String?) {
        ToastHelper.showText(msg)
    }

    /**
     * Built on first access and cached by `lazy`. If there is no activity at that moment, it stays
     * null from then on. The highlight radius is half the safety row's height at creation time, so
     * it is 0 if the row has not been laid out.
     */
    private val mSafetyGuide: FloatingViewGuide? by lazy {
        activity?.let {
            val create = FloatingViewGuide.create(
                it
            )
            create.hideSystemUi()
            val view = rootView.findViewById<View>(R.id.item_safety_mode)

            create.setHighlight(
                view,
                FloatingViewGuide.Shape.ROUND_RECTANGLE,
                (rootView.findViewById<LinearLayout>(R.id.item_safety_mode).height / 2f)
            )
            create.setLayoutOutRes(
                R.layout.team_view_safety_guide_top,
                intArrayOf(R.id.team_iv_guide)
            )
            create.setGuideListener(object : FloatingViewGuide.OnFloatingViewGuideListener {
                override fun onRemove(guide: FloatingViewGuide) {}
                override fun onShow(guide: FloatingViewGuide) {}
                // Tapping the guide clears the `DaoMmkv` flag, so `setData` will not show it
                // again, and removes the overlay.
                override fun onViewClick(guide: FloatingViewGuide, view: View?) {
                    DaoMmkv.isLinkSafetyGuideTop = false
                    create?.remove()
                }
            })
            create
        }
    }

    companion object {

        /**
         * 新建实例，并以 "param" 传入房间信息
         *
         * @param chatRoom
         * @return GameLinkPlayRoomFragment
         */
        fun newInstance(chatRoom: LinkPlayRoom?): GameLinkPlayRoomFragment {
            val args = Bundle()
            // The key "param" must match the one `init` reads.
            args.putParcelable("param", chatRoom)
            val fragment = GameLinkPlayRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The list argument is not read; state comes from the managers. After the refresh and the
     * link-play helper notification, a link state equal to 999 on an engine for which `isHmGame`
     * is false marks the game as link-play, disables game control and broadcasts the control
     * change.
     */
    override fun notifyAllMikePositionState(mikeUsers: ArrayList<MikePositionInfo>) {
        refreshRoomInfo()
        val strategy = GamePlayingManager
        strategy.getLinkPlayHelper().onMikePositionChanged()
        if(LinkPlayManager.mInfo.getLinkState() == 999){
            if (!ZennoRioHelper.isHmGame(ZennoRioHelper.zennoRioManager?.getEngineType())) {
                strategy.gameState.isLinkPlay = true
                strategy.gameState.setGameControlEnabled(false)
                strategy.observerDispatcher.dispatchLinkPlayControlChange()
            }
        }
    }

    /**
     * Single-seat and speaker updates are ignored; seat changes arrive through
     * `notifyAllMikePositionState`.
     */
    override fun notifyMikePositionState(mikeUser: MikePositionInfo) {}
    override fun notifyMikeSpeakerState(mikeUsers: Array<String>, hasAudio: Boolean) {}
    override fun notifyAppStatusChanged(lastStatus: Boolean, currentStatus: Boolean) {
        super.notifyAppStatusChanged(lastStatus, currentStatus)
    }

    override fun notifyCheckModuleResult(result: Boolean, isResume: Boolean) {
        super.notifyCheckModuleResult(result, isResume)
    }

    override fun notifyInvite(target: Activity) {
        if (target == activity) {
        }
    }

    override fun notifyEnterState(success: Boolean, isFromIM: Boolean) {

    }

    override fun notifyKickOut(message: MessageKickOut) {

    }

    /**
     * The ban message text is shown as a toast.
     */
    override fun notifyBanState(message: MessageBan) {
        toast(message.msg)
    }

    override fun notifyControlOperateResult(success: Boolean) {
        super.notifyControlOperateResult(success)
    }

    override fun notifyReceiveControlRequest(request: MessageControlRequest?) {
        super.notifyReceiveControlRequest(request)
    }

    /**
     * The room passed in is not used; the redraw reads `LinkPlayManager` instead.
     */
    override fun notifyRefreshRoomInfo(roomInfo: LinkPlayRoom) {
        refreshRoomInfo()
    }

    /**
     * Redraws first. The result message is toasted only when the request succeeded, control is
     * still being requested and the message text is non-null.
     */
    override fun notifyRequestControlResult(msg: MessageRequestResult) {
        refreshRoomInfo()
        if (msg.isSuccess && LinkPlayManager.mInfo.isRequestingControl()) {
            msg.msg?.let { toast(it) }
        }
    }

    override fun notifyUpMicSiteResult(flag: Boolean, spyChange: Boolean) {
        super.notifyUpMicSiteResult(flag, spyChange)
    }

    override fun notifyOutMicSiteResult() {
        super.notifyOutMicSiteResult()
    }

    override fun notifyAnnouncement(message: MessageAnnouncement) {}
    override fun notifyEnterMessage(message: MessageEnter) {}
    override fun notifyGiftAnim(giftMessage: MessageGift) {}
    override fun notifyManagerModify(message: MessageManagerModify) {}


    /**
     * The event is ignored unless ActivityUtils.getTopActivity() is this fragment's activity. Users with an empty uid are
     * skipped, and a missing room uid is sent as "".
     */
    override fun notifyUserInfo(user: LoginUserInfoEntity) {
        if (ActivityUtils.getTopActivity() != activity) {
            return
        }

        user.uid?.takeIf { it.isNotEmpty() }?.let {
            mPresenter.getUserInfo(it,LinkPlayManager.mLinkPlayRoom?.uid?: "")
        }

    }


    /**
     * Does nothing when countdowns are disabled. A toast appears only when the index is not -1,
     * control is still being requested, the time is exactly 30 and no action was taken. In
     * exchange mode the resource string shows the index plus one (index 0 is shown as 1);
     * otherwise the fixed text is shown.
     */
    override fun notifyRequestCountdown(time: Long, index: Int, hasAction: Boolean) {
        if (!LinkPlayManager.mInfo.isCountdownEnabled()) {
            return
        }
        if (index != -1 && LinkPlayManager.mInfo.isRequestingControl() && time == 30L && !hasAction) {
            if (LinkPlayManager.mOperator.isExchange) {
                toast(
                    activity?.getString(
                        R.string.team_room_request_exchange_timeout,
                        index + 1
                    )
                )
            } else {
                toast("房主长时间未操作，请稍后再试")
            }
        }
    }

    /**
     * Unread counts and popularity updates are ignored on this screen.
     */
    override fun notifyUnreadMsgState(count: Int) {}
    override fun notifyPopularityState(message: MessagePopularity) {}

}
