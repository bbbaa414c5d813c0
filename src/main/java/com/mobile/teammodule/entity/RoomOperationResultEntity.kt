package com.mobile.teammodule.entity

/**
 * The answer to a room operation; code 0 is done, any other code comes with msg to show.
 */
class RoomOperationResultEntity(
    var code: Int = 0,
    var msg: String? = null
)
