/*
 * Shows a gift grid where each cell is a quarter of the screen wide and one gift can be selected.
 * select toggles the selected state of bound views directly, while convert recomputes it from
 * selectedPosition on every bind, so both paths must agree on that field. Free gifts show
 * remaining counts and a nowTime label instead of a price, and a payload path lets callers refresh
 * only the free count text without a full rebind.
 */
package com.mobile.teammodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.ChatRoomGift

class TeamChatRoomGiftChooseAdapter(
) : BaseAdapter<ChatRoomGift>(R.layout.team_item_chatroom_gift) {

  override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
    val view = super.getItemView(layoutResId, parent)
    // Width is screen width divided by 4, so four cells fit across regardless of the parent's
    // width.
    view.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * -1 means nothing selected; getSelectedGift and isSelectedHighValueGift index data directly, so
   * they require a prior select call.
   */
  var selectedPosition = -1
  fun getSelectedGift(): ChatRoomGift = data[selectedPosition]

  /**
   * High value means the price parses to more than 1000, for example "1200" is true and "1000" is
   * false.
   */
  fun isSelectedHighValueGift(): Boolean = data[selectedPosition]?.price.parseIntOrDefault() > 1000


  /**
   * Used as the price text for free gifts that still have slots left.
   */
  var nowTime= ""
  /**
   * Writes straight to the views at position 0; when that row is not bound getViewByPosition
   * yields null and nothing changes, and a null argument leaves its field as it was.
   */
  fun notifyFreeGiftState(name: String?,num:String?) {
    if (name != null) getViewByPosition(0,R.id.tv_gift_price)?.let {
      (it as TextView).text = name
    }
    if (num != null) getViewByPosition(0,R.id.tv_gift_free_number)?.let {
      (it as TextView).text = num
    }
  }

  fun select(position: Int) {
    // Reselecting the current position or a null slot does nothing, leaving the previous selection
    // intact.
    if (position == selectedPosition
        || data[position] == null
    ) return
    // The old and new rows are updated in place; rows not currently bound are skipped and pick up
    // the state from convert when bound.
    getViewByPosition(selectedPosition, R.id.cl_root)?.let {
      it.isSelected = false
    }
    getViewByPosition(position, R.id.cl_root)?.let {
      it.isSelected = true
    }
    selectedPosition = position
  }

  override fun convert(helper: ViewHolder, item: ChatRoomGift?) {
    // Null items keep their grid slot but are invisible, preserving the layout of the remaining
    // cells.
    helper.itemView.setVisibleOrInvisible(item != null)
    if (item == null) return
    helper.loadImage(R.id.img_gift_icon, item.image)
      .setText(R.id.tv_gift_name, item.title)
      .setText(R.id.tv_gift_price, item.price)
      .setVisible(R.id.tv_gift_free_number, item.isFree())
      .setText(R.id.tv_gift_free_number, if (item.freeRemainCount == 0) "" else "x${item.freeRemainCount}")
      .getView<RadiusConstraintLayout>(R.id.cl_root)
      .isSelected = (selectedPosition == data.indexOf(item))


    val viewPrice = helper.getView<TextView>(R.id.tv_gift_price)
    //免费礼物不显示金币图标
    if (item.isFree()) {
      // Clearing compound drawables matters because recycled rows may still carry a coin icon from
      // a paid gift.
      viewPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    } else {
      val size = SizeUtils.dp2px(11f)
      ViewUtils.setLeftDrawableSized(mContext, viewPrice, R.mipmap.common_ic_gold, SizeUtils.dp2px(3.5f), size, size)
    }
    //免费礼物显示nowTime，达到每日上限时显示提示
    if (item.isFree()) {
      // Overrides the price set above; with no slots left the text reads "已达每日上限" (daily limit
      // reached).
      viewPrice.text = if (item.hasRemainingSlots()) nowTime else "已达每日上限"
    }
  }
  /**
   * Pass this string as a change payload to refresh only the free count, avoiding a full rebind.
   */
  val PAYLOAD_FREE_GIFT_UPDATE="payload_free_gift_update"

  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    super.onBindViewHolder(holder, position, payloads)

  }
  override fun bindPayload(helper: ViewHolder, item: ChatRoomGift, payloads: MutableList<Any>) {
    // Only string payloads equal to the constant act; any other payload is ignored here.
    if (CollectionUtils.isNotEmpty(payloads)) {
      for (payload in payloads) {
        if (payload is String) {
          if (payload == PAYLOAD_FREE_GIFT_UPDATE) {
            helper.setText(R.id.tv_gift_free_number, if (item.freeRemainCount == 0) "" else "x${item.freeRemainCount}")
          }
        }
      }
    }
  }

}
