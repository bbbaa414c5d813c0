package app.game.gallery

/**
 * An observer of the props mall, registered with the props observer registry under a key.
 */
interface MineMallListener
