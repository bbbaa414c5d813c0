/*
 * Wraps a String callback as a function object that passes each JSON string through unchanged.
 */
package com.mobile.gamemodule.widget

class AdapterInfoJsonForwarder(
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(json: String) {
        callback(json)
    }
}
