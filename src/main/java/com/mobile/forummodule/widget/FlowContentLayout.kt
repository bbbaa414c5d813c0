package com.mobile.forummodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.forummodule.R
import com.mobile.forummodule.databinding.FlowContentLayoutBinding
import com.mobile.forummodule.utils.ViewSizeUtils

/**
 * Tags in rows that fold: mFontFlowLayout (measured at no height) lays out the whole list and
 * reports through foldIndex where the rows must stop; mFlowLayout shows the tags up to there, with
 * the toggle that unfolds or folds them in the "@@" slot.
 */
class FlowContentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = FlowContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val downView = foldView(R.string.forum_flow_unfold)
    private val upView = foldView(R.string.forum_flow_fold)
    private var list: List<String> = emptyList()
    private var shown: Pair<Boolean, Int>? = null

    /** Called with the index in the list of the tag tapped. */
    var onItemClick: ((Int) -> Unit)? = null

    init {
        binding.mFontFlowLayout.setFlowContentLayout(this)
        binding.mFlowLayout.setDownFoldView(downView)
        binding.mFlowLayout.setUpFoldView(upView)
        binding.mFlowLayout.setOnClickListener(object : FlowLayout.OnClickListener {
            override fun onItemClick(position: Int) {
                onItemClick?.invoke(position)
            }
        })
        downView.setOnSingleClickListener { setFold(false) }
        upView.setOnSingleClickListener { setFold(true) }
    }

    private fun foldView(text: Int) = TextView(context).apply {
        setText(text)
        textSize = 12f
        gravity = Gravity.CENTER
        setTextColor(ColorUtils.getColor(R.color.color_656b70))
        setPadding(dpIntToPx(8), dpIntToPx(10), dpIntToPx(8), 0)
    }

    fun addViews(list: List<String>) {
        this.list = list
        shown = null
        binding.mFontFlowLayout.addViews(list)
    }

    private fun setFold(fold: Boolean) {
        binding.mFontFlowLayout.setFoldState(fold)
        binding.mFlowLayout.setFoldState(fold)
        shown = null
        binding.mFontFlowLayout.requestLayout()
    }

    fun getUpViewWidth(): Int = ViewSizeUtils.getViewWidth(upView)

    /**
     * The measuring layout's answer: the tags before index fit; with the toggle (isInRight) the
     * shown tags end in it.
     */
    fun foldIndex(isFold: Boolean, index: Int, isInRight: Boolean, lineWidth: Int) {
        if (shown == isFold to index) return
        shown = isFold to index
        val tags = list.take(index.coerceAtLeast(0))
        val withToggle = if (isInRight || tags.size < list.size) tags + "@@" else tags
        post {
            binding.mFlowLayout.setFoldState(isFold)
            binding.mFlowLayout.addViews(withToggle)
        }
    }
}
