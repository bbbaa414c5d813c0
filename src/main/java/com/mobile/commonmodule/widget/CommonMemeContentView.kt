/*
 * Builds a meme panel in which a horizontal tab strip and a ViewPager stay in step: page 0 is a
 * recent-use view and each tab i maps to page i + 1. setData rebuilds the pages and tabs from a
 * CommonMemeRespEntity, and every selection path, whether tab click, page swipe or recent-use
 * button, ends in updateSelectPosition. That method moves the pager, marks the matching tab and
 * scrolls the strip to it. The customStyle string ("1", "2" or "3") picks colours and sizes. The
 * last data and load statuses are cached so that updateStyle can replay them under a new style.
 */
package com.mobile.commonmodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setItemClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonMemeTabAdapter
import com.mobile.commonmodule.adapter.ViewPagerAdapter
import com.mobile.commonmodule.databinding.CommonViewMemeContentBinding
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseRespEntity
import com.mobile.commonmodule.entity.CommonMemeRespEntity
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.utils.DrawableTintUtils
import java.lang.reflect.Proxy

class CommonMemeContentView : ConstraintLayout {

    /**
     * Inflated in a property initializer with this view as the parent, so the child views exist
     * before the constructor body calls iniView.
     */
    private val binding = CommonViewMemeContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 表包标签
     */
    var tabAdapter = CommonMemeTabAdapter()

    /**
     * Overwritten by setData with the pager's current page just before the pages are rebuilt, so
     * the same page is selected again afterwards.
     */
    var defaultPosition = 0

    /**
     * 自定义样式
     */
    var customStyle: String = "2"
    
    /**
     * 事件监听
     */
    var actionListener: MemePanelListener? = null

    /**
     * 可见变化回调
     */
    var visibilityChangeCallBack: ((visable: Int) -> Unit)? = null

    /**
     * 所有页面容器
     */
    private val subViewList = arrayListOf<View>()
    
