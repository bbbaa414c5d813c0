/*
 * Shows mall props in a two-column grid where goods take one column and titles and ads span the
 * whole row, and keeps countdown timers on goods ticking. Pages are requested from
 * MineMallPropsPresenter in fetchData, and the results arrive in requestSuccess, which fills the
 * adapter and starts a 100 ms ticker over the list. When a good's countdown runs out, the ticker
 * asks the presenter for that item, and updateItemSuccess puts the fresh entity at the same
 * position. begin runs initView first, which registers with EventBus; onDestroy unregisters and
 * disposes the ticker.
 */
package com.mobile.minemodule.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseTimeMillis
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.adapter.MallPropsTitleAdapter
import com.mobile.minemodule.adapter.MineMallPropsAdPresenter
import com.mobile.minemodule.adapter.MineMallPropsGoodPresenter
import com.mobile.minemodule.contract.MineMallPropsContract
import com.mobile.minemodule.entity.MineMallPropsAdEntity
import com.mobile.minemodule.entity.MineMallPropsEntity
import com.mobile.minemodule.entity.MineMallPropsTitleEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import com.mobile.minemodule.presenter.MineMallPropsPresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

class MineMallPropListFragment : BaseListFragment<Any>(),
	MineMallPropsContract.View {
	
	var mPresenter = MineMallPropsPresenter()
	
	/**
	 * Read once from the arguments set in newInstance; "0" when no value was stored.
	 */
	private val mSource: String by lazy {
		arguments?.getString(TYPE_KEY) ?: "0"
	}
	
	/**
	 * Holds the running ticker so a later requestSuccess or onDestroy can stop it; only one ticker
	 * is kept at a time.
	 */
	private var countDownDisposable: Disposable? = null
	
	companion object {
		
		private const val TYPE_KEY = "extra"
		
		/**
		 * Fragment 创建入口
		 */
		fun newInstance(source: String): MineMallPropListFragment {
			val fragment = MineMallPropListFragment()
			val bundle = Bundle()
			bundle.putString(TYPE_KEY, source)
			fragment.arguments = bundle
			return fragment
		}
	}
	
	override fun setupEmptyView(emptyView: EmptyView?) {
	
	}
	
	/**
	 * 请求失败
	 */
	override fun requestFail(msg: String?) {
		updateFail()
		toast(msg)
	}
	
	/**
	 * 请求成功
	 */
	override fun requestSuccess(datas: MutableList<Any>) {
		setData(datas, true)
		// Stop the previous ticker first, otherwise each successful request would add another one
		// updating the same rows.
		countDownDisposable?.dispose()
		datas.firstOrNull { it is MineMallPropsEntity && !TextUtils.isEmpty(it.countDownTime) }
			?.let {
				// Ticks at once and then every 100 ms on the main thread, and also stops when the
				// hosting activity is destroyed. A ticker starts only if at least one good has a
				// countdown.
				countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.compose(((view?.context) as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe { _ ->
						mAdapter.data.forEachIndexed { index, any ->
							if (any is MineMallPropsEntity && !TextUtils.isEmpty(any.countDownTime)) {
								if (!any.isCountDownEnd) {
									//剩余时间
									val elapsedRealTime = SystemClock.elapsedRealtime()
									val parseTimeMillis = any.countDownTime.parseTimeMillis()
									// Remaining time is the parsed countdown minus the time passed
									// since receiveTime. For example, a countdown of 5000 ms
									// received at elapsed time 10000 and checked at 16000 gives
									// 5000 - 6000 = -1000, so it has ended.
									val changeTime = elapsedRealTime - any.receiveTime
									if (parseTimeMillis - changeTime <= 0) {
										//倒计时结束，刷新
										any.isCountDownEnd = true
										// The isCountDownEnd flag set just above keeps later ticks
										// from requesting the same item again; the new data comes
										// back through updateItemSuccess.
										mPresenter.updateItem(any.id)
									} else {
										// Passing a payload makes this a partial update of the row
										// rather than a full rebind.
										mAdapter.notifyItemChanged(index, "payload_loading_update_time")
									}
								}
							}
						}
					}
			}
	}
	
	override fun begin() {
		initView()
		initData()
		
		initListener()
	}
	
	private fun initListener() {
		mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { mAdapter, _, position ->
			(mAdapter.data[position] as? MineMallPropsEntity)?.let {
				Navigator.instance.mineNavigator.getMallPropDetailPage(it.id, "1")
			}
		}
	}
	
	private fun initData() {
		mPresenter.init(this)
	}
	
	override fun fetchData(page: Int) {
		super.fetchData(page)
		// requestSuccess and requestFail are this fragment's callbacks for the outcome of this
		// request.
		mPresenter.requestData(page, this)
	}
	
	/**
	 * 创建 Adapter 列表项适配器
	 */
	override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
		return BaseMixAdapter<Any>().apply {
			// 商品占一列，其余整行
			setSpanSizeLookup { gridLayoutManager, position ->
				var result = 2
				// Goods take 1 of the 2 grid columns so two sit side by side; titles, ads and any
				// other item take 2, a full row.
				val viewType = data[position]
				if (null != viewType) {
					if (viewType is MineMallPropsEntity) {
						result = 1
					}
				}
				result
			}
			mGetItemIdFlag = true
			
			addItemPresenter(MallPropsTitleAdapter())
			addItemPresenter(MineMallPropsGoodPresenter())
			addItemPresenter(MineMallPropsAdPresenter())
		}
	}
	
	override fun generateLayoutManager(): RecyclerView.LayoutManager {
		return GridLayoutManager(context, 2)
	}
	
	private fun initView() {
		EventBus.getDefault().register(this)
		
		// 下拉刷新
		setRefreshEnable(false)
		// 上拉加载
		setLoadMoreEnable(false)
		mRecyclerView.setBackgroundColor(Color.WHITE)
		mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				val pos = parent.getChildAdapterPosition(view)
				when {
					// Offsets are set only once data has loaded; if pos is -1 or out of range,
					// getOrNull gives null and the else branch applies.
					mAdapter.data.isNotEmpty() -> {
						var bottom = 10.dpIntToPx()
						val top = when (mAdapter.data.getOrNull(pos)) {
							is MineMallPropsTitleEntity -> {
								20.dpIntToPx()
							}
							
							is MineMallPropsAdEntity -> {
								// Ads get 16 dp above and a negative 4 dp below, which pulls the
								// next item up; every other item keeps 10 dp below.
								bottom = (-4).dpIntToPx()
								16.dpIntToPx()
							}
							
							else -> {
								0
							}
						}
						outRect.top = top
						outRect.bottom = bottom
					}
				}
			}
		})
	}
	
	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
		countDownDisposable?.dispose()
	}
	
	override fun <T : Any?> setData(data: T) {
		super.setData(data)
		// onRefresh runs only while the fragment is added to its host.
		if (isAdded) {
			onRefresh()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Calls onRefresh each time the fragment resumes, including on return from the detail page
		// opened by item clicks.
		onRefresh()
	}
	
	override fun updateItemSuccess(item: MineMallPropsTypeItemUpdateEntity) {
		item.entity?.let {
			mAdapter.data.forEachIndexed { index, any ->
				if (any is MineMallPropsEntity && any.id == it.id) {
					// The fresh entity takes over the localState of the row it replaces, so that
					// state survives the update; every row with a matching id is replaced.
					it.localState = any.localState
					mAdapter.setData(index, it)
					mAdapter.notifyItemChanged(index)
				}
			}
		}
	}
}
