/*
 * Shows a search box above two tabbed pages of search results and sends each search to the page in
 * view. init binds the view and runs the ARouter injection, then builds the pager and listeners.
 * mFragmentList must be filled before viewPagerChanged reads from it. Submitting the input or
 * switching pages sends the current text to the visible fragment's search and sets the hint for
 * that page. The binding is cleared in onDestroy, so every view access uses null-safe calls.
 */
package com.mobile.socialmodule.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.socialmodule.R
import com.mobile.socialmodule.databinding.SocialActivityAddFriendSearchResultBinding

@Route(path = "/social/social_add_friend_search_result")
class SocialAddFriendSearchActivity : BaseActivity() {

    /**
     * Set in init and cleared in onDestroy, so it is null outside that span.
     */
    var binding: SocialActivityAddFriendSearchResultBinding? = null

    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Created on first access; setViewPager places it at index 0, so it backs the first tab.
     */
    val nickFragment: SocialAddFriendSearchResultFragment by lazy {
        SocialAddFriendSearchResultFragment.newInstance("1")
    }

    /**
     * Sits at index 1; viewPagerChanged compares pages against this exact instance to choose the
     * hint.
     */
    val idFragment: SocialAddFriendSearchResultFragment by lazy {
        SocialAddFriendSearchResultFragment.newInstance("2")
    }


    /************************
     * 页面生命周期
     ****************/
    override fun getLayoutId(): Int {
        return R.layout.social_activity_add_friend_search_result
    }

    override fun init(savedInstanceState: Bundle?) {

        binding = SocialActivityAddFriendSearchResultBinding.bind(contentView)
        //ARouter依赖注入
        ARouter.getInstance().inject(this)

        // initView must run first: it fills mFragmentList, which searchAction and viewPagerChanged
        // index by page.
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }



    /************************
     * 初始化操作
     ************************/

    private fun initData() {
    }

    private fun initListener() {

        // A submitted search is sent to the page in view, and the back action closes the screen.
        binding?.socialSivAddFriendSearchInput?.searchCallBack = {
            searchAction(it)
        }
        binding?.socialSivAddFriendSearchInput?.backCallBack = {
            finish()
        }
        binding?.socialSivAddFriendSearchInput?.inputCallBack = {
        }
    }

    private fun initView() {

        // 初始化viewpager
        setViewPager()

        // 初始化 位置内容
        viewPagerChanged(binding?.socialVpAddFriendSearchPager?.currentItem ?: 0)

        // 输入框固定从左到右输入，并获取焦点
        binding?.socialSivAddFriendSearchInput?.getContentView()?.let {
            it.textDirection = View.TEXT_DIRECTION_LTR
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
        }
    }


    private fun searchAction(content: String) {

        KeyboardUtils.hideSoftInput(this)
        // Takes the fragment on the current page, or index 0 once the binding is gone; if that
        // entry is not a result fragment, the safe cast makes the search a no-op.
        val fragment =
            mFragmentList[binding?.socialVpAddFriendSearchPager?.currentItem ?: 0] as? SocialAddFriendSearchResultFragment
        fragment?.search(content)
    }

    private fun setViewPager() {

        mFragmentList.add(nickFragment)
        mFragmentList.add(idFragment)

        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.social_add_friend_search_result_nick))
        titles.add(getString(R.string.social_add_friend_search_result_id))
        val tabs = titles.toTypedArray()

        binding?.socialStbAddFriendSearchTab?.setViewPager(
                binding?.socialVpAddFriendSearchPager,
                tabs,
                this,
                mFragmentList
        )

        val pagerAdapter = CommonFragmentListPagerAdapter(supportFragmentManager,mFragmentList)
        binding?.socialVpAddFriendSearchPager?.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        binding?.socialVpAddFriendSearchPager?.offscreenPageLimit = 2
        binding?.socialVpAddFriendSearchPager?.addOnPageChangeListener(object :
            DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Switching tabs reruns the current text as a search on the page just shown.
                viewPagerChanged(position)
                searchAction(binding?.socialSivAddFriendSearchInput?.getSearchContent() ?: "")
            }
        })

    }

    private fun viewPagerChanged(position: Int) {
        // For example, position 1 holds idFragment and gets the id hint, while position 0 gets the
        // nick hint.
        val type =
            if (idFragment == mFragmentList[position])
                getString(R.string.social_add_friend_search_hint_id)
            else
                getString(R.string.social_add_friend_search_hint_nick)
        binding?.socialSivAddFriendSearchInput?.setHint(type)
        searchAction(binding?.socialSivAddFriendSearchInput?.getSearchContent() ?: "")
    }
}
