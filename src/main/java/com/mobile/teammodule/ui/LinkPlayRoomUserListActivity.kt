/*
 * Shows a room's user list in two modes, online users and limited users, which a dropdown in the
 * title bar switches between. The dropdown exists only when
 * `LinkPlayManager.mInfo.canManageUsers()` is true. `begin` injects route arguments, initializes
 * both presenters, builds the title and listeners, then calls `onRefresh`. From there `fetchData`
 * picks a request by `mType`, and the presenter callbacks feed `setData`. Removing a limit is a
 * chain: `requestLimitInfo`, then `requestLimitInfoSuccess`, then an optional type picker and a
 * confirm dialog, then `removeLimit`, and finally `removeLimitSuccess` updates or drops the row.
 */
package com.mobile.teammodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.LinkPlayRoomUserAdapter
import com.mobile.teammodule.adapter.TeamLinkPlayLimitUserPresenter
import com.mobile.teammodule.contract.LinkPlayRoomContract
import com.mobile.teammodule.contract.LinkPlayRoomUserListContract
import com.mobile.teammodule.dialog.TeamLimitTypeSelectDialog
import com.mobile.teammodule.dialog.TeamUserInfoDialog
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimiTypeItemEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserItemEntity
import com.mobile.teammodule.entity.TeamLinkPlayLimitUserListEntity
import com.mobile.teammodule.entity.TeamLinkPlayRemoveLimitRespon
import com.mobile.teammodule.entity.TeamLinkPlayUserListEntity
import com.mobile.teammodule.entity.TeamSafeModeEntity
import com.mobile.teammodule.presenter.LinkPlayRoomPresenter
import com.mobile.teammodule.presenter.LinkPlayRoomUserListPresenter
import com.mobile.teammodule.strategy.LinkPlayManager
import kotlin.jvm.JvmField

/**
 * ARouter opens this screen by this path; the caller supplies the huid extra that `inject` in
 * `begin` copies into `mHuid`.
 */
