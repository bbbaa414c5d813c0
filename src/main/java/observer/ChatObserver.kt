package observer

/**
 * An observer registered with a chat room's notifier under a key; the room's listeners extend it.
 */
interface ChatObserver
