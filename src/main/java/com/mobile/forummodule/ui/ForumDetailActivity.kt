/*
 * Shows a forum's detail page: a header with cover, title, follow and comment counts and notices,
 * a collapsing app bar, and a tabbed ViewPager of post-list pages. `init` binds the layout,
 * registers with EventBus, injects the route argument and starts both presenters. It then runs
 * `initView`, `initData` and `initListener` in that order. `onGetForumDetailSuccess` stores the
 * result in `mForumDetailInfo`, fills the header, sizes the notice area and finally calls
 * `initFragment` to hand the type list to the pager adapter. Click handlers read
 * `mForumDetailInfo` later, so most of them act only after a successful load, and the follow flag
 * in it is toggled locally.
 */
package com.mobile.forummodule.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.loadRoundedImage
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.contract.DownloadResContract
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.DownloadResPresenter
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.commonmodule.widget.banner.setViewPagerMargin
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumDetailTypePagerAdapter
import com.mobile.forummodule.adapter.ForumTopNoticeBannerHolder
import com.mobile.forummodule.contract.ForumDetailContract
import com.mobile.forummodule.databinding.ActivityForumDetailBinding
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.dialog.ForumDetailMoreDialog
import com.mobile.forummodule.dialog.ForumGameListDialog
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.entity.ForumTopNoticeBannerEntity
import com.mobile.forummodule.presenter.ForumDetailPresenter
import com.mobile.forummodule.utils.ForumJumpHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.math.abs
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Registered under this route path; the caller's "id" extra is injected into `mForumId` by
 * `ARouter.inject` in `init`.
 */
@Route(path = "/forum/detail")
class ForumDetailActivity : BaseActivity(), ForumDetailContract.View, DownloadResContract.View {

    /**
     * Keeps its default until `inject` runs. It is then used for the detail request, search,
     * publishing, following and the more dialog.
     */
    @Autowired(name = "id")
    @JvmField
    var mForumId: String = ""

    /**
     * Index of the selected pager page, updated in `onPageSelected`; `backTotTop` uses it to pick
     * the fragment to scroll.
     */
    var mCurPosition: Int = 0
    /**
     * Created in `initView` with only the forum id; `initFragment` later gives it the detail and
     * the type list.
     */
    var mAdapter: ForumDetailTypePagerAdapter? = null
    private val mPresenter = ForumDetailPresenter()
    private val mDownloadResPresenter = DownloadResPresenter()
    /**
     * Null until the first successful detail load; later handlers read follow state, game id and
     * notices from it.
     */
    var mForumDetailInfo: ForumDetailEntity? = null
    /**
     * Every view access goes through safe calls, so UI updates do nothing until `init` sets this.
     */
    var binding: ActivityForumDetailBinding? = null

