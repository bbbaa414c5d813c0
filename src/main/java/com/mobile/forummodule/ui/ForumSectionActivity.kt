/*
 * Shows a forum section screen with a title bar, a tab strip bound to a view pager of per-tag
 * fragments, and a publish button. In init, ARouter injects the section detail and a preselected
 * tag id before the views are built. initView then fills the pager adapter, selects the tab whose
 * tag id matches, and hooks each fragment's callback to updateTabCount so fragment counts appear
 * as tab badges. Pressing back first leaves fullscreen video playback.
 */
package com.mobile.forummodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumSectionPagerAdapter
import com.mobile.forummodule.contract.ForumSectionContract
import com.mobile.forummodule.databinding.ActivityForumSectionBinding
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.entity.ForumDetailEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = "/forum/section")
class ForumSectionActivity : BaseActivity(), ForumSectionContract.View {

    @JvmField
    @Autowired(name = "data")
    var mForumDetailInfo: ForumDetailEntity? = null

    /**
     * Compared with each tag's tagId in initView to pick the starting tab; the empty default
     * matches only a tag whose id is also empty.
     */
    @JvmField
    @Autowired(name = "tag_id")
    var mTagId: String = ""

    var binding: ActivityForumSectionBinding? = null
    var mAdapter: ForumSectionPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_forum_section
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityForumSectionBinding.bind(contentView)

        // Injection has to run before initView, which reads mForumDetailInfo and mTagId; called
        // later, those fields would still be null and empty there.
        ARouter.getInstance().inject(this)

        initView()

        initData()

        initListener()
    }


    override fun onBackPressed() {
        //全屏播放时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    private fun initData() {
        // Installs the same finish-on-left-icon listener that initView already set, replacing it.
        binding?.forumTvSectionTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
    }

    private fun initListener() {
        binding?.forumPostsPublish?.setDebouncedClick {
            // An empty fid is passed when no forum info was injected.
            ForumCommonFactory.showSelectPushTypeDialog(this,
                mForumDetailInfo?.forumInfo?.fid ?: ""
            )
        }

    }

    private fun initView() {
        mForumDetailInfo?.forumInfo?.title?.let {
            binding?.forumTvSectionTitle?.setCenterTitle(it)
        }
        binding?.forumTvSectionTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        val fm: FragmentManager = supportFragmentManager
        mAdapter = ForumSectionPagerAdapter(fm)
        binding?.forumViewpagerSection?.adapter = mAdapter
        binding?.forumCstSectionTab?.run {
            setViewPager(binding?.forumViewpagerSection)
        }
        binding?.forumCstSectionTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {})
        mAdapter?.setDetailInfo(mForumDetailInfo)
        binding?.forumViewpagerSection?.adapter = mAdapter
        mForumDetailInfo?.tagList?.takeIf { it.isNotEmpty() }?.let { tags ->
            binding?.forumViewpagerSection?.offscreenPageLimit = tags.size
            mAdapter?.setTagList(tags)
            binding?.forumCstSectionTab?.notifyDataSetChanged()

            // The loop does not break, so if tags repeat an id the last match wins; for tag ids a,
            // b, b and mTagId b, tab 2 is selected.
            for ((idx, tag) in tags.withIndex()) {
                if (tag.tagId == mTagId) {
                    binding?.forumCstSectionTab?.currentTab = idx
                }
            }
        }

        // Each lambda captures its own i, so fragment i reports its count to tab i.
        for (i in 0 until (mAdapter?.getFragments()?.size() ?: 0)) {
            mAdapter?.getFragments()?.get(i)?.mCallback =
                BaseFragment.CallBack<Int> { count -> updateTabCount(i, count) }
        }

    }

    fun setPublishBtn(isTransparent: Boolean) {
        if (isTransparent) {
            binding?.forumPostsPublish?.alpha = 0.2f
        } else {
            binding?.forumPostsPublish?.alpha = 1f
        }
    }

    fun updateTabCount(tabIndex: Int, count: Int) {
        // A badge is set only once: after the message view has text, later counts, including zero,
        // are ignored. For example, a count of 3 shows "3", and a later 5 or 0 leaves it
        // unchanged.
        if (!TextUtils.isEmpty(binding?.forumCstSectionTab?.getMsgView(tabIndex)?.text)) {
            return
        }
        if (count > 0) {
            val msgView = binding?.forumCstSectionTab?.getMsgView(tabIndex)
            msgView?.text = count.toString()
            msgView?.setPadding(5.dpIntToPx(), 3.dpIntToPx(), 5.dpIntToPx(), 3.dpIntToPx())
            msgView?.setBackgroundColor(gColor(R.color.color_f5f6fa))
            msgView?.setTextColor(gColor(R.color.color_656b70))
            msgView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            msgView?.setCornerRadius(7)
            binding?.forumCstSectionTab?.showMsg(tabIndex, count)
            binding?.forumCstSectionTab?.setMsgMargin(tabIndex, 7f, -3f);
        } else {
            binding?.forumCstSectionTab?.hideMsg(tabIndex)
        }
    }
}
