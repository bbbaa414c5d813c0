/*
 * Mutable message and button text for a dialog; toString uses its own label.
 */
package app.model

data class DialogContent(
    var msg: String? = null,
    var btnText: String? = null
) {
    override fun toString(): String {
        return "TeamStartGameEvent(msg=$msg, btnText=$btnText)"
    }
}
