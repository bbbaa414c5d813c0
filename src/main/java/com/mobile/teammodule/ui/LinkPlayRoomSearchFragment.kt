/*
 * One search page over link-play rooms. newInstance puts the gid and search type in the arguments,
 * which are read lazily with defaults of "" and 2. begin turns off pull-to-refresh and load-more,
 * so a query starts only from search, which stores the text and calls onRefresh. fetchData then
 * sends gid, page, type and text to the presenter, whose answer comes back to requestSuccess or
 * requestFail. Tapping a room asks the team service to join it and shows the returned message for
 * any code other than 100.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamLinkPlayRoomAdapter
import com.mobile.teammodule.contract.LinkPlayRoomSearchContract
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.presenter.LinkPlayRoomSearchPresenter

/**
 * 房间搜索的一页: type 1 按房间号, 2 按房间名; 搜索内容为空时不请求
 */
class LinkPlayRoomSearchFragment : BaseListFragment<LinkPlayRoom>(), LinkPlayRoomSearchContract.View {

    companion object {
        fun newInstance(gid: String, type: Int): LinkPlayRoomSearchFragment {
            return LinkPlayRoomSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("team_gid", gid)
                    putInt("type", type)
                }
            }
        }
    }

    private val mPresenter = LinkPlayRoomSearchPresenter()
    /**
     * Lazy because the arguments are set only after the fragment is constructed; a missing gid
     * gives "" and a missing type gives 2.
     */
    private val mGid: String by lazy { arguments?.getString("team_gid", "") ?: "" }
    private val mType: Int by lazy { arguments?.getInt("type", 2) ?: 2 }
    private var mSearch = ""

    override fun begin() {
        mPresenter.init(this)
        // Only search can start a load.
        setRefreshAndLoadMoreEnable(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            val room = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            ServiceRegistry.mTeamService.joinLinkPlayRoom(room) { code, message, _ ->
                if (code != 100) ToastHelper.show(message)
            }
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<LinkPlayRoom, ViewHolder> = TeamLinkPlayRoomAdapter()

    /** 以新的内容从第一页搜索 */
    fun search(content: String) {
        mSearch = content
        onRefresh()
    }

    fun setRefreshAndLoadMoreEnable(enable: Boolean) {
        setRefreshEnable(enable)
        setLoadMoreEnable(enable)
    }

    override fun fetchData(page: Int) {
        // Called with the page to load; it returns without asking the presenter while the text is
        // empty.
        if (TextUtils.isEmpty(mSearch)) return
        mPresenter.requestData(mGid, page, mType, mSearch)
    }

    override fun requestSuccess(data: TeamLinkPlayRespEntity?) {
        // Passes whether the list has items: null data or an empty list gives false.
        setData(data?.list, !data?.list.isNullOrEmpty())
    }

    override fun requestFail(msg: String?) {
        setBadDataMsg(getString(R.string.common_refresh_bad_data))
        // A failed search clears the shown rooms, so stale results are not left under the error
        // message.
        mAdapter.setNewData(null)
        updateFail()
    }
}