@Route(path = "/team/link_play_room_user")
class LinkPlayRoomUserListActivity : BaseListActivity<Any>(), LinkPlayRoomUserListContract.View,
    LinkPlayRoomContract.View {

    /**
     * Filled by ARouter injection under this key and stays empty if the extra is absent; every
     * presenter request in this class sends it.
     */
    @Autowired(name = "team_link_play_room_user_huid")
    @JvmField
    var mHuid = ""

    /**
     * Built lazily on first access in `initView`; the right title and arrow are configured only if
     * the user can manage users at that moment, otherwise `mTvRightTitle` stays null.
     */
    private val mTitleView by lazy {
        TitleView(this).apply {
            val title = getString(R.string.team_link_play_room_user_list_title)
            setCenterTitle(title)

            if (LinkPlayManager.mInfo.canManageUsers()) {
                //标题右边信息
                setRightTitle(getString(R.string.team_room_user_list_title_right_online))
                setRightTitleSize(15f)

                // Captured here because it is both the anchor of the dropdown menu and the target
                // of later text and arrow changes.
                mTvRightTitle = getRightTextView().apply {
                    setTextColor(ContextCompat.getColor(this@LinkPlayRoomUserListActivity, R.color.color_162229))
                }

                //标题右边图标
                setTitleRightDrawable(R.mipmap.ic_user_list_down)
            }
        }
    }

    /**
     * Created on the first `showMenu` call and reused afterwards, so the anchor passed to the
     * builder is the one from that first call.
     */
    private var mMenuPopupWindow: CustomPopupWindow? = null
    private var mTvRightTitle: TextView? = null
    /**
     * Null until the menu is inflated, which is why the color updates in both menu handlers use
     * safe calls.
     */
    private var mTvOnline: TextView? = null
    private var mTvLimit: TextView? = null

    private val mUserListPresenter = LinkPlayRoomUserListPresenter()

    var mPresenter: LinkPlayRoomPresenter = LinkPlayRoomPresenter()

    /**
     * Only `requestLimitSuccess` writes a server value here; `fetchData` clears it for the first
     * page.
     */
    var mScore = ""

    /**
     * Read by `fetchData` to choose the request; changed only by the two dropdown menu items.
     */
    private var mType = TYPE_ONLINE

    companion object {

        const val TYPE_ONLINE = 0
        const val TYPE_LIMIT = 1
    }

    // <editor-fold defaultstate="collapsed" desc="初始化">

    override fun begin() {
        // Must run first so `mHuid` is set before any request; `initData` runs last because its
        // refresh needs the presenters initialized.
        ARouter.getInstance().inject(this)
        mUserListPresenter.init(this)
        mPresenter.init(this)

        initView()

        initListener()

        initData()
    }

    private fun initData() {
        onRefresh()
    }

    private fun initListener() {
        // The adapter holds mixed types: `LoginUserInfoEntity` rows in online mode and
        // `TeamLinkPlayLimitUserItemEntity` rows in limit mode, so the safe casts decide which
        // branch applies.
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = mAdapter.data[position]
            val user: LoginUserInfoEntity? = (entity as? LoginUserInfoEntity)
            if (user != null) {
                // The info dialog opens only from the callback, after the user status check on the
                // uid, which becomes empty if null.
                CommonLoginCheckUtils.checkUserStatus(user.uid.orEmpty()) {
                    showUserInfoDialog(this, user)
                }
            } else {
                val limitEntity: TeamLinkPlayLimitUserItemEntity? =
                    (mAdapter.data[position] as? TeamLinkPlayLimitUserItemEntity)
                limitEntity?.let {
                    //软禁列表item点击，暂不做处理
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.team_tv_room_user_out -> {//踢人下麦
                    val user = mAdapter.data[position] as? LoginUserInfoEntity
                    if (user != null) {
                        // The row is found again with `indexOf` inside the callback instead of
                        // reusing `position`, so if the list changed before the kick finished, a
                        // stale index is not removed; -1 means the user is gone and nothing
                        // happens.
                        LinkPlayManager.mOperator.kickOut(user, true) {
                            val index = mAdapter.data.indexOf(user)
                            if (index >= 0) {
                                mAdapter.remove(index)
                            }
                        }
                    }
                }

                R.id.team_tv_room_limit_user_action -> {//软禁列表解除限制
                    val limitEntity = (mAdapter.data[position] as? TeamLinkPlayLimitUserItemEntity)
                    if (limitEntity != null) {
                        val uid = limitEntity.uid
                        // Asks for this user's limit types; the answer arrives in
                        // `requestLimitInfoSuccess` or `requestLimitInfoFail`.
                        mUserListPresenter.requestLimitInfo(mHuid, uid.orEmpty())
                    }
                }
            }
        }
    }

    private fun initView() {
        // The screen starts in online mode, which loads in one request; only limit mode turns
        // paging on.
        setLoadMoreEnable(false)
        mTitleView.setAction(object : TitleActionListener {

            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                // Only managers get the toggle; the arrow flips to up while the menu is open, and
                // the menu's `onDismiss` puts it back to down.
                if (LinkPlayManager.mInfo.canManageUsers()) {
                    if (mMenuPopupWindow?.isShowing == true) {
                        setTitleRightDrawable(R.mipmap.ic_user_list_down)
                        mMenuPopupWindow?.dismiss()
                    } else {
                        setTitleRightDrawable(R.mipmap.ic_user_list_up)
                        mTvRightTitle?.let { showMenu(it) }
                    }
                }
            }


        })
        // Inserted at index 0 so the title sits above the list content.
        rootView.addView(mTitleView, 0)
    }

    private fun setRightTitle(title: String) {
        // Does nothing while `mTvRightTitle` is null, which is the case for non-managers.
        mTvRightTitle?.text = title
    }

    private fun setTitleRightDrawable(res: Int) {
        ViewUtils.setRightDrawableSized(this, mTvRightTitle, res, dpIntToPx(5), dpIntToPx(12), dpIntToPx(12))
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        // One adapter serves both modes, with one item presenter registered per row type.
        return BaseMixAdapter<Any>().apply {
            addItemPresenter(TeamLinkPlayLimitUserPresenter())
            addItemPresenter(LinkPlayRoomUserAdapter())
        }
    }

    override fun killMyself(exit: Boolean) {
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
    }

    /**
     * Stores the returned score as the next page's cursor (empty if null); a null list becomes an
     * empty result.
     */
    override fun requestLimitSuccess(data: TeamLinkPlayLimitUserListEntity) {
        mScore = data.score.orEmpty()
        val result = mutableListOf<Any>()
        data.list?.forEach {
            result.add(it)
        }

        setData(result, true)
    }

    override fun requestLimitFail(msg: String?) {
        // Tells the base list the load failed before showing the message.
        updateFail()
        toast(msg)
    }

    /**
     * With no items nothing is shown; with exactly one, the confirm dialog opens directly; with
     * several, the user picks a type first and that choice goes to the same confirm dialog.
     */
    override fun requestLimitInfoSuccess(data: TeamLinkPlayLimiTypeEntity) {
        val list = data.items
        if (list.isNullOrEmpty()) return

        if (list.size == 1) {
            list.firstOrNull()?.let {//只有一个限制时，直接提示解除限制
                showConfirmRemoveDialog(it)
            }
        } else {//有多个限制时，显示选择弹窗
            XPopup.Builder(this).asCustom(object : TeamLimitTypeSelectDialog(this@LinkPlayRoomUserListActivity, data) {
                override fun onTypeSelected(item: TeamLinkPlayLimiTypeItemEntity) {
                    showConfirmRemoveDialog(item)
                }
            }).show()
        }
    }

    /**
     * The text is formatted with the type name; only the right button sends `removeLimit`, with
     * the item's uid and typeId, empty if null.
     */
    fun showConfirmRemoveDialog(item: TeamLinkPlayLimiTypeItemEntity) {
        AlertPopFactory.Builder()
            .setContentString(StringUtils.getString(R.string.team_remove_limit_format, item.typeName))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    mUserListPresenter.removeLimit(mHuid, item.uid.orEmpty(), item.typeId.orEmpty())
                }
            })
            .show(this)
    }

    override fun requestLimitInfoFail(msg: String?) {
        toast(msg)
    }

    override fun removeLimitSuccess(data: TeamLinkPlayRemoveLimitRespon, uid: String) {
        // Matches on uid among limit rows only; a miss, for example after switching to online
        // mode, ignores the response.
        val index = mAdapter.data.indexOfFirst { it is TeamLinkPlayLimitUserItemEntity && it.uid == uid }
        if (index < 0) return
        // A fully cleared user leaves the list; otherwise the row is replaced with the returned
        // item, and if that item is null the old row stays.
        if (data.isRemoved()) {//解除完所有限制后移除
            mAdapter.remove(index)
        } else {//还有部分限制
            data.item?.let {
                mAdapter.setData(index, it)
            }
        }
    }

    override fun removeLimitFail(msg: String?) {
        toast(msg)
    }

    /**
     * Same mapping as the limit list, but no cursor is kept because online data is not paged.
     */
    override fun requestOnlineSuccess(data: TeamLinkPlayUserListEntity) {
        val result = mutableListOf<Any>()
        data.list?.forEach {
            result.add(it)
        }

        setData(result, true)
    }

    override fun requestOnlineFail(msg: String?) {
        updateFail()
        toast(msg)
    }

    override fun fetchData(page: Int) {
        // Base bookkeeping runs first; then the page number matters only in limit mode, while
        // online mode always requests the whole list for `mHuid`.
        super.fetchData(page)
        if (mType == TYPE_ONLINE) {//在线
            mUserListPresenter.requestOnLineData(mHuid)
        } else {//限制
            // mScore is the cursor for the limit list. requestLimitSuccess stores the server's
            // score as the next page's cursor, so a first-page request must clear it or it
            // would resume from the previous position.
            if (page == PageIndicator.START) {
                mScore = ""//若是请求第一页时，分数重置
            }
            mUserListPresenter.requestLimitData(mHuid, mScore)
        }
    }

    /**
     * The activity parameter is not used; the dialog is always built on this activity.
     */
    override fun showUserInfoDialog(activity: Activity, user: LoginUserInfoEntity) {
        TeamUserInfoDialog(this@LinkPlayRoomUserListActivity, user).show()
    }

    override fun getSafeModeSuccess(entity: TeamSafeModeEntity) {
        // Delegates to the default implementation from `LinkPlayRoomContract.View`.
        super<LinkPlayRoomContract.View>.getSafeModeSuccess(entity)
    }
    // </editor-fold>

    /**
     * 菜单显示
     * @param anchor 菜单锚点
     */
    @SuppressLint("InflateParams")
    private fun showMenu(anchor: View) {
        // Inflates the menu and wires its handlers only once; later calls just show the existing
        // window.
        if (mMenuPopupWindow == null) {
            val menuView = layoutInflater.inflate(R.layout.team_layout_user_list_top_menu, null)
            menuView?.findViewById<TextView>(R.id.team_user_list_menu_tv_online)?.let { tv ->
                mTvOnline = tv
                tv.setThrottledClick {
                    // Choosing the mode already active skips the state change and only dismisses;
                    // a real switch updates `mType`, the title and both item colors, with green
                    // marking the selected item.
                    if (mType != TYPE_ONLINE) {
                        mType = TYPE_ONLINE
                        setRightTitle(getString(R.string.team_room_user_list_title_right_online))
                        mTvOnline?.setTextColor(
                            ContextCompat.getColor(
                                this@LinkPlayRoomUserListActivity,
                                R.color.color_00df69
                            )
                        )
                        mTvLimit?.setTextColor(
                            ContextCompat.getColor(
                                this@LinkPlayRoomUserListActivity,
                                R.color.color_162229
                            )
                        )
                        // Online mode has no paging, so load more is turned off again.
                        setLoadMoreEnable(false)
                    }
                    mMenuPopupWindow?.dismiss()
                }
            }

            menuView?.findViewById<TextView>(R.id.team_user_list_menu_tv_limit)?.let { tv ->
                mTvLimit = tv
                tv.setThrottledClick {
                    if (mType != TYPE_LIMIT) {
                        // The dismiss below triggers the refresh that actually loads the limit
                        // list.
                        mType = TYPE_LIMIT
                        setRightTitle(getString(R.string.team_room_user_list_title_right_limit))
                        mTvOnline?.setTextColor(
                            ContextCompat.getColor(
                                this@LinkPlayRoomUserListActivity,
                                R.color.color_162229
                            )
                        )
                        mTvLimit?.setTextColor(
                            ContextCompat.getColor(
                                this@LinkPlayRoomUserListActivity,
                                R.color.color_00df69
                            )
                        )
                        // The limit list is paged through the `mScore` cursor, so load more is
                        // turned on.
                        setLoadMoreEnable(true)
                    }
                    mMenuPopupWindow?.dismiss()
                }
            }

            mMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(menuView)
                .parentView(anchor)
                .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                    override fun initPopupView(contentView: View?) {
                    }

                    // Every dismissal, including an outside touch or reselecting the current mode,
                    // resets the arrow and reloads the list for the current `mType`.
                    override fun onDismiss() {
                        setTitleRightDrawable(R.mipmap.ic_user_list_down)
                        onRefresh()
                    }
                })
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }

        // Shown below the anchor with a 3dp vertical offset on every call, whether the window is
        // new or reused.
        mMenuPopupWindow?.showPopupAtAnchor(
            alignView = anchor,
            verticalOffset = dpIntToPx(3),
            rootViewGravity = 8
        )
    }
}
