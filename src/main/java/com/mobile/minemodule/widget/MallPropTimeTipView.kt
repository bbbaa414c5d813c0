/*
 * A rounded custom layout that inflates the trial-prop time tip layout into itself at construction
 * and writes the string given to setData into its tip text view.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R

/**
 * 商城装扮 试用道具提示
 */
class MallPropTimeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadiusConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<String> {

    /**
     * Because this is passed as the root, the layout is attached here and inflate returns this
     * view, so mView is the view itself.
     */
    val mView = View.inflate(context, R.layout.mine_view_mall_preview_props_time_tip, this)

    override fun initData() {
        super.initData()
    }

    override fun initListener() {

    }

    override fun initView() {
    }

    override fun setData(entity: String?) {
        super.setData(entity)
        // The text view is looked up again on every setData call; a null entity clears the text.
        val tipTimeTv = mView.findViewById<RadiusTextView>(R.id.mine_tv_mall_preview_tip_time)
        tipTimeTv.text = entity
    }

}
