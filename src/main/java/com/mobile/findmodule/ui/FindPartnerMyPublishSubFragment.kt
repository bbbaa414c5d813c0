/*
 * Shows one tab of the user's own team-up posts: either the currently published list or the past
 * list, chosen by the "param" argument. The view model is scoped to the activity and exposes
 * state. `collect` subscribes to fields of that state and pushes them into the adapter, the head
 * view, the foot view and the empty view. The adapter callbacks and the child-click listener send
 * intents back to the view model or open other screens. `init` must set `mType` first, because
 * view setup and every subscription branch on `isPublishing`.
 */
package com.mobile.findmodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.base.mvi.BaseMviFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.onItemChildSingleClick
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setDataWithDiff
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnerMyPublishSubAdapter
import com.mobile.findmodule.databinding.FindFragmentMyPublishSubBinding
import com.mobile.findmodule.databinding.FindLayoutMyPublishSubFootBinding
import com.mobile.findmodule.databinding.FindLayoutMyPublishSubHeadBinding
import com.mobile.findmodule.interfaces.mvi.FindMyPublishIntent
import com.mobile.findmodule.widget.PartnersItemAction
import com.mobile.teammodule.viewmodels.FindMyPublishViewmodel

class FindPartnerMyPublishSubFragment :
    BaseMviFragment<FindFragmentMyPublishSubBinding>(FindFragmentMyPublishSubBinding::inflate) {
    /**
     * Scoped to the activity, so every instance of this fragment in the same activity shares one
     * view model and reads the same state, each picking its own list from it.
     */
    private val viewModel: FindMyPublishViewmodel by lazy {
        ViewModelProvider(requireActivity()).get(FindMyPublishViewmodel::class.java)
    }
    /**
     * Only "0" selects the publishing tab. Any other value, including the empty default when the
     * argument is missing, selects the past tab.
     */
    private var mType = ""

    companion object {
        /**
         * The type string is stored under "param", the same key that `init` reads back, so the two
         * keys must stay equal.
         */
        fun newInstance(type: String): FindPartnerMyPublishSubFragment {
            val fragment = FindPartnerMyPublishSubFragment()
            val bundle = Bundle().apply {
                putString("param", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 展示我的组队-详情的Adapter
     */
    val listAdapter = PartnerMyPublishSubAdapter { action ->
        when (action) {
            is PartnersItemAction.GameTagClick -> {
                // Game-tag, renew and republish clicks only dispatch intents. Whatever result they
                // produce comes back through the state collected in `collect`.
                viewModel.dispatch(FindMyPublishIntent.GetGameInfoIntent(action.id))
            }

            is PartnersItemAction.AvatarClick -> {
                Navigator.getInstance().getMineNavigator().openMinePage()
            }

            is PartnersItemAction.GoMatchClick -> {
                Navigator.getInstance().getFindNavigator().openMatchResult(id = action.info?.id)
            }

            is PartnersItemAction.WaitDealClick -> {
                Navigator.getInstance().getFindNavigator().openPartnerApply()
            }

            is PartnersItemAction.RenewClick -> {
                viewModel.dispatch(FindMyPublishIntent.RenewIntent(action.info))
            }

            is PartnersItemAction.RepublishClick -> {
                viewModel.dispatch(FindMyPublishIntent.RepublishIntent(action.info))
            }

            else -> {
            }
        }
    }
    /**
     * Inflated without a parent and only on first access, so first use must come after the
     * fragment has a context. It is attached as the footer only on the publishing tab.
     */
    val footViewBinding by lazy {
        FindLayoutMyPublishSubFootBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Attached as the header only on the past tab, where it shows the expire-list title.
     */
    val headViewBinding by lazy {
        FindLayoutMyPublishSubHeadBinding.inflate(
            LayoutInflater.from(requireContext())
        )
    }

    /**
     * The text is picked on first access from `isPublishing`. That access happens in `iniView`,
     * after `mType` is set, so the wrong tab's text cannot be cached.
     */
    val customEmptyView by lazy {
        EmptyView(requireContext()).apply {
            val emptyStr = StringUtils.getString(
                if (isPublishing) {
                    R.string.find_partners_my_publish_no_publish
                } else {
                    R.string.find_partners_my_publish_no_expired
                }
            )
            setEmptyStyle(text = emptyStr, msg = "")
        }
    }

    /**
     * Derived on every read, so it reflects `mType` as soon as `init` assigns it.
     */
    val isPublishing: Boolean get() = mType == "0"

    override fun init(savedInstanceState: Bundle?) {
        // Must run before `iniView` and `collect`, because both branch on `isPublishing`. If
        // `mType` were still "" at that point, the past tab would be assumed.
        mType = arguments?.getString("param") ?: ""
        iniView()
        initData()
        initListener()
        collect()
    }

    private fun iniView() {
        binding.findMyPublishList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Spaces real items only. Header and empty views get no offsets. Every other view
            // type, the footer included, gets 16dp on both sides and 12dp at the bottom.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    val pos = parent.getChildAdapterPosition(view)
                    // A view being removed or not yet bound reports a negative position, so no
                    // offset is applied to it.
                    if (pos < 0) return
                    val itemViewType = parent.adapter?.getItemViewType(pos) ?: return
                    when (itemViewType) {
                        BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.EMPTY_VIEW -> {

                        }

                        else -> {
                            // Only adapter position 0 gets a top gap. On the past tab the header
                            // holds position 0, so the first data item is at position 1 and
                            // receives no top gap.
                            outRect.top = if (pos == 0) dpIntToPx(16) else 0
                            outRect.left = dpIntToPx(16)
                            outRect.right = dpIntToPx(16)
                            outRect.bottom = dpIntToPx(12)
                        }
                    }
                }
            })
            adapter = this@FindPartnerMyPublishSubFragment.listAdapter
            listAdapter.run {
                // Keeps the header and footer visible even while the empty view is shown. This
                // lets the publishing footer and the past header appear with no items.
                setHeaderFooterEmpty(true, true)
                customEmptyView.also { view ->
                    setEmptyView(view)
                }
                // Publishing gets the footer and past gets the header, so each tab has exactly one
                // of the two.
                if (isPublishing) {
                    setFooterView(footViewBinding.root)
                }
                if (!isPublishing) {
                    setHeaderView(headViewBinding.root)
                }
            }
        }
    }

    private fun initData() {

    }

    private fun initListener() {
        // Guarded by `onSingleClick`, so quick repeated taps do not open the benefits screen more
        // than once.
        footViewBinding.findMyPublishSubFootAction.onSingleClick {
            Navigator.getInstance().getFindNavigator().openBenefits()
        }
        //监听列表子控件的点击
        listAdapter.onItemChildSingleClick { adapter, view, position ->
            when (view.id) {
                // The delete icon and the delete text share one action. The item at the reported
                // position is handed to the view model as a delete-tip intent.
                R.id.find_my_publish_sub_top_delete_icon, R.id.find_my_publish_sub_top_delete -> {
                    viewModel.dispatch(
                        FindMyPublishIntent.DeleteTipIntent(
                            adapter.data[position]
                        )
                    )
                }

                else -> {

                }
            }
        }
    }

    private fun collect() {
        // The first lambda picks this tab's list from the shared state, and the second receives
        // each changed value. Two fragments on the same state therefore each show only their own
        // list.
        viewModel.collectStateFieldChanged(
            { state ->
                if (isPublishing) state.dateInfo?.publishingList
                else state.dateInfo?.pastList
            },
            { items ->
                listAdapter.setDataWithDiff(items)
                // Posted so the scroll runs on a later main-loop pass, after the list handed to
                // the adapter has been applied, instead of during the same call.
                binding.findMyPublishList.post {
                    binding.findMyPublishList.scrollToPosition(0)
                }
                if (!isPublishing) {
                    // On the past tab the header is shown only when there is at least one item. A
                    // null list and an empty list both hide it.
                    headViewBinding.root.setVisibleReturn(!items.isNullOrEmpty())
                }
            })
        if (!isPublishing) {
            viewModel.collectStateFieldChanged(
                { state -> state.dateInfo?.expireListTitle },
            ) { expireDays ->
                headViewBinding.findMyPublishSubHeadText.setText(expireDays)
            }
        }
        if (isPublishing) {
            // The selector yields null when `limit` or `eternal` is null, because of the safe
            // calls. Otherwise it yields the result of `isPositiveInt`, so the block sees three
            // cases.
            viewModel.collectStateFieldChanged(
                { state -> state.limit?.eternal?.isPositiveInt() },
            ) { isLifetimePrivilege ->
                listAdapter.emptyView?.updateLayoutParams {
                    // When the value is false, the empty view is 310dp tall, leaving room for the
                    // footer below it. When it is true or null, the empty view fills the parent.
                    height =
                        if (isLifetimePrivilege != true && isLifetimePrivilege != null) dpIntToPx(
                            310
                        ) else ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Only a definite false shows the quota footer. Lifetime holders (true) and the
                // unknown state (null) both hide it.
                footViewBinding.root.setVisibleReturn(isLifetimePrivilege != null && isLifetimePrivilege != true)
            }
            // A null entity leaves the four footer texts as they were. Inside it, each null field
            // renders as an empty number followed only by its unit character. For example,
            // `commonNum` "3" shows "3" in 20dp bold, then "条" in 9dp, both in the same colour.
            viewModel.collectStateFieldChanged(
                { state -> state.dateInfo?.lifelongLeadInfo },
            ) { entity ->
                entity?.let {
                    //普通队长配额
                    SpanUtils.with(footViewBinding.findMyPublishSubFootCommonLimit)
                        .append(entity.commonNum ?: "").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_117F9D
                            )
                        ).setFontSize(
                            dpIntToPx(20), false
                        ).setBold().append("条").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_117F9D
                            )
                        ).setFontSize(dpIntToPx(9), false).create()
                    //普通队长有效期
                    SpanUtils.with(footViewBinding.findMyPublishSubFootCommonValidity)
                        .append(entity.commonExpire ?: "").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_117F9D
                            )
                        ).setFontSize(
                            dpIntToPx(20), false
                        ).setBold().append("天").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.color_117F9D
                            )
                        ).setFontSize(dpIntToPx(9), false).create()
                    //终身队长配额
                    SpanUtils.with(footViewBinding.findMyPublishSubFootLifelongLimit)
                        .append(entity.starNum ?: "").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.white
                            )
                        ).setFontSize(
                            dpIntToPx(32), false
                        ).setBold().append("条").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.white
                            )
                        ).setFontSize(dpIntToPx(10), false).create()
                    //终身队长有效期
                    SpanUtils.with(footViewBinding.findMyPublishSubFootLifelongValidity)
                        .append(entity.starExpire ?: "").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.white
                            )
                        ).setFontSize(
                            dpIntToPx(32), false
                        ).setBold().append("天").setForegroundColor(
                            com.blankj.utilcode.util.ColorUtils.getColor(
                                R.color.white
                            )
                        ).setFontSize(dpIntToPx(10), false).create()
                }
            }
        }
    }

}
