/*
 * Shows a user's profile page, opened by route with a profile ID, and fills it from a user-info
 * presenter whose success callback feeds setUserInfo. setUserInfo spreads the entity over the
 * header, recently played list, title wall, friend button, blacklist notice, pendant and
 * background, and stores it in mUserInfo, which the click handlers and isMyself read later. The
 * title wall is a horizontal staggered grid whose list initTitleData reorders and pads. On the
 * first load with more than ten items, a repeated copy of the first ten is appended so auto
 * scrolling can run past the end and then reset. A scroll listener switches the top bar between a
 * transparent and an opaque white style, and event-bus subscribers refresh the data or the worn
 * title while the activity is registered between init and onDestroy.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.circledNumber
import com.mobile.basemodule.utils.cropBitmap
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getParseColor
import com.mobile.basemodule.utils.lastVisiblePosition
import com.mobile.basemodule.utils.load
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setItemClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.MineIndexRecentEntity
import com.mobile.commonmodule.entity.UserTitleEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.LifelongAnimationHelper
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineHomePageAlreadyAdapter
import com.mobile.minemodule.adapter.MineHomepageTitleWallAdapter
import com.mobile.minemodule.databinding.MineActivityHomepageBinding
import com.mobile.minemodule.utils.WelfareImageHelp
import app.model.UpdateSuccessEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Implements GetUserInfoContract.View, so the presenter reports back through getUserInfoSuccess
 * and getUserInfoFail.
 */
@Route(path = "/mine/homepage")
class MineHomePageActivity : BaseActivity(), GetUserInfoContract.View {


    /**
     * Bound in init from the already inflated content view; the view code reaches it through safe
     * calls.
     */
    var binding: MineActivityHomepageBinding? = null

    /**
     * Filled by ARouter.inject in init from the extra named mine_home_page_id and stays empty when
     * the extra is absent. Every getUserInfo request sends this value.
     */
    @Autowired(name = "mine_home_page_id")
    @JvmField
    var mHomePageID: String = ""

    /**
     * Null until the first successful load. setUserInfo uses that to tell the first load from
     * later refreshes, and the click handlers do nothing while it is null.
     */
    var mUserInfo: com.mobile.commonmodule.entity.LoginUserInfoEntity? = null
    var mAlreadyAdaper = MineHomePageAlreadyAdapter()
    var mTitleAdapter = MineHomepageTitleWallAdapter()
    /**
     * Starts true, so the first updateStatusbarStyle(false) from setUserInfo passes the equality
     * check and actually applies the transparent style.
     */
    var mStatusBarFlag = true
    var mPresenter = GetUserInfoPresenter()

    /**
     * Only the first setTitleData call that builds a list may append the repeat items and start
     * auto scrolling; that call clears this flag.
     */
    var titleAutoScroll = true

    override fun getLayoutId(): Int = R.layout.mine_activity_homepage

    /**
     * Transparent immersive bar without fitting system windows, so the header background is drawn
     * under the status bar; initView sizes the top bar to match.
     */
    override fun getViewConfig(): ViewConfig = super.getViewConfig()
        .setBarDarkFont(false)
        .setImmersionBartransparent(true)
        .setFitsSystemWindows(false)

