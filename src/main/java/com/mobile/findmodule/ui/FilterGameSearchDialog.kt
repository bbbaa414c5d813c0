/*
 * Shows a bottom popup for searching games and returning the picked result to the caller. The
 * popup is built with XPopup, and its list, paging and empty, loading and error views are run by a
 * ListDelegate that gets this dialog as its ListPageView. That page view supplies the ViewModel,
 * the adapter and the bound views. create() builds the popup once, and its onCreate binds the
 * layout and then runs initView, initData, initListener and initCollect. A search tap dispatches a
 * SearchIntent with the typed text, and a result tap passes the item to the callback and hides the
 * popup. destroy() runs explicitly or on the activity's onDestroy, and it dismisses the popup,
 * clears the private ViewModelStore and unregisters the observer.
 */
package com.mobile.findmodule.ui

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.basemodule.base.mvi.MviOwner
import com.mobile.basemodule.base.mvi.list.ListDelegate
import com.mobile.basemodule.base.mvi.list.ListPageView
import com.mobile.basemodule.utils.bindView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.createSizedDrawable
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findFragmentActivity
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.FindFilterGameSearchAdapter
import com.mobile.findmodule.databinding.FindDialogFilterGameSearchBinding
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.interfaces.mvi.FindFilterGameSearchEvent
import com.mobile.findmodule.interfaces.mvi.FindFilterGameSearchIntent
import com.mobile.findmodule.viewmodels.FindFilterGameSearchViewmodel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

