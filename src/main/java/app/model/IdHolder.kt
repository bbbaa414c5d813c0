/*
 * Mutable id holder; withId sets the id and returns this for chaining.
 */
package app.model

class IdHolder {
    var id: String = ""
    fun withId(v: String): IdHolder {
        id = v; return this
    }
}
