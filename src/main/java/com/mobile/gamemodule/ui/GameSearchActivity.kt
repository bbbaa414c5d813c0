/*
 * Runs a search screen on top of BaseListActivity. begin() puts the input box and a header above
 * the result list, binds the header's three lists, and asks the presenter for the history and the
 * hot games. Typing sends the text to the presenter for suggestions. A submitted search stores the
 * query in mSearchContent, hides the header and reloads the list, and fetchData then pages through
 * the presenter. Results and errors come back through the GameSearchContact.View overrides, which
 * fill the adapters and switch the header between the suggestions and the history/hot block.
 */
package com.mobile.gamemodule.ui

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonSearchInputView
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameSearchContact
import com.mobile.gamemodule.databinding.GameViewGameSearchHeadBinding
import com.mobile.gamemodule.entity.GameSearchHotItem
import com.mobile.gamemodule.entity.GameSearchLinkItem
import com.mobile.gamemodule.entity.GameSearchRespEntity
import com.mobile.gamemodule.entity.GameSearchResultItem
import com.mobile.gamemodule.presenter.GameSearchPresenter
import com.mobile.gamemodule.utils.GameHelp

/**
 * The game search: above the results, the search box and a head with the search history, the
 * hot games and, while typing, the suggested games. A search lists its results and is kept in the
 * history; each game opens its detail.
 */
@Route(path = "/game/search")
class GameSearchActivity : BaseListActivity<GameSearchResultItem>(), GameSearchContact.View {

    /**
     * Injected by ARouter in begin from the route extra of that name; null leaves the box without
     * a hint.
     */
    @JvmField
    @Autowired(name = "game_search_content_hint")
    var mHint: String? = null

    private val mPresenter = GameSearchPresenter()
    /**
     * Empty until the first search, and fetchData sends nothing while it is empty.
     */
    private var mSearchContent = ""
    val mInputView by lazy { CommonSearchInputView(this) }
    /**
     * Created on first use in begin and inflated without attaching, so begin adds it to the root
     * itself at index 1.
     */
    val mHead by lazy { GameViewGameSearchHeadBinding.inflate(layoutInflater, getRootView(), false) }

