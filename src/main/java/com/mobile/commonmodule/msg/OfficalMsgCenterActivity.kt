/*
 * Shows a paged list of message entries and opens a target screen when certain entries are tapped.
 * The paged list comes from the base list activity, and the entries come from a MessagePresenter
 * through the MessageContract.View callbacks. Paging uses a cursor. loadPage sends the stored
 * cursor together with the page number, and onDataLoaded replaces the cursor with the response's
 * lastId. Each later request therefore depends on the previous response having arrived.
 */
package com.mobile.commonmodule.msg

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.ListPageConfig
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.SimpleTitleAction
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.navigator.Navigator

@Route(path = "/common/system_msg")
class OfficalMsgCenterActivity : BaseListActivity<MessageEntity>(), MessageContract.View {

    // Cursor sent with each request; reset on the first page, updated from each response
    var page: Int = 0

    val presenter = MessagePresenter()

    lateinit var mTitleView: TitleView

    override fun createAdapter(): BaseQuickAdapter<MessageEntity, ViewHolder> {
        return OfficalCenterMsgAdapter()
    }

    /**
     * Refreshing only happens through initData's onRefresh call, since the user cannot pull to
     * refresh.
     */
    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    /**
     * The view is set up before the presenter is attached and the first load is triggered.
     */
    override fun initialize() {
        initView()
        initData()
        bindItemClick()
    }

    private fun initData() {
        presenter.attachView(this)
        onRefresh()
    }

    private fun bindItemClick() {
        // Only types 9 and 8 navigate, each through a different navigator with the entry's target.
        // Taps on other types, or on items that are not MessageEntity, do nothing.
        this.getListAdapter().setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, i ->
            val msg = adapter.data[i] as? MessageEntity
            msg?.let {
                if (msg.type == 9) {
                    Navigator.getInstance().getMessageNavigator().open(msg.target)
                } else if (msg.type == 8) {
                    Navigator.getInstance().getCommonNavigator().openDetail(msg.target)
                }
            }
        })
    }

    private fun initView() {
        setNoMoreDataText(getString(com.mobile.commonmodule.R.string.game_system_msg_no_more))

        window.setBackgroundDrawable(ColorDrawable(resources.getColor(com.mobile.commonmodule.R.color.color_f5f6fa)))
        mTitleView = TitleView(this)
        mTitleView.setAction(object : SimpleTitleAction() {
            override fun onLeftClick(view: View) {
                super.onLeftClick(view)
                finish()
            }
        })
        mTitleView.setCenterTitle(getString(com.mobile.commonmodule.R.string.game_system_msg_title))
        // Index 0 places the title bar above the list in the root layout.
        getRootLayout().addView(mTitleView, 0)

        getRecyclerView().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the first item gets a top inset. Every item gets a 10dp bottom inset, so
                // consecutive cards are 10dp apart rather than 20dp.
                outRect.top = SizeUtils.dp2px(if (parent.getChildAdapterPosition(view) == 0) 10f else 0f)
                outRect.bottom = SizeUtils.dp2px(10f)
                outRect.left = SizeUtils.dp2px(10f)
                outRect.right = SizeUtils.dp2px(10f)
            }
        })
    }

    override fun loadPage(page: Int) {
        super.loadPage(page)
        // Starting over from the first page clears the cursor, so stale positions from an earlier
        // listing are not reused.
        if (page == ListPageConfig.firstPage()) {
            this.page = 0
        }
        presenter.getMessageList(this.page, page, this)
    }

    override fun onDataLoaded(datas: MessageListData) {
        // This lastId becomes the cursor that the next loadPage call sends.
        page = datas.lastId
        handleData(datas.list, true)
    }

    override fun onRequestFailed(msg: String?) {
        hideLoading()
        showToast(msg)
    }

    /**
     * Messages are routed to the load helper's error state instead of a toast.
     */
    override fun showToast(msg: String?) {
        getLoadHelper().onError(msg)
    }

    /**
     * The null check skips customising when the base class supplies no empty view.
     */
    override fun showEmpty(emptyView: EmptyView?) {
        if (emptyView != null) {
            emptyView.setEmpty(com.mobile.commonmodule.R.mipmap.common_ic_nomsg, getString(com.mobile.commonmodule.R.string.game_msg_empty_title),getString(com.mobile.commonmodule.R.string.game_msg_empty_subtitle) )
        }
    }
}
