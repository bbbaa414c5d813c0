/*
 * instantiateItem inflates a preview page, loads the picture at that position and adds the page to
 * the container. destroyItem removes the same root view.
 */
package com.mobile.forummodule.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mobile.forummodule.databinding.ForumPictureImagePreviewBinding
import com.mobile.forummodule.entity.PicInfoEntity
import com.mobile.forummodule.utils.ForumCommonUtils

/** The pages of the picture preview: one picture a page; a tap on it closes the preview. */
class ForumPicturePreviewAdapter(private val activity: Activity, private val images: List<PicInfoEntity>) : PagerAdapter() {

    override fun getCount() = images.size

    /**
     * The page key is the root view that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ForumPictureImagePreviewBinding.inflate(LayoutInflater.from(container.context), container, false)
        // The long-image view is always hidden; every picture goes through forumPreviewImage.
        binding.forumLongImg.visibility = View.GONE
        ForumCommonUtils.loadPic(binding.forumPreviewImage.context, binding.forumPreviewImage, images[position])
        // Closes the activity given to the constructor, not the container's context.
        binding.forumPreviewImage.setOnClickListener { activity.finish() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Assumes the object is the root view returned by instantiateItem.
        container.removeView(`object` as View)
    }
}
