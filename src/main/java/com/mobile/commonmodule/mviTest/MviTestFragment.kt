/*
 * Runs a test screen through TestViewModel in MVI style: button taps dispatch TestIntent values,
 * one-shot TestEvent values arrive through bindView, and state updates are logged either one field
 * at a time or as the whole state object.
 */
package com.mobile.commonmodule.mviTest

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvi.BaseMviFragment
import com.mobile.basemodule.databinding.TestMviActivityBinding
import com.mobile.basemodule.utils.setDebouncedClickListener

class MviTestFragment : BaseMviFragment<TestMviActivityBinding>(TestMviActivityBinding::inflate) {
    // 基础方式：构造 ViewModel 实例
    private val viewModel: TestViewModel by lazy {
        // ViewModelProvider scoped to this fragment returns the same TestViewModel across
        // configuration changes, and lazy creates it on first use inside init.
        ViewModelProvider(this).get(TestViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 1. 绑定事件流 (Event)
        bindView(viewModel) { event ->
            when (event) {
                is TestEvent.NavigateTo -> LogUtils.dTag("event一次性事件", event.route)
            }
        }

        //1.collectStateField方式：按字段收集 state
        collectStateField(viewModel, { it.msg }) { msg ->
            if (msg != null) {
                LogUtils.dTag("ui渲染 msg", msg)
            }
        }
        collectStateField(viewModel, { it.index }) { entity ->
            LogUtils.dTag("ui渲染 index", entity)
        }
        // The entity field is nullable, so only non-null values are logged, while index is logged
        // without any check.
        collectStateField(viewModel, { it.entity }) { entity ->
            if (entity != null) {
                LogUtils.dTag("ui渲染 MineQuestionRespEntity", entity)
            }
        }
        //2.collectState方式：收集整个 state
        collectState(viewModel) { state ->
            LogUtils.dTag("ui渲染 全部", state.toString(), state)
        }

        //1.直接发送事件
        binding.testMviBtn.setDebouncedClickListener {
            // The arguments follow the constructor order (type, id), so this sends type "11" and
            // id "bb".
            viewModel.dispatch(TestIntent.OpenBag("11", "bb"))
        }
        binding.testMviAa.setDebouncedClickListener {
            viewModel.dispatch(TestIntent.Refresh)
        }
        binding.testMviVv.setDebouncedClickListener {
            viewModel.dispatch(TestIntent.GetInfo)
        }
    }


}
