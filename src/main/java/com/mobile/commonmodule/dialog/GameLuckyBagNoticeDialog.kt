/*
 * Shows a dialog with an icon and one list that mixes activity notices, an optional section header
 * string and hot-game entries, each type drawn by its own item provider in a shared mixed adapter.
 * Construction sets up views, then builds the list data, then wires listeners. The item
 * decoration, scroll listener, click handler and hover title all read the same adapter data by
 * position. A fixed title above the list follows the type of the first visible item while
 * scrolling.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorio.paas.GameLuckyBagNoticeActivityProvider
import com.zennorio.paas.GameLuckyBagNoticeHotProvider
import com.zennorio.paas.GameLuckyBagNoticeTitleProvider
import com.zennorio.paas.ServiceFactory
import com.mobile.basemodule.utils.dpToPx
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLuckyBagNoticeActivityEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeHotEntity

@Deprecated("部分场景下出现底部显示不全")
class GameLuckyBagNoticeDialog(context: Context, private var mEntity: GameLuckyBagNoticeEntity) : BaseAlertDialog(context) {

    /**
     * Holds activity entities, at most one String header and hot entities, in that order.
     */
    private val adapter =  BaseMixAdapter<Any>()

    /**
     * initView attaches the adapter before initData fills it, so setNewData goes to an adapter
     * already bound to the RecyclerView.
     */
    init {
        initView()
        initData()
        initListeners()
    }

    private fun initListeners() {
        rootView.findViewById<View>(R.id.game_iv_lucky_bag_notice_close_mark).onSingleClick {
            dismissDialog()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.game_v_lucky_bag_activity_border) {
                val data = adapter.data.getOrNull(position)
                if(data is GameLuckyBagNoticeActivityEntity) {
                    // An activity with a null or empty url is ignored and the dialog stays open.
                    if(!TextUtils.isEmpty(data.url)) {
                        dismissDialog()
                        ServiceFactory.gameService.openUrl(
                            data.url.orEmpty(),
                            data.title.orEmpty()
                        )
                    }
                }
            } else if(view.id == R.id.game_v_lucky_bag_hot_action) {
                val data = adapter.data.getOrNull(position)
                if(data is GameLuckyBagNoticeHotEntity) {
                    dismissDialog()
                    // The game is started after dismissal with the entity's id, name and type, and
                    // false as the last argument.
                    ServiceFactory.gameService.startGame(
                        context, data.gameId.orEmpty(), data.gameName.orEmpty(), data.gameType, false
                    )
                }
            }
        }
    }

    private fun initView() {
        backgroundCancel = true

        ImageLoadHelp.Builder()
            .setCenterLoad()
            .showError(false)
            .showHolder(false)
            .load(mEntity.icon, rootView.findViewById<ImageView>(R.id.game_iv_lucky_bag_notice_icon))

        val rcvNotices =  rootView.findViewById<RecyclerView>(R.id.game_rcv_notice_list)
        rcvNotices.layoutManager = LinearLayoutManager(rcvNotices.context)
        rcvNotices.adapter = adapter
        rcvNotices.addItemDecoration(object : RecyclerView.ItemDecoration(){

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item gets 12dp on both sides, and only the last adapter position gets a
                // 12dp bottom inset, so with 5 items only position 4 has one.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = 12.dpToPx()
                outRect.right = 12.dpToPx()
                outRect.bottom = if(position == adapter.data.size - 1) {
                    12.dpToPx()
                } else {
                    0
                }
            }
        })
        rcvNotices.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            // Set on a user drag so the idle state that follows a drag refreshes the title once
            // more, in addition to the refresh on each scroll step.
            private var dragged:Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragged = true
                }
                if(newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                    dragged = false
                    refreshHoverTitle()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refreshHoverTitle()
            }
        })
    }

    private fun updateHoverTitle(entity: Any?) {
        // A String header row falls into the else branch, so it leaves the current title
        // unchanged.
        val title = when (entity) {
            is GameLuckyBagNoticeHotEntity -> {
                "热门活动"
            }
            is GameLuckyBagNoticeActivityEntity -> {
                "活动公告"
            }
            else -> {
                ""
            }
        }
        if(!TextUtils.isEmpty(title)) {
            rootView.findViewById<RadiusTextView>(R.id.game_tv_notice_list_hover_title)
                .setText(title)
        }
    }

    // The hover title follows the first visible item of the list
    private fun refreshHoverTitle() {
        val rcvNotices =  rootView.findViewById<RecyclerView>(R.id.game_rcv_notice_list)
        // If the layout manager is not a LinearLayoutManager, -1 is used, getOrNull returns null
        // and the title is not touched.
        val firstVisible =  (rcvNotices.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        adapter.data.getOrNull(firstVisible)?.let { updateHoverTitle(it) }
    }

    private fun initData() {
        adapter.addItemProvider(GameLuckyBagNoticeActivityProvider())
        adapter.addItemProvider(GameLuckyBagNoticeTitleProvider())
        adapter.addItemProvider(GameLuckyBagNoticeHotProvider())
        val data = ArrayList<Any>()
        // Marks each activity's position within its section: for 3 activities, index 0 gets
        // isFirst and index 2 gets isLast. getEntity() returns this same mEntity.
        mEntity.activityList?.forEachIndexed{ i, e ->
            e.isFirst = i == 0
            e.isLast = i == (getEntity().activityList?.size ?: 0) - 1
            data.add(e)
        }
        // The header string is added only when both lists are non-empty, so it always sits between
        // the two sections.
        if(mEntity.activityList.isNullOrEmpty().not() && mEntity.hotList.isNullOrEmpty().not()) {
            data.add("热门活动")
        }
        mEntity.hotList?.forEachIndexed{ i, e ->
            e.isFirst = i == 0
            e.isLast = i == (getEntity().hotList?.size ?: 0) - 1
            data.add(e)
        }
        adapter.setNewData(data)
        // Sets the starting title from the first item; with empty data this passes null and the
        // title stays as it is.
        updateHoverTitle(data.firstOrNull())
    }

    override fun getLayoutId(): Int {
        return R.layout.game_dialog_lucky_bag_notice
    }

    fun getEntity(): GameLuckyBagNoticeEntity {
        return mEntity
    }

    /**
     * Only replaces the field; the list built in init is not rebuilt from the new entity.
     */
    fun setEntity(entity: GameLuckyBagNoticeEntity) {
        this.mEntity = entity
    }

    fun getAdapter(): BaseMixAdapter<Any> {
        return adapter
    }
}
