package com.mobile.commonmodule.widget

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.R
import com.mobile.minemodule.entity.MineMallPropsEntity
import java.util.Locale

/**
 * A prop of the mall as its lists and the game's mall banner show it: its price, its action's
 * state and, while it counts down, the time left (endTime ms from startTime, the elapsed-realtime
 * mark its list sets).
 */
class MallPropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var item: MineMallPropsEntity? = null
        private set

    init {
        View.inflate(context, R.layout.mine_view_mall_props, this)
    }

    fun setData(item: MineMallPropsEntity) {
        this.item = item
        findViewById<TextView>(R.id.common_tv_mall_prop_price).text = item.price
        findViewById<TextView>(R.id.common_tv_mall_prop_status).text = item.actionText
        updateTime()
    }

    /** Shows the time left as h:mm:ss; the time group hides when there is none or it has run out. */
    fun updateTime() {
        val prop = item
        val left = if (prop == null || TextUtils.isEmpty(prop.endTime)) 0L
        else prop.endTime.parseLongOr() - (SystemClock.elapsedRealtime() - prop.startTime)
        findViewById<View>(R.id.common_g_mall_prop_time_group).visibility = if (left > 0) View.VISIBLE else View.GONE
        if (left > 0) {
            val seconds = left / 1000
            findViewById<TextView>(R.id.common_iv_mall_prop_time).text =
                String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }
    }
}
