/*
 * Lets the user pick which titles are displayed, in what order, and whether auto-show is on, then
 * saves the result through the presenter. loadSuccess records a baseline (the joined ID string and
 * the switch state) and fills two two-column grids: the shown list, which can be reordered by
 * dragging, and the full list. Tapping an item's operate view moves it between the two adapters.
 * Every move, drag end or switch toggle checks the current state against the baseline to enable or
 * disable the save action. Going back with unsaved differences asks whether to exit or save, and a
 * successful update posts an event and finishes.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.utils.setOnSafeClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineTitleShowManagerAdapter
import com.mobile.minemodule.contract.MineTitleShowManagerContract
import com.mobile.minemodule.databinding.MineActivityTitleShowManagerBinding
import com.mobile.minemodule.entity.TitleShowManagerRespEntity
import com.mobile.minemodule.entity.TitleWallItemEntity
import com.mobile.minemodule.presenter.MineTitleShowManagerPresenter
import app.model.UpdateSuccessEvent
import org.simple.eventbus.EventBus
import java.lang.reflect.Proxy

/**
 * @描述: 称号展示管理
 */
@Route(path = "/mine/title_show_manager")
class MineTitleShowManagerActivity : BaseActivity(), MineTitleShowManagerContract.View {
    var binding: MineActivityTitleShowManagerBinding? = null

    /**
     * Baseline switch state from the last successful load. checkSaveEnable compares the current
     * switch against it.
     */
    var initSwitch = false

    /**
     * Compared as a whole string, so order matters: the same IDs in a new order count as a change.
     */
    var initIDs = "" // 记录初始的称号展示ID，逗号拼接

    var mPresenter = MineTitleShowManagerPresenter()

    /**
     * Inflated on first access, after init has set binding. Passing the root with attachToRoot
     * false supplies layout params without adding the view, because the adapter places it as its
     * empty view.
     */
    val showEmpty by lazy {
        LayoutInflater.from(this)
            .inflate(
                R.layout.mine_layout_title_show_manager_show_empty,
                binding?.mineLlTitleShowManagerRoot, false
            )
    }

    val allEmpty by lazy {
        LayoutInflater.from(this)
            .inflate(
                R.layout.mine_layout_title_show_manager_empty,
                binding?.mineLlTitleShowManagerRoot, false
            )
    }

    var mShowAdapter = MineTitleShowManagerAdapter()

    var mAllAdapter = MineTitleShowManagerAdapter()

    /**
     * A new decoration is built for each grid, so both two-column lists get the same spacing.
     */
    private fun getItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // A view that has no adapter position keeps zero offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val totalItemCount = parent.adapter?.itemCount ?: 0

            // The column comes from parity because both grids use span count 2. For example,
            // position 4 is left (12dp left inset) and position 5 is right (2dp left, 10dp right).
            val isLeftColumn = position % 2 == 0
            val isRightColumn = position % 2 == 1
            val row = position / 2
            val rowCount = (totalItemCount + 2 - 1) / 2

            if (isLeftColumn) {
                outRect.left = dpIntToPx(12)
            } else {
                outRect.left = dpIntToPx(2)
            }

