/*
 * Shows one tab of a partner list, picked by a type string passed in the arguments, and drives a
 * view model through intents. On setup it reads the type, adds item spacing, adds a footer for
 * type "1", dispatches a first refresh, wires child clicks and collects three fields of the view
 * model's extra state. Expand state lives in the view model as a set of expanded uids; the
 * fragment copies that set into the adapter and rebinds only the changed row with a payload. Each
 * time the fragment becomes visible it refreshes again, and game-info events open a dialog.
 */
package com.mobile.findmodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.list.BaseMviListFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnerMyPartnersSubAdapter
import com.mobile.findmodule.databinding.FindLayoutMyPartnerFootBinding
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.interfaces.mvi.FindMyPartnersEvent
import com.mobile.findmodule.interfaces.mvi.FindMyPartnersIntent
import com.mobile.findmodule.viewmodels.FindMyPartnersViewmodel
import com.mobile.findmodule.widget.PartnersItemAction

class FindMyPartnerSubFragment: BaseMviListFragment<FindPartnerApplyItemEntity, FindMyPartnersIntent, FindMyPartnersEvent>() {
    companion object {
        /**
         * The type is stored under the "param" key and read back in initListView.
         */
        fun newInstance(type: String): FindMyPartnerSubFragment {
            return FindMyPartnerSubFragment().apply {
                arguments = Bundle().apply {
                    putString("param", type)
                }
            }
        }
    }
    override val viewModel: FindMyPartnersViewmodel by lazy {
        ViewModelProvider(this)[FindMyPartnersViewmodel::class.java]
    }
    /**
     * Only GameTagClick actions are handled; any other action from the adapter is ignored.
     */
    override val adapter: PartnerMyPartnersSubAdapter = PartnerMyPartnersSubAdapter { action ->
        if (action is PartnersItemAction.GameTagClick) {
            // 搭子类型点击 获取并显示游戏信息弹窗
            viewModel.dispatch(FindMyPartnersIntent.GetGameInfoIntent(action.id))
        }
    }
    private var mType: String = ""
    /**
     * Inflated lazily on first access, so it needs an attached context; only the type "1" tab
     * touches it.
     */
    val footViewBinding: FindLayoutMyPartnerFootBinding by lazy {
        FindLayoutMyPartnerFootBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * The fragment dispatches its own refresh in initData and onVisible.
     */
    override val listAutoRefresh: Boolean
        get() = false
    override val listLayoutManager: RecyclerView.LayoutManager?
        get() = LinearLayoutManager(context)

    /**
     * mType must be read first, because isRecentAdd, used in initView and collect, depends on it.
     */
    override fun initListView(savedInstanceState: Bundle?) {
        mType = arguments?.getString("param") ?: ""
        initView()
        initData()
        initListener()
        collect()
    }

    private fun collect(){
        // The new set is compared with the adapter's old one: old {a} and new {a,b} gives added b,
        // so b's row is rebound; old {a,b} and new {a} gives removed b. Only the first added id,
        // or else the first removed id, gets a rebind, which fits one toggle per change.
        collectFlowFieldChanged(viewModel.extraDataState, {
            return@collectFlowFieldChanged viewModel.extraDataState.value?.expandIds
        }) { expandIdSet ->
            expandIdSet ?: return@collectFlowFieldChanged
            with(listAdapter as? PartnerMyPartnersSubAdapter ?: return@collectFlowFieldChanged) {
                val lastExpandIdSet = expandIds
                // The set is assigned before notifying, so the payload rebind reads the new state.
                expandIds = expandIdSet
                (expandIdSet - lastExpandIdSet).firstOrNull().also { id ->
                    if (id == null) {
                        (lastExpandIdSet - expandIdSet).firstOrNull().also {  delId ->
                            if (delId == null) return@also
                            data.indexOfFirst { it.userInfo?.uid == delId }.also {  index ->
                                if (index < 0) return@also
                                // Adding headerLayoutCount turns a data index into an adapter
                                // position: data index 2 with one header gives position 3.
                                notifyItemChanged(index + headerLayoutCount, "payload_expand")
                            }
                        }
                        return@also
                    }
                    data.indexOfFirst { it.userInfo?.uid == id }.also {  index ->
                        if (index < 0) return@also
                        notifyItemChanged(index + headerLayoutCount, "payload_expand")
                    }
                }
            }
        }

        // The count text is collected only for type "1", the only tab that has the footer.
        if (isRecentAdd()) {
            collectFlowFieldChanged(viewModel.extraDataState, {
                return@collectFlowFieldChanged viewModel.extraDataState.value?.formatCount()
            }) { count ->
                footViewBinding.findPartnerFootText.text = count
            }
        }

        // newMsg is passed to mCallback when one is set.
        collectFlowFieldChanged(viewModel.extraDataState, {
            return@collectFlowFieldChanged viewModel.extraDataState.value?.newMsg
        }) { show ->
            mCallback?.call(show)
        }
    }

    private fun initData() {
        viewModel.dispatch(FindMyPartnersIntent.InitAndRefreshIntent(mType))
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener

            when (view.id) {
                R.id.find_my_partner_top_expanded_text,
                R.id.find_my_partner_top_expanded_icon -> {
                    val uid = item.userInfo?.uid
                    // Toggling is keyed by uid, so rows with a null or empty uid cannot expand.
                    if (uid.isNullOrEmpty()) return@setOnItemChildClickListener
                    viewModel.dispatch(FindMyPartnersIntent.ToggleExpandIntent(uid))
                }
                R.id.find_partner_apply_bottom_add_friend -> {
                    val user = item.userInfo ?: return@setOnItemChildClickListener
                    // The 12 is passed as it stands; a missing uid becomes an empty string.
                    ServiceRegistry.mSocialService.socialRelationShipOperate(
                        requireContext(),
                        12,
                        user.uid ?: "",
                        user.nickname,
                        true
                    )
                }
                R.id.find_partner_apply_bottom_message -> {
                    item.userInfo?.let {
                        Navigator.getInstance().getSocialNavigator().openChat(it)
                    }
                }
                R.id.find_my_partner_avatar -> {
                    // A missing uid is passed on as an empty string here and for the card.
                    Navigator.getInstance().getMineNavigator().openHomepage(item.userInfo?.uid ?: "")
                }
                R.id.find_my_partner_card -> {
                    Navigator.getInstance().getFindNavigator().openPartnerCard(item.userInfo?.uid ?: "")
                }
            }
        }
    }

