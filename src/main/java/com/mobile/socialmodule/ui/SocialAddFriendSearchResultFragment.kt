/*
 * Lists users that match a search text, for a type passed in when the fragment is created. Hosting
 * code calls search with the text, which stores it in mSearchContent and refreshes. fetchData then
 * sends the page, the type and the stored text to SocialSearchFriendsPresenter, and getSuccess
 * passes the results to the base list. Nothing loads until search is called with non-empty text.
 */
package com.mobile.socialmodule.ui

import android.os.Bundle
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.SocialAddFriendSearchAdapter
import com.mobile.socialmodule.contract.SocialSearchFriendsContract
import com.mobile.socialmodule.entity.SocialSearchFriendItemEntity
import com.mobile.socialmodule.presenter.SocialSearchFriendsPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil

class SocialAddFriendSearchResultFragment : BaseListFragment<SocialSearchFriendItemEntity>(), SocialSearchFriendsContract.View {

    companion object{
        /**
         * The type is stored in the arguments bundle under "type", where mType reads it lazily.
         */
        fun newInstance(type: String): SocialAddFriendSearchResultFragment{
            val fragment = SocialAddFriendSearchResultFragment()
            val data = Bundle()
            data.putString("type", type)
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * Resolves to "2" when the key is missing, and to null when there are no arguments, in which
     * case fetchData sends "".
     */
    private val mType by lazy {
        arguments?.getString("type", "2")
    }

    /**
     * Only search writes this value, and fetchData reads it for every page.
     */
    var mSearchContent = ""

    var searchPresenter: SocialSearchFriendsPresenter = SocialSearchFriendsPresenter()

    private fun initListener(){
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.apply {
                Navigator.getInstance().mineNavigator.openUserHome(uid ?: "")
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]

            when(view.id) {
                // Friends get their home page opened. Anyone else goes through SocialOperateUtil
                // with code 12, which reports add-friend event "4" from its trailing block.
                R.id.social_tv_add_friend_search_status_stroke -> {
                    if (item.isFriend){
                        Navigator.getInstance().mineNavigator.openUserHome(item.uid ?: "")
                    }else{
                        SocialOperateUtil.operate(requireContext(),
                            12,
                            item.uid ?: "",
                            item.nickname){
                            AnalyticEventUploadUtils.uploadAddFriendEvent("4")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only binds the presenter and listeners; there is no first request here.
     */
    override fun begin() {
        searchPresenter.init(this)
        initListener()
    }

    override fun getSuccess(datas: MutableList<SocialSearchFriendItemEntity>?) {
        setData(datas, true)
    }

    override fun beginBeforeRequest() = false

    override fun generateAdapter(): BaseQuickAdapter<SocialSearchFriendItemEntity, ViewHolder> = SocialAddFriendSearchAdapter()

    override fun getFail() {
        updateFail()
    }

    override fun initShowLoading() = false

    /**
     * The empty view shows the no-user text and hides its sub text.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyText(getString(R.string.social_search_user_empty))
        emptyView?.setSubTextVisibility(false)
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)

        searchPresenter.getData(
            page,
            mType ?: "",
            mSearchContent)
    }

    /**
     * Calls are ignored while the fragment is not added. Empty text is still stored, but it gets a
     * toast instead of a refresh, so the previous results stay on screen. For example, search("")
     * keeps the old list and shows the empty tip.
     */
    fun search(content: String){
        if (!isAdded){
            return
        }

        mSearchContent = content

        if (!TextUtils.isEmpty(content)){
            onRefresh()
        }else{
            toast(getString(R.string.social_add_friend_search_empty_tip))
        }
    }
}
