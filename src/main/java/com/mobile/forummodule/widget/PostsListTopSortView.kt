/*
 * Renders the header strip above a forum section's post list: a title, a post count, a category
 * filter label and a sort label. Tapping either label opens a drop-down popup, whose list is
 * filled from mGameTagList or mSortList. Each popup is built on the first tap and reused
 * afterwards. Picking an item moves the check mark to it. Only when the item's id or type differs
 * from the stored mCId or mOrder does the view store the new value, rewrite the label and call the
 * matching OnClickListener method.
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
import com.mobile.commonmodule.utils.NumberFormatUtils
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumDetailScreenAdapter
import com.mobile.forummodule.adapter.ForumDetailSortAdapter
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumSortTypeEntity

/**
 * 板块帖子列表页 标题 分类和热点/最新帖 下拉筛选父布局
 */
class PostsListTopSortView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    /**
     * Root of the inflated layout; every label lookup below goes through it, so the lookups do
     * nothing while it is null.
     */
    var mView: View? = null
    /**
     * Category popup, built once on the first tap of the filter label and then reused, so its list
     * keeps its check marks between openings.
     */
    private var mMenuPopupWindow: CustomPopupWindow? = null
    private var mSortMenuPopupWindow: CustomPopupWindow? = null
    /**
     * Receives category and sort changes; when it is null a selection still updates the label and
     * the stored value, but nobody is told.
     */
    var onClickListener: OnClickListener? = null
    //筛选数据
    var mGameTagList: MutableList<ForumGameTagEntity> = mutableListOf()
    /**
     * Assigned in the init block rather than at declaration; it always holds the two entries built
     * there, so index 0 is always valid.
     */
    var mSortList: List<ForumSortTypeEntity>
    /**
     * Starts as "1", matching the type of the entry marked checked by default, so picking that
     * entry again does not fire onSortSelectListener.
     */
    var mOrder: String = "1"
    /**
     * Starts empty, so the first category picked, if its id is not empty, always counts as a
     * change and is reported.
     */
    var mCId: String = ""

    /**
     * The sort options are built here before init(), so mSortList is assigned before any other
     * code in the class can use it.
     */
    init {
        val mTypeList = mutableListOf<ForumSortTypeEntity>()
        mTypeList.add(ForumSortTypeEntity(StringUtils.getString(R.string.forum_detail_list_sort_new_reply), "1", true))
        mTypeList.add(ForumSortTypeEntity(StringUtils.getString(R.string.forum_detail_list_sort_new_post), "2"))
        mSortList = mTypeList
        init()
    }

    private fun init() {
        // Inflating with this as the root attaches the layout to this FrameLayout; the returned
        // view is this view itself.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_posts_list_top_sort, this)
        mView?.findViewById<TextView>(R.id.forum_tv_section_top_screen)?.setClickListener {
            showMenu(it)
        }
        mView?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.setClickListener {
            showSortMenu(it)
        }
    }

    //分类筛选菜单
    @SuppressLint("InflateParams")
    private fun showMenu(view: View) {
        if (mMenuPopupWindow == null) {
            val menuView = LayoutInflater.from(mContext).inflate(R.layout.forum_layout_detail_list_screen_memu, null)
            mMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(menuView)
                .parentView(view)
                .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                    override fun initPopupView(contentView: View?) {
                        menuView.findViewById<RecyclerView>(R.id.forum_rv_detail_screen_list)?.run {
                            val screenAdapter = ForumDetailScreenAdapter().apply {
                                adapter = this
                                layoutManager = LinearLayoutManager(context)
                            }
                            // The first category is only marked as checked; mCId and the listener
                            // are not updated here.
                            mGameTagList.firstOrNull()?.isCheck = true
                            screenAdapter.setNewData(mGameTagList)
                            // Clears every flag, then checks the tapped row. The stored id, the
                            // label and the callback change only when that row's id differs from
                            // mCId; the popup closes either way.
                            screenAdapter.setOnItemClickListener { _, _, position ->
                                screenAdapter.data.forEach {
                                    it.isCheck = false
                                }
                                // getOrNull skips the update for a position outside the data,
                                // while the flags are still cleared and the popup still closes.
                                screenAdapter.data.getOrNull(position)?.run {
                                    this.isCheck = true
                                    if (mCId != this.id) {
                                        mCId = this.id
                                        mView?.findViewById<TextView>(R.id.forum_tv_section_top_screen)?.text = this.title
                                        onClickListener?.onGameTagSelectListener(this.id)
                                    }
                                }
                                screenAdapter.notifyDataSetChanged()
                                mMenuPopupWindow?.dismiss()
                            }
                        }
                    }

                    override fun onDismiss() {
                    }
                })
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }
        // Opened under the tapped label on every tap, whether the popup was just built or reused.
        mMenuPopupWindow?.showAsDropDown(view)
    }

    //排序菜单
    @SuppressLint("InflateParams")
    private fun showSortMenu(view: View) {
        if (mSortMenuPopupWindow == null) {
            val sortView = LayoutInflater.from(mContext).inflate(R.layout.forum_layout_detail_list_sort_memu, null)
            mSortMenuPopupWindow = CustomPopupWindow.builder()
                .isWrap(true)
                .contentView(sortView)
                .parentView(view)
                .customListener(object : CustomPopupWindow.CustomPopupWindowListener {
                    override fun initPopupView(contentView: View?) {
                        sortView.findViewById<RecyclerView>(R.id.forum_rv_detail_sort_list)?.run {
                            val sortAdapter = ForumDetailSortAdapter().apply {
                                adapter = this
                                layoutManager = LinearLayoutManager(context)
                            }
                            sortAdapter.setNewData(mSortList)
                            // Same selection flow as the category menu, keyed on type against
                            // mOrder. For example, with mOrder "1", tapping the entry of type "2"
                            // stores "2", shows its title and reports "2".
                            sortAdapter.setOnItemClickListener { _, _, position ->
                                sortAdapter.data.forEach {
                                    it.isCheck = false
                                }
                                sortAdapter.data.getOrNull(position)?.run {
                                    this.isCheck = true
                                    if (mOrder != this.type) {
                                        mOrder = this.type
                                        mView?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.text = this.title
                                        onClickListener?.onSortSelectListener(this.type)
                                    }
                                }
                                sortAdapter.notifyDataSetChanged()
                                mSortMenuPopupWindow?.dismiss()
                            }
                        }
                    }

                    override fun onDismiss() {
                    }
                })
                .isFocus(true)
                .isOutsideTouch(true)
                .build()
        }
        mSortMenuPopupWindow?.showAsDropDown(view)
    }

    /**
     * Refills the existing mGameTagList object instead of replacing it, because the category
     * adapter was handed that same list. Only id and title are copied, so the new entries start
     * with default flags. A null gameTagList leaves the list empty.
     */
    fun setData(gameTagList: List<ForumGameTagEntity>?, listTopTitle : String) {
        mGameTagList.clear()
        gameTagList?.forEach {
            mGameTagList.add(ForumGameTagEntity().apply {
                this.id = it.id
                this.title = it.title
            })
        }
        mView?.findViewById<TextView>(R.id.forum_tv_section_top_all_title)?.text = context.getString(R.string.forum_section_all_list_text, listTopTitle)
        // Resets only the sort label to the first entry's title; mOrder and the sort check flags
        // keep whatever the last selection set.
        mView?.findViewById<TextView>(R.id.forum_tv_section_top_sort)?.text = mSortList[0].title
        // The filter label is shown with the first category's title only when there is at least
        // one category, and hidden otherwise.
        if (mGameTagList.isNotEmpty()) {
            mView?.findViewById<TextView>(R.id.forum_tv_section_top_screen)?.run {
                setVisibleReturn(this, true)
                text = mGameTagList[0].title
            }
        } else {
            mView?.findViewById<TextView>(R.id.forum_tv_section_top_screen)?.run {
                setVisibleReturn(this, false)
            }
        }
    }

    //设置列表标题
    fun setListTitle(listTopTitle : String) {
        // Rewrites the title without touching the categories or the sort label.
        mView?.findViewById<TextView>(R.id.forum_tv_section_top_all_title)?.text = context.getString(R.string.forum_section_all_list_text, listTopTitle)
    }

    //设置帖子总数，总数不大于0时隐藏
    fun setTotalNumText(totalNum: Int) {
        mView?.findViewById<TextView>(R.id.forum_top_tv_posts_total_num)?.run {
            setVisibleReturn(this, totalNum > 0)
        }
        // The text is set even when the count is zero or less; in that case it is only hidden.
        mView?.findViewById<TextView>(R.id.forum_top_tv_posts_total_num)?.text = context.getString(R.string.forum_section_list_total_num_text, NumberFormatUtils.formatWan(totalNum))
    }

    /**
     * Implemented by the host to reload the list; each method gets the newly chosen category id or
     * sort type.
     */
    interface OnClickListener {
        fun onGameTagSelectListener(cid: String)
        fun onSortSelectListener(order: String)
    }
}
