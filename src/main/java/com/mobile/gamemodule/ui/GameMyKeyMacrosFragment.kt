/*
 * Shows the user's key macros for one game as a mixed list of section titles, macro rows, a
 * divider and spacers, and lets the user apply, edit or delete a macro or open the VIP page. begin
 * runs initView, initData and initListener in that order, and initData starts the first load.
 * MyKeyMacrosPresenter fetches the data and performs each action, then calls back into the View
 * methods here (getDataSuccess, deleteSuccess, loadMacroInfoSuccess and others). Finished actions
 * hand off to GameMenuManager and end with close(). A caller can pass a new list of local IDs
 * through setData, which clears the list and reloads it.
 */
package com.mobile.gamemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.MyKeyMacrosContentAdapter
import com.mobile.gamemodule.adapter.MyKeyMacrosContentPresenter
import com.mobile.gamemodule.adapter.MyKeyMacrosLineAdapter
import com.mobile.gamemodule.adapter.MyKeyMacrosSpacePresenter
import com.mobile.gamemodule.contract.MyKeyMacrosContract
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.MyKeyMacrosContentEntity
import com.mobile.gamemodule.entity.MyKeyMacrosLineEntity
import com.mobile.gamemodule.entity.MyKeyMacrosRespEntity
import com.mobile.gamemodule.entity.MyKeyMacrosStatusEntity
import com.mobile.gamemodule.entity.MyKeyMacrosTitleEntity
import com.mobile.gamemodule.presenter.MyKeyMacrosPresenter
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.widget.MyKeyMacroStatusView

/**
 * @describe 我的键位宏列表
 */
class GameMyKeyMacrosFragment : BaseListFragment<Any>(), MyKeyMacrosContract.View {

    /**
     * Title bar created in initView and inserted at index 0 of the root view; initListener wires
     * its close marker.
     */
    var mTitleView: View? = null

    /**
     * Doubles as the adapter's empty view and shows the loading, empty or error state; its
     * actionCallback either retries or closes.
     */
    var statusView: MyKeyMacroStatusView? = null

    /**
     * Footer attached to the adapter, shown only after a load that returns rows.
     */
    val mFoot by lazy { LayoutInflater.from(context).inflate(R.layout.game_layout_my_key_macros_foot, getRootView(), false) }

    /**
     * Bottom bar that holds the VIP button, added to the root's parent rather than to the list so
     * it stays pinned; hidden until data arrives and again on every reload.
     */
    val mBottomHover by lazy { LayoutInflater.from(context).inflate(R.layout.game_layout_my_key_macros_bottom_hover, getRootView(), false) }

    var mPresenter = MyKeyMacrosPresenter()

    val baseMixAdapter = BaseMixAdapter<Any>()

    /**
     * Read from the "id" argument written by buildBundle; it is null only when the fragment has no
     * arguments, and fetchData turns null into an empty string.
     */
    private val gid by lazy { arguments?.getString("id", "") }

    /**
     * Sent to the presenter on every fetch; setData replaces its contents when it receives a List.
     */
    var localGameKeyAdapterInfoIDList: MutableList<String> = mutableListOf()

    /**
     * initView must run first: it creates statusView, which initListener then hooks, and initData
     * needs the adapter views in place before it refreshes.
     */
    override fun begin() {
        initView()
        initData()
        initListener()
    }

    /**
     * Left empty; initView sets statusView as the adapter's empty view directly.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    override fun initShowLoading(): Boolean = false

    fun initView() {
        statusView = MyKeyMacroStatusView(requireContext())
        // The base error and empty pages are switched off because statusView shows those states
        // inside the list.
        setShowErrorPage(false)
        setShowEmptyPage(false)
        mTitleView = View.inflate(context, R.layout.game_layout_key_macros_title, null)
        getRootView().addView(mTitleView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpIntToPx(36)))
        mTitleView?.findViewById<TextView?>(R.id.game_tv_key_macros_title_name)?.text = StringUtils.getString(R.string.game_key_macro_my_title)
        // 底部按钮
        (getRootView().parent as? ViewGroup)?.addView(
            mBottomHover,
            1,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpIntToPx(41)).apply {
                gravity = Gravity.BOTTOM
            })
        mBottomHover.setVisibleReturn(false)
        // Pull-to-refresh and paging are disabled, so onRefresh and setData's reload are the only
        // ways to load.
        setRefreshEnable(false)
        setLoadMoreEnable(false)
        getRootView().setBackgroundResource(R.drawable.game_bg_key_macro_list)
        // Starts in the loading state so the first refresh shows progress.
        statusView?.setData(MyKeyMacrosStatusEntity().apply {
            showLoadingState()
        })
        baseMixAdapter.emptyView = statusView
        // Resets the empty view's height to WRAP_CONTENT so the status block sizes to its content
        // instead of filling the list.
        baseMixAdapter.emptyView?.apply {
            val remakeLayoutParams = baseMixAdapter.emptyView?.layoutParams
            remakeLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mAdapter.emptyView?.layoutParams = remakeLayoutParams
        }
        baseMixAdapter.setFooterView(mFoot)
        mFoot.setVisibleReturn(false)
        // Adds 20dp below a row only when both it and the next row are macro content rows. For
        // content, content, divider, the first row gets 20dp and the second 0. During removal the
        // position is -1, getOrNull returns null and the gap is 0; the 24dp left and 16dp right
        // insets apply to every row.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val currentItem = mAdapter.data.getOrNull(position)
                val nextItem = mAdapter.data.getOrNull(position + 1)

                outRect.bottom = if (currentItem is MyKeyMacrosContentEntity && nextItem is MyKeyMacrosContentEntity) {
                    dpIntToPx(20)
                } else {
                    0
                }
                outRect.left = dpIntToPx(24)
                outRect.right = dpIntToPx(16)
            }
        })
    }

    /**
     * Registers one presenter per row type so one adapter can render titles, macro rows, dividers
     * and spacers.
     */
    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        baseMixAdapter.addItemPresenter(MyKeyMacrosContentAdapter())
        baseMixAdapter.addItemPresenter(MyKeyMacrosContentPresenter())
        baseMixAdapter.addItemPresenter(MyKeyMacrosLineAdapter())
        baseMixAdapter.addItemPresenter(MyKeyMacrosSpacePresenter())

