package observer

/**
 * An observer registered with the game tab observer registry under a key.
 */
interface BaseObserver
