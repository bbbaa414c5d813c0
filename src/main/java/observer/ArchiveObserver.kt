package observer

/**
 * An observer attached to the archive observer manager under a key.
 */
interface ArchiveObserver
