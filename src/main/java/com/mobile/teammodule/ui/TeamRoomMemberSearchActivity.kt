/*
 * Search screen over a room member list handed in through ARouter under "param". Searching is
 * local: the search box stores the keyword and calls onRefresh, and requestData filters memberList
 * by nickname through RxUtil's scheduler helper, then shows the matches as one page. Refresh,
 * load-more and auto-load are turned off, so the list stays empty until a search is submitted. The
 * activity also serves as the RoomMemberView for RoomMemberPresenter, which reads and updates the
 * displayed rows through it.
 */
package com.mobile.teammodule.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.utils.toIntSafe
import com.mobile.commonmodule.widget.CommonSearchInputView
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamRoomMemberAdapter
import com.mobile.teammodule.contract.RoomMemberContract
import com.mobile.teammodule.presenter.RoomMemberPresenter
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.ArrayList
import java.util.concurrent.Callable

@Route(path = "/team/room_member_search")
class TeamRoomMemberSearchActivity : BaseListActivity<LoginUserInfoEntity>(),
    RoomMemberContract.RoomMemberView {

    @JvmField
    @Autowired(name = "param")
    var memberList: ArrayList<LoginUserInfoEntity>? = null

    val topInputView by lazy {
        CommonSearchInputView(this)
    }

    /**
     * The last submitted keyword. It is matched case-sensitively as a substring of each nickname.
     */
    var searchWords = ""

    /**
     * Returns the rows now shown, meaning the filtered results, not the full memberList.
     */
    override fun getRoomMembers(): List<LoginUserInfoEntity> {
        return mAdapter.data
    }

    override fun initEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyInfo(
            R.mipmap.common_ic_search_empty,
            getString(R.string.common_search_empty_title),
            getString(R.string.common_search_empty_subtitle)
        )
    }

    /**
     * Every row whose uid converts to targetUid is updated and redrawn. Any roleType other than -1
     * is stored as 1, so 2 becomes 1.
     */
    override fun updateMemberRole(targetUid: Int, roleType: Int) {
        mAdapter.data.forEachIndexed { index, data ->
            if (data.uid.toIntSafe() == targetUid) {
                data.roleType = if (roleType == -1) -1 else 1
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    val presenter: RoomMemberPresenter = RoomMemberPresenter()

    override fun getMemberAdapter(): TeamRoomMemberAdapter {
        // The cast holds because createCommonAdapter always returns a TeamRoomMemberAdapter.
        return mAdapter as TeamRoomMemberAdapter
    }

    override fun createCommonAdapter(): BaseQuickAdapter<LoginUserInfoEntity, ViewHolder> {
        return TeamRoomMemberAdapter()
    }

    @SuppressLint("CheckResult")
    override fun requestData(page: Int) {
        super.requestData(page)
        // Builds a new filtered list on each search, and showListData replaces what is displayed
        // with it.
        Observable.fromCallable(Callable {
            val filteredList = ArrayList<LoginUserInfoEntity>()
            memberList?.let {
                for (info in it) {
                    // A null nickname is compared as an empty string instead of throwing.
                    if ((info.nickname ?: "").contains(searchWords)) {
                        filteredList.add(info)
                    }
                }
            }
            filteredList
        }).compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(
                Consumer { searchResults ->
                    showListData(searchResults, true)
                }
            )
    }

    override fun initView() {
        // Injection must come first so that memberList is set before any search reads it.
        ARouter.getInstance().inject(this)
        presenter.attachView(this)
        addTopInputView()
        initListeners()
        initSearchView()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Nothing loads on open; results appear only after a search.
     */
    override fun isAutoLoad(): Boolean = false

    private fun initSearchView() {
        topInputView.setHint(getString(R.string.team_room_member_search_hint))
        setRefreshEnable(false)
        setLoadMoreEnable(false)
    }

    private fun initListeners() {
        // Child clicks are passed to the presenter with the row position. The presenter reads the
        // rows back through getRoomMembers.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            presenter.handleItemChildClick(view, position)
        }
        topInputView.setSearchCallBack { key ->
            searchWords = key
            onRefresh()
        }
        topInputView.setBackCallBack {
            finish()
        }
    }

    private fun addTopInputView() {
        // Index 0 puts the search bar above the list inside the content layout.
        getContentLayout().addView(topInputView, 0)
    }
}
