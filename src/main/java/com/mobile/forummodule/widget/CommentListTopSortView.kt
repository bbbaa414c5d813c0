/*
 * Shows a header row with an "all" title, a total-count label and a sort button that opens a
 * drop-down popup for choosing ascending or descending order. The first tap on the button builds
 * the popup and fills its RecyclerView with mSortList. Picking an entry updates the checked flags,
 * mSortType and the button label, then calls onClickListener. The host sets onClickListener to
 * receive the new sort type and calls setTotalNumText once the count is known.
 */
package com.mobile.forummodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumDetailSortAdapter
import com.mobile.forummodule.entity.ForumSortTypeEntity

class CommentListTopSortView
@JvmOverloads
constructor(private val mContext: Context, attrs: AttributeSet? = null) :
  FrameLayout(mContext, attrs) {

  var mView: View? = null
  private var mSortMenuPopupWindow: CustomPopupWindow? = null

  var onClickListener: OnClickListener? = null

  // 排序类型
  var mSortType: String = "desc"
  // Entry order matters: index 1 is the "desc" entry marked checked, matching the default
  // mSortType and the initial button label set in init.
  var mSortList = mutableListOf(
    ForumSortTypeEntity(
      StringUtils.getString(R.string.forum_comment_list_sort_type_asc),
      "asc"
    ),
    ForumSortTypeEntity(
      StringUtils.getString(R.string.forum_comment_list_sort_type_desc),
      "desc", true
    )
  )

  init {
    init()
  }

  // Inflating with this as root attaches the layout to this FrameLayout and returns this view, so
  // mView lookups find the layout's children.
  private fun init() {
    val view =
      LayoutInflater.from(mContext).inflate(R.layout.view_comment_list_top_sort, this)
    mView = view
    // 点击排序按钮
    view?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.setClickListener {
      showSortMenu(it)
    }

    // 全部帖子文本
    mView?.findViewById<TextView>(R.id.forum_tv_section_top_all_title)?.text =
      context.getString(R.string.forum_comment_all_list_text)
    // 评论排序
    mView?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.text =
      mSortList[1].title
  }

  /**
   * 排序按钮
   *
   * @param view 弹出位置
   */
  @SuppressLint("InflateParams")
  private fun showSortMenu(view: View) {
    // The popup is built on the first tap only and then reused, so its parent view and listener
    // stay bound to the view passed on that first call.
    if (mSortMenuPopupWindow == null) {
      val popupView = LayoutInflater.from(mContext)
        .inflate(R.layout.forum_layout_detail_list_sort_memu, null)

      mSortMenuPopupWindow = CustomPopupWindow.builder()
        .isWrap(true)
        .contentView(popupView)
        .parentView(view)
        .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
          override fun initPopupView(contentView: View?) {
            popupView?.findViewById<RecyclerView>(R.id.forum_rv_detail_sort_list)?.run {
              val sortAdapter = ForumDetailSortAdapter()
              adapter = sortAdapter
              layoutManager = LinearLayoutManager(context)
              // The adapter is kept with the reused popup, so isCheck changes made through
              // sortAdapter.data remain visible the next time the menu opens.
              sortAdapter.setNewData(mSortList)
              // Clears every entry's check, then checks the tapped one, leaving at most one
              // checked; for example, tapping position 0 unchecks "desc" and checks "asc".
              sortAdapter.setOnItemClickListener { _, _, position ->
                sortAdapter.data.forEach {
                  it.isCheck = false
                }
                sortAdapter.data.getOrNull(position)?.run {
                  isCheck = true
                  // The label and listener change only when the type differs, so re-selecting the
                  // current order just redraws the list and closes the menu.
                  if (mSortType != type) {
                    mSortType = type
                    mView?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.text = title
                    onClickListener?.onSortSelectListener(type)
                  }
                }
                sortAdapter.notifyDataSetChanged()
                mSortMenuPopupWindow?.dismiss()
              }
            }
          }

          override fun onDismiss() {}
        })
        .isFocus(true)
        .isOutsideTouch(true)
        .build()
    }

    // Drops down below the tapped button on every tap, whether the popup was just built or reused.
    mSortMenuPopupWindow?.showAsDropDown(view)
  }

  /**
   * 设置评论总数
   */
  fun setTotalNumText(totalNum: Int) {
    // Visibility follows totalNum > 0, so a count of 0 passes false to setVisibleReturn, while the
    // text below is set in either case.
    mView?.findViewById<TextView>(R.id.forum_top_tv_posts_total_num)?.run {
      setVisibleReturn(this, totalNum > 0)
    }
    mView?.findViewById<TextView>(R.id.forum_top_tv_posts_total_num)?.text =
      context.getString(R.string.forum_section_list_total_num_text, totalNum)
  }

  // Sort-change callback; onSortSelectListener receives the chosen type string, "asc" or "desc" as
  // listed in mSortList.
  interface OnClickListener {
    // 排序改变
    fun onSortSelectListener(sortType: String)
  }
}
