package events

/**
 * Posted on the event bus after a login has finished.
 */
class LoginEvent
