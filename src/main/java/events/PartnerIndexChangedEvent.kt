package events

/**
 * Posted on the event bus when the partner index setting has changed.
 */
class PartnerIndexChangedEvent
