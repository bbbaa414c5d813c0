package com.mobile.commonmodule.entity

/**
 * A tile of a picture picker grid: a picked picture's path, or the "add" tile.
 */
class CommonAddImgEntity {

    var imagePath: String? = null

    var isAdd: Boolean = false
}
