/*
 * Shows one filtered tab of entry effects in a three-column grid, backed by a view model scoped to
 * the host activity so sibling tabs share one state. The tab type passed to newInstance is read in
 * init before the view, listener and collector are set up, so every emitted list is filtered with
 * the right type. Each emitted effect list replaces the adapter data with this tab's subset, and
 * tapping an item sends a click intent back to the shared view model.
 */
package com.mobile.teammodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.BaseMviFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.EntryEffectAdapter
import com.mobile.teammodule.databinding.TeamFragmentEntryEffectSubBinding
import com.mobile.teammodule.entity.TeamEntryEffectItemEntity
import com.mobile.teammodule.interfaces.mvi.EntryEffectSettingsIntent
import com.mobile.teammodule.viewmodels.EntryEffectSettingsViewModel

class TeamEntryEffectSubFragment :
    BaseMviFragment<TeamFragmentEntryEffectSubBinding>({ TeamFragmentEntryEffectSubBinding.inflate(it) }) {

    companion object {
        private const val ARG_TYPE = "param"

        fun newInstance(type: String): TeamEntryEffectSubFragment =
            TeamEntryEffectSubFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }

    // Activity scope means every tab instance gets the same view model and sees the same data and
    // intents.
    private val viewModel by lazy { ViewModelProvider(requireActivity())[EntryEffectSettingsViewModel::class.java] }

    private var mAdapter: EntryEffectAdapter? = null
    private var mType: String = ""

    private fun initCollect() {
        viewModel.collectStateField({ state -> state.dateInfo?.effectList }) {
            mAdapter?.setNewData(getFilteredList(it, mType))
        }
    }

    private fun getFilteredList(
        effectList: List<TeamEntryEffectItemEntity>?,
        filterType: String
    ) = (effectList ?: emptyList()).let {
        // "0" keeps buy-now items, "1" owned, "2" not owned; any other type, including the empty
        // default, shows the whole list, and a null list becomes empty.
        when (filterType) {
            "0" -> it.filter(TeamEntryEffectItemEntity::isBuyNow)
            "1" -> it.filter(TeamEntryEffectItemEntity::isOwned)
            "2" -> it.filter(TeamEntryEffectItemEntity::isNotOwned)
            else -> it
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must be set before initCollect, because the collector filters with mType.
        mType = arguments?.getString(ARG_TYPE) ?: ""
        initView()
        initListener()
        initCollect()
    }

    private fun initView() {
        mAdapter = EntryEffectAdapter()
        binding.teamRcvEntryEffectSubList.layoutManager =
            GridLayoutManager(requireContext(), spanCount)
        binding.teamRcvEntryEffectSubList.adapter = mAdapter
        binding.teamRcvEntryEffectSubList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // A view being removed can report a negative (no) position, so it gets no offsets.
                if (position < 0) return
                val spanIndex = position % spanCount
                // Spreads the 8dp gaps so every column loses the same width. With 8dp = 24px: gap
                // share 16, lefts 0/8/16, rights 16/8/0, so each gap between columns is 24px.
                val horizontalGap = 8.dpIntToPx() * (spanCount - 1) / spanCount.toFloat()
                outRect.left = (8.dpIntToPx() * spanIndex - spanIndex * horizontalGap).toInt()
                outRect.right = (horizontalGap - outRect.left).toInt()
                outRect.bottom = 15.dpIntToPx()
                // Only the first row gets top spacing.
                outRect.top = if (position < spanCount) 8.dpIntToPx() else 0
            }
        })

        mAdapter?.emptyView = EmptyView(requireContext()).apply {
            setEmptyStyle(text = StringUtils.getString(R.string.team_entry_effect_settings_empty), subText = "")
        }
    }

    private fun initListener() {
        mAdapter?.setOnItemClickListener { _, _, i ->
            val item = mAdapter?.data?.getOrNull(i)
            item?.let {
                viewModel.dispatch(EntryEffectSettingsIntent.EffectItemClickIntent(it))
            }
        }
    }

    // Shared by the grid layout manager and the item decoration; it is set when the object is
    // built, before init runs.
    val spanCount = 3
}
