/*
 * Displays up to three post images in a three-column grid and tells the adapter how many further
 * images are hidden. setData keeps the full list in mPicList and the post in mPostsInfo, while
 * only the first three images go to the adapter. Tapping a thumbnail passes its position, the
 * Parcelable images from the full list and the post to the forum navigator's picture preview.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumPicAdapter
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.PicInfoEntity

/**
 * 帖子图片列表
 */
class ForumPicListView
@JvmOverloads
constructor(private val mContext: Context, attrs: AttributeSet? = null) :
  FrameLayout(mContext, attrs) {

  private var mAdapter = ForumPicAdapter()
  var mView: View? = null
  private val mPicList = arrayListOf<PicInfoEntity>()
  private var mPostsInfo: ForumPostsEntity? = null

  init {
    init()
  }

  private fun init() {
    val view = LayoutInflater.from(mContext).inflate(R.layout.view_forum_pic_list, this)
    mView = view
    view?.findViewById<RecyclerView>(R.id.forum_rv_pic_list)?.run {
      // Three columns match the three-item cap in setData, so the shown images fill at most one
      // row.
      layoutManager = GridLayoutManager(context, 3)
      mAdapter.apply {
        addItemDecoration(object : RecyclerView.ItemDecoration() {
          override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int,
            parent: RecyclerView
          ) {
            // Every cell gets a 10 dp right gap, including the last column.
            outRect.right = 10.dpIntToPx()
          }
        })
      }
      adapter = mAdapter
    }

    // Builds the preview list from mPicList rather than the shown items, so images beyond the
    // third are included; entries that are not Parcelable are left out.
    mAdapter.setOnItemClickListener { _, _, position ->
      val list = arrayListOf<Parcelable>()
      mPicList.forEach {
        if (it is Parcelable) {
          list.add(it)
        }
      }
      Navigator.getInstance().getForumNavigator().openPicturePreview(position, list, mPostsInfo)
    }
  }

  /**
   * 填充图片列表数据
   */
  fun setData(picUrlList: List<PicInfoEntity>, postsInfo: ForumPostsEntity? = null) {
    mPicList.clear()
    mPicList.addAll(picUrlList)
    val list = arrayListOf<PicInfoEntity>()
    // For example, 5 images give min 3 and an overstep of 2; 2 images give min 2 and an overstep
    // of 0; an empty list gives min 0, no items and an overstep of 0.
    val min = minOf(3, picUrlList.size)
    (0 until min).forEach {
      list.add(picUrlList[it])
    }

    if (picUrlList.size > list.size) {
      mAdapter.setOverstepPicNum(picUrlList.size - list.size)
    } else {
      mAdapter.setOverstepPicNum(0)
    }

    mAdapter.setNewData(picUrlList.subList(0, min))
    // Stored for the click handler, which reads it at tap time rather than at setData time.
    mPostsInfo = postsInfo
  }

}
