/*
 * Lets the user pick a chat bubble from a three-column grid and wear it. A sample chat shows the
 * user's avatar and a default text drawn in the checked bubble's image and text colour. On load,
 * the currently worn bubble is checked in advance, so the preview opens on it. A tap moves the
 * check to the tapped item. The bottom button sends the checked id to the presenter, and on
 * success the checked bubble becomes the selected one.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineChangeChatBubbleAdapter
import com.mobile.minemodule.contract.MineChangBubbleContract
import com.mobile.minemodule.databinding.MineActivityChangeChatBubbleBinding
import com.mobile.minemodule.entity.MineChangeChatBubbleItemEntity
import com.mobile.minemodule.entity.MineChangeChatBubbleRespEntity
import com.mobile.minemodule.presenter.MineChangBubblePresenter

/**
 * 修改聊天气泡: the sample chat previews the checked bubble; the bottom button puts it on.
 */
@Route(path = "/mine/change_chat_bubble")
class MineChangeChatBubbleActivity : BaseActivity(), MineChangBubbleContract.View {

    private val mPresenter = MineChangBubblePresenter()
    private val mAdapter = MineChangeChatBubbleAdapter()
    var binding: MineActivityChangeChatBubbleBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_change_chat_bubble

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityChangeChatBubbleBinding.bind(findViewById(R.id.mine_cl_change_chat_bubble_root))
        mPresenter.init(this)
        binding?.run {
            mineTvChangeChatBubbleTitle.setCenterTitle(getString(R.string.mine_change_chat_bubble_title))
            mineTvChangeChatBubbleTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineRcvChangeChatBubbleList.layoutManager = GridLayoutManager(this@MineChangeChatBubbleActivity, 3)
            mineRcvChangeChatBubbleList.adapter = mAdapter
            // The user's own avatar sits on the right side of the sample chat.
            ImageLoadHelp.Builder().load(ZennoRioUtils.getAvatar(), mineIvChangeChatBubbleAvatarRight)
            mineTvChangeChatBubbleBottomBg.text = getString(R.string.mine_change_dress_use)
            mineTvChangeChatBubbleBottomBg.setOnClickListener {
                checkedItem()?.let { mPresenter.updateChatBubble(it.id, this@MineChangeChatBubbleActivity) }
            }
        }
        // One bubble at a time: the tapped one becomes the checked one.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, item -> item.isChecked = index == position }
            mAdapter.notifyDataSetChanged()
            updatePreview()
        }
        mPresenter.requestData("0", this)
    }

    private fun checkedItem(): MineChangeChatBubbleItemEntity? = mAdapter.data.firstOrNull { it.isChecked }

    private fun updatePreview() {
        // With no checked bubble, the preview and the button keep whatever state they last had.
        val item = checkedItem() ?: return
        binding?.mineIvChangeChatBubble?.let {
            setColoredText(
                view = it,
                text = StringUtils.getString(R.string.mine_change_chat_bubble_default_text),
                color = StringFormatUtils.getParseColor(item.bubbleColor, "#ffffff")
            )
            // A null bubbleImage is passed on as an empty string.
            it.setChatBubble(item.bubbleImage ?: "")
        }
        // The button is enabled only when the checked bubble is not the one already worn.
        binding?.mineTvChangeChatBubbleBottomBg?.isEnabled = !item.selected
    }

    override fun requestDataSuccess(s: MineChangeChatBubbleRespEntity) {
        // The worn bubble is checked before the list is shown. If none is worn, nothing is checked
        // and updatePreview returns early.
        s.list?.firstOrNull { it.selected }?.isChecked = true
        mAdapter.setNewData(s.list)
        updatePreview()
    }

    override fun updateSuccess() {
        // Copies each item's checked flag into selected, so the applied bubble becomes the worn
        // one.
        mAdapter.data.forEach { it.selected = it.isChecked }
        updatePreview()
        toast(getString(R.string.mine_change_dress_success))
    }
}
