/*
 * Drives the message centre list through MsgIndexPresenter. BaseListActivity calls fetchData for
 * each page, and the answer returns in requestSuccess or requestFail. Each onResume refreshes the
 * type grid and the friend-request count. The header holds the type grid, the request entry and
 * the notice, while the list holds chats. Pinning and deleting start in OperateDialog and return
 * through addTopOperateSuccess, which reloads the list, or through removeMsgSuccess, which drops
 * one row.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.msg.ChatListItem
import com.mobile.commonmodule.msg.MsgIndexAdapter
import com.mobile.commonmodule.msg.MsgIndexContract
import com.mobile.commonmodule.msg.MsgIndexPresenter
import com.mobile.commonmodule.msg.MsgIndexRespEntity
import com.mobile.commonmodule.msg.MsgIndexTypeAdapter
import com.mobile.commonmodule.msg.TopOperateResult
import com.mobile.commonmodule.msg.UpdaterBarAndApplyRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.basemodule.utils.setDebouncedClickListener

/**
 * The message centre: the kinds of messages with their unread counts, friend requests, a notice,
 * and the chats with friends, pinned ones first. A tap opens a chat, a long press pins or deletes
 * it.
 */
@Route(path = "/common/msg_index")
class MsgIndexActivity : BaseListActivity<ChatListItem>(), MsgIndexContract.View {

    /**
     * begin calls init(this), which attaches this activity as the view that the presenter's
     * callbacks reach.
     */
    val mPresenter = MsgIndexPresenter()

    /**
     * The header is built on first use by MsgHeadViewFactory. begin adds it to the adapter, and
     * showAd and the count update later find their views inside it.
     */
    val mHeadView: View by lazy(MsgHeadViewFactory(this))

    private val mTypeAdapter = MsgIndexTypeAdapter()

    /** The last page the server sent. */
    var lastData: MsgIndexRespEntity? = null

    override fun begin() {
        mPresenter.init(this)
        // Index 0 puts the title bar before the list in the root view.
        getRootView().addView(MsgTitleViewFactory(this)().apply { setAction(MsgIndexTitleListener(this@MsgIndexActivity)) }, 0)
        mRecyclerView.addItemDecoration(MsgItemDecoration(this))
        mAdapter.addHeaderView(mHeadView)
        mHeadView.findViewById<RecyclerView>(R.id.common_rcv_msg_index_head_type_list)?.apply {
            // The type grid has four cells per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mTypeAdapter
        }
        // A type with a null code does nothing when tapped.
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            mTypeAdapter.getItem(position)?.type?.let { openType(it) }
        }
        // The three header buttons use debounced listeners, so quick repeated taps act once.
        setDebouncedClickListener(mHeadView.findViewById(R.id.common_tv_msg_index_application), SocialClickListener(this))
        setDebouncedClickListener(mHeadView.findViewById(R.id.common_tv_msg_index_top_ad), AdActionClickListener(this))
        setDebouncedClickListener(mHeadView.findViewById(R.id.common_tv_msg_index_bottom_ad_close), AdCloseClickListener(this))
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.getItem(position)?.let { openChat(it) } }
        // Returning true consumes the long press, so no ordinary click follows it.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { showOperate(it, false) }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so the counts refresh after a category has been
        // read.
        mPresenter.updateBarAndApplyCount()
    }

    override fun generateAdapter(): BaseQuickAdapter<ChatListItem, ViewHolder> = MsgIndexAdapter()

    override fun fetchData(page: Int) {
        // The page number goes to the server as a string.
        mPresenter.requestData(page.toString())
    }

    override fun requestSuccess(datas: MsgIndexRespEntity) {
        lastData = datas
        showAd(datas.adInfo)
        // Pinned chats come before the others in one list, and with both lists null the page is
        // empty.
        val list = ArrayList<ChatListItem>()
        datas.topList?.let { list.addAll(it) }
        datas.list?.let { list.addAll(it) }
        // More pages load while isEnd is not "1", so a null isEnd also counts as more.
        setData(list, datas.isEnd != "1")
    }

    override fun requestFail(msg: String?) {
        updateFail()
        toast(msg)
    }

    private fun showAd(ad: MsgIndexRespEntity.MsgIndexAdEntity?) {
        // The notice shows only when it has non-empty text. The bottom notice and its close button
        // also need DaoMmkv's flag to be false. For example, text "x" with the flag true shows
        // only the top notice.
        val show = ad != null && !ad.text.isNullOrEmpty()
        mHeadView.findViewById<RadiusTextView>(R.id.common_tv_msg_index_top_ad)?.apply {
            text = ad?.text
            setVisibleReturn(show)
        }
        val showBottom = show && !DaoMmkv.getCommonMsgAddTop()
        mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad)?.setVisibleReturn(showBottom)
        mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad_close)?.setVisibleReturn(showBottom)
    }

    override fun getupdateBarAndApplyCountSuccess(data: UpdaterBarAndApplyRespEntity) {
        mTypeAdapter.setNewData(data.list)
        mHeadView.findViewById<RadiusTextView>(R.id.common_tv_msg_index_application_count)?.apply {
            // A missing or non-numeric count reads as 0 and hides the badge. No 99+ cap is applied
            // here, unlike the type grid.
            val count = data.applyCount?.toIntOrNull() ?: 0
            text = count.toString()
            setVisibleReturn(count > 0)
        }
    }

    private fun openType(type: String) {
        // Codes "2" and "3" both open the interaction screen. An unknown code returns before any
        // navigation.
        val path = when (type) {
            "1" -> RouteConstants.COMMON_MSG_NOTIFICATION
            "2", "3" -> RouteConstants.COMMON_MSG_INTERACTION
            "4" -> RouteConstants.COMMON_MSG_OFFICAL
            "5" -> RouteConstants.COMMON_MSG_GAME_DYNAMIC
            else -> return
        }
        ARouter.getInstance().build(path).navigation(this)
    }

    private fun openChat(item: ChatListItem) {
        // Only uid, nickname and avatar are copied into the entity handed to the chat.
        Navigator.instance.socialNavigator.openChat(LoginUserInfoEntity().apply {
            uid = item.uid
            nickname = item.nickName
            avatar = item.avatar
        })
    }

    private fun showOperate(item: ChatListItem, isFromTop: Boolean) {
        // Long presses from the list pass false for isFromTop.
        XPopup.Builder(this).asCustom(OperateDialog(this, item, isFromTop)).show()
    }

    override fun showVipDialog(msg: String) {
        XPopup.Builder(this).asCustom(VipDialog(this, msg)).show()
    }

    override fun addTopOperateSuccess(isCancel: Boolean, item: ChatListItem, datas: TopOperateResult?, isFromTop: Boolean) {
        // Pinning can move a chat between topList and list, so the whole list is reloaded rather
        // than patched.
        onRefresh()
    }

    override fun removeMsgSuccess(item: ChatListItem, isFromTop: Boolean) {
        // indexOf compares with equals, which ChatListItem does not override, so only the very
        // object shown in the list is found. When it is not found, the list stays unchanged.
        val index = mAdapter.data.indexOf(item)
        if (index >= 0) mAdapter.remove(index)
    }
}
