/*
 * Shows a bottom sheet of lucky bag notices from one GameLuckyBagNoticeEntity. onCreate loads the
 * icon, sets up the RecyclerView and flattens the entity's activity, lifelong and hot entries into
 * one mixed list for a local BaseMixAdapter. A pinned header shows the section of the first
 * visible row: scroll callbacks pass the adapter to updateHover, which finds that row and hands it
 * to setHover. Taps on item children close the popup and pass the item's type, url or game id to
 * ServiceRegistry.mGameService.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.LuckyBagNoticeAdapter
import com.mobile.commonmodule.adapter.LuckyBagNoticeHotBinder
import com.mobile.commonmodule.adapter.LuckyBagNoticeLifelongBinder
import com.mobile.commonmodule.adapter.LuckyBagNoticeTitleBinder
import com.mobile.commonmodule.entity.GameLuckyBagNoticeActivityEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeHotEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeLifelongEntity

class GameLuckyBagNoticeListPopup(
    private val popupContext: Context,
    private val mEntity: GameLuckyBagNoticeEntity
) : BottomPopupView(popupContext) {

    // Shows the section title of the given item in the pinned header
    private fun setHover(item: Any?) {
        // Each notice entity type maps to its fixed section label. Anything else, including the
        // String title rows in the list and null, maps to an empty label.
        val hover = when (item) {
            is GameLuckyBagNoticeActivityEntity -> {
                "活动公告"
            }
            is GameLuckyBagNoticeHotEntity -> {
                "热门活动"
            }
            is GameLuckyBagNoticeLifelongEntity -> {
                "永恒星辉"
            }
            else -> ""
        }
        // An empty label leaves the header text as it was, so while a title row is first visible
        // the header keeps the previous section.
        if (!TextUtils.isEmpty(hover)) {
            contentView.findViewById<RadiusTextView>(R.id.game_tv_notice_list_hover_title).text =
                hover
        }
    }

    private fun updateHover(adapter: BaseMixAdapter<Any>) {
        // The safe cast gives null if the layout manager is not a LinearLayoutManager, and then
        // nothing changes.
        val firstVisibleItem =
            (contentView.findViewById<RecyclerView>(R.id.game_rcv_notice_list).layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        if (firstVisibleItem != null) {
            val list = adapter.data
            // For an empty list, findFirstVisibleItemPosition returns NO_POSITION (-1). getOrNull
            // turns that, and any index past the data, into null.
            val item = list.getOrNull(firstVisibleItem)
            if (item != null) {
                setHover(item)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_lucky_bag_notice
    }

    override fun onCreate() {
        super.onCreate()

        val mAdapter = BaseMixAdapter<Any>()

        ImageLoadHelp.Builder()
            .setCenterLoad()
            .showError(false)
            .showHolder(false)
            .load(mEntity.img, contentView.findViewById(R.id.game_iv_lucky_bag_notice_icon))

        contentView.findViewById<RecyclerView>(R.id.game_rcv_notice_list).run {

            layoutManager = LinearLayoutManager(popupContext)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets 12dp side insets, and only the last adapter position also
                    // gets a 12dp bottom inset. For example, with 5 items position 4 gets it and
                    // positions 0 to 3 get 0.
                    val position = parent.getChildAdapterPosition(view)
                    outRect.left = 12.dpIntToPx()
                    outRect.right = 12.dpIntToPx()
                    outRect.bottom = if (position == mAdapter.data.size - 1) {
                        12.dpIntToPx()
                    } else {
                        0
                    }
                }
            })
            // Set when a drag starts and cleared at the next idle state, so the idle update runs
            // only after a scroll that began with a user drag.
            var scrolledByUser = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrolledByUser = true
                    }
                    // 用户真正停下来（IDLE）时更新
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolledByUser) {
                        scrolledByUser = false
                        updateHover(mAdapter)
                    }
                }

                // Also updates on every scroll step, whether the user or code moved the list.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateHover(mAdapter)
                }
            })
        }

        with(mAdapter) {

            addItemPresenter(LuckyBagNoticeAdapter())
            addItemPresenter(LuckyBagNoticeHotBinder())
            addItemPresenter(LuckyBagNoticeTitleBinder())
            addItemPresenter(LuckyBagNoticeLifelongBinder())

            // Row order is all activity entries, then the lifelong title and entry, then the hot
            // title, then all hot entries.
            val mDatas = ArrayList<Any>()

            mEntity.activityList?.forEachIndexed { index, it ->
                it.isFirst = index == 0
                // isFirst and isLast mark the ends of the run. With 3 activities, index 0 is first
                // and index 2 is last; a single entry is both.
                it.isLast = index == (mEntity.activityList?.size ?: 0) - 1
                mDatas.add(it)
            }

            mEntity.lifelong?.run {
                // The title row is added even when title is null, as an empty String.
                mDatas.add(this.title ?: "")
                mDatas.add(this)
            }

            // With no activity entries, the hot entries follow the lifelong rows without their own
            // title row.
            if (!mEntity.activityList.isNullOrEmpty() && !mEntity.hotList.isNullOrEmpty()) {
                mDatas.add("热门活动")
            }

            mEntity.hotList?.forEachIndexed { index, it ->
                it.isFirst = index == 0
                it.isLast = index == (mEntity.hotList?.size ?: 0) - 1
                mDatas.add(it)
            }

            setNewData(mDatas)
            // Sets the initial header from the first row. A null first row (empty list) or a
            // String first row leaves it unchanged.
            setHover(mDatas.firstOrNull())
        }

        setDebounceClick(
            contentView.findViewById<View>(R.id.game_iv_lucky_bag_notice_close_mark),
        ) {
            dismiss()
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.game_v_lucky_bag_activity_border -> {
                    // position indexes mAdapter.data. getOrNull plus the type check skip taps
                    // whose row is missing or of another type.
                    val mItem = mAdapter.data.getOrNull(position)
                    // Activity taps need a non-empty type; a null url becomes an empty String.
                    if (mItem != null
                        && mItem is GameLuckyBagNoticeActivityEntity
                        && !TextUtils.isEmpty(mItem.type)
                    ) {
                        dismiss()
                        ServiceRegistry.mGameService.commonAction2(mItem.type ?: "", mItem.url ?: "")
                    }
                }

                R.id.game_v_lucky_bag_hot_action -> {
                    val mItem = mAdapter.data.getOrNull(position)
                    if (mItem != null && mItem is GameLuckyBagNoticeHotEntity) {
                        // A missing gameID or type is passed as an empty String, and inGame is
                        // always false from this list.
                        dismiss()
                        ServiceRegistry.mGameService.checkShowLuckyBagDialog(
                            context = popupContext,
                            id = mItem.gameID ?: "",
                            type = mItem.type ?: "",
                            isResult = mItem.isStatusThree(),
                            inGame = false
                        )
                    }
                }

                R.id.game_cl_lucky_bag_lifelong_root -> {
                    val mItem = mAdapter.data.getOrNull(position)
                    // Unlike activity rows, lifelong taps go on even when type is empty.
                    if (mItem != null && mItem is GameLuckyBagNoticeLifelongEntity) {
                        dismiss()
                        ServiceRegistry.mGameService.commonAction2(mItem.type ?: "", mItem.url ?: "")
                    }
                }
            }
        }

    }

}
