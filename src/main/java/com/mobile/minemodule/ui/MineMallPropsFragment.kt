/*
 * Shows mall props entries as a two-column grid in a list fragment, with pull-to-refresh and
 * load-more turned off. begin runs view setup, then attaches the presenter and starts the first
 * refresh, then sets the click listener. The presenter answers through requestSuccess or
 * requestFail, which hand the list or the failure to the base list. The fragment stays registered
 * on the event bus from setup until onDestroy, and each goods-status event reloads the list. It
 * can also snapshot the activity's content layout into an image file.
 */
package com.mobile.minemodule.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Da
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.ImageSaver
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.event.CommonUpdateGoodsStatusEvent
import com.mobile.commonmodule.utils.ActivityLayoutUtils
import com.mobile.minemodule.adapter.MineMallPropsAdapter
import com.mobile.minemodule.contract.MineMallPropsContract
import com.mobile.minemodule.entity.MineMallPropsRespEntity
import com.mobile.minemodule.entity.MineMallPropstEntity
import com.mobile.minemodule.presenter.MineMallPropsPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MineMallPropsFragment : BaseListFragment<MineMallPropstEntity>(), MineMallPropsContract.View {

    var mPresenter: MineMallPropsPresenter = MineMallPropsPresenter()

    /**
     * Draws the content layout into a screen-sized ARGB_8888 bitmap and saves it with ImageSaver,
     * returning the saved path, or an empty string when the activity has no content layout.
     */
    fun getActivityBg(): String {
        val container: FrameLayout? = ActivityLayoutUtils.getContentLayout(activity)
        if (container != null) {
            val bmp: Bitmap = Bitmap.createBitmap(
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            container.draw(canvas)
            val path: String = ImageSaver.saveBitmap(container.getContext(), bmp)
            return path
        }
        return ""
    }

    override fun generateAdapter(): BaseQuickAdapter<MineMallPropstEntity, ViewHolder> {
        return MineMallPropsAdapter()
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager? {
        return GridLayoutManager(context, 2)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {}

    override fun begin() {
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        getMAdapter().setOnItemClickListener(ItemClickListener(this))
    }

    private fun initData() {
        // The presenter is attached before the first refresh, so it has a view to call back on.
        mPresenter.attachView(this)
        onRefresh()
    }

    private fun initView() {
        // This registration is undone in onDestroy, not onDestroyView, so events can still arrive
        // while the view is torn down.
        EventBus.getDefault().register(this)
        setRefreshEnable(false)
        setLoadMoreEnable(false)

        getMRv().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // Even adapter positions form the left column and odd ones the right. Position 0
                // gets 15dp left, 5dp right and 20dp top; position 3 gets 5dp left, 15dp right and
                // no top. The gap between the two columns is therefore 10dp, and only the first
                // row, positions 0 and 1, gets top spacing.
                val col: Int = position % 2
                outRect.left = Da.dp2px(if (col == 0) 15f else 5f)
                outRect.right = Da.dp2px(if (col == 0) 5f else 15f)
                outRect.bottom = Da.dp2px(21f)
                outRect.top = Da.dp2px(if (position < 2) 20f else 0f)
            }
        })
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // The base class's fetchData runs first, then the presenter requests the same page with
        // this fragment as the view.
        mPresenter.requestData(page, this)
    }

    override fun requestSuccess(datas: MineMallPropsRespEntity) {
        loadSuccess(datas.list, true)
    }

    override fun requestFail(msg: String?) {
        // The list records the failure first, then the presenter's message is shown as a toast.
        loadFail()
        toast(msg)
    }

    override fun toast(s: String?) {
        getToastHelper().showToast(s)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonUpdateGoodsStatusEvent) {
        // Any goods-status change reloads the whole list on the main thread.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