    /**
     * Order matters. The binding must exist before any view setup, and the presenter and event bus
     * are attached before the first request. ARouter.inject must run before initData, so
     * getUserInfo sends the injected ID rather than the empty default.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityHomepageBinding.bind(getContentView())
        mPresenter.init(this)
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initAlreadyView() {
        binding?.mineRcvHomepageAlreadyList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAlreadyAdaper
            // The count check keeps a repeated call from stacking a second decoration. With three
            // items, item 0 gets 7dp on the left, item 2 gets 7dp on the right and item 1 gets
            // neither; all get 14dp above and below. A single item gets both 7dp sides.
            if (itemDecorationCount <= 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: android.view.View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val itemPosition = parent.getChildAdapterPosition(view)
                        outRect.apply {
                            left = SizeUtils.dp2px(if (itemPosition == 0) 7f else 0f)
                            right = SizeUtils.dp2px(if (itemPosition == mAlreadyAdaper.dataSize - 1) 7f else 0f)
                            top = SizeUtils.dp2px(14f)
                            bottom = SizeUtils.dp2px(14f)
                        }
                    }
                })
            }
        }
        // Inflated with the root only for layout params and not attached, then handed to the
        // adapter as its empty view.
        mAlreadyAdaper.setEmptyView(
            LayoutInflater.from(this).inflate(
                R.layout.mine_layout_hom_page_already_empty,
                binding?.mineFlHomepageRoot, false
            )
        )
    }

    private fun initData() {
        getUserInfo()
    }

    private fun initListener() {
        // Tapping the blurred banner opens the detail dialog of the title currently worn, if any.
        binding?.mineIvHomepageTitleCurrentBlur?.setClickListener {
            mUserInfo?.currentTitle?.let { info ->
                showTitleDialog(info)
            }
        }
        binding?.mineTvHomepageTitleEdit?.setClickListener {
            mUserInfo?.let {
                // Passes the viewed user's uid, or an empty string when it is null.
                ARouter.getInstance().build("/mine/title_wall").withString("param", it.uid ?: "").navigation()
            }
        }
        // Child clicks are ignored, and item clicks open the title detail; getOrNull skips a
        // position that no longer exists in the data.
        mTitleAdapter.setItemClickListener(onChildClick = { _, _, _ -> }) { _, _, position ->
            mTitleAdapter.data.getOrNull(position)?.let { info ->
                showTitleDialog(info)
            }
        }
        // Receives false when auto scrolling stops. If the last visible item is a real title
        // rather than a repeat, the list is rebuilt by initTitleData, which appends no repeat
        // items. A last position of 0 or less leaves the list alone.
        binding?.mineRcvHomepageTitleList?.autoCallback = {
            if (!it) {
                // 停止自动滚动时回调
                val lsm = binding?.mineRcvHomepageTitleList?.layoutManager as? StaggeredGridLayoutManager
                lsm?.apply {
                    val lastPosition = lastVisiblePosition
                    if (lastPosition > 0) {
                        val data = mTitleAdapter.data.getOrNull(lastPosition)
                        if (data != null && !data.isFaker) {
                            mTitleAdapter.setNewData(initTitleData())
                        }
                    }
                }
            }
        }
        binding?.mineRcvHomepageTitleList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isRightEnd = false // 防重复触发
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Cleared on every scroll event and set by onReachRightEnd, so the end handling
                // runs at most once until the list scrolls again.
                isRightEnd = false
                // 判断是不是到最右边（即无法继续向右滚动）
                recyclerView.canScrollHorizontally(-1)
                // canScrollHorizontally(1) is false once no content remains to the right.
                if (!recyclerView.canScrollHorizontally(1)) {
                    // 右边没有内容了
                    onReachRightEnd()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 判断停止时是不是到最右边（即无法继续向右滚动）
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.canScrollHorizontally(-1)
                    // Repeats the end check when scrolling comes to rest. If onScrolled already
                    // handled the end with no scroll event since, the flag stops a second run.
                    if (!recyclerView.canScrollHorizontally(1)) {
                        // 右边没有内容了
                        onReachRightEnd()
                    }
                }
            }

            fun onReachRightEnd() {
                if (isRightEnd) return
                isRightEnd = true
                LogUtils.dTag("Scroll", "已经滚动到最右边")
                // The list is reset only when its last item is one of the appended repeats.
                if (mTitleAdapter.data.getOrNull(mTitleAdapter.data.size - 1)?.isFaker == true) {
                    // 回溯到正常数据
                    recoverNormalTitleData()
                }
            }
        })
        binding?.mineIvHomepageFriendAction?.setClickListener {
            // 添加好友
            ServiceRegistry.mSocialService.checkSocialStatus {
                // The callback refetches the profile so the friend button reflects the new
                // relation.
                getUserInfo()
            }
        }
        binding?.mineTvHomepageId?.setClickListener {
            // Copies the displayed ID; before the first load this passes null.
            CommonUtils.copyToClipboard(mUserInfo?.showID)
        }
        binding?.mineNsvHomepageScroll?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldX, oldY ->
                val rect = Rect()
                binding?.mineNsvHomepageScroll?.getHitRect(rect)
                // getLocalVisibleRect writes its own result into rect, so the decision rests only
                // on whether the content line is still on screen. Once the line scrolls out of
                // view, the bar turns opaque.
                updateStatusbarStyle(binding?.mineVHomepageContentLine?.getLocalVisibleRect(rect) != true)
            })
        binding?.mineIvHomepageTitleFinish?.setOnClickListener {
            finish()
        }
        binding?.mineIvHomepageQuestion?.setOnClickListener {
            Navigator.getInstance().getMineNavigator().gotoCommonQuestion()
        }
        mAlreadyAdaper.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? MineIndexRecentEntity ?: return@setOnItemClickListener
            Navigator.getInstance().getGameNavigator().openGameDetail(item.gid ?: "")
        }
        binding?.mineIvHomepageTitleRightIcon?.setClickListener {
            // On the own page the right icon opens profile editing. Otherwise it runs the social
            // relation check for this user and refetches afterwards.
            if (isMyself()) {
                Navigator.getInstance().getMineNavigator().openEditInfo()
            } else {
                ServiceRegistry.mSocialService.socialRelationCheck(
                    this,
                    mUserInfo?.uid ?: "",
                    mUserInfo?.nickname
                ) {
                    getUserInfo()
                }
            }
        }
    }

    /**
     * Returns a new list of copies of userTitles, reordered and padded for the grid, or null when
     * userTitles is null. Because the list and its items are copies, appending to it or marking
     * items does not change mUserInfo.userTitles.
     */
    private fun initTitleData(): List<UserTitleEntity>? {
        fun <T> padToSize(list: MutableList<T>, fillValue: T): MutableList<T> {
            val size = list.size
            val finalSize = when {
                // Below 10 the size rounds up to even, otherwise up to a multiple of 5. For
                // example, 7 becomes 8, 12 becomes 15, 20 stays 20 and 0 stays 0. Each added slot
                // is the same blank UserTitleEntity.
                size < 10 -> if (size % 2 != 0) size + 1 else size
                size % 5 != 0 -> size + (5 - size % 5) // 向上取整到 5 的倍数
                else -> size
            }
            repeat(finalSize - size) {
                list.add(fillValue)
            }
            return list
        }

        fun <T> transformDataList(dataList: MutableList<T>, limit: Int = 10) {
            val count = minOf(dataList.size, limit)
            // Lists with fewer than two items are left unchanged.
            if (count < 2) return

            val subList = dataList.take(count)

            // With six items A to F, the even positions A, C, E come first, then the odd ones B,
            // D, F, giving A, C, E, B, D, F. Items past the limit of 10 keep their places.
            val evenIndex = subList.filterIndexed { index, _ -> index % 2 == 0 }

            val oddIndex = subList.filterIndexed { index, _ -> index % 2 == 1 }

            (evenIndex + oddIndex).forEachIndexed { index, value ->
                dataList[index] = value
            }
        }

        // Reordering runs before padding, so the blank fillers always land at the end.
        return mUserInfo?.userTitles?.map {
            it.copy()
        }?.toMutableList()?.apply {
            // 将数据重新排序，使得竖着填充的最终效果为横向填充
            transformDataList(this)
            // 然后填充至偶数（不足10个时）或5的倍数
            padToSize(this, UserTitleEntity())
        } ?: mUserInfo?.userTitles
    }

