/*
 * A paged list screen of users recently played with, reached through the ARouter path below.
 * Loading runs from the base list's fetchData to the presenter, which answers through getSuccess
 * or getFail; mData keeps the latest response and supplies the paging score, the server total, the
 * header tip and the empty-state text. A manage mode, switched by the right title action or by
 * back press, shows a bottom bar with select-all and delete. Deletes go to the presenter as a
 * single uid, as the selected ids, or as an all flag, and deleteSuccess updates the list.
 */
package com.mobile.socialmodule.ui

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.dialog.CommonBottomMenuDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.socialmodule.adapter.SocialRecentPlayAdapter
import com.mobile.socialmodule.contract.SocialRecentWithContract
import com.mobile.socialmodule.entity.SocialRecentlyPlayEntity
import com.mobile.socialmodule.entity.SocialRecentlyPlayResEntity
import com.mobile.socialmodule.presenter.SocialRecentWithPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil

@Route(path = "/social/recent_with_list")
class SocialRecentWithListActivity : BaseListActivity<SocialRecentlyPlayEntity>(), SocialRecentWithContract.View {

    /**
     * True while the list is in multi-select delete mode; item clicks then toggle selection,
     * long-press is ignored and pull-to-refresh is disabled.
     */
    var manageStatus: Boolean = false

