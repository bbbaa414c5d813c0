/*
 * Runs the group-chat index screen: a tab strip and ViewPager showing one game-hall list page,
 * plus a create-room icon and a search icon. initData registers with EventBus, builds the tabs and
 * attaches listeners, and onDestroy unregisters. The create icon's image and the menu group's
 * visibility are recomputed on start, on login-state events and on page selection. Tapping create
 * goes through a login check, then either enters the user's existing room or runs grade, real-name
 * and age checks that end in an alert dialog or a navigation to room creation. Search opens a
 * popup whose number is sent to the room-detail API, and the returned room is opened.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout
import com.mobile.basemodule.xpop.AlertPopCallback
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.event.LoginStateEvent
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.asDefInt
import com.mobile.commonmodule.utils.asDefLong
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.teammodule.R
import com.mobile.teammodule.api.TeamApiService
import com.mobile.teammodule.entity.TeamBlckRoomItem
import com.mobile.teammodule.strategy.ChatRoomUserStrategy

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 *    desc   : 群聊首页fragment
 */
class TeamIndexFragment : BaseFragment() {

    /**
     * Lazy because getString needs the fragment attached; this holds one title, matching the
     * single fragment added in initTabs, and both arrays go to CustomSlidingTabLayout together.
     */
    val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.team_index_game_ball_title)
        )
    }
    /**
     * Indexed by the ViewPager's current position in refreshMenuVisibility, so its order must stay
     * aligned with tabTitles and the pager adapter.
     */
    val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.team_fragment_index
    }

    /**
     * Delivered on the main thread because refreshCreateIcon touches views; it only arrives after
     * the register call in initData.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: LoginStateEvent) {
        refreshCreateIcon()
    }

    /**
     * Balances the EventBus registration made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reapplies the status bar styling each time the fragment becomes visible again; when it is
     * not attached to an activity, nothing is applied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            activity?.let {
                ImmersionBar.with(it)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.colorPrimaryDark)
                    .navigationBarEnable(false)
                    .fitsSystemWindows(true)
                    .init()
            }
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Refreshes here so the icon reflects login or room changes made while the fragment was off
     * screen.
     */
    override fun onStart() {
        super.onStart()
        refreshCreateIcon()
    }

    /**
     * initTabs must run before anything reads the pager, because it sets the adapter and fills the
     * fragments list that refreshMenuVisibility indexes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTabs()
        initExtras()
        initListeners()
    }

    private fun initExtras() {

    }

    private fun initListeners() {
        requireView().findViewById<ViewPager>(R.id.team_vp_index_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) = Unit

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                // Page selection is the only pager event used; it re-evaluates the menu group and
                // the create icon for the new page.
                override fun onPageSelected(position: Int) {
                    refreshMenuVisibility()
                }
            })

        requireView().findViewById<ImageView>(R.id.team_iv_index_create).setOnClickListener {
            // The room logic runs inside CommonLoginCheckUtils.beforeCheck, which is given the
            // fragment's context.
            CommonLoginCheckUtils.beforeCheck(context!!) {
                // A user who already has a room enters it; the stored room id is converted with
                // asDefLong, with 0 as the fallback.
                if (ZennoRioUtils.hasRoom()) {
                    ServiceHub.enterRoom(ZennoRioUtils.getRoomId().asDefLong(0))
                } else {
                    val userInfoEntity = ZennoRioUtils.getUserInfo()
                    // Order matters: the combined case (grade below 5 and not authenticated) gets
                    // its own two-button dialog before the single checks. For example, grade 3 and
                    // authenticated skips this and the auth branch, then hits the level dialog;
                    // grade 7 and not authenticated shows the auth dialog. Null user info counts
                    // as not authenticated.
                    if (userInfoEntity?.grade.asDefInt() < 5 && userInfoEntity?.isAuth() != true) {
                        showNoneDialog()
                    } else if (userInfoEntity?.isAuth() != true) {
                        showAuthDialog()
                    } else if (userInfoEntity?.grade.asDefInt() < 5) {
                        showCreateRoomLevelDialog()
                    } else if (userInfoEntity?.isOverSixteen() != true) {
                        showNonageDialog()
                    } else if (ChatRoomUserStrategy.canCreateRoom(userInfoEntity)) {
                        Navigator.getInstance().getTeamNavigator().toCreateRoom()
                    } else {
                        Navigator.getInstance().getTeamNavigator().toCreateRoomGuide()
                    }
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.team_iv_index_search).setOnClickListener {
            showSearchRoomDialog()
        }
    }

    private fun initTabs() {
        fragments.add(TeamGameHallListFragment())
        requireView().findViewById<CustomSlidingTabLayout>(R.id.team_cst_index_tab).setViewPager(
            requireView().findViewById<ViewPager>(R.id.team_vp_index_pager),
            tabTitles, activity, fragments
        )
        // The adapter shares the same fragments list that was handed to the tab layout.
        val adapter = CommonFragmentListPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.team_vp_index_pager).adapter = adapter
        // Runs once for the initial page, position 0, which hides the menu group.
        refreshMenuVisibility()
    }

    /**
     * Returns without showing anything when the fragment has no context.
     */
    private fun showCreateRoomLevelDialog() {
        val context = context ?: return
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.team_dialog_title_create_room_level))
            .setRightString(getString(R.string.team_dialog_button_how_promote))
            .setSingle(true)
            .setCommonAlertListener(LevelDialogListener())
            .show(context)
    }

    private fun showAuthDialog() {
        val context = context ?: return
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.team_dialog_title_create_room_auth))
            .setRightString(getString(R.string.team_dialog_button_to_auth))
            .setSingle(true)
            .setCommonAlertListener(AuthDialogListener())
            .show(context)
    }

    /**
     * Navigates to the grade guide from onDismiss rather than from a button callback. Being a
     * nested non-inner class, it holds no reference to the fragment.
     */
    private class LevelDialogListener : AlertPopCallback() {
        override fun onDismiss(pop: BasePopupView) {
            super.onDismiss(pop)
            Navigator.getInstance().getUserNavigator().toGradeGuide()
        }
    }

    private class AuthDialogListener : AlertPopCallback() {
        override fun onDismiss(pop: BasePopupView) {
            super.onDismiss(pop)
            Navigator.getInstance().getUserNavigator().toRealNameAuth()
        }
    }

    private fun showNonageDialog() {
        val context = context ?: return
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.team_dialog_title_create_room_nonage))
            .setRightString(getString(R.string.common_know))
            .setSingle(true)
            .setCommonAlertListener(NonageDialogListener())
            .show(context)
    }

    /**
     * Overrides nothing, so the nonage dialog only informs and triggers no navigation.
     */
    class NonageDialogListener : AlertPopCallback() {
    }

    /**
     * Builds the popup from an anonymous CenterPopupView whose layout comes from getImplLayoutId.
     */
    private fun showSearchRoomDialog() {
        val context = context ?: return
        XPopup.Builder(context)
            .Z(true)
            .r(object : CenterPopupView(context) {
                // After the base call, looks up the confirm, cancel and number views in the
                // team_dialog_search_room layout and wires the two buttons.
                override fun D() {
                    super.D()
                    val commonConfirmTv =
                        findViewById<TextView>(R.id.team_tv_search_room_comfirm)
                    val commonCancelTv =
                        findViewById<TextView>(R.id.team_tv_search_room_cancel)
                    val numberEt =
                        findViewById<EditText>(R.id.team_et_search_room_number)
                    commonConfirmTv.setOnClickListener {
                        // Input is trimmed, so blank input counts as empty; in that case a toast
                        // is shown and q() is not called.
                        val number = numberEt.text.toString().trim()
                        if (number.isNotEmpty()) {
                            q()
                            requestRoomDetail(number)
                        } else {
                            ToastUtils.show(getString(R.string.team_search_room_empty))
                        }
                    }
                    commonCancelTv.setOnClickListener {
                        q()
                    }
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.team_dialog_search_room
                }
            }).G()
    }

    private fun requestRoomDetail(rid: String) {
        // The room number string is converted with asDefInt before the request, and results go to
        // RoomDetailObserver.
        TeamApiService.getInstance().getRoomDetail(rid.asDefInt()).p0(RxUtil.rxSchedulerHelper(false)).subscribe(
            RoomDetailObserver()
        )
    }

    /**
     * A null payload is ignored; otherwise the room is opened with its rid (through asDefInt),
     * roomType and gameId.
     */
    class RoomDetailObserver : ResponseObserver<TeamBlckRoomItem>() {
        override fun onSuccess(response: TeamBlckRoomItem?) {
            if (response == null) return
            ServiceHub.openRoom(response.rid.asDefInt(), response.roomType, response.gameId)
        }
    }

    /**
     * The only dialog here with a close button and two actions, matching the combined low-grade
     * and unauthenticated case.
     */
    private fun showNoneDialog() {
        val context = context ?: return
        AlertPopFactory.Builder()
            .setShowClose(true)
            .setLeftLightTheme(true)
            .setContentString(getString(R.string.team_dialog_title_create_room_none))
            .setRightString(getString(R.string.team_dialog_button_to_auth))
            .setLeftString(getString(R.string.team_dialog_button_how_promote))
            .setCommonAlertListener(NoneDialogListener())
            .show(context)
    }

    /**
     * The left button leads to the grade page and the right button to real-name authentication.
     */
    class NoneDialogListener : AlertPopCallback() {
        override fun onLeft(pop: BasePopupView) {
            super.onLeft(pop)
            Navigator.getInstance().getUserNavigator().toGradePage()

        }

        override fun onRight(pop: BasePopupView) {
            super.onRight(pop)
            Navigator.getInstance().getUserNavigator().toRealNameAuth()
        }
    }

    /**
     * The menu group is hidden for a game-hall page and shown for a black-room list page; a page
     * of any other type leaves its visibility unchanged. For position 0, which holds
     * TeamGameHallListFragment, the group becomes GONE.
     */
    fun refreshMenuVisibility() {
        val viewPage = requireView().findViewById<ViewPager>(R.id.team_vp_index_pager)
        val viewPagePosition = viewPage.currentItem
        if (fragments[viewPagePosition] is TeamGameHallListFragment) {
            requireView().findViewById<Group>(R.id.team_gp_index_menu).visibility = View.GONE
        }
        if (fragments[viewPagePosition] is TeamBlackRoomListFragment) {
            requireView().findViewById<Group>(R.id.team_gp_index_menu).visibility = View.VISIBLE
        }
        refreshCreateIcon()
    }

    /**
     * The "mine" icon appears only when logged in and a room exists; otherwise the create icon is
     * shown.
     */
    fun refreshCreateIcon() {
        requireView().findViewById<ImageView>(R.id.team_iv_index_create).setImageResource(
            if (ZennoRioUtils.isLogin() && ZennoRioUtils.hasRoom()) {
                R.mipmap.team_ic_room_mine
            } else {
                R.mipmap.team_ic_room_create
            }
        )
    }

    /**
     * Ignored while not added or when data is not an Int. Otherwise the index must be below
     * tabCount, so with one tab an index of 1 is ignored and 0 is applied.
     */
    override fun <T> selectTab(data: T) {
        if (isAdded) {
            val index = data as? Int ?: return
            if (requireView().findViewById<CustomSlidingTabLayout>(R.id.team_cst_index_tab).tabCount > index) {
                requireView().findViewById<CustomSlidingTabLayout>(R.id.team_cst_index_tab).currentTab =
                    index
            }
        }
    }
}