        return baseMixAdapter
    }

    fun initData() {
        // The presenter is bound before onRefresh so the fetch has a view to report back to.
        mPresenter.init(this)
        onRefresh()
    }

    fun initListener() {
        // An error-type action retries the load; an empty-type action closes and reopens the game
        // menu if a game is running.
        statusView?.actionCallback = {
            if (it?.isTypeError() == true) { // 加载错误
                onRefresh()
            } else if (it?.isTypeEmpty() == true) { // 暂无数据
                close()
                if (GameMenuManager.getInstance().isInGame()) {
                    GameMenuManager.getInstance().showMenu()
                }
            }
        }
        mTitleView?.findViewById<View?>(R.id.game_iv_key_macros_title_close_marker)?.let {
            it.onSingleClick { close() }
        }

        // Each button first resolves its row as a MyKeyMacrosContentEntity; clicks on other row
        // types are ignored.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.game_iv_key_macros_my_key_use -> {
                    val item =
                        (adapter.data.getOrNull(position) as? MyKeyMacrosContentEntity) ?: return@setOnItemChildClickListener
                    // A macro already in use is not applied again; only a tip is shown.
                    if (item.isInUse) {
                        toast(StringUtils.getString(R.string.game_key_macro_useing_tip))
                        return@setOnItemChildClickListener
                    }
                    if (item.isVipType() && item.isStatusActive()) {
                        toast(StringUtils.getString(R.string.game_key_macro_vip_timeout_tip))
                        return@setOnItemChildClickListener
                    }
                    // Applying happens only inside a game; otherwise the fragment just closes.
                    if (GameMenuManager.getInstance().isInGame()) {
                        mPresenter.loadMacroInfo(item, this)
                    } else {
                        close()
                    }
                }

                R.id.game_iv_key_macros_my_key_edit -> {
                    val item =
                        (adapter.data.getOrNull(position) as? MyKeyMacrosContentEntity) ?: return@setOnItemChildClickListener
                    if (item.isVipType() && item.isStatusActive()) {
                        toast(StringUtils.getString(R.string.game_key_macro_vip_timeout_tip))
                        return@setOnItemChildClickListener
                    }
                    if (GameMenuManager.getInstance().isInGame()) {
                        // The in-use flag is passed along so that doEditMacroInfo can forward it
                        // to GameMenuManager.
                        mPresenter.editMacroInfo(item, item.isInUse, this)
                    } else {
                        close()
                    }
                }

                R.id.game_iv_key_macros_my_delete -> {
                    val item =
                        (adapter.data.getOrNull(position) as? MyKeyMacrosContentEntity) ?: return@setOnItemChildClickListener
                    // Deletion runs only after the user confirms with the right-hand button of the
                    // dialog.
                    AlertPopFactory.Builder()
                        .modeTwo()
                        .setContentString(StringUtils.getString(R.string.game_key_macro_delete_tip))
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                mPresenter.delete(item, this@GameMyKeyMacrosFragment)
                            }
                        })
                        .show(requireContext())
                }
            }
        }

        // 底部点击VIP跳转
        mBottomHover.findViewById<RadiusTextView?>(R.id.game_tv_my_key_macro_bottom_hover_action)?.let {
            // Opens the VIP page, then closes this fragment.
            it.onSingleClick {
                Navigator.getInstance().getCommonNavigator().openVip()
                close()
            }
        }
    }

    /**
     * Signals the owner through mCallback with a null argument; the owner decides how to dismiss.
     */
    private fun close() {
        mCallback?.call(null)
    }

    /**
     * Looks up the row by equality and ignores items no longer in the list.
     */
    private fun removeItem(item: Any) {
        val index = mAdapter.data.indexOf(item)
        if (index != -1) {
            mAdapter.remove(index)
        }
    }

    override fun doEditMacroInfo(info: GameKeyAdapterInfo, inUse: Boolean) {
        GameMenuManager.getInstance().editKeyMacro(info, inUse)
        close()
    }

    /**
     * Removes the row, then decrements the count on its section title: "3" becomes "2", and an
     * unparsable count becomes "-1". replaceItem refreshes the title row.
     */
    override fun deleteSuccess(item: MyKeyMacrosContentEntity) {
        removeItem(item)
        if (item.isVipType()) {
            mAdapter.data.find { it is MyKeyMacrosTitleEntity && it.isVipMacro == true }?.let { find ->
                val item = (find as? MyKeyMacrosTitleEntity) ?: return@let
                item.current = "${item.current.parseIntOrDefault(0) - 1}"
                mAdapter.replaceItem(item)
            }
        } else {
            mAdapter.data.find { it is MyKeyMacrosTitleEntity && it.isVipMacro == false }?.let { find ->
                val item = (find as? MyKeyMacrosTitleEntity) ?: return@let
                item.current = "${item.current.parseIntOrDefault(0) - 1}"
                mAdapter.replaceItem(item)
            }
        }
        // Checks which sections still hold macros to decide whether to show the empty state or
        // drop the headers and divider of emptied sections.
        val hasNonVipContent = mAdapter.data.any { it is MyKeyMacrosContentEntity && !it.isVipType() }
        val hasVipContent = mAdapter.data.any { it is MyKeyMacrosContentEntity && it.isVipType() }

        if (!hasNonVipContent && !hasVipContent) {
            // 两种情况都没有，清空所有数据
            mAdapter.data.clear()
            // With no macros left the list is cleared and the empty style is shown;
            // notifyDataSetChanged is needed because the data was cleared directly.
            statusView?.setEmptyStyle()
            mAdapter.notifyDataSetChanged()
            mBottomHover.setVisibleReturn(false)
        } else if (hasNonVipContent && !hasVipContent) {
            // 只有非VIP情况，删除VIP标题
            mAdapter.data.find { it is MyKeyMacrosTitleEntity && it.isVipMacro == true }?.let { find ->
                removeItem(find)
            }
        } else if (!hasNonVipContent && hasVipContent) {
            // 只有VIP情况，删除分割线和非VIP标题
            mAdapter.data.find { it is MyKeyMacrosLineEntity }?.let { find ->
                removeItem(find)
            }
            // With only VIP macros left, both the divider and the non-VIP title are removed.
            mAdapter.data.find { it is MyKeyMacrosTitleEntity && it.isVipMacro == false }?.let { find ->
                removeItem(find)
            }
        }
    }

    override fun fetchData(page: Int) {
        // The base fetch runs first, then the presenter requests this page with the game id and
        // the current local IDs.
        super.fetchData(page)
        mPresenter.getData(page, gid.orEmpty(), localGameKeyAdapterInfoIDList, this)
    }

    override fun getDataSuccess(page: Int, list: List<Any>, data: MyKeyMacrosRespEntity) {
        // The whole list is replaced with the new rows.
        setData(list, true)
        // An empty result shows the empty style through the status view, because the adapter has
        // no rows.
        if (list.isEmpty()) {
            statusView?.setEmptyStyle()
        } else {
            mFoot.setVisibleReturn(true)
            mBottomHover.setVisibleReturn(true)
            mBottomHover.findViewById<RadiusTextView?>(R.id.game_tv_my_key_macro_bottom_hover_action)?.let {
                // The button reads "续费VIP" when either section reports VIP and "购买VIP" otherwise.
                it.text =
                    if (data.freeMacro?.isVip() == true || data.vipMacro?.isVip() == true) {
                        "续费VIP"
                    } else {
                        "购买VIP"
                    }
            }
        }
    }

    override fun getDataFail(page: Int) {
        // Shows the error style, whose action retries, and lets the base finish its failed-load
        // handling.
        statusView?.setErrorStyle()
        updateFail()
    }

    override fun onRefresh() {
        // Switches the placeholder to loading before the base refresh starts the request.
        statusView?.setLoadingStyle()
        super.onRefresh()
    }

    override fun loadMacroInfoSuccess(info: GameKeyAdapterInfo) {
        // Applies the loaded macro in the game and closes.
        GameMenuManager.getInstance().applyKeyMacro(info)
        close()
    }

    /**
     * The cast does not check element types, so any List is copied into the local ID list. If the
     * fragment is attached, it hides the bar, clears the rows and reloads with the new IDs; before
     * that the IDs are only stored and used by the first load.
     */
    override fun <T : Any?> setData(obj: T) {
        super.setData(obj)
        (obj as? List<String>)?.let {
            localGameKeyAdapterInfoIDList.clear()
            localGameKeyAdapterInfoIDList.addAll(it)
        }

        if (isAdded) {
            mBottomHover.setVisibleReturn(false)
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            onRefresh()
        }
    }

    companion object {
        /**
         * Writes the game id under "id", the key gid reads.
         */
        fun buildBundle(gid: String): Bundle {
            return Bundle().apply {
                putString("id", gid)
            }
        }
    }
}