    /**
     * Header row that shows the server tip; hidden until a first-page response carries one.
     */
    val mHead by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.social_layout_recent_with_head, rootView, false)
    }

    val mTopView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.social_recent_with_title))
        }
    }

    /**
     * Bottom bar with select-all and delete, visible only in manage mode.
     */
    val mBottomView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.social_layout_recent_with_bottom, rootView, false)
    }

    /**
     * Latest page response; its total drives the select-all and delete-count logic, and its score
     * becomes the cursor for the next page.
     */
    var mData: SocialRecentlyPlayResEntity? = null

    var mPresenter: SocialRecentWithPresenter =
        SocialRecentWithPresenter()

    val adapter = SocialRecentPlayAdapter()

    override fun useMaterialHeader() = true

    override fun begin() {
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // The presenter is set up before the refresh below asks it for the first page.
        mPresenter.init(this)
        super.onRefresh()
    }

    private fun initView() {
        rootView?.addView(mTopView, 0)
        rootView?.addView(mBottomView)
        rootView?.setBackgroundColor(gColor(this, R.color.transparent))
        mBottomView.findViewById<RadiusTextView>(R.id.social_tv_recent_with_bottom_delete)
            ?.text = StringUtils.getString(R.string.forum_post_draft_delete_format, 0)
        mBottomView.setVisibleReturn(false)
        mTopView.setRightTitle(StringUtils.getString(R.string.forum_post_draft_manager))
        mTopView.setRightTitleColor(gColor(this, R.color.color_162229))
        mAdapter.setHeaderView(mHead)
        mHead.setVisibleReturn(false)
        mRecyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // While the header is visible it takes adapter position 0, so the first data row
                // is at position 1; either way only the first data row gets a 7dp top gap.
                val itemPosition: Int = parent.getChildAdapterPosition(view)
                //判断第一个item位置添加顶部间距
                if (mHead.visibility == View.VISIBLE) {
                    outRect.top = if (itemPosition == 1) SizeUtils.dp2px(7f) else 0
                } else {
                    outRect.top = if (itemPosition == 0) SizeUtils.dp2px(7f) else 0
                }
            }
        })
    }

    private fun initListener() {
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                // Manage mode can only be entered while the list has rows.
                if (adapter.dataSize == 0) {
                    ToastHelper.show(R.string.social_no_data_to_delete)
                } else {
                    updateRightActionStatus()
                }
            }
        })

        mBottomView.findViewById<View>(R.id.social_v_recent_with_bottom_select_all_action)
            .setThrottledClick {
                val ivAllSelect =
                    mBottomView.findViewById<ImageView>(R.id.social_iv_recent_with_bottom_select_all)
                // The icon's new state is applied to every row, and the rows are rebound so their
                // checkboxes match.
                ivAllSelect.isSelected = !ivAllSelect.isSelected
                val select = ivAllSelect.isSelected
                adapter.selectAll(select)
                adapter.notifyDataSetChanged()
                checkAllCheckStatus()
            }

        mBottomView.findViewById<View>(R.id.social_tv_recent_with_bottom_delete).setThrottledClick {
            delete()
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            mAdapter.data.getOrNull(position)?.let { item ->
                if (manageStatus) {
                    // toggleSelect returns the row's new state, so only that row's checkbox view
                    // is updated instead of rebinding the list.
                    val select = adapter.toggleSelect(item)
                    view.findViewById<ImageView>(R.id.social_iv_add_friend_recent_select)
                        .isSelected = select
                    checkAllCheckStatus()
                } else {
                    // isStatusSix rows get a toast instead of a user page.
                    if (item.isStatusSix) {
                        ToastHelper.show(R.string.social_user_is_logout)
                    } else {
                        Navigator.getInstance().getMineNavigator().openUserPage(item.uid.orEmpty())
                    }
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.data.getOrNull(position)?.let { item ->
                if (view.id == R.id.social_tv_add_friend_recent_action) {
                    // isStatusOne rows open a chat, built from the row's uid, avatar, nickname and
                    // avatar box; other rows go through the add-friend flow, whose callback
                    // uploads an analytics event.
                    if (item.isStatusOne) {
                        Navigator.getInstance().getSocialNavigator().toChat(
                            LoginUserInfoEntity(
                                uid = item.uid,
                                avatar = item.avatar,
                                nickname = item.nickname,
                                avatar_box = item.avatarBox
                            )
                        )
                    } else {
                        SocialOperateUtil.addFriend(
                            this@SocialRecentWithListActivity,
                            12,
                            item.uid.orEmpty(),
                            item.nickname
                        ) {
                            AnalyticEventUploadUtils.uploadAddFriendEvent("7")
                        }
                    }
                }

            }
        }

        // Long-press offers a one-item delete menu only outside manage mode, and the handler
        // returns true (consumed) only then.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            if (!manageStatus) {
                mAdapter.data.getOrNull(position)?.let { item ->
                    val menuDialog = CommonBottomMenuDialog(this@SocialRecentWithListActivity)
                    menuDialog.setMenu("删除")
                    menuDialog.setCallback { _, _ ->
                        delete(item.uid.orEmpty())
                    }
                    menuDialog.show()
                }

            }
            !manageStatus
        }
    }

    /**
     * Syncs the bottom bar with the selection. The select-all icon is checked when the selected
     * count equals the server total (for example, 5 of a total of 5) or when the adapter is in
     * all-selected mode. Delete is enabled when anything is selected. Its label shows the full
     * total in all-selected mode, which counts rows not yet loaded, and otherwise shows the
     * selected count.
     */
    private fun checkAllCheckStatus() {
        val selectCount = adapter.getSelectedCount()
        //所有数据都被选中
        val ivAllSelect =
            mBottomView.findViewById<ImageView>(R.id.social_iv_recent_with_bottom_select_all)
        val selectAll = selectCount == mData?.total
        ivAllSelect.isSelected = selectAll || adapter.isAllSelected

        mBottomView.findViewById<RadiusTextView>(R.id.social_tv_recent_with_bottom_delete)
            ?.isEnabled = selectCount > 0 || adapter.isAllSelected
        mBottomView.findViewById<RadiusTextView>(R.id.social_tv_recent_with_bottom_delete)
            .text = StringUtils.getString(
            R.string.forum_post_draft_delete_format,
            if (adapter.isAllSelected) mData?.total ?: 0 else selectCount
        )
        // Refresh is turned off in manage mode so a reload can't change rows under the selection.
        setRefreshEnable(!manageStatus)
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // The first page always sends score "0"; later pages send the score from the previous
        // response, falling back to "0" if there is none.
        val scoreParam = if (page == PageIndicator.START) "0" else mData?.score ?: "0"
        mPresenter.getData("0", page, scoreParam)
    }

    override fun getSuccess(data: SocialRecentlyPlayResEntity) {
        mData = data
        setData(data.list, true)
        // In all-selected mode, newly appended rows are marked selected as well.
        if (adapter.isAllSelected) {
            adapter.selectAll(true)
        }
        checkAllCheckStatus()
        // The tip header and empty view are configured only from first-page responses.
        if (requestPage == PageIndicator.START) {
            initTipAndEmpty()
        }
    }

    private fun initTipAndEmpty() {
        // A non-null tip shows the header with that text; a null tip hides it. The header layout
        // is cast to TextView here.
        mData?.let { data ->
            (data.tip?.apply {
                mHead.setVisibleReturn(true)
                (mHead as TextView).text = this
            } ?: kotlin.run {
                mHead.setVisibleReturn(false)
            })
            // Server empty-state text overrides the default strings, and tapping the subtitle
            // passes the server's jumpType and jumpContent to the game service. Without emptyInfo,
            // the empty view keeps its existing setup.
            data.emptyInfo?.let { emptyInfo ->
                emptyView?.let {
                    it.setEmptyText(
                        emptyInfo.content ?: getString(R.string.social_recent_empty_desc)
                    )
                    it.setSubText(
                        emptyInfo.jumpTitle ?: getString(R.string.social_recent_empty_subtitle)
                    )
                    it.setEmptyPadding(16.dpIntToPx(), 0, 16.dpIntToPx(), 0)
                    it.setSubTextPadding(16.dpIntToPx(), 0, 16.dpIntToPx(), 0)
                    it.setEmptyTextGravity(Gravity.CENTER)
                    it.setSubTextGravity(Gravity.CENTER)
                    it.subTextView.textSize = 15f
                    it.subTextView.setTextColor(ColorUtils.getColor(R.color.color_4B75AC))
                    it.setSubtitleCallback(callback = {
                        ServiceRegistry.mGameService.commonAction2(
                            emptyInfo.jumpType.orEmpty(),
                            emptyInfo.jumpContent.orEmpty()
                        )
                    })
                }
            }
            updateEmptyHeight()
        }
    }

    override fun getFail() {
        updateFail()
        updateEmptyHeight()
    }

    /**
     * A non-null uid comes from the single-row delete: that row is removed locally and the total
     * is decreased by one, staying null if it was null. A null uid comes from a bulk delete: the
     * list is reloaded and manage mode is exited.
     */
    override fun deleteSuccess(uid: String?) {
        ToastHelper.show(R.string.common_delete_success)
        if (uid != null) {
            adapter.data.find { it.uid == uid }?.let { entity ->
                adapter.data.remove(entity)
                mData?.apply { total = total?.minus(1) }
                adapter.notifyDataSetChanged()
            }
        } else {
            onRefresh()
            if (manageStatus) {
                updateRightActionStatus()
            }
        }
    }

    /**
     * Left empty, so the base class's empty-view setup is not applied; initTipAndEmpty configures
     * the view instead.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {
    }

    override fun onBackPressed() {
        // Back leaves manage mode first and closes the screen only on a second press.
        if (manageStatus) {
            updateRightActionStatus()
            return
        }
        super.onBackPressed()
    }

    /**
     * Switches manage mode. It swaps the right title between finish and manage, shows or hides the
     * bottom bar, resyncs the bar and refresh state, clears all selection and rebinds the rows in
     * the new mode.
     */
    fun updateRightActionStatus() {
        manageStatus = !manageStatus
        mTopView.setRightTitle(
            StringUtils.getString(
                if (manageStatus) R.string.forum_post_draft_finish
                else R.string.forum_post_draft_manager
            )
        )
        mBottomView.setVisibleReturn(manageStatus)
        checkAllCheckStatus()
        adapter.run {
            selectAll(false)
            isManagerStatus = manageStatus
            notifyDataSetChanged()
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<SocialRecentlyPlayEntity, ViewHolder> {
        return adapter
    }

    /**
     * Single-row delete; the uid is passed again as the last argument, and deleteSuccess treats a
     * non-null uid as a local one-row removal.
     */
    private fun delete(uid: String) {
        mPresenter.delete(
            mutableListOf<String>().apply {
                add(uid)
            },
            false,
            uid
        )
    }

    private fun delete() {
        // All-selected mode sends an empty id list with the all flag, so rows not yet loaded are
        // included; otherwise only the selected ids are sent.
        if (adapter.isAllSelected)
            mPresenter.delete(mutableListOf(), true, null)
        else
            mPresenter.delete(adapter.getSelectedId(), false, null)
    }

    private fun updateEmptyHeight() {
        mHead?.apply {
            // Posted so both heights are read after layout; for example, a 1200px list with a
            // 100px header gives the empty/status view 1100px.
            post {
                //head 和 empty view都显示的时候，empty view需要减去这部分高度
                setStatusViewHeight(mRecyclerView.height - mHead.height)
            }
        }
    }
}
