/*
 * Shows one game tab as a four-span grid of mixed module cards, with a header laid over the list.
 * The header is a status-bar backdrop plus a search bar, and it fades from a transparent look with
 * light icons to an opaque look with dark icons as the user scrolls. GameTypePresenter loads pages
 * and module data and calls back into the View methods here. Those methods fill or patch
 * mAdapter's data and publish style, refresh colour, back-to-top and refresh-finished events
 * through GameTypeManager.subject. begin wires views, presenter and listeners once. Scroll stops
 * and visibility changes drive video autoplay through checkAutoPlay, while download callbacks and
 * EventBus events update the history card and the red dots.
 */
package com.mobile.gamemodule.ui

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.AppRouter
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.utils.TeenCheckUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameTypeBannerItemPresenter
import com.mobile.gamemodule.adapter.GameTypeBigTopImgItemPresenter
import com.mobile.gamemodule.adapter.GameTypeEightItemPresenter
import com.mobile.gamemodule.adapter.GameTypeFoldCardItemPresenter
import com.mobile.gamemodule.adapter.GameTypeHistoryItemPresenter
import com.mobile.gamemodule.adapter.GameTypeLineItemPresenter
import com.mobile.gamemodule.adapter.GameTypeRecommendItemPresenter
import com.mobile.gamemodule.adapter.GameTypeReserveItemPresenter
import com.mobile.gamemodule.adapter.GameTypeScrollCardItemPresenter
import com.mobile.gamemodule.adapter.GameTypeSmallTopImgItemPresenter
import com.mobile.gamemodule.adapter.GameTypeSquareItemPresenter
import com.mobile.gamemodule.adapter.GameTypeThreeSubBigItemPresenter
import com.mobile.gamemodule.adapter.GameTypeTitleItemPresenter
import com.mobile.gamemodule.adapter.GameTypeVideoCardItemPresenter
import com.mobile.gamemodule.adapter.GameTypeListItemPresenter
import com.mobile.gamemodule.adapter.TypeOneAdapter
import com.mobile.gamemodule.adapter.TypeOneCheckAdapter
import com.mobile.gamemodule.adapter.TypePlaceHolderAdapter
import com.mobile.gamemodule.adapter.TypeSingleCardAdapter
import com.mobile.gamemodule.contract.GameTypeContract
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeBannerEntity
import com.mobile.gamemodule.entity.GameTypeBaseEntity
import com.mobile.gamemodule.entity.GameTypeEightSubEntity
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypePlaceHolderEntity
import com.mobile.gamemodule.entity.GameTypeRespEntity
import com.mobile.gamemodule.entity.GameTypeVideoScrollCardEntity
import com.mobile.gamemodule.presenter.GameTypePresenter
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.utils.GameTypeManager
import app.lazyload.LazyLoadable
import app.game.gallery.TitleProvider
import app.model.PartnerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Tab content fragment. Its buildBundle arguments choose which tab is requested (the "param" key)
 * and whether it is the first-screen tab ("extra" equal to "1"). Only the first-screen tab
 * registers download observers and reloads history on resume.
 */