    /**
     * Starts with a transparent status bar and light font, with content under the bar;
     * `updateStatusbarStyle` switches the font as the header scrolls.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forum_detail
    }

    override fun init(savedInstanceState: Bundle?) {

        // The binding must exist before `initView` and `initListener`, since every view is reached
        // through it.
        binding = ActivityForumDetailBinding.bind(contentView)

        // 注册EventBus
        EventBus.getDefault().register(this)
        // ARouter参数注入
        ARouter.getInstance().inject(this)
        // Injection has to come before `initData`; otherwise the detail request would go out with
        // the default id.
        mPresenter.init(this)

        mDownloadResPresenter.init(this)
        // Requested once at start-up; the presenter is cleared in `onDestroy`.
        mDownloadResPresenter.getDownloadResInfo()

        // `initView` must create `mAdapter` before the detail response reaches `initFragment`,
        // which uses it.
        initView()
        initData()
        initListener()
    }


    /**
     * Expands the app bar and scrolls the current page's list to the top. The cast requires the
     * page at `mCurPosition` to be a `ForumDetailPostsListFragment`.
     */
    private fun backTotTop() {
        binding?.baseAblBaseCoordinatorAppbarLayout?.setExpanded(true)
        val fragment = mAdapter?.getItem(mCurPosition)

        val bflist = (fragment as ForumDetailPostsListFragment)
        // `canScrollVertically(-1)` is true when the list is not at its top; `!= false` also
        // treats a null RecyclerView as scrollable.
        if (bflist.getRecyclerView()?.canScrollVertically(-1) != false) {
            bflist.moveToPosition(0)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The result arrives in `onGetForumDetailSuccess` or `onGetForumDetailFail`.
        mPresenter.getForumDetail(mForumId, 0, true, this)
    }

    /**
     * 设置主页面Adapter
     */
    private fun initFragment() {
        mAdapter?.setDetailInfo(mForumDetailInfo)
        // Sets the adapter again after it receives the detail, so the pager rebuilds its pages.
        binding?.forumViewpagerDetail?.setAdapter(mAdapter)
        mForumDetailInfo?.typeList?.let {
            if (it.isNotEmpty()) {
                // Keeps every type page alive offscreen; with 4 types the limit is 4, so switching
                // tabs does not rebuild a list.
                binding?.forumViewpagerDetail?.setOffscreenPageLimit(it.size)
                mAdapter?.setTypeList(it)
                // The tab strip rereads titles from the adapter after the new type list, then
                // selects the first tab.
                binding?.forumCstDetailTab?.notifyDataSetChanged()
                binding?.forumCstDetailTab?.setCurrentTab(0)
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        binding?.forumDetailPublish?.setDebouncedClick {
            ForumCommonFactory.showSelectPushTypeDialog(this, mForumId)
        }

        // Runs on every offset change of the app bar, from fully expanded to fully collapsed.
        binding?.baseAblBaseCoordinatorAppbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val hitRect = Rect()
                binding?.baseAblBaseCoordinatorAppbarLayout?.getHitRect(hitRect)
                // `getLocalVisibleRect` is true while the marker view is still partly on screen.
                // Then the white title bar shows and the status bar font stays light; once it
                // scrolls out, the font turns dark.
                val titleRootWhitBoolean = binding?.forumVDetailPoint?.getLocalVisibleRect(hitRect) ?: false
                binding?.gameClGameDetailWhiteTitleRoot?.setVisibleReturn(titleRootWhitBoolean)
                updateStatusbarStyle(!titleRootWhitBoolean)
                val toolbarHeight = appBarLayout.totalScrollRange
                val viewHeaderTopHeight = binding?.titleRoot
                if (verticalOffset != 0) {
                    // The offset runs from 0 down to `-totalScrollRange`; an offset of -150 with a
                    // range of 300 gives alpha 0.5, reaching 1 when fully collapsed.
                    val alphaChange = abs(verticalOffset) * 1.0f / (toolbarHeight * 1.0f)
                    viewHeaderTopHeight?.alpha = alphaChange
                    viewHeaderTopHeight?.setVisibleReturn(true)
                } else {
                    // When fully expanded, the dark title bar is hidden and fully transparent.
                    viewHeaderTopHeight?.alpha = 0.0f
                    viewHeaderTopHeight?.setVisibleReturn(false)
                }
            }
        })

        // Each top action exists twice, once per title bar variant, and both copies trigger the
        // same action.
        binding?.forumIvDetailTopMore?.setDebouncedClick { showMoreDialog() }
        binding?.forumIvDetailTopMoreBlack?.setDebouncedClick { showMoreDialog() }

        binding?.forumIvDetailTitleBack?.setDebouncedClick { finish() }
        binding?.forumIvDetailTitleWhiteBack?.setDebouncedClick { finish() }

        binding?.forumIvDetailTopMsg?.setDebouncedClick { openMsgIndex() }
        binding?.forumIvDetailTopMsgBlack?.setDebouncedClick { openMsgIndex() }

        binding?.forumIvDetailTopSearch?.setDebouncedClick { Navigator.getInstance().getForumNavigator().openPostsSearch(mForumId) }
        binding?.forumIvDetailTopSearchBlack?.setDebouncedClick { Navigator.getInstance().getForumNavigator().openPostsSearch(mForumId) }

        // Only forums with a game id fetch their linked games by `fid`; the result is handled in
        // `onGetForumLinkGameListSuccess`.
        binding?.forumTvDetailGameDetail?.setDebouncedClick {
            if (!mForumDetailInfo?.forumInfo?.gid.isNullOrEmpty()) {
                mForumDetailInfo?.forumInfo?.fid?.let {
                    mPresenter.getForumLinkGameList(it)
                }
            }
        }

        binding?.forumTvDetailFellow?.setDebouncedClick {
            CommonLoginCheckUtils.checkLogin(this) {
                // Passes the current follow state so the presenter can choose follow or unfollow;
                // this runs only after the login check passes.
                mPresenter.forumFollow(mForumId, mForumDetailInfo?.forumInfo?.isFellow == true)
            }
        }

        binding?.forumClDetailOverallNotice?.setDebouncedClick {
            // Does nothing when there is no global notice; otherwise it jumps by the notice's type
            // and link id.
            mForumDetailInfo?.notice?.globalNotice?.let {
                ForumJumpHelper.forumJumpAction(it.type, it.linkId, isLink = false)
            }
        }

        // Tapping the collapsed title's picture or name scrolls back to the top.
        binding?.forumIvDetailTitlePic?.setDebouncedClick { backTotTop() }
        binding?.forumTvDetailTitleName?.setDebouncedClick { backTotTop() }
    }

