/*
 * Hosts two tabs, download and update, on a view pager, with a count badge on the update tab fed
 * by the update fragment's callback. init binds the layout, then builds the title bar, fragments
 * and pager. After that, initData stores a restart-page marker in DaoMmkv when the app service
 * asks for it. The marker is cleared in onDestroy and written again on every state save. onResume
 * asks the app store service to check installs.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.ActivityMineMyGameAppstoreBinding

@Route(path = "/mine/my_game_appstore")
class MineMyGameAppstoreActivity : BaseActivity() {
	
	var binding: ActivityMineMyGameAppstoreBinding? = null
	
	private var mDownloadFragment: MineMyGameDownloadFragment? = null
	private var mUpdateFragment: MineMyGameUpdateFragment? = null
	
	/**
	 * Titles follow fragmentList order: index 0 is download, index 1 is update.
	 */
	private val mTabTitles: Array<String> by lazy {
		arrayOf(getString(R.string.mine_my_game_appstore_tab_download), getString(R.string.mine_my_game_appstore_tab_update))
	}
	
	private val fragmentList = ArrayList<Fragment>()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate, ahead of the base activity's own setup.
		ServiceRegistry.mAppService.prepareActivity()
		super.onCreate(savedInstanceState)
	}
	
	private fun initData() {
		if(ServiceRegistry.mAppService.shouldSaveRestartPage()){
			DaoMmkv.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
		}
	}
	
	private fun initListener() {
	}
	
	private fun initView() {
		binding?.apply {
			mineTvMyGameTitle?.apply {
				setCenterTitle(getString(R.string.mine_my_game_appstore_title))
				setAction(object : TitleActionListener {
					override fun onLeftIconAction(view: View) {
						super.onLeftIconAction(view)
						finish()
					}
					
					override fun onRightIconAction(view: View) {
						super.onRightIconAction(view)
						Navigator.instance.mineNavigator.toMineHelper()
					}
				})
				// The help icon on the right is shown only in portrait; otherwise it stays hidden.
				if(CommonConfigManager.getInstance().isPortrait()){
					setRightIconVisiable(true)
					setRightIcon(R.mipmap.mine_ic_my_game_help_tools)
				}else{
					setRightIconVisiable(false)
				}
			}
		}
		// Fragments are added in the same order as mTabTitles, so tab 1 is the update tab that
		// updateTabCount targets.
		mDownloadFragment = MineMyGameDownloadFragment.newInstance()
		fragmentList.add(mDownloadFragment!!)
		mUpdateFragment = MineMyGameUpdateFragment.newInstance()
		fragmentList.add(mUpdateFragment!!)
		binding?.mineCstMyGameAppstoreTab?.setViewPager(
			binding?.mineViewpagerMyGameAppstore!!,
			mTabTitles,
			this,
			fragmentList
		)
		// The pager adapter is built from the same fragmentList given to the tab layout, keeping
		// tabs and pages aligned.
		val adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
		binding?.mineViewpagerMyGameAppstore?.adapter = adapter
		//监听tab变化
		binding?.mineCstMyGameAppstoreTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {})
		// The update fragment reports an Int count, which is shown as text on tab 1.
		mUpdateFragment?.mCallback = BaseFragment.CallBack<Int> {
			updateTabCount(1,it.toString())
		}
	}
	
	private fun updateTabCount(position:Int,count:String){
		// An empty or "0" count hides the badge, so a count of 3 shows "3" and 0 shows nothing.
		if(TextUtils.isEmpty(count) || count == "0"){
			binding?.mineCstMyGameAppstoreTab?.hideMsg(position)
		}else{
			val msgView = binding?.mineCstMyGameAppstoreTab?.getMsgView(position)
			msgView?.apply {
				setText(count)
				setPadding(5.dpIntToPx(),4.dpIntToPx(),5.dpIntToPx(),4.dpIntToPx())
				setBackgroundColor(gColor(R.color.color_f5f6fa))
				setTextColor(gColor(R.color.color_656b70))
				setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f)
				setCornerRadius(7)
			}
			binding?.mineCstMyGameAppstoreTab?.showMsg(position, 2f, 7f)
		}
	}
	
	override fun getLayoutId(): Int {
		return R.layout.activity_mine_my_game_appstore
	}
	
	override fun init(savedInstanceState: Bundle?) {
		binding = ActivityMineMyGameAppstoreBinding.bind(contentView)
		initView()
		initData()
		initListener()
	}
	
	override fun onDestroy() {
		// Clears the marker with null before the base onDestroy runs.
		DaoMmkv.setGameRestartPageInfo(null)
		super.onDestroy()
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
        // The marker is written on every state save, whether or not shouldSaveRestartPage returned true
        // in initData.
        DaoMmkv.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
	}
	
	override fun onResume() {
		super.onResume()
		ServiceRegistry.mAppStoreService.checkInstallOnResume()
	}
}
