/*
 * Titled list of GameKeyAdapterInfo items; the list may be null.
 */
package com.mobile.gamemodule.entity

import java.io.Serializable

class GameAdaptiveComponentGallery :Serializable{
    //标题-文案
    var title:String = ""

    //列表
    var list:ArrayList<GameKeyAdapterInfo>? = null
}
