/*
 * Shows a benefits screen with a lifelong section and a VIP section, driven by an MVI view model.
 * On init the activity styles its views, dispatches a request intent, wires buttons to jump
 * intents and subscribes to state fields and one-off side effects. State changes fill the
 * subtitles, rebuild the lifelong rows by hand and feed the VIP list adapter. Side effects become
 * navigation, either a generic action on the game service or the VIP screen.
 */
package com.mobile.findmodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.applyRadius
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.BenefitsVipAdapter
import com.mobile.findmodule.databinding.FindActivityBenefitsBinding
import com.mobile.findmodule.interfaces.mvi.FindBenefitsEvent
import com.mobile.findmodule.interfaces.mvi.FindBenefitsIntent
import com.mobile.findmodule.viewmodels.FindBenefitsViewmodel

@Route(path = "/find/benefits")
class FindBenefitsActivity : BaseMviActivity<FindActivityBenefitsBinding>(FindActivityBenefitsBinding::inflate) {
    /**
     * Lazy, so the view model is first created when init touches it, scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FindBenefitsViewmodel::class.java]
    }
    /**
     * The same adapter instance is attached to the bottom list in initView and refilled in
     * collect.
     */
    var vipBenefitsAdapter: BenefitsVipAdapter = BenefitsVipAdapter()

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setStatusBarColor(R.color.color_f7f8fa)
    }

    /**
     * initView runs before collect, so the adapter is already on the list when VIP data is
     * delivered.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initListener()
        collect()
    }

    private fun collect() {
        viewModel.bindView { sideEffect ->
            when (sideEffect) {
                is FindBenefitsEvent.JumpActionEvent -> {
                    // A null type or url is passed as an empty string, so commonAction2 always
                    // gets non-null arguments.
                    ServiceRegistry.mGameService.commonAction2(sideEffect.type ?: "", sideEffect.url ?: "")
                }

                FindBenefitsEvent.JumpVipActionEvent -> {
                    Navigator.getInstance().getCommonNavigator().openVip()
                }
            }.exhaustive
        }
        viewModel.collectStateFieldChanged({ it.respEntity }) {
            // The two button animations start only once a non-null response is in state.
            it?.run {
                binding.findBenefitsTopActionAnimation.start()
                binding.findBenefitsBottomActionAnimation.start()
            }
        }
        // Each of these selectors walks a nullable path; any null link yields null, which clears
        // the subtitle text.
        viewModel.collectStateFieldChanged({ it.respEntity?.vip?.bottomContent?.sortText }) {
            binding.findBenefitsBottomSortSubtitle.text = it
        }
        viewModel.collectStateFieldChanged({ it.respEntity?.vip?.bottomContent?.vipIconText}) {
            binding.findBenefitsBottomVipSubtitle.text = it
        }
        viewModel.collectStateFieldChanged({ it.respEntity?.vip?.title }) {
            binding.findBenefitsBottomSubtitle.text = it
        }
        viewModel.collectStateFieldChanged({ it.respEntity?.lifelong?.title }) {
            binding.findBenefitsTopSubtitle.text = it
        }
        viewModel.collectStateFieldChanged({ it.lifelongBenefits }) {
            binding.findBenefitsTopList.run {
                // Old rows are removed first, so each emitted list replaces the previous one; an
                // empty list leaves the container empty.
                removeAllViews()
                it.forEach {
                    val itemView: View =
                        layoutInflater.inflate(R.layout.find_layout_benefits_top_item, this, false)
                    itemView.run {
                        findViewById<TextView>(R.id.find_benefits_top_item_title).text = it.title
                        findViewById<TextView>(R.id.find_benefits_top_item_subtitle).text =
                            it.subtitle
                        // A res of 0 means no icon, so the layout's own image is kept.
                        if (it.res != 0) {
                            findViewById<AppCompatImageView>(R.id.find_benefits_top_item_icon).setImageResource(
                                it.res
                            )
                        }
                    }
                    // Each row wraps its content and gets 16dp start and bottom margins, converted
                    // to pixels.
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMarginStart(16.dpIntToPx())
                        bottomMargin = 16.dpIntToPx()
                    }
                    addView(itemView, params)
                }
            }
        }
        viewModel.collectStateFieldChanged({ it.vipBenefits }) {
            vipBenefitsAdapter.setNewData(it)
        }
    }

    private fun initData() {
        viewModel.dispatch(FindBenefitsIntent.RequestIntent)
    }

    private fun initListener() {
        binding.findBenefitsTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // Clicks only dispatch intents; the view model answers with a side effect handled in
        // collect.
        binding.findBenefitsTopAction.onSingleClick {
            viewModel.dispatch(FindBenefitsIntent.JumpLifelongIntent)
        }
        binding.findBenefitsBottomAction.onSingleClick {
            viewModel.dispatch(FindBenefitsIntent.JumpVipIntent)
        }
    }

    private fun initView() {
        binding.findBenefitsTitle.changeBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // Both cards get a 10dp corner radius.
        binding.findBenefitsTopLay.applyRadius(10.dpIntToPxFloat(), 0)
        binding.findBenefitsBottomLay.applyRadius(10.dpIntToPxFloat(), 0)
        binding.findBenefitsBottomList.run {
            layoutManager = LinearLayoutManager(this@FindBenefitsActivity)
            adapter = vipBenefitsAdapter
        }
    }

}
