package holder

import android.content.Context
import android.view.View
import com.mobile.commonmodule.widget.banner.holder.BannerHolder

/**
 * A page of the banner: createView makes the page's view, UpdateUI binds the data of a position.
 */
interface ItemViewHolder<T> : BannerHolder<T> {
    override fun createView(context: Context?): View
    override fun UpdateUI(context: Context?, position: Int, data: T?)
}