/** 游戏搜索 */
class FilterGameSearchDialog(
    private val context: Context,
    private val itemSelectCallback: (item: FindFilterGameSearchItemEntity) -> Unit
) : 
    DefaultLifecycleObserver, MviOwner,
    ListPageView<FindFilterGameSearchItemEntity, FindFilterGameSearchIntent, FindFilterGameSearchEvent> {

    /**
     * Resolved at construction, so a context that leads to no FragmentActivity fails at once; the
     * activity supplies the lifecycle, application and window used below.
     */
    private val activity = context.findFragmentActivity()
        ?: throw IllegalArgumentException(
            "CommonMultiChatInputDialog requires an Activity context, got: ${context.javaClass.simpleName}"
        )

    /**
     * Null until initDialog builds it and again after destroy; showDialog and hideDialog do
     * nothing while it is null.
     */
    private var popupView: BasePopupView? = null
    /**
     * Set in onCreate and doAfterShow and cleared after each dismiss; the list getters below use
     * !!, so reading them while it is null throws.
     */
    private var binding: FindDialogFilterGameSearchBinding? = null
    /**
     * Assigned in initView, which runs from the popup's onCreate.
     */
    private lateinit var listDelegate: ListDelegate<FindFilterGameSearchItemEntity, FindFilterGameSearchIntent, FindFilterGameSearchEvent>
    /**
     * Reads the lazy viewModel, so the first access creates it.
     */
    override val listViewModel: FindFilterGameSearchViewmodel
        get() = viewModel
    val adapter = FindFilterGameSearchAdapter()
    override val listAdapter: FindFilterGameSearchAdapter
        get() = adapter
    /**
     * Paging and pull refresh are on, but nothing refreshes on start; in this file requests come
     * only from doSearch.
     */
    override val listEnableLoadMore: Boolean = true
    override val listEnableRefresh: Boolean = true
    override val listAutoRefresh: Boolean = false
    override val listInitShowLoading: Boolean = false
    override val listRootViewGroup: ViewGroup
        get() = binding!!.findFilterGameSearchContainer
    override val listRefreshLayout: SmartRefreshLayout
        get() = binding!!.findFilterGameSearchRefreshLayout
    override val listRecyclerView: RecyclerView
        get() = binding!!.findFilterGameSearchListContent
    /**
     * Null here means this dialog supplies no header, footer or layout manager of its own.
     */
    override val listRefreshHeader: RefreshHeader? = null
    override val listRefreshFooter: RefreshFooter? = null
    override val listLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The activity, not the popup, is the owner, so lifecycle-bound work follows the activity.
     */
    override val mviLifecycleOwner: LifecycleOwner
        get() = activity

    // 使用独立的 ViewModelStore，在 destroy 时清理
    private val viewModelStore = ViewModelStore()

    // 使用独立的 ViewModelStore 和 AndroidViewModelFactory 创建 ViewModel
    val viewModel: FindFilterGameSearchViewmodel by lazy {
        // Kept in the private store, so every access returns the same instance until destroy
        // clears the store.
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
        )[FindFilterGameSearchViewmodel::class.java]
    }

    /**
     * 创建弹窗
     */
    companion object {
        fun create(
            context: Context,
            itemSelectCallback: (item: FindFilterGameSearchItemEntity) -> Unit
        ): FilterGameSearchDialog {
            // initDialog runs before the dialog is returned, so the popup exists and the observer
            // is registered before the caller can call showDialog.
            return FilterGameSearchDialog(context, itemSelectCallback)
                .apply { initDialog() }
        }
    }

    /**
     * 初始化弹窗
     * 设置为从底部弹出的自定义弹窗，禁用拖动，自动打开软键盘并聚焦输入框
     */
    private fun initDialog() {
        // Lets onDestroy call destroy when the activity is destroyed.
        activity.lifecycle.addObserver(this)
        // The builder only configures the popup; the custom view's onCreate binds the layout and
        // runs the init steps.
        popupView = XPopup.Builder(context)
            .enableDrag(false)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .asCustom(object : BottomPopupView(context) {

                override fun doAfterDismiss() {
                    super.doAfterDismiss()
                    // The dismissed popup can be shown again, so doAfterShow rebinds when this is
                    // null.
                    binding = null
                }

                override fun doAfterShow() {
                    super.doAfterShow()
                    // Covers a later show, when the binding cleared in doAfterDismiss has not been
                    // restored by onCreate.
                    if (binding == null) {
                        binding = FindDialogFilterGameSearchBinding.bind(contentView)
                    }
                    binding?.findGameSearchTopEdit?.let {
                        KeyboardUtils.showSoftInput(it)
                    }
                }

                override fun onCreate() {
                    super.onCreate()
                    // Keeps the host activity's window from resizing or panning under the
                    // keyboard; the mode is set on the activity, not only on the popup.
                    activity.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    )
                    binding = FindDialogFilterGameSearchBinding.bind(contentView)
                    // Order matters: initView creates listDelegate before initListener hooks the
                    // adapter and buttons, and initCollect then binds the ViewModel.
                    initView()
                    initData()
                    initListener()
                    initCollect()
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.find_dialog_filter_game_search
                }
            })
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 使用 ListDelegate 管理列表逻辑
        listDelegate = ListDelegate(mviLifecycleOwner, this).apply { start() }
        listRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // A view being removed can report NO_POSITION (-1); it gets no top gap.
                val position = parent.getChildAdapterPosition(view)
                // 第一个 item 顶部留出间距
                val top = if (position == 0) dpIntToPx(16) else 0
                // For example, every item gets 16dp on each side and 24dp below, and item 0 also
                // gets 16dp above so the list does not touch the header.
                outRect.left = dpIntToPx(16)
                outRect.right = dpIntToPx(16)
                outRect.bottom = dpIntToPx(24)
                outRect.top = top
            }
        })
    }

    /**
     * 初始化数据
     */
    private fun initData() {
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        binding?.findGameSearchTopSearchAction?.setClickListener {
            binding?.findGameSearchTopEdit?.let {
                // Hides the keyboard before searching so it does not cover the results.
                KeyboardUtils.hideSoftInput(it)
            }

            // Each tap issues a new search, even when the text has not changed.
            doSearch()
        }
        // 条目点击监听
        listAdapter.setOnItemClickListener { _, _, position ->
            var selectItem = listAdapter.getItem(position) ?: return@setOnItemClickListener
            // A position with no item returns early above, so the callback only ever receives a
            // real item.
            itemSelectCallback.invoke(selectItem)
            // Hides rather than destroys, so the same dialog can be shown again with its ViewModel
            // kept.
            hideDialog()
        }

        binding?.findFilterGameSearchClose?.setClickListener {
            hideDialog()
        }
    }

    /**
     * 发起游戏搜索
     */
    private fun doSearch() {
        // With no binding or text the keyword is an empty string, and it is still dispatched.
        val keyword = binding?.findGameSearchTopEdit?.text?.toString() ?: ""
        val searchIntent = FindFilterGameSearchIntent.SearchIntent(keyword)
        viewModel.dispatch(searchIntent)
    }

    /**
     * 初始化 MVI 事件收集
     */
    private fun initCollect() {
        // The handler is empty, so this file adds nothing to the event handling bindView does.
        bindView(viewModel) { }
    }

    /**
     * 创建空视图
     */
    override fun createEmptyView(): View {
        // Shown when a search has no results; the subtitle joins a grey notice, a blue feedback
        // link and a small arrow.
        return EmptyView(context).apply {
            setEmptyText(StringUtils.getString(R.string.find_filter_search_game_not_found))
            setEmptyImageResource(R.mipmap.common_ic_search_empty)
            setEmptyPadding(dpIntToPx(16), 0, dpIntToPx(16), 0)
            setSubTextPadding(dpIntToPx(16), 0, dpIntToPx(16), 0)
            setEmptyTextGravity(Gravity.CENTER)
            setSubTextGravity(Gravity.CENTER)
            // The arrow is tinted the link's blue and sized to 5 by 8 dp to sit inline with the
            // 12dp text.
            val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
            val tintDrawable = drawable.tint(ColorUtils.getColor(R.color.color_4B75AC))
            val width = dpIntToPx(5)
            val height = dpIntToPx(8)
            SpanUtils.with(subTextView)
                .append(StringUtils.getString(R.string.find_filter_search_game_no_result))
                .setFontSize(dpIntToPx(12), false)
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_b1bdc5
                    )
                )
                .append(StringUtils.getString(R.string.find_filter_search_game_go_feedback))
                .setFontSize(dpIntToPx(12), false)
                .setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_4B75AC
                    )
                )
                .appendSpace(dpIntToPx(2))
                .appendImage(
                    createSizedDrawable(context,tintDrawable, width, height),
                    1
                )
                .create()
            // Tapping the subtitle opens the feedback screen through the app navigator.
            setSubtitleCallback {
                Navigator.getInstance().getMineNavigator().openFeedback()
            }
        }
    }

    /**
     * 创建加载中视图
     */
    override fun createLoadingView(): View {
        // Plain loading state with no retry or text.
        return EmptyView(context).apply { setLoading() }
    }

    /**
     * 创建失败视图
     */
    override fun createErrorView(): View {
        return EmptyView(context).apply {
            setBadNetStyle()
            setRetryCallback {
                // Retry reads the edit text again, so it uses whatever keyword is typed at that
                // moment.
                doSearch()
            }
        }
    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        // A finishing or destroyed activity gets no popup.
        if (activity.isFinishing || activity.isDestroyed) return
        // 弹窗未显示时，显示弹窗
        if (popupView?.isShow != true) {
            popupView?.show()
        }
    }

    /**
     * 隐藏弹窗
     */
    fun hideDialog() {
        // 弹窗显示时，隐藏弹窗
        if (popupView?.isShow == true) {
            popupView?.dismiss()
        }
    }

    /**
     * 销毁弹窗
     */
    fun destroy() {
        // Dismisses without the isShow check hideDialog makes; once popupView is null, later show
        // and hide calls do nothing.
        popupView?.dismiss()
        popupView = null
        binding = null
        // 清理 ViewModelStore，确保释放资源
        viewModelStore.clear()
        // Prevents a second destroy call from the activity's onDestroy after an explicit destroy.
        activity.lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ties cleanup to the activity, so callers that never call destroy still release the popup
        // and the ViewModel.
        destroy()
    }
}
