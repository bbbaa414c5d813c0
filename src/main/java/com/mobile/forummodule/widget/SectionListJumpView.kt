/*
 * Turns forum tags into tappable titles and opens the tapped tag's section, passing the forum
 * details along unchanged.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.databinding.ViewSectionListJumpBinding
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumTagEntity

/**
 * The forum's sections as tags over the posts list; a tag opens that section's page.
 */
class SectionListJumpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewSectionListJumpBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(tagList: List<ForumTagEntity>?, forumDetailInfo: ForumDetailEntity?) {
        val tags = tagList.orEmpty()
        // The click index is looked up in the same list whose titles are passed below, so position
        // n opens the section of tags[n]; an index outside the list does nothing.
        binding.forumRvDetailListTag.onItemClick = { position ->
            tags.getOrNull(position)?.let {
                Navigator.getInstance().getForumNavigator().openSection(it.tagId, forumDetailInfo)
            }
        }
        binding.forumRvDetailListTag.addViews(tags.map { it.title })
    }
}