            if (isRightColumn) {
                outRect.right = dpIntToPx(10)
            } else {
                outRect.right = 0
            }
            // Every item, including the first row, gets the same 2dp top gap.
            outRect.top = dpIntToPx(2)
        }
    }

    private fun initData() {
        // The presenter receives this view before loadData asks it to load.
        mPresenter.init(this)

        loadData()
    }

    private fun initListener() {
        binding?.mineTvTitleShowManagerTitle?.run {
            // Only the right-title and left-icon callbacks are overridden. Every other
            // TitleActionListener method is delegated to a dynamic proxy built with
            // ProxyHandlerFactory's handler.
            setAction(object : TitleActionListener by (Proxy.newProxyInstance(
                TitleActionListener::class.java.classLoader,
                arrayOf(TitleActionListener::class.java),
                ProxyHandlerFactory.invocationHandler()
            ) as TitleActionListener) {

                override fun onRightTitleAction(v: View) {
                    save()
                }

                override fun onLeftIconAction(v: View) {
                    onBackPressed()
                }
            })
        }

        // The click toggles the switch itself, then the save state is checked again against
        // initSwitch.
        binding?.mineTvTitleShowManagerSwitch?.setOnClickListener {
            binding?.mineTvTitleShowManagerSwitch?.toggle()
            updateSaveEnable()
        }

        mShowAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mine_tv_title_show_manager_item_title_operate) {
                // getOrNull ignores a stale position. The same instance is removed, has its type
                // changed, and is inserted at the top of the full list.
                mShowAdapter.data.getOrNull(position)?.also {
                    mShowAdapter.removeItem(it)

                    it.setTypeToTwo()

                    mAllAdapter.addData(0, it)

                    updateSaveEnable()
                }
            }
        }

        mAllAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mine_tv_title_show_manager_item_title_operate) {
                mAllAdapter.data.getOrNull(position)?.also {
                    mAllAdapter.removeItem(it)

                    it.setTypeToThree()

                    // The reverse move appends to the end of the shown list, so a newly shown
                    // title comes last in the saved ID order.
                    mShowAdapter.addData(it)
                    updateSaveEnable()
                }
            }
        }

        binding?.mineTvTitleShowManagerAllAction?.setOnSafeClickListener {
            // When the full list is already empty, a tip is shown instead.
            if (mAllAdapter.data.isEmpty()) {
                toast(getString(R.string.mine_title_show_manger_all_select_all_tip))
            } else {
                // 复制全部称号并移入展示列表
                mAllAdapter.data.map {
                    // Each item is copied with type "3" rather than changed in place. All copies
                    // are appended to the shown list, and then the full list is cleared with
                    // setNewData(null).
                    it.copy(type = "3")
                }.toMutableList().also {
                    mShowAdapter.addData(it)
                    mAllAdapter.setNewData(null)
                    updateSaveEnable()
                }
            }
        }

        binding?.mineEtTitleShowManagerEmpty?.setRetryCallback {
            loadData()
        }

        // Only drag start and drag end are overridden, and the rest go to the proxy. Start dims
        // the dragged view to 0.8 alpha and end restores full alpha.
        mShowAdapter.setOnItemDragListener(object : OnItemDragListener by (Proxy.newProxyInstance(
            OnItemDragListener::class.java.classLoader,
            arrayOf(OnItemDragListener::class.java),
            ProxyHandlerFactory.invocationHandler()
        ) as OnItemDragListener) {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                LogUtils.dTag("Drag", "开始拖拽: $position")
                viewHolder?.itemView?.alpha = 0.8f
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                LogUtils.dTag("Drag", "结束拖拽: $position")
                viewHolder?.itemView?.alpha = 1.0f
                // A drop can reorder the shown list and so change the joined ID string, which is
                // why the save state is checked again. A drop back in place leaves it unchanged.
                updateSaveEnable()
            }
        })
    }

    private fun initView() {
        binding?.mineTvTitleShowManagerTitle?.run {
            changeBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
            rightTitle = getString(R.string.common_save)
            // The size is given in pixels, so 15dp is converted first.
            setRightTitleSize(TypedValue.COMPLEX_UNIT_PX, 15f.dpFloatToPx().toFloat())

            // This is a color state list, so the right text color can vary with the enabled state
            // that saveEnable sets.
            val colorFor = resources.getColorStateList(R.color.mine_color_chang_homepage_bg_title_right_text)
            rightTextView.setTextColor(colorFor)

            // Save starts disabled because nothing differs from the baseline yet.
            saveEnable(false)
        }

        binding?.mineTvTitleShowManagerShowTitle?.also {
            SpanUtils.with(it)
                .append(getString(R.string.mine_title_show_manger_show_title))
                .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
                .setFontSize(dpIntToPx(14), false)
                .appendSpace(dpIntToPx(2))
                .append(getString(R.string.mine_title_show_manger_show_subtitle))
                .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                .setFontSize(dpIntToPx(10), false)
                .create()
        }

        binding?.mineRcvTitleShowManagerShowList?.run {

            addItemDecoration(getItemDecoration())

            layoutManager = GridLayoutManager(context, 2)
            adapter = mShowAdapter

            // 设置空数据视图
            mShowAdapter.setEmptyView(showEmpty)

            // 初始化拖拽
            val callback = ItemDragAndSwipeCallback(mShowAdapter)
            // The helper runs drag gestures through the adapter's callback, and enableDragItem
            // links it to mShowAdapter. The full list gets no such helper, so only the shown list
            // can be reordered.
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(this)

            // 启用拖拽功能
            mShowAdapter.enableDragItem(itemTouchHelper)
        }

        binding?.mineRcvTitleShowManagerAllList?.run {
            addItemDecoration(getItemDecoration())

            layoutManager = GridLayoutManager(context, 2)
            adapter = mAllAdapter

            mAllAdapter.setEmptyView(allEmpty)
        }
    }

    private fun save() {
        // IDs are taken in current display order, the same form that initIDs holds.
        val ids = getIDs(mShowAdapter.data)
        val switch = binding?.mineTvTitleShowManagerSwitch?.isChecked ?: false

        // An empty string blocks saving with a tip. It comes from an empty shown list or from a
        // single item with a null id, so a switch change alone cannot be saved without a shown
        // title.
        if (TextUtils.isEmpty(ids)) {
            toast(getString(R.string.mine_title_show_manger_save_tip))
        } else {
            mPresenter.updateData(ids, switch, this)
        }
    }

    // --------------------- 辅助方法 ------------------------

    fun updateSaveEnable() {
        saveEnable(checkSaveEnable())
    }

    fun saveEnable(enable: Boolean) {
        binding?.mineTvTitleShowManagerTitle?.getRightTextView()?.isEnabled = enable
    }

    /**
     *
     * 判断是否和初始的不一样，如果一样就返回false表示不可保存
     */
    private fun checkSaveEnable(): Boolean {
        val ids = getIDs(mShowAdapter.data)
        val switch = binding?.mineTvTitleShowManagerSwitch?.isChecked ?: false

        // Example: the baseline is "1,2" with the switch off. Dragging to "2,1" enables save, and
        // dragging back or toggling the switch twice disables it again.
        return ids != initIDs || switch != initSwitch
    }


    // ---------------------   默认方法 ---------------------

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_title_show_manager
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setStatusBarColor(R.color.color_f7f8fa)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binding must exist first, because every later view access goes through it.
        binding = MineActivityTitleShowManagerBinding.bind(getContentView())

        // Injection fills routeParam before initData calls loadData, which passes routeParam to
        // the presenter.
        ARouter.getInstance().inject(this)

        initView()
        initData()
        initListener()
    }

    @Autowired(name = "param")
    @JvmField
    var routeParam: String = ""

    fun loadData(showLoading: Boolean = true) {
        // The status view is shown in its loading state. loadFinish later hides it on success, or
        // switches it to the bad-network style on failure, where its retry callback calls loadData
        // again.
        if (showLoading) binding?.mineEtTitleShowManagerEmpty?.also {
            setVisibleReturn(it, true)
            it.setLoading()
        }
        mPresenter.loadData(routeParam, this)
    }

    override fun loadSuccess(data: TitleShowManagerRespEntity) {
        // The baseline is taken from the same response that fills the adapters and the switch. So
        // checkSaveEnable returns false until the user changes something.
        initSwitch = data.isAutoShow()
        initIDs = getIDs(data.show)

        loadFinish(true)

        mShowAdapter.setNewData(data.show)
        mAllAdapter.setNewData(data.list)
        binding?.mineTvTitleShowManagerSwitch?.isChecked = data.isAutoShow()
    }

    override fun loadFail() {
        loadFinish(false)
    }

    fun loadFinish(success: Boolean) {
        binding?.mineEtTitleShowManagerEmpty?.also {
            setVisibleReturn(it, !success)
            if (!success) {
                it.setBadNetStyle()
            }
        }
    }

    override fun updateSuccess() {
        EventBus.getDefault().post(UpdateSuccessEvent())
        finish()
    }

    /**
     * 获取当前显示ID，逗号拼接
     */
    fun getIDs(list: List<TitleWallItemEntity>?): String {
        // A null list gives "". A null id adds an empty segment, so ids "7", null and "9" join to
        // "7,,9".
        return list?.joinToString(",") {
            it.id ?: ""
        } ?: ""
    }

    override fun onBackPressed() {
        // With unsaved differences a two-button dialog is shown. Otherwise back behaves normally.
        if (checkSaveEnable()) {
            AlertPopFactory.Builder()
                .modeTwo()
                .setContentString(getString(R.string.mine_title_show_manger_show_save_tip))
                .setRightString(getString(R.string.common_save))
                .setLeftString(getString(R.string.common_exit))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    // Exit calls finish directly, skipping super.onBackPressed and dropping the
                    // changes.
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        finish()
                    }

                    // Save takes the normal path, so an empty shown list only shows the tip and
                    // the screen stays open.
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        save()
                    }
                })
                .show(this)
        } else {
            super.onBackPressed()
        }
    }
}
