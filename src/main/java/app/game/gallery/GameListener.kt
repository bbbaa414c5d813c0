package app.game.gallery

/**
 * An observer of the cloud game, registered with the game's observer dispatchers under a key.
 */
interface GameListener
