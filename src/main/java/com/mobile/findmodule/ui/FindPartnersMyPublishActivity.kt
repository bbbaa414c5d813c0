/*
 * Shows the user's own partner posts in a two-tab pager (publishing and expired) under a header
 * with a publish-quota card and a lifelong-benefit banner. Changes flow through an MVI view model:
 * the activity dispatches intents, reacts to one-off events such as dialogs, toasts, navigation
 * and tab switches, and redraws the header whenever the `limit` field of the UI state changes.
 * `init` builds the views and listeners before subscribing, and `onResume` re-dispatches the
 * request and update intents on every return to the foreground.
 */
package com.mobile.findmodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setBackgroundRadius
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.FindDialogFactory
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindActivityMyPublishBinding
import com.mobile.findmodule.interfaces.mvi.FindMyPublishEvent
import com.mobile.findmodule.interfaces.mvi.FindMyPublishIntent
import com.mobile.findmodule.interfaces.mvi.FindMyPublishUiState
import com.mobile.teammodule.viewmodels.FindMyPublishViewmodel

@Route(path = "/find/partner_my_publish")
class FindPartnersMyPublishActivity :
    BaseMviActivity<FindActivityMyPublishBinding>(FindActivityMyPublishBinding::inflate) {

    /**
     * Created lazily on first access, which is the `bindView` call in `collect`; it is scoped to
     * this activity through `ViewModelProvider(this)`.
     */
    private val viewModel: FindMyPublishViewmodel by lazy {
        ViewModelProvider(this).get(FindMyPublishViewmodel::class.java)
    }

    /**
     * Filled only by `initTab`, which runs once from `initView`; calling `initTab` again would
     * append duplicate pages.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    private fun collect() {
        // `exhaustive` forces the `when` to cover every event subtype, so adding an event type
        // without handling it here fails to compile.
        viewModel.bindView { event: FindMyPublishEvent ->
            when (event) {
                is FindMyPublishEvent.ShowGameInfoDialogEvent -> {
                    FindDialogFactory.showGameInfoDialog(this@FindPartnersMyPublishActivity,event.info)
                }
                is FindMyPublishEvent.DeleteTipEvent -> {
                    AlertPopFactory.Builder()
                        .modeTwo()
                        .setContentGravity(Gravity.CENTER)
                        .setContentString(getString(R.string.find_partners_my_publish_delete_tip))
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                // Deletion is dispatched only when the user confirms with the
                                // right button. The `item` carried by the event passes through
                                // unchanged.
                                viewModel.dispatch(FindMyPublishIntent.DeleteIntent(event.item))
                            }
                        })
                        .show(this)
                }
                FindMyPublishEvent.GoPublishEvent -> Navigator.getInstance().getFindNavigator().openPublishPartner()
                is FindMyPublishEvent.ToastEvent -> toast(event.msg)
                // Page 0 is the publishing tab, because `initTab` adds the "0" fragment and the
                // publishing title first.
                FindMyPublishEvent.SlideToPublishingEvent -> binding.findMyPublishVp.setCurrentItem(0, true)
            }.exhaustive
        }

        // Runs only when `limit` changes. A null entity leaves the header as it was.
        viewModel.collectStateFieldChanged(FindMyPublishUiState::limit){ entity->
            entity?: return@collectStateFieldChanged
            // Visibility depends on `eternal` not being a positive int, as `isPositiveInt` judges
            // it.
            binding.findMyPublishHeadLifelongLay.setVisibleReturn(entity.eternal.isPositiveInt().not())

            SpanUtils.with(binding.findMyPublishHeadLifelongText)
                .append(getString(R.string.find_sample_partners_card_open_lifelong))
                .setFontSize(11.dpIntToPx(), false)
                .setBold()
                .appendSpace(2.dpIntToPx())
                .append(entity.subText ?: "")
                .setFontSize(9.dpIntToPx(), false)
                .create()

            // Builds three spans with different sizes. For example, `publishCount` "2" and
            // `publishNumber` "5" give "2" at 18dp bold, then "/5" at 12dp, then the formatted
            // limit text at 10dp. Null fields render as empty strings.
            SpanUtils.with(binding.findMyPublishHeadCardQuotaSubtitle)
                .append(entity.publishCount ?: "")
                .setFontSize(18.dpIntToPx(), false)
                .setBold()
                .append("/" + (entity.publishNumber ?: ""))
                .setFontSize(12.dpIntToPx(), false)
                .append(getString(R.string.find_partners_my_publish_limit_format,entity.publishNumber?:"",entity.publishExpire?:""))
                .setFontSize(10.dpIntToPx(), false)
                .create()

        }
    }

    /**
     * `collect` runs last, after the views and listeners are set up, so the first emitted event or
     * state finds a bound pager and header.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initListener()
        collect()
    }

    /**
     * Runs on every resume, including the return from the publish or benefits screens opened by
     * this activity, so the data is requested again each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(FindMyPublishIntent.RequestIntent)
        viewModel.dispatch(FindMyPublishIntent.UpdateIntent)
    }

    private fun initData() {
    }

    private fun initListener() {
        // Both the go button and the point view lead to the same benefits screen.
        binding.findMyPublishHeadLifelongGo.setClickListener { lifeLongAction() }
        binding.findMyPublishHeadLifelongPoint.setClickListener { lifeLongAction() }
        binding.findMyPublishTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // The activity does not open the publish screen itself. The view model decides, answering
        // with either `GoPublishEvent` or another event such as a toast.
        binding.findMyPublishHeadCardAction.setClickListener {
            viewModel.dispatch(FindMyPublishIntent.CheckGoPublishIntent)
        }
    }

    private fun initTab() {
        fragmentList.add(FindPartnerMyPublishSubFragment.newInstance("0"))
        fragmentList.add(FindPartnerMyPublishSubFragment.newInstance("1"))
        val title = arrayOf(
            getString(R.string.find_partners_my_publish_publishing),
            getString(R.string.find_partners_my_publish_expired)
        )
        val adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding.findMyPublishVp.adapter = adapter
        // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        binding.findMyPublishVp.offscreenPageLimit = 1
        binding.findMyPublishTab.setViewPager(binding.findMyPublishVp, title)
    }

    private fun initView() {
        binding.findMyPublishHeadLifelongBg.setBackgroundRadius(12.dpIntToPxFloat(), 1)
        initTab()
    }

    private fun lifeLongAction(){
        Navigator.getInstance().getFindNavigator().openBenefits()
    }

}
