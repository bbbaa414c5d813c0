/*
 * Renders one newcomer gift item in a ConstraintLayout whose constraints are rebuilt in code on
 * every setData. The item's isVertical flag picks between the icon stacked above the name and the
 * icon placed beside it, and fromDialog shrinks the sizes and margins. After the constraints are
 * chosen, setData fills the name text, sets its color and enabled state from isCanReceive and
 * loads the gift picture, and only then applies the constraints. Child views are looked up through
 * an id-keyed cache that lasts as long as the view.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zennorio.paas.ItemDataView
import com.zennorio.paas.dp2px
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonNewComerGiftBaseEntity

/**
 * 新手礼包item
 */
class NewComerGiftView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), ItemDataView<CommonNewComerGiftBaseEntity> {

    /**
     * Read only inside setData, so it must be set before setData to take effect.
     */
    var fromDialog = false

    override fun onItemHide() {

    }

    override fun onItemShow() {

    }

    override fun onItemReset() {
        super.onItemReset()
    }

    init {
        // Inflates the content layout into this view once; the cache below looks up these
        // children.
        inflate(context, R.layout.common_view_newcomer_gift_content, this)
    }

    /**
     * The entity must be non-null, since the !! below throws otherwise.
     */
    override fun setData(entity: CommonNewComerGiftBaseEntity?) {
        super.setData(entity)
        val cs = ConstraintSet()
        cs.clone(cs)
        cs.clear(R.id.common_iv_newcomer_gift_icon)
        cs.clear(R.id.common_tv_newcomer_gift_name)
        // A 1 by 1 pixel marker centered at the top of the parent; the side-by-side layout uses
        // its end edge as the midline.
        cs.connect(R.id.common_v_newcomer_gift_point, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(R.id.common_v_newcomer_gift_point, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(R.id.common_v_newcomer_gift_point, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        cs.constrainHeight(R.id.common_tv_newcomer_gift_name, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        cs.constrainWidth(R.id.common_tv_newcomer_gift_name, 0)
        cs.constrainHeight(R.id.common_v_newcomer_gift_point, 1)
        cs.constrainWidth(R.id.common_v_newcomer_gift_point, 1)
        // When isVertical is true, the icon and the holder fill the width at fixed ratios and the
        // name sits at the bottom.
        if (entity!!.item.isVertical) {

            // A size of 0 means match constraint, so the width spans parent start to end and the
            // 1:1 ratio sets the height to that width.
            cs.constrainHeight(R.id.common_iv_newcomer_gift_icon, 0)
            cs.constrainWidth(R.id.common_iv_newcomer_gift_icon, 0)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cs.setDimensionRatio(R.id.common_iv_newcomer_gift_icon, "1:1")
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            // Bottom margin is 6 dp inside a dialog and 8 dp elsewhere.
            cs.setMargin(R.id.common_tv_newcomer_gift_name, ConstraintSet.BOTTOM,if (fromDialog) 6.dp2px() else 8.dp2px())
            cs.constrainHeight(R.id.common_v_newcomer_gift_holer, 0)
            cs.constrainWidth(R.id.common_v_newcomer_gift_holer, 0)
            // Width matches the parent, and the height follows the 1:1.1 ratio.
            cs.setDimensionRatio(R.id.common_v_newcomer_gift_holer, "1:1.1")
            cs.connect(R.id.common_v_newcomer_gift_holer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cs.connect(R.id.common_v_newcomer_gift_holer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cs.connect(R.id.common_v_newcomer_gift_holer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            // A 1 pixel wide holder whose fixed height, 64 dp in a dialog and 77 dp elsewhere,
            // gives the row its height.
            val holderHeight = if (fromDialog) 64.dp2px() else 77.dp2px()
            cs.constrainHeight(R.id.common_v_newcomer_gift_holer, holderHeight)
            cs.constrainWidth(R.id.common_v_newcomer_gift_holer, 1)
            cs.connect(R.id.common_v_newcomer_gift_holer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cs.connect(R.id.common_v_newcomer_gift_holer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

            // Square icon, 58 dp in a dialog and 70 dp elsewhere.
            val iconSize = if (fromDialog) 58.dp2px() else 70.dp2px()
            cs.constrainHeight(R.id.common_iv_newcomer_gift_icon, iconSize)
            cs.constrainWidth(R.id.common_iv_newcomer_gift_icon, iconSize)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // Pinned from the parent start to the marker's end, so the icon is centered in the
            // left half and vertically centered.
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.END, R.id.common_v_newcomer_gift_point, ConstraintSet.END)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            cs.connect(R.id.common_iv_newcomer_gift_icon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Width 0 between the marker and the parent end, so the name fills the right half and
            // is centered vertically.
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.START, R.id.common_v_newcomer_gift_point, ConstraintSet.END)
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cs.connect(R.id.common_tv_newcomer_gift_name, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }

        // boldName and name, each replaced by an empty string when null, are passed to the
        // SpanUtils chain built on the name view.
        SpanUtils.c0(findCachedView<TextView>(R.id.common_tv_newcomer_gift_name))
            .a(entity.item.boldName ?: "")
            .E(13, true)
            .t()
            .a(entity.item.name ?: "")
            .E(10, true)
            .p()
        // Receivable items are enabled and use the FFB516 color; all others are disabled and use
        // the 656b70 color.
        findCachedView<TextView>(R.id.common_tv_newcomer_gift_name)!!.isEnabled = entity.item.isCanReceive
        findCachedView<TextView>(R.id.common_tv_newcomer_gift_name)!!.gravity = Gravity.CENTER
        findCachedView<TextView>(R.id.common_tv_newcomer_gift_name)!!.setTextColor(ContextCompat.getColor(context,if (entity.item.isCanReceive) R.color.color_FFB516 else R.color.color_656b70))
        // The loading placeholder and the picture are both centered inside, without forced
        // measuring.
        ImageLoadHelp.Builder()
            .setHolder(R.drawable.ic_default_square_loading)
            .setCenterInside()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .enableForceMeasure(false)
            .load(entity.item.goods_pic, findCachedView<ImageView>(R.id.common_iv_newcomer_gift_icon)!!)
        // The constraints built above take effect only here, after text and image are bound.
        cs.applyTo(this)
    }

    /**
     * Maps view ids to views found earlier; only clearViewCache empties it.
     */
    private var viewCache = mutableMapOf<Int, View>()

    /**
     * 清除View缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 根据id查找View 并缓存
     * @param id Int
     */
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        // A miss falls back to findViewById; ids with no matching child are not cached and return
        // null.
        var view = viewCache[id]
        if (view == null) {
            findViewById<T>(id)?.let {
                view = it
                viewCache[id] = view!!
            }
        }
        // The safe cast returns null when the cached view is not a T, such as the same id asked
        // for with another type.
        return view as? T
    }
}
