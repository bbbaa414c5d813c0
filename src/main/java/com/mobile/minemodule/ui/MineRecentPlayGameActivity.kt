/*
 * Shows the user's recently played games as a four-column grid and lets them delete entries in an
 * edit mode. The paged list machinery comes from BaseListActivity: fetchData asks the presenter
 * for a page, and the presenter reports back through getSuccess, getFail or deleteSuccess. The
 * edit flag is held both here and in the adapter, and the two are kept in step on every toggle.
 * updateEditStatus then refreshes the title button. A tap on an item opens that game, and in edit
 * mode the item's delete icon asks the presenter to remove it.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineRecentPlayGameAdapter
import com.mobile.minemodule.contract.MineRecentPlayGameContract
import com.mobile.minemodule.presenter.MineRecentPlayPresenter
import kotlin.math.roundToInt

/**
 * 描述:最近游戏
 */
@Route(path = "/mine/recent_play_game")
class MineRecentPlayGameActivity : BaseListActivity<MyGameItemEntity>(), MineRecentPlayGameContract.View {

    /**
     * Title bar whose right-hand text acts as the Edit/Finish toggle and whose left icon closes
     * the screen.
     */
    val mTopView: TitleView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.mine_index_recent_title))
        }
    }

    /**
     * Inflated against rootView only to get layout params; initView attaches it. Clicking it opens
     * the full my-game list.
     */
    val mBottomView by lazy {
        LayoutInflater.from(this).inflate(R.layout.forum_layout_recent_play_game_bottom, rootView, false)
    }

    /**
     * Must be bound to this view through init before any fetch, which is why initData calls init
     * before onRefresh.
     */
    var mPresenter: MineRecentPlayPresenter = MineRecentPlayPresenter()

    //上一次请求返回的数据，加载后续页时用于取分页参数
    var entity: MineMyGameRespEntity? = null

    //是否处于编辑状态
    var isEditStatus = false

    /**
     * Views are built first so that the title bar and list exist before the first refresh and
     * before listeners are attached.
     */
    override fun begin() {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPresenter.init(this)
        onRefresh()
    }

    private fun initListener() {
        mBottomView.setOnSingleClickListener {
            Navigator.getInstance().getMineNavigator().openMyGame()
        }
        // The right-title action flips edit mode. The flag is copied into the adapter so each cell
        // can show or hide its delete icon. A full notifyDataSetChanged makes every visible cell
        // rebind.
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                (mAdapter as? MineRecentPlayGameAdapter)?.let {
                    isEditStatus = !isEditStatus
                    it.isEditStatus = isEditStatus
                    updateEditStatus()
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.data[position] as MyGameItemEntity).let {
                // A missing gid is passed as an empty string rather than skipping the navigation.
                Navigator.getInstance().getGameNavigator().openGame(it.gid ?: "")
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            (mAdapter.data[position] as MyGameItemEntity).let {
                when (view.id) {
                    // Only the delete icon is handled. The item leaves the list only after the
                    // presenter reports deleteSuccess.
                    R.id.mine_iv_recent_play_game_icon_delete -> {
                        mPresenter.delete(it)
                    }
                }
            }
        }
    }

    private fun initView() {
        rootView.addView(mTopView, 0)
        rootView.addView(mBottomView)

        //在底部按钮上方加一条阴影线
        addContentView(ImageView(this).apply {
            setBackgroundResource(R.mipmap.common_ic_shadow_line)
        }, FrameLayout.LayoutParams(-1, 5.dpIntToPx()).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 48.dpIntToPx()
        })

        //设置TopView文字颜色
        mTopView.getRightTextView().setTextColor(
            AppCompatResources.getColorStateList(this, R.color.mine_color_recent_play_edit_text)
        )
        updateEditStatus()

        //设置列表item的间隔
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Splits the width so that each of the four columns gets the same total horizontal
            // inset, 17dp (16+10+3×14 over 4). Per column, left = 16 − 3·col, giving left/right
            // pairs of 16/1, 13/4, 10/7 and 7/10. Adjacent columns therefore meet with a 14dp gap,
            // and the outer edges get 16dp and 10dp.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val space = 14.dpIntToPx()
                val startEdge = 16.dpIntToPx()
                val endEdge = 10.dpIntToPx()
                //每列平均分到的左右间距之和
                val rectValue = (endEdge + startEdge + 3 * space) * 1.0f / 4
                val value = startEdge + position % 4 * (space - rectValue)
                outRect.left = value.roundToInt()
                outRect.right = (rectValue - value).roundToInt()

                outRect.bottom = 9.dpIntToPx()
                // Only the first row, positions 0 to 3, gets top padding.
                outRect.top = if (position < 4) 6.dpIntToPx() else 0
            }
        })
    }

    private fun updateEditStatus() {
        // The toggle is disabled while the list is empty, so edit mode cannot be entered with
        // nothing to delete.
        mTopView.getRightTextView().isEnabled = !mAdapter.data.isNullOrEmpty()
        mTopView.setRightTitle(
            if (isEditStatus)
                getString(R.string.common_finish)
            else
                getString(R.string.mine_recent_play_game_edit)
        )
    }

    override fun generateAdapter(): BaseQuickAdapter<MyGameItemEntity, ViewHolder> = MineRecentPlayGameAdapter()

    override fun generateLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(
        this, 4
    )

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.apply {
            setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))

            setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            // The empty view's action button opens the login screen.
            setRetryCallback {
                Navigator.getInstance().getLoginNavigation().open()
            }
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // The first page sends "0". Later pages send the score from the previous response as a
        // cursor, falling back to "0" if none has arrived yet.
        mPresenter.getData(page, if (page == PageIndicator.START) {"0"} else {entity?.score ?: "0"})
    }

    override fun getFail() {
        updateFail()
    }

    override fun getSuccess(data: MineMyGameRespEntity) {
        entity = data
        // The whole response is kept so the next page can read its score.
        setData(entity?.list, true)
        updateEditStatus()
    }

    override fun deleteSuccess(item: MyGameItemEntity) {
        mAdapter.removeItem(item)
        mAdapter.notifyDataSetChanged()

        // Deleting the last visible item leaves edit mode and reloads from the first page. If more
        // items exist they appear; otherwise the empty view shows.
        if (mAdapter.data.isNullOrEmpty()) {
            isEditStatus = false
            (mAdapter as? MineRecentPlayGameAdapter)?.isEditStatus = false
            onRefresh()
        }
    }
}
