/*
 * BaseListActivity drives the paging: it calls fetchData with a page number. The presenter answers
 * through onGetFollowListSuccess or onGetFollowListFail, which pass the result to setData or
 * updateFail. A header view holding the total is added once in begin and rewritten on every
 * successful response. Rows are bound by an anonymous adapter built in generateAdapter.
 */
package com.mobile.forummodule.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumMineFollowContract
import com.mobile.forummodule.entity.ForumFollowListEntity
import com.mobile.forummodule.entity.ForumInfoEntity
import com.mobile.forummodule.presenter.ForumMineFollowPresenter

/**
 * The forums the user follows, a page at a time, under their total; a tap opens the forum.
 */
@Route(path = "/forum/mine_follow")
class ForumMineFollowActivity : BaseListActivity<ForumInfoEntity>(), ForumMineFollowContract.View {

    private val mPresenter = ForumMineFollowPresenter()

    /**
     * Inflated once, on first use, with the recycler as the layout parent. It is not attached
     * there, because addHeaderView attaches it.
     */
    private val mTopView by lazy {
        LayoutInflater.from(this).inflate(R.layout.forum_layout_mine_follow_list_top, getRecyclerView(), false)
    }

    override fun begin() {
        mPresenter.init(this)
        mAdapter.addHeaderView(mTopView)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.let {
                Navigator.getInstance().getForumNavigator().openForumDetail(it.fid)
            }
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumInfoEntity, ViewHolder> =
        object : BaseAdapter<ForumInfoEntity>(R.layout.forum_item_follow_list) {
            override fun convert(helper: ViewHolder, item: ForumInfoEntity) {
                helper.setText(R.id.forum_tv_mine_follow_title, item.title)
                // Each count follows its label from the same entity, separated by a space.
                helper.setText(R.id.forum_tv_mine_follow_num, "${item.followName} ${item.fellowNumStr}")
                helper.setText(R.id.forum_tv_mine_follow_comment_num, "${item.discussName} ${item.commentNumStr}")
                // The update dot shows only for forums whose isUpdate is set.
                helper.getView<View>(R.id.forum_v_mine_follow_point).visibility = if (item.isUpdate) View.VISIBLE else View.GONE
                ImageLoadHelp.Builder().load(item.pic, helper.getView<ImageView>(R.id.forum_iv_mine_follow_pic))
            }
        }

    override fun fetchData(page: Int) {
        // Every page asks for PAGE_LIMIT (20) forums.
        mPresenter.getMineFollowForumList(page, PAGE_LIMIT, this)
    }

    override fun onGetFollowListSuccess(data: ForumFollowListEntity?) {
        // The total is shown exactly as the server sends it; a null response shows "0".
        mTopView.findViewById<TextView>(R.id.forum_tv_mine_follow_top_total_num)?.text = data?.total ?: "0"
        // A null response gives a null list, and more pages load only when isNext is exactly true.
        setData(data?.list, data?.isNext == true)
    }

    override fun onGetFollowListFail() {
        updateFail()
    }

    companion object {
        private const val PAGE_LIMIT = 20
    }
}
