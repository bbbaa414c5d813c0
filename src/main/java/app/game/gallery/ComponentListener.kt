package app.game.gallery

/**
 * An observer of the game's key components.
 */
interface ComponentListener
