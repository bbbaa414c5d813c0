/*
 * Builds a settings row that inflates its layout into itself and reads XML attributes for corner
 * rounding, arrow visibility and title. The constructor must read the attributes before initView
 * applies them. Clicks are debounced and passed to actionCallBack. setData and setContent change
 * the title and value text at runtime.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.minemodule.R

class MineSettingItemView : ConstraintLayout, BaseCustomView<String> {
    /**
     * The layout is inflated with this view as its root, so its children become children of this
     * view. The property initializer runs before the constructor body, so initView can already use
     * mView.
     */
    private var mView: View =
        LayoutInflater.from(context).inflate(R.layout.mine_view_setting_item, this)
    var actionCallBack: (() -> Unit)? = null
    /**
     * These defaults apply when an attribute is absent; the constructor overwrites them before
     * initView reads them.
     */
    var mTopRadius = false
    var mBottomRadius = false
    var mShowArrow = true
    var mTitle: String = ""

    /**
     * Both shorter constructors chain to the three-argument one, with null attrs and style 0, so
     * code-created rows keep the defaults.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        context.obtainStyledAttributes(attrs, R.styleable.MineSettingItemView).let { ta ->
            mTopRadius = ta.getBoolean(R.styleable.MineSettingItemView_item_top_radius, false)
            mBottomRadius = ta.getBoolean(R.styleable.MineSettingItemView_item_bottom_radius, false)
            mShowArrow = ta.getBoolean(R.styleable.MineSettingItemView_item_show_arrow, true)
            // The hasValue check keeps the empty default; converting a missing string with
            // toString would otherwise set the text "null".
            if (ta.hasValue(R.styleable.MineSettingItemView_item_title)) {
                mTitle = ta.getString(R.styleable.MineSettingItemView_item_title).toString()
            }
            ta.recycle()
        }
        // Runs after the attributes are read, because initView depends on those fields.
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        // Round only the top and/or bottom corners of the item background
        mView.findViewById<RadiusTextView>(R.id.mine_tv_seetting_item_bg)
            .delegate?.run {
                // A flag gives 10dp corners on its edge; without it the corners stay square.
                topLeftRadius = if (mTopRadius) SizeUtils.dp2px(10f) else 0
                topRightRadius = if (mTopRadius) SizeUtils.dp2px(10f) else 0
                bottomLeftRadius = if (mBottomRadius) SizeUtils.dp2px(10f) else 0
                bottomRightRadius = if (mBottomRadius) SizeUtils.dp2px(10f) else 0
            }

        setArrowVisible(mShowArrow)
        setData(mTitle)
    }

    override fun initData() {
    }

    override fun initListener() {
        // actionCallBack is read only when a click happens, so it can be assigned after
        // construction; while it is null, clicks do nothing.
        setDebounceClick { actionCallBack?.invoke() }
    }


    fun setContent(content: String?) {
        mView.findViewById<TextView>(R.id.mine_tv_seetting_item_content).text = content
    }

    override fun setData(entity: String?) {
        mView.findViewById<TextView>(R.id.mine_tv_seetting_item_title).text = entity
    }

    fun setArrowVisible(show: Boolean) {
        // GONE, unlike INVISIBLE, also removes the arrow's space from the layout.
        mView.findViewById<ImageView>(R.id.mine_iv_seetting_item_arrow).visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
