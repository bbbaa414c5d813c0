/*
 * Shows one message category as a paged list, where subclasses supply the category through getType
 * and the title text. begin binds the presenter and starts the first load. fetchData sends the
 * category, page and a score cursor, and requestSuccess keeps the returned score and adds the
 * rows. Tapping a row marks it read, both locally and through the presenter, then passes its info
 * to MsgJumpHelper. The delete buttons open a confirm dialog, and each success callback updates
 * the adapter in place.
 */
package com.mobile.commonmodule.msg.ui

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.manager.MsgJumpHelper
import com.mobile.commonmodule.msg.CommonMsgTypeContract
import com.mobile.commonmodule.msg.CommonMsgTypePresenter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.mobile.commonmodule.msg.MsgListEntity

abstract class CommonMsgTypeFragment : BaseListFragment<MsgItemEntity>(), CommonMsgTypeContract.View {

    var mTitleView: TitleView? = null

    val mPresenter = CommonMsgTypePresenter()

    /**
     * Paging cursor sent with every request. It resets to "0" on the first page and is replaced by
     * each response's score, so pages must load in order.
     */
    var mScore: String = "0"

    abstract fun getType(): String

    abstract fun setTitle(): String

    /**
     * initData must come after initView, because it binds the presenter and calls onRefresh, which
     * reaches fetchData and mPresenter.
     */
    override fun begin() {
        initView()
        initData()
        initListener()

    }

    private fun initData() {
        // Fills ARouter-injected fields on this fragment before the presenter is bound and the
        // first request is made.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        onRefresh()
    }

    private fun initListener() {
        // Each of the three delete buttons goes to the same confirm dialog. Clicks on other child
        // views, or on rows that are not MsgItemEntity, do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position] as? MsgItemEntity)?.let { itemInfo ->
                when (view.id) {
                    R.id.item_iv_like_msg_delete -> { //点赞删除操作
                        deleteMsg(itemInfo.id)
                    }
                    R.id.item_iv_notification_msg_delete -> {
                        deleteMsg(itemInfo.id)
                    }
                    R.id.item_iv_reply_msg_delete->{
                        deleteMsg(itemInfo.id)
                    }
                }
            }

        }


        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as? MsgItemEntity)?.let { itemInfo ->
                gotoFunctionPage(itemInfo, position)
            }
        }
    }

    fun initView() {
        setNomoreDataMsg(getString(R.string.game_system_msg_no_more))
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // For example, the first page sends "0". If the reply carries score "s", the next page
        // sends "s" until a refresh resets it.
        if (page == PageIndicator.START) {
            mScore = "0"
        }
        mPresenter.requestData(getType(), mScore, page)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyStyle(getString(R.string.game_msg_empty_title), getString(R.string.game_msg_empty_subtitle))
    }

    override fun requestSuccess(datas: MsgListEntity) {
        // The score is saved before setData so that a load-more triggered by setData already uses
        // the new cursor.
        mScore = datas.score
        setData(datas.list, true)
    }

    override fun requestFail(msg: String?) {
        // mScore stays unchanged on failure, so a retry asks again with the same cursor.
        updateFail()
        toast(msg)
    }

    /** Marks every message of this category read. */
    fun readAllMsg() {
        mPresenter.readMsg(null, getType())
    }

    /**
     * 已读单个消息
     */
    fun readMsg(id: String) {
        mPresenter.readMsg(id, getType())
    }

    /**
     * Only the read-all case, an empty id, is handled here. A single read was already shown in
     * gotoFunctionPage, before its request.
     */
    override fun readSuccess(s: String?) {
        // 空 id 表示全部已读
        if (TextUtils.isEmpty(s)) {
            mAdapter.data?.forEach {
                it.markRead()
            }
            mAdapter.notifyDataSetChanged()
            ToastHelper.show(getString(R.string.clear_all_unread_msg_success))
        }
    }


    /**
     * 删除iltem,并从列表中移除
     */
    override fun deleteSuccess(id: String) {
        // Looks the row up by id rather than by position, because the list can change while the
        // dialog or the request is pending. If the row is gone, nothing happens.
        mAdapter.data?.firstOrNull { it ->
            it.id == id
        }?.let { item ->
            val indexOf = mAdapter.data?.indexOf(item) ?: -1
            if (indexOf != -1) {
                mAdapter.remove(indexOf)
            }
        }
    }

    /**
     * 删除消息提示框
     */
    fun deleteMsg(id: String) {
        // No dialog is shown once the fragment has no activity.
        val context = activity ?: return
        val builder = AlertPopFactory.Builder()
        builder.setContentString(getString(R.string.msg_delete_warn)).setCommonAlertListener(
            object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    // Only the right button deletes. The row stays until deleteSuccess confirms.
                    mPresenter.deleteMsg(id, getType())
                }
            }
        ).show(context)
    }


    override fun operateFail(msg: String?) {
        toast(msg)
    }

    /**
     * 点赞、通知、回复-- 跳转通用处理
     */
    open fun gotoFunctionPage(
        itemInfo: MsgItemEntity,
        position: Int,
    ) {
        // Marks the row read and redraws at once, whatever the server later answers.
        itemInfo.markRead()
        mAdapter.notifyDataSetChanged()

        readMsg(itemInfo.id)

        // Navigation needs infoEntity, and a null content is passed as an empty string.
        itemInfo.infoEntity?.let {
            MsgJumpHelper.msgJumpAction(activity, it.type, it.content ?: "")
        }
    }
}
