/*
 * convert joins a paragraph's entries into one SpannableStringBuilder. Link entries show their
 * title and get a URLSpan over exactly that range. Other entries are appended through toString.
 * The TextView is then given a movement method so the spans react to taps.
 */
package com.mobile.forummodule.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDetailAtagTextEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity

/**
 * A paragraph of a post's detail: its text, with each link shown by its title and opening its
 * address when tapped.
 */
class ForumPostDetailTextItemPresenter : ItemViewDelegate<ForumPostDetailTextEntity>() {

    override fun getItemViewType(): Int = R.layout.forum_item_post_detail_text

    override fun convert(holder: ViewHolder, item: ForumPostDetailTextEntity) {
        val text = SpannableStringBuilder()
        // A null contents list gives an empty paragraph.
        item.contents?.forEach {
            if (it is ForumPostDetailAtagTextEntity) {
                val start = text.length
                // The shown text falls back from the title to the url, then to ""; with the title
                // null and the url u, the link reads u.
                text.append(it.title ?: it.url ?: "")
                // An entry with no url is shown as plain text, with no span.
                if (!it.url.isNullOrEmpty()) {
                    text.setSpan(URLSpan(it.url), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // Relies on each non-link entry's toString for its text.
                text.append(it.toString())
            }
        }
        holder.getView<TextView>(R.id.forum_tv_post_detail_text_content).apply {
            // Without LinkMovementMethod, taps on URLSpan ranges would not be handled.
            movementMethod = LinkMovementMethod.getInstance()
            setText(text)
        }
    }
}
