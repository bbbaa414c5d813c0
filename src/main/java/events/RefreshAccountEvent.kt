package events

/**
 * Posted on the event bus to have the account security screen reload.
 */
class RefreshAccountEvent
