package events

/**
 * Posted on the event bus after the bound phone number has changed.
 */
class ClassRegistry
