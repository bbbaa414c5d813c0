/*
 * Shows one ranking list whose settings come from a MineRankTypeItemEntity passed in the fragment
 * arguments, and loads its pages through MineRankIndexSubPresenter. begin() wires the presenter,
 * list spacing, starting sort option and click handlers; onLazyLoad then triggers a refresh, which
 * reaches fetchData. On a successful refresh, requestSuccess fills the adapter and builds a header
 * that depends on uiType. The sort popup changes mCurrentSortItem and refreshes again, so the next
 * request carries the new style_id. Success and failure are both reported to RankSubManager so
 * that its listeners learn when the refresh ends.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineRankIndexSubCommonAdapter
import com.mobile.minemodule.adapter.MineRankIndexSubOtherAdapter
import com.mobile.minemodule.adapter.MineRankIndexSubSortAdapter
import com.mobile.minemodule.contract.MineRankIndexSubContract
import com.mobile.minemodule.databinding.MineLayoutRankSubHeadMsgBinding
import com.mobile.minemodule.databinding.MineLayoutRankSubHeadSortBinding
import com.mobile.minemodule.databinding.MineLayoutRankSubSortBinding
import com.mobile.minemodule.entity.MineRankSubItemEntity
import com.mobile.minemodule.entity.MineRankSubRespEntity
import com.mobile.minemodule.entity.MineRankSubTypeItemEntity
import com.mobile.minemodule.entity.MineRankTypeItemEntity
import com.mobile.minemodule.presenter.MineRankIndexSubPresenter
import com.mobile.minemodule.utils.RankSubManager
import app.lazyload.LazyLoadable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class MineRankIndexSubFragment : BaseListFragment<MineRankSubItemEntity>(), MineRankIndexSubContract.View,
    LazyLoadable, CoroutineScope by MainScope() {


    /**
     * Resolved on first access from the "param" key that buildBundle writes; it is null when
     * arguments are missing or hold another Parcelable type, and every use falls back to "" or
     * skips the action.
     */
    val mEntity: MineRankTypeItemEntity? by lazy {
        arguments?.getParcelable<Parcelable>("param") as? MineRankTypeItemEntity
    }

    /**
     * Cancelled in onDestroy.
     */
    val mScope: CoroutineScope = MainScope()
    var mPresenter: MineRankIndexSubPresenter = MineRankIndexSubPresenter()


    var mHeadView: View? = null
    var mHeadMsgBinding: MineLayoutRankSubHeadMsgBinding? = null
    var mHeadSortBinding: MineLayoutRankSubHeadSortBinding? = null
    /**
     * The sort option sent with each request. initData sets it to the first subType, and it
     * changes only when the user picks an item in the sort menu.
     */
    var mCurrentSortItem: MineRankSubTypeItemEntity? = null
    /**
     * Built on the first showMenu call and reused on later calls.
     */
    var mMenuPopupWindow: CustomPopupWindow? = null


    /**
     * Runs last in begin(), after the presenter, adapter listeners and sort option are ready, so
     * subclasses can rely on them here.
     */
    open fun initPage() {

    }


    private fun initData() {
        // Falls back to null when subType is null or empty, and fetchData then sends the style
        // "1".
        mCurrentSortItem = mEntity?.subType?.getOrNull(0)
    }

    private fun initListener() {
        // A row tap records a click event, then opens a rank item when type is "2" or a game
        // detail page when type is "1". Other types only record the event.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            context?.let {
                mAdapter.data.getOrNull(position)?.let { it1 ->
                    uploadItemClick(it1)
                    if ("2" == mEntity?.type) {
                        Navigator.getInstance().getMineNavigator().openRankItem(it1.id ?: "")

                    } else if ("1" == mEntity?.type) {//游戏
                        Navigator.getInstance().getGameNavigator().toGameDetail(it1.id ?: "")
                    }
                }
            }
        }
        // Buttons inside a row act only for game lists (type "1"). Only the common action button
        // records a click event, and its playType "3" opens the detail page in alternate-play mode
        // instead of auto-action.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data.getOrNull(position)?.let {
                if("1" == mEntity?.type) {
                    when(view.id){
                        R.id.mine_tv_rank_sub_common_action->{
                            uploadItemClick(it)
                            if("3" == it.playType){
                                Navigator.getInstance().getGameNavigator().toGameDetail(it.id ?: "", alternatePlay = true)
                            }else{
                                Navigator.getInstance().getGameNavigator().toGameDetail(it.id ?: "", autoAction = true)
                            }
                        }
                        R.id.mine_tv_rank_appstore_action->{
                            Navigator.getInstance().getGameNavigator().toGameDetail(it.id ?: "", autoAction = true)
                        }
                        // Passed to the open bookAction hook, which does nothing in this class.
                        R.id.mine_tv_rank_book_action->{
                            bookAction(it)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // Must run first, so the presenter holds this view before any fetch can call back into it.
        mPresenter.init(this)
        setLoadMoreEnable(false)
        setRefreshEnable(false)
        // Spacing depends on uiType. Example for uiType other than "3", with a header and 5 data
        // rows: the adapter count is 6, so position 0 (the header) gets 0, positions 1 to 4 get
        // 24dp below, and position 5 gets 16dp.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val pos = parent.getChildAdapterPosition(view)
                if("3" == mEntity?.uiType){//UI版本3
                    //第二个Item有负重叠
                    if(pos == 1 && mAdapter.headerLayoutCount > 0){
                        // The negative top offset pulls the first data row 18dp up under the
                        // header, but only when a header exists.
                        outRect.top = -dpIntToPx(18)
                        return
                    }
                    outRect.top = 0
                }else{
                    //第一个Item有header
                    if(pos == 0 && mAdapter.headerLayoutCount > 0){
                        outRect.bottom = 0
                        return
                    }
                    //其他的下间距为24，最后一个为16.
                    outRect.bottom = dpIntToPx(if(pos == (parent.adapter?.itemCount ?: 0) - 1) 16 else 24)
                }


            }
        })
    }

    companion object {

        /**
         * Pairs with mEntity: the entity must be stored under "param" for the fragment to read it
         * back.
         */
        fun buildBundle(entity: MineRankTypeItemEntity): Bundle {
            val args = Bundle()
            args.putParcelable("param", entity)
            return args
        }
    }


    /**
     * Order matters: the decoration and presenter are set up before the starting sort item is
     * chosen and the click listeners are attached.
     */
    override fun begin() {
        initView()
        initData()
        initListener()
        initPage()
    }




    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Passes the rank id and sort style to the presenter, with this fragment as the callback
        // view for requestSuccess or requestFail.
        mPresenter.requestData(page, mEntity?.id ?: "", mCurrentSortItem?.style_id ?: "1", this)
    }


    open fun bookAction(item: MineRankSubItemEntity) {
        //预约

    }

    override fun generateAdapter(): BaseQuickAdapter<MineRankSubItemEntity, ViewHolder> {
        return setAdapter()
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    /**
     * uiType "3" selects the overlapping-row adapter; every other value, including null, selects
     * the common one. Subclasses may override this.
     */
    open fun setAdapter(): BaseQuickAdapter<MineRankSubItemEntity, ViewHolder> {
        return if("3" == mEntity?.uiType){//UI版本3
            MineRankIndexSubOtherAdapter()
        }else{
            MineRankIndexSubCommonAdapter()
        }

    }




    override fun onDestroy() {
        // Cancels this fragment's scope before the base class tears down.
        mScope.cancel()
        super.onDestroy()
    }

    override fun onLazyLoad() {
        onRefresh()
    }

    /**
     * The rank view event is sent only for a logged-in user with a known entity, each time the
     * page becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        mEntity?.let {
            if(ZennoRioUtils.isLoggedIn()){
                AnalyticEventUploadUtils.reportRank(it.id ?: "")
            }
        }

    }

    override fun requestFail(msg: String?) {
        toast(msg)

        updateFail()
        // Reports an unsuccessful end so that listeners waiting on this refresh can stop.
        RankSubManager.instance.dispatchRefreshFinish(false)
    }

    override fun requestSuccess(datas: MineRankSubRespEntity, isRefresh: Boolean) {
        // The second argument is always true here.
        setData(datas.list, true)
        if (isRefresh) {
            // A new header is inflated on every refresh, so header state from an earlier load is
            // replaced. uiType "3" and any unknown value use the empty header.
            val layoutRes:Int = when(mEntity?.uiType){
                "1" -> {
                    R.layout.mine_layout_rank_sub_head_msg
                }
                "2" -> {
                    R.layout.mine_layout_rank_sub_head_sort
                }
                "3" -> {
                    R.layout.mine_layout_rank_sub_head_empty
                }
                else ->{
                    R.layout.mine_layout_rank_sub_head_empty
                }
            }
            mHeadView = LayoutInflater.from(context).inflate(layoutRes, rootView as? ViewGroup, false)
            mAdapter.setHeaderView(mHeadView)
            when(mEntity?.uiType){
                "1" -> {
                    mHeadMsgBinding = MineLayoutRankSubHeadMsgBinding.bind(mHeadView!!)

                }
                "2" -> {
                    mHeadSortBinding = MineLayoutRankSubHeadSortBinding.bind(mHeadView!!)
                }
            }
            //适配"2" == uiType
            mHeadSortBinding?.let { sub ->
                sub.mineTvRankSubHeadSort?.setVisibleReturn(!mEntity?.subType.isNullOrEmpty())
                // Shows the title of the option that is currently selected, which is the first
                // subType until the user picks another.
                mHeadSortBinding?.mineTvRankSubHeadSort?.text = mCurrentSortItem?.title

                sub.mineTvRankSubHeadSort?.setClickListenerWithDelay {
                    showMenu(it)
                }
                sub.mineTvRankSubHeadSortMsg?.let { view ->
                    view.setVisibleOrInvisible(datas.tip?.isNotEmpty() == true)
                    view.text = datas.tip
                    sub.mineIvRankSubHeadSortLeft?.setVisibleOrInvisible(datas.tip?.isNotEmpty() == true)
                    sub.mineTvRankSubHeadSortFakermsg?.text = datas.tip
                }
                // Bottom padding is 18dp when a tip is shown or when sort options exist, and 0
                // only when both are missing.
                ViewUtils.setViewPadding(sub.mineClRankSubHeadSortRoot, 0, 0, 0, if(datas.tip?.isNotEmpty() == true) {
                    dpIntToPx(18)
                }else{
                    if(!mEntity?.subType.isNullOrEmpty()){
                        dpIntToPx(18)
                    }else{
                        0
                    }
                })

            }
            //适配"1" == uiType
            mHeadMsgBinding?.let { sub ->
                sub.mineTvRankSubHeadMsgContent?.setVisibleReturn(datas.tip?.isNotEmpty() == true)
                sub.mineTvRankSubHeadMsgRight?.setVisibleReturn(datas.tip?.isNotEmpty() == true)
                sub.mineTvRankSubHeadMsgLeft?.setVisibleReturn(datas.tip?.isNotEmpty() == true)
                sub.mineTvRankSubHeadMsgContent?.setText(datas.tip)
                // Unlike the sort header, padding here depends only on the tip: 18dp with a tip,
                // otherwise 0.
                ViewUtils.setViewPadding(sub.mineClRankSubHeadMsgRoot, 0, 0, 0, if(datas.tip?.isNotEmpty() == true) {
                    dpIntToPx(18)
                }else{
                    0
                })
            }
        }
        // Signals the refresh ended successfully, after the header is in place.
        RankSubManager.instance.dispatchRefreshFinish(true)
    }

    @SuppressLint("InflateParams")
    private fun showMenu(view: View){
        if(mMenuPopupWindow == null){
            val binding = MineLayoutRankSubSortBinding.bind(
                layoutInflater.inflate(R.layout.mine_layout_rank_sub_sort, null)
            )
            mMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(binding.root)
                .parentView(view)
                .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                    override fun initPopupView(contentView: View?) {
                        binding.mineRcvRankIndexSortList?.apply {
                            val mMenuAdapter = MineRankIndexSubSortAdapter()
                            adapter = mMenuAdapter
                            layoutManager = LinearLayoutManager(context)
                            // Marks the first option as checked so it matches the starting choice
                            // from initData.
                            mEntity?.subType?.firstOrNull()?.isCheck = true
                            mMenuAdapter.setNewData(mEntity?.subType)
                            // Picking an option clears every check mark, marks and stores the
                            // chosen item, updates the header label, then closes the popup and
                            // refreshes, so the list reloads with the chosen style_id.
                            mMenuAdapter.setOnItemClickListener { _, _, position ->
                                mMenuAdapter.data?.let {
                                    it.forEach {item->
                                        item.isCheck = false
                                    }
                                    it.getOrNull(position)?.let {item->
                                        mCurrentSortItem = item
                                        item.isCheck = true
                                        mHeadSortBinding?.mineTvRankSubHeadSort?.text = item.title
                                    }
                                    mMenuAdapter.notifyDataSetChanged()
                                }

                                mMenuPopupWindow?.dismiss()
                                onRefresh()
                            }
                        }
                    }

                    override fun onDismiss() {

                    }
                })
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }


        // Shown below the tapped sort label, offset 3dp down.
        mMenuPopupWindow?.showAnchored(view, yOffset = dpIntToPx(3), gravity = 8)

    }

    /**
     * Sends a click event only for a logged-in user and only when the rank entity exists, using ""
     * for a missing item id.
     */
    fun uploadItemClick(item: MineRankSubItemEntity){
        mEntity?.let { _param->
            if(ZennoRioUtils.isLoggedIn()){
                AnalyticEventUploadUtils.reportRankClick(_param.id ?: "", item.id ?: "")
            }
        }
    }

    /**
     * Scrolls the list to position; the rank tab sends 0 when its selected tab is tapped again.
     */
    override fun moveToPosition(position: Int) {
        mRecyclerView.scrollToPosition(position)
    }
}
