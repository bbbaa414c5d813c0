/*
 * Renders a dismissible tip card with a rich-text message and a list of exchange codes, hidden
 * until setData supplies either one. setData stores the GameDetailTipInfo in entity, styles the
 * card, toggles the message and close button, renders the message after Base64 decoding and hands
 * the codes to codeAdapter. The item decoration reads entity at layout time to space the code
 * rows. Tapping an item child copies that row's code to the clipboard.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameDetailExchangeCodeAdapter
import com.mobile.gamemodule.entity.GameDetailTipInfo

open class GameDetailTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : RadiusConstraintLayout(context, attrs) {

    /**
     * Created on first use, so no delegate is built if a message is never rendered.
     */
    private val mRichDelegate by lazy {
        RichTextDelegate(context)
    }

    private var codeAdapter = GameDetailExchangeCodeAdapter()

    var entity: GameDetailTipInfo? = null

    init {
        // The layout must be inflated before initView and initListener, because both look up its
        // children by id.
        inflate(context, R.layout.game_view_detail_tip, this)
        initView()
        initListener()
    }

    private fun updateShow(showView: Boolean) {
        setVisibleReturn(showView)
    }

    fun initListener() {
        findViewById<ImageView>(R.id.game_iv_detail_tip_close)?.setDelayedClick {
            updateShow(false)
        }
        // getOrNull ignores a position that no longer exists in the adapter's data.
        codeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = codeAdapter.data.getOrNull(position)
            itemData?.let {
                CommonUtils.copyToClipboard(it)
            }
        }
    }

    fun initView() {
        findViewById<RecyclerView>(R.id.game_rcv_detail_tip_code_list)?.apply {
            adapter = codeAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Spacing example with a message and three codes: row 0 gets 2dp top and 1dp
                    // bottom, row 1 gets 1dp top and 1dp bottom, row 2 gets 1dp top and 0dp
                    // bottom, and every row gets 10dp left and right.
                    val paddingVertical = 1.dpIntToPx()
                    val lastPaddingVertical = 0.dpIntToPx()
                    val firstPaddingBottom = 2.dpIntToPx()
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    val paddingTop = if (adapterPosition == 0) {
                        // Without a message, the first row sits flush at the top.
                        if (entity?.info.isNullOrEmpty().not()) {
                            firstPaddingBottom
                        } else {
                            0
                        }
                    } else {
                        paddingVertical
                    }
                    val paddingHorizontal = 10.dpIntToPx()

                    // The last row is found from entity's code count. This matches the adapter
                    // because setData passes the same list to it.
                    val size = entity?.codes?.size ?: 0
                    outRect.apply {
                        top = paddingTop
                        left = paddingHorizontal
                        right = paddingHorizontal
                        bottom = if (adapterPosition == size - 1) {
                            lastPaddingVertical
                        } else {
                            paddingVertical
                        }
                    }
                }
            })
        }
        // 默认不显示
        updateShow(false)
    }

    fun setData(info: GameDetailTipInfo?) {
        // The 8dp bottom padding, the gradient and the radius are applied again on every call.
        ViewUtils.setViewPadding(this, 0, 0, 0, 8.dpIntToPx())
        delegate?.apply {
            setGradientColors(
                //#FFF5E3
                ColorUtils.getColor(R.color.color_FFF5e3),
                //#FFFBF4
                ColorUtils.getColor(R.color.color_FFFbf4)
            )
            setRadius(10.dpIntToPx())
        }
        this.entity = info
        // The card shows when it has a message or codes. With codes alone, the close button stays
        // hidden below, so the card cannot be dismissed.
        updateShow(info?.info.isNullOrEmpty().not() || entity?.codes.isNullOrEmpty().not())
        findViewById<TextView>(R.id.game_tv_detail_tip_content)?.apply {
            setVisibleReturn(entity?.info.isNullOrEmpty().not())
        }
        findViewById<ImageView>(R.id.game_iv_detail_tip_close)?.apply {
            setVisibleReturn(entity?.info.isNullOrEmpty().not())
        }
        // info is decoded from Base64 before rendering. An empty result skips rendering and leaves
        // the text view as it was.
        val decodeStr = StringFormatUtils.base64Decode(entity?.info)
        if (decodeStr.isNullOrEmpty().not()) {
            mRichDelegate.renderRichTextClickable(
                decodeStr,
                findViewById<TextView>(
                    R.id.game_tv_detail_tip_content
                )!!,
                true
            )
        }
        codeAdapter.setNewData(entity?.codes)
    }
}
