/*
 * Component listener that also gets an update callback with no arguments.
 */
package app.game.gallery

interface ComponentUpdateListener : ComponentListener {
    fun onUpdate()
}
