/*
 * Keeps a ConvenientBanner pager and a horizontal thumbnail RecyclerView in step over the same
 * item list. Paging the banner or tapping a thumbnail both lead to selectPosition, which pauses
 * video, moves the check flags and scrolls the thumbnails. setData fills both views. Each holder
 * it creates reports playback state into videoActive and exposes its player. release stops all
 * videos and frees every holder registered with GameDetailBannerManager.
 */
package com.mobile.gamemodule.utils

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.commonmodule.CenterLayoutManager
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.commonmodule.widget.banner.holder.HolderFactory
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailBannerHolder
import com.mobile.gamemodule.adapter.GameDetailShowAdapter
import com.mobile.gamemodule.entity.GameDetailShowItem
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Construction replaces all of bannerRoot's children with the banner.
 */
class GameDetailBannerDelegate(private val bannerRoot: FrameLayout, rv: RecyclerView, mActivity: AppCompatActivity) {
    var player: StandardGSYVideoPlayer? = null
    var videoActive = false
    private var recyclerView: RecyclerView
    private var activity: AppCompatActivity
    var banners: MutableList<GameDetailShowItem> = mutableListOf()
    var showAdapter: GameDetailShowAdapter = GameDetailShowAdapter()
    var banner: ConvenientBanner<GameDetailShowItem> = ConvenientBanner(mActivity, SizeUtils.dp2px(1.5f))
    var layoutManager: CenterLayoutManager

    init {
        activity = mActivity
        recyclerView = rv
        layoutManager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Without looping, banner page indices match list indices one to one, which selectPosition
        // and pausePlayback rely on.
        banner.setCanLoop(false)
        bannerRoot.removeAllViews()
        bannerRoot.addView(banner)
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = showAdapter
        // A thumbnail tap moves the banner to the same index and then syncs the flags and the
        // scroll.
        showAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { holder, view, position ->
            banner.setcurrentitem(position)
            selectPosition(position)

        })

    }

    /**
     * A null list clears banners and the thumbnails, and the null is passed on to setPages.
     */
    fun setData(banners: List<GameDetailShowItem>?) {
        this.banners.clear()
        banners?.also {
            this.banners.addAll(it)
        }
        banner.setPages(object : HolderFactory<GameDetailShowItem> {
            override fun createHolder(): GameDetailBannerHolder {
                // Every holder writes the shared videoActive, and player ends up as the player of
                // the most recently created holder.
                return GameDetailBannerHolder(activity, {
                    videoActive = it
                }).apply {
                    player = view?.findViewById(R.id.game_vplay_detail_show_video)
                }
            }
        }, banners)


        showAdapter.setNewData(banners)
        // updateCheckState indexes the list directly, so it is only called when the list has
        // items.
        if (showAdapter.getDataSize() > 0) {
            updateCheckState(0)
        }
    }

    /**
     * Clears every flag, then sets check and singleCheck on the chosen item and singleCheck on the
     * item before it. For position 2, items 1 and 2 get singleCheck and only item 2 gets check.
     * For position 0, only item 0 is marked.
     */
    private fun updateCheckState(position: Int) {
        var currentItem = showAdapter.getData()[position] as GameDetailShowItem
        showAdapter.getData().forEach {
            it?.also {
                it.setCheck(false)
                it.setSingleCheck(false)
            }
        }
        currentItem.setCheck(true)
        currentItem.setSingleCheck(true)
        if (position > 0) {
            showAdapter.getData()[position - 1]?.also {
                it.setSingleCheck(true)
            }
        } else {
            currentItem.setSingleCheck(true)
        }
        showAdapter.notifyDataSetChanged()
    }


    private fun selectPosition(position: Int) {
        GSYVideoManager.onPause()
        updateCheckState(position)
        // A fresh RecyclerView.State is passed on each call for the smooth scroll.
        layoutManager.smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
        banner.stopTurning()
    }

    /**
     * Global videos are released first, then the last tracked player, then every registered
     * holder; the registry is cleared last.
     */
    fun release() {
        GSYVideoManager.releaseAllVideos()
        player?.release()
        GameDetailBannerManager.instance.also {
            it.registry.releaseAll()
            it.registry.clear()
        }
    }

    fun stopPlayback() {
        GSYVideoManager.onPause()
    }

    /**
     * Despite its name, this resumes playback, and only when a player exists, the current page is
     * a video and videoActive (the last state a holder reported) is true.
     */
    fun pausePlayback() {
        if (player != null) {
            var currentItem = banner.getCurrentItem()
            var tempPlayer = banners.getOrNull(currentItem)
            if (tempPlayer?.isVideo() == true && videoActive) {
                GSYVideoManager.onResume(false)
            }
        }
    }
}
