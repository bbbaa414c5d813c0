package app.model

/**
 * Posted on the event bus when the partner state changes.
 */
class PartnerEvent