    private fun initView() {
        // The top bar covers the status bar height plus 44dp because the window does not fit
        // system windows.
        binding?.mineClHomepageTopTitleRoot?.layoutParams?.height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
        // Name and sign are forced to left-to-right; the name is also passed through
        // wrapTextForBidi in setUserInfo.
        binding?.mineTvHomepageName?.textDirection = android.view.View.TEXT_DIRECTION_LTR
        binding?.mineTvHomepageSign?.textDirection = android.view.View.TEXT_DIRECTION_LTR
        initAlreadyView()
        initMyTitleView()
    }

    private fun isMyself(): Boolean {
        // Logged-out viewers never count as the owner, whatever the uids are.
        return ZennoRioUtils.isLoggedIn() && mUserInfo?.uid == ZennoRioUtils.getUid()
    }

    private fun loadBg(bgUrl: String, type: String) {
        // Called with empty strings when the user has no homepage background.
        WelfareImageHelp.loadImage(binding?.mineIvHomepageBg!!, bgUrl, type, false)
    }

    /**
     * 恢复正常的无限滚动数据
     */
    private fun recoverNormalTitleData() {
        // Auto scrolling is stopped before the data is replaced, and the list then jumps back to
        // the first column.
        binding?.mineRcvHomepageTitleList?.stopAutoScroll()
        mTitleAdapter.setNewData(initTitleData())
        binding?.mineRcvHomepageTitleList?.scrollToPosition(0)
    }

