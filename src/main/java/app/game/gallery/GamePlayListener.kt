/*
 * Game listener that is also told to play the game with a given id.
 */
package app.game.gallery

interface GamePlayListener : GameListener {
    fun notifyPlayGame(id: String)
}
