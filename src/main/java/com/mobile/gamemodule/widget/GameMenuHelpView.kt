/*
 * A help page for the in-game menu. At construction, MineQuestionPresenter requests page 1 of the
 * game-type questions, and the result returns through requestSuccess. The question titles fill a
 * vertical tab list. select marks one item checked, redraws the list and renders that item's
 * Base64-decoded content as rich text in the content view.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.presenter.MineQuestionPresenter
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.GameFragmentGameMenuHelpBinding

/**
 * 游戏菜单里的帮助页，菜单布局的一格：左边是游戏问题的标题，选中一个，右边显示它的解答。
 */
class GameMenuHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MineQuestionContract.View {

    private val binding = GameFragmentGameMenuHelpBinding.inflate(LayoutInflater.from(context), this, true)
    private val mPresenter = MineQuestionPresenter()
    private val mTabAdapter = HelpTabAdapter()
    private val richDelegate = RichTextDelegate(context)

    init {
        binding.gameRcvGameMenuHelpTab.layoutManager = LinearLayoutManager(context)
        binding.gameRcvGameMenuHelpTab.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { _, _, position -> select(position) }
        mPresenter.init(this)
        mPresenter.requestData(1, MineQuestionRespEntity.TYPE_QUESTION_GAME)
    }

    override fun requestSuccess(data: MineQuestionRespEntity?) {
        // A null response or a null list becomes an empty list.
        mTabAdapter.setNewData(data?.list.orEmpty().toMutableList())
        // Always opens on the first question; with no questions, getOrNull(0) passes null to the
        // decoder.
        select(0)
    }

    /** 选中的问题带指示条，解答与问题详情页一样是 Base64 的富文本 */
    private fun select(position: Int) {
        // Only one item stays checked; notifyDataSetChanged redraws every tab so the old indicator
        // clears.
        mTabAdapter.data.forEachIndexed { index, item -> item.setCheck(index == position) }
        mTabAdapter.notifyDataSetChanged()
        val content = StringFormatUtils.base64Decode(mTabAdapter.data.getOrNull(position)?.content)
        // An empty decode result leaves the previous answer on screen.
        if (!TextUtils.isEmpty(content)) {
            richDelegate.setRichText(content, binding.gameRcvGameMenuHelpContent, true)
        }
    }

    private class HelpTabAdapter : BaseAdapter<MineQuestionItemEntity>(R.layout.game_item_game_menu_help_tab) {
        override fun convert(helper: ViewHolder, item: MineQuestionItemEntity) {
            // The checked item shows its indicator and an enabled title, and the other items show
            // a disabled title.
            helper.setVisible(R.id.game_tv_game_menu_help_tab_indicator, item.isCheck())
            helper.setEnable(R.id.game_tv_game_menu_help_tab_text, item.isCheck())
            helper.setText(R.id.game_tv_game_menu_help_tab_text, item.title)
        }
    }
}