    private fun refreshFriendState() {
        binding?.mineIvHomepageFriendAction?.apply {
            // Shown only to logged-in viewers of someone else's page.
            setVisibleReturn(ZennoRioUtils.isLoggedIn() && mUserInfo?.uid != ZennoRioUtils.getUid())
        }
        // The third-party configuration hides the button regardless of the rule above.
        if (CommonConfigManager.getInstance().isThirdPartyType()) {
            binding?.mineIvHomepageFriendAction?.setVisibleReturn(false)
        }
        if (binding?.mineIvHomepageFriendAction?.isVisible == true) {
            val friendState = mUserInfo?.isMyFriend() ?: false
            // Friends get no icon; for others, the follow icon is sized 8dp by 8dp.
            val drawable =
                if (friendState) null
                else AppCompatResources.getDrawable(this@MineHomePageActivity, R.mipmap.ic_forum_detail_follow)
            drawable?.setBounds(0, 0, 8.dpIntToPx(), 8.dpIntToPx())
            binding?.mineIvHomepageFriendAction?.apply {
                // A friend sees the private message label centred with 20dp side padding. Others
                // see the friend label aligned with the icon and 14dp padding.
                text = getString(if (friendState) R.string.mine_homepage_private_messages else R.string.mine_homepage_friend)
                gravity = if (friendState) Gravity.CENTER else Gravity.CENTER_VERTICAL
                val paddingValue = if (friendState) 20.dpIntToPx() else 14.dpIntToPx()
                setPadding(paddingValue, 0, paddingValue, 0)
                setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

    private fun setTitleData(bean: com.mobile.commonmodule.entity.LoginUserInfoEntity) {
        setWearTitleStatus(bean.currentTitle)
        // titleCount is a string, so "45" picks the more-format text (40 or above), "12" the plain
        // format, and unparsable or null text counts as 0 and hides the edit entry.
        val titleCount = bean.titleCount?.parseIntOrDefault(0) ?: 0
        if (titleCount > 0) {
            binding?.mineTvHomepageTitleEdit?.text = if (titleCount >= 40) getString(
                R.string.mine_homepage_title_count_more_format, "$titleCount"
            ) else getString(R.string.mine_homepage_title_count_format, "$titleCount")
        }
        binding?.mineTvHomepageTitleEdit?.setVisibleOrInvisible(titleCount > 0)
        // With no titles, the list is hidden, and the empty message stands in its place.
        if (bean.userTitles.isNullOrEmpty()) {
            binding?.mineRcvHomepageTitleEmptyMsg?.setVisibleReturn(true)
            binding?.mineRcvHomepageTitleList?.setVisibleReturn(false)
            binding?.mineTvHomepageTitleName?.text = getString(R.string.mine_homepage_title_empty)
            if (isMyself()) {
                val goImage = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
                // The same colour tints both the link text and the arrow, sized 5dp by 8dp.
                val color = R.color.color_4B75AC
                val tintImg = goImage.tint(ColorUtils.getColor(color))
                tintImg.setBounds(0, 0, 5.dpIntToPx(), 8.dpIntToPx())
                SpanUtils.with(binding?.mineRcvHomepageTitleEmptyMsg)
                    .append(StringUtils.getString(R.string.mine_homepage_title_go_mall))
                    .setForegroundColor(ColorUtils.getColor(color))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            Navigator.getInstance().getMineNavigator().openMall("1")
                        }
                    })
                    .setFontSize(12.dpIntToPx(), false)
                    .appendSpace(2.dpIntToPx())
                    .appendImage(tintImg, 1)
                    .create()
            } else {
                // Visitors get plain text with no link.
                binding?.mineRcvHomepageTitleEmptyMsg?.text = getString(R.string.mine_title_wall_empty_title)
            }
        }
        if (!bean.userTitles.isNullOrEmpty()) {
            binding?.mineTvHomepageTitleName?.text = getString(R.string.mine_homepage_my_title)
            binding?.mineRcvHomepageTitleEmptyMsg?.setVisibleReturn(false)
            binding?.mineRcvHomepageTitleList?.setVisibleReturn(true)
            // The padded list size decides the span count below, so the grid shape follows
            // initTitleData.
            val data = initTitleData()
            data?.toMutableList()?.let {
                binding?.mineRcvHomepageTitleList?.apply {
                    // In horizontal orientation, spans are rows. Padded sizes below 10 are even,
                    // so 2, 4, 6 and 8 items give 1 to 4 rows of two columns each; with the
                    // even-odd reorder, rows read in list order. Anything above 8 uses 5 rows.
                    val manager = StaggeredGridLayoutManager(
                        when (it.size) {
                            0, 1, 2 -> 1
                            3, 4 -> 2
                            5, 6 -> 3
                            7, 8 -> 4
                            else -> 5
                        },
                        RecyclerView.HORIZONTAL
                    )
                    layoutManager = manager
                }

                // For example, 12 titles pad to 15, and 10 repeats make 25 items, so the scroll
                // can reach a copy of the start before resetting. With 10 or fewer items, nothing
                // is appended and nothing scrolls.
                if (titleAutoScroll && it.size > 10) {
                    // 使用 copy，避免引用问题导致对状态值的覆写
                    val fakerData = it.take(10).map { t -> t.copy(isFaker = true) }
                    it.addAll(fakerData)
                }
                mTitleAdapter.setNewData(it)
                if (titleAutoScroll && it.size > 10) {
                    binding?.mineRcvHomepageTitleList?.startAutoScroll()
                }
                // Cleared even when no repeats were added, so later title rebuilds never auto
                // scroll.
                titleAutoScroll = false
            }
        }
    }

