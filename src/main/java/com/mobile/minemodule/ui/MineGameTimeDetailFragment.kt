/*
 * Shows a scrollable list of game-time detail rows of several entity types, loaded in one request
 * through MineGameTimeDetailPresenter and drawn by a mixed adapter with one item presenter per row
 * type. begin sets up spacing and child-click handling, then binds the presenter and starts the
 * first refresh, whose result comes back through requestSuccess or requestFail. Action buttons set
 * refreshOnResume before navigating away, so the list reloads once in onVisible. A bottom sheet
 * for timed-out temp gold keeps its binding in a field, which the presenter's requestTimeOutList
 * callbacks then fill. Question icons open a popup anchored to the icon, with its pointer flipped
 * by the free space under the anchor.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.commonmodule.utils.showAtAnchor
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.GameTimeDetailTimeAdapter
import com.mobile.minemodule.adapter.GameTimeDetailTopAdapter
import com.mobile.minemodule.adapter.GameTimeFreelyAdapter
import com.mobile.minemodule.adapter.MineGameTimeDetailTimeItemGoldPresenter
import com.mobile.minemodule.adapter.MineTimeOutTempGoldAdapter
import com.mobile.minemodule.contract.MineGameTimeDetailContract
import com.mobile.minemodule.databinding.MineDialogTimeoutTempGoldDetailBinding
import com.mobile.minemodule.entity.MineGameTimeDetailActionEntity
import com.mobile.minemodule.entity.MineGameTimeDetailFreelyItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeGoldItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTopEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldItemEntity
import com.mobile.minemodule.presenter.MineGameTimeDetailPresenter
import com.mobile.minemodule.utils.WelfareUtils

class MineGameTimeDetailFragment : BaseListFragment<Any>(), MineGameTimeDetailContract.View {

    var mPresenter = MineGameTimeDetailPresenter()
    /**
     * Null when the fragment has no arguments, and false when the "tag" key is absent. Only an
     * explicit true turns on the one-time scroll to the first gold row.
     */
    private val scrollToGold: Boolean? by lazy {
        arguments?.getBoolean("tag", false)
    }

    /**
     * Kept so the click span in the bottom tip can close the sheet after it navigates.
     */
    var timeoutLisView: BasePopupView? = null
    /**
     * Set in each new sheet's onCreate, so it always points at the most recently created sheet.
     * The timeout-list callbacks write into whatever this holds.
     */
    var timeoutDialogBinding: MineDialogTimeoutTempGoldDetailBinding? = null

    companion object {
        /**
         * Stores toGold under the same "tag" key that scrollToGold reads.
         */
        fun newInstance(toGold: Boolean) = MineGameTimeDetailFragment().apply {
            arguments = Bundle().apply {
                putBoolean("tag", toGold);
            }
        }

    }

    /**
     * Set to true before any left or right action navigates away. onVisible reads it and clears
     * it.
     */
    var refreshOnResume = false
    /**
     * The presenter is bound before onRefresh, so the request that reaches mPresenter.requestData
     * through fetchData already has this view.
     */
    private fun initData() {
        mPresenter.init(this)
        onRefresh()
    }

    private fun initView() {
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // The top entity gets no side insets and a bottom gap of 10dp when expanded or -2dp
            // when collapsed. The negative value pulls the next row up. Other rows get 10dp on
            // each side and 4dp below. The last row always gets a 10dp bottom gap: a collapsed top
            // entity that is the only row ends with 10dp, not -2dp. If the position is not in the
            // data (for example -1), getOrNull returns null and the offsets stay 0, 0 and 4dp.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                var left = 0
                var right = 0
                var bottom = dpIntToPx(4)
                mAdapter.data.getOrNull(position)?.let {
                    when (it) {
                        is MineGameTimeDetailTopEntity -> {
                            left = 0
                            right = 0
                            bottom = if (it.show) dpIntToPx(10) else dpIntToPx(-2)
                        }

                        else -> {
                            left = dpIntToPx(10)
                            right = dpIntToPx(10)
                        }
                    }

                    if (position == mAdapter.data.size - 1) {
                        bottom = dpIntToPx(10)
                    }
                }
                outRect.left = left
                outRect.right = right
                outRect.bottom = bottom
            }
        })
        // Paging is off, so a refresh fetches and replaces the whole list.
        setLoadMoreEnable(false)
        // Each branch casts the clicked item to the type it expects, so an id paired with another
        // row type does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.mine_iv_game_time_detail_top_tip_close, R.id.mine_iv_game_time_detail_top_tip_open -> {
                    (item as? MineGameTimeDetailTopEntity)?.let {
                        // The new expanded state is persisted in DaoMmkv. Redrawing only this row
                        // also re-runs the decoration, whose bottom gap depends on show.
                        it.show = !it.show
                        DaoMmkv.instance.gameTimeDetailStatus = it.show
                        mAdapter.notifyItemChanged(position)
                    }
                }

                R.id.mine_iv_game_time_detail_freely_question -> {
                    (item as? MineGameTimeDetailFreelyItemEntity)?.let {
                        // The popup anchors to the question icon inside this row. If the adapter
                        // cannot resolve that view, no popup is shown.
                        adapter.getViewByPosition(position, R.id.mine_iv_game_time_detail_freely_question)?.let { view ->
                            warn(view, it.data?.msg)
                        }
                    }
                }

                R.id.mine_tv_game_time_detail_freely_high_config -> {
                    (item as? MineGameTimeDetailFreelyItemEntity)?.let {
                        Navigator.instance.mineNavigator().openHighConfig()
                    }
                }


                R.id.mine_tv_game_time_detail_gold_show_timeout_detail -> {
                    (item as? MineGameTimeDetailTimeGoldItemEntity)?.let {
                        showTimeoutTempGoldListDialog()
                    }
                }

                // Two icon ids share one branch. The item's type decides which id is looked up: a
                // plain time item uses the normal question icon, and a gold item uses the gold
                // question icon.
                R.id.mine_iv_game_time_detail_question, R.id.mine_iv_game_time_detail_gold_question -> {
                    (item as? MineGameTimeDetailTimeItemEntity)?.let {
                        adapter.getViewByPosition(position, R.id.mine_iv_game_time_detail_question)?.let { view ->
                            warn(view, it.data?.msg)
                        }
                    }
                    (item as? MineGameTimeDetailTimeGoldItemEntity)?.let {
                        adapter.getViewByPosition(position, R.id.mine_iv_game_time_detail_gold_question)?.let { view ->
                            warn(view, it.data?.msg)
                        }
                    }
                }

                R.id.mine_tv_game_time_detail_left_action -> {
                    (item as? MineGameTimeDetailTimeItemEntity)?.let {
                        refreshOnResume = true
                        action(it.data?.leftAciton)
                    }

                    (item as? MineGameTimeDetailTimeGoldItemEntity)?.let {
                        refreshOnResume = true
                        action(it.data?.leftAciton)
                    }
                }

                // Both right-action ids are handled for both row types. The left branch above
                // matches only a single id.
                R.id.mine_tv_game_time_detail_right_action, R.id.mine_tv_game_time_detail_gold_right_action -> {
                    (item as? MineGameTimeDetailTimeItemEntity)?.let {
                        refreshOnResume = true
                        action(it.data?.rightAction)
                    }

                    (item as? MineGameTimeDetailTimeGoldItemEntity)?.let {
                        refreshOnResume = true
                        action(it.data?.rightAction)
                    }
                }

            }
        }
    }

    /**
     * Each call builds a new sheet. Its onCreate binds the layout, shows the loading state and
     * requests the list. The result arrives later in requestTimeOutListSuccess or
     * requestTimeOutListFail, which update the stored binding.
     */
    private fun showTimeoutTempGoldListDialog() {

        //超时点券列表
        timeoutLisView = XPopup.Builder(requireContext()).enableDrag(false).asCustom(object : BottomPopupView(requireContext()) {
            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_timeout_temp_gold_detail
            }

            override fun onCreate() {
                super.onCreate()
                timeoutDialogBinding = MineDialogTimeoutTempGoldDetailBinding.bind(contentView)

                timeoutDialogBinding?.mineIvTimeoutGoldDetailCloseMark?.setClickListener {
                    dismiss()
                }

                timeoutDialogBinding?.mineEvTimeoutGoldDetailLoadig?.setLoading()
                timeoutDialogBinding?.mineEvTimeoutGoldDetailLoadig?.setEmptyTextColor(ColorUtils.getColor(com.mobile.commonmodule.R.color.color_b1bdc5))
                mPresenter.getTimeOutList(this@MineGameTimeDetailFragment)
            }
        }).show()
    }

    /**
     * Inflates the tip layout into a wrap-content popup that takes focus and closes on an outside
     * touch. It fills in the message and shows the popup at the anchor, then picks which pointer
     * triangle to show once layout has run.
     */
    private fun warn(view: View, msg: String?) {
        view.setTag(com.mobile.commonmodule.R.id.tag_position, null)
        val customView: View =
            layoutInflater.inflate(R.layout.mine_layput_game_time_detail_warn, null)

        val popup: CustomPopupWindow? = CustomPopupWindow.builder().isWrap(true).contentView(customView).parentView(
            view,
        ).customListener { }.isFocus(true).isOutsideTouch(true).build()

        var warnTv: TextView? = null

        warnTv = popup?.getContentView()?.findViewById(R.id.mine_tv_game_time_detail_warn_msg)

        warnTv?.text = msg
        popup?.showAtAnchor(view, ScreenUtils.getScreenHeight())

        // Posted so the content view has been measured before its height is compared with the
        // space under the anchor.
        popup?.getContentView()?.post {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val anchorHeight = view.height

            val exportHeight = popup.getContentView().measuredHeight

            // not enough room below the anchor: point the tip from the bottom instead
            val isFlag = ScreenUtils.getScreenHeight() - location[1] - anchorHeight < exportHeight

            // Example: screen height 2000, anchor top 1800, anchor height 60 and popup height 200
            // give 2000-1800-60=140, which is less than 200. isFlag is then true, so only the
            // bottom triangle is visible.
            val triangle = popup.getContentView()?.findViewById<ImageView>(R.id.mine_iv_question_triangle)
            triangle?.setVisibleOrInvisible(!isFlag)
            val triangleBottom = popup.getContentView()?.findViewById<ImageView>(R.id.mine_iv_question_triangle_bottom)
            triangleBottom?.setVisibleOrInvisible(isFlag)
            // Only logs the values behind isFlag. The last value uses getAppScreenHeight, so it
            // can differ from the value actually compared, which uses getScreenHeight.
            LogUtils.d(
                "hello",
                isFlag,
                location[1],
                anchorHeight,
                exportHeight,
                ScreenUtils.getAppScreenHeight() - location[1] - anchorHeight
            )

        }
    }

    /**
     * Maps the action type string to a destination: "1" opens VIP, "2" the mine home, "3" the task
     * page, "4" the game detail at jump_url, and "5" starts a recharge. A null item or any other
     * type does nothing.
     */
    fun action(item: MineGameTimeDetailActionEntity?) {
        when (item?.type) {
            "1" -> {
                Navigator.instance.commonNavigator().openVip()
            }

            "2" -> {
                Navigator.instance.mineNavigator().openMineHome()
            }

            "3" -> {
                Navigator.instance.commonNavigator().toTaskPage()
            }

            "4" -> {
                Navigator.instance.commonNavigator().openGameDetail(item?.jump_url)
            }

            "5" -> {
                PayUtils.instance.commonRecharge(true, true)
            }
        }

    }

    override fun begin() {
        initView()
        initData()
    }

    /**
     * Counts the auto-scrolls performed. Because it is checked for 0 and then incremented, later
     * refreshes never scroll again.
     */
    private var index = 0

    /**
     * The page number is passed through unchanged, with an empty string as the second argument.
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.requestData(page, "", this)
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> = BaseMixAdapter<Any>().apply {
        mGetItemIdFlag = true
        addItemPresenter(GameTimeDetailTopAdapter())
        addItemPresenter(GameTimeFreelyAdapter())
        addItemPresenter(GameTimeDetailTimeAdapter())
        addItemPresenter(MineGameTimeDetailTimeItemGoldPresenter())
    }

    /**
     * Reloads the list once after returning from an action's destination, then clears the flag so
     * later visibility changes do not reload again.
     */
    override fun onVisible() {
        super.onVisible()
        if (refreshOnResume) {
            onRefresh()
            refreshOnResume = false
        }
    }

    override fun requestFail(msg: String?) {
        updateFail()
        toast(msg)
    }

    /**
     * The scroll is posted so it runs after the new data has been applied to the RecyclerView.
     * indexOfFirst returns -1 when there is no gold row, and then no scroll happens.
     */
    override fun requestSuccess(data: MutableList<Any>) {
        setData(data, true)
        if (scrollToGold == true && index == 0) {
            index++
            mRecyclerView.post {
                val findIndex = mAdapter.data.indexOfFirst {
                    it is MineGameTimeDetailTimeGoldItemEntity
                }
                if (findIndex != -1) {
                    mRecyclerView.scrollToPosition(findIndex)
                }
            }
        }
    }

    /**
     * Left empty, so nothing is set up on the empty view.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    override fun useMaterialHeader(): Boolean {
        return true;
    }


    /**
     * On failure the loading view is only hidden. The list, tips and empty text are left as they
     * are.
     */
    override fun requestTimeOutListFail() {
        timeoutDialogBinding?.mineEvTimeoutGoldDetailLoadig?.setVisibleReturn(false)
    }

    /**
     * Hides the loading view first. The empty text is visible only when the list is null or empty.
     * Each success installs a new adapter and layout manager on the sheet's list. The top tip and
     * its icon are shown only when top is non-empty. A null top or bottom becomes an empty string
     * through orEmpty.
     */
    override fun requestTimeOutListSuccess(entity: MineGameTimeOutTempGoldEntity) {
        timeoutDialogBinding?.mineEvTimeoutGoldDetailLoadig?.setVisibleReturn(false)

        val list = entity.list
        val topTip = entity.top.orEmpty()
        val bottomTip = entity.bottom.orEmpty()
        val emptyContent = StringUtils.getString(R.string.mine_timeout_temp_gold_detail_empty)

        val adapter = MineTimeOutTempGoldAdapter()
        timeoutDialogBinding?.mineTvTimeoutGoldDetailListEmpty?.setVisibleReturn(list.isNullOrEmpty())
        timeoutDialogBinding?.mineTvTimeoutGoldDetailListEmpty?.text = emptyContent
        timeoutDialogBinding?.mineRcvTimeoutGoldDetailList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            adapter.setNewData(list)
        }


        timeoutDialogBinding?.mineTvTimeoutGoldDetailTopTip?.let {
            it.text = topTip

            it.setVisibleReturn(!topTip.isEmpty())
            timeoutDialogBinding?.mineIvTimeoutGoldDetailTipIcon?.setVisibleReturn(!topTip.isEmpty())
        }

        // Builds the text as bottomTip, followed by a tinted link with no underline, then a 2dp
        // space and an icon. Tapping the link opens the monthly welfare page and closes the sheet.
        // The whole view is hidden when bottomTip is empty, even though the link text would still
        // be present.
        timeoutDialogBinding?.mineTvTimeoutGoldDetailBottomTip?.let { view ->
            SpanUtils.with(timeoutDialogBinding?.mineTvTimeoutGoldDetailBottomTip)
                .append(bottomTip)
                .append(StringUtils.getString(R.string.mine_wallet_go_add_temp_title))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WelfareUtils.openMonthWelfare(requireContext())
                        timeoutLisView?.dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false

                    }
                }).setForegroundColor(
                    ColorUtils.getColor(R.color.color_4B75AC)
                ).appendSpace(dpIntToPx(2)).appendImage(R.mipmap.mine_ic_timeout_temp_point,2).create()

            view.setVisibleReturn(!bottomTip.isEmpty())
        }

    }

}
