package holder

import android.content.Context
import android.view.View

/**
 * A page of the banner: createView makes the page's view, UpdateUI binds the data of a position.
 */
interface ItemViewHolder<T> {
    fun createView(context: Context?): View
    fun UpdateUI(context: Context?, position: Int, data: T?)
}
