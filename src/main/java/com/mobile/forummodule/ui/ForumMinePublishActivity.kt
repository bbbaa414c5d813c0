/*
 * Shows the user's publishing history in three tabbed pages (posts, game comments and replies) and
 * keeps a count badge on each tab. init binds the layout, then initView builds the pages and wires
 * the tab strip and pager, and only then does initData attach count callbacks to those pages. The
 * posts page reports totals that fill all three counters. The other two pages, and the posts page
 * in its single-removal mode, only lower their own counter. updateTabCount turns each counter into
 * a visible badge or hides the badge.
 */
package com.mobile.forummodule.ui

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
import com.mobile.forummodule.R
import com.mobile.forummodule.databinding.ActivityMyPublishBinding
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = "/forum/mine_publish")
class ForumMinePublishActivity : BaseActivity() {

    /**
     * Tab positions given to updateTabCount; they follow the order in which initView adds pages to
     * fragmentList.
     */
    companion object {
        private const val TAB_POSTS_INDEX = 0
        private const val TAB_GAME_COMMENT_INDEX = 1
        private const val TAB_REPLY_INDEX = 2
    }

    /**
     * Titles are read lazily, when the tab strip is set up, and must follow the same order as the
     * pages.
     */
    private val mTabTitles by lazy {
        arrayOf(
            getString(R.string.forum_my_publish_tab_posts),
            getString(R.string.forum_my_publish_tab_game_comment),
            getString(R.string.forum_my_publish_tab_reply)
        )
    }

    private val fragmentList = ArrayList<Fragment>()

    private var mPostsFragment: ForumMinePublishPostsFragment? = null
    private var mCommentFragment: ForumMineCommentFragment? = null
    private var mMyGameCommentFragment: BaseFragment? = null

    /**
     * Counters start at zero and are only lowered while above zero, so they never go negative.
     */
    private var mPostsNum = 0 //发帖数量
    private var mCommentNum = 0 //回帖数量
    private var mGameCommentNum = 0 //游戏评论数量

    override fun getLayoutId(): Int {
        return R.layout.activity_my_publish
    }

    var binding: ActivityMyPublishBinding? = null
    /**
     * initData must run after initView, because it reads the fragment fields that initView sets;
     * in the other order every let block would see null and no callback would be attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMyPublishBinding.bind(contentView)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPostsFragment?.let {
            it.mCallback = object : BaseFragment.CallBack<ForumMinePublishPostsEntity> {
                override fun refreshOptionNumView(posts: ForumMinePublishPostsEntity) {
                    posts.run {
                        // Single-removal mode lowers only the posts counter, for example from 3 to
                        // 2, which shows the badge "2"; at 0 nothing changes.
                        if (isOnlyPostsNumMinus) {
                            if (mPostsNum > 0) {
                                mPostsNum--
                                updateTabCount(TAB_POSTS_INDEX, mPostsNum.toString())
                            }
                        } else {
                            // Full refresh: a null topic counts as 0 posts, which hides that
                            // badge, while the other two totals are taken as given.
                            mPostsNum = this.topic?.total ?: 0
                            mGameCommentNum = this.gameCommentNum
                            mCommentNum = this.commentNum
                            updateTabCount(TAB_POSTS_INDEX, mPostsNum.toString())//发帖
                            updateTabCount(TAB_GAME_COMMENT_INDEX, mGameCommentNum.toString()) //评论
                            updateTabCount(TAB_REPLY_INDEX, mCommentNum.toString())//回帖
                        }
                    }
                }

            }
        }
        // The argument is ignored; each call counts as one removed reply.
        mCommentFragment?.let {
            it.mCallback = object : BaseFragment.CallBack<Int> {
                override fun refreshOptionNumView(option: Int?) {
                    if (mCommentNum > 0) {
                        mCommentNum--
                        updateTabCount(TAB_REPLY_INDEX, mCommentNum.toString())
                    }
                }
            }
        }
        // This page comes from a service and may be null, in which case it gets no callback.
        mMyGameCommentFragment?.let {
            it.mCallback = object : BaseFragment.CallBack<Int> {
                override fun refreshOptionNumView(option: Int?) {
                    if (mGameCommentNum > 0) {
                        mGameCommentNum--
                        updateTabCount(TAB_GAME_COMMENT_INDEX, mGameCommentNum.toString())
                    }
                }
            }
        }
    }

    private fun initListener() {
    }

    private fun initView() {
        binding?.run {
            forumTvMyPublishTitle.run {
                setCenterTitle(getString(R.string.forum_my_publish_title))
                setAction(object : TitleActionListener {
                    override fun onLeftIconAction(view: View) {
                        super.onLeftIconAction(view)
                        finish()
                    }
                })
            }
        }

        //发帖记录
        mPostsFragment = ForumMinePublishPostsFragment.newInstance()
        mPostsFragment?.let {
            fragmentList.add(it)
        }
        //游戏评论
        mMyGameCommentFragment = ServiceRegistry.mCommentService.getMyGameCommentFragment()
        mMyGameCommentFragment?.let {
            fragmentList.add(it)
        }
        //回帖记录
        mCommentFragment = ForumMineCommentFragment.newInstance()

        mCommentFragment?.let {
            fragmentList.add(it)
        }
        binding?.run {
            forumCstMyPublishTab.setViewPager(
                forumViewpagerMyPublish, mTabTitles,
                this@ForumMinePublishActivity, fragmentList
            )
        }
        // The same list backs both the tab strip and the pager adapter, so they stay in step.
        val adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding?.forumViewpagerMyPublish?.adapter = adapter

        binding?.forumCstMyPublishTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {})
    }

    override fun onBackPressed() {
        // While a video is in window full screen, back first leaves full screen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * An empty or "0" value hides the badge. Any other value, for example "12", styles the badge
     * view and shows 12; text that is not a number is passed to showMsg as 0.
     */
    private fun updateTabCount(position: Int, num: String?) {
        if (TextUtils.isEmpty(num) || "0" == num) {
            binding?.forumCstMyPublishTab?.hideMsg(position)
        } else {
            val msgView = binding?.forumCstMyPublishTab?.getMsgView(position)
            msgView?.run {
                text = num
                val dpX = 5.dpIntToPx()
                val dpY = 4.dpIntToPx()
                setPadding(dpX, dpY, dpX, dpY)
                setBackgroundColor(gColor(R.color.color_f5f6fa))
                setTextColor(gColor(R.color.color_656b70))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                setCornerRadius(7)
            }
            binding?.forumCstMyPublishTab?.showMsg(position, num?.toIntOrNull() ?: 0)
        }
    }
}
