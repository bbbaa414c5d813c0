/*
 * Runs a dress mall screen: a horizontal row of title tabs above a ViewPager of child pages, both
 * filled from one presenter response. init binds the layout, builds the adapters, asks the
 * presenter for data and then wires the listeners. getSuccess feeds the same titleList to the tab
 * adapter and to the pager adapter, so a tab's index is also its page index. Page swipes, tab
 * clicks and the opening "type" argument all go through updatePosition, which keeps a single tab
 * highlighted. The filter popup, onResume and setData push values into the child fragments held by
 * the pager adapter.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.util.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.indexOfItem
import com.mobile.basemodule.utils.setOnSafeClickListener
import com.mobile.basemodule.utils.setRadiusView
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.minemodule.R as MineR
import com.mobile.minemodule.adapter.MineMallDressFilterAdapter
import com.mobile.minemodule.adapter.MineMallDressTitleAdapter
import com.mobile.minemodule.adapter.MineMallDressTypePagerAdapter
import com.mobile.minemodule.contract.MineMallDressContract
import com.mobile.minemodule.databinding.MineFragmentMallDressBinding
import com.mobile.minemodule.entity.MineMallDressFilterEntity
import com.mobile.minemodule.entity.MineMallDressRespEntity
import com.mobile.minemodule.presenter.MineMallDressPresenter
import java.lang.reflect.Proxy

/**
 * description：装扮商城
 */
class MineMallDressFragment : BaseFragment(), MineMallDressContract.View, ChildEventListener {

    /**
     * Read once from the arguments; "-1" when no type was passed, and getSuccess then skips the
     * preselection search.
     */
    private val subType by lazy {
        arguments?.getString("type") ?: "-1"
    }

    var mPresenter: MineMallDressPresenter = MineMallDressPresenter()

    var binding: MineFragmentMallDressBinding? = null

    var rcvAdapter = MineMallDressTitleAdapter()

    var vpAdapter: MineMallDressTypePagerAdapter? = null

    /**
     * Stays null until the first successful load, so it serves both as a first-load flag and as
     * the source of the filter list.
     */
    var mEntity: MineMallDressRespEntity? = null

