/*
 * Shows question categories as tabs over a ViewPager, one page per category, supplied by
 * MineQuestionTypePagerAdapter. init binds the layout, attaches the presenter to this view and
 * only then asks it for the tab list. The list comes back in onGetQuestionTabListSuccess, which
 * fills the adapter and rebuilds the tab strip. A separate button opens the question feedback
 * screen.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setClickWithInterval
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionTabListEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.MineQuestionPresenter
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineQuestionTypePagerAdapter
import com.mobile.minemodule.databinding.MineActivityQuestionCommonBinding

/**
 * 问题反馈/游戏问题
 */
@Route(path = "/mine/question_common")
class MineQuestionCommonActivity : BaseActivity(), MineQuestionContract.View {

    var binding: MineActivityQuestionCommonBinding? = null
    /**
     * Written by the page-change listener each time the user lands on a new page.
     */
    var mCurPosition = 0  //当前选中的ViewPager页

    var mPresenter: MineQuestionPresenter = MineQuestionPresenter()

    var mAdapter: MineQuestionTypePagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_question_common
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityQuestionCommonBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        // The presenter must hold this view before initData sends the request, or the tab-list
        // result would have nowhere to go.
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding?.mineTvQuestionTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                finish()
            }
        })
        // The adapter starts empty and is attached before setViewPager, so the tab strip binds to
        // a pager that already has an adapter and picks up tabs later through
        // notifyDataSetChanged.
        mAdapter = MineQuestionTypePagerAdapter(supportFragmentManager)
        binding?.mineViewpagerQuestion?.adapter = mAdapter
        // The !! is safe here only because init has just assigned binding.
        binding?.mineCstQuestionTab?.setViewPager(binding?.mineViewpagerQuestion!!)
        binding?.mineCstQuestionTab?.setOnTabSelectListener(object : CustomOnTabSelectListener{

        })
        binding?.mineViewpagerQuestion?.addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurPosition = position
            }
        })
    }

    private fun initData() {
        mPresenter.getQuestionTabList()
    }

    private fun initListener() {
        // setClickWithInterval is used here instead of a plain click listener to open the feedback
        // screen.
        binding?.mineTvQuestionFeedback?.setClickWithInterval {
            Navigator.getInstance().mineNavigator.openQuestionFeedback()
        }
    }

    override fun onGetQuestionTabListSuccess(data: MineQuestionTabListEntity?) {
        // The same adapter instance is attached to the pager again before new data arrives.
        binding?.mineViewpagerQuestion?.adapter = mAdapter
        val list = data?.list
        // A null or empty list leaves the pager and tabs as they were, which on first load means
        // no pages at all.
        if (!list.isNullOrEmpty()) {
            // The offscreen limit is set to the tab count so every page stays alive once created;
            // for example, with 4 tabs the limit is 4 and swiping never rebuilds a page.
            binding?.mineViewpagerQuestion?.setOffscreenPageLimit(list.size)
            mAdapter?.setData(list)
            binding?.mineCstQuestionTab?.notifyDataSetChanged()
            // The tab strip is redrawn from the new adapter data first, then the first tab is
            // selected.
            binding?.mineCstQuestionTab?.setCurrentTab(0)
        }
    }
}
