/*
 * Plain holder of a heading's top text, tip text, bottom text and type. It carries no Gson
 * annotations.
 */
package com.mobile.minemodule.entity

class MineMallPropsTitleEntity {
    var topText: String? = null

    var tipText: String? = null

    var bottomText: String? = null

    var type: String? = null
}
