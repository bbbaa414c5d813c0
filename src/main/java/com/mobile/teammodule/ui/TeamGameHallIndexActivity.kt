/*
 * Lists the game halls page by page in a BaseListActivity and opens a hall's chat when one is
 * tapped. Each reply carries a scope that is kept and sent back with the next page's request, and
 * a refresh from the first page clears it so paging starts over. The presenter answers through
 * requestSuccess or requestFail.
 */
package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.teammodule.R
import com.mobile.teammodule.contract.TeamGameHallListContract
import com.mobile.teammodule.entity.TeamGameHallItem
import com.mobile.teammodule.entity.TeamGameHallRespEntity
import com.mobile.teammodule.presenter.TeamGameHallListPresenter

/**
 * The game halls, page by page (the server's scope is the cursor); a hall opens its chat.
 */
@Route(path = "/team/game_hall_index")
class TeamGameHallIndexActivity : BaseListActivity<TeamGameHallItem>(), TeamGameHallListContract.View {

    private val presenter = TeamGameHallListPresenter()

    /**
     * Empty until the first page arrives; a reply without a scope resets it to empty.
     */
    private var scope = ""

    private val mTopView: TitleView by lazy {
        TitleView(this).apply { setCenterTitle(getString(R.string.team_game_hall_index_title)) }
    }

    override fun generateAdapter(): BaseQuickAdapter<TeamGameHallItem, ViewHolder> =
        object : BaseAdapter<TeamGameHallItem>(R.layout.team_item_game_hall) {
            override fun convert(helper: ViewHolder, item: TeamGameHallItem) {
                helper.loadImage(R.id.team_iv_game_hall_icon, item.icon)
                helper.setText(R.id.team_tv_game_hall_title, item.title)
                // A missing online count shows as "0".
                helper.setText(R.id.team_tv_game_hall_msg, mContext.getString(R.string.team_game_hall_online, item.online ?: "0"))
            }
        }

    override fun begin() {
        // The title goes above the list, at index 0 of the root view.
        getRootView().addView(mTopView, 0)
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: android.view.View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.rid?.let {
                ARouter.getInstance().build("/team/game_hall").withString("team_game_hall_id", it).navigation(this)
            }
        }
        presenter.init(this)
        // The first load runs only after the presenter has its view.
        onRefresh()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        if (page == PageIndicator.START) scope = ""
        presenter.requestData(page, scope)
    }

    override fun requestSuccess(datas: TeamGameHallRespEntity) {
        scope = datas.scope ?: ""
        // More pages are allowed only while a page brings items; an empty or null list ends the
        // paging.
        setData(datas.list, !datas.list.isNullOrEmpty())
    }

    override fun requestFail(msg: String?) {
        // Shows the message, then hands the failure to the base list.
        toast(msg)
        updateFail()
    }
}
