/*
 * Check result carrying a code, optional error text and the room read from the "info" key.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class CheckLinkPlayRoomInfo(var code: Int = 0,
                            var error: String? = null, @SerializedName("info")
                            var linkPlayRoom: LinkPlayRoom? = null)
