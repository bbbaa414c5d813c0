package com.mobile.gamemodule.gamedetailbanner

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailShowAdapter
import com.mobile.gamemodule.entity.GameDetailShowItem
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * The game detail's top banner: its pictures and videos paged sideways in [bannerView], one
 * [RecyclerItemNormalHolder] each, kept in step with the thumbnails in [showView]: choosing a page
 * in either one selects it in the other, and leaving a video page pauses it.
 */
class GameDetailVBannerHelper(
    private val bannerView: RecyclerView,
    private val showView: RecyclerView,
    private val activity: Activity
) {
    private val items = mutableListOf<GameDetailShowItem>()
    private val showAdapter = GameDetailShowAdapter()
    private val bannerLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    private var longStyle = false
    private var current = 0

    init {
        bannerView.layoutManager = bannerLayoutManager
        PagerSnapHelper().attachToRecyclerView(bannerView)
        bannerView.adapter = object : RecyclerView.Adapter<RecyclerItemNormalHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerItemNormalHolder(
                activity,
                LayoutInflater.from(activity).inflate(R.layout.list_video_item_normal, parent, false),
                longStyle
            )

            override fun onBindViewHolder(holder: RecyclerItemNormalHolder, position: Int) =
                holder.onBind(position, items[position])

            override fun getItemCount() = items.size
        }
        bannerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = bannerLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0 && position != current) {
                    select(position)
                }
            }
        })
        showView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        showView.adapter = showAdapter
        showAdapter.setOnItemClickListener { _, _, position ->
            bannerView.scrollToPosition(position)
            select(position)
        }
    }

    /**
     * Shows [list] from its first page; [longStyle] lays the videos out for a tall banner.
     */
    fun setList(list: List<GameDetailShowItem>?, longStyle: Boolean) {
        this.longStyle = longStyle
        items.clear()
        list?.let { items.addAll(it) }
        bannerView.adapter?.notifyDataSetChanged()
        showAdapter.setNewData(items.toMutableList())
        if (items.isNotEmpty()) select(0)
    }

    /** Marks [position] in the thumbnails: the page itself and the thumbnail before it. */
    private fun select(position: Int) {
        GSYVideoManager.onPause()
        current = position
        items.forEachIndexed { i, item ->
            item.setCheck(i == position)
            item.setSingleCheck(i == position || i == position - 1)
        }
        showAdapter.notifyDataSetChanged()
        showView.smoothScrollToPosition(position)
    }

    fun pause() {
        GSYVideoManager.onPause()
    }

    fun resume() {
        if (items.getOrNull(current)?.isVideo() == true) GSYVideoManager.onResume(false)
    }

    fun release() {
        GSYVideoManager.releaseAllVideos()
    }
}
