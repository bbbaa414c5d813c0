/*
 * Binds node rows from a Callback that decides each row's tag, selection and recommendation.
 * Without a callback, every row shows no tag, is unselected and has no badge. Animation is off
 * until showAnim turns it on and rebinds every row. Each bound recommended badge then plays and is
 * kept in badges, so release can stop all of them and turn animation off again.
 */
package com.mobile.gamemodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.entity.QueueTag
import com.mobile.gamemodule.R

/**
 * The nodes of the pick-node dialog: each row shows the node's name, its queue time and the queue
 * tag that the dialog picks for it; the selected row is marked, the recommended one gets the
 * animated badge, which plays once showAnim is called.
 */
class PickNodeAdapter : BaseAdapter<NodeItem>(R.layout.item_game_node) {

    /**
     * Only getTag, isSelected and isRecommend are called by this adapter.
     */
    interface Callback {
        fun getNodeInfo(): GameNodeInfo
        fun getTag(item: NodeItem): QueueTag?
        fun isRecommend(item: NodeItem): Boolean
        fun isSelected(item: NodeItem): Boolean
    }

    /**
     * Set through setMCallback. It is read at each bind, so setting it before the first bind
     * avoids rows drawn without callback data.
     */
    private var mCallback: Callback? = null
    /**
     * Once true, every later bind of a recommended row starts its badge animation.
     */
    private var animate = false
    /**
     * Uses a set, so rebinding the same view does not add it twice. It grows until release clears
     * it.
     */
    private val badges = mutableSetOf<LottieAnimationView>()

    fun setMCallback(callback: Callback) {
        mCallback = callback
    }

    override fun convert(holder: ViewHolder, item: NodeItem) {
        // The callback is copied once, so the whole bind uses the same instance.
        val callback = mCallback
        // An empty name falls back to label, then to "". For example, name "" and label "HK" shows
        // "HK".
        holder.setText(R.id.game_tv_node_name, item.name.ifEmpty { item.label ?: "" })
        holder.setText(R.id.game_tv_node_queue_time, item.queueTime ?: "")
        val tag = callback?.getTag(item)
        holder.getView<TextView>(R.id.game_tv_node_tag).apply {
            text = tag?.tag ?: ""
            // Both a null tag and an empty tag text hide the tag view, so no blank space remains.
            visibility = if (tag?.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Color.parseColor throws on an unreadable string; runCatching keeps the current text
            // colour in that case.
            tag?.color?.let { runCatching { setTextColor(Color.parseColor(it)) } }
        }
        // isSelected must return exactly true to mark the row. A missing callback counts as not
        // selected.
        holder.itemView.isSelected = callback?.isSelected(item) == true
        // The inner layout mirrors the row's state, so both draw their selected look together.
        holder.getView<View>(R.id.game_node_item_layout).isSelected = holder.itemView.isSelected
        val badge = holder.getView<LottieAnimationView>(R.id.game_iv_node_hd)
        val recommend = callback?.isRecommend(item) == true
        badge.visibility = if (recommend) View.VISIBLE else View.GONE
        // The badge plays only after showAnim for a recommended row. A recommended row bound
        // before showAnim stays still until the rebind that showAnim triggers.
        if (recommend && animate) {
            badges += badge
            badge.playAnimation()
        } else {
            // Canceling covers a recycled view that now shows a row that is not recommended, or a
            // bind that happens after release.
            badge.cancelAnimation()
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which is where the recommended badge starts playing.
     */
    fun showAnim() {
        animate = true
        notifyDataSetChanged()
    }

    /**
     * Stops every badge that was started and forgets them. A later showAnim can start them again.
     */
    fun release() {
        animate = false
        badges.forEach { it.cancelAnimation() }
        badges.clear()
    }
}
