package event

/**
 * Posted on the event bus when the teenager mode has changed.
 */
class TeenModeEvent