    companion object {
        /**
         * The type goes into the arguments Bundle rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(type: String): MineMallDressFragment {
            return MineMallDressFragment().apply {
                arguments = Bundle().apply {
                    putString("type",type)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return MineR.layout.mine_fragment_mall_dress
    }

    /**
     * Order matters: initView and initListener reach views through binding, so binding must be set
     * first.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineFragmentMallDressBinding.bind(rootView)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPresenter.init(this)
        mPresenter.getData(this)
    }

    private fun initListener() {
        // Callbacks other than onPageSelected are handed to a proxy listener
        binding?.mineVpMallDressSubVp?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener by Proxy.newProxyInstance(
                ViewPager.OnPageChangeListener::class.java.classLoader,
                arrayOf(ViewPager.OnPageChangeListener::class.java),
                ProxyHandlerFactory.invocationHandler()
            ) as ViewPager.OnPageChangeListener {
            // Keeps the tab highlight in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                updatePosition(position)
            }
        })
        // Tab index equals page index, so the clicked position can drive the pager directly.
        rcvAdapter.setOnItemClickListener { _, _, i ->
            scrollToSub(i)
        }
        // Does nothing until a response with a filter list has arrived; the popup is anchored to
        // the tab underline view.
        binding?.mineTvMallDressTitleTabFilter?.setOnSafeClickListener {
            mEntity?.list?.let { it2 ->
                showFilterDialog(binding?.mineVMallDressTitleTabLine!!, it2)
            }
        }
    }

    private fun initView() {
        vpAdapter = MineMallDressTypePagerAdapter(childFragmentManager)
        binding?.mineVpMallDressSubVp?.adapter = vpAdapter

        binding?.mineRcvMallDressTitleTab?.run {
            adapter = rcvAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Worked example with three tabs: tab 0 gets 16dp left and 8dp right, tab 1 gets 0
                // left and 8dp right, tab 2 gets 0 left and 16dp right. A lone tab gets 16dp on
                // both sides.
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    outRect.top = 16.dpIntToPx()
                    outRect.left = if (position == 0) 16.dpIntToPx() else 0
                    outRect.right =
                        if (position == rcvAdapter.data.size - 1) 16.dpIntToPx() else 8.dpIntToPx()
                    outRect.bottom = 8.dpIntToPx()
                }
            })
        }
    }

    /**
     * The highlight is updated before the jump, which is made without animation. If the page
     * changes, onPageSelected then calls updatePosition again for the same index. Any exception is
     * printed and swallowed.
     */
    private fun scrollToSub(i: Int) {
        try {
            updatePosition(i)
            binding?.mineVpMallDressSubVp?.setCurrentItem(i, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If titleList is null, neither the tabs nor the pages change, but the response is still kept
     * in mEntity.
     */
    override fun getSuccess(data: MineMallDressRespEntity) {
        data.titleList?.let { list ->
            vpAdapter?.updateData(list.toMutableList())
            // A limit equal to the page count keeps every page alive, so vpAdapter.fragments can
            // hold all of them.
            binding?.mineVpMallDressSubVp?.offscreenPageLimit = list.size
            rcvAdapter.setNewData(data.titleList)
            // Preselection only happens on the first load. Example: with types a, b, c and subType
            // "b", position 1 is selected and shown; with subType "z" the result is -1 and tab 0
            // is highlighted. Later reloads always fall back to tab 0.
            if (subType != "-1" && mEntity == null){
                val position = list.findFirstIndexed {
                    it.type == subType
                }?.first ?: -1

                if (position != -1){
                    scrollToSub(position)
                }else{
                    updatePosition(0)
                }
            }else{
                updatePosition(0)
            }
        }
        // Assigned only after the check above, so that check still sees the first-load state.
        mEntity = data
    }

    /**
     * First clears whichever tab is selected, then selects the one at position. An out-of-range
     * position only clears, leaving no tab highlighted.
     */
    fun updatePosition(position: Int) {
        rcvAdapter.data.firstOrNull { it.isSelect }?.apply {
            val index = rcvAdapter.indexOfItem(this)
            isSelect = false
            rcvAdapter.notifyItemChanged(index)
        }
        rcvAdapter.data.getOrNull(position)?.apply {
            isSelect = true
            rcvAdapter.notifyItemChanged(position)
        }
    }

    private fun showFilterDialog(view: View, list: List<MineMallDressFilterEntity>) {
        XPopup.Builder(requireContext()).atView(view).hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation).maxWidth(ScreenUtils.getScreenWidth())
            .popupPosition(PopupPosition.Bottom).asCustom(object : PartShadowPopupView(requireContext()){
                override fun getImplLayoutId(): Int {
                    return MineR.layout.mine_dialog_mall_dress_sub_filter
                }

                // The list and its adapter are built each time the popup is created, then filled
                // with the entries passed in.
                override fun onCreate() {
                    super.onCreate()
                    val mAdapter = MineMallDressFilterAdapter()
                    findViewById<View>(MineR.id.mine_v_mall_dress_filer_bg)?.setOnSafeClickListener {
                        dismiss()
                    }
                    // Single selection: the previous choice is cleared before the tapped one is
                    // marked. entity is null if the index is out of range, and even then it is
                    // passed to every BaseFragment page.
                    mAdapter.setOnItemClickListener { _, _, i ->
                        val oldEntity = mAdapter.data.firstOrNull { it.isSelect }
                        oldEntity?.isSelect = false
                        val entity = mAdapter.data.getOrNull(i)?.apply {
                            isSelect = true
                        }
                        vpAdapter?.fragments?.let { arrays ->
                            arrays.forEach { _, fragment ->
                                if (fragment is BaseFragment){
                                    fragment.setData(entity)
                                }
                            }
                        }
                        dismiss()
                    }

                    findViewById<RecyclerView>(MineR.id.mine_rcv_mall_dress_filer_list)?.run {
                        adapter = mAdapter
                        setRadiusView(this, 10.dpIntToPxFloat(), 2)
                        layoutManager = LinearLayoutManager(requireContext())
                    }
                    mAdapter.setNewData(list)
                }
            }).show()
    }

    /**
     * Clears the red dot on the tab of the current page, then forwards the event text to mCallback
     * whether or not any pages exist.
     */
    override fun onChildEvent(data: String) {
        val count = vpAdapter?.fragments?.size() ?: 0
        if (count > 0) {
            binding?.mineVpMallDressSubVp?.let {
                val currentPosition = binding?.mineVpMallDressSubVp?.currentItem ?: 0
                rcvAdapter.data.getOrNull(currentPosition)?.let { entity ->
                    entity.showRedPoint = false
                    rcvAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
        mCallback?.call(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here so that later callbacks see a null binding and skip their view work.
        binding = null
    }

    /**
     * Each time the screen resumes, the visible page is refreshed by calling setData(0) on it,
     * provided pages exist.
     */
    override fun onResume() {
        super.onResume()
        val count = vpAdapter?.fragments?.size() ?: 0
        if (count > 0){
            val position = binding?.mineVpMallDressSubVp?.currentItem ?: 0
            (vpAdapter?.getItem(position) as? BaseFragment)?.setData(0)
        }
    }

    /**
     * Does the same refresh as onResume, but returns early while the fragment is not attached.
     */
    override fun <T> setData(data: T) {
        super.setData(data)
        if (!isAdded){
            return
        }
        val count = vpAdapter?.fragments?.size() ?: 0
        if (count > 0){
            val position = binding?.mineVpMallDressSubVp?.currentItem ?: 0
            (vpAdapter?.getItem(position) as? BaseFragment)?.setData(0)
        }
    }
}