class GameTypeFragment : BaseListFragment<Any>(), LazyLoadable, GameTypeContract.View, VirtualGameObserver,
    AppstoreObserver {
    /**
     * When true, the header stays fully opaque with dark icons whatever the scroll offset.
     * updateStyle sets it, and requestSuccess makes it true when the page starts with an
     * uncoloured placeholder or is empty.
     */
    var holderUnsetColor: Boolean = false
    /**
     * Parsed from the raw JSON in requestSuccess and used only to find a module title for click
     * analytics. It keeps the previous value when parsing fails.
     */
    var mResponseData: GameTypeRespEntity? = null
    /**
     * Set once searchView has its top margin; until then onScrolled keeps the search bar hidden.
     */
    var searchViewMarginFlag = false
    /**
     * Sum of negated vertical scroll deltas, so it goes negative as the list moves down its
     * content. A first-page fetch and backToTopRefresh reset it to 0.
     */
    private var totalDy = 0

    /**
     * Shared with the history presenter and cancelled first in onDestroy, which ends its
     * coroutines together with the fragment.
     */
    private val mScope: CoroutineScope = MainScope()
    val mPresenter = GameTypePresenter()

    /**
     * Backdrop behind the status bar and search bar whose alpha follows the scroll position.
     */
    val topWhiteBg by lazy {
        View(context)
    }
    /**
     * Search header that initView adds on top of the list in the recycler's parent.
     */
    val searchView by lazy {
        View.inflate(
            context,
            R.layout.game_fragment_type_top,
            null
        )
    }

    val argEvalutor: ArgbEvaluator = ArgbEvaluator()
    val defaultStartTextColor = Color.parseColor("#ffffff")
    /**
     * Start colour of the header text interpolation. updateStyle sets it to black when the page
     * has no coloured top, so every interpolation then yields black.
     */
    var textStartColor = defaultStartTextColor
    val textEndtColor = Color.parseColor("#000000")

    var mCompletelyVisibleVideoList: MutableList<GameTypeVideoScrollCardEntity> = mutableListOf()

    companion object {
        // The four strings are stored under "data", "param", "extra" and "key" and read back by
        // the lazy properties below: "param" feeds mID, "extra" feeds is_first, "data" the search
        // hint and "key" mTabName.
        fun buildBundle(searchContent: String?, tabKey: String?, id: String?, tabName: String?) : Bundle {
            val arguments = Bundle()
            arguments.putString("data", searchContent)
            arguments.putString("param", tabKey)
            arguments.putString("extra", id)
            arguments.putString("key", tabName)
            return arguments
        }
    }

    private val mID: String? by lazy {
        arguments?.getString("param", "")
    }

    /**
     * firstScreen is true only when this equals "1"; fetchData passes "0" when the argument is
     * missing.
     */
    private val is_first: String? by lazy {
        arguments?.getString("extra", "0")
    }

    private val mSearchContent: String? by lazy {
        arguments?.getString("data", "")
    }

    private val mTabName: String? by lazy {
        arguments?.getString("key", "")
    }


    /**
     * Banner taps open the target through GameHelp.gameItemAction, where a null or unparsable
     * jumpType becomes 0. They then upload a click event of type "1" with no module or tab name.
     */
    var bannerItemActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = {
        GameHelp.gameItemAction(it.jumpType?.parseIntOrDefault(0) ?: 0, it.jumpUrl ?: "")
        LogUtils.dTag("bannerItemActionCallback", it.toString())

        uploadAnalyticEvent(
            "1",
            it.id ?: "",
            it.title ?: "",
            it.jumpType ?: "",
            it.jumpUrl ?: "",
            "",
            ""
            )
    }

    /**
     * "More" taps upload type "3" and are the only callback that sends mTabName.
     */
    var moreActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = {
        GameHelp.gameItemAction(it.jumpType?.parseIntOrDefault(0) ?: 0, it.jumpUrl ?: "")
        LogUtils.dTag("moreActionCallback", mTabName, it.toString())
        uploadAnalyticEvent("3",
            it.id ?: "",
            it.title ?: "",
            it.jumpType ?: "",
            it.jumpUrl ?: "",
            "",
            mTabName ?: "")
    }

    /**
     * Content taps upload type "2" with the title of the module that holds the item, looked up in
     * mResponseData. The module name is empty when nothing matches or no response was parsed.
     */
    var recommendContentActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = {
        GameHelp.gameItemAction(it.jumpType?.parseIntOrDefault(0) ?: 0, it.jumpUrl ?: "")
        val findParentByIdFunctional = findParentByIdFunctional(mResponseData, it.id ?: "")
        LogUtils.dTag("recommendContentActionCallback", it.toString(), findParentByIdFunctional )

        uploadAnalyticEvent(
            "2",
            it.id ?: "",
            it.title ?: "",
            it.jumpType ?: "",
            it.jumpUrl ?: "",
            findParentByIdFunctional ?: "",
            "")

    }

    /**
     * Same as the content callback, except that gameItemAction also receives true as a third
     * argument.
     */
    var oneImageCheckPresenterContentActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = {
        GameHelp.gameItemAction(it.jumpType?.parseIntOrDefault(0) ?: 0, it.jumpUrl ?: "", true)

        LogUtils.dTag("oneImageCheckPresenterContentActionCallback", it.toString())
        val findParentByIdFunctional = findParentByIdFunctional(mResponseData, it.id ?: "")
        uploadAnalyticEvent(
            "2",
            it.id ?: "",
            it.title ?: "",
            it.jumpType ?: "",
            it.jumpUrl ?: "",
            findParentByIdFunctional ?: "",
            ""
        )
    }


    /**
     * Returns the title of the module whose sub items contain [targetId].
     */
    private fun findParentByIdFunctional(data: GameTypeRespEntity?, targetId: String): String? {
        // An empty id returns null at once, so items without an id never match any module.
        if (TextUtils.isEmpty(targetId)) {
            return null
        }
        // Modules are scanned in order, and the first whose list contains the id wins. If id "7"
        // sits in modules "A" and "B", "A" is returned. Null data, null lists or no match give
        // null.
        return data?.commonItems?.firstOrNull { page ->
            page.list?.any { it.id == targetId } == true
        }?.title
    }

    /**
     * Kept as a field so the download callbacks can refresh its rows and progress.
     */
    var mHistoryItemPresenter: GameTypeHistoryItemPresenter = GameTypeHistoryItemPresenter(mScope)
    var mVideoCardItemPresenter: GameTypeVideoCardItemPresenter = GameTypeVideoCardItemPresenter().apply {
        setMoreCallback(moreActionCallback)
        setItemCallback(recommendContentActionCallback)
    }

    /**
     * Binds the presenter to this view. Load-more and pull-to-refresh of the base list are both
     * off; refresh completion is reported through GameTypeManager.subject instead.
     */
    private fun initData() {
        mPresenter.init(this)
        setLoadMoreEnable(false)
        setRefreshEnable(false)
        // Only the first-screen tab listens to the virtual-game and app-store services, keyed by
        // TAG; onDestroy removes the same pair under the same condition.
        if (firstScreen()) {
            ServiceRegistry.mVirtualService.registerObserver(TAG, this)
            ServiceRegistry.mAppStoreService.attach(TAG, this)
        }
        searchView.findViewById<RadiusTextView>(R.id.game_tv_gametype_top_search_hint)?.setText(mSearchContent)
    }

    private fun initListener() {
        // An empty listener still makes the root clickable, so taps on the search bar's gaps are
        // consumed instead of reaching the list beneath.
        searchView.findViewById<ConstraintLayout>(R.id.game_cl_gametype_top_search_root)?.setOnClickListener {  }
        topWhiteBg.setClickWithDelay { }
        // The message page opens only after the login check passes, and nothing happens when the
        // fragment has no context.
        searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_msg)?.setClickWithDelay {
            context?.let {
                CommonLoginCheckUtils.checkLogin(it) {
                    AppRouter.GameRouter.startPageToSearchMsg()
                }
            }
        }
        // The search, task and game-manage entries all pass through TeenCheckUtils.checkTeen
        // before routing.
        searchView.findViewById<RadiusTextView>(R.id.game_tv_gametype_top_search_hint)?.setClickWithDelay {
            TeenCheckUtils.checkTeen({
                AppRouter.GameRouter.startPageToSearch()
            })
        }

        searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_task)?.setClickWithDelay {
            TeenCheckUtils.checkTeen({
                AppRouter.GameRouter.startPageToTask()
            })
        }

        searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_game_manage)?.setClickWithDelay {
            TeenCheckUtils.checkTeen({
                AppRouter.GameRouter.startPageToManagerNew()
            })
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay and back-to-top are re-evaluated only when scrolling settles, not on
                // every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAutoPlay()
                    GameTypeManager.subject.dispatchShowBackTop(checkShowBackTop())
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Negating dy makes downward scrolling push totalDy below zero. For example, three
                // 500 px scrolls down leave it at -1500.
                totalDy -= dy
                // The search bar hides while the content moves down (dy > 0). It shows again on
                // upward or zero moves, but only once its margin has been set.
                searchView.setVisibleReturn(dy <= 0 && searchViewMarginFlag)

                mRecyclerView.layoutManager?.let { lm ->
                    if (lm is LinearLayoutManager) {
                        val findFirstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                        // Once the first visible position is beyond 3, the header is forced opaque
                        // and the text colour fully interpolated to textEndtColor. The block below
                        // then overrides this only if position 0 still has a view.
                        if (findFirstVisibleItemPosition > 3) {
                            topWhiteBg.setAlpha(1f)
                            searchView.findViewById<View>(R.id.game_v_gametype_top_search_bg)?.setAlpha(1f)
                            val evaluate = argEvalutor.evaluate(1f, textStartColor, textEndtColor)
                            GameTypeManager.subject.dispatchUpdateStyle(mID ?: "", evaluate.toString().toInt(), false)
                            updateSearchColor(true)
                        }
                        // The fade comes from how far the first item's top has moved above the
                        // screen, relative to its height. A height of 0 is treated as 1 so the
                        // division stays finite.
                        val mItemHeight = lm.findViewByPosition(0)
                        mItemHeight?.let {
                            val height = if ((it.height) > 0) it.height else 1
                            val l = IntArray(2)
                            it.getLocationOnScreen(l)

                            val marginExtra = 0.05f
                            val trueAlpha = 0.65f

                            val v = Math.abs(l[1]) * 1f

                            val alpha = v / height * 1f

                            // Worked example with height 600. A top at -120 gives alpha 0.2 and
                            // (0.15*600)/(600+30) ≈ 0.143, which is used as is. A top at -480
                            // gives alpha 0.8 and ≈ 0.714, which exceeds 0.65 and snaps to 1.
                            val toWhiteAlphaValue = ((alpha - marginExtra) * (height) * 1f) / (height * 1f + height * marginExtra)

                            // Offsets up to 5% of the height (30 px for 600) keep the header fully
                            // transparent instead of producing a negative alpha.
                            val top = if (alpha <= marginExtra) 0f else toWhiteAlphaValue

                            // Above 0.65 the header jumps to fully opaque. That threshold is
                            // crossed when alpha exceeds about 0.7325 (0.05 + 0.65 * 1.05).
                            val trueAlphaValue = if (top > trueAlpha) 1f else top
                            topWhiteBg.setAlpha(if (holderUnsetColor) 1f else trueAlphaValue)
                            searchView.findViewById<View>(R.id.game_v_gametype_top_search_bg)?.setAlpha(if (holderUnsetColor) 1f else trueAlphaValue)
                            val evaluate = argEvalutor.evaluate(trueAlphaValue, textStartColor, textEndtColor)
                            // The dispatched flag is true only while the header is not pinned by
                            // holderUnsetColor and the fade is at or below 0.65. updateSearchColor
                            // gets exactly the opposite, switching to dark icons once the header
                            // turns opaque.
                            GameTypeManager.subject.dispatchUpdateStyle(mID ?: "", evaluate.toString().toInt(), !holderUnsetColor && trueAlphaValue <= trueAlpha)
                            updateSearchColor(holderUnsetColor || trueAlphaValue > trueAlpha)
                        }
                    }
                }
            }
        })
    }

    private fun initView() {
        // With change animations off, notifyItemChanged rebinds rows in place rather than
        // cross-fading between old and new views.
        context?.let {
            (mRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            topWhiteBg.setBackgroundColor(ContextCompat.getColor(it, R.color.color_f5f6fa))
            topWhiteBg.setAlpha(0f)
            // Both header views go into the recycler's parent, and topWhiteBg is added first so
            // searchView draws over it. The backdrop spans the width (-1 is MATCH_PARENT) and
            // covers the status bar plus 46 dp.
            mRecyclerView.getParentGroup()?.addView(topWhiteBg, RelativeLayout.LayoutParams(-1, BarUtils.getStatusBarHeight() + dpIntToPx(46)))
            searchView.setVisibleReturn(false)
            mRecyclerView.getParentGroup()?.addView(searchView, ViewGroup.LayoutParams(-1, dpIntToPx(48)))
            // The top margin is applied in a post, after attachment, using the same status bar
            // plus 46 dp as the backdrop height. Only then is the bar shown and
            // searchViewMarginFlag set.
            searchView.post {
                ViewUtils.setMarginTop(searchView, BarUtils.getStatusBarHeight() + dpIntToPx(46))
                searchView.setVisibleReturn(true)
                searchViewMarginFlag = true
            }

            mRecyclerView.setBackgroundColor(mRecyclerView.context.gColor(R.color.color_f5f6fa))

            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Position 0 gets no offsets. Every other row gets 0 on top and 30 dp below
                    // unless the row before it is a placeholder or a banner.
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    var mItemHeadSpace = dpIntToPx(0)
                    var mItemFooterSpace = dpIntToPx(30)

                    // data is non-null only for positions from 1 up to the last data index, which
                    // keeps it[childAdapterPosition - 1] in range.
                    val data = mAdapter.data.let {
                        if (it.isNullOrEmpty() || it.size < (childAdapterPosition + 1)) {
                            null
                        } else {
                            if (childAdapterPosition > 0) {
                                it
                            } else {
                                null
                            }
                        }
                    }
                    data?.let {
                        val prevChildAdapterPosition = it[childAdapterPosition - 1]
                        if (prevChildAdapterPosition is GameTypePlaceHolderEntity) {
                            // A negative top offset pulls the item up so it overlaps the
                            // placeholder above it. The amount depends on BarUtils.getStatusBarHeight().
                            mItemHeadSpace = dpIntToPx(-112) - (dpIntToPx(24) - BarUtils.getStatusBarHeight())
                        }
                        // After a banner, the next row is pulled up 97 dp over it and gets 20 dp
                        // below instead of 30.
                        if (prevChildAdapterPosition is GameTypeBannerEntity) {
                            mItemHeadSpace = dpIntToPx(-97)
                            mItemFooterSpace = dpIntToPx(20)
                        }
                    }

                    outRect.top = if (childAdapterPosition == 0) 0 else mItemHeadSpace
                    outRect.bottom = if (childAdapterPosition == 0) 0 else mItemFooterSpace
                }
            })
            // Starts with the opaque, dark-icon look until requestSuccess knows whether the page
            // has a coloured top.
            updateStyle(true)
        }
    }

    fun firstScreen(): Boolean {
        // True only for the "extra" argument "1"; null, empty or any other value gives false.
        return !TextUtils.isEmpty(is_first) && is_first == "1"
    }

    override fun begin() {
        // EventBus registration enables the @Subscriber handlers below; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        // Cancels mScope before the base teardown. It then drops the service observers, only if
        // they were registered, and finally leaves EventBus.
        mScope.cancel()
        super.onDestroy()
        if (firstScreen()) {
            ServiceRegistry.mVirtualService.unregisterObserver(TAG)
            ServiceRegistry.mAppStoreService.detach(TAG)
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The first-screen tab reloads play history on every resume, and getGameHistorySuccess
        // writes it into the existing history row.
        if (firstScreen()) {
            mPresenter.getGameHistory()
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        val adapter = BaseMixAdapter<Any>().apply {
            // The grid has 4 spans. GameTypeFourSubEntity takes 2 (two per row),
            // GameTypeEightSubEntity takes 1 (four per row), and anything else, including null,
            // fills the whole row.
            this.setSpanSizeLookup { gridLayoutManager, position ->
                val itemData = data[position]
                val spanCount = if (itemData != null) {
                    when (itemData) {
                        is GameTypeFourSubEntity -> 2
                        is GameTypeEightSubEntity -> 1
                        else -> 4
                    }
                } else 4

                spanCount
            }
            mGetItemIdFlag = true
        }

        // Each card presenter gets item and "more" callbacks, so taps lead to navigation plus an
        // analytics upload. The banner presenter also receives updateRefreshBgColor for its colour
        // changes.
        adapter.run {
            addItemPresenter(TypeOneAdapter().apply {
                this.callback = recommendContentActionCallback
            })
            addItemPresenter(GameTypeReserveItemPresenter(true).apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(GameTypeBannerItemPresenter(::updateRefreshBgColor).apply {
                this.setItemCallback(bannerItemActionCallback)
            })
            addItemPresenter(GameTypeSquareItemPresenter(true).apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(GameTypeEightItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(mHistoryItemPresenter)
            addItemPresenter(TypeOneCheckAdapter().apply {
                this.callback = oneImageCheckPresenterContentActionCallback
            })
            addItemPresenter(GameTypeFoldCardItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(GameTypeSmallTopImgItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(GameTypeBigTopImgItemPresenter().apply {
                this.setItemCallback(recommendContentActionCallback)
                this.setMoreCallback(moreActionCallback)
            })
            addItemPresenter(GameTypeLineItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(GameTypeScrollCardItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })
            addItemPresenter(TypeSingleCardAdapter().apply {
                this.callback = recommendContentActionCallback
            })
            addItemPresenter(TypePlaceHolderAdapter())
            addItemPresenter(mVideoCardItemPresenter)
            addItemPresenter(GameTypeTitleItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
            })
            addItemPresenter(GameTypeRecommendItemPresenter().apply {
                this.setItemCallback(recommendContentActionCallback)
            }
            )
            addItemPresenter(GameTypeThreeSubBigItemPresenter().apply {
                this.setMoreCallback(moreActionCallback)
                this.setItemCallback(recommendContentActionCallback)
            })

            addItemPresenter(GameTypeListItemPresenter().apply {
                this.setItemCallback(recommendContentActionCallback)
            })
        }

        return adapter
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // A first-page load resets totalDy so the back-to-top state starts again from the top.
        if (page == PageIndicator.START) {
            totalDy = 0
        }
        // Missing arguments are sent as "0" and "".
        mPresenter.requestData(is_first ?: "0", mID ?: "", page, this)
    }
    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        // Four spans, matching the span sizes returned in generateAdapter.
        return GridLayoutManager(context, 4)
    }

    /**
     * Marks the load as failed and reports an unsuccessful refresh finish to
     * GameTypeManager.subject listeners.
     */
    override fun requestFail(s: String?) {
        updateFail()
        GameTypeManager.subject.dispatchRefreshFinish(false)
    }

    /**
     * The header look is chosen before the data is shown. A leading GameTypePlaceHolderEntity with
     * a non-empty bgColor, or any other non-empty first item, gives the transparent light style. A
     * colourless placeholder or an empty list gives the opaque dark style. The placeholder's
     * colour, or "" otherwise, sets the refresh background.
     */
    override fun requestSuccess(data: List<Any>, sourceDataJsonString: String?) {
        (data.firstOrNull() as? GameTypePlaceHolderEntity)?.let {
            if (TextUtils.isEmpty(it.bgColor)) {
                updateStyle(true)
            } else {
                updateStyle(false)
            }
            updateRefreshBgColor(it.bgColor)
        } ?: run {
            if (data.isEmpty()) {
                updateStyle(true)
            } else {
                updateStyle(false)
            }
            updateRefreshBgColor("")
        }
        // The data is shown and the refresh reported before autoplay, which is posted so it runs
        // after the new rows are laid out.
        setData(data, true)
        GameTypeManager.subject.dispatchRefreshFinish(true)
        mRecyclerView.post {
            checkAutoPlay()
        }
        // The raw JSON is parsed only for module-title lookups in click analytics. A failure is
        // logged and leaves mResponseData unchanged.
        try {
            val parseObject: GameTypeRespEntity =
                GsonUtils.fromJson(sourceDataJsonString, GameTypeRespEntity::class.java)
            mResponseData = parseObject
        } catch (e: Throwable) {
            LogUtils.dTag("temp", e.message, e.printStackTrace())
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Acts only while the hosting BaseActivity reports it is showing. Clearing the list makes
        // every completely visible video count as new, so each of them is told to play again.
        if (activity is BaseActivity && (activity as BaseActivity).isShowing()) {
            mCompletelyVisibleVideoList.clear()
            checkAutoPlay()
            GameTypeManager.subject.dispatchShowBackTop(checkShowBackTop())
        }
    }

    fun checkShowBackTop(): Boolean {
        // True once the list has scrolled down more than one app-screen height. With a 2000 px
        // screen, totalDy of -2100 gives true and -1500 gives false.
        return totalDy < ScreenUtils.getAppScreenHeight() * -1
    }

    /**
     * Starts the videos that became completely visible and pauses playback when none is.
     */
    private fun checkAutoPlay() {
        mRecyclerView.layoutManager?.let { lm ->
            if (lm is LinearLayoutManager) {
                val list = mutableListOf<Int>()
                // The first and last completely visible positions bound the scan, which runs from
                // last to first. headerLayoutCount is subtracted to turn adapter positions into
                // data indices. When nothing is completely visible, both positions are -1 and the
                // lookup finds nothing.
                list.add(lm.findFirstCompletelyVisibleItemPosition())
                list.add(lm.findLastCompletelyVisibleItemPosition())
                val offsetItemPosition = mAdapter.headerLayoutCount
                val completelyVisibleList = mutableListOf<Pair<GameTypeVideoScrollCardEntity, Int>>()
                for (i in list[1] downTo list[0]) {
                    val itemData = mAdapter.data.getOrNull(i - offsetItemPosition)
                    itemData?.let {
                        (it as? GameTypeVideoScrollCardEntity)?.let { p ->
                            completelyVisibleList.add(p to i)
                        }
                    }
                }
                // Snapshots the previous pass, then rebuilds the field from all currently visible
                // videos.
                val lastData = ArrayList(mCompletelyVisibleVideoList)
                mCompletelyVisibleVideoList.clear()
                // When no video is completely visible, playback is paused.
                if (completelyVisibleList.isEmpty()) {
                    notifyVideoUpdateStatus(true)
                } else {
                    // Videos already seen in the last pass are dropped, so only newly visible ones
                    // are told to play. Example: the last pass saw video A at 5; now A at 5 and B
                    // at 7 are visible. The field becomes [B, A] and only position 7 is notified.
                    val iterator = completelyVisibleList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        mCompletelyVisibleVideoList.add(item.first)
                        val find = lastData.find { last -> last.commonItem.id == item.first.commonItem.id }
                        if (find != null) {
                            iterator.remove()
                        }
                    }

                    if (completelyVisibleList.isNotEmpty()) {
                        completelyVisibleList.forEach { notifyVideoUpdateStatus(false, it.second) }
                    }
                }
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (activity is BaseActivity && (activity as BaseActivity).isShowing()) {
            notifyVideoUpdateStatus(true)
        }
    }

    /**
     * Pausing sends payload false to the first video row in data. Playing sends payload true to
     * the given position, which defaults to 0.
     */
    private fun notifyVideoUpdateStatus(pause: Boolean, index: Int? = 0) {
        if (pause) {
            val firstIndexOfVideoPosition = mAdapter.data.indexOfFirst { it is GameTypeVideoScrollCardEntity }
            mAdapter.notifyItemChanged(firstIndexOfVideoPosition, false)
        } else {
            mAdapter.notifyItemChanged(index ?: 0, true)
        }
    }

    /**
     * Replaces the first GameTypeBaseEntity whose commonItem.id equals id with the new items at
     * the same index. Nothing changes when no entity matches.
     */
    override fun requestModuleDataSuccess(id: String, item: List<Any>) {
        val listData = mAdapter.data
        val filter = listData.filter { it is GameTypeBaseEntity }
        for (it in filter) {
            val baseEntity = it as? GameTypeBaseEntity
            if (baseEntity == null || id != baseEntity.commonItem.id) {
                continue
            } else {
                val indexOf = listData.indexOf(baseEntity)
                if (indexOf == -1) {
                    continue
                }
                mAdapter.data.remove(baseEntity)
                mAdapter.data.addAll(indexOf, item)
                // With anything other than exactly one new item, the old row is announced as
                // removed and the new ones as inserted; 3 items at index 4 become positions 4 to
                // 6. A single item is rebound only while its index lies between the first and last
                // visible positions.
                if (item.size != 1) {
                    mAdapter.notifyItemRemoved(indexOf)
                    mAdapter.notifyItemRangeInserted(indexOf, item.size)
                    break
                }

                mRecyclerView.layoutManager?.let {
                    if (it is GridLayoutManager) {
                        val firstVisiblePosition = it.findFirstVisibleItemPosition()
                        val lastVisiblePosition = it.findLastVisibleItemPosition()
                        val range = indexOf until indexOf + item.size
                        for (index in range) {
                            if (index in firstVisiblePosition..lastVisiblePosition) {
                                mAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Removes every TitleProvider item whose title equals id and inserts the new items at the
     * first match's index. The removal is announced as one range from that index, which fits only
     * when the matches are consecutive. When nothing matches, the list stays as is.
     */
    override fun requestOtherModuleDataSuccess(id: String, item: List<Any>) {
        val listData = mAdapter.data
        val findTitleItems = ArrayList<Any>()
        var mTemIndex = -1
        listData.filter { it is TitleProvider && it.getTitle() == id }.forEach {
            if (mTemIndex == -1) {
                mTemIndex = listData.indexOf(it)
            }
            findTitleItems.add(it)
        }

        if (mTemIndex != -1) {
            mAdapter.data.removeAll(findTitleItems)
            mAdapter.notifyItemRangeRemoved(mTemIndex, findTitleItems.size)
            mAdapter.data.addAll(mTemIndex, item)
            mAdapter.notifyItemRangeInserted(mTemIndex, item.size)
        }
    }

    /**
     * The colour string is parsed by getParseColor with "#f5f6fa" as its default, then sent for
     * this tab's id with alpha 0.8.
     */
    private fun updateRefreshBgColor(startColor: String?) {
        val parseColor = startColor.getParseColor("#f5f6fa")
        GameTypeManager.subject.dispatchRefreshBgColor(mID ?: "", ColorUtils.setAlphaComponent(parseColor, 0.8f))
    }

    /**
     * targetWhite true makes the start colour black, so the interpolation yields black. False
     * resets the start to white and evaluates at fraction 0, giving white. The dispatched flag is
     * the opposite of targetWhite, and both backdrops become fully opaque or fully transparent to
     * match holderUnsetColor.
     */
    private fun updateStyle(targetWhite: Boolean) {
        textStartColor = if (targetWhite) textEndtColor else defaultStartTextColor
        val evaluate = argEvalutor.evaluate(if (targetWhite) 1f else 0f, textStartColor, textEndtColor)
        GameTypeManager.subject.dispatchUpdateStyle(mID ?: "", evaluate.toString().toInt(), !targetWhite)
        updateSearchColor(targetWhite)

        holderUnsetColor = targetWhite
        topWhiteBg.setAlpha(if (holderUnsetColor) 1f else 0f)
        searchView.findViewById<View>(R.id.game_v_gametype_top_search_bg)?.setAlpha(if (holderUnsetColor) 1f else 0f)
    }

    /**
     * isWhiteBg picks black task and message icons, a black manage tint and a grey hint on a light
     * fill. False picks white icons, a white tint and a translucent white hint. The search icon is
     * re-tinted on each call with "#B1BDC5" or "#ffffff".
     */
    fun updateSearchColor(isWhiteBg: Boolean) {
        context?.let {
            val taskDrawable = ContextCompat.getDrawable(it, if (isWhiteBg) R.mipmap.game_ic_black_task else R.mipmap.game_ic_white_task)
            val msgDrawable = ContextCompat.getDrawable(it, if (isWhiteBg) R.mipmap.game_ic_black_msg else R.mipmap.game_ic_white_msg)
            val searchDrawable = ContextCompat.getDrawable(it, R.mipmap.game_ic_white_search)
            searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_task)?.background = taskDrawable
            val managerDrawable = searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_game_manage)
                ?.drawable
            searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_game_manage)?.setImageDrawable(
                managerDrawable?.tint(ContextCompat.getColor(it, if (isWhiteBg) R.color.color_000000 else R.color.color_ffffff))
            )
            searchView.findViewById<ImageView>(R.id.game_iv_gametype_top_msg)?.background = msgDrawable
            searchView.findViewById<RadiusTextView>(R.id.game_tv_gametype_top_search_hint)?.apply {
                getDelegate().setBackgroundColor(ContextCompat.getColor(it, if (isWhiteBg) R.color.color_eff0f4 else R.color.transparent_white_20))
                getDelegate()?.setTextColor(ContextCompat.getColor(it, if (isWhiteBg) R.color.color_b1bdc5 else R.color.transparent_white_70))

            }

            searchDrawable?.let {
                val tintDrawable = DrawableTintUtils.tintDrawable(searchDrawable, Color.parseColor(if (isWhiteBg) "#B1BDC5" else "#ffffff"))
                searchView.findViewById<RadiusTextView>(R.id.game_tv_gametype_top_search_hint)?.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null)
            }
        }
    }

    @Subscriber(tag = "new_msg_warn")
    fun showMsgRed(show: Boolean) {
        // Toggles the new-message dot from the event's flag.
        searchView.findViewById<View>(R.id.game_tv_gametype_top_msg_point)?.setVisibleOrInvisible( show)
    }

    /**
     * Handles module refresh requests on the main thread. Both "id" and "extra" must be non-empty,
     * and "extra" must equal this tab's mID, so only the matching tab asks the presenter for the
     * module.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "game_index_update_module")
    fun updateModule(bundle: Bundle) {
        val id = bundle.getString("id", "")
        val extra = bundle.getString("extra", "")
        if (TextUtils.isEmpty(id)|| TextUtils.isEmpty(extra)) {
            return
        }

        if (extra != mID) {
            return
        }
        mPresenter.getModuleData("101", id, this)
    }

    private fun setGameManagePointState() {
        // The manage dot shows when any of the three GameRedPointHelper checks is true. That is
        // why each event below recomputes it rather than using its own flag.
        searchView.findViewById<View>(R.id.game_tv_gametype_top_game_manage_point)?.setVisibleOrInvisible(
            GameRedPointHelper.hasNewBook() || GameRedPointHelper.hasNewUpdate() || GameRedPointHelper.hasManageWarn()
        )
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: PartnerEvent) {
        // Refreshes the helper's state before the dot reads it.
        GameRedPointHelper.refreshRedPoint()
        setGameManagePointState()
    }

    @Subscriber(tag = "new_game_manage_warn")
    fun onShowGameManageRed(show: Boolean) {
        setGameManagePointState()
    }

    @Subscriber(tag = "has_new_game_book_list")
    fun onHasNewBookList(show: Boolean) {
        setGameManagePointState()
    }

    @Subscriber(tag = "has_new_game_update_list")
    fun onHasNewUpdateList(show: Boolean) {
        setGameManagePointState()
    }

    /**
     * Refreshes only when the list has not scrolled beyond one screen. Either way it resets
     * totalDy, jumps to the top, announces the back-to-top state (now false) and posts an autoplay
     * check for after layout.
     */
    fun backToTopRefresh() {
        val recyclerView = mRecyclerView
        if (!checkShowBackTop()) {
            onRefresh()
        }
        totalDy = 0
        recyclerView.scrollToPosition(0)
        GameTypeManager.subject.dispatchShowBackTop(checkShowBackTop())
        recyclerView.post { checkAutoPlay() }
    }

    /**
     * Swaps the first history row for the new entity in place. When the list has no history row,
     * the result is dropped.
     */
    override fun getGameHistorySuccess(entity: GameTypeHistoryEntity) {
        val listData = mAdapter.data
        val index = listData.indexOfFirst { it is GameTypeHistoryEntity }
        if (index != -1) {
            mAdapter.data[index] = entity
            mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Progress from either download service refreshes the game's history row; loading steps also
     * update progress by id and MD5. Null ids become "".
     */
    override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
        mHistoryItemPresenter.updateProgress(gameID ?: "", gameMD5 ?: "")
    }

    override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onPauseDownLoad(gameID: String?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    /**
     * Error callbacks show the message before refreshing the row.
     */
    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun onDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean) {
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyLoadingStep(gameID: String?, step: Int) {
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyTransferStep(gameID: String?, step: Double) {
        //nothing
    }

    override fun notifyErrorCode(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    /**
     * Every download callback funnels here, so only the history card reacts to download changes.
     */
    fun notifyItemStatus(gid: String) {
        mHistoryItemPresenter.refreshItem(gid)
    }

    override fun onLazyLoad() {
        // The first lazy load triggers a full refresh of the tab.
        onRefresh()
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
    }

    fun uploadAnalyticEvent(
        type: String,
        mid: String,
        title: String,
        jumpType: String,
        jumpUrl: String,
        moduleName: String,
        tabName: String
    ) {
        // Callers pass "" for a module or tab name they do not have.
        AnalyticEventUploadUtils.uploadGameTypeClickEvent(type, mid, title, jumpType, jumpUrl ,moduleName, tabName)
    }
}
