/*
 * A settings row that inflates mine_view_setting_item into itself and reads XML attributes for
 * corner rounding, arrow visibility and title. The attributes are read in init before initView
 * runs, because initView applies those fields to the inflated children. Clicks on the whole row
 * are forwarded to actionCallBack.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.R
import com.mobile.basemodule.utils.setSafeClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import kotlin.jvm.JvmOverloads

class MineSettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr),
        BaseCustomView<String> {

    var mTitle: String = ""
    private val mView: View
    private var mTopRadius: Boolean = false
    private var mBottomRadius: Boolean = false
    private var mShowArrow: Boolean = true
    /**
     * Stays null until set; a click with no callback set does nothing.
     */
    var actionCallBack: ((() -> Unit))? = null

    /**
     * The JVM name keeps this function apart from the property's own generated setter, which has
     * the same parameter type.
     */
    @JvmName("setActionCallBackOf")
    fun setActionCallBack(callback: () -> Unit) {
        actionCallBack = callback
    }

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.mine_view_setting_item, this)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MineSettingItemView)


        mTopRadius = obtainStyledAttributes.getBoolean(R.styleable.MineSettingItemView_item_top_radius, false)
        mBottomRadius = obtainStyledAttributes.getBoolean(R.styleable.MineSettingItemView_item_bottom_radius, false)
        mShowArrow = obtainStyledAttributes.getBoolean(R.styleable.MineSettingItemView_item_show_arrow, true)
        // The title is overwritten only when the attribute is present; otherwise it stays an empty
        // string.
        if (obtainStyledAttributes.hasValue(R.styleable.MineSettingItemView_item_title)) {
            mTitle = obtainStyledAttributes.getString(R.styleable.MineSettingItemView_item_title).toString()
        }
        // Recycled once all attributes are read, before the view is set up.
        obtainStyledAttributes.recycle()
        initView()
        initData()
        initListener()
    }



    private fun setArrowVisible(show: Boolean) {
        mView.findViewById<ImageView?>(R.id.mine_iv_seetting_item_arrow).visibility = if (show) VISIBLE else GONE
    }


    override fun initData() {}

    override fun initListener() {
        setSafeClickListener {
            actionCallBack?.invoke()
        }
    }

    override fun initView() {
        mView.findViewById<RadiusTextView>(R.id.mine_tv_seetting_item_bg).delegate?.run {
            // Each corner pair gets 10dp when its flag is set and 0 otherwise, so either end of
            // the row can be square or rounded on its own.
            topLeftRadius = if (mTopRadius) SizeUtils.dp2px(10f) else 0
            topRightRadius = if (mTopRadius) SizeUtils.dp2px(10f) else 0
            bottomLeftRadius = if (mBottomRadius) SizeUtils.dp2px(10f) else 0
            bottomRightRadius = if (mBottomRadius) SizeUtils.dp2px(10f) else 0
        }
        setArrowVisible(mShowArrow)
        // The title goes through setData, the same path callers use to change it later.
        setData(mTitle)
    }

    /**
     * Writes to a separate content text view, leaving the title unchanged.
     */
    fun setContent(content: String?) {
        mView.findViewById<TextView?>(R.id.mine_tv_seetting_item_content).text = content
    }

    override fun setData(entity: String?) {
        mView.findViewById<TextView?>(R.id.mine_tv_seetting_item_title).text = entity
    }
}
