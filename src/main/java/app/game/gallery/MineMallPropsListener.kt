/*
 * Mall listener that receives props item updates, state change notices and a suicide call.
 */
package app.game.gallery

import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity

/**
 * 道具商城部件管理
 */
interface MineMallPropsListener : MineMallListener {
    fun updateData(data: MineMallPropsTypeItemUpdateEntity)
    fun onStateChange()
    fun suicide()
}