    /**
     * 初始化Tabs/设置adapter
     */
    private fun initView() {
        mAdapter = ForumDetailTypePagerAdapter(supportFragmentManager, mForumId)
        binding?.forumViewpagerDetail?.setAdapter(mAdapter)

        // The tab strip follows the ViewPager; its select callbacks are left empty.
        binding?.forumCstDetailTab?.setViewPager(binding?.forumViewpagerDetail)
        binding?.forumCstDetailTab?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            override fun onTabReselect(position: Int) {}
        })

        binding?.forumViewpagerDetail?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                // Tracks the page that `backTotTop` should scroll.
                mCurPosition = i
            }
            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    private fun openMsgIndex() {
        // The message center opens only for a logged-in user.
        CommonLoginCheckUtils.checkLogin(this) {
            Navigator.getInstance().getCommonNavigator().openMessageCenter()
        }
    }

    override fun onBackPressed() {
        // If a video is in a fullscreen window, back only leaves fullscreen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Balances the `register` in `init`, so no EventBus delivery reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        mDownloadResPresenter.clear()
        super.onDestroy()
    }

    /**
     * A missing `forumInfo` is treated as not followed. The followed state drops the icon and uses
     * a translucent dark background; the unfollowed state shows an icon and green text on white.
     */
    private fun setFellowBtnStyle() {
        binding?.forumTvDetailFellow?.let {
            if (mForumDetailInfo?.forumInfo?.isFellow == true) {
                it.text = getString(R.string.forum_detail_followed)
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.delegate.setTextColor(ColorUtils.getColor(R.color.white))
                it.delegate.setBackgroundColor(ColorUtils.getColor(R.color.transparent_black_30))
            } else {
                it.text = getString(R.string.forum_detail_follow)
                ViewUtils.setLeftDrawable(this, it, R.mipmap.ic_forum_detail_follow, 3)
                it.delegate.setTextColor(ColorUtils.getColor(R.color.color_00d162))
                it.delegate.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }
    }

    private fun setNoticeView(data: ForumDetailEntity?) {

        val notice = data?.notice
        val noticeGlobalNotice = notice?.globalNotice
        // A global notice exists only when `globalNotice` is non-null; it raises the top padding
        // below from 8dp to 16dp.
        val bannerOverall = noticeGlobalNotice != null
        binding?.forumClDetailOverallNotice?.setVisibleReturn(bannerOverall)

        ViewUtils.setViewPadding(binding?.forumLlDetailRadius, 0, if (bannerOverall) 16.dpIntToPx() else 8.dpIntToPx(), 0, 0)

        val bannerData = notice?.topNotice
        val banner = !bannerData.isNullOrEmpty()
        binding?.forumViewDetailOverallLine?.setVisibleReturn(banner)

        noticeGlobalNotice?.let {

            // Falls back to the given color when `cornerStyle` does not parse; the tag background
            // uses the same color at 10% alpha.
            val colorTop = StringFormatUtils.getParseColor(it.cornerStyle, "#ff4a52")
            val topAlpha = StringFormatUtils.colorWithAlpha(0.1f, colorTop)

            binding?.forumTvDetailOverall?.apply {
                text = it.cornerTitle
                delegate.setBackgroundColor(topAlpha)
                delegate.setTextColor(colorTop)
            }
            // The notice line shows the notice's `link` text.
            binding?.forumTvDetailOverallNoticeContent?.text = it.link
        }

        binding?.forumFlTopNotice?.setVisibleReturn(banner)

        // True when neither a global notice nor top notices exist.
        val viewTop = !bannerOverall && !banner
        binding?.forumViewDetailTop?.setVisibleReturn(!viewTop)
        val bannerSize = bannerData?.size ?: 0

        // 头部高度随全局公告与置顶公告条数变化
        binding?.gameClGameDetailTopContent?.layoutParams?.height = when {
            // Examples: a global notice plus 3 top notices gives 306dp; one top notice alone gives
            // 242dp; only a global notice gives 224dp.
            viewTop -> 181.dpIntToPx()
            bannerOverall && !banner -> 224.dpIntToPx()
            bannerOverall && bannerSize > 1 -> 306.dpIntToPx()
            bannerOverall -> 275.dpIntToPx()
            bannerSize > 1 -> 273.dpIntToPx()
            else -> 242.dpIntToPx()
        }

        binding?.forumCstDetailTab?.layoutParams?.height = when {
            // The tab row is 44dp whenever any notice is shown and 34dp when there are none.
            notice == null -> 34.dpIntToPx()
            bannerOverall -> 44.dpIntToPx()
            !banner -> 34.dpIntToPx()
            else -> 44.dpIntToPx()
        }

        bannerData?.let {
            val listData = ArrayList<ForumTopNoticeBannerEntity>()
            // 每页展示两条置顶公告
            val list = it.chunked(2)
            list.forEach { data ->
                val bannerEntity = ForumTopNoticeBannerEntity(data)
                listData.add(bannerEntity)
            }

            // 51dp fits one row; any larger count gets 82dp for two rows, even when the last page
            // holds a single notice.
            binding?.forumFlTopNotice?.layoutParams?.height = if (it.size == 1) 51.dpIntToPx() else 82.dpIntToPx()

            val convenientBanner = ConvenientBanner<ForumTopNoticeBannerEntity>(this, SizeUtils.dp2px(2.0f))
            // Clearing first keeps repeated detail loads from stacking banners in the container.
            binding?.forumFlTopNotice?.removeAllViews()
            binding?.forumFlTopNotice?.addView(convenientBanner)

            convenientBanner.setPages({
                ForumTopNoticeBannerHolder(this)
            }, listData)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(intArrayOf(R.drawable.forum_ic_banner_unselected, R.drawable.forum_ic_banner_selected))
                .setViewPagerMargin(0, 0, 0, 12.dpIntToPx())

            // Looping needs more than one page; 2 notices make 1 page, so that banner does not
            // loop.
            convenientBanner.setCanLoop(listData.size > 1)
        }

    }

    override fun onGetForumDetailSuccess(data: ForumDetailEntity?) {
        // Stored first because `setFellowBtnStyle` and `initFragment` read it from the field.
        mForumDetailInfo = data

        data?.forumInfo?.let {
            binding?.forumIvDetailTitlePic?.loadImage(it.pic)
            binding?.forumIvDetailPic?.loadImage(it.pic)
            binding?.forumIvDetailCover?.loadRoundedImage(it.pic, 90)
            binding?.forumTvDetailTitleName?.text = it.title
            binding?.forumTvDetailTitle?.text = it.title

            binding?.forumTvDetailFollowNum?.let { view ->
                val builder = SpanUtils.with(view)
                // The count line shows if either count is enabled. Each enabled part appends its
                // number and label, and a divider goes between them only when both are shown.
                view.setVisibleReturn(it.showFellow() || it.showComment())
                if (it.showFellow()) {
                    builder.append(it.fellowNumStr)
                        .setForegroundColor(ColorUtils.getColor(R.color.white))
                        .setFontSize(13.dpIntToPx(), false)
                        .appendSpace(4.dpIntToPx())
                        .append(it.followName)
                        .setForegroundColor(ColorUtils.getColor(R.color.transparent_white_60))
                        .setFontSize(12.dpIntToPx(), false)
                }

                if (it.showFellow() && it.showComment()) {
                    builder.appendSpace(8.dpIntToPx())
                        .appendImage(ResourceUtils.getDrawable(R.drawable.vertical_line_white_60), SpanUtils.ALIGN_CENTER)
                        .appendSpace(8.dpIntToPx())
                }

                if (it.showComment()) {
                    builder
                        .append(it.commentNumStr)
                        .setForegroundColor(ColorUtils.getColor(R.color.white))
                        .setFontSize(13.dpIntToPx(), false)
                        .appendSpace(4.dpIntToPx())
                        .append(it.discussName)
                        .setForegroundColor(ColorUtils.getColor(R.color.transparent_white_60))
                        .setFontSize(12.dpIntToPx(), false)
                }
                // Applies the built spans to the view.
                builder.create()
            }

            binding?.forumTvDetailGameDetail?.setText(if (it.isApp) R.string.forum_detail_app_detail else R.string.forum_detail_game_detail)
            // The game detail button shows only when a game id exists, matching the check in its
            // click handler.
            if (mForumDetailInfo?.forumInfo?.gid.isNullOrEmpty()) {
                binding?.forumTvDetailGameDetail?.setVisibleReturn(false)
            } else {
                binding?.forumTvDetailGameDetail?.setVisibleReturn(true)
            }
            setFellowBtnStyle()
        }

        val gameTagList = data?.gameTagList
        if (!gameTagList.isNullOrEmpty()) {

            val entity = ForumGameTagEntity()
            entity.title = getString(R.string.forum_detail_all_game, data?.forumInfo?.tagName)
            // Inserts an "all games" entry at the head of the detail's own list, so the change
            // stays in `mForumDetailInfo`.
            gameTagList.add(0, entity)
        }

        // A missing detail clears the system message flag.
        AppNotificationManager.setHasSystemMsg(data?.showMsgRed() ?: false)

        setNoticeView(data)

        // Runs last, after the field and header are set, so the adapter gets the same detail.
        initFragment()
    }

    override fun onGetForumDetailFail(msg: String?) {

    }

    override fun onForumFollowSuccess(data: String, fid: String) {
        // Flips the local flag without reloading, then restyles the button.
        mForumDetailInfo?.forumInfo?.isFellow = (mForumDetailInfo?.forumInfo?.isFellow != true)
        setFellowBtnStyle()
    }

    override fun onGetForumLinkGameListSuccess(data: List<ForumGameTagEntity>?) {
        if (!data.isNullOrEmpty()) {
            // One linked game opens its detail directly, several open a chooser dialog, and an
            // empty or null list shows a toast.
            if (data.size == 1) {
                Navigator.getInstance().getGameNavigator().openGameDetail(data[0].gameId, false)
            } else if (data.size > 1) {
                ForumGameListDialog(this, data.toMutableList(), mForumDetailInfo?.forumInfo?.isApp).show()
            }
        } else {
            ToastHelper.show(R.string.forum_game_lower_text)
        }
    }

    override fun onGetForumLinkGameListFail(msg: String?) {

    }

    override fun onGetForumPostsListSuccess(entity: ForumPostsListEntity?) {
        super.onGetForumPostsListSuccess(entity)
    }

    override fun onGetForumPostsListFail() {
        super.onGetForumPostsListFail()
    }

    private fun showMoreDialog() {
        ForumDetailMoreDialog(this, mForumId).show()
    }

    /**
     * 更新状态栏
     */
    private fun updateStatusbarStyle(isBlack: Boolean) {
        // Rebuilt on each app bar offset change; `isBlack` selects a dark status bar font over the
        // light header.
        ImmersionBar.with(this)
            .statusBarDarkFont(isBlack)
            .navigationBarEnable(false)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .navigationBarColorInt(Color.WHITE)
            .init()
    }

    /**
     * Returns the app bar's bottom minus the tab row and white title bar heights; for example 900
     * - (120 + 200) = 580. It returns 0 when there is no binding.
     */
    fun getTopHeight(): Int {
        return binding?.baseAblBaseCoordinatorAppbarLayout?.let {
            it.bottom - ((binding?.forumLlDetailTab?.height ?: 0) + (binding?.gameClGameDetailWhiteTitleRoot?.height ?: 0))
        } ?: 0
    }

    fun setPublishBtn(isTransparent: Boolean) {
        // Dims the publish button to 20% opacity when `isTransparent` is true.
        binding?.forumDetailPublish?.setAlpha(if (isTransparent) 0.2f else 1.0f)
    }

    /**
     * Receives "new_msg_warn" events; `setVisibleOrInvisible` keeps the dots' layout space when
     * they are hidden.
     */
    @Subscriber(tag = "new_msg_warn")
    fun showMsgRed(show: Boolean) {
        binding?.forumViewTopMsgPointBlack?.setVisibleOrInvisible(show)
        binding?.forumViewGametypeTopMsgPoint?.setVisibleOrInvisible(show)
    }
}
