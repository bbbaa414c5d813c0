package app.model

/**
 * Posted on the event bus to have the partner page reload all its data.
 */
class RefreshEvent
