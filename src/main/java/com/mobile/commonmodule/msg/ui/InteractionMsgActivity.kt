/*
 * Hosts the reply and like message lists as two fragments in a view pager with a tab strip. The
 * title bar's back action closes the screen. Its right action calls readAllMsg on the fragment
 * matching the current page, so each fragment sends its own read-all request with its own type.
 * The activity also binds its own presenter to itself as view, and it drops the binding on
 * destroy.
 */
package com.mobile.commonmodule.msg.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonActivityMsgInteractionBinding
import com.mobile.commonmodule.msg.CommonMsgTypeContract
import com.mobile.commonmodule.msg.CommonMsgTypePresenter

/**
 * 互动消息
 */
@Route(path = "/common/msg_interaction")
class InteractionMsgActivity : BaseActivity() , CommonMsgTypeContract.View{

    /**
     * Set in init from contentView and cleared in onDestroy, so every use goes through a safe
     * call.
     */
    var binding: CommonActivityMsgInteractionBinding? = null

    /**
     * Lazy because getString needs the activity's resources. The title order must match the order
     * in which fragments are added to fragmentList.
     */
    private val mTabTitles by lazy {
        arrayOf(
            getString(R.string.msg_type_reply),
            getString(R.string.msg_type_like))
    }

    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Kept so the title bar action can reach each fragment directly.
     */
    private var mReplyMsgFragment: ReplyMsgTypeFragment? = null
    private var mLikeMsgFragment: LikeMsgTypeFragment? = null

    val mPresenter = CommonMsgTypePresenter()


    private fun getType(): String {
        // Page 0 gives "2" and every other page gives "3". A null binding also gives "3", since
        // null is not equal to 0.
        return if (binding?.mineViewpagerMsgInteraction?.currentItem == 0) {
            "2"
        } else {
            "3"
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must run first, because initView reads binding throughout.
        binding = CommonActivityMsgInteractionBinding.bind(contentView)

        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPresenter.init(this)
    }

    private fun initListener() {

    }


    private fun initView() {
        binding?.mineTvMyGameTitle?.apply {
            setCenterTitle(getString(R.string.msg_type_interaction))

            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }

                override fun onRightTitleAction(view: View) {
                    super.onRightTitleAction(view)
                    // Index 0 is the reply fragment, because it is added to fragmentList first.
                    if (binding?.mineViewpagerMsgInteraction?.currentItem == 0) {
                        //回复页面
                        mReplyMsgFragment?.readAllMsg()
                    } else {
                        //点赞页面
                        mLikeMsgFragment?.readAllMsg()
                    }
                }
            })

            setRightTitleColor(ContextCompat.getColor(this@InteractionMsgActivity, R.color.color_162229))
            setRightTitle(getString(R.string.clear_all_unread_msg))
        }

        // The order of these adds sets the pager positions: reply is 0 and like is 1.
        fragmentList.add(ReplyMsgTypeFragment.newInstance().also {
            mReplyMsgFragment = it
        })
        fragmentList.add(LikeMsgTypeFragment.newInstance().also {
            mLikeMsgFragment = it
        })
        // The tab strip and the pager adapter share the same fragmentList, so tabs and pages stay
        // lined up.
        binding?.mineCstMyGameAppstoreTab?.setViewPager(binding?.mineViewpagerMsgInteraction, mTabTitles, this, fragmentList)

        binding?.mineViewpagerMsgInteraction?.adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)

        // Empty listener object that relies on the interface's default methods.
        binding?.mineCstMyGameAppstoreTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {})


    }

    override fun getLayoutId(): Int {
        return R.layout.common_activity_msg_interaction
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


}
