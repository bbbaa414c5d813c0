/*
 * Shows a screen with three tabbed pages of the same sub-fragment, created with the arguments "1",
 * "2" and "3", under a title bar whose right tip marks new partner applications. Two sources set
 * that tip: EventBus posts tagged "new_partner_apply" and a Boolean callback from each
 * sub-fragment. init registers with EventBus, finishes older copies of this activity, then builds
 * the tabs and click listeners. onDestroy removes the EventBus registration.
 */
package com.mobile.findmodule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindActivityMyPartnerBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Desc: 我的搭子应用页面
 */
@Route(path = "/find/my_partners")
class FindMyPartnersActivity : BaseMviActivity<FindActivityMyPartnerBinding>(
    { FindActivityMyPartnerBinding.inflate(it) },
){

    val fragmentList: ArrayList<Fragment> = arrayListOf()

    // EventBus calls this for posts with this tag, but only between the register call in init and
    // the unregister in onDestroy.
    @Subscriber(tag = "new_partner_apply")
    fun showMsgRed(show : Boolean){
        setNewMsg(show)
    }

    private fun setNewMsg(data: Boolean?) {
        // Null and false both hide the tip; only true shows it.
        binding.findMyPartnersTitleRightTip.setVisibleReturn(data == true)
    }

    override fun init(savedInstanceState: Bundle?) {
        //注册当前Activity
        EventBus.getDefault().register(this)
        //当前只能有一个实例
        finishOtherInstances()
        initView()
        initData()
        initListener()
        collect()
    }

    /**
     * 当前页面只能有一个实例，结束其他实例
     */
    private fun finishOtherInstances(){
        ActivityUtils.getActivityList().filter {
            // Matches the exact class, so subclass instances stay open, and skips this instance so
            // the new page survives.
            it::class.java == FindMyPartnersActivity::class.java && it != this
        }.forEach {
            it.finish()
        }
    }

    private fun collect() {
    }

    private fun initData() {

    }

    private fun initView() {
        //初始化 tab和viewPage
        initTab()
    }

    private fun initTab() {
        fragmentList.add(FindMyPartnerSubFragment.newInstance("1"))
        fragmentList.add(FindMyPartnerSubFragment.newInstance("2"))
        fragmentList.add(FindMyPartnerSubFragment.newInstance("3"))

        fragmentList.forEach {
            // Fragments that are not BaseFragment get no callback and cannot change the tip.
            if(it is BaseFragment){
                it.mCallback = BaseFragment.CallBack<Boolean>{
                        data:Boolean? ->
                    if(it.isAdded){
                        setNewMsg(data = data)
                    }
                }
            }
        }

        // Titles must stay in the same order as fragmentList, so index 0 labels the "1" page.
        val list = arrayListOf<String>()
        list.add(getString(R.string.find_partners_apply_recent_add))
        list.add(getString(R.string.find_partners_apply_online))
        list.add(getString(R.string.find_partners_apply_seven_login))
        val tabArray = list.toTypedArray()
        val fragmentPagerAdapter = CommonFragmentListPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        binding.findMyPartnersVp.adapter = fragmentPagerAdapter
        // A limit of 3 with three pages keeps every page created when switching tabs.
        binding.findMyPartnersVp.offscreenPageLimit = 3
        binding.findMyPartnersTab.setViewPager(binding.findMyPartnersVp, tabArray)
    }


    private fun initListener() {
         binding.findMyPartnersTitle.setAction(object : TitleActionListener{
             override fun onLeftIconAction(view: View) {
                 super.onLeftIconAction(view)
                 // Calls super first, then finishes the activity.
                 finish()
             }
         })
        binding.findMyPartnersTitleRightIcon.setDebounceClick{
            //跳转到我的收到的申请
            Navigator.getInstance().getFindNavigator().openPartnerApply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so a destroyed activity gets no more tip events.
        EventBus.getDefault().unregister(this)
    }
}
