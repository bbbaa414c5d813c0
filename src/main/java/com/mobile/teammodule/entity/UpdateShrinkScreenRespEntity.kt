/*
 * Response holder with a single nullable video mode string that defaults to null.
 */
package com.mobile.teammodule.entity

class UpdateShrinkScreenRespEntity {

    /**
     * 视频模式
     */
    var videoState: String? = null

}
