package model

/**
 * Posted on the event bus after the user's assets have been loaded.
 */
class AssetsUpdatedEvent
