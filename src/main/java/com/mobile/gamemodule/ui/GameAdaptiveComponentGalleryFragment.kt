/*
 * Shows a tabbed grid of saved game key components (joysticks, direction pads, buttons and the
 * like), lets the user pick some to add, and lets manager-role users rename, add, reorder,
 * describe, edit, delete and save component categories. On init() the serialized argument list
 * becomes mGalleryData through refreshGallery(), which also builds parallel tab titles and a JSON
 * deep-copy snapshot used later for unsaved-change detection. initGallery() then binds the grid
 * adapter to the current tab's list and wires taps to the presenter, which owns selection state
 * and saving. Selection changes reach rows as string payloads ("selected", "unSelect",
 * "introduce") so only strokes or text are redrawn.
 */
package com.mobile.gamemodule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.widget.jostick.JoyStickDirectionKeyView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameMenuTabAdapter
import com.mobile.gamemodule.contract.GameAdaptiveComponentGalleryContract
import com.mobile.gamemodule.databinding.GameFragmentAdaptiveComponentGalleryBinding
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameMenuTabItem
import com.mobile.gamemodule.presenter.GameAdaptiveComponentGalleryPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.widget.createKeyView
import app.game.gallery.GalleryController

class GameAdaptiveComponentGalleryFragment : BaseFragment(),
    GameAdaptiveComponentGalleryContract.View, GalleryController {
    var binding: GameFragmentAdaptiveComponentGalleryBinding? = null

    /**
     * Grid adapter for one category. Each row rebuilds a live key view from its
     * GameKeyAdapterInfo, scales it to fit a cell, and draws a selection stroke from the
     * presenter's state.
     */
    inner class GameAdaptiveComponentGalleyAdapter(spanCount: Int, data: ArrayList<GameKeyAdapterInfo>?) :
        BaseAdapter<GameKeyAdapterInfo>(
            R.layout.game_item_adaptive_compenet_gallery,
            data
        ) {

        /**
         * Largest pixel size a key preview may take in one cell. For example, with
         * getNavBarHeight() at 1080, spanCount 4 and dpIntToPx(24), (28), (32) giving 48, 56 and
         * 64, the result is (1080 - 48) / 4 - 56 - 64 = 138.
         */
        private val mMaxWidth: Int =
            (getNavBarHeight() - dpIntToPx(24)) / spanCount - dpIntToPx(28) - dpIntToPx(32)

        /**
         * Clamps a pixel size to mMaxWidth, so larger sizes shrink to the cell limit and smaller
         * ones keep their own size.
         */
        private fun adaptiveSize(size: Int): Int {
            return if (size > mMaxWidth) {
                mMaxWidth
            } else {
                size
            }
        }

        private fun generateLayoutParam(
            generateView: View,
            info: GameKeyAdapterInfo
        ): FrameLayout.LayoutParams {
            // Picks the size per keyType, using the stored keyInfo size or, when that is null, the
            // third entry of the matching default size array from GameKeyAdapterConfig. Square
            // types get both sides clamped; types 8, 11, 12 and the else branch clamp only the
            // height, and type 9 clamps only the width.
            val layoutParam = when (info.keyType) {
                1 -> {
                    val joystickSize = info.keyInfo?.size ?: GameKeyAdapterConfig.getJoystickSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(joystickSize))
                    FrameLayout.LayoutParams(adaptiveSize, adaptiveSize)
                }
                2, 5 -> {
                    val directionSize =
                        info.keyInfo?.size ?: GameKeyAdapterConfig.getDirectionSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(directionSize))
                    val layoutParam = FrameLayout.LayoutParams(adaptiveSize, adaptiveSize)
                    (generateView as JoyStickDirectionKeyView).setKeyPadding(adaptiveSize / 30)
                    layoutParam
                }
                // Type 3 fills the whole container instead of using a stored size.
                3 -> {
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
                6, 7 -> {
                    val keysize = info.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(keysize))
                    FrameLayout.LayoutParams(adaptiveSize, adaptiveSize)
                }
                8 -> {
                    val keysize = info.keyInfo?.size ?: GameKeyAdapterConfig.getSwitchSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(keysize))
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adaptiveSize)
                }
                9 -> {
                    val keysize = info.keyInfo?.size ?: GameKeyAdapterConfig.getBothWaySize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(keysize))
                    FrameLayout.LayoutParams(adaptiveSize, FrameLayout.LayoutParams.WRAP_CONTENT)
                }
                11, 12 -> {
                    val keysize = info.keyInfo?.size ?: GameKeyAdapterConfig.getSwitchSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(keysize))
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adaptiveSize)
                }
                else -> {
                    val keysize = info.keyInfo?.size ?: GameKeyAdapterConfig.getButtonSize()[2]
                    val adaptiveSize = adaptiveSize(dpIntToPx(keysize))
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, adaptiveSize)
                }
            }
            // Centres every preview within the container whatever its size.
            layoutParam.gravity = Gravity.CENTER
            return layoutParam
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun convert(helper: ViewHolder, item: GameKeyAdapterInfo) {
            // Falls back to a blank View when createKeyView returns null so the container is never
            // left empty.
            val generateView = item.createKeyView(mContext) ?: View(mContext)
            // Returning true consumes every touch on the preview, so the key widget does not react
            // inside the gallery.
            generateView.setOnTouchListener { v, event -> true }
            helper.getView<RadiusFrameLayout>(R.id.fra_container)
                .apply {
                    openInterruptTouchMode()
                    // Holders are recycled, so the previous row's key view must be removed before
                    // the new one is added.
                    removeAllViews()
                    addView(generateView, generateLayoutParam(generateView, item))
                }
            // Selection is read from the presenter, not from the item, so rows rebound after
            // scrolling show the current state.
            val selected = mPresenter.isSelected(item)
            selectItem(
                helper.getView(R.id.fra_container),
                helper.getView(R.id.bg_introduce),
                selected
            )
            // The edit button is visible only to managers; the introduce label and its background
            // show when the item has an introduce text, or always for managers so they can add
            // one.
            context?.apply {
                helper.setVisible(R.id.tv_edit, isManagerRole)
                    .setText(R.id.tv_introduce, item.keyInfo?.introduce ?: "组件介绍")
                    .setVisible(
                        R.id.tv_introduce,
                        !TextUtils.isEmpty(item.keyInfo?.introduce) || isManagerRole
                    )
                    .setVisible(
                        R.id.bg_introduce,
                        !TextUtils.isEmpty((item.keyInfo?.introduce)) || isManagerRole
                    )
                    .addOnClickListener(R.id.tv_edit, R.id.tv_introduce)
            }
        }

        /**
         * Partial rebind path: only the first payload is examined, and any string other than the
         * three handled ones changes nothing.
         */
        override fun convertPayloads(helper: ViewHolder, item: GameKeyAdapterInfo, payloads: List<Any>) {
            if (payloads.isNullOrEmpty()) {
                return
            }
            // Payloads sent by this fragment are always strings, which the cast relies on.
            val objStr = payloads[0] as String
            context?.apply {
                when (objStr) {
                    "introduce" -> {
                        helper?.getView<TextView>(R.id.tv_introduce)
                            ?.text = item?.keyInfo?.introduce ?: "组件介绍"
                    }
                    "selected", "unSelect" -> {
                        selectItem(
                            helper?.getView(R.id.fra_container),
                            helper?.getView(R.id.bg_introduce),
                            objStr == "selected"
                        )
                    }
                }
            }
        }

        /**
         * Draws the selected state: a 2-pixel green stroke on the container, and a background
         * inset by 2dp on each side with its height cut from 33dp to 31dp; unselected resets both
         * to no stroke, no margin and 33dp.
         */
        private fun selectItem(
            view: RadiusFrameLayout?,
            bgView: RadiusFrameLayout?,
            selected: Boolean
        ) {
            context?.let {
                view?.delegate?.strokeWidth = if (selected) {
                    2
                } else {
                    0
                }
                view?.delegate?.strokeColor = gColor(it, R.color.color_01DC68)
            }
            context?.also {
                val space = if (selected) dpIntToPx(2) else 0
                bgView?.let {
                    // Margins and height are changed only when the background sits in a
                    // ConstraintLayout.
                    it.layoutParams = (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        setMargins(
                            space,
                            space,
                            space,
                            space
                        )
                        height = dpIntToPx(if (selected) 31 else 33)
                    }
                }
            }
        }
    }

    /**
     * Index into mGalleryData and mTabTitles of the category shown in the grid.
     */
    private var mCurrentTab: Int = 0
    /**
     * Live editable categories; every edit, add and delete in this fragment changes this list, and
     * it is what onSave() sends to the presenter.
     */
    private lateinit var mGalleryData: ArrayList<GameAdaptiveComponentGallery>
    /**
     * Deep copy of mGalleryData from the last load or save, compared against the live list to
     * detect unsaved changes.
     */
    private var mTempGalleryData: ArrayList<GameAdaptiveComponentGallery>? = null
    /**
     * Tab items kept in the same order as mGalleryData, one per category.
     */
    private lateinit var mTabTitles: ArrayList<GameMenuTabItem>
    lateinit var mAdapter: GameAdaptiveComponentGalleyAdapter
    private var mMenuAdapter = GameMenuTabAdapter(R.layout.game_item_game_menu_tab_horizon)

    /**
     * STATE_NONE and STATE_UPDATE are the state codes processInfo4Gallery() handles; STATE_NONE
     * with count 0 is also the default result of checkComponentState().
     */
    companion object {
        const val STATE_NONE = 0
        const val STATE_UPDATE = 2
        // Stores the categories under the "data" key that init() reads back; a null list later
        // becomes a single default category.
        fun newInstance(data: ArrayList<GameAdaptiveComponentGallery>?): GameAdaptiveComponentGalleryFragment {
            return GameAdaptiveComponentGalleryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }
    }

    /**
     * Appends a category with the given title and an empty, non-null component list.
     */
    private fun addEmptyGallery(
        list: ArrayList<GameAdaptiveComponentGallery>, name: String,
    ) {
        val gallery = GameAdaptiveComponentGallery()
        // 初始化分类数据
        gallery.title = name
        gallery.list = arrayListOf()
        list.add(gallery)
    }

    /**
     * Opens the component editor for the item, passing keyType 0 when the item is null.
     */
    private fun editComponentView(info: GameKeyAdapterInfo?) {
        binding?.editComponentView?.show(info, info?.keyType ?: 0)
    }

    private fun generateGalleryDataTemp() {

        // Serializing to JSON and parsing back yields a copy that shares no objects with
        // mGalleryData, so later edits cannot change the snapshot.
        val temp = this.mGalleryData.toJson()

        mTempGalleryData = try {
            Gson().fromJson<ArrayList<GameAdaptiveComponentGallery>?>(
                temp,
                GalleryListTypeToken().type
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            // On a parse failure the snapshot becomes null.
            null
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Needs refreshGallery() to have run first, because it reads mGalleryData[0] and mTabTitles.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initGallery() {
        val data = mGalleryData[0].list
        val adapter = GameAdaptiveComponentGalleyAdapter(4, data)
        // Non-managers may select only items whose canBeUse() is true. The presenter toggles the
        // selection and returns the new state, which is sent as a payload so only the stroke is
        // redrawn.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            if(item!= null && (isManagerRole|| item.canBeUse())){
                val selected = mPresenter.selectItem(item)
                mAdapter.notifyItemChanged(
                    pos,
                    if (selected) "selected" else "unSelect"
                )
            }
        }
        // Edit and introduce child clicks are wired only for managers, matching the visibility set
        // in convert().
        if(isManagerRole){
            adapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view, pos ->
                    when (view.id) {
                        R.id.tv_edit -> {
                            editComponentView(adapter.getItem(pos))
                        }
                        R.id.tv_introduce -> {
                            showComponentIntroduce(pos, adapter.getItem(pos))
                        }
                    }
                }
        }
        // Disabled spacer footer, getNavBarHeight() / 4 minus 20dp tall, so the last grid row can
        // scroll clear of the bottom.
        val view = View(activity).apply {
            minimumHeight = getNavBarHeight() / 4 - dpIntToPx(20)
            isEnabled = false
        }
        adapter.addFooterView(view)
        mAdapter = adapter
        binding?.rcvComponentGallery?.apply {
            layoutManager = GridLayoutManager(context, 4)
            // Drag-and-drop reordering is attached only for managers.
            if (isManagerRole) {
                mItemTouchHelper.attachToRecyclerView(this)
            }
            mAdapter.bindToRecyclerView(this)
            addItemDecoration(GalleryItemDecoration())
        }

        mMenuAdapter.setNewData(mTabTitles)
        binding?.gameRcvGameMenuTab?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = mMenuAdapter
        }

        // Tapping a tab clears every tab's isSelected, marks the tapped one, redraws the strip,
        // then swaps the grid to that category.
        mMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item !is GameMenuTabItem) {
                return@setOnItemClickListener
            }
            adapter.data.onEach {
                if (it is GameMenuTabItem) {
                    it.isSelected = false
                }
            }
            (adapter.data[position] as GameMenuTabItem).apply {
                isSelected = true
                mMenuAdapter.notifyDataSetChanged()
            }
            loadData(position)
        }
        binding?.editComponentView?.openComponentGalleryMode()
        // When the editor returns an edited component, it replaces the matching item in the
        // current tab with STATE_UPDATE, and the editor is hidden either way.
        binding?.editComponentView?.setCallback { info, _ ->
            info?.let {
                processInfo4Gallery(currentTab(), STATE_UPDATE, it)
            }
            binding?.editComponentView?.hide()
        }
    }

    /**
     * Read once when the fragment is constructed; it decides which buttons, click handlers and
     * drag support are set up.
     */
    private val isManagerRole = ServiceRegistry.mAppService.isManager()

    private fun initMenu() {
        // Non-managers only get the add button, managers get delete, save, category rename and
        // category add, and exit is shown to both.
        binding?.tvAdd?.setVisibleReturn(!isManagerRole)

        binding?.tvGameAdaptiveDelete?.setVisibleReturn(isManagerRole)
        binding?.tvGameAdaptiveSave?.setVisibleReturn(isManagerRole)
        binding?.tvGameAdaptiveExit?.setVisibleReturn(true)
        binding?.tvEditGallery?.setVisibleReturn(isManagerRole)
        binding?.tvAddGallery?.setVisibleReturn(isManagerRole)

        binding?.tvAdd?.setClickListener {
            onAdd()
        }

        binding?.tvGameAdaptiveDelete?.setClickListener {
            onDelete()
        }

        binding?.tvGameAdaptiveSave?.setClickListener {
            onSave()
        }

        binding?.tvGameAdaptiveExit?.setClickListener {
            onExit()
        }

        binding?.tvEditGallery?.setClickListener {
            onEditGallery()
        }

        binding?.tvAddGallery?.setClickListener {
            onAddGallery()
        }
        binding?.tvGameAdaptiveSync?.setClickListener {
            (activity as? GamePlayingActivity)?.syncGalleryLayout()
        }
    }

    /**
     * Does nothing when the tab is already shown, so refreshGallery() sets mCurrentTab to -1 to
     * force a reload.
     */
    private fun loadData(tab: Int) {
        if (tab == this.mCurrentTab) {
            return
        }
        this.mCurrentTab = tab
        val data = mGalleryData[this.mCurrentTab].list
        mAdapter.setNewData(data)
    }

    /**
     * The selected items are read before closeGallery() clears the presenter's selection, so they
     * still reach the activity.
     */
    private fun onAdd() {
        closeGallery(mPresenter.getAllSelectedItem())
    }

    /**
     * Adds both a new empty category and a matching tab, keeping the two lists in the same order.
     */
    private fun onAddGallery() {
        showInputConfirmDialog("新增分类名称") {
            addEmptyGallery(mGalleryData, it)
            val item = GameMenuTabItem().apply { title = it }

            mMenuAdapter.addData(item)
        }
    }

    private fun onDelete() {
        // A null result from the presenter is treated as no selection.
        val selectedItem = mPresenter.getSelectedItem() ?: mutableListOf()
        if (selectedItem.isEmpty()) {
            toast("请先选择需要删除的组件!")
            return
        }
        context?.apply {
            AlertPopFactory.showPopup(
                this, AlertPopFactory.Builder()
                    .setHasStatusBar(false)
                    .setContentString("确认删除${selectedItem.size}个组件?")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        // Only after confirmation are the selected items removed from the shown
                        // list, the grid redrawn, and the presenter told to drop them.
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            mAdapter.data.removeAll(selectedItem)
                            mAdapter.notifyDataSetChanged()
                            mPresenter.deleteSelected()
                        }
                    })
            )
        }
    }

    /**
     * Renames the shown category and replaces its tab item, copying the old isSelected and
     * selectedFlag so the highlight stays on the current tab.
     */
    private fun onEditGallery() {
        showInputConfirmDialog("修改分类名称") {
            (mGalleryData[mCurrentTab]).let { gallery ->
                gallery.title = it
            }
            val current = mTabTitles[mCurrentTab]
            val item = GameMenuTabItem().apply {
                title = it
                isSelected = current.isSelected
                selectedFlag = current.selectedFlag
            }
            mMenuAdapter.setData(mCurrentTab, item)
        }
    }

    /**
     * Asks for confirmation only when the live data differs from the last snapshot; otherwise it
     * closes right away with nothing to add.
     */
    private fun onExit() {
        if (checkGalleryHasChanged()) {
            AlertPopFactory.showPopup(
                requireContext(), AlertPopFactory.Builder()
                    .setHasStatusBar(false)
                    .setLeftString("取消")
                    .setRightString("仍然退出")
                    .setContentString("组件库尚未保存!")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            closeGallery(null)
                        }
                    })
            )
        } else {
            closeGallery(null)
        }
    }

    private fun onSave() {
        // Uses an empty game id when no game detail is loaded.
        val gameId = GamePlayingManager.gameState.gameDetail?.id ?: ""
        mPresenter.saveData(mGalleryData, gameId)
        // The snapshot is refreshed right after the save request, so checkGalleryHasChanged()
        // reports false until the next edit.
        generateGalleryDataTemp()
    }

    /**
     * Ignores a null item; otherwise the entered text goes to IntroduceCallback together with the
     * row position.
     */
    private fun showComponentIntroduce(position: Int, item: GameKeyAdapterInfo?) {
        item ?: return
        showInputConfirmDialog(
            "输入组件介绍",
            IntroduceCallback(item, this, position)
        )
    }

    class PopupCallback : SimpleCallback()

    /**
     * Input popup that opens the soft keyboard, cannot be dismissed by an outside tap, is
     * destroyed on dismiss, and passes the confirmed text to the callback.
     */
    private fun showInputConfirmDialog(hint: String, callback: ((String) -> Unit)) {

        XPopup.Builder(context)
            .hasStatusBarShadow(false)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(PopupCallback())
            .isDarkTheme(false)
            .asInputConfirm(
                hint,
                null,
                null,
                "请输入"
            ) { text -> callback.invoke(text) }.show()
    }

    /**
     * Replaces all categories, creating a single default category when none are given, and
     * rebuilds the snapshot and tab titles with only the first tab flagged.
     */
    fun refreshGallery(galleryData: ArrayList<GameAdaptiveComponentGallery>?) {
        mGalleryData = galleryData ?: ArrayList<GameAdaptiveComponentGallery>().apply {
            addEmptyGallery(this, "默认")
        }
        generateGalleryDataTemp()
        mTabTitles = arrayListOf()
        mGalleryData.forEachIndexed { index, gallery ->
            val item = GameMenuTabItem()
            item.selectedFlag = if (index == 0) 1 else 0
            item.title = gallery.title
            mTabTitles.add(item)
        }
        // On the first call mAdapter does not exist yet and loadData(0) returns early because
        // mCurrentTab is already 0. On later calls -1 forces the grid to load tab 0.
        if (this::mAdapter.isInitialized) {
            mCurrentTab = -1
        }
        loadData(0)
        mMenuAdapter.setNewData(mTabTitles)

    }

    /**
     * Built lazily, so it is only created when a manager's grid first attaches it; drags are
     * allowed in all four directions.
     */
    private val mItemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(
            GalleryItemTouchCallback(
                this,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )
        )
    }


    // presenter
    private var mPresenter = GameAdaptiveComponentGalleryPresenter()


    override fun checkComponentState(info: GameKeyAdapterInfo): Pair<Int, Int> {
        // Falls back to STATE_NONE with count 0 when the presenter returns null.
        return mPresenter.checkComponentState(this.mGalleryData, info) ?: (STATE_NONE to 0)
    }

    override fun checkGalleryHasChanged(): Boolean {
        return mPresenter.checkGalleryHasChanged(this.mGalleryData, this.mTempGalleryData!!)
    }

    /**
     * Clears the presenter's selection, then sends "unSelect" to each visible row so its stroke is
     * removed; rows off screen pick up the cleared state in convert() when rebound. The list, or
     * null, is then handed to the activity.
     */
    override fun closeGallery(list: ArrayList<GameKeyAdapterInfo>?) {
        mPresenter.clearSelected()
        var startPosition =
            (binding?.rcvComponentGallery?.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val endPosition =
            (binding?.rcvComponentGallery?.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        while (startPosition <= endPosition) {
            mAdapter.notifyItemChanged(
                startPosition,
                "unSelect"
            )
            startPosition++
        }
        (activity as? GamePlayingActivity)?.closeAdaptiveGallery(list)
    }

    override fun currentTab(): Int {
        return mCurrentTab
    }

    /**
     * Returns the adapter's list for the shown category, so changes made to it affect the grid.
     */
    override fun getCurrentGalleryData(): MutableList<GameKeyAdapterInfo> {
        return mAdapter.data
    }

    /**
     * Titles are returned in tab order, with null titles as empty strings.
     */
    override fun getGalleryTitles(): ArrayList<String> {
        val items = arrayListOf<String>()
        this.mTabTitles.forEach {
            items.add(it.title.orEmpty())
        }
        return items
    }

    override fun getLayoutId(): Int {
        return R.layout.game_fragment_adaptive_component_gallery
    }

    /**
     * Order matters: the binding and presenter must exist before refreshGallery() loads data, and
     * initGallery() needs that data before initMenu() wires the buttons.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = GameFragmentAdaptiveComponentGalleryBinding.bind(rootView)
        mPresenter.init(this)
        val data =
            arguments?.getSerializable("data") as? ArrayList<GameAdaptiveComponentGallery>
        refreshGallery(data)
        initGallery()
        initMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding, so every later binding access in this fragment goes through a
        // null-safe call.
        binding = null
    }

    override fun onSaveSuccess() {
        toast("保存成功!")
        closeGallery(null)
    }

    override fun openGallery() {
        (activity as? GamePlayingActivity)?.openAdaptiveGallery()
    }

    /**
     * Works on a deep copy so later changes to the caller's object do not leak into the gallery.
     * Any state other than STATE_UPDATE and STATE_NONE is ignored.
     */
    override fun processInfo4Gallery(tab: Int, state: Int, componentInfo: GameKeyAdapterInfo) {
        val info = componentInfo.deepCopy()
        when (state) {
            STATE_UPDATE -> {  // update
                val data = mGalleryData[tab].list
                // Replaces the item at the position indexOf finds and keeps the stored introduce
                // text, since the incoming copy's text is overwritten. If no match is found
                // nothing changes, and the row is redrawn only when that tab is on screen.
                data?.indexOf(info)?.run {
                    if (this == -1) {
                        return
                    }
                    info.keyInfo?.introduce = data[this].keyInfo?.introduce
                    data[this] = info
                    if (this@GameAdaptiveComponentGalleryFragment.mCurrentTab == tab) {
                        this@GameAdaptiveComponentGalleryFragment.mAdapter.notifyItemChanged(this)
                    }
                }
            }
            STATE_NONE -> {  // add
                // For the shown tab the item goes through the adapter so the grid updates;
                // otherwise it is appended straight to that category's list.
                if (this.mCurrentTab == tab) {
                    this.mAdapter.addData(info)
                } else {
                    this.mGalleryData[tab].list?.add(info)
                }
            }
        }
    }

    /**
     * Keeps the generic list type at runtime so Gson can parse the snapshot back into
     * GameAdaptiveComponentGallery objects.
     */
    class GalleryListTypeToken : TypeToken<ArrayList<GameAdaptiveComponentGallery>?>()
}