    // 缓存当前状态，用于样式更新后重新应用
    private var cachedLoadStatus: CommonStatus? = null
    /**
     * Together with the two fields below and cachedLoadStatus, holds the last value passed to each
     * public setter so updateStyle can re-run them; setRecentUse also caches null.
     */
    private var cachedMemeInfo: CommonMemeRespEntity? = null
    private var cachedRecentUseInfo: CommonMemeRecentUseRespEntity? = null
    private var cachedRecentLoadStatus: CommonStatus? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Attributes are read before iniView so the tab adapter and the recent-use icon tint start
     * with the style set in XML rather than the "2" default.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            applyAttributes(it)
        }
        iniView()
        initListener()
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonMemeContentView, 0, 0)
        try {
            // A missing attribute falls back to "2", the same value the field starts with.
            customStyle = ta.getString(R.styleable.CommonMemeContentView_custom_style) ?: "2"
        } finally {
            ta.recycle()
        }
    }
    
    /**
     * Style "1" tints the icon dark and every other style tints it white; updateStyle calls this
     * again so the icon follows style changes.
     */
    private fun applyRecentUseIconStyle() {
        // Tint 最近使用按钮底部图标
        val iconTintColor = if (customStyle == "1") {
            ColorUtils.getColor(R.color.color_162229)
        } else {
            ColorUtils.getColor(R.color.white)
        }
        val originalDrawable = ResourceUtils.getDrawable(R.mipmap.common_ic_meme_recent_use)
        DrawableTintUtils.tintDrawable(originalDrawable, iconTintColor)
        binding.commonIvMemeContentRecentUseIcon.setImageDrawable(originalDrawable)
    }
    
    /**
     * iniView adds one recent-use view and setData removes only CommonMemeSubView entries, so
     * after construction this finds the view kept at index 0.
     */
    private fun getRecentUseView(): CommonMemeSubRecentUseView? {
        return subViewList.firstOrNull { it is CommonMemeSubRecentUseView } as? CommonMemeSubRecentUseView
    }

    private fun iniView() {
        // 初始化最近使用 view
        val recentUseView = CommonMemeSubRecentUseView(context)
        // Recent-use clicks go to the same memeItemClick listener that the tab pages use.
        recentUseView.actionCallback = {
            actionListener?.memeItemClick(this)
        }
        // Added first so it becomes page 0, which is why tab positions are offset by one
        // everywhere else.
        subViewList += recentUseView
        
        // Tint 最近使用按钮底部图标
        applyRecentUseIconStyle()

        // 初始化表包标签
        binding.commonRcvMemeContentMemeTab.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            tabAdapter.customStyle = customStyle
            it.adapter = tabAdapter
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val pos = parent.getChildAdapterPosition(view)
                    // A negative position means the view has no adapter position, for example
                    // while it is being removed, so no offsets are set.
                    if (pos < 0) return

                    val firstLeft = dpIntToPx(12)
                    val lastRight = dpIntToPx(12)
                    val middleRight = dpIntToPx(10)

                    outRect.left = if (pos == 0) firstLeft else 0
                    // With three tabs the offsets are (left 12, right 10), (0, 10) and (0, 12) dp;
                    // a single tab gets 12 dp on both sides.
                    outRect.right = if (pos == tabAdapter.data.size - 1) lastRight else middleRight
                }
            })
        }
    }

    /**
     * Tab clicks pass the adapter position with fromRcv = true, which turns tab index 2 into page
     * 3.
     */
    private fun initListener() {
        // 表包标签点击事件
        tabAdapter.setItemClick { _, _, position ->
            updateSelectPosition(position, true)
        }

        // 表包页面切换事件，其余回调交由动态代理处理
        binding.commonVpMemeContentMemeVp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener by Proxy.newProxyInstance(
                ViewPager.OnPageChangeListener::class.java.classLoader,
                arrayOf(ViewPager.OnPageChangeListener::class.java),
                ProxyHandlerFactory.createInvocationHandler()
            ) as ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // The page is already current, so setCurrentItem inside updateSelectPosition has
                // nothing to change; the call is made to update the tab highlight, the strip
                // scroll and the button background.
                updateSelectPosition(position, fromRcv = false)
                // Tells the listener whether the recent-use page (page 0) is now showing.
                actionListener?.pagerSelect(position == 0)
            }
        })

        // 最近使用
        binding.commonIvMemeContentRecentUse.setDebounceClick {
            // Page 0 is the recent-use page, so this also clears the selected state from every
            // tab.
            updateSelectPosition(0, fromRcv = false)
        }
    }

    private fun smoothScrollToCenter(position: Int) {
        // Posted so the scroll runs after the layout requested by notifyDataSetChanged;
        // scrollToPosition jumps without animation and only brings the tab into view.
        binding.commonRcvMemeContentMemeTab.post {
            binding.commonRcvMemeContentMemeTab.scrollToPosition(position)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes, so only changes to this
        // view itself are passed on.
        if(changedView == this){
            this.visibilityChangeCallBack?.invoke(visibility)
        }
    }

    /**
     * 设置表包内容
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(info: CommonMemeRespEntity?) {
        // Null data is ignored and the previous pages, tabs and cache stay as they were.
        info ?: return
        
        // 缓存数据用于样式更新
        cachedMemeInfo = info
        
        // Read before a new adapter is set, while currentItem still refers to the old pages.
        defaultPosition = binding.commonVpMemeContentMemeVp.currentItem
        
        // 根据样式动态计算尺寸
        val topSpaceHeight: Int
        val recentUseButtonWidth: Int
        val recentUseButtonHeight: Int
        val recentUseIconSize: Int

        // Styles "1" and "2" share sizes and differ only in colours; style "3" is more compact;
        // any unknown string keeps the style 2 sizes but leaves both background colours unchanged.
        when (customStyle) {
            "1" -> {
                binding.commonVMemeContentTopSpace.setBackgroundColor(ColorUtils.getColor(R.color.white))
                setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
                
                // Style 1: top_space = 48dp, recent_use_button = 36x32dp (图标 20dp)
                topSpaceHeight = dpIntToPx(48)
                recentUseButtonWidth = dpIntToPx(36)
                recentUseButtonHeight = dpIntToPx(32)
                recentUseIconSize = dpIntToPx(20)
            }
            "2" -> {
                binding.commonVMemeContentTopSpace.setBackgroundColor(ColorUtils.getColor(R.color.color_283a44))
                setBackgroundColor(ColorUtils.getColor(R.color.color_23343d))

                // Style 2: top_space = 48dp, recent_use_button = 36x32dp (图标 20dp)
                topSpaceHeight = dpIntToPx(48)
                recentUseButtonWidth = dpIntToPx(36)
                recentUseButtonHeight = dpIntToPx(32)
                recentUseIconSize = dpIntToPx(20)
            }
            "3" -> {
                binding.commonVMemeContentTopSpace.setBackgroundColor(ColorUtils.getColor(R.color.color_283a44))
                setBackgroundColor(ColorUtils.getColor(R.color.color_23343d))

                // Style 3: top_space = 44dp, recent_use_button = 32x28dp (图标 16dp)
                topSpaceHeight = dpIntToPx(44)
                recentUseButtonWidth = dpIntToPx(32)
                recentUseButtonHeight = dpIntToPx(28)
                recentUseIconSize = dpIntToPx(16)
            }
            else -> {
                // 默认样式
                topSpaceHeight = dpIntToPx(48)
                recentUseButtonWidth = dpIntToPx(36)
                recentUseButtonHeight = dpIntToPx(32)
                recentUseIconSize = dpIntToPx(20)
            }
        }

        // 设置顶部空白高度
        ViewUtils.setViewHeight(binding.commonVMemeContentTopSpace, topSpaceHeight)
        
        // 设置最近使用图标尺寸
        ViewUtils.setViewSize(binding.commonIvMemeContentRecentUseIcon, recentUseIconSize, recentUseIconSize)
        
        // 设置最近使用按钮尺寸
        ViewUtils.setViewSize(binding.commonIvMemeContentRecentUse, recentUseButtonWidth, recentUseButtonHeight)

        // 表包子页面
        subViewList.removeAll { it is CommonMemeSubView }

        // 更新表包标签及样式
        tabAdapter.customStyle = customStyle
        // Tab i in this list lines up with page i + 1 because the pages below are created in the
        // same order after the recent-use page.
        tabAdapter.setNewData(info.tabList)

        // 创建新的子页面
        info.tabList?.forEach { entity ->
            val subView = CommonMemeSubView(context).apply {
                // A tab without an id gets an empty mID rather than null.
                mID = entity.id ?: ""
                style = customStyle
                action = (object : MemeItemListener {
                    override fun memeItemClick(item: CommonMemeItemEntity?) {
                        actionListener?.memeItemClick(item)
                    }

                    override fun lockAction() {
                        actionListener?.lockAction()
                    }
                })
            }
            subViewList.add(subView)
        }
        
        // The adapter gets a copy, so a later removeAll or add on subViewList does not change the
        // pages the current adapter is serving.
        val pageAdapter = ViewPagerAdapter(ArrayList(subViewList))
        
        // 遍历所有subView并设置数据
        for (subView in subViewList) {
            (subView as? CommonMemeSubView)?.let {
                // Every page receives the full meme list and lock info together with the current
                // style.
                it.setData(customStyle, info.allMemeList, info.memeLock)
            }
        }

        binding.commonVpMemeContentMemeVp.apply {
            // Keeps every page alive; one recent-use page plus five tabs gives a limit of 6.
            offscreenPageLimit = subViewList.size
            // A negative gap: -8 dp for style 3 and -16 dp for the others.
            pageMargin = dpIntToPx(if (customStyle == "3") -8 else -16)
            adapter = pageAdapter
        }
        pageAdapter.notifyDataSetChanged()

        // 显示选中表包
        updateSelectPosition(defaultPosition, fromRcv = false)
    }

    /**
     * 主页面最近使用按钮设置读取状态
     */
    fun setRecentLoadStatus(status: CommonStatus) {
        cachedRecentLoadStatus = status
        // The recent-use view is created in the constructor, so this normally reaches it; the
        // status is cached either way.
        getRecentUseView()?.updateStatus(status)
    }

    /**
     * 主页面最近使用按钮设置数据
     */
    fun setRecentUse(info: CommonMemeRecentUseRespEntity?) {
        cachedRecentUseInfo = info
        getRecentUseView()?.setData(customStyle, info)
    }

    /**
     * 主页面数据加载状态
     * @param status 加载状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateLoadStatus(status: CommonStatus) {
        // Cached so updateStyle can redraw this status with the new style's colours.
        cachedLoadStatus = status
        // normalColor is a resolved colour, while bgColor and clickColor are resource ids that are
        // resolved where they are used.
        val normalColor = when (customStyle) {
            "1" -> ColorUtils.getColor(R.color.color_656b70)
            else -> ColorUtils.getColor(R.color.transparent_white_30)
        }
        val bgColor = when (customStyle) {
            "1" -> R.color.color_f7f8fa
            else -> R.color.color_283a44
        }
        val clickColor = when (customStyle) {
            "1" -> R.color.color_4B75AC
            else -> R.color.color_2AC975
        }
        binding.commonEvMemeContentLoadStatus.let { vi ->
            vi.setBackgroundResource(bgColor)
            when (status) {
                CommonStatus.INIT -> {
                    vi.setVisibleReturn(true)
                    vi.setLoading("")
                    vi.setIconVisiable(true)

                    // The description TextView is looked up inside the status view; if it is not
                    // found, only the text styling is skipped.
                    vi.findViewById<TextView>(R.id.base_tv_empty_des)?.also {
                        SpanUtils.with(it).append(StringUtils.getString(R.string.common_meme_loading))
                            .setForegroundColor(normalColor)
                            .create()
                    }
                }
                CommonStatus.ERROR -> {
                    vi.setVisibleReturn(true)
                    // The text is left empty and the retry button hidden because the message and
                    // the retry link are written as spans below.
                    vi.setBadNetStyle(des = "")
                    vi.setIconVisiable(false)
                    vi.setRetryButtonVisibility(View.GONE)

                    vi.findViewById<TextView>(R.id.base_tv_empty_des)?.also {
                        val icon = ResourceUtils.getDrawable(R.mipmap.game_ic_arrow_right)
                        val icon2 = icon.tint(ColorUtils.getColor(clickColor))
                        SpanUtils.with(it).append(StringUtils.getString(R.string.common_meme_load_error))
                            .setForegroundColor(normalColor)
                            .append(StringUtils.getString(R.string.team_entry_effect_settings_retry))
                            .setForegroundColor(ColorUtils.getColor(clickColor))
                            .setClickSpan(object : ClickableSpan() {
                                // Tapping the retry part of the text asks the listener to reload.
                                override fun onClick(widget: View) {
                                    actionListener?.retryLoad()
                                }
                                override fun updateDrawState(ds: TextPaint) {
                                    // The underline is removed so the link is shown only by its
                                    // colour and the arrow icon.
                                    ds.isUnderlineText = false
                                }
                            })
                            .appendSpace(dpIntToPx(4))
                            .appendImage(icon2, SpanUtils.ALIGN_CENTER)
                            .create()
                    }
                }
                // Hides the status view; any status other than INIT, ERROR and SUCCESS leaves it
                // unchanged.
                CommonStatus.SUCCESS -> {
                    vi.setVisibleReturn(false)
                }
                else -> {}
            }
        }
    }

    /**
     * 更新选中效果
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectPosition(position: Int, fromRcv: Boolean = false) {
        var pos = position
        if (fromRcv) {
            // Converts a tab index into a page index, since page 0 is the recent-use view.
            pos += 1
        }
        
        binding.commonVpMemeContentMemeVp?.let { vp ->
            // 确保ViewPager的adapter不为空
            val adapter = vp.adapter ?: return
            // 确保有数据项
            if (adapter.count == 0) return
            // 确保位置在有效范围内
            if (pos >= adapter.count) return
            
            try {
                // 检查是否选中第一个，最近使用按钮的 bg 显示圆形
                val buttonBgColor = when {
                    pos == 0 && customStyle == "1" -> {
                        ColorUtils.getColor(R.color.color_f7f8fa)
                    }
                    pos == 0 -> {
                        ColorUtils.getColor(R.color.transparent_white_8)
                    }
                    else -> {
                        ColorUtils.getColor(R.color.transparent)
                    }
                }
                binding.commonIvMemeContentRecentUse.setBackgroundColor(buttonBgColor)

                // Jumps to the page without animation; page 3 shows the page for tab 2.
                vp.setCurrentItem(pos, false)
                // Marks only tab pos - 1 as selected, so on page 0 (pos - 1 = -1) no tab is
                // marked.
                tabAdapter.data.forEachIndexed { index, item ->
                    item.select = index == pos - 1
                }
                tabAdapter.notifyDataSetChanged()
                // Page 0 scrolls the strip to its first tab, and page 3 scrolls it to tab 2.
                smoothScrollToCenter((pos - 1).coerceAtLeast(0))
            } catch (e: Exception) {
                // 捕获可能的异常，防止崩溃
                e.printStackTrace()
                // 输出日志，便于调试
                LogUtils.d("SafeScroll", "Exception occurred while trying to scroll ViewPager: ${e.message}", e)
            }
        }        
    }

    /**
     * 风格控制
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateStyle(newStyle: String, forceRefresh: Boolean = false) {
        // The same style without forceRefresh does nothing, cached data included.
        if (customStyle != newStyle || forceRefresh) {
            customStyle = newStyle
            
            // Icon tint and tab colours are refreshed first, and each cached value below is
            // replayed only if it was set before.
            applyRecentUseIconStyle()
            
            // 更新表包标签样式
            tabAdapter.customStyle = customStyle
            tabAdapter.notifyDataSetChanged()
            
            // 重新设置数据以应用样式变化
            cachedLoadStatus?.let { status ->
                updateLoadStatus(status)
            }
            // setData rebuilds all meme pages with the new style and sizes and then re-selects the
            // current page.
            cachedMemeInfo?.let { info ->
                setData(info)
            }
            
            // 重新设置最近使用数据
            cachedRecentUseInfo?.let { recentUseInfo ->
                setRecentUse(recentUseInfo)
            }
            
            // The recent-use view survives setData, so its data and status are pushed again here
            // to apply the new style to it.
            cachedRecentLoadStatus?.let { status ->
                setRecentLoadStatus(status)
            }
        }
    }
}
