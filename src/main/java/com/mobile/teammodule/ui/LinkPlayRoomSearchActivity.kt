/*
 * Runs a two-tab room search screen whose pages are both LinkPlayRoomSearchFragment instances
 * built from the same mGid with different mode numbers. The top input view drives everything. A
 * submitted query is stored in mSearchContent and sent only to the fragment on the current page.
 * Typing turns that fragment's refresh and load-more on or off. Changing page swaps the hint and
 * reruns the input's current text on the newly shown fragment. The binding lives from init to
 * onDestroy, so every view access uses null-safe calls.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.mobile.teammodule.R
import com.mobile.teammodule.databinding.TeamActivityLinkPlayRoomSearchBinding

@Route(path = "/team/link_play_room_search")
class LinkPlayRoomSearchActivity: BaseActivity() {

    private var mNameSearchFragment: LinkPlayRoomSearchFragment? = null
    private var mNumSearchFragment: LinkPlayRoomSearchFragment? = null
    private val mFragmentList = ArrayList<Fragment>()
    var binding: TeamActivityLinkPlayRoomSearchBinding? = null
    var mSearchContent = ""

    /**
     * Filled by ARouter from the "team_gid" extra during inject; stays "" when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "team_gid")
    var mGid: String = ""

    override fun getLayoutId(): Int {
        return R.layout.team_activity_link_play_room_search
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = TeamActivityLinkPlayRoomSearchBinding.bind(contentView)

        // Must run before initView, because setViewPager reads mGid when creating both fragments;
        // moved later, both would be built with "".
        ARouter.getInstance().inject(this)


        initView()
        initListener()
        initData()
    }

    private fun initData() {

    }
    private fun initListener() {
        binding?.teamSearchTopInputView?.searchCallBack = {
            searchAction(it)
        }
        binding?.teamSearchTopInputView?.backCallBack = {
            finish()
        }

        // The pager's current index selects from mFragmentList; if the binding is already null,
        // page 0 is used.
        binding?.teamSearchTopInputView?.inputCallBack = {
            val curFragment = mFragmentList[this.binding?.teamSearchViewPager?.currentItem ?: 0] as? LinkPlayRoomSearchFragment

            setRefreshAndLoadMoreEnable(it, curFragment)
        }
    }

    private fun initView() {
        binding?.teamSearchTopInputView?.setHint(getString(R.string.team_link_play_room_search_hint_name))
        setViewPager()
    }


    /**
     * An empty query only shows a toast and leaves mSearchContent and the shown results unchanged.
     * Otherwise the query goes to the visible page alone; the other page picks it up in
     * viewPagerChanged when it is selected.
     */
    private fun searchAction(it: String) {
        if (!TextUtils.isEmpty(it)){
            KeyboardUtils.hideSoftInput(this)
            binding?.teamSearchTopInputView?.setSearchContent(it)
            mSearchContent = it
            val curFragment = mFragmentList[this.binding?.teamSearchViewPager?.currentItem ?: 0] as? LinkPlayRoomSearchFragment
            curFragment?.search(mSearchContent)
        }else{
            toast(getString(R.string.team_room_search_content_empty))
        }
    }

    /**
     * Non-empty text enables refresh and load-more, empty text disables them; a null fragment is
     * ignored.
     */
    private fun setRefreshAndLoadMoreEnable(
        it: String,
        curFragment: LinkPlayRoomSearchFragment?
    ) {
        if (!TextUtils.isEmpty(it)){
            curFragment?.setRefreshAndLoadMoreEnable(true)
        }else{
            curFragment?.setRefreshAndLoadMoreEnable(false)
        }
    }

    private fun setViewPager() {
        // Mode 2 sits at index 0 and mode 1 at index 1, matching the tab titles added below, so
        // the add order here and in tabList must stay aligned.
        mNameSearchFragment = LinkPlayRoomSearchFragment.newInstance(mGid, 2)
        mNumSearchFragment = LinkPlayRoomSearchFragment.newInstance(mGid, 1)

        mNameSearchFragment?.let { mFragmentList.add(it) }
        mNumSearchFragment?.let { mFragmentList.add(it) }

        val tabList = ArrayList<String>()
        tabList.add(getString(R.string.team_room_search_room_name))
        tabList.add(getString(R.string.team_room_search_room_num))
        val tabs: Array<String> = tabList.toTypedArray()
        binding?.teamSearchSlidingTabLayout?.let {
            it.setViewPager(binding?.teamSearchViewPager, tabs, this, mFragmentList)

            it.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {

                }

                override fun onTabReselect(position: Int) {
                }
            })
        }

        val mAdapter = CommonFragmentListPagerAdapter(supportFragmentManager, mFragmentList)
        binding?.teamSearchViewPager?.adapter = mAdapter
        // With only two pages, this keeps both fragments alive while switching between tabs.
        binding?.teamSearchViewPager?.offscreenPageLimit = 2

        binding?.teamSearchViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewPagerChanged(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Picks the hint by comparing the fragment's reference with mNumSearchFragment, so position 1
     * gets the number hint and position 0 gets the name hint. The query is reread from the input
     * view rather than the last submission, so text typed but not submitted is also searched.
     */
    private fun viewPagerChanged(position: Int) {
        val curFragment = mFragmentList[position] as? LinkPlayRoomSearchFragment
        if (mNumSearchFragment == curFragment){
            binding?.teamSearchTopInputView?.setHint(getString(R.string.team_link_play_room_search_hint_num))
        }else{
            binding?.teamSearchTopInputView?.setHint(getString(R.string.team_link_play_room_search_hint_name))
        }

        mSearchContent = binding?.teamSearchTopInputView?.getSearchContent() ?: ""

        if (!TextUtils.isEmpty(mSearchContent) && curFragment != null){
            curFragment.search(mSearchContent)
        }

        setRefreshAndLoadMoreEnable(mSearchContent, curFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so any late callback finds a null binding and does
        // nothing.
        binding = null
    }
}
