/*
 * Shows a non-cancelable bottom-style dialog whose three tabs each map to one ViewPager page of
 * temp cards. setData stores the entity, builds the tabs and pages, and gives each list entry to
 * the page at the same index. It then starts a once-a-second timer that refreshes times on the
 * first page only. Tab clicks move the pager and page swipes move the tab highlight, so the two
 * stay in step. Card actions from the pages go out through actionCallback, and the timer is
 * disposed on dismiss, on destroy and before every restart.
 */
package com.mobile.minemodule.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.Px
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.setOnDebouncedClickListener
import com.mobile.commonmodule.adapter.ViewPagerAdapter
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.commonmodule.entity.MineTempCardSubItemBean
import com.mobile.minemodule.R
import com.mobile.minemodule.widget.MineTempCardTabView
import com.mobile.minemodule.widget.TabItem
import com.mobile.minemodule.widget.TempCardSubCallback
import com.mobile.minemodule.widget.TempCardSubView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

class MineTempCardManagerDialog(ctx: Context) : BaseAlertDialog(ctx) {
    var timeCheckDisposable: Disposable? = null
    /**
     * The setter copies the callback only to pages already in viewList, so it reaches the pages
     * only when it is set after setData has built them.
     */
    var actionCallback: TempCardSubCallback? = null
        set(value) {
            viewList.forEach {
                (it as? TempCardSubView)?.actionCallback = value
            }
            field = value
        }

    init {
        initView()
        initListener()
        setCancelable(false)
    }

    private fun initData() {
        // With no entity nothing is built, so the pager stays empty.
        entity?.let {
            val tabList = mutableListOf<TabItem>()
            tabList.add(TabItem(StringUtils.getString(R.string.mine_temp_card_can_use)))
            tabList.add(TabItem(StringUtils.getString(R.string.mine_temp_card_timeout)))
            tabList.add(TabItem(StringUtils.getString(R.string.mine_temp_card_used)))

            mView.findViewById<MineTempCardTabView>(R.id.mine_tv_temp_card_type_tab).setData(tabList)
            // Every setData call resets the highlight to the first tab.
            updateArchiveTitle(0)

            //初始化三个标签页对应的界面
            if (viewList.isEmpty()) {
                viewList.add(TempCardSubView(context))
                viewList.add(TempCardSubView(context))
                viewList.add(TempCardSubView(context))
            }

            adapter = ViewPagerAdapter(viewList)
            mView.findViewById<ViewPager>(R.id.mine_vp_temp_card_content).adapter = adapter

            // Entries are matched to pages by index: a fourth entry is dropped, and a page with no
            // entry keeps its earlier data. The flag is true only for index 0.
            it.list?.forEachIndexed { index, mineTempCardSubBean ->
                viewList.getOrNull(index)?.let { view ->
                    (view as? TempCardSubView)?.setData(mineTempCardSubBean, index == 0)
                }
            }
        }
    }

    private fun initListener() {
        // Dismissing stops the timer, so no refresh runs on a hidden dialog.
        onDismissListener = DialogInterface.OnDismissListener {
            timeCheckDisposable?.dispose()
        }

        mView.findViewById<View>(R.id.mine_iv_temp_card_close_mark).setOnDebouncedClickListener {
            dismiss()
        }

        mView.findViewById<MineTempCardTabView>(R.id.mine_tv_temp_card_type_tab).setSelectCallback {
            mView.findViewById<ViewPager>(R.id.mine_vp_temp_card_content).setCurrentItem(it, false)
        }

        mView.findViewById<ViewPager>(R.id.mine_vp_temp_card_content).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 未关心的回调交给空实现的代理处理
            private val delegate = Proxy.newProxyInstance(
                ViewPager.OnPageChangeListener::class.java.classLoader,
                arrayOf(ViewPager.OnPageChangeListener::class.java),
                InvocationHandler { _, _, _ -> null }
            ) as ViewPager.OnPageChangeListener

            override fun onPageScrollStateChanged(state: Int) = delegate.onPageScrollStateChanged(state)

            override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) =
                    delegate.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // A swipe to page 2 highlights tab 2. A tab click jumps the pager without animation.
            override fun onPageSelected(position: Int) {
                updateArchiveTitle(position)
            }

        })
    }

    private fun initView() {
        setBottomStyle(true)
    }

    @SuppressLint("CheckResult")
    private fun startInterval() {
        // Disposing first keeps repeated setData calls from stacking timers that tick at the same
        // time.
        timeCheckDisposable?.dispose()
        // With no initial delay the first refresh runs at once, then every second. doOnSubscribe
        // keeps the Disposable because the result of subscribe is not stored.
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxUtil.rxSchedulerHelper())
            .doOnSubscribe { disposable -> timeCheckDisposable = disposable }
            .subscribe(
                {
                    updateItemTime()
                },
                {
                    // 忽略计时异常
                }
            )
    }

    private fun updateItemTime() {
        // Only the first page gets time refreshes.
        viewList.getOrNull(0)?.let {
            (it as? TempCardSubView)?.updateItemTime()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_dilaog_temp_card
    }

    override fun onDestroy() {
        super.onDestroy()
        timeCheckDisposable?.dispose()
    }

    var entity: MineTempCardRespEntity? = null
    val viewList = mutableListOf<View>()
    var adapter: ViewPagerAdapter? = null

    fun setData(data: MineTempCardRespEntity) {
        this.entity = data
        initData()
        startInterval()
    }

    /**
     * The wallet's form of [actionCallback]: use and exchange go to [callback] as (apply "0", id,
     * isExchange), and the empty list's link opens what the list's jump type and url name.
     */
    fun setActionCallback(callback: (apply: String, id: String, isExchange: Boolean) -> Unit) {
        actionCallback = object : TempCardSubCallback {
            override fun use(item: MineTempCardSubItemBean) = callback("0", item.id.orEmpty(), false)

            override fun exchange(item: MineTempCardSubItemBean) = callback("0", item.id.orEmpty(), true)

            // Dismisses first, then opens the entity's jump type and url, using empty strings when
            // either is null.
            override fun jump() {
                dismiss()
                ServiceRegistry.mGameService.commonAction(entity?.jump_type.orEmpty(), entity?.jump_url.orEmpty())
            }
        }
    }

    fun updateArchiveTitle(postion: Int) {
        mView.findViewById<MineTempCardTabView>(R.id.mine_tv_temp_card_type_tab).updateTabView(postion)
    }

    fun updatePosition(id: String, result: MineTempCardSubItemBean?, isExchange: Boolean) {
        result?.let {
            // A null result changes nothing. Exchange results update page 1 (isExchange true gives
            // index 1), and all other results update page 0.
            viewList.getOrNull(if (isExchange) {
                1
            } else {
                0
            })?.let { listView ->
                (listView as? TempCardSubView)?.updateItem(id, it, isExchange)
            }
        }
    }
}
