package app.game.gallery

/**
 * An observer of the game menu, registered with the menu dispatcher.
 */
interface MenuObserver
