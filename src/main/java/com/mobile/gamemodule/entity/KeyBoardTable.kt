/*
 * Gson fills one mutable list of Row objects from the "rows" key.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

data class KeyBoardTable(
    @SerializedName("rows")
    var rows: MutableList<Row>
)