    val mHistoryAdapter = object : BaseAdapter<String>(R.layout.game_item_game_search_history) {
        override fun convert(holder: ViewHolder, item: String) {
            holder.setText(R.id.game_tv_game_search_history_tag, item)
        }
    }
    val mHotAdapter = object : BaseAdapter<GameSearchHotItem>(R.layout.game_item_search_hot) {
        override fun convert(holder: ViewHolder, item: GameSearchHotItem) {
            holder.loadImage(R.id.game_iv_game_search_hot_icon, item.img)
            holder.setText(R.id.game_tv_game_search_hot_title, item.title)
        }
    }
    val mLinkAdapter = object : BaseAdapter<GameSearchLinkItem>(R.layout.game_item_search_link) {
        override fun convert(holder: ViewHolder, item: GameSearchLinkItem) {
            holder.setText(R.id.game_iv_game_search_link_title, item.title)
            // The mark shows only on suggestions flagged isMatched.
            holder.setVisible(R.id.game_iv_game_search_link_mark, item.isMatched)
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<GameSearchResultItem, ViewHolder> =
        object : BaseAdapter<GameSearchResultItem>(R.layout.game_item_search_result) {
            override fun convert(holder: ViewHolder, item: GameSearchResultItem) {
                holder.getView<GameIconView>(R.id.game_iv_search_result_icon).loadData(item.img)
                holder.setText(R.id.game_tv_search_result_title, item.title)
                holder.setText(R.id.game_tv_search_result_subtitle, item.subtitle)
            }
        }

    /**
     * No loading page at start, because the list stays empty until a search runs.
     */
    override fun initShowLoading(): Boolean = false

    override fun begin() {
        super.begin()
        ARouter.getInstance().inject(this)
        // With the empty page off, an empty result brings the header back instead, in
        // searchResultEmpty.
        setShowEmptyPage(false)
        mPresenter.init(this)
        // Index 0 and then index 1 put the box first and the header second, ahead of any views the
        // root already holds.
        getRootView().addView(mInputView, 0)
        getRootView().addView(mHead.root, 1)
        mInputView.setHint(mHint ?: "")
        listOf(
            mHead.gameRcvGameSearchHistoryList to mHistoryAdapter,
            mHead.gameRcvGameSearchHotList to mHotAdapter,
            mHead.gameRcvGameSearchLinkList to mLinkAdapter
        ).forEach { (list, adapter) ->
            list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            list.adapter = adapter
        }
        initListener()
        // Their results come back in getSearchListSuccess, and in requestHot or requestHotFail.
        mPresenter.getSearchHistoryList()
        mPresenter.requestHot(this)
    }

    private fun initListener() {
        mInputView.backCallBack = { finish() }
        mInputView.searchCallBack = { searchAction(it) }
        // Typing asks for suggestions; an empty box shows the history and the hot games again.
        mInputView.inputCallBack = {
            mHead.root.visibility = View.VISIBLE
            if (TextUtils.isEmpty(it)) {
                showSuggestions(false)
            } else {
                // getLinkSuccess or getLinkFail then decides which header block is shown.
                mPresenter.getLink(this, it)
            }
        }
        // A history tap runs that query again, so the query is also passed to addSearchHistory
        // once more.
        mHistoryAdapter.setOnItemClickListener { _, _, position -> searchAction(mHistoryAdapter.data[position]) }
        // Hot items go through GameHelp's jump types, so one may open a web page or a topic
        // instead of a detail page.
        mHotAdapter.setOnItemClickListener { _, _, position ->
            mHotAdapter.data[position].let { GameHelp.gameItemAction(it.type, it.id) }
        }
        mLinkAdapter.setOnItemClickListener { _, _, position ->
            Navigator.getInstance().getGameNavigator().openGameDetail(mLinkAdapter.data[position].id)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            Navigator.getInstance().getGameNavigator().openGameDetail(mAdapter.data[position].gid)
        }
        mHead.gameIvGameSearchDeleteHistory.setOnClickListener { mPresenter.clearHistory() }
    }

    /**
     * true shows only the suggestion list and false shows only the history and hot block, so the
     * two never show together.
     */
    private fun showSuggestions(show: Boolean) {
        mHead.gameRcvGameSearchLinkList.visibility = if (show) View.VISIBLE else View.GONE
        mHead.gameClGameSearchBottomRoot.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun searchAction(content: String) {
        // An empty query, whether typed or taken from the history, changes nothing.
        if (TextUtils.isEmpty(content)) return
        KeyboardUtils.hideSoftInput(this)
        mInputView.setSearchContent(content)
        mHead.root.visibility = View.GONE
        mSearchContent = content
        mPresenter.addSearchHistory(content)
        // Reloads the list; fetchData is where the new mSearchContent is read.
        onRefresh()
    }

    override fun fetchData(page: Int) {
        if (mSearchContent.isNotEmpty()) mPresenter.searchData(this, mSearchContent, page)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
    }

    override fun getSearchListSuccess(data: List<String>) {
        mHistoryAdapter.setNewData(data.toMutableList())
        // The empty hint follows the list, so clearSearchListSuccess, which passes emptyList(),
        // shows it.
        mHead.gameTvGameSearchHistoryEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun clearSearchListSuccess() = getSearchListSuccess(emptyList())

    override fun searchSuccess(data: GameSearchRespEntity) {
        setData(data.resultList, true)
    }

    override fun searchResultEmpty() {
        // Clears the results and restores the header with the history and hot games, since no
        // empty page is shown.
        setData(null, true)
        mHead.root.visibility = View.VISIBLE
        showSuggestions(false)
    }

    override fun searchFail(msg: String?) {
        toast(msg)
    }

    override fun getLinkSuccess(data: List<GameSearchLinkItem>) {
        mLinkAdapter.setNewData(data.toMutableList())
        showSuggestions(true)
    }

    override fun getLinkFail(msg: String?) {
        showSuggestions(false)
    }

    override fun requestHotFail(msg: String?) {
        // Only the title hides; the hot list keeps whatever it held.
        mHead.gameTvGameSearchHotTitle.visibility = View.GONE
    }

    override fun requestHot(data: GameSearchRespEntity) {
        // A null hotList is passed on unchanged.
        mHotAdapter.setNewData(data.hotList?.toMutableList())
    }
}
