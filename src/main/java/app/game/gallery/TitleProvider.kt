/*
 * Supplies a title string, which implementations may return as null.
 */
package app.game.gallery

interface TitleProvider {
    fun getTitle(): String?
}
