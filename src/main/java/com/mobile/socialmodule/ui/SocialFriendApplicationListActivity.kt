package com.mobile.socialmodule.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.replaceItem
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.socialmodule.R
import com.mobile.socialmodule.adapter.SocialFriendApplicationAdapter
import com.mobile.socialmodule.contract.SocialFriendApplicationListContract
import com.mobile.socialmodule.entity.SocialFriendApplicationEntity
import com.mobile.socialmodule.entity.SocialFriendApplicationItemEntity
import com.mobile.socialmodule.manager.SocialChatContentManager
import com.mobile.socialmodule.presenter.SocialFriendApplicationListPresenter
import com.mobile.socialmodule.utils.SocialOperateUtil

/**
 * describe  >>> 好友申请列表
 */
@Route(path = "/social/social_friend_application_list")
class SocialFriendApplicationListActivity : BaseListActivity<SocialFriendApplicationItemEntity>(),
    SocialFriendApplicationListContract.View {

    private val mPresenter = SocialFriendApplicationListPresenter()

    val mTopView by lazy {
        TitleView(this).apply {
            setCenterTitle(getString(R.string.social_friend_application_title))
            setRightIcon(R.mipmap.common_ic_add_friend)
        }
    }

    val mHeadView by lazy {
        LayoutInflater.from(this).inflate(R.layout.social_layout_application_friend_list_head, rootView, false)
    }

    var mData: SocialFriendApplicationEntity? = null

    override fun begin() {
        AppNotificationManager.setHasFriendRequest(false)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPresenter.init(this)
        onRefresh()
    }

    private fun initListener() {
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightIconAction(view: View) {
                super.onRightIconAction(view)
                Navigator.getInstance().socialNavigator.openFriendSetting()
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            if (data.isStatusOn()) {
                SocialOperateUtil.addFriend(
                    data.avatar.orEmpty(),
                    data.box.orEmpty(),
                    data.title.orEmpty(),
                    data.sign.orEmpty(),
                    data.vipIcon.orEmpty(),
                    data.msg.orEmpty(),
                    data.uid.orEmpty(),
                    this@SocialFriendApplicationListActivity
                ) {
                    data.status = it
                    mAdapter.replaceItem(data)
                }
            } else {
                Navigator.getInstance().mine().openUserProfile(data.uid.orEmpty())
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val dataOrNull = mAdapter.data.getOrNull(position)
            when (view.id) {
                R.id.social_tv_friend_application_refuse -> {
                    SocialOperateUtil.handleApplication(
                        this@SocialFriendApplicationListActivity,
                        true,
                        dataOrNull?.uid.orEmpty()
                    ) {
                        dataOrNull?.status = it
                        dataOrNull?.let { data0 ->
                            mAdapter.replaceItem(data0)
                        }
                    }
                }
                R.id.social_tv_friend_application_agree -> {
                    SocialOperateUtil.handleApplication(
                        this@SocialFriendApplicationListActivity,
                        false,
                        dataOrNull?.uid.orEmpty()
                    ) {
                        dataOrNull?.status = it
                        dataOrNull?.let { data0 ->
                            mAdapter.replaceItem(data0)
                            if ("2" == it) {
                                SocialChatContentManager.onAgreeFriendRequest(
                                    LoginUserInfoEntity(
                                        uid = dataOrNull.uid,
                                        nickname = dataOrNull.title,
                                        avatar = dataOrNull.avatar,
                                        avatar_box = dataOrNull.box
                                    )
                                )
                                AnalyticEventUploadUtils.uploadEvent("9")
                            }
                        }
                    }
                }
                R.id.social_cav_friend_application_avatar -> {
                    Navigator.getInstance().mine().openUserProfile(dataOrNull?.uid.orEmpty())
                }
            }
        }
    }

    private fun initView() {
        rootView.addView(mTopView, 0)
        mAdapter.setHeaderView(mHeadView)
        mHeadView.setVisibleReturn(false)
        if (mRecyclerView.itemDecorationCount <= 0) {
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.top = if (parent.getChildAdapterPosition(view) - mAdapter.headerLayoutCount == 0) {
                        dpIntToPx(7)
                    } else {
                        0
                    }
                }
            })
        }
    }

    private fun updateEmptyHeight() {
        mHeadView.setVisibleReturn(true)
        mHeadView?.post {
            setStatusViewHeight(mRecyclerView.height - mHeadView.height)
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<SocialFriendApplicationItemEntity, ViewHolder> {
        return SocialFriendApplicationAdapter()
    }

    override fun requestSuccess(data: SocialFriendApplicationEntity?) {
        mData = data
        setData(data?.list, true)
        mHeadView.findViewById<TextView>(R.id.social_tv_application_friend_head_tip)?.text = data?.tip
        updateEmptyHeight()
    }

    override fun requestFail(data: String?) {
        updateFail()
        updateEmptyHeight()
    }

    override fun useMaterialHeader(): Boolean {
        return true
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.requestData(page, if (page == PageIndicator.START) {
            ""
        } else {
            mData?.lastId.orEmpty()
        })
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyText(getString(R.string.social_apply_empty))
        emptyView?.setSubTextVisibility(false)
    }
}
