package app.model

/**
 * Posted on the event bus after the user info has been updated.
 */
class UpdateSuccessEvent
