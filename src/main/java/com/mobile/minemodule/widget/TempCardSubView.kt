/*
 * Shows a list of card items in a rounded container, with an empty-state view and a TIPS line
 * below. setData wires item click routing and the RecyclerView, then loads the items. updateItem
 * and updateItemTime later edit the adapter's list in place and notify it. Button taps, item swaps
 * and the empty-state link are reported through actionCallback, which the host sets.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setOnThrottleClickListener
import com.mobile.basemodule.utils.setViewRadius
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.commonmodule.entity.MineTempCardSubBean
import com.mobile.commonmodule.entity.MineTempCardSubItemBean
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.RoundBackgroundColorSpan
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineTempCardSubAdapter

class TempCardSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadiusConstraintLayout(context, attrs, defStyleAttr) {

    val mView = inflate(context, R.layout.mine_view_temp_card_sub, this)

    var actionCallback: TempCardSubCallback? = null

    var tempAdapter = MineTempCardSubAdapter()

    /**
     * Inflated without a parent so it can serve as the adapter's empty view; setJump changes this
     * same instance, so its state carries over between setData calls.
     */
    val emptyView = inflate(context, R.layout.mine_layout_temp_card_sub_empty, null)

    init {
        initView()
        initListener()
    }

    fun initListener() {
    }

    fun initView() {
    }


    fun setData(entity: MineTempCardSubBean?, showJump:Boolean) {
        // Replaces any earlier listener on each call. A tap on the action button calls exchange
        // when btnType is "4" and use when it is "2"; other types, and positions without an item,
        // do nothing.
        tempAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = tempAdapter.data
            val item = data.getOrNull(position)
            when(view.id){
                R.id.mine_tv_temp_card_sub_action->{
                    if(item!=null){
                        if(item.btnType=="4"){
                            actionCallback?.exchange(item)
                        }
                        else if(item.btnType=="2"){
                            actionCallback?.use(item)
                        }
                    }
                }
            }
        }
        mView.findViewById<RecyclerView>(R.id.mine_rcv_temp_card_sub_list)?.apply {
            itemAnimator = null
            setViewRadius(10.dpIntToPxFloat(), 0)
            // Keeps repeated setData calls from stacking one more decoration, and so more spacing,
            // each time.
            if (itemDecorationCount <= 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        // 空视图和最后一项不留底部间距
                        val last = view?.findViewById<View>(R.id.mine_iv_temp_card_sub_empty_icon)?.run { true }?:(position==tempAdapter.data.size-1)
                        outRect.bottom = if (last) 0.dpIntToPx() else 12.dpIntToPx()
                    }
                })
            }
            layoutManager = LinearLayoutManager(context)
            adapter = tempAdapter
        }
        tempAdapter.setEmptyView(emptyView)
        tempAdapter.setNewData(entity?.list)

        mView.findViewById<TextView>(R.id.mine_tv_temp_card_sub_bottom_msg)?.apply {
            val msg = entity?.msg
            setVisibleReturn(!msg.isNullOrEmpty())
            val colorBlockSpan = ColorBlockSpan(5.dpIntToPx())
            val tipsBg = ColorUtils.getColor(R.color.white)
            val tipsText = ColorUtils.getColor(R.color.color_b1bdc5)
            val spannableString = SpannableString("TIPS $msg")
            // startIndex is 0 because the string starts with TIPS, so the badge span covers
            // indices 0 to 4 and the 5dp colour block sits on the space at index 4.
            val startIndex = spannableString.indexOf("TIPS")
            val endIndex = startIndex + 4

            spannableString.setSpan(
                RoundBackgroundColorSpan(9, 3.dpIntToPx(), 4.dpIntToPx(), tipsBg, tipsText, 0),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(colorBlockSpan, endIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text=spannableString
        }
        if(showJump){
            // Passing false later leaves an earlier setJump in effect, since the empty view is
            // reused.
            setJump()
        }
    }

    /**
     * Shows the empty-state description and sends taps on it to jump.
     */
    fun setJump(){
        emptyView.findViewById<TextView>(R.id.mine_tv_temp_card_sub_empty_des)?.apply {
            setVisibleReturn(true)
            setOnThrottleClickListener {
                actionCallback?.jump()
            }
        }
    }
    /**
     * For an exchange the new slot is the last item whose btnType is "2" or "4", found before the
     * old item is removed; otherwise it is the top. With no such item the result returns to its
     * old index. An unknown id only refreshes the list. Example: [A(4), B(2), C(3)] exchanging A
     * gives index 1, removal leaves [B, C], and the result lands at 1: [B, result, C].
     */
    fun updateItem(id:String, result: MineTempCardSubItemBean, isExchange:Boolean) {
        val oldItemIndex = tempAdapter.data.indexOfFirst { it.id == id }
        if (oldItemIndex != -1) {
            val newIndex = if(isExchange){
                val lastNormalIndex = tempAdapter.data.withIndex()
                    .findLast { it.value.btnType == "2" || it.value.btnType == "4"
                    }?.index ?: -1
                lastNormalIndex
            }else{
                0
            }
            // 删除旧项
            tempAdapter.data.removeAt(oldItemIndex)
            // 插入新项到新的索引位置
            tempAdapter.data.add(if (newIndex!=-1) newIndex else oldItemIndex, result)
        }
        tempAdapter.notifyDataSetChanged()
    }

    /**
     * Checks only the first item with a positive endTime, read as seconds left at standTime, an
     * elapsedRealtime value in milliseconds. Example: endTime 60, standTime 1,000,000, now
     * 1,061,000 gives 60 - 61 = -1, so the item is removed. At 1,030,000 it gives 30, and the row
     * is only rebound.
     */
    fun updateItemTime() {
        val index = tempAdapter.data.indexOfFirst { it.endTime.parseLongOr(0L)>0 }
        val item = if(index !=-1) tempAdapter.data.getOrNull(index) else null
        val currentTime = SystemClock.elapsedRealtime()
        val endTime = item?.endTime.parseLongOr(0L)
        // 倒计时结束则移除该项，否则刷新该项
        if(item!=null && endTime - (currentTime - item.standTime)/1000<=0){
            tempAdapter.data.removeAt(index)
            tempAdapter.notifyItemRemoved(index)
        }else{
            if(index!=-1){
                tempAdapter.notifyItemChanged(index)
            }
        }
    }
}
