package com.mobile.commonmodule.entity

import com.google.gson.JsonElement

/**
 * data is kept as JSON: each caller parses it into its own type.
 */
class CommonPushUpdateRespEntity {

    var data: JsonElement? = null
}
