/*
 * Shows the gift cards the user received and the ones they gave, one page each, on a tab-driven
 * view pager. Each page has its own adapter, kept in the same order as mTypes. The two pages are
 * requested one after the other, and mLoadingType records which one a result belongs to. Tapping a
 * card opens its detail screen for a result. Tapping a child view opens the same screen with the
 * activate flag set. A returned card replaces the entry with the same order_sn on every page that
 * holds it.
 */
package com.mobile.minemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineGiftCardAdapter
import com.mobile.minemodule.contract.MineGiftCardsContract
import com.mobile.minemodule.databinding.ActivityMineGiftCardsBinding
import com.mobile.minemodule.entity.MineGiftCardItemEntity
import com.mobile.minemodule.entity.MineGiftCardRespEntity
import com.mobile.minemodule.presenter.MineGiftCardsPresenter

/**
 * 礼品卡: the cards the user received and the ones they gave, one tab each (param picks the tab).
 * A card opens its detail; a received card's action opens it ready to activate, and an activation
 * there comes back as the updated card.
 */
@Route(path = "/mine/gift_cards")
class MineGiftCardsActivity : BaseActivity(), MineGiftCardsContract.View {

    @Autowired(name = "param")
    @JvmField
    var mTab: Int = 0

    private val mPresenter = MineGiftCardsPresenter()
    var binding: ActivityMineGiftCardsBinding? = null

    /** Received cards first, then given ones; each request sends its page's item type. */
    private val mTypes = arrayOf(MineGiftCardRespEntity.TYPE_ITEM_ACCEPTED, MineGiftCardRespEntity.TYPE_ITEM_GIVE)
    /**
     * Builds one adapter per type. A row tap opens the detail with activate false, and a
     * child-view tap opens it with activate true.
     */
    private val mAdapters = mTypes.map { type ->
        val received = type == MineGiftCardRespEntity.TYPE_ITEM_ACCEPTED
        BaseMixAdapter<Any>().addItemPresenter(MineGiftCardAdapter(received)).apply {
            setOnItemClickListener { _, _, position -> openDetail(data[position], received, false) }
            setOnItemChildClickListener { _, _, position -> openDetail(data[position], received, true) }
        } as BaseMixAdapter<Any>
    }
    /**
     * Results carry no type of their own, so this field routes them. The chain keeps only one
     * request in flight at a time.
     */
    private var mLoadingType: String = mTypes[0]

    override fun getLayoutId(): Int = R.layout.activity_mine_gift_cards

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding = ActivityMineGiftCardsBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mPresenter.init(this)
        binding?.run {
            forumTvGiftCardsTitle.setCenterTitle(getString(R.string.mine_gift_cards_title))
            forumTvGiftCardsTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            // Each page is a new RecyclerView bound to the existing adapter, so the data survives
            // when a page is destroyed and rebuilt.
            forumViewpagerMyGiftCards.adapter = object : PagerAdapter() {
                override fun getCount() = mAdapters.size
                override fun isViewFromObject(view: View, `object`: Any) = view == `object`
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    RecyclerView(container.context).also {
                        it.layoutManager = LinearLayoutManager(container.context)
                        it.adapter = mAdapters[position]
                        container.addView(it)
                    }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }
            }
            forumCstGiftCardsTab.setViewPager(
                forumViewpagerMyGiftCards,
                arrayOf(getString(R.string.mine_gift_cards_received), getString(R.string.mine_gift_cards_given))
            )
            // mTab is clamped to the two pages; 5 becomes 1 and -1 becomes 0.
            forumCstGiftCardsTab.setCurrentTab(mTab.coerceIn(0, mTypes.size - 1))
        }
        // Only the received page is requested here; the given page follows from getSuccess or
        // getFail.
        loadData(0)
    }

    /** The pages load one after the other: the received cards, then the given ones. */
    private fun loadData(index: Int) {
        mLoadingType = mTypes[index]
        mPresenter.getData(1, "", mLoadingType)
    }

    private fun openDetail(item: Any?, received: Boolean, activate: Boolean) {
        // Rows that are not MineGiftCardItemEntity are ignored.
        val card = item as? MineGiftCardItemEntity ?: return
        // The keys param, type and extra are the ones the detail screen's injector reads into
        // mOrderSN, mIsAccepted and auto.
        ARouter.getInstance().build(RouteConstants.MINE_GIFT_CARD_DETAIL)
            .withString("param", card.order_sn)
            .withBoolean("type", received)
            .withBoolean("extra", activate)
            .navigation(this, REQUEST_DETAIL)
    }

    override fun getSuccess(data: MineGiftCardRespEntity?) {
        // The loaded page is found through mLoadingType. For example, after index 0 the next load
        // is index 1, and after index 1 the chain stops because 2 is not below 2.
        val index = mTypes.indexOf(mLoadingType)
        mAdapters[index].setNewData(data?.getGiftCards()?.toMutableList<Any>())
        if (index + 1 < mTypes.size) loadData(index + 1)
    }

    override fun getFail() {
        val index = mTypes.indexOf(mLoadingType)
        // A failed page keeps its previous data, but the chain still moves on so the other page
        // loads.
        if (index + 1 < mTypes.size) loadData(index + 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val card = data?.getParcelableExtra<MineGiftCardItemEntity>("param")
        // Ignores other request codes, results other than RESULT_OK, and results without a card.
        if (requestCode != REQUEST_DETAIL || resultCode != Activity.RESULT_OK || card == null) return
        for (adapter in mAdapters) {
            // Cards are matched by order_sn across both pages, and each match is replaced in
            // place.
            val i = adapter.data.indexOfFirst { (it as? MineGiftCardItemEntity)?.order_sn == card.order_sn }
            if (i >= 0) adapter.setData(i, card)
        }
    }

    companion object {
        private const val REQUEST_DETAIL = 1
    }
}