    private fun initView() {
        listRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // A view being removed has no adapter position (negative), so it gets no offsets.
                if (position < 0) return
                val viewType = parent.adapter?.getItemViewType(position) ?: return
                // Special item views of the adapter get no offsets
                if (viewType == 273 ||
                    viewType == 819 ||
                    viewType == 1365) {
                    return
                }
                // A 12dp bottom gap goes only on the last data item, and only outside the type "1"
                // tab, which ends with the footer instead. With 5 items, position 4 gets 12dp and
                // the others 0.
                val bottom = if (isRecentAdd() || position != (listAdapter.data.size - 1)) {
                    0
                } else{
                    12.dpIntToPx()
                }
                outRect.left = 16.dpIntToPx()
                outRect.right = 16.dpIntToPx()
                outRect.top = 12.dpIntToPx()
                outRect.bottom = bottom
            }
        })

        if (isRecentAdd()) {
            // The footer is set once here, when the list view is set up.
            listAdapter.setFooterView(footViewBinding.root)
        }
    }

    override fun createEmptyView(): View {
        return EmptyView(requireContext()).apply {
            setEmptyStyle(title = StringUtils.getString(R.string.find_my_partners_no_partners), content = "")
        }
    }

    /**
     * Type "1" marks the recently added tab, which shows the count footer.
     */
    fun isRecentAdd(): Boolean = mType == "1"

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible it dispatches the same init-and-refresh intent
        // that initData sent, with the same type.
        viewModel.dispatch(FindMyPartnersIntent.InitAndRefreshIntent(mType))
    }

    override fun handleEvent(event: FindMyPartnersEvent) {
        super.handleEvent(event)
        // exhaustive makes the when an expression, so it must cover every event subtype.
        when(event){
            is FindMyPartnersEvent.ShowGameInfoDialogEvent -> {
                FindDialogFactory.showGameInfoDialog(requireContext(), event.info)
            }
        }.exhaustive
    }
}
