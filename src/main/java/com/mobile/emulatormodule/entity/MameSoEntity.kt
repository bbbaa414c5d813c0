/*
 * Gson target pairing a SoInfo with each of the digit_32 and digit_64 keys; a missing key leaves
 * its field null.
 */
package com.mobile.emulatormodule.entity

import com.google.gson.annotations.SerializedName

class MameSoEntity {
    @SerializedName("digit_32")
    var so32: SoInfo? = null

    @SerializedName("digit_64")
    var so64: SoInfo? = null
}
