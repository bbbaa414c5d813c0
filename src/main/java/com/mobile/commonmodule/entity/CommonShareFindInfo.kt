package com.mobile.commonmodule.entity

/**
 * A find-page article shared into a chat message.
 */
class CommonShareFindInfo {

    var findId: String? = null

    var title: String? = null
}
