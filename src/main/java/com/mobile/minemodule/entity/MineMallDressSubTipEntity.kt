/*
 * Gson model for the sub-page tip, carrying one text value.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressSubTipEntity {

    /**
     * The JSON key is "into", while the property is named info.
     */
    @SerializedName("into")
    var info: String? = null
}
