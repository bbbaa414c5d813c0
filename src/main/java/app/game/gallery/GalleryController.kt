/*
 * Contract for opening, filling and closing a component gallery, rating a component's state as an
 * Int pair, and reporting whether the gallery changed and its tab titles.
 */
package app.game.gallery

import com.mobile.gamemodule.entity.GameKeyAdapterInfo

interface GalleryController {
    fun checkComponentState(info: GameKeyAdapterInfo): Pair<Int, Int>
    fun processInfo4Gallery(tab: Int, state: Int, componentInfo: GameKeyAdapterInfo)
    fun closeGallery(list: ArrayList<GameKeyAdapterInfo>?)
    fun checkGalleryHasChanged(): Boolean
    fun getGalleryTitles(): ArrayList<String>
    fun openGallery()
}
