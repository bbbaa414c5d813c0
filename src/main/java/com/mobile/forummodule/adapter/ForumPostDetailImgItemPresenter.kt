package com.mobile.forummodule.adapter

import android.view.View
import android.widget.ImageView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDetailImgEntity

/**
 * A picture block of a post's detail: the picture, or the error image with its backing when the
 * platform deleted it.
 */
class ForumPostDetailImgItemPresenter : ItemViewDelegate<ForumPostDetailImgEntity>() {

    override fun getItemViewType(): Int = R.layout.forum_item_post_detail_img

    override fun convert(holder: ViewHolder, item: ForumPostDetailImgEntity) {
        val image = holder.getView<ImageView>(R.id.forum_iv_post_detail_img_content)
        holder.getView<View>(R.id.forum_v_post_detail_mini_img_bg).visibility =
            if (item.isDeleted()) View.VISIBLE else View.GONE
        if (item.isDeleted()) {
            image.setImageResource(ImageLoadHelp.errorRes)
        } else {
            ImageLoadHelp.Builder().load(item.url, image)
        }
    }
}
