/*
 * Binds the top banner of the category page and keeps the colour of the page's refresh area in
 * step with the picture on screen. Each bind reuses the Banner already in the root frame or adds
 * one, gives it a new BannerItemAdapter over the entry's list, and reports taps through the item
 * callback inherited from GameTypeItemPresenter.
 */
package com.mobile.gamemodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeBannerEntity
import com.mobile.gamemodule.entity.GameTypeBannerItem
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

/**
 * 分类页顶部 banner：翻页时按当前图的背景色刷新下拉刷新区的颜色
 */
class GameTypeBannerItemPresenter(
    private val updateRefreshBgColor: (String?) -> Unit
) : GameTypeItemPresenter<GameTypeBannerEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_banner

    override fun convert(holder: ViewHolder, t: GameTypeBannerEntity) {
        val root = holder.itemView.findViewById<FrameLayout>(R.id.game_fl_type_banner_root)
        val list = t.bannerList.orEmpty()
        // The first child of the root frame is taken as the banner from an earlier bind, so
        // binding again does not add a second banner.
        val banner = (root.getChildAt(0) as? Banner<GameTypeBannerItem, BannerItemAdapter>)
            ?: Banner<GameTypeBannerItem, BannerItemAdapter>(root.context).also { root.addView(it) }
        // The second argument turns on endless looping only when there are at least two pictures.
        banner.setAdapter(BannerItemAdapter(list), list.size > 1)
        banner.setOnBannerListener { data, _ ->
            (data as? GameTypeBannerItem)?.let {
                // A banner tap is reported as an analytic entity built from the item's id, its
                // type as text, its jump id (empty when null) and its title.
                mItemCallback?.invoke(GameTypeAnalyticEntity(it.id, it.type.toString(), it.jumpId.orEmpty(), it.title))
            }
        }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // getOrNull gives null for a position outside the list, and that null is passed on
                // as no colour.
                updateRefreshBgColor(list.getOrNull(position)?.bgColor)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The first picture's colour is applied when the item is bound; an empty list passes null.
        updateRefreshBgColor(list.firstOrNull()?.bgColor)
    }

    class BannerItemAdapter(list: List<GameTypeBannerItem>) : BannerAdapter<GameTypeBannerItem, ViewHolder>(list) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_item_type_banner_sub, parent, false))

        override fun onBindView(holder: ViewHolder, data: GameTypeBannerItem, position: Int, size: Int) {
            holder.loadImage(R.id.game_iv_type_banner_sub_icon, data.img)
            holder.setText(R.id.game_iv_type_banner_sub_title, data.title)
            holder.setText(R.id.game_iv_type_banner_sub_subtitle, data.subtitle)
        }
    }
}
