/*
 * Wires a test screen to TestViewModel in a one-way loop: button clicks dispatch TestIntent
 * values, and the view model's state and one-off events come back through subscriptions that only
 * log what they get. State is read several ways: single-field collectors that take a selector,
 * collectStateFields blocks that register selectors and read them with get inside render, and one
 * collector of the whole state. msg and index are each subscribed more than once, so one change
 * may log several lines.
 */
package com.mobile.commonmodule.mviTest

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.databinding.TestMviActivityBinding
import com.mobile.basemodule.utils.clickThrottled

class MviTestActivity : BaseMviActivity<TestMviActivityBinding>(TestMviActivityBinding::inflate) {

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: TestViewModel by lazy {
        ViewModelProvider(this)[TestViewModel::class.java]
    }

    override fun init(savedInstanceState: Bundle?) {


        bindView(viewModel) { event ->
            when (event) {
                is TestEvent.NavigateTo -> {
                    LogUtils.dTag("event一次性事件",event.route)
                }
            }
        }

        collectStateField(viewModel, { it.msg }) { s ->
            //渲染ui
            s?.let {
                LogUtils.dTag("ui渲染 msg",s)
            }

        }


        viewModel.collectStateFields{

            // selector returns a handle, which get reads inside render.
            val temp = selector { it.msg }
            render {
                LogUtils.dTag("ui渲染 collectStateFields msg",get(temp))
            }

        }

        viewModel.collectStateFields{

            val temp = selector { it.msg }
            val newindex = selector { it.index }
            render {
                LogUtils.dTag("ui渲染  collectStateFields msg",get(temp))
                LogUtils.dTag("ui渲染 collectStateFields index",get(newindex))


            }

        }

        viewModel.collectStateFields{

            val temp = selector { it.index }
            render {
                LogUtils.dTag("ui渲染 msg",get(temp))
            }

        }

        collectStateField(viewModel, { it.index }) { i ->
            //渲染ui
            LogUtils.dTag("ui渲染 index",i)
        }

        collectStateField(viewModel, { it.entity }) { s ->
            //渲染ui
            s?.let {
                LogUtils.dTag("ui渲染 MineQuestionRespEntity",s)
            }

        }

        collectState(viewModel) {state ->
            //渲染ui
            LogUtils.dTag("ui渲染 全部",state.toString(),state)

        }



        binding.testMviBtn.clickThrottled{
            //发送意图
            viewModel.dispatch(TestIntent.OpenBag("11", "bb"))
        }
        binding.testMviAa.clickThrottled{
            //发送意图
            viewModel.dispatch(TestIntent.Refresh)
        }
        // GetInfo carries no arguments, unlike OpenBag above.
        binding.testMviVv.clickThrottled{
            viewModel.dispatch(TestIntent.GetInfo)
        }

    }



}
