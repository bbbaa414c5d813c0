/*
 * Shows a paged list of recommended key macros for the game whose id comes from the "id" argument,
 * and uploads a tapped macro into the user's library. begin builds the views, then starts both
 * presenters and loads the first page, then wires listeners. Each response marks which items
 * already exist locally by matching their clientID against localGameKeyAdapterInfoIDList, which
 * setData fills and which triggers a full reload. Later pages pass the previous response's score
 * as a cursor, and a successfully loaded macro is applied to the game before the fragment closes
 * itself through its callback.
 */
package com.mobile.gamemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameRecommendKeyMacrosAdapter
import com.mobile.gamemodule.contract.GameRecommendKeyMacrosContract
import com.mobile.gamemodule.contract.MacroUploadContract
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosBean
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosRespEntity
import com.mobile.gamemodule.entity.MyKeyMacrosStatusEntity
import com.mobile.gamemodule.presenter.GameRecommendKeyMacrosPresenter
import com.mobile.gamemodule.presenter.MacroUploadPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.widget.MyKeyMacroStatusView

class GameRecommendKeyMacrosFragment : BaseListFragment<GameRecommendKeyMacrosBean>(), MacroUploadContract.View,
    GameRecommendKeyMacrosContract.View {
    /**
     * Last successful response: its score is the paging cursor and its tip is the popup text, so
     * setData nulls it to make the next fetch start over.
     */
    var mEntity: GameRecommendKeyMacrosRespEntity? = null
    var mTitleView: View? = null
    var statusView: MyKeyMacroStatusView? = null
    var mPresenter: GameRecommendKeyMacrosPresenter = GameRecommendKeyMacrosPresenter()
    /**
     * Inflated without attaching; initView makes it the adapter header and keeps it hidden until
     * the first successful response.
     */
    val mHead: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.game_layout_recommend_key_macros_head, getRootView(), false)
    }

    /**
     * Left empty because statusView is installed as the adapter's empty view and shows the
     * loading, empty and error states instead.
     */
    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    /**
     * Order matters: initListener sets callbacks on statusView and mTitleView, which stay null
     * until initView creates them, and the safe calls would then skip silently.
     */
    override fun begin() {
        initView()
        initData()
        initListener()
    }

    var macroUploadPresenter = MacroUploadPresenter()

    /**
     * Read once from the "id" key written by buildBundle; null without arguments, so callers fall
     * back to "".
     */
    private val gid by lazy {
        arguments?.getString("id", "")
    }

    var localGameKeyAdapterInfoIDList = mutableListOf<String>()

    /**
     * A list argument replaces the known local IDs; any call then clears the list and reloads when
     * attached, so every item's isInLocal flag is recomputed.
     */
    override fun <T> setData(data: T) {
        super.setData(data)
        if (data is List<*>) {
            localGameKeyAdapterInfoIDList.clear()
            localGameKeyAdapterInfoIDList.addAll(data as Collection<String>)

        }
        if (isAdded) {
            mEntity = null
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            onRefresh()
        }
    }


    fun initData() {
        mPresenter.init(this)
        macroUploadPresenter.init(this)
        onRefresh()
    }

    fun initListener() {
        // Only an action whose status reports an error type triggers a retry; other actions are
        // ignored here.
        statusView?.actionCallback = {
            if (it?.isTypeError() == true) {
                onRefresh()

            }
        }
        mTitleView?.findViewById<View>(R.id.game_iv_key_macros_title_close_marker)?.setClickListener {
            close()
        }
        mHead.findViewById<ImageView>(R.id.game_iv_recommend_key_macros_head_icon)?.setClickListener {
            showTip(it, mEntity?.tip)
        }
        mHead.findViewById<TextView>(R.id.game_tv_recommend_key_macros_head_introduce)?.setClickListener {
            showTip(mHead.findViewById(R.id.game_iv_recommend_key_macros_head_icon), mEntity?.tip)
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            macroUploadPresenter.recommendUploadToLib(
                context = requireContext(),
                gid = gid ?: "",
                item = mAdapter.data[position] as GameRecommendKeyMacrosBean,
                gameName = GamePlayingManager.gameState.gameDetail?.id?:"",
                fragment = this
            )
        }

    }

    fun initView() {
        statusView = MyKeyMacroStatusView(requireContext())
        setShowErrorPage(false)
        setShowEmptyPage(false)
        mTitleView = View.inflate(context, R.layout.game_layout_key_macros_title, null)
        // Inserted at index 0 so the title bar sits above the list, full width (-1) and 36dp high.
        getRootView().addView(mTitleView, 0, ViewGroup.LayoutParams(-1, 36.dpIntToPx()))
        mTitleView?.findViewById<TextView>(R.id.game_tv_key_macros_title_name)
            ?.setText(StringUtils.getString(R.string.game_key_macro_recommend_title_other))
        setRefreshEnable(false)
        getRootView().setBackgroundResource(R.drawable.game_bg_key_macro_list)
        // The status view starts in its loading state, since the first request is only sent later
        // in initData.
        statusView?.setData(
            MyKeyMacrosStatusEntity().apply {
                showLoadingState()
            }
        )
        mAdapter.setEmptyView(statusView)
        mAdapter.setHeaderView(mHead)
        mHead.setVisibleReturn(false)
        // Forces the empty view to wrap its content so the status view only takes its own height.
        if (mAdapter.emptyView != null) {
            val layoutParams = mAdapter.emptyView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mAdapter.emptyView.layoutParams = layoutParams
        }
        // Rows get a 20dp bottom gap and 24dp/16dp side insets; the header, recognised by
        // containing the count TextView, gets no bottom gap.
        mRecyclerView.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                outRect.bottom = 20.dpIntToPx()
                view.findViewById<TextView>(R.id.game_tv_recommend_key_macros_head_count)?.run {
                    outRect.bottom = 0
                }
                outRect.left = 24.dpIntToPx()
                outRect.right = 16.dpIntToPx()
            }
        })
    }


    /**
     * E.g. local IDs ["a"] and items with clientIDs "a" and "b" give isInLocal true and false
     * before the list is shown.
     */
    override fun getDataSuccess(data: GameRecommendKeyMacrosRespEntity) {
        data.list?.forEach {
            it.isInLocal = localGameKeyAdapterInfoIDList.any { id -> id == it.clientID }
        }
        setData(data.list, true)
        // An empty or null list switches the status view to its empty style.
        if (data.list.isNullOrEmpty()) {
            statusView?.setOtherEmptyStyle(false)
        }
        mHead.setVisibleReturn(true)
        // Header count reads "宏数(n)", with "0" when total is null.
        SpanUtils.with(mHead.findViewById<TextView>(R.id.game_tv_recommend_key_macros_head_count))
            .append("宏数").setBold()
            .append("(" + (data.total ?: "0") + ")").create()
        // Stored last so the next fetchData can read this response's score.
        mEntity = data
    }

    override fun getDataFail() {
        // The error style's action reaches actionCallback, which calls onRefresh again.
        statusView?.setErrorStyle(false)
        updateFail()
    }


    private fun close() {
        // A null result tells the host to dismiss this fragment; used by the close marker and
        // after a macro is applied.
        mCallback?.call(null)
    }


    private fun showTip(view: View, msg: String?) {
        view.setTag(com.mobile.commonmodule.R.id.tag_position, null)
        val popWindowView = layoutInflater.inflate(R.layout.game_layout_recommend_key_macros_warn, null)
        val popWindow = CustomPopupWindow.builder().isWrap(true)
            .contentView(popWindowView)
            .parentView(view)
            .customListener { }
            .isFocus(true)
            .isOutsideTouch(true)
            .build()
        popWindow?.contentView?.findViewById<TextView>(R.id.game_layout_recommend_key_macros_msg)?.setText(msg)
        // Shown 66dp above the anchor, which is always the head icon, even for taps on the
        // introduction text.
        popWindow?.showAnchored(view, 0, -66.dpIntToPx(), 0)
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Page START sends ""; later pages send the last response's score, or "" if none has
        // arrived yet.
        val score = if (page == PageIndicator.START) "" else mEntity?.score ?: ""
        mPresenter.getData(score, gid ?: "", this)
    }

    override fun generateAdapter(): BaseQuickAdapter<GameRecommendKeyMacrosBean, ViewHolder> {
        return GameRecommendKeyMacrosAdapter()
    }

    override fun onRefresh() {
        // Loading style is set before the base refresh so the empty list shows a spinner rather
        // than a stale state.
        statusView?.setLoadingStyle(false)
        super.onRefresh()
    }

    override fun recommendUploadToLibSuccess(item: GameRecommendKeyMacrosBean) {
        // Swaps the updated item into the adapter so its row reflects the upload.
        mAdapter.replaceItem(item)
        dismissLoading()
        toast("上传成功")
    }

    override fun loadMacroInfoSuccess(info: GameKeyAdapterInfo) {
        super.loadMacroInfoSuccess(info)
        dismissLoading()
        // The loaded macro is handed to the game menu before the fragment closes.
        GameMenuManager.instance.applyKeyMacro(info)
        close()

    }

    companion object {

        /**
         * The key must stay "id" to match what gid reads.
         */
        fun buildBundle(gid: String): Bundle {
            val bundle = Bundle()
            bundle.putString("id", gid)
            return bundle
        }
    }


}