    private fun setUserInfo(bean: com.mobile.commonmodule.entity.LoginUserInfoEntity, isUpdateTitleList: Boolean = true) {
        // Captured before the assignment below, which makes every later call count as a refresh.
        val isFirstLoad = mUserInfo == null
        mUserInfo = bean
        // Later refreshes keep the bar style that the scroll listener has set.
        if (isFirstLoad) updateStatusbarStyle(false)
        binding?.mineIvHomepageAvatar?.loadIcon(bean.avatar)
        binding?.mineIvHomepageAvatar?.loadIconBox(bean.avatar_box)
        binding?.mineTvHomepageName?.text = (bean.nickname)?.wrapTextForBidi()
        binding?.mineTvHomepageName?.setTextColor(
            (bean.nickNameColor ?: "").getParseColor("#162229")
        )
        // Gender 0 hides the icon, 2 shows the female icon and any other value the male icon.
        binding?.mineIvHomepageGender?.setVisibleReturn(bean.gender != 0)
        binding?.mineIvHomepageGender?.load(
            if (bean.gender == 2) R.mipmap.mine_ic_homepage_female else R.mipmap.mine_ic_homepage_male
        )
        binding?.mineTvHomepageLevel?.text = "Lv." + bean.grade + " "
        binding?.mineTvHomepageSign?.text = if (!bean.sign.isNullOrEmpty()) {
            bean.sign
        } else {
            getString(R.string.mine_edit_personal_sign_empty)
        }
        // Recently played games come from historyList; an empty list shows the empty view set in
        // initAlreadyView.
        mAlreadyAdaper.setNewData(bean.historyList)
        // 个人称号
        if (isUpdateTitleList) {
            // The event-bus refresh passes false, so an open title wall keeps its data, layout and
            // scroll position.
            setTitleData(bean)
        }

        binding?.mineIvHomepageVip?.checkShow(bean.vipIcon)
        binding?.mineIvHomepageLifelong?.let {
            binding?.mineIvHomepageLifelongAnimation?.let { anim ->
                LifelongAnimationHelper.process(
                    bean.isLifelong(), bean.lifelongSwitch(), it, anim, binding?.mineIvHomepageLifelongBigAnimation
                )
            }
        }
        // The head location toggles the whole row, while the separator point and foot text follow
        // only the foot value.
        binding?.mineLlHomepageLocation?.setVisibleReturn(!bean.location_head.isNullOrEmpty())
        val hasFootLocation = !bean.location_foot.isNullOrEmpty()
        binding?.mineTvHomepageLocationPoint?.setVisibleReturn(hasFootLocation)
        binding?.mineTvHomepageLocationFoot?.setVisibleReturn(hasFootLocation)
        binding?.mineTvHomepageLocationFoot?.text = bean.location_foot
        binding?.mineTvHomepageLocationHead?.text = bean.location_head
        refreshFriendState()
        binding?.mineTvHomepageId?.text = "ID：" + bean.showID

        // 黑名单
        if (mUserInfo?.isInMyBlackList() == true) {
            // 游戏记录
            binding?.mineGHomepageAlreadyGroup?.setVisibleReturn(false)
            // 称号墙
            binding?.mineTvHomepageTitleBg?.setVisibleReturn(false)
            // 黑名单用户提示
            binding?.mineGHomepageInBlacklistGroup?.setVisibleReturn(true)
            // Clearing first keeps a refresh from doubling the tips. Each tip gets its own
            // TextView, prefixed by circledNumber of its index plus one.
            binding?.mineTvHomepageInBlacklistSubtitle?.removeAllViews()
            mUserInfo?.blackTipList?.forEachIndexed { index, text ->
                val tvMem = TextView(this)
                tvMem.setTextColor(ColorUtils.getColor(R.color.color_b1bdc5))
                // 13dp is converted to pixels and set in pixel units.
                tvMem.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.dpFloatToPx().toFloat())
                binding?.mineTvHomepageInBlacklistSubtitle?.addView(tvMem,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = 4.dpIntToPx()
                    })
                tvMem.text = "${(index + 1).circledNumber()}$text"
            }
        } else {
            // 游戏记录
            binding?.mineGHomepageAlreadyGroup?.setVisibleReturn(!ZennoRioUtils.isFlagOn())
            // 称号墙
            binding?.mineTvHomepageTitleBg?.setVisibleReturn(true)
            // 黑名单用户提示
            binding?.mineGHomepageInBlacklistGroup?.setVisibleReturn(false)
        }

        // Reads mUserInfo, which was set at the top of this method.
        updatePendant()

        loadBg(mUserInfo?.homepageBg?.img ?: "", mUserInfo?.homepageBg?.type ?: "")
    }

    private fun setWearTitleStatus(info: UserTitleEntity?) {
        // A null title hides the whole current-title row; the loads below then do not run.
        binding?.mineLHomepageTitleCurrentLay?.setVisibleReturn(info != null)
        // 设置信息
        info?.let {
            ImageLoadHelp.Builder().setCenterInside()
                .setError(R.mipmap.base_ic_default_error)
                .setHolder(R.mipmap.base_ic_default_rectangle_holder)
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(it.icon, binding?.mineIvHomepageTitleCurrentSmall!!)
            // The same icon is loaded again as a centre-cropped bitmap, blurred at scale 1 with
            // radius 8, then cropped by the 15dp and 8dp values. Only exceptions from cropping and
            // setting the image are caught.
            Glide.with(this).asBitmap().centerCrop().load(it.icon)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 高斯模糊
                        val tempBitmap = ImageUtils.fastBlur(resource, 1.0f, 8f)
                        try {
                            // 裁剪
                            val croppedBitmap = cropBitmap(
                                tempBitmap,
                                15.dpIntToPx(),
                                8.dpIntToPx(),
                                15.dpIntToPx(),
                                8.dpIntToPx()
                            )
                            binding?.mineIvHomepageTitleCurrentBlur?.setImageBitmap(croppedBitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

        }
    }

    private fun showTitleDialog(info: UserTitleEntity) {
        // Opens the detail dialog only when the title has both a non-empty icon and a non-empty
        // id.
        if (!info.icon.isNullOrEmpty() && !info.id.isNullOrEmpty())
            CommonUseDialog.showTitleDetailDialog(info.id, this)
    }

    private fun updatePendant() {
        binding?.mineIvHomepagePendant?.let {
            val avatarBoxUrl = mUserInfo?.paPendantInfo?.pic ?: ""
            // Without a pendant URL, a transparent colour is loaded, so the view shows nothing.
            if (avatarBoxUrl.isNotEmpty()) {
                ImageLoadHelp.Builder().loadWebp(it, avatarBoxUrl, true)
            } else {
                ImageLoadHelp.Builder().loadWebpImage(it, R.color.transparent, false)
            }
        }
    }

    private fun updateStatusbarStyle(black: Boolean) {
        // Returns early when the style is unchanged, so the listener, which fires on every scroll
        // change, reloads icons and bar settings only when the style flips.
        if (black == mStatusBarFlag) return
        mStatusBarFlag = black
        // True means the content line has left the screen. The bar becomes white with a visible
        // centre title, dark icons and dark status-bar text.
        binding?.mineIvHomepageTitleCenterTitle?.alpha = if (black) 1f else 0f
        binding?.mineClHomepageTopTitleRoot?.setBackgroundColor(Color.parseColor(if (black) "#ffffff" else "#00000000"))
        ImageLoadHelp.Builder().setCenterLoad()
            .load(
                if (black) R.mipmap.base_ic_back_arrow else R.mipmap.base_ic_back_arrow_white,
                binding?.mineIvHomepageTitleLeftIcon!!
            )
        // The owner sees an edit icon and other viewers a menu icon, each in a dark or light
        // version.
        val rightIcon = if (isMyself()) {
            if (black) R.mipmap.mine_ic_homepage_edit_black else R.mipmap.mine_ic_homepage_edit_white
        } else {
            if (black) R.mipmap.game_ic_game_detail_menu else R.mipmap.ic_forum_detail_more
        }
        ImageLoadHelp.Builder().setCenterLoad().showHolder(false).showError(false)
            .load(rightIcon, binding?.mineIvHomepageTitleRightIcon!!)
        ImmersionBar.with(this).statusBarDarkFont(black).navigationBarEnable(false).fitsSystemWindows(false).transparentStatusBar().navigationBarColorInt(
            Color.WHITE).init()
    }

    @SuppressLint("SetTextI18n")
    override fun getUserInfoSuccess(entity: com.mobile.commonmodule.entity.LoginUserInfoEntity) {
        // Every presenter success rebuilds the title wall as well, unlike the event-bus refresh.
        setUserInfo(entity)
    }

    override fun getUserInfoFail(msg: String?) {
        toast(msg)
    }

    fun getUserInfo() {
        // Sends the injected page ID; the result arrives through getUserInfoSuccess or
        // getUserInfoFail.
        mPresenter.getUserInfo(mHomePageID, this)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "mine_refresh_userinfo")
    fun onEventMainThread(event: com.mobile.commonmodule.entity.LoginUserInfoEntity) {
        setUserInfo(event, false)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "title_wear_status")
    fun updateWearTitle(bundle: Bundle) {
        // Applies only on the viewer's own page. The boolean under "type" wears or clears, and a
        // worn title is rebuilt with just the id and icon from the bundle.
        if (isMyself().not()) return
        val isWear = bundle.getBoolean("type", false)
        val icon = bundle.getString("extra", "")
        val id = bundle.getString("id", "")
        if (isWear) {
            // 设置信息
            mUserInfo?.let {
                val title = UserTitleEntity()
                title.id = id
                title.icon = icon
                it.currentTitle = title
            }
            setWearTitleStatus(mUserInfo?.currentTitle)
        } else {
            setWearTitleStatus(null)
            mUserInfo?.currentTitle = null
        }
    }

    /**
     * Items are laid out without animations and get 8dp gaps on their right and bottom.
     */
    fun initMyTitleView() {
        binding?.mineRcvHomepageTitleList?.apply {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = mTitleAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so no event reaches the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateSuccessEvent) {
        getUserInfo()
    }
}
