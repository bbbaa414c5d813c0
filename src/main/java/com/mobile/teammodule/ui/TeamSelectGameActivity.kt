/*
 * Screen for picking a game from tabbed pages of game types, returning the pick to the caller as
 * an activity result. initPageAndData wires the ViewPager and tab strip, then attaches the
 * presenter and asks it to load the list. The presenter reports back through showGameList, which
 * fills the pager adapter and refreshes the tabs, or through the error callbacks. The Finish title
 * action asks the fragment on the current page for its selected game and puts it in the result
 * Intent under "team_room_game_info".
 */
package com.mobile.teammodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleAction
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.TeamSelectGameTypePagerAdapter
import com.mobile.teammodule.contract.TeamSelectGameContract
import com.mobile.teammodule.entity.TeamSelectGameRespEntity
import com.mobile.teammodule.presenter.TeamSelectGamePresenter
import kotlinx.android.synthetic.main.team_activity_select_game.*

@Route(path = "/team/select_game")
class TeamSelectGameActivity : BaseActivity(), TeamSelectGameContract.TeamSelectGameView {

    // Attached to this view in attachPresenter, which also starts the game list load.
    var presenter = TeamSelectGamePresenter()
    override fun getLayoutResId(): Int = R.layout.team_activity_select_game

    // Lazy, so the adapter is built on first use in initViews, after supportFragmentManager is
    // available.
    val pagerAdapter by lazy {
        TeamSelectGameTypePagerAdapter(this, supportFragmentManager)
    }

    override fun initPageAndData(savedInstanceState: Bundle?) {
        // Views are wired before the presenter starts loading, so the pager and tab strip are
        // connected by the time showGameList updates them.
        initViews()
        attachPresenter()
        initExtras()
    }

    private fun attachPresenter() {
        presenter.attachView(this)
        presenter.loadGameList(this)
    }

    private fun initViews() {
        team_vp_select_game_viewPager.apply {
            adapter = pagerAdapter
        }
        team_stl_select_game_slidingTabLayout.apply {
            setViewPager(team_vp_select_game_viewPager)
        }

        team_tv_select_game_title.apply {
            setCenterTitle(getString(R.string.team_select_game_title))
            setRightTitle(getString(R.string.common_finish))
            setRightTitleColor(ContextCompat.getColor(this@TeamSelectGameActivity, R.color.color_00d643))
            setRightTitleSize(16F)
            setLeftIcon(R.mipmap.common_ic_title_close)
            setAction(object : TitleAction() {
                override fun onRightClick(view: View) {
                    // Only the page at currentItem is asked for a selection, and its item is cast
                    // to TeamSelectGameTypeFragment.
                    super.onRightClick(view)
                    // 返回当前页选中的游戏
                    (pagerAdapter.getItem(team_vp_select_game_viewPager.currentItem) as TeamSelectGameTypeFragment).getSelectedGame()?.let { game ->
                        setResult(Activity.RESULT_OK, Intent().apply { putExtra("team_room_game_info", game) })
                    }
                    // Runs even when getSelectedGame returns null; no result was set then, so the
                    // caller gets the Activity default of RESULT_CANCELED.
                    finish()
                }

                override fun onLeftClick(view: View) {
                    super.onLeftClick(view)
                    finish()
                }
            })
        }
    }

    private fun initExtras() {

    }

    // When gameTypes is null, the adapter and tabs keep whatever they already show.
    override fun showGameList(data: TeamSelectGameRespEntity) {
        // 有列表数据时刷新Adapter
        data.gameTypes?.let {
            pagerAdapter.updateItems(it)
            // The tab strip is notified after the adapter update so its tabs match the new page
            // count.
            team_stl_select_game_slidingTabLayout.notifyDataSetChanged()
        }

    }

    override fun showError(msg: String?) {
        statusHelper.showError(msg)
    }

    // Both presenter error paths end in statusHelper.showError.
    override fun showErrorMessage(data: String?) {
        showError(data)
    }
}
