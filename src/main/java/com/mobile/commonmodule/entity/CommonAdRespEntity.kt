/*
 * Reads only an ad's id; adID stays empty when the key is absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonAdRespEntity {

    @SerializedName("id")
    var adID: String = ""
}
