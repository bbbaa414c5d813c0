package app.game.gallery

/**
 * An observer of game archives.
 */
interface ArchiveListener
