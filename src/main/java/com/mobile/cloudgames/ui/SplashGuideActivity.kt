/*
 * Shows the guide images from the "param" extra one per page, then moves to the main page and
 * passes along the Uri from "game_linkplay_room_info". With no images it goes on at once.
 * Otherwise it builds a ViewPager2 in code inside the root layout. The pager's adapter binds each
 * page with its image, a skip button and a next-or-enter button. Every way out goes through
 * openMain, which routes to "/app/main" and finishes this activity.
 */
package com.mobile.cloudgames.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.cloudgames.R
import com.mobile.cloudgames.databinding.ActivitySplashGuideBinding
import com.mobile.cloudgames.databinding.MainItemSplashGuideBannerBinding

/**
 * 引导页: 逐页显示服务器给的引导图 (param), 跳过或看完最后一页后进入首页, 启动时带的链接
 * (game_linkplay_room_info) 交给首页
 */
@Route(path = "/app/splash_guide")
class SplashGuideActivity : BaseActivity() {

    private var images: ArrayList<String>? = null

    private var mLinkInfo: Uri? = null

    private lateinit var pager: ViewPager2

    override fun getLayoutId(): Int = R.layout.activity_splash_guide

    override fun init(savedInstanceState: Bundle?) {
        images = intent.getStringArrayListExtra("param")
        mLinkInfo = intent.getParcelableExtra("game_linkplay_room_info")
        val binding = ActivitySplashGuideBinding.bind(contentView)
        val pages = images.orEmpty()
        // A missing extra gives null, and orEmpty turns that into an empty list, so both cases
        // skip the pager and leave it unset. Only the adapter reads pager, and the adapter exists
        // only when there are pages.
        if (pages.isEmpty()) {
            openMain()
            return
        }
        pager = ViewPager2(this)
        pager.adapter = GuideAdapter(pages)
        binding.mainFlSplashGuideRoot.addView(
            pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun openMain() {
        ARouter.getInstance().build("/app/main")
            .withParcelable("game_linkplay_room_info", mLinkInfo)
            .navigation(this)
        // Finishing removes the guide, so going back from the main page does not return to it.
        finish()
    }

    private inner class GuideAdapter(private val pages: List<String>) :
        RecyclerView.Adapter<GuideAdapter.Holder>() {

        inner class Holder(val binding: MainItemSplashGuideBannerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = MainItemSplashGuideBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * ViewPager2 needs every page to fill it. The inflated root's params are therefore
             * replaced with MATCH_PARENT ones; otherwise attaching the page throws.
             */
            binding.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return Holder(binding)
        }

        override fun getItemCount(): Int = pages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val last = position == pages.size - 1
            ImageLoadHelp.Builder().setCenterLoad().load(pages[position], holder.binding.mainIvSplashGuideBannerIcon)
            holder.binding.mainIvSplashGuideBannerJump.apply {
                setText(R.string.main_splash_guide_jump)
                setClickWithDelay { openMain() }
            }
            holder.binding.mainIvSplashGuideBannerNext.apply {
                setText(if (last) R.string.main_splash_guide_enter else R.string.main_splash_guide_next)
                // With 3 images, positions 0 and 1 move the pager to position + 1. Position 2 is
                // last and opens the main page.
                setClickWithDelay { if (last) openMain() else pager.currentItem = position + 1 }
            }
        }
    }
}
