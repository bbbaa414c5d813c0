/*
 * Shows a paged, refreshable list of user entries with a header tip. The presenter loads each page
 * and calls back getSuccess or fail. Tapping a row opens that user's profile. Tapping the remove
 * button sends a relation operation through the social service, and its callback drops the row.
 * After each load or failure, the status view is resized so it fills the space below the header.
 */
package com.mobile.socialmodule.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.SocialBlackListAdapter
import com.mobile.socialmodule.contract.SocialBlackListContract
import com.mobile.socialmodule.entity.SocialBlackItemEntity
import com.mobile.socialmodule.entity.SocialBlackListRespEntity
import com.mobile.socialmodule.presenter.SocialBlackListPresenter

@Route(path = "/social/black_list")
class SocialBlackListActivity : BaseListActivity<SocialBlackItemEntity>(),
    SocialBlackListContract.View {

    /**
     * Bound to this view in initData, before the first onRefresh. From then on, fetchData forwards
     * every page request to it.
     */
    var presenter: SocialBlackListPresenter = SocialBlackListPresenter()

    /** 顶部栏 */
    val mTopView: TitleView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.social_black_list_title))
        }
    }

    /**
     * Inflated with rootView only for layout params and not attached. The adapter takes it via
     * setHeaderView, and it stays hidden until the first successful load.
     */
    val mHeadView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.social_layout_black_list_head, rootView, false)
    }

    override fun generateAdapter(): BaseQuickAdapter<SocialBlackItemEntity, ViewHolder> {
        return SocialBlackListAdapter()
    }

    override fun useMaterialHeader(): Boolean = true

    /**
     * initData must follow initView, because onRefresh can deliver results that touch the header
     * and adapter set up there.
     */
    override fun begin() {
        initView()
        initData()
        initListener()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        rootView.addView(mTopView, 0)
        mAdapter.setHeaderView(mHeadView)
        mHeadView?.setVisibleReturn(false)
        // Skips adding the decoration when one is already there, so a repeated initView cannot
        // stack offsets.
        if (mRecyclerView.itemDecorationCount <= 0) {
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adapter positions count header rows, so they are subtracted. With one
                    // header, the first data row at adapter position 1 becomes 0 and gets a 7dp
                    // top gap. The header itself becomes -1 and gets none.
                    val position = parent.getChildAdapterPosition(view) -
                            mAdapter.headerLayoutCount
                    outRect.top = if (position == 0) dpIntToPx(7) else 0
                }
            })
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        presenter.init(this)
        onRefresh()
    }

    /**
     * 初始化事件监听
     */
    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position)
            if (item != null) {
                Navigator.getInstance().getMineNavigator().openUserProfile(item.userId().orEmpty())
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data.getOrNull(position)
            when (view.id) {
                R.id.social_tv_black_list_remove -> {
                    ServiceRegistry.mSocialService.socialRelationShipOperate(this,
                        10,
                        item?.userId().orEmpty()) {
                        // Runs when the operation's callback fires. The row is found again by user
                        // id rather than by the clicked position, so the right row goes even if
                        // the list changed meanwhile.
                        removeItem(item?.userId().orEmpty())
                    }
                }
                else -> Unit
            }
        }
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })
    }

    private fun removeItem(userId: String) {
        val position = mAdapter.data.indexOfFirst { userId == it.userId() }
        if (position != -1) {
            mAdapter.remove(position)
        }
        // Once the last row is gone, the list reloads from the start instead of staying blank.
        if (mAdapter.data.isEmpty()) {
            onRefresh()
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        presenter.getData(page)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyText(getString(R.string.social_black_list_empty_tip))
        emptyView?.setSubTextVisibility(false)
    }

    override fun getSuccess(data: SocialBlackListRespEntity) {
        setData(data.list(), true)
        mHeadView?.setVisibleReturn(true)
        mHeadView?.findViewById<TextView>(R.id.social_tv_black_list_head_tip)?.text = data.tip()
        updateEmptyHeight()
    }

    override fun fail() {
        updateFail()
        updateEmptyHeight()
    }

    private fun updateEmptyHeight()  {
        // Posting waits until the tip view has been laid out, so the header height is real. For
        // example, a 1200px list with a 200px header gives the status view 1000px.
        mHeadView?.findViewById<TextView>(R.id.social_tv_black_list_head_tip)?.post {
            setStatusViewHeight(mRecyclerView.height - mHeadView.height)
        }
    }

}
