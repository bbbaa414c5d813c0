/*
 * Mutable enabled flag, false by default; withEnabled sets it and returns this for chaining.
 */
package app.model

class ToggleState {
    var enabled: Boolean = false
    fun withEnabled(v: Boolean): ToggleState {
        enabled = v; return this
    }
}
