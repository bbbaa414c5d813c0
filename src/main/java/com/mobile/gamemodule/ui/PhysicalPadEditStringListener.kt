/*
 * Handles an edited physical-pad string. A non-null string is parsed as a JSON list of ints, and
 * the list goes to the activity's physical pad event service. UI mode 83 is then set in every
 * case.
 */
package com.mobile.gamemodule.ui

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

class PhysicalPadEditStringListener(private val activity: GamePlayingActivity) : (String?) -> Unit {
    override fun invoke(json: String?) {
                // A null argument skips updatePadKeys entirely.
                if (json != null) {
                    activity.gamePhysicalPadEventService.updatePadKeys(
                        try {
                            Gson().fromJson<ArrayList<Int>>(json, PhysicalPadIntListTypeToken().type)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                    )
                }
                activity.changeUIMode(83)
    }
}
