/*
 * Shows MineQuestionItemEntity rows on the base MVI list screen, supplying the adapter, error view
 * and view model it asks for. initListView starts two collectors: one logs each uiState value
 * while the activity is at least STARTED, and one logs the selected list field through
 * collectStateField. getListAutoRefresh returns false, so the first load here comes from a
 * refresh() call two seconds after setup. A title bar is inserted above the list, and NavigateTo
 * events from the view model end up as a toast showing their route.
 */
package com.mobile.commonmodule.mviTest.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.mvi.list.BaseMviListActivity
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.widget.title.TitleAction
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.mviTest.TestEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MviTestListActivity :
    BaseMviListActivity<MineQuestionItemEntity, ListUiIntent, TestEvent>() {

    /**
     * Built on first access through a ViewModelProvider scoped to this activity, so the collectors
     * in initListView and getViewModel all use the same instance.
     */
    private val viewModel: MviTestListViewModel by lazy {
        ViewModelProvider(this).get(
            MviTestListViewModel::class.java
        )
    }
    /**
     * Writes each item's title into test_tv_list_title and logs it, once per bind.
     */
    private val adapter = object  : BaseAdapter<MineQuestionItemEntity>(R.layout.test_item_float) {
        override fun convert(helper: ViewHolder, item: MineQuestionItemEntity) {
            LogUtils.dTag("temp", item.title)
            helper.setText(R.id.test_tv_list_title, item.title)
        }
    }

    override fun createErrorView(): View {
        val emptyView = EmptyView(this)
        emptyView.setBadNetStyle("fuck")
        return emptyView
    }

    override fun initListView(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return; the
            // StateFlow then re-delivers its current value, which is null until page 0 has loaded.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    LogUtils.dTag("temp", "${it.toString()}")
                }
            }
        }
        lifecycleScope.launch {
            // Runs on lifecycleScope, so if the activity is destroyed within the 2000 ms, the
            // coroutine is cancelled and refresh() is never called.
            delay(2000)
            refresh()
        }
        val titleTest = TitleView(this)
        titleTest.setCenterTitle("中间")
        // The left icon closes this activity; the right title action only runs the TitleAction
        // default.
        titleTest.setAction(object : TitleAction() {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                this@MviTestListActivity.finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
            }
        })
        // Index 0 places the title bar before any existing children of the root layout.
        binding.baseLlListRoot.addView(titleTest, 0);
        collectStateField(viewModel, {it.list}) { winners ->
            LogUtils.dTag("ui渲染 MineQuestionRespEntity", winners)

        }
    }


    override fun getAdapter(): BaseAdapter<MineQuestionItemEntity> {
        return adapter
    }

    override fun getViewModel(): MviTestListViewModel {
        return viewModel
    }

    override fun getListAutoRefresh(): Boolean {
        return false
    }

    /**
     * The base handling runs first; after it, NavigateTo("1") from page 0 shows "1" as a toast.
     */
    override fun handleEvent(event: TestEvent) {
        super.handleEvent(event)
        if (event is TestEvent.NavigateTo) {
            toast(event.route)
        }
    }
}
